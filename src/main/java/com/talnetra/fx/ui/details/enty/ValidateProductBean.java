/*
 * Pairs an OrderProductInfoBean with an AddressBean. It is Serializable, but serializing it
 * succeeds only if the objects held in both fields are serializable as well.
 */
package com.talnetra.fx.ui.details.enty;

import com.talnetra.fx.ui.me.enty.AddressBean;

import java.io.Serializable;

public class ValidateProductBean implements Serializable {

    private OrderProductInfoBean productInfo;
    private AddressBean userAddressVo;

    public OrderProductInfoBean getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(OrderProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    public AddressBean getUserAddressVo() {
        return userAddressVo;
    }

    public void setUserAddressVo(AddressBean userAddressVo) {
        this.userAddressVo = userAddressVo;
    }

}
