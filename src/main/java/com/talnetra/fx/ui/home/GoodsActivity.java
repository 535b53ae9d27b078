/*
 * Hosts the goods page: a search bar that opens SearchActivity, a back button, and a container
 * that holds the first-level category fragment. initData binds the views, attaches the listeners,
 * places the fragment and asks the presenter for the search hint setting. The presenter later
 * calls getConfigByKeyGoods, which shows that value as the default search word.
 */
package com.talnetra.fx.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.enty.ConfigKeyResponse;
import com.talnetra.fx.ui.home.fragment.GoodsCategoryLevel1Fragment;
import com.talnetra.fx.ui.home.presenter.GoodsPresenter;
import com.talnetra.fx.ui.home.view.GoodsView;
import com.talnetra.fx.ui.search.SearchActivity;
import com.talnetra.fx.utils.StringUtils;

public class GoodsActivity extends BaseActivity<GoodsPresenter> implements GoodsView {
    @BindView(R.id.fl_finish)
    FrameLayout fl_finish;
    @BindView(R.id.ll_fragment_goods_search)
    RelativeLayout ll_fragment_goods_search;
    @BindView(R.id.tv_default_search_word)
    TextView tv_default_search_word;
    @Override
    protected GoodsPresenter createPresenter() {
        return new GoodsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // Reuses the fragment_goods layout as this activity's content view.
        return R.layout.fragment_goods;
    }

    @Override
    protected void initData() {
        // Binding must run first so the listeners below attach to views that are already bound.
        setUnBinder(ButterKnife.bind(this));
        //注册监听器
        ll_fragment_goods_search.setOnClickListener(searchOnClickListener);
        fl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        FragmentManager fm = getSupportFragmentManager();
        // commitAllowingStateLoss commits even after the activity state has been saved. The
        // trade-off is that the fragment change can be lost if that saved state is later restored.
        FragmentTransaction transaction = fm.beginTransaction();
        //设置一品分类
        transaction.replace(R.id.fragment_goods_container, GoodsCategoryLevel1Fragment.newInstance());
        //提交
        transaction.commitAllowingStateLoss();
        mPresenter.getConfigByKeyGoods();
    }

    /**
     * 搜索监听器
     */
    private View.OnClickListener searchOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //进入搜索页
            Intent mIntent = new Intent(mContext,SearchActivity.class);
            startActivity(mIntent);
        }
    };


    @Override
    public void getConfigByKeyGoods(BaseModel<ConfigKeyResponse> BaseModel) {
        String hintword = BaseModel.getResult().getConfigValue();
        // A blank value leaves the layout's own default search word in place.
        if(StringUtils.isNotBlank(hintword)){
            tv_default_search_word.setText(hintword);
        }
    }
}
