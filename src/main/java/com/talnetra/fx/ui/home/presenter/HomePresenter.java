/*
 * Serves the home screen with two independent requests: one reads the display configuration for
 * the current channel, and the other fetches a teaching source's details by id so a detail page
 * can be opened. Both send JSON through the inherited API service and pass the BaseModel result
 * straight to the view, with failures going to showError.
 */
package com.talnetra.fx.ui.home.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.home.view.HomeView;
import com.talnetra.fx.ui.home.view.TeachSourceView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 首页
 */
public class HomePresenter extends BasePresenter<HomeView> {

    public HomePresenter(HomeView baseView) {
        super(baseView);
    }

    //配置key
    public void getConfigByKey() {
        // The body pairs the channel code from the ApiRetrofit singleton with the
        // displayConfiguration key.
        Map<String, String> map = new HashMap<>();
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        map.put("configKey", "displayConfiguration");
        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getConfigByKey(requestBody),
                new BaseObserver<HomeView>(baseView) {
                    @Override
                    public void onSuccess(BaseModel response) {
                        baseView.getConfigByKey(response);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    //跳到详细页面，获取数据
    public void getSourceDataForJump(String sourceId) {

        // Unlike the config call, no channel code is sent and the body holds only the source id;
        // for example, sourceId "42" produces {"sourceId":"42"}.
        Map<String, String> map = new HashMap<>();
        map.put("sourceId", sourceId);
        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        // This goes to the teaching-source detail endpoint, and the reply is delivered to
        // getTeachData rather than to a callback named after this method.
        addDisposable(apiServer.getTeachSourceDetail(requestBody),
                new BaseObserver<TeachSourceView>(baseView) {
                    @Override
                    public void onSuccess(BaseModel response) {
                        baseView.getTeachData(response);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
