/*
 * Runs a paged product search for a keyword and hands the response to the attached IRelateView.
 */
package com.talnetra.fx.ui.publish.presenter;

import com.talnetra.fx.dbase.BasePresenter;
import com.talnetra.fx.http.HttpManager;
import com.talnetra.fx.ui.home.enty.SearchGoodsInfoResponse;
import com.talnetra.fx.ui.publish.iView.IRelateView;
import com.talnetra.fx.ui.search.enty.QueryBuilder;

public class RelatePresenter extends BasePresenter<IRelateView> {
    public RelatePresenter(IRelateView view) {
        super(view);
    }

    /**
     * Each page holds 20 items and uses the fixed channel code shown. pageNo is passed on
     * unchanged, so the caller chooses the numbering, and results go straight to
     * view.onSearchReturn.
     */
    public void getSearchProductList(int pageNo, String keyWord) {
        QueryBuilder queryBuilder = new QueryBuilder();
        queryBuilder.setPageNo(pageNo);
        queryBuilder.setPageSize(20);
        queryBuilder.setWord(keyWord);
        queryBuilder.setChannelCode("HQ01S116");
        HttpManager.getSearchProductList(queryBuilder, new ResultCallback<SearchGoodsInfoResponse>() {
            @Override
            protected void onResult(SearchGoodsInfoResponse response) {
                view.onSearchReturn(response);
            }
        });
    }
}
