/*
 * Shows a plain confirmation screen whose title comes from the "title" intent extra, which
 * SuggestionSubmitActivity sets after a feedback save succeeds.
 */
package com.talnetra.fx.ui.me;

import butterknife.ButterKnife;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;

public class SubmitActivity extends BaseActivity {


    private String mTitle;

    @Override
    protected void initData() {
        setUnBinder(ButterKnife.bind(this));

        mTitle = getIntent().getStringExtra("title");
        initBackBtnAndTitle(mTitle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit;
    }

}
