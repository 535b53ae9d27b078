/*
 * Requests sales lists and personal-center data for a CareView. Each method builds a map of string
 * values, serializes it with Gson into a JSON request body, and registers the call through
 * addDisposable. The observer routes a success to a view callback and an error to showError. The
 * two overloads of each list method report to the same view callback. The no-argument forms send
 * no paging keys.
 */
package com.talnetra.fx.ui.home.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.home.view.CareView;

import java.util.HashMap;

import okhttp3.RequestBody;

public class CarePresenter extends BasePresenter<CareView> {
    public CarePresenter (CareView baseView){
        super(baseView);
    }
    public void getBrandPusherSaleList(int pageNo, int pageSize){
        HashMap<String,String> params=new HashMap<>();
        // Numbers are sent as strings: for example, pageNo 2 and pageSize 20 go out as "2" and
        // "20".
        params.put("pageNo",""+pageNo);
        params.put("pageSize",""+pageSize);
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getBrandPusherSaleList(body), new BaseObserver<CareView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getBrandPusherSaleList(model);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    public void getBrandPusherSaleList(){
        HashMap<String,String> params=new HashMap<>();
        // The map is empty, so the request body is the JSON object {}.
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getBrandPusherSaleList(body), new BaseObserver<CareView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getBrandPusherSaleList(model);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    public void getPusherSaleList(int pageNo, int pageSize, int dateType){
        HashMap<String,String> params=new HashMap<>();
        params.put("pageNo",""+pageNo);
        params.put("pageSize",""+pageSize);
        // dateType is passed through as given, while the no-argument overload always sends "0" for
        // it.
        params.put("dateType",""+dateType);
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getPusherSaleList(body), new BaseObserver<CareView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getPusherSaleList(model);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    public void getPusherSaleList(){
        HashMap<String,String> params=new HashMap<>();
        // Only dateType is sent, fixed at "0", with no pageNo or pageSize.
        params.put("dateType","0");
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getPusherSaleList(body), new BaseObserver<CareView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getPusherSaleList(model);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    public void getPersonCenterInfoByApp() {
        HashMap<String,String> params=new HashMap<>();
        // The channel code is read from the ApiRetrofit singleton each time this method is called.
        params.put("channelCode",ApiRetrofit.getInstance().getChannel());
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getPersonCenterInfoByApp(body), new BaseObserver<CareView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // The result is delivered through sendPersonCenterBean, not through a callback
                // named after the request.
                baseView.sendPersonCenterBean(model);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
