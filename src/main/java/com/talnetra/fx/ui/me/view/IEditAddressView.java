/*
 * Callbacks that report the results of saving an address and of deleting one, both with untyped
 * payloads.
 */
package com.talnetra.fx.ui.me.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;

public interface IEditAddressView extends BaseView {

    void sendAddOrEditBean(BaseModel<Object> baseModel);

    void sendAddrssdelete(BaseModel<Object> baseModel);
}
