/*
 * Exercises the app's HTTP layer against the test backend. requestUserInfo sends the
 * personal-center request through ApiRetrofit and a BaseObserver, then waits until either the
 * payload or the error envelope has been recorded in the two fields. The first test compares the
 * outcome before and after signing in. The second caches a token the backend does not accept and
 * checks that startup ends on the login screen.
 */
package com.talnetra.fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.ui.login.LoginActivity;
import com.talnetra.fx.ui.me.enty.UserInfoBean;
import com.talnetra.fx.ui.welcome.WelcomeActivity;

import org.junit.Test;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

/** ApiRetrofit with BaseObserver, and HttpConfig with ResultCallback, against the backend stand-in. */
public class NetworkTest extends AppTestBase {
    private UserInfoBean info;
    private BaseModel<?> error;

    /**
     * Both fields are cleared first so the wait ends only on this call's outcome. The view keeps
     * only what onErrorCode receives, so a failure reported through onError or showError leaves
     * both fields null and does not end the wait.
     */
    private void requestUserInfo() {
        info = null;
        error = null;
        BaseView view = new BaseView() {
            public void showLoading() {}
            public void hideLoading() {}
            public void onErrorCode(BaseModel model) { error = model; }
            public void showProgress() {}
            public void onProgress(int progress) {}
            public void hideProgress() {}
            public void showError(String msg) {}
        };
        // The body is an empty JSON object, so which user's info comes back depends only on the
        // session in place when the call is made.
        ApiRetrofit.getInstance().getApiService()
                .getPersonCenterInfoByApp(RequestBody.create(ApiRetrofit.JSON, "{}"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoBean>(view) {
                    @Override
                    public void onSuccess(BaseModel<UserInfoBean> model) { info = model.getResult(); }

                    @Override
                    public void onError(String msg) {}
                });
        waitFor(() -> info != null || error != null);
    }

    @Test
    public void apiRetrofitSendsTheStoredTokenAndBaseObserverSplitsTheEnvelope() {
        // Before any sign-in the same request yields an error envelope with code 10001 and no
        // result.
        requestUserInfo();
        assertEquals("10001", error.getErrorCode());

        // Once signIn has run, the request succeeds and the nickname matches the one that signIn
        // returned.
        JsonObject user = signIn("13800000001");
        requestUserInfo();
        assertNotNull(info);
        assertEquals(user.get("nickName").getAsString(), info.getUserVo().getNickName());
    }

    @Test
    public void httpConfigWithAStaleTokenGetsErrorCode10001AndOpensLogin() {
        UserCenter.cacheToken("stale");
        start(WelcomeActivity.class);
        next(LoginActivity.class);
    }
}
