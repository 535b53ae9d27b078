/*
 * Receives a refreshed cart result and a goods search response, in addition to the base view
 * callbacks.
 */
package com.talnetra.fx.ui.shopping.iView;

import com.talnetra.fx.dbase.IBaseView;
import com.talnetra.fx.ui.home.enty.SearchGoodsInfoResponse;
import com.talnetra.fx.ui.shopping.bean.ShoppingResultBean;

public interface IShoppingCartView extends IBaseView {

    void onRefreshCartReturn(ShoppingResultBean bean);

    void onSearchReturn(SearchGoodsInfoResponse response);
}
