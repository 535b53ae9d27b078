/*
 * Saves an address, either new or changed, and deletes addresses for the address-editing screen.
 * Each request is a JSON body made from a map and registered with addDisposable. Success goes to
 * the matching IEditAddressView callback, and failure goes to showError.
 */
package com.talnetra.fx.ui.me.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.home.view.IImageTextView;
import com.talnetra.fx.ui.me.view.IEditAddressView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * @Describe：编辑地址
 */
public class EditAddressPresenter extends BasePresenter<IEditAddressView> {

    public EditAddressPresenter(IEditAddressView baseView) {
        super(baseView);
    }

    /**
     * The same call both adds and edits. A null addressId sends no id, and a non-null one sends
     * the id of the address being changed. Names and codes for province, city and district are
     * sent side by side, so callers should pass values that match.
     */
    public void addOrEdit(String address, String cityName, String consignee, String districtName,
                          String addressId, boolean isdefault, String mobile, String provinceName,
                          String zipcode,
                          String provinceCode,
                          String cityCode,
                          String districtCode
    ) {
        Map<String, Object> map = new HashMap<>();
        map.put("address", address);
        map.put("cityName", cityName);
        map.put("consignee", consignee);
        map.put("districtName", districtName);
        if (addressId != null) map.put("addressId", addressId);// only when editing
        // isdefault goes out as a JSON boolean.
        map.put("isdefault", isdefault);
        map.put("mobile", mobile);
        map.put("provinceName", provinceName);
        map.put("mobile", mobile);
        map.put("provinceCode", provinceCode);
        map.put("cityCode", cityCode);
        map.put("districtCode", districtCode);
        // A null zipcode is left out of the body, so an address can be saved without one.
        if (zipcode != null) map.put("zipcode", zipcode);
        String route = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, route);
        addDisposable(apiServer.addOrEdit(requestBody), new BaseObserver<IImageTextView>(baseView) {
            @Override
            public void onSuccess(BaseModel datas) {
                baseView.sendAddOrEditBean(datas);
            }

            @Override
            public void onError(String message) {
                baseView.showError(message);
            }
        });
    }

    /**
     * Sends the same delete request as the address list screen, but the result goes to this
     * screen's sendAddrssdelete callback.
     */
    public void addrssdelete(String addressId) {
        Map<String, Object> map = new HashMap<>();
        map.put("addressId", addressId);
        String route = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, route);
        addDisposable(apiServer.addrssdelete(requestBody), new BaseObserver<IImageTextView>(baseView) {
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
