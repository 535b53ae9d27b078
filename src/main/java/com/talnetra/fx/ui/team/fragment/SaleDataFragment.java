/*
 * Shows one user's sales records as a vertical list, with the next page asked for from a footer
 * click inside the adapter rather than from a refresh layout. The first page, loaded in initData
 * and again whenever the fragment becomes visible, replaces the list. Later pages go to the
 * adapter's addCollectionData together with a status code. The fragment casts its host to
 * PushHandActivity to show and dismiss a loading dialog, so it must be placed in that activity.
 */
package com.talnetra.fx.ui.team.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseFragment;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.team.PushHandActivity;
import com.talnetra.fx.ui.team.adapter.SaleDataAdapter;
import com.talnetra.fx.ui.team.enty.SaleDataBean;
import com.talnetra.fx.ui.team.presenter.SaleDataPresenter;
import com.talnetra.fx.ui.team.view.ISaleDataView;
import com.talnetra.fx.view.recyclerview.MarginDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @Purpose : 销售数据
 */
public class SaleDataFragment extends BaseFragment<SaleDataPresenter> implements ISaleDataView {


    @BindView(R.id.recycle_view)
    RecyclerView mRecycle_view;
    @BindView(R.id.lin_no_data)
    LinearLayout lin_no_data;
    @BindView(R.id.lin_tab)
    LinearLayout lin_tab;
    private SaleDataAdapter mAdapter;
    private int pageNo = 1;
    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than replaced.
     */
    List<SaleDataBean> mDataBeans = new ArrayList<>();
    List<SaleDataBean> mDataBeanList = new ArrayList<>();
    private PushHandActivity.OnScorllTopListener mScorllTopListener;
    private String mUid;

    public static SaleDataFragment newInstance(PushHandActivity.OnScorllTopListener listener, String uid) {
        SaleDataFragment tabFragment = new SaleDataFragment();
        tabFragment.mScorllTopListener = listener;
        // The uid is kept both on the field and in the arguments; initData prefers the arguments
        // value.
        tabFragment.mUid = uid;
        Bundle args = new Bundle();
        args.putString("uid", uid);
        tabFragment.setArguments(args);
        return tabFragment;
    }

    @Override
    protected SaleDataPresenter createPresenter() {
        return new SaleDataPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_data;
    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // Falls back to the field value when the key is absent.
            mUid = getArguments().getString("uid", mUid);
        }
        // The adapter must exist before the request, because sendResultBean uses it.
        setData();
        // Asks for page 1 with 10 rows; pageNo keeps its starting value of 1, so the first footer
        // click asks for page 2.
        mPresenter.pusherSalesDataListPage(1,10,mUid);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            ((PushHandActivity)getActivity()).showLoadingDialog();
            // A reload starts paging over, so the next footer click asks for page 2.
            pageNo = 1;
            mPresenter.pusherSalesDataListPage(pageNo,10,mUid);
        }
    }

    private void setData() {
        mRecycle_view.setHasFixedSize(true);
        mRecycle_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycle_view.addItemDecoration(new MarginDecoration(getActivity(), 10));
        // The footer callback raises pageNo before requesting; loadMoreResultBean lowers it again
        // if the reply is not ok.
        mAdapter = new SaleDataAdapter(getActivity(), mDataBeans, new SaleDataAdapter.IFooterClick() {
            @Override
            public void loadMoreData() {
                pageNo ++;
                mPresenter.loadMoreSalesDataListPage(pageNo,10,mUid);
            }

        });
        mRecycle_view.setHasFixedSize(true);
        mRecycle_view.setAdapter(mAdapter);
        mRecycle_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void sendResultBean(BaseModel<ArrayList<SaleDataBean>> saleDataBeans) {
        ((PushHandActivity)getActivity()).dismissDialog();
        // The dialog is dismissed before the result is checked, so it closes on both success and
        // failure.
        ArrayList<SaleDataBean> result = saleDataBeans.getResult();
        if (saleDataBeans.isOk()){
            // A non-empty first page hides the no-data view, shows the tab row and replaces the
            // list.
            if (result != null && result.size() > 0){
                lin_no_data.setVisibility(View.GONE);
                lin_tab.setVisibility(View.VISIBLE);
                if (mDataBeans != null){
                    mDataBeans.clear();
                }
                mDataBeans.addAll(result);
                mAdapter.notifyDataSetChanged();
            }else {
                // An empty first page swaps the visible views but leaves the list's earlier
                // contents in place.
                lin_no_data.setVisibility(View.VISIBLE);
                lin_tab.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loadMoreResultBean(BaseModel<ArrayList<SaleDataBean>> saleDataBeans) {
        ArrayList<SaleDataBean> result = saleDataBeans.getResult();
        if (saleDataBeans.isOk()){
            if (result != null && result.size()>0){
                // A page with rows is passed with code 0; an empty or null page is passed with
                // code 2, and the adapter handles each code.
                mAdapter.addCollectionData(result,0);
            }else {
                mAdapter.addCollectionData(result,2);
            }
        }else {
            // Undoes the footer's increment so the next click asks for the same page again.
            pageNo --;
        }
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
