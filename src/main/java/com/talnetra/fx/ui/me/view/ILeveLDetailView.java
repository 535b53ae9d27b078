/*
 * Callback contract for a level detail screen. It takes the level detail, the pusher's new level
 * info, a product search result typed with the home module's SearchGoodsInfoResponse, and an
 * untyped status update result.
 */
package com.talnetra.fx.ui.me.view;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.enty.SearchGoodsInfoResponse;
import com.talnetra.fx.ui.me.enty.LevelDetailBean;
import com.talnetra.fx.ui.me.enty.PusherNewLevelInfoBean;

public interface ILeveLDetailView extends BaseView {

    void sendLevelDetailBean(BaseModel<LevelDetailBean> baseModel);

    void sendPusherNewLevelInfo(BaseModel<PusherNewLevelInfoBean> baseModel);

    void initSearchProduct(BaseModel<SearchGoodsInfoResponse> baseModel);

    /**
     * The payload is untyped, so the caller can only act on the BaseModel itself, not on a typed
     * body.
     */
    void sendUpdateStatusBean(BaseModel<Object> baseModel);
}
