/*
 * Backs the level detail screen with a product search and three calls about the user's pusher
 * level. These read the level info, update the upgrade status of a pusher record, and read the
 * newer level info for the current channel. Each request is a JSON body posted through
 * addDisposable. Three methods send errors to showError, while pusherNewLevelInfo ignores them.
 */
package com.talnetra.fx.ui.me.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.me.view.ILeveLDetailView;
import com.talnetra.fx.ui.search.enty.QueryBuilder;
import com.talnetra.fx.utils.AndroidUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class LevelDetailPresenter extends BasePresenter<ILeveLDetailView> {

    public LevelDetailPresenter(ILeveLDetailView baseView) {
        super(baseView);
    }


    //搜索商品列表
    public void initSearchProduct(QueryBuilder queryBuilder) {
        // QueryBuilder's fields become map entries through bean2Map. The cast holds only if that
        // method returns a HashMap; any other Map type throws ClassCastException before a request
        // is made.
        Map<String, Object> querys = (HashMap<String, Object>) AndroidUtil.bean2Map(queryBuilder);
        String json = GsonUtils.toJson(querys);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getSearchProductList(requestBody), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.initSearchProduct(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    //微商等级信息
    public void pusherLevelInfo() {
        Map<String, Object> querys = new HashMap<>();

        // With no parameters the body is the empty JSON object {}.
        String json = GsonUtils.toJson(querys);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.pusherLevelInfo(requestBody), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.sendLevelDetailBean(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    //取消升级至微商
    public void updatePusherLevelUpgradeStatus(int userPusherId) {
        Map<String, Object> querys = new HashMap<>();
        // userPusherId is stored as an Integer, so it is serialized as a JSON number: 15 is sent
        // as 15, not "15".
        querys.put("userPusherId", userPusherId);
        String json = GsonUtils.toJson(querys);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.updatePusherLevelUpgradeStatus(requestBody), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.sendUpdateStatusBean(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    //更新后的微商等级信息
    public void pusherNewLevelInfo() {
        Map<String, Object> querys = new HashMap<>();
        // Unlike pusherLevelInfo, this request carries the channel code read from the ApiRetrofit
        // singleton.
        querys.put("channelCode",ApiRetrofit.getInstance().getChannel());

        String json = GsonUtils.toJson(querys);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.pusherNewLevelInfo(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.sendPusherNewLevelInfo(t);
            }

            // Errors are ignored here, so the view sees no callback when this lookup fails.
            @Override
            public void onError(String msg) {

            }
        });
    }

}
