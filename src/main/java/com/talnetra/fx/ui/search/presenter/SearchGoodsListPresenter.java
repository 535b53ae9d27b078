/*
 * Sends goods search list requests and the add-product then collect-bills flow to the server,
 * handing each response to a SearchGoodsListView callback. Every call serialises its input to JSON
 * with Gson, posts it through apiServer and registers the subscription with addDisposable. Any
 * failure goes to showError. Five list methods post the same QueryBuilder body to
 * getSearchProductList and differ only in which view method receives the result. addProduct chains
 * into collectBills on success, so the view gets onOrderReturn only after both requests succeed.
 */
package com.talnetra.fx.ui.search.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.search.enty.QueryBuilder;
import com.talnetra.fx.ui.search.view.SearchGoodsListView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class SearchGoodsListPresenter extends BasePresenter<SearchGoodsListView> {
    public SearchGoodsListPresenter(SearchGoodsListView baseView) {
        super(baseView);
    }

    /**
     * The builder is serialised field by field with Gson, and the response goes to
     * initProductList.
     */
    public void initProductList(QueryBuilder builder) {
        String json = GsonUtils.toJson(builder);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getSearchProductList(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.initProductList(data);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    /**
     * Same request as initProductList; only the view callback differs, so the view can handle a
     * filter change apart from the first load.
     */
    public void filterProductList(QueryBuilder builder) {
        String json = GsonUtils.toJson(builder);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getSearchProductList(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.filterProductList(data);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    /**
     * Same request again, with the result routed to loadMoreProductList.
     */
    public void loadMoreProductList(QueryBuilder builder) {
        String json = GsonUtils.toJson(builder);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getSearchProductList(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.loadMoreProductList(data);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    /**
     * Hot goods also come from getSearchProductList; which goods are returned depends only on the
     * builder's fields.
     */
    public void initHotGoods(QueryBuilder builder) {
        String json = GsonUtils.toJson(builder);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getSearchProductList(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.initHotGoods(data);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    /**
     * Each call adds its own subscription, so overlapping requests each reach their callback in
     * whatever order the responses arrive.
     */
    public void getSearchProductList(QueryBuilder builder) {
        String json = GsonUtils.toJson(builder);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getSearchProductList(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onSearchReturn(data);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    /**
     * promoId and ruleVersion are not part of the add request. They are carried into collectBills,
     * which runs with the same channelCode only after the add succeeds. A failed add reports
     * through showError, and no bills request is made.
     */
    public void addProduct(int isBuyNow, int productType, int extensionId, int count, String goods,
                           String promoId, String channelCode, int ruleVersion) {
        Map<String, Object> map = new HashMap<>();
        map.put("isBuyNow", isBuyNow);
        map.put("productType", productType);
        map.put("extensionId", extensionId);
        map.put("count", count);
        map.put("channelCode", channelCode);
        map.put("goods", goods);
        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.addProduct(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                collectBills(channelCode, promoId, ruleVersion);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    /**
     * Also callable on its own; the request carries the promotion id, channel and rule version,
     * and the response goes to onOrderReturn.
     */
    public void collectBills(String channelCode, String promoId, int ruleVersion) {
        Map<String, Object> map = new HashMap<>();
        map.put("promoId", promoId);
        map.put("channelCode", channelCode);
        map.put("ruleVersion", ruleVersion);
        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.collectBills(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                baseView.onOrderReturn(data);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

}
