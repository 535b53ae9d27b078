/*
 * Loads the user's address list and deletes addresses by id, and sends each outcome to the
 * IAddressView. Each request is a JSON body made from a map and registered with addDisposable.
 * Success sends the BaseModel to the view, and failure sends the message to showError.
 */
package com.talnetra.fx.ui.me.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.me.enty.AddressBean;
import com.talnetra.fx.ui.me.view.IAddressView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AddressPresenter extends BasePresenter<IAddressView> {

    public AddressPresenter(IAddressView baseView) {
        super(baseView);
    }

    public void getAddrssList() {
        Map<String, Object> map = new HashMap<>();
        // An empty map turns into "{}", so the list request has no paging or filter fields.
        String route = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, route);
        addDisposable(apiServer.getAddrssList(requestBody), new BaseObserver<List<AddressBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel datas) {
                // The address list comes back through sendAddOrEditBean. There is no separate list
                // callback.
                baseView.sendAddOrEditBean(datas);
            }

            @Override
            public void onError(String message) {
                baseView.showError(message);
            }
        });
    }

    /**
     * The id is sent exactly as given. Nothing here checks that it is present.
     */
    public void addrssdelete(String addressId) {
        Map<String, Object> map = new HashMap<>();
        map.put("addressId", addressId);
        String route = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, route);
        addDisposable(apiServer.addrssdelete(requestBody), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(BaseModel datas) {
                baseView.sendAddrssdelete(datas);
            }

            @Override
            public void onError(String message) {
                baseView.showError(message);
            }
        });
    }

}
