/*
 * Placeholder fragment that only supplies the fragment_filter_null layout id. It adds no view
 * logic and returns null both for getLayoutView and for the page tag.
 */
package com.talnetra.fx.ui.search.fragment;

import android.view.View;

import com.talnetra.fx.R;
import com.talnetra.fx.base.AbBaseFragment;

public class GoodsFilterNullFragment extends AbBaseFragment {


    public static GoodsFilterNullFragment newInstance() {

        GoodsFilterNullFragment fragment = new GoodsFilterNullFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_filter_null;
    }

    @Override
    protected void onAbCreateView(View rootView) {

    }

    @Override
    protected View getLayoutView() {
        return null;
    }

    @Override
    protected String getMobclickAgentPagerTag() {
        return null;
    }
}
