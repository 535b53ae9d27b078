/*
 * Serves an ITeamMemberView with two requests: a group sales list and the person-centre info for
 * the app's channel. Each serializes a HashMap to JSON and posts it through apiServer, with a
 * BaseObserver registered by addDisposable. A successful model is forwarded to that request's own
 * view callback. The two requests share no state and can run in any order.
 */
package com.talnetra.fx.ui.team.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.team.view.ITeamMemberView;

import java.util.HashMap;

import okhttp3.RequestBody;

public class TeamMemberPresenter extends BasePresenter<ITeamMemberView> {
    public TeamMemberPresenter(ITeamMemberView iTeamMemberView) {
        super(iTeamMemberView);
    }

    public void cardLnGroupSalesList() {
        // The map stays empty, so the body is the JSON {} and carries no filter or paging values.
        HashMap<String, Object> map = new HashMap<>();

        String json = GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.cardLnGroupSalesList(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.sendTeamMemberBean(model);
            }
            @Override
            public void onError(String error) {

            }
        });
    }


    /**
     * 说明
     * 获取推手人员信息
     */
    public void getPersonCenterInfoByApp() {
        HashMap<String, Object> map = new HashMap<>();
        // The channel code is read from the shared ApiRetrofit instance each time the method runs.
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        String json = GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        addDisposable(apiServer.getPersonCenterInfoByApp(body), new BaseObserver<BaseView>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.sendPersonCenterBean(model);
            }
            @Override
            public void onError(String error) {
                System.out.print("123");
            }
        });
    }


}
