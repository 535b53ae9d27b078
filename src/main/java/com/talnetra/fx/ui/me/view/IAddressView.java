/*
 * Callback contract for an address screen: it receives the address list as a BaseModel wrapping a
 * List of AddressBean, and the untyped result of a delete.
 */
package com.talnetra.fx.ui.me.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.me.enty.AddressBean;

import java.util.List;

public interface IAddressView extends BaseView {

    void sendAddOrEditBean(BaseModel<List<AddressBean>> baseModel);

    void sendAddrssdelete(BaseModel<Object> baseModel);
}
