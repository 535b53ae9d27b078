/*
 * Hosts the goods page: a search bar that opens SearchActivity, and a child container into which
 * initData places a new GoodsCategoryLevel1Fragment.
 */
package com.talnetra.fx.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseFragment;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.search.SearchActivity;

/**
 * 商品列表
 */

public class GoodsFragment extends BaseFragment{

    @BindView(R.id.ll_fragment_goods_search)
    LinearLayout ll_fragment_goods_search;

    //创建对象
    public static GoodsFragment newInstance() {
        return new GoodsFragment();
    }

    /**
     * 跳转到搜索
     */
    private View.OnClickListener searchOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The host activity supplies both the intent's context and the call that starts the
            // search screen.
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            getActivity().startActivity(intent);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods;
    }

    @Override
    protected void initData() {
        ll_fragment_goods_search.setOnClickListener(searchOnClickListener);

        // Using replace means each call leaves a single first-level fragment in the container, and
        // commitAllowingStateLoss lets the commit proceed after state was saved.
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.fragment_goods_container, GoodsCategoryLevel1Fragment.newInstance());
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this page only hosts the search bar and the child fragment.
        return null;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void hideProgress() {

    }


}
