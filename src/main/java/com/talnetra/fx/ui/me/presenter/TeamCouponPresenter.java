/*
 * Fetches pages of a coupon list for one channel and passes them to an ITeamCouponView.
 * queryCardLnGroupPage always asks for page 1 with 10 entries, while loadMoreQueryCardLnGroupPage
 * takes the page number and size from the caller. Both post the same JSON shape to the
 * queryCardLnGroupPage endpoint and differ only in which view callback receives the BaseModel.
 */
package com.talnetra.fx.ui.me.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.me.view.ITeamCouponView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class TeamCouponPresenter extends BasePresenter<ITeamCouponView> {

    public TeamCouponPresenter(ITeamCouponView view) {
        super(view);
    }

    //分页查询优惠券列表（只取第一页）
    public void queryCardLnGroupPage(String code, String channelName, String channelCode) {
        Map<String, String> params = new HashMap<>();
        // The paging values are stored as strings in a String map, so the JSON carries "1" and
        // "10" as text rather than numbers.
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("channelCode",channelCode);
        String allparams = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, allparams);
        addDisposable(apiServer.queryCardLnGroupPage(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel tBaseModel) {
                baseView.sendTeamCouponBean(tBaseModel);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }
    public void loadMoreQueryCardLnGroupPage(int pageNo, int pageSize,String channelCode){
        Map<String, String> params = new HashMap<>();
        // Numbers become strings through concatenation; for example, pageNo 3 and pageSize 20 are
        // sent as "3" and "20". A null channelCode becomes the four-letter text "null" by the same
        // concatenation instead of being left out.
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        params.put("channelCode",channelCode + "");
        String allparams = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, allparams);
        // Unlike the first-page request, this observer is created without baseView; results still
        // reach the view through loadMoreCouponBean.
        addDisposable(apiServer.queryCardLnGroupPage(body), new BaseObserver() {
            @Override
            public void onSuccess(BaseModel tBaseModel) {
                baseView.loadMoreCouponBean(tBaseModel);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

}
