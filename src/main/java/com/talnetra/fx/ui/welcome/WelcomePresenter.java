/*
 * Chooses the first screen after the splash. For a logged-in user it fetches and caches the
 * profile, then opens the home screen; otherwise it opens the login screen at once.
 */
package com.talnetra.fx.ui.welcome;

import com.blankj.utilcode.util.ActivityUtils;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.dbase.BasePresenter;
import com.talnetra.fx.dbase.IBaseView;
import com.talnetra.fx.http.HttpManager;
import com.talnetra.fx.ui.home.HomeActivity;
import com.talnetra.fx.ui.login.LoginActivity;
import com.talnetra.fx.ui.me.enty.UserInfoBean;

import io.reactivex.disposables.Disposable;

public class WelcomePresenter extends BasePresenter<IBaseView> {
    public WelcomePresenter(IBaseView view) {
        super(view);
    }

    /**
     * Home is started only from onResult, so the home screen waits until the profile request
     * delivers a result.
     */
    public void forward() {
        if (UserCenter.isLogin()) {
            HttpManager.getUserInfo(new ResultCallback<UserInfoBean>() {
                @Override
                protected void onResult(UserInfoBean result) {
                    // The whole result is cached first, even when it is null; the user type is
                    // cached only when both the result and its user object are present.
                    UserCenter.cacheUserInfo(result);
                    if(result!=null && result.getUserVo()!=null){
                        UserCenter.cacheUserType(result.getUserVo().getType());
                    }
                    ActivityUtils.startActivity(HomeActivity.class);
                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
        } else {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }
}
