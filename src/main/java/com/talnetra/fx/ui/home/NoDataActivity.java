/*
 * Shows a fixed empty-state screen: after binding it makes ll_nodata visible, and a tap on fl_back
 * acts like the back button. Taps on ll_nodata also reach onClick but match no case, so nothing
 * happens.
 */
package com.talnetra.fx.ui.home;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;

public class NoDataActivity extends BaseActivity {
    @BindView(R.id.fl_back)
    ViewGroup fl_back;
    @BindView(R.id.ll_nodata)
    ViewGroup ll_nodata;

    @Override
    protected void initData() {
        setUnBinder(ButterKnife.bind(this));
        ll_nodata.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.fl_back, R.id.ll_nodata})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_nodata;
    }
}
