/*
 * Lazy MVP fragment that builds its view tree in code instead of inflating getLayoutId(), so
 * ButterKnife never binds it. onCreateView creates the presenter and the nested layouts, and the
 * getters give subclasses those containers. BaseFragment.onViewCreated then calls initView(view),
 * which forwards to the no-argument initView(), so subclasses fill the containers once they exist.
 * initData is empty here, so the first time the fragment is seen nothing loads unless a subclass
 * overrides it.
 */
package com.talnetra.fx.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.talnetra.fx.base.mvp.BasePresenter;

/**
 * Lazy fragment with a fixed frame the subclass fills in initView(): a title (fl_title) above a
 * coordinator whose app bar holds a top part that scrolls away (ll_topview) and a filter bar that
 * stays (ll_fliter), over the scrolling content (ll_cotent).
 */
public abstract class BaseCoordinatorLazyFragment<P extends BasePresenter> extends BaseLazyFragment<P> {

    private LinearLayout rootView;
    private FrameLayout fl_title;
    private AppBarLayout appBarLayout;
    private LinearLayout ll_topview;
    private LinearLayout ll_fliter;
    private FrameLayout ll_cotent;

    protected abstract void initView();

    /**
     * Runs from onViewCreated, after onCreateView has built the tree, so every getter returns a
     * view here.
     */
    @Override
    protected void initView(View view) {
        initView();
    }

    /**
     * Empty on purpose: the first-visible load does nothing unless a subclass overrides it.
     */
    @Override
    protected void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // A fragment instance can get a new view, for example when it comes back from the back
        // stack; the old presenter is detached so its requests stop before a new one is made.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mPresenter = createPresenter();
        rootView = new LinearLayout(mContext);
        rootView.setOrientation(LinearLayout.VERTICAL);
        fl_title = new FrameLayout(mContext);
        rootView.addView(fl_title, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        CoordinatorLayout coordinatorLayout = new CoordinatorLayout(mContext);
        rootView.addView(coordinatorLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        appBarLayout = new AppBarLayout(mContext);
        appBarLayout.setOrientation(LinearLayout.VERTICAL);
        coordinatorLayout.addView(appBarLayout, new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ll_topview = new LinearLayout(mContext);
        ll_topview.setOrientation(LinearLayout.VERTICAL);
        AppBarLayout.LayoutParams topParams = new AppBarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the scroll flag is set, so ll_topview slides out as the content scrolls up, and
        // ll_fliter, with no flags, stays pinned below the title.
        topParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        appBarLayout.addView(ll_topview, topParams);
        ll_fliter = new LinearLayout(mContext);
        ll_fliter.setOrientation(LinearLayout.VERTICAL);
        appBarLayout.addView(ll_fliter, new AppBarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ll_cotent = new FrameLayout(mContext);
        CoordinatorLayout.LayoutParams contentParams = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // This behavior places ll_cotent below the app bar and links its nested scrolling to it,
        // so whatever the subclass adds there must be a nested-scrolling view, such as a
        // RecyclerView, for the top part to move.
        contentParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        coordinatorLayout.addView(ll_cotent, contentParams);
        return rootView;
    }

    public ViewGroup getRootView() {
        return rootView;
    }

    public FrameLayout getFl_title() {
        return fl_title;
    }

    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    public LinearLayout getLl_topview() {
        return ll_topview;
    }

    public LinearLayout getLl_fliter() {
        return ll_fliter;
    }

    public FrameLayout getLl_cotent() {
        return ll_cotent;
    }
}
