/*
 * Fetches pages of the top high-commission product list for a CommissionProductTopView. Both
 * methods send pageNo, pageSize and the current channel code as string values in a JSON body to
 * the same endpoint. The init method always asks for page 1 and reports to the init callback. The
 * load method takes its page number from the caller and reports to the load callback. In both
 * methods, errors go to showError.
 */
package com.talnetra.fx.ui.home.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.view.CommissionProductTopView;

import java.util.HashMap;

import okhttp3.RequestBody;

public class CommissionProducToptPresenter  extends BasePresenter<CommissionProductTopView> {
    public CommissionProducToptPresenter(CommissionProductTopView baseView) {
        super(baseView);
    }

    public void initHightCommissionProductTop(int pageSize){
        HashMap<String,String> params=new HashMap<>();
        // The page is fixed at 1, so a caller that continues from here passes pageNo 2 to the load
        // method next.
        params.put("pageNo",""+1);
        params.put("channelCode",ApiRetrofit.getInstance().getChannel());
        params.put("pageSize",""+pageSize);
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getHighCommissionProductTopByPage(body), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.initHightCommissionProductTop(model);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    public void loadHightCommissionProductTop(int pageNo , int pageSize){
        HashMap<String,String> params=new HashMap<>();
        params.put("pageNo",""+pageNo);
        // As in the first-page request, the channel code comes from the ApiRetrofit singleton when
        // the call is made.
        params.put("channelCode",ApiRetrofit.getInstance().getChannel());
        params.put("pageSize",""+pageSize);
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getHighCommissionProductTopByPage(body), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.loadHightCommissionProductTop(model);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
