/*
 * Fetches the marquee message list for one type and forwards the response or error to the attached
 * IMarqueeView.
 */
package com.talnetra.fx.view.marquee;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class MarqueePresenter extends BasePresenter<IMarqueeView> {

    public MarqueePresenter(IMarqueeView baseView) {
        super(baseView);
    }

    public void getHorseRaceList(int type) {
        Map<String, String> map = new HashMap<>();
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        // The type is sent as a string next to the channel code, e.g. type 2 yields a JSON body
        // with type "2".
        map.put("type", type + "");
        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        // The subscription is registered through addDisposable. Success hands the whole model to
        // the view, which checks isOk itself, and failures go to showError.
        addDisposable(apiServer.getHorseRaceList(requestBody), new BaseObserver<IMarqueeView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getHorseRaceList(model);
            }

            @Override
            public void onError(String error) {
                baseView.showError(error);
            }
        });
    }


}
