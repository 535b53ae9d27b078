/*
 * Drives the theme page: it loads and refreshes theme content by theme code, runs paged product
 * searches from a QueryBuilder, and handles a coupon flow that reads the sendUserCard config,
 * batch-queries by cardLn and sends a package. Each method serializes its parameters with
 * GsonUtils into a JSON RequestBody and registers the apiServer call with addDisposable. A success
 * goes to the ThemeView method of the same name. The class does not chain the coupon steps itself;
 * each result goes back to the view.
 */
package com.talnetra.fx.ui.home.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.home.enty.ConfigKeySendUserCard;
import com.talnetra.fx.ui.home.view.ThemeView;
import com.talnetra.fx.ui.search.enty.QueryBuilder;
import com.talnetra.fx.utils.AndroidUtil;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

public class ThemePresenter extends BasePresenter<ThemeView> {

    public ThemePresenter(ThemeView baseView) {
        super(baseView);
    }

    /**
     * 数据请求
     */
    public void initThemeData(String param) {
        // The body is {"themeCode":param,"channelCode":<channel>}; refreshThemeData sends the same
        // body and differs only in the success callback.
        HashMap hashMap = new HashMap();
        hashMap.put("themeCode", param);
        hashMap.put("channelCode", ApiRetrofit.getInstance().getChannel());
        String json = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);

        addDisposable(apiServer.getThemeData(body), new BaseObserver<ThemeView>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                ThemePresenter.this.baseView.initThemeData(data);
            }

            @Override
            public void onError(String msg) {
                // The message is not shown; a failure only hides the loading state and then
                // switches to the error view.
                ThemePresenter.this.baseView.hideLoading();
                ThemePresenter.this.baseView.showErrorView();
            }
        });
    }

    public void refreshThemeData(String param) {
        HashMap hashMap = new HashMap();
        hashMap.put("themeCode", param);
        hashMap.put("channelCode", ApiRetrofit.getInstance().getChannel());
        String json = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getThemeData(body), new BaseObserver<ThemeView>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                ThemePresenter.this.baseView.refreshThemeData(data);
            }

            @Override
            public void onError(String msg) {
                ThemePresenter.this.baseView.hideLoading();
                ThemePresenter.this.baseView.showErrorView();
            }
        });

    }

    /**
     * 根据自定义查询搜索商品
     */
    public void initSearchProduct(QueryBuilder params) {
        // The cast needs bean2Map to return a HashMap; any other Map type throws
        // ClassCastException before a request is made.
        HashMap<String, Object> objectHashMap = (HashMap<String, Object>) AndroidUtil.bean2Map(params);
        String json = GsonUtils.toJson(objectHashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getSearchProductList(body), new BaseObserver<ThemeView>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                ThemePresenter.this.baseView.initSearchProduct(data);
            }

            @Override
            public void onError(String msg) {
                ThemePresenter.this.baseView.showError(msg);
            }
        });
    }

    /**
     * Builds the same body as initSearchProduct. The result goes to loadMoreSearchProduct, and
     * failures are reported to the view through showError and a failed model.
     */
    public void loadMoreSearchProduct(QueryBuilder params) {
        HashMap<String, Object> objectHashMap = (HashMap<String, Object>) AndroidUtil.bean2Map(params);
        String json = GsonUtils.toJson(objectHashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getSearchProductList(body), new BaseObserver<ThemeView>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                ThemePresenter.this.baseView.loadMoreSearchProduct(data);
            }

            @Override
            public void onError(String msg) {
                ThemePresenter.this.baseView.showError(msg);
                // A model from the no-argument constructor is passed on failure, so the view's
                // load-more handler still runs after the error message.
                ThemePresenter.this.baseView.loadMoreSearchProduct(new BaseModel<>());
            }
        });
    }


    /**
     * Reads the sendUserCard configuration through getConfigByKey; a failure calls no view method.
     */
    public void getConfigByKeyCoupon() {
        HashMap hashMap = new HashMap();
        hashMap.put("channelCode", ApiRetrofit.getInstance().getChannel());
        hashMap.put("configKey", "sendUserCard");
        String json = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getConfigByKey(body), new BaseObserver<ThemeView>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                ThemePresenter.this.baseView.getConfigByKeyCoupon(data);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    public void getCardLnByCardLn(ArrayList<ConfigKeySendUserCard> list) {
        // Gson writes the list as a JSON array with one object per ConfigKeySendUserCard, so an
        // empty list sends [].
        String json = GsonUtils.toJson(list);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.batchQueryCardLnByCardLn(body), new BaseObserver<ThemeView>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                ThemePresenter.this.baseView.getCardLnByCardLn(data);
            }

            // A failure is ignored; getCardLnByCardLn on the view runs only on success.
            @Override
            public void onError(String msg) {

            }
        });
    }

    public void sendPackage(String cardLn, int cardType) {
        HashMap hashMap = new HashMap();
        hashMap.put("cardLn", cardLn);
        // cardType stays an int and is written as a JSON number, while count is the string "1";
        // with cardType 2 the body holds "cardType":2 and "count":"1". The memo and groupId values
        // are the same on every call.
        hashMap.put("cardType", cardType);
        hashMap.put("count", "1");
        hashMap.put("memo", "主题券");
        hashMap.put("groupId", "123");
        String json = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.sendPackageTheme(body), new BaseObserver<ThemeView>(baseView) {
            @Override
            public void onSuccess(BaseModel data) {
                ThemePresenter.this.baseView.sendPackage(data);
            }

            // No view method runs on failure, so sendPackage reaches the view only with a success
            // result.
            @Override
            public void onError(String msg) {

            }
        });
    }



}
