/*
 * A single no-argument callback; CartEmptyRecommendAdapter's header button calls a fragment method
 * of the same name.
 */
package com.talnetra.fx.ui.shopping.callback;

/**
 * 空购物车的"去逛逛"点击。
 */
public interface CartEmptyCallback {

    void onEmptyGoClicked();
}
