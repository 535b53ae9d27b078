/*
 * Callbacks that hand comment results to the page; each receives the whole BaseModel envelope
 * rather than just the payload, so the view unwraps it itself.
 */
package com.talnetra.fx.ui.details.widget;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.details.enty.CommentCountBean;
import com.talnetra.fx.ui.details.enty.CommentListResult;

import java.util.ArrayList;

/**
 * 商品评价列表页：首页、加载更多和各标签的评价数。
 */
public interface CommentListView extends BaseView {

    void initCommentList(BaseModel<CommentListResult> baseModel);

    void loadMoreCommentList(BaseModel<CommentListResult> baseModel);

    void getCountByGoodSn(BaseModel<ArrayList<CommentCountBean>> baseModel);
}
