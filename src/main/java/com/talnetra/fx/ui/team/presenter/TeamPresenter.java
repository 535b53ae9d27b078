/*
 * Builds a paged sales-data request for a uid and sends it through
 * apiServer.pusherSalesDataListPage, registering it with addDisposable. This single request is the
 * only one the presenter offers to its ITeamView.
 */
package com.talnetra.fx.ui.team.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.team.view.ITeamView;

import java.util.HashMap;

import okhttp3.RequestBody;

public class TeamPresenter extends BasePresenter<ITeamView> {

    public TeamPresenter(ITeamView view) {
        super(view);
    }

    /**
     * 推手粉丝累积销售业绩
     */
    public void pusherSalesDataListPage(int pageNo, int pageSize, String uid) {

        // Every value is stringified: page 1 of 20 gives {"pageNo":"1","pageSize":"20",...}, and a
        // null uid is sent as the text "null".
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("uid", uid + "");
        String json = GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.pusherSalesDataListPage(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
            }
            @Override
            public void onError(String error) {

            }
        });
    }



}
