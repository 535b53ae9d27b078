/*
 * Sends comment-list and comment-count requests for the details screen and hands the results to
 * the CommentListView. Each method serialises its parameters to a JSON RequestBody with GsonUtils
 * and ApiRetrofit.JSON, then subscribes through addDisposable with a BaseObserver that forwards
 * the result or the error to the view. initCommentList and loadMoreCommentList call the same
 * getCommentList endpoint and differ only in which view method gets the result.
 */
package com.talnetra.fx.ui.details;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.details.widget.CommentListView;

import java.util.HashMap;

import okhttp3.RequestBody;

public class CommentListPresenter extends BasePresenter<CommentListView> {
    public CommentListPresenter(CommentListView baseView) {
        super(baseView);
    }

    /**
     * The caller's map is sent as it is, so its keys and values form the JSON body directly.
     */
    public void initCommentList(HashMap<String, String> hashMap){
        String s = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON,s);
        addDisposable(apiServer.getCommentList(body), new BaseObserver<CommentListView>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.initCommentList(baseModel);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void loadMoreCommentList(HashMap<String, String> hashMap){
        String s = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON,s);
        addDisposable(apiServer.getCommentList(body), new BaseObserver<CommentListView>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.loadMoreCommentList(baseModel);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
                // After a failed load-more, the view's loadMoreCommentList is still called, with
                // an empty BaseModel in place of server data.
                baseView.loadMoreCommentList(new BaseModel<>());
            }
        });
    }
    public void getCountByGoodSn(String goodSn){
        HashMap<String, Object> hashMap = new HashMap<>();
        // The JSON key is goodsSn, so the body is {"goodsSn": value} whatever the parameter name
        // says.
        hashMap.put("goodsSn",goodSn);
        String s = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON,s);
        addDisposable(apiServer.getCountByGoodSn(body), new BaseObserver<CommentListView>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getCountByGoodSn(baseModel);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
