/*
 * Contract through which a presenter delivers a product search response to its view.
 */
package com.talnetra.fx.ui.publish.iView;

import com.talnetra.fx.dbase.IBaseView;
import com.talnetra.fx.ui.home.enty.SearchGoodsInfoResponse;

public interface IRelateView extends IBaseView {
    void onSearchReturn(SearchGoodsInfoResponse response);
}
