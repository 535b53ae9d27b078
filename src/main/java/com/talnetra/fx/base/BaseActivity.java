package com.talnetra.fx.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.base.mvp.BasePresenter;

import java.util.List;

/**
 * Activity of the MVP screens: the layout from getLayoutId() is set, mPresenter comes from
 * createPresenter(), then initData() runs. Subclasses bind their views in initData, with
 * ButterKnife (setUnBinder) or DataBindingUtil.setContentView.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AbBaseFragmentActivity<P> {

    private int mLayoutId;

    protected int getLayoutId() {
        return 0;
    }

    protected abstract void initData();

    @Override
    protected int getLayoutResID() {
        return getLayoutId();
    }

    @Override
    protected View getLayoutView() {
        return null;
    }

    @Override
    protected void onAbCreate(Bundle savedInstanceState) {
        initData();
    }

    /**
     * DataBindingUtil.setContentView in initData comes through here: a layout that is already
     * shown is bound as it is, not inflated a second time.
     */
    @Override
    public void setContentView(int layoutResID) {
        if (layoutResID != mLayoutId) {
            mLayoutId = layoutResID;
            super.setContentView(layoutResID);
        }
    }

    /**
     * Title and back button of the common head (tv_head_title, fl_finish).
     */
    protected void initBackBtnAndTitle(String title) {
        ((TextView) findViewById(R.id.tv_head_title)).setText(title);
        findViewById(R.id.fl_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    protected void setStatusBar() {
        BarUtils.transparentStatusBar(this);
    }

    public void showLongToast(String msg) {
        ToastUtils.showLong(msg);
    }

    public boolean isListEmpty(List<?> list) {
        return CollectionUtils.isEmpty(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
