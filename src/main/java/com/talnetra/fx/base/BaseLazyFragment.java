/*
 * Visibility is tracked as one boolean and changed only through dispatchVisible, so the lifecycle,
 * hide/show and pager callbacks can each report it without firing twice.
 */
package com.talnetra.fx.base;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.talnetra.fx.base.mvp.BasePresenter;

import java.util.List;

/**
 * Fragment that loads when first seen: initView(view) runs when the view exists, initData() the
 * first time the fragment is visible and onFragmentResume() each later time it becomes visible
 * (resumed, not hidden and, in old-style pagers, the user-visible page).
 */
public abstract class BaseLazyFragment<P extends BasePresenter> extends BaseFragment<P> {

    private boolean mIsFirstVisible = true;
    private boolean mIsVisible;

    protected abstract void initView(View view);

    @Override
    protected void onViewReady(View view, Bundle savedInstanceState) {
        initView(view);
    }

    protected void onFragmentFirstVisible() {
        initData();
    }

    protected void onFragmentResume() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // getUserVisibleHint is true unless a pager has cleared it, so outside old-style pagers
        // visibility depends on the resume and hidden states alone.
        dispatchVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Changes that come before resume are ignored here; onResume reads the current hidden and
        // hint state itself.
        if (isResumed()) {
            dispatchVisible(!hidden);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchVisible(isVisibleToUser && !isHidden());
        }
    }

    /**
     * Only a change of state counts: a resume followed by setUserVisibleHint(true) calls it with
     * true twice, and the second call returns early. Example: the first visible resume runs
     * initData, a pause resets the state, and the next visible resume runs onFragmentResume.
     */
    private void dispatchVisible(boolean visible) {
        if (mIsVisible == visible) {
            return;
        }
        mIsVisible = visible;
        if (visible) {
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                onFragmentFirstVisible();
            } else {
                onFragmentResume();
            }
        }
    }

    public void showLoadingDialog() {
        showLoading();
    }

    public void dismissDialog() {
        hideLoading();
    }

    public boolean isListEmpty(List<?> list) {
        return CollectionUtils.isEmpty(list);
    }
}
