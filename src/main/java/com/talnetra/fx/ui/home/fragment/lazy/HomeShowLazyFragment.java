/*
 * Shows a two-column staggered feed of show items with pull-to-refresh and paged loading, filtered
 * by a tag chosen from a row of tabs. initData sets up the list and asks HomeShowPresenter for
 * filter options and the first page. The presenter answers through getBrandCode, which builds the
 * tag tabs, and through initShow and loadmore, which fill the adapter. pageNo, pageSize and tag
 * are shared by every request: a refresh or a tag click resets pageNo to 1, load-more advances it,
 * and each response recomputes pageCount from the total record count to tell the refresh layout
 * whether more pages remain.
 */
package com.talnetra.fx.ui.home.fragment.lazy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseLazyFragment;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.adapter.HomeShowAdapter;
import com.talnetra.fx.ui.home.enty.ShowMaterialResponse;
import com.talnetra.fx.ui.home.presenter.HomeShowPresenter;
import com.talnetra.fx.ui.home.view.HomeShowView;
import com.talnetra.fx.ui.publish.PublishActivity;
import com.talnetra.fx.ui.search.enty.QueryFilter;
import com.talnetra.fx.ui.search.enty.SourceQueryBuilder;
import com.talnetra.fx.ui.search.enty.SubFilter;
import com.talnetra.fx.ui.search.enty.SubFilterValue;
import com.talnetra.fx.view.StaggeredDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * 秀
 */
public class HomeShowLazyFragment extends BaseLazyFragment<HomeShowPresenter> implements HomeShowView, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.pulltorefreshlayout_show)
    SmartRefreshLayout mPullToRefreshLayout;
    @BindView(R.id.ll_noresource)
    LinearLayout ll_noresource;
    @BindView(R.id.recyclerview_show)
    RecyclerView recyclerview_show;
    private HomeShowAdapter homeShowAdapter;

    private StaggeredGridLayoutManager manager;
    /**
     * 当前页码
     */
    private int pageNo = 1;
    private int pageCount = 1;//总页数
    private int totalNum;//总条数
    /**
     * Items per request, and also the divisor for pageCount, so the same value serves both the
     * requests and the page math.
     */
    private int pageSize = 10;
    private CommonNavigator commonNavigator;

    private double latitude = 0;// 纬度
    private double longitude = 0;// 经度
    /**
     * Code of the selected tag, sent with every request; it starts with the same value the first
     * tab carries, so the first tab matches the initial feed.
     */
    private String tag="";//标签
    /**
     * Filled by getBrandCode with the fixed first entry followed by the server's tag values; its
     * size and order decide the tab titles.
     */
    private List<SubFilterValue> tagList=new ArrayList<>();
    /**
     * Builds one title per tagList entry plus a line indicator; it reads tagList on every call, so
     * notifyDataSetChanged redraws the titles after the list changes.
     */
    private CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return tagList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            // The title text is drawn grey, and the clip colour paints it darker as it becomes
            // selected.
            ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
            clipPagerTitleView.setText(tagList.get(index).getName());
            clipPagerTitleView.setTextColor(Color.parseColor("#999999"));
            clipPagerTitleView.setClipColor(Color.parseColor("#333333"));
            clipPagerTitleView.setTextSize(40);

            clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click stores the tab's code and reloads from page 1 with it, then moves
                    // the indicator to this index and redraws the titles; no pager is attached, so
                    // selection is driven by hand here.
                    tag=tagList.get(index).getCode();
                    update();
                    commonNavigator.onPageSelected(index);
                    commonNavigatorAdapter.notifyDataSetChanged();
                }
            });

            return clipPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setColors(getResources().getColor(R.color.black));
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            // dp2px converts 5dp to pixels, so the line offset looks the same at every screen
            // density.
            indicator.setYOffset(SizeUtils.dp2px(5));
            return indicator;
        }
    };


    public static HomeShowLazyFragment newInstance() {

        return new HomeShowLazyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_show_test;
    }

    @Override
    protected HomeShowPresenter createPresenter() {
        return new HomeShowPresenter(this);
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {
        // Two vertical columns. GAP_HANDLING_NONE stops the layout from moving items between
        // columns on its own, which is why initShow resets span assignments before replacing the
        // data.
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerview_show.setLayoutManager(manager);
        recyclerview_show.addItemDecoration(new StaggeredDividerItemDecoration(getActivity(), 0));
        recyclerview_show.setHasFixedSize(true);
        // With no item animator, replacing or appending items does not animate.
        recyclerview_show.setItemAnimator(null);
        homeShowAdapter = new HomeShowAdapter(getActivity());
        recyclerview_show.setAdapter(homeShowAdapter);
        mPullToRefreshLayout.setOnLoadMoreListener(this);
        mPullToRefreshLayout.setOnRefreshListener(this);
        SourceQueryBuilder queryBuilder=new SourceQueryBuilder();
        queryBuilder.setChannelCode(ApiRetrofit.getInstance().getChannel());
        // Fetches filter options for the app's channel; the reply in getBrandCode builds the tag
        // tabs.
        mPresenter.getBrandCode(queryBuilder);
        // Loads the first page at once with the initial tag, without waiting for the tabs;
        // coordinates are sent as strings, so 0 becomes "0.0".
        mPresenter.initShow(pageSize, String.valueOf(longitude), String.valueOf(latitude),tag);
    }

    @OnClick({R.id.btn_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_publish:
                startActivity(new Intent(getActivity(), PublishActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh restarts paging at page 1 with the current tag, and initShow then replaces the
        // list.
        pageNo = 1;
        mPresenter.initShow(pageSize, String.valueOf(longitude), String.valueOf(latitude),tag);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo is raised before the request; loadmore lowers it again if the reply is not OK, so
        // the next load-more asks for the same page.
        pageNo++;
        mPresenter.loadmore(pageNo, pageSize, String.valueOf(longitude), String.valueOf(latitude),tag);
    }

    @Override
    public void initShow(BaseModel<ShowMaterialResponse> baseModel) {
        // The refresh spinner is stopped first, so it ends on every branch, including the early
        // return.
        mPullToRefreshLayout.finishRefresh();
        if (baseModel.isOk()) {
            // A missing result or result list hides the list and shows the empty view; a list that
            // is present but empty keeps the list visible and clears it.
            if (baseModel.getResult() == null ||
                    baseModel.getResult().getResults() == null) {
                ll_noresource.setVisibility(View.VISIBLE);
                mPullToRefreshLayout.setVisibility(View.GONE);
                return;
            } else {
                ll_noresource.setVisibility(View.GONE);
                mPullToRefreshLayout.setVisibility(View.VISIBLE);
            }
            List<ShowMaterialResponse.ShowResultsBean> show = baseModel.getResult().getResults();
            if (show != null && show.size() > 0) {
                // Span assignments are reset before the data is replaced, so the staggered layout
                // works out item columns from scratch.
                manager.invalidateSpanAssignments();
                homeShowAdapter.initItems(show);
            } else {
                manager.invalidateSpanAssignments();
                homeShowAdapter.initItems(new ArrayList<>());
            }
            // pageCount is the total divided by pageSize, rounded up: 25 records with pageSize 10
            // give 2, plus 1 for the remainder, so 3 pages. With 0 records pageCount is 0, and
            // pageNo 1 >= 0 marks no more data.
            totalNum = baseModel.getResult().getTotalRecord();
            pageCount = totalNum / pageSize;
            if (totalNum % pageSize != 0) {
                pageCount = pageCount + 1;
            }
            boolean isloadmore = pageNo >= pageCount;
            mPullToRefreshLayout.setNoMoreData(isloadmore);
        } else {
            // A failed first page shows the empty view in place of the list.
            ll_noresource.setVisibility(View.VISIBLE);
            mPullToRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadmore(BaseModel<ShowMaterialResponse> baseModel) {
        if (baseModel.isOk()) {
            if (baseModel.getResult() == null ||
                    baseModel.getResult().getResults() == null) {
                // A missing result ends the load-more spinner and leaves pageNo at the requested
                // page.
                mPullToRefreshLayout.finishLoadMore();
                return;
            }
            List<ShowMaterialResponse.ShowResultsBean> show = baseModel.getResult().getResults();
            if (show != null && show.size() > 0) {
                homeShowAdapter.addItems(show);
            }
            //总数量
            totalNum = baseModel.getResult().getTotalRecord();
            pageCount = totalNum / pageSize;
            if (totalNum % pageSize != 0) {
                pageCount = pageCount + 1;
            }
            boolean isloadmore = pageNo == pageCount;
            mPullToRefreshLayout.setNoMoreData(isloadmore);
        } else {
            // The failed page is taken back, so pageNo again names the last page that loaded.
            pageNo--;
        }
        // Ends the load-more spinner on both the OK and the failed path.
        mPullToRefreshLayout.finishLoadMore();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void getBrandCode(BaseModel<QueryFilter> baseModel) {
        if (baseModel.isOk()){
            QueryFilter queryFilter = baseModel.getResult();
            if (queryFilter!=null&&queryFilter.getSubFilters()!=null){
                for (SubFilter filter:queryFilter.getSubFilters()){
                    if (filter.getCode().equals("tag")){
                        tagList.clear();
                        tagList.add(new SubFilterValue("精选",""));
                        tagList.addAll(filter.getValues());
                        updateTagList();
                        break;
                    }
                }
            }
        }
    }

    private void updateTagList() {
        // A new CommonNavigator is created each time, so the indicator rebuilds every title from
        // the current tagList; it is also the instance that title clicks move.
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(commonNavigatorAdapter);//指示器添加适配器
        indicator.setNavigator(commonNavigator);
    }


    private void update() {
        // Runs after a tag click: restarts paging at page 1 and requests the first page for the
        // new tag, and initShow then replaces the list.
        pageNo = 1;
        mPresenter.initShow(pageSize, String.valueOf(longitude), String.valueOf(latitude),tag);
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
    }
}
