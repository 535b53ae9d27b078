/*
 * Callbacks through which results reach the goods-details view. Each result comes wrapped in a
 * BaseModel with a typed payload: browse history, freight, detail images, product info, a message
 * string, a buy result, card-taking status with an Object payload, products from a history search,
 * and the goods count as an Integer.
 */
package com.talnetra.fx.ui.details;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.details.enty.DetailImageBean;
import com.talnetra.fx.ui.details.enty.FreightInfoBean;
import com.talnetra.fx.ui.details.enty.HistoryBean;
import com.talnetra.fx.ui.details.enty.ProductInfoBean;
import com.talnetra.fx.ui.home.enty.SearchGoodsInfoResponse;

public interface IDetailsView extends BaseView {

    void sendHistoryBean(BaseModel<HistoryBean> model);

    void sendFreightInfo(BaseModel<FreightInfoBean> infoBeanBaseModel);

    void sendDetailImageBean(BaseModel<DetailImageBean> detailImageBean);

    void sendProductResultBean(BaseModel<ProductInfoBean> productInfoBean);

    void sendMSG(BaseModel<String> stringBaseModel);

    void sendBuyResult(BaseModel<String> stringBaseModel);

    void sendTakeCardStatus(BaseModel<Object> objectBaseModel);

    void sendSearchHistoryProduct(BaseModel<SearchGoodsInfoResponse> model);

    void sendGoodsNum(BaseModel<Integer> model);

}
