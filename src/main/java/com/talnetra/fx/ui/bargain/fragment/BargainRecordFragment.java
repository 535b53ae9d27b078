/*
 * Shows one page after another of bargain records in a pull-to-refresh list. The type and
 * bargainId arguments are read in onViewCreated, which sends the first request. The refresh and
 * load-more listeners reset or advance pageNo and set isLoadMore before each new request. Each
 * response arrives in onResponseReturn, which stores the total record count and passes the list to
 * initRecyclerView. There, isLoadMore and the adapter's current size decide whether to create the
 * adapter, append, replace, or show the empty text, and whether the footer may load more.
 */
package com.talnetra.fx.ui.bargain.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.RefreshRecyclerViewLayoutBinding;
import com.talnetra.fx.http.HttpManager;
import com.talnetra.fx.http.ResponseCallback;
import com.talnetra.fx.ui.bargain.adapter.BargainAdapter;
import com.talnetra.fx.ui.bargain.bean.BargainProductBean;
import com.talnetra.fx.ui.bargain.bean.BargainResultsBean;
import com.talnetra.fx.ui.share.fragment.BaseBindingFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BargainRecordFragment extends BaseBindingFragment
        implements ResponseCallback.HttpCallback, OnRefreshListener, OnLoadMoreListener {
    private RefreshRecyclerViewLayoutBinding binding;

    /**
     * Stays null until the first non-empty page arrives; after that it is reused for every later
     * page.
     */
    private BargainAdapter bargainAdapter;
    /**
     * Set by whichever listener fired last and read only in initRecyclerView to choose between
     * appending and replacing.
     */
    private boolean isLoadMore;
    /**
     * Zero-based page index; it starts at 0 by int default, so the first request asks for page 0.
     */
    private int pageNo;
    private int bargainId;
    private int type;
    /**
     * Total record count from the latest parsed response; compared with the adapter's item count
     * to decide when no more data remains.
     */
    private int total;

    /**
     * Puts type and bargainId into the fragment arguments rather than fields, so they are read
     * back from the Bundle in onViewCreated.
     */
    public static BargainRecordFragment newInstance(int type, int bargainId) {
        BargainRecordFragment fragment = new BargainRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("bargainId", bargainId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initViews(LayoutInflater inflater, ViewGroup container) {
        binding = setDataBindingView(inflater, container, R.layout.refresh_recycler_view_layout);
        // The same white accent is used for the header and the footer, so both refresh and
        // load-more indicators match.
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()).setAccentColorId(R.color.white));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()).setAccentColorId(R.color.white));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, type and bargainId keep their default of 0, and the request is still
        // sent with those values.
        if (null != bundle) {
            type = bundle.getInt("type");
            bargainId = bundle.getInt("bargainId");
        }

        sendRequest();
    }

    private void sendRequest() {
        showLoading();
        // Requests 20 items per page and passes this fragment as the callback, so the result comes
        // back through onResponseReturn.
        HttpManager.getBargainProductList(bargainId, type, pageNo, 20, this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isLoadMore = false;
        // A refresh always restarts from page 0, so a list that had loaded pages 0 to 2 is
        // replaced by page 0 alone.
        pageNo = 0;
        sendRequest();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isLoadMore = true;
        // The page number is advanced before the request; after the first page (0), the first
        // load-more asks for page 1.
        pageNo++;
        sendRequest();
    }

    /**
     * A null or empty list ends the pending refresh or load-more; after a refresh it also shows
     * the empty text.
     * The adapter is created once; later pages are appended or replace its data.
     */
    private void initRecyclerView(List<BargainResultsBean> mList) {
        if (!isListEmpty(mList)) {
            binding.emptyText.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            if (null == bargainAdapter) {
                bargainAdapter = new BargainAdapter(bargainId, mList);
                binding.recyclerView.setAdapter(bargainAdapter);
                binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
                binding.refreshLayout.finishRefresh();
                // With total 15 and a first page of 15 items, 15 >= 15 marks the end, so load-more
                // is disabled right away.
                binding.refreshLayout.setNoMoreData(bargainAdapter.getItemCount() >= total);
            } else {
                if (isLoadMore) {
                    bargainAdapter.addProductBeans(mList);
                    // With total 45 and pages of 20, the first load-more gives 40 < 45 and plain
                    // finishLoadMore; the next gives 45 >= 45 and ends with no more data.
                    if (bargainAdapter.getItemCount() >= total) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // A refresh swaps the whole data set instead of adding to it, then
                    // re-evaluates the no-more-data state against the new total.
                    bargainAdapter.setProductBeans(mList);
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.setNoMoreData(bargainAdapter.getItemCount() >= total);
                }
            }
        } else {
            // An empty page during load-more only stops the footer's spinner and keeps the items
            // already shown.
            if (isLoadMore) {
                binding.refreshLayout.finishLoadMore();
            } else {
                binding.emptyText.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.refreshLayout.finishRefresh();
            }
        }
        // Pairs with showLoading in sendRequest; it runs on every path through this method.
        hideLoading();
    }

    @Override
    public void onResponseReturn(int typeID, String json) throws Exception {
        // Only callbacks whose typeID equals this fragment's type are handled; any other typeID is
        // ignored.
        if (typeID == type) {
            BargainProductBean bean = GsonUtils.fromJson(json, BargainProductBean.class);
            // If parsing yields null, initRecyclerView(null) still ends the pending refresh or
            // load-more, and total keeps its earlier value.
            if (null != bean) {
                total = bean.getTotalRecord();
                initRecyclerView(bean.getResults());
            } else initRecyclerView(null);
        }
    }

    /**
     * Adds 16dp below each item and 16dp above only the first, so there is 16dp between
     * neighbouring items rather than 32dp.
     */
    static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // getChildAdapterPosition returns NO_POSITION (-1) for a view without an adapter
            // position, so such a view gets only the bottom offset.
            int position = parent.getChildAdapterPosition(view);
            int space = SizeUtils.dp2px(16f);
            if (position == 0)
                outRect.top = space;
            outRect.bottom = space;
        }
    } 
}
