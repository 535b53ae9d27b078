/*
 * Requests a paged pusher list for an IPushHandsListFgView, optionally filtered by first letter
 * and always tagged with isRelation. getPusherList and loadMorePusherList build identical bodies
 * and call apiServer.selectPusherList. The first hands results to the view's selectPusherList. The
 * second hands them to loadMorePusherList, which also receives an empty BaseModel when the request
 * fails.
 */
package com.talnetra.fx.ui.team.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.team.view.IPushHandsListFgView;
import com.talnetra.fx.utils.StringUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

public class PushHandsListFgPresenter extends BasePresenter<IPushHandsListFgView> {
    public PushHandsListFgPresenter(IPushHandsListFgView iPushHandsListFgView) {
        super(iPushHandsListFgView);
    }

    public void getPusherList(int pageNo, int pageSize, String firstLetter, String isRelation) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // The letter is sent only when StringUtils.isNotBlank accepts it and it does not contain
        // 全. For example, "B" adds "firstLetter":"B", while any value containing 全 leaves the key
        // out, so the request carries no letter filter. contains runs only after the blank check
        // has passed.
        if (StringUtils.isNotBlank(firstLetter) && !firstLetter.contains("全")) {
            map.put("firstLetter", firstLetter);
        }
        map.put("isRelation", isRelation);
        String json = GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.selectPusherList(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.selectPusherList(model);
            }
            @Override
            public void onError(String error) {

            }
        });
    }

    public void loadMorePusherList(int pageNo, int pageSize, String firstLetter, String isRelation) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // This rule is kept identical to getPusherList, so a later page is requested with the same
        // filter as the first.
        if (StringUtils.isNotBlank(firstLetter) && !firstLetter.contains("全")) {
            map.put("firstLetter", firstLetter);
        }
        map.put("isRelation", isRelation);
        String json = GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.selectPusherList(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.loadMorePusherList(model);
            }
            @Override
            public void onError(String error) {
                // On failure the view still gets its load-more callback, with an empty model in
                // place of a result.
                baseView.loadMorePusherList(new BaseModel<>());
            }
        });
    }




}
