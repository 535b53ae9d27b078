/*
 * Shows a static page of rules from a fixed layout; initData only sets the back button and title,
 * and createPresenter returns null because nothing is loaded.
 */
package com.talnetra.fx.ui.me;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BasePresenter;

/**
 * 佣金规则: explains the income kinds listed on the income screen.
 */
public class CommissionRuleActivity extends BaseActivity {

    @Override
    protected void initData() {
        initBackBtnAndTitle("佣金规则");
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commission_rule;
    }
}
