/*
 * Callbacks the order-confirmation presenter uses to deliver the default address and the refreshed
 * order data.
 */
package com.talnetra.fx.ui.shopping.iView;

import com.talnetra.fx.ui.me.enty.AddressBean;
import com.talnetra.fx.ui.shopping.bean.ShoppingResultBean;
import com.talnetra.fx.wxapi.iView.IPayView;

public interface IConfirmOrderView extends IPayView {

    void onDefaultAddressReturn(AddressBean addressBean);

    void onCart2OrderRefreshed(ShoppingResultBean confirmOrderBean);
}
