/*
 * Sends the two network calls of a material video detail screen: loading one source's detail, and
 * liking or unliking it. Each method packs its parameters into a map, serializes it to JSON with
 * GsonUtils, wraps it as a RequestBody of type ApiRetrofit.JSON, and hands the API observable to
 * addDisposable with a BaseObserver. Success results go to a view callback, and error messages go
 * to showError.
 */
package com.talnetra.fx.ui.me.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.home.view.SourceMaterialView;
import com.talnetra.fx.ui.me.view.IGoodsDetailVedioView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class GoodsDetailVedioPresenter extends BasePresenter<IGoodsDetailVedioView> {

    public GoodsDetailVedioPresenter(IGoodsDetailVedioView baseView) {
        super(baseView);
    }

    //获取商品视频详情
    public void getMallMaterialSourceDetail(String id, String channelCode, int sourceType) {
        Map<String, String> querys = new HashMap<>();
        querys.put("sourceId", id);
        querys.put("channelCode",channelCode);
        // sourceType is turned into a string so the map stays String to String; 2 becomes "2" and
        // is sent as a JSON string, not a number.
        querys.put("source",sourceType + "");
        String json = GsonUtils.toJson(querys);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getMallMaterialSourceDetail(requestBody), new BaseObserver<SourceMaterialView>(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.sendMaterialSourceDetailBean(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    //点赞/取消赞
    public void mallMaterialSourceLike(String sourceId,int isLike) {
        Map<String, Object> querys = new HashMap<>();
        // Here the channel code is read from the ApiRetrofit singleton, while
        // getMallMaterialSourceDetail takes it from its caller.
        querys.put("channelCode",ApiRetrofit.getInstance().getChannel());
        querys.put("sourceId", sourceId);
        // isLike goes into an Object map as an Integer, so Gson writes it as a JSON number, for
        // example 1 rather than "1".
        querys.put("isLike", isLike);
        String json = GsonUtils.toJson(querys);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.mallMaterialSourceLike(requestBody), new BaseObserver<IGoodsDetailVedioView>(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.getSourceLikeBean(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }


    public void mallSource(String requestParms) {
    }
}
