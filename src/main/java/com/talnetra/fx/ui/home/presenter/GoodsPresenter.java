/*
 * Loads the product search configuration for the goods screen by posting the channel code and the
 * searchProductKey key to the config endpoint. It then passes the BaseModel reply to
 * GoodsView.getConfigByKeyGoods, or the error text to showError.
 */
package com.talnetra.fx.ui.home.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.home.view.GoodsView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class GoodsPresenter extends BasePresenter<GoodsView> {

    public GoodsPresenter(GoodsView baseView) {
        super(baseView);

    }


    //商品配置
    public void getConfigByKeyGoods() {
        // Both values are strings, so the body takes the form
        // {"channelCode":…,"configKey":"searchProductKey"}.
        Map<String, String> map = new HashMap<>();
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        map.put("configKey", "searchProductKey");
        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getConfigByKey(requestBody),
                new BaseObserver<GoodsView>(baseView) {
                    @Override
                    public void onSuccess(BaseModel response) {
                        baseView.getConfigByKeyGoods(response);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

}
