/*
 * Callbacks a goods search list screen implements. Each one receives a single result wrapped in
 * BaseModel, and they are split by request kind. This lets first-page, next-page, hot-search and
 * filtered results, and replies to adding to the cart, be handled separately.
 */
package com.talnetra.fx.ui.search.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.enty.SearchGoodsInfoResponse;
import com.talnetra.fx.ui.shopping.bean.OrderBean;

public interface SearchGoodsListView extends BaseView {
	  //初始化搜索的商品
	  void onSearchReturn(BaseModel<SearchGoodsInfoResponse> baseModel);
      //初始化第一屏的商品
      void initProductList(BaseModel<SearchGoodsInfoResponse> searchGoodsInfoResponseBaseModel);
      //更多商品
      void loadMoreProductList(BaseModel<SearchGoodsInfoResponse> searchGoodsInfoResponseBaseModel);
    //热门搜索
      void initHotGoods(BaseModel<SearchGoodsInfoResponse> model);
    //筛选的商品
      void filterProductList(BaseModel<SearchGoodsInfoResponse> responseBaseModel);
    //增加购物车
      void onOrderReturn(BaseModel<OrderBean> baseModel);

}
