/*
 * Shows a static layout under a title about the user agreement and privacy policy, with a back
 * button that calls onBackPressed.
 */
package com.talnetra.fx.ui.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BasePresenter;

public class LoginPermissionActivity extends BaseActivity {

    @BindView(R.id.tv_head_title) TextView tv_head_title;
    @BindView(R.id.fl_finish) FrameLayout fl_finish;

    @Override
    protected void initData() {
        // Views are bound first because the listener and title that follow both use the bound
        // fields.
        setUnBinder(ButterKnife.bind(this));
        fl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tv_head_title.setText("有范邦购用户协议及隐私政策概要");
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; this screen sends no requests.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_permission;
    }
}
