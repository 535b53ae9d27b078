/*
 * Shows one user's sales records as a vertical list that grows page by page. initData reads the
 * uid, wires the list to the adapter and asks the presenter for page 1 with 10 rows. The
 * presenter's replies come back through sendResultBean, which replaces the list, and
 * loadMoreResultBean, which appends to it. pageNo is shared by onLoadMore, which raises it before
 * a request, and loadMoreResultBean, which lowers it again when the request fails. Each time the
 * fragment becomes visible again it reloads page 1.
 */
package com.talnetra.fx.ui.team.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseFragment;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.databinding.FragmentPushHandsSaleDataBinding;
import com.talnetra.fx.ui.team.adapter.PushHandsSaleDataAdapter;
import com.talnetra.fx.ui.team.enty.SaleDataBean;
import com.talnetra.fx.ui.team.presenter.PushHandsSourceDataPresenter;
import com.talnetra.fx.ui.team.view.IPushHandsSourceDataView;
import com.talnetra.fx.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/*
* @Purpose : 推手销售数据
*/
public class PushHandsSaleDataFragment extends BaseFragment<PushHandsSourceDataPresenter> implements IPushHandsSourceDataView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.container_no_data)
    ConstraintLayout container_no_data;
    @BindView(R.id.pulltorefreshlayout)
    SmartRefreshLayout pulltorefreshlayout;
    private PushHandsSaleDataAdapter mPushHandsSaleDataAdapter;
    /**
     * The adapter is built on this same list, so it is only cleared and refilled in place, never
     * reassigned, and notifyDataSetChanged then shows the new contents.
     */
    private List<SaleDataBean> mDataBeans = new ArrayList<>();
    /**
     * The page most recently requested by load-more; it starts at 1 and is reset to 1 whenever the
     * first page is reloaded.
     */
    private int pageNo = 1;
    private int pageCount;
    private int totalNum;
    /**
     * Used by onRefresh and onLoadMore; initData and onHiddenChanged pass the literal 10, so both
     * must change together.
     */
    private int pageSize = 10;
    private FragmentPushHandsSaleDataBinding binding;
    private String mUid;

    @Override
    protected PushHandsSourceDataPresenter createPresenter() {
        return new PushHandsSourceDataPresenter(this);
    }

    @Override
    protected void getDataBindingLayoutIDd(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_push_hands_sale_data, container, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_push_hands_sale_data;
    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // The stored uid is the default here, so the value set by newInstance is kept when the
            // key is missing.
            mUid = getArguments().getString("uid", mUid);
        }
        // The listeners and adapter must exist before the request, because the reply callbacks use
        // the refresh layout and the adapter.
        initViewData();
        // Resetting here means the first load-more asks for page 2.
        pageNo = 1;
        mPresenter.pusherSalesDataListPage(1,10,mUid);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible triggers a reload; hiding the fragment does nothing.
        if (!hidden){
            ToastUtil.show("sale");
            pageNo = 1;
            mPresenter.pusherSalesDataListPage(1,10,mUid);
        }
    }

    /**
     * The uid is kept in the arguments and on the field, and is sent with every page request.
     */
    public static PushHandsSaleDataFragment newInstance(String uid) {
        PushHandsSaleDataFragment tabFragment = new PushHandsSaleDataFragment();
        Bundle args = new Bundle();
        args.putString("uid", uid);
        tabFragment.setArguments(args);
        tabFragment.mUid = uid;
        return tabFragment;
    }

    private void initViewData() {
        pulltorefreshlayout.setOnRefreshListener(this);
        // Pull-to-refresh is turned off, so the load-more gesture is the only paging trigger.
        pulltorefreshlayout.setEnableRefresh(false);
        pulltorefreshlayout.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        recycle_view.setLayoutManager(manager);
        mPushHandsSaleDataAdapter = new PushHandsSaleDataAdapter(getActivity(),mDataBeans);
        recycle_view.setAdapter(mPushHandsSaleDataAdapter);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.loadMoreSalesDataListPage(pageNo,pageSize,mUid);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request; loadMoreResultBean lowers it again when the
        // response is not ok.
        pageNo = pageNo + 1;
        mPresenter.loadMoreSalesDataListPage(pageNo,pageSize,mUid);
    }

    @Override
    public void sendResultBean(BaseModel<ArrayList<SaleDataBean>> saleDataBeans) {
        // The refresh indicator is stopped first, whatever the outcome.
        pulltorefreshlayout.finishRefresh();
        if (saleDataBeans.isOk()){
            ArrayList<SaleDataBean> result = saleDataBeans.getResult();
            if (result != null && result.size() > 0){
                // A first-page reply replaces the list instead of adding to it.
                if (!mDataBeans.isEmpty()){
                    mDataBeans.clear();
                }
                mDataBeans.addAll(result);
                container_no_data.setVisibility(View.GONE);
                mPushHandsSaleDataAdapter.notifyDataSetChanged();
                // Clears any no-more-data state left by an earlier empty page, so load-more works
                // again.
                pulltorefreshlayout.setNoMoreData(false);
            }else {
                // An empty or null first page blocks further load-more, empties the list and shows
                // the no-data view.
                pulltorefreshlayout.setNoMoreData(true);
                if (!mDataBeans.isEmpty()){
                    mDataBeans.clear();
                }
                container_no_data.setVisibility(View.VISIBLE);
                mPushHandsSaleDataAdapter.notifyDataSetChanged();
            }
        }else {
            // On failure the current list stays as it is and only the server message is shown.
            showLongToast(saleDataBeans.getMessage());
        }
    }

    @Override
    public void loadMoreResultBean(BaseModel<ArrayList<SaleDataBean>> saleDataBeans) {
        if (saleDataBeans.isOk()){
            ArrayList<SaleDataBean> result = saleDataBeans.getResult();
            if (result != null && result.size()>0){
                mDataBeans.addAll(result);
                // The argument is a delay in milliseconds before the footer closes.
                pulltorefreshlayout.finishLoadMore(200);
                mPushHandsSaleDataAdapter.notifyDataSetChanged();
            }else {
                // An empty page marks the end of the data; pageNo keeps its raised value.
                pulltorefreshlayout.finishLoadMoreWithNoMoreData();
                pulltorefreshlayout.finishLoadMore(200);
            }
        }else {
            // Undoes the increment from onLoadMore so a retry asks for the same page: if page 3
            // fails, pageNo goes back to 2 and the next load-more asks for 3 again.
            pageNo = pageNo - 1;
            pulltorefreshlayout.finishLoadMore(false);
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
