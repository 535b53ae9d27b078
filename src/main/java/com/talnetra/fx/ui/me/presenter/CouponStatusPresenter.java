/*
 * Asks one list endpoint for the user's coupons with a given status and channel. There are two
 * entry points: a first load fixed at page 1 with 10 items, and a load-more that takes any page
 * and page size. Each sends its result to its own view callback, so the view can tell whether to
 * replace the list or add to it.
 */
package com.talnetra.fx.ui.me.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.me.view.ICouponStatusView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class CouponStatusPresenter extends BasePresenter<ICouponStatusView> {
    public CouponStatusPresenter(ICouponStatusView baseView) {
        super(baseView);
    }

    public void getList(String status, String channelCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        // Page and pageSize go out as strings, "1" and "10", not as numbers. The load-more request
        // does the same.
        map.put("page", "" + 1);
        map.put("pageSize", "" + 10);
        map.put("channelCode", channelCode);
        String route = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, route);
        addDisposable(apiServer.getList(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel datas) {
                baseView.sendPersonCouponBean(datas);
            }

            // On failure the first-page request calls nothing on the view, so the view gets no
            // message and no data.
            @Override
            public void onError(String message) {

            }
        });
    }

    public void loadMoreQueryCardLnGroupPage(String status, int page, int pageSize, String channelCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("page", "" + page);
        map.put("pageSize", "" + pageSize);
        // Adding channelCode to "" makes it a string, and a null channel becomes the text "null".
        // getList puts the value in unchanged.
        map.put("channelCode", "" + channelCode);
        String route = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, route);
        addDisposable(apiServer.getList(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel datas) {
                baseView.loadMorePersonCouponBean(datas);
            }

            @Override
            public void onError(String message) {
                baseView.showError(message);
                // Even after an error, the load-more callback gets an empty BaseModel, so the view
                // always hears back once for each load-more request.
                baseView.loadMorePersonCouponBean(new BaseModel<>());
            }
        });
    }
}
