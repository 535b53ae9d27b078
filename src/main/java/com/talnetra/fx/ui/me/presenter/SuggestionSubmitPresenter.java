/*
 * Submits feedback (an image URL and text content, tagged with the user id from UserCenter) as one
 * JSON request, and passes the server's reply to an ISuggestionSubmitView or shows the error text.
 */
package com.talnetra.fx.ui.me.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.me.view.ISuggestionSubmitView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class SuggestionSubmitPresenter extends BasePresenter<ISuggestionSubmitView> {

    public SuggestionSubmitPresenter(ISuggestionSubmitView view) {
        super(view);
    }

    //提交意见反馈
    public void saveFeedback(String imageUrl, String content) {
        Map<String, Object> params = new HashMap<>();
        // The uid is whatever UserCenter.getUserId returns at the moment saveFeedback runs. It is
        // read fresh on each call, not stored in the presenter.
        params.put("uid", UserCenter.getUserId());
        params.put("imageUrl", imageUrl);
        params.put("content", content);
        String allparams = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, allparams);
        // The observer is typed with BaseView; success goes to sendSavaResult with the raw
        // BaseModel.
        addDisposable(apiServer.saveFeedback(body), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel tBaseModel) {
                baseView.sendSavaResult(tBaseModel);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
