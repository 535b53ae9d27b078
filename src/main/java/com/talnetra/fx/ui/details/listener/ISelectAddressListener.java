/*
 * One callback delivering province, city, district, street and phone number as separate strings.
 */
package com.talnetra.fx.ui.details.listener;

public interface ISelectAddressListener {
    /**
     * 把选择好的收货地址向上一个界面回传
     */
    void onSendAddressData(String province,String city,String district,String street, String phoneNumber);
}
