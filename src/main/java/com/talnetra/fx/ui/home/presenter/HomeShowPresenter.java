/*
 * Pages through the home display list: initShow always requests page 1 and loadmore requests a
 * page the caller supplies, and both post the same fields to getShowMaterialListByPage. Results go
 * to the matching HomeShowView callbacks. The presenter keeps no page counter, so the caller must
 * track it and pass the next page number to loadmore. A third method posts a SourceQueryBuilder to
 * the search-filter endpoint to fetch brand codes.
 */
package com.talnetra.fx.ui.home.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.home.view.HomeShowView;
import com.talnetra.fx.ui.search.enty.SourceQueryBuilder;
import com.talnetra.fx.utils.AndroidUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class HomeShowPresenter extends BasePresenter<HomeShowView> {


    public HomeShowPresenter(HomeShowView baseView) {
        super(baseView);
    }

    //首页展示列表
    public void initShow(int pageSize, String longitude, String latitude, String tag) {
        // Numbers are turned into strings before they go into the map, so pageSize 20 is sent as
        // the JSON string "20" and the page as "1". createUserType is a fixed value sent
        // unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", pageSize + "");
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("createUserType", "1|2");
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        map.put("tag", tag);
        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getShowMaterialListByPage(requestBody),
                new BaseObserver<HomeShowView>(baseView) {
                    @Override
                    public void onSuccess(BaseModel response) {
                        baseView.initShow(response);
                    }

                    // A failed first page only shows the message; unlike loadmore, it passes no
                    // empty model to the view.
                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    //加载更多页
    public void loadmore(int pageNo, int pageSize, String longitude, String latitude, String tag) {
        // The fields are the same as in initShow, and the different insertion order has no effect
        // on a HashMap. For example, pageNo 3 with pageSize 20 sends "3" and "20".
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("createUserType", "1|2");
        map.put("tag", tag);
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getShowMaterialListByPage(requestBody),
                new BaseObserver<BaseView>(baseView) {
                    @Override
                    public void onSuccess(BaseModel response) {
                        baseView.loadmore(response);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                        // After the message, the view's load-more callback also receives an empty
                        // BaseModel, so its paging handler runs on failure as well as on success.
                        baseView.loadmore(new BaseModel<>());
                    }
                });
    }


    //素材库品牌code列表
    public void getBrandCode(SourceQueryBuilder builder) {
        // The cast requires bean2Map to return a HashMap, otherwise a ClassCastException is thrown
        // before the request is made.
        Map<String, Object> stringMap = (HashMap<String, Object>) AndroidUtil.bean2Map(builder);
        String json = GsonUtils.toJson(stringMap);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getSearchFilterSource(requestBody),
                new BaseObserver<HomeShowView>(baseView) {
                    @Override
                    public void onSuccess(BaseModel response) {
                        baseView.getBrandCode(response);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

}
