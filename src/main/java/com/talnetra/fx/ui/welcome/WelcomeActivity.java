/*
 * Splash screen that shows the welcome layout, binds a WelcomePresenter, and two seconds after the
 * view is set up asks the presenter which screen comes next.
 */
package com.talnetra.fx.ui.welcome;

import com.blankj.utilcode.util.ThreadUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ActivityWelcomeBinding;
import com.talnetra.fx.dbase.BaseActivity;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding, WelcomePresenter> {
    @Override
    protected WelcomePresenter setupPresenter() {
        return new WelcomePresenter(this);
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected boolean isTopMarginStatusBar() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // The delay is in milliseconds, and the lambda runs on the UI thread, so forward() may
        // start an activity directly.
        ThreadUtils.runOnUiThreadDelayed(() -> presenter.forward(), 2000);
    }
}
