/*
 * Callback given the product's card list as nested card-list beans.
 */
package com.talnetra.fx.ui.details;

import com.talnetra.fx.ui.details.enty.ProductInfoBean;

import java.util.List;

public interface ITakeCardStatusListener {

    void onSendStatus(List<ProductInfoBean.ProductCardInfoBean.CardListBean> list);
}
