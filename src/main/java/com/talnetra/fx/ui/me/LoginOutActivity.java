/*
 * Settings screen with a logout entry plus privacy-policy and user-agreement entries. A logout tap
 * asks LoginOutPresenter to log out, and the presenter reports back through sendLoginOutResult. On
 * success that method clears the cache, replaces the shared user bean with an empty one and leaves
 * only the login screen open. Both agreement entries open the same FloatPermissionDialog.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.BaseContent;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.login.LoginActivity;
import com.talnetra.fx.ui.me.enty.SupUserBean;
import com.talnetra.fx.ui.me.presenter.LoginOutPresenter;
import com.talnetra.fx.ui.me.view.ILoginOutView;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.view.dialog.FloatPermissionDialog;

public class LoginOutActivity extends BaseActivity<LoginOutPresenter> implements ILoginOutView {
    @BindView(R.id.tv_login_out)
    TextView mTv_login_out;

    @Override
    protected LoginOutPresenter createPresenter() {
        return new LoginOutPresenter(this);
    }


    @Override
    protected void initData() {
        setUnBinder(ButterKnife.bind(this));
        // Sets the shared back button and the screen title, using BaseActivity's helper.
        initBackBtnAndTitle("设置");

    }


    @OnClick({R.id.tv_login_out, R.id.activity_settings_rl_privacy_policy_layout, R.id.activity_settings_rl_user_agre_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_tab_add_member:
            case R.id.tv_login_out:
                mPresenter.loginOutByApp();
                break;
            case R.id.activity_settings_rl_privacy_policy_layout:
            case R.id.activity_settings_rl_user_agre_layout:
                showPermissionDialog();
                break;
        }
    }


    private void showPermissionDialog() {
        FloatPermissionDialog dialog = new FloatPermissionDialog(this, null);
        dialog.show();
    }

    @Override
    public void sendLoginOutResult(BaseModel<Object> baseModel) {
        // On a failed result nothing happens here: no message is shown and the screen stays open.
        if (baseModel.isOk()) {
            AndroidUtil.clearCache(this);
            // 清除登录信息
            BaseContent.supUserBean = null;
            // A fresh empty bean is stored rather than null, so code that reads
            // BaseContent.supUserBean after logout gets an object, not null.
            BaseContent.supUserBean = new SupUserBean();
            // Every screen but login closes, this one too: the login screen only opens after this
            // call, so it is not yet there to be kept as the newest.
            ActivityUtils.startActivity(LoginActivity.class);
            ActivityUtils.finishOtherActivities(LoginActivity.class);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_out;
    }

}
