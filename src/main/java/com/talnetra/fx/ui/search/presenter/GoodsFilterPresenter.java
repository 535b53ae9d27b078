package com.talnetra.fx.ui.search.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.search.enty.QueryBuilder;
import com.talnetra.fx.ui.search.view.GoodsFilterView;
import com.talnetra.fx.utils.AndroidUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

public class GoodsFilterPresenter extends BasePresenter<GoodsFilterView> {

    public GoodsFilterPresenter(GoodsFilterView baseView) {
        super(baseView);
    }

    /**
     * The builder is turned into a map so that channelCode can be added next to its fields when it
     * has none (the filters are those of the store the list shows). The result goes to
     * getSearchFilter, and a failure message goes to showError.
     */
    public void getSearchFilter(QueryBuilder builder) {
        HashMap<String, String> map = (HashMap) AndroidUtil.bean2Map(builder);
        map.putIfAbsent("channelCode", ApiRetrofit.getInstance().getChannel());
        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getSearchFilter(requestBody), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.getSearchFilter(data);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
