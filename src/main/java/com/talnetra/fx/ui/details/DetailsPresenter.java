/*
 * Requests product detail data and cart actions for the details screen and passes each result to a
 * matching IDetailsView method. Every public method builds a HashMap of parameters, serialises it
 * to JSON with GsonUtils, and wraps it in a RequestBody with the ApiRetrofit.JSON media type. It
 * then subscribes to one apiServer call through addDisposable. The three product-info lookups all
 * report to sendProductResultBean, so the view handles a normal, second-goods or bargain product
 * the same way. Most failures go to showError; two methods handle errors locally instead. Calls
 * are independent and share only baseView and apiServer from BasePresenter.
 */
package com.talnetra.fx.ui.details;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.search.enty.QueryBuilder;
import com.talnetra.fx.utils.AndroidUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

public class DetailsPresenter extends BasePresenter<IDetailsView> {
    public DetailsPresenter(IDetailsView baseView) {
        super(baseView);
    }

    public void getProductInfo(String sysCode,String channelCode){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("productSysCode",sysCode);
        hashMap.put("channelCode",channelCode);
        String s = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON,s);
        addDisposable(apiServer.getProductInfo(body), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.sendProductResultBean(baseModel);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    /**
     * Sends the same fields as getProductInfo plus sCode, to a different endpoint, and the result
     * arrives at the same view method.
     */
    public void getSecondGoodsDetainInfo(String sCode,String sysCode,String channelCode){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("productSysCode",sysCode);
        hashMap.put("channelCode",channelCode);
        hashMap.put("sCode",sCode);
        String s = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON,s);
        addDisposable(apiServer.getSecondGoodsDetainInfo(body), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.sendProductResultBean(baseModel);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    /**
     * bargainId and bargainProductId are sent as strings, exactly as passed in.
     */
    public void getBargainProductInfo(String productSysCode,String channelCode,String bargainId,String bargainProductId){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("productSysCode",productSysCode);
        hashMap.put("channelCode",channelCode);
        hashMap.put("bargainId",bargainId);
        hashMap.put("bargainProductId",bargainProductId);
        String s = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON,s);
        addDisposable(apiServer.getBargainProductInfo(body), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.sendProductResultBean(baseModel);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void getProductDescription(String sysCode,String channelCode){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("productSysCode",sysCode);
        hashMap.put("channelCode",channelCode);
        String s = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON,s);
        // Here the observer is built without the view, and onError is empty, so a failure produces
        // no callback on the view.
        addDisposable(apiServer.getProductDescription(body), new BaseObserver<BaseView>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.sendDetailImageBean(baseModel);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
    public void getVisitHistory(String channelCode){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("channelCode",channelCode);
        String s = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON,s);
        // A failure here only prints to standard output; the view is not told.
        addDisposable(apiServer.getVisitHistory(body), new BaseObserver<BaseView>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.sendHistoryBean(baseModel);
            }

            @Override
            public void onError(String msg) {
                System.out.print("123");
            }
        });
    }
    public void getCartGoodsNum(){
        HashMap<String, Object> hashMap = new HashMap<>();
        // Gson serialises the empty map to an empty JSON object, so the body carries no
        // parameters.
        String s = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON,s);
        addDisposable(apiServer.getCartGoodsNum(body), new BaseObserver<BaseView>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.sendGoodsNum(baseModel);
            }

            @Override
            public void onError(String msg) {

                baseView.showError(msg);
            }
        });
    }



    /**
     * 加入购物车
     */
    public void addProduct(int count,String goods){
        // Same payload as onToBuy except that isBuyNow is the string "0". productType 1 and
        // extensionId 0 are fixed, and channelCode comes from the ApiRetrofit singleton.
        HashMap<String, Object> bizContent = new HashMap<>();
        bizContent.put("channelCode",ApiRetrofit.getInstance().getChannel());
        bizContent.put("productType", 1);
        bizContent.put("extensionId", 0);
        bizContent.put("isBuyNow", "0");
        bizContent.put("count", count);
        bizContent.put("goods", goods);
        String jsonStr = GsonUtils.toJson(bizContent);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, jsonStr);
        addDisposable(apiServer.addProduct(body), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.sendMSG(baseModel);

            }

            @Override
            public void onError(String msg) {

                baseView.showError(msg);
            }
        });
    }

    /**
     * 立即购买
     */
    public void onToBuy(int count,String goods){
        // Calls the same addProduct endpoint as addProduct; only isBuyNow "1" and the success
        // callback sendBuyResult differ.
        HashMap<String, Object> bizContent = new HashMap<>();
        bizContent.put("channelCode",ApiRetrofit.getInstance().getChannel());
        bizContent.put("productType", 1);
        bizContent.put("extensionId", 0);
        bizContent.put("isBuyNow", "1");
        bizContent.put("count", count);
        bizContent.put("goods", goods);
        String jsonStr = GsonUtils.toJson(bizContent);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, jsonStr);
        addDisposable(apiServer.addProduct(body), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.sendBuyResult(baseModel);

            }

            @Override
            public void onError(String msg) {

                baseView.showError(msg);
            }
        });
    }
    public void getSearchHistoryProduct(QueryBuilder mQueryBuilder){
        // The cast needs bean2Map to return a HashMap at runtime; any other Map type would throw
        // ClassCastException before the request is built.
        String jsonStr = GsonUtils.toJson((HashMap) AndroidUtil.bean2Map(mQueryBuilder));
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, jsonStr);

        // Uses the search endpoint and sends the result to sendSearchHistoryProduct.
        addDisposable(apiServer.getSearchProductList(body), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {

                baseView.sendSearchHistoryProduct(baseModel);

            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);

            }
        });
    }
    public void sendPackage(String cardNum,int mProductGroupId){
        // count is the fixed string "1" and memo a fixed literal; the int group id is converted to
        // a string before serialisation.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("cardLn",cardNum);
        hashMap.put("count","1");
        hashMap.put("memo","aaaa");
        hashMap.put("groupId",String.valueOf(mProductGroupId));
        String s = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON,s);
        addDisposable(apiServer.sendPackage(body), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.sendTakeCardStatus(baseModel);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    public void getFreightInfoByProvince(String templateId,String provinceName){
        // Both parameters are sent as strings under their own names, and the result goes to
        // sendFreightInfo.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("templateId",templateId);
        hashMap.put("provinceName",provinceName);
        String s = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON,s);
        addDisposable(apiServer.getFreightInfoByProvince(body), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.sendFreightInfo(baseModel);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
