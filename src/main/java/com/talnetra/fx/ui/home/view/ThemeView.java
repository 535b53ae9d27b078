/*
 * Callbacks through which a screen receives ResultThemeData, a CardLnBean list, a coupon
 * configuration value, a card response and SearchGoodsInfoResponse search results, plus an error
 * signal with no payload.
 */
package com.talnetra.fx.ui.home.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.enty.CardLnBean;
import com.talnetra.fx.ui.home.enty.ConfigKeyResponse;
import com.talnetra.fx.ui.home.enty.ResultThemeData;
import com.talnetra.fx.ui.home.enty.SearchGoodsInfoResponse;

import java.util.ArrayList;

public interface ThemeView extends BaseView {
    void initThemeData(BaseModel<ResultThemeData> thirdResultThemeData);
    void refreshThemeData(BaseModel<ResultThemeData> thirdResultThemeData);
    void showErrorView();
    /**
     * Typed as ArrayList rather than List, so callers must supply that concrete class.
     */
    void getCardLnByCardLn(BaseModel<ArrayList<CardLnBean>> cardLnBeanLists);
    void getConfigByKeyCoupon(BaseModel<ConfigKeyResponse> configKeyResponse);
    /**
     * Takes a raw BaseModel with no type argument, so the implementer gets no compile-time type
     * for the response body.
     */
    void sendPackage(BaseModel cardGetResponse);
    void initSearchProduct(BaseModel<SearchGoodsInfoResponse> searchGoodsInfoResponse);
    void loadMoreSearchProduct(BaseModel<SearchGoodsInfoResponse> searchGoodsInfoResponse);
}
