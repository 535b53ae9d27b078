/*
 * Lists source material beneath a tab strip of brands, with pull-to-refresh, load-more and a
 * filter popup. A single SourceQueryBuilder holds the query state. initData fills it with channel,
 * creator type, page and page size, then asks BrandPresenter for both the brand filter and the
 * first page. getBrandCode turns the "brand" sub-filter into the tab titles. Tab clicks, popup
 * selections and pull-to-refresh each reset the builder to page 1 and reload, while load-more
 * advances the page. Results are loaded into the SourceMaterialRebuilderFactory singleton and
 * built there before the adapter is notified. The adapter receives only a context, so list
 * contents reach it through that singleton rather than through this class.
 */
package com.talnetra.fx.ui.home.fragment.lazy;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseLazyFragment;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.adapter.SourceMaterialAdapter;
import com.talnetra.fx.ui.home.data.SourceMaterialRebuilderFactory;
import com.talnetra.fx.ui.home.enty.SourceMaterialResponse;
import com.talnetra.fx.ui.home.presenter.BrandPresenter;
import com.talnetra.fx.ui.home.view.BrandView;
import com.talnetra.fx.ui.search.enty.QueryFilter;
import com.talnetra.fx.ui.search.enty.SourceQueryBuilder;
import com.talnetra.fx.ui.search.enty.SubFilter;
import com.talnetra.fx.ui.search.enty.SubFilterValue;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.view.popwindow.CommissionPopupWindow;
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

public class HomeBrandFragment extends BaseLazyFragment<BrandPresenter> implements OnLoadMoreListener, OnRefreshListener, BrandView, View.OnClickListener {

    @BindView(R.id.indicator)
    net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @BindView(R.id.list_goods)
    RecyclerView list_goods;
    @BindView(R.id.ll_noresource)
    LinearLayout ll_noresource;
    @BindView(R.id.pulltorefreshlayout_show)
    RefreshLayout mPullToRefreshLayout;
    @BindView(R.id.tv_cell)
    TextView tv_cell;
    /**
     * Code of the most recently clicked brand tab; it stays empty until a tab is clicked.
     */
    String brandCode = "";
    private SourceMaterialAdapter sourceMaterialAdapter;
    private int pageNo = 1;
    private int pageCount = 1;
    private int pageSize = 10;
    private int totalNum;
    /**
     * Shared query state that paging and tab clicks mutate in place; onSelect may replace the
     * whole instance.
     */
    private SourceQueryBuilder sourceQueryBuilder = new SourceQueryBuilder();
    CommonNavigator commonNavigator;
    /**
     * Backs the tab strip: getCount and getTitleView read it by index. getBrandCode replaces it
     * with the brand sub-filter's value list.
     */
    private List<SubFilterValue> subFilterBrand = new ArrayList<>();
    /**
     * Toggled by each tv_cell click and reset by the popup's onDismiss.
     */
    private boolean isShowPoup = false;
    private CommissionPopupWindow commissionPopupWindow;

    public static HomeBrandFragment newInstance() {
        HomeBrandFragment homeBrandFragment = new HomeBrandFragment();
        return homeBrandFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_brand;
    }

    @Override
    protected BrandPresenter createPresenter() {
        return new BrandPresenter(this);
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {
        sourceQueryBuilder.setChannelCode(ApiRetrofit.getInstance().getChannel());
        sourceQueryBuilder.setCreateUserType("4");
        sourceQueryBuilder.setPageNo(pageNo);
        sourceQueryBuilder.setPageSize(pageSize);
        mPresenter.getBrandCode(sourceQueryBuilder);
        mPullToRefreshLayout.setOnLoadMoreListener(this);
        mPullToRefreshLayout.setOnRefreshListener(this);
        tv_cell.setOnClickListener(this);
        // The adapter is created once per fragment instance and reattached to the list whenever
        // initData runs.
        if (sourceMaterialAdapter == null) {
            sourceMaterialAdapter = new SourceMaterialAdapter(mContext);
        }
        list_goods.setAdapter(sourceMaterialAdapter);

        mPresenter.initSourceMaterialData(sourceQueryBuilder);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cell:
                // The popup is shown only when the flag flips to true. onDismiss sets it back to
                // false, so the next click opens the popup again.
                isShowPoup = !isShowPoup;
                if (isShowPoup) {
                    showPopWindow();
                }
                break;
        }
    }

    private void showPopWindow() {
        AndroidUtil.updateMarquee(false);
        if (commissionPopupWindow == null) {
            // The popup is built on first show with the current builder and the selection
            // callback; later shows reuse the same instance.
            commissionPopupWindow = new CommissionPopupWindow(getActivity(), sourceQueryBuilder, onPopupWindowSelect);
        }
        commissionPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        commissionPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        commissionPopupWindow.setFocusable(false);
        commissionPopupWindow.setOutsideTouchable(true);
        // Drops the popup directly below the brand tab strip.
        commissionPopupWindow.showAsDropDown(indicator);
    }

    @Override
    public void getBrandCode(BaseModel<QueryFilter> seckillCatesBaseModel) {
        if (seckillCatesBaseModel.isOk()) {
            // Old tab values are discarded first, so a response without a "brand" sub-filter
            // leaves the strip with no tabs.
            if (subFilterBrand != null && subFilterBrand.size() > 0) {
                subFilterBrand.clear();
            }
            if (seckillCatesBaseModel.getResult().getSubFilters() != null && seckillCatesBaseModel.getResult().getSubFilters().size() > 0) {
                for (int i = 0; i < seckillCatesBaseModel.getResult().getSubFilters().size(); i++) {
                    SubFilter subFilter = seckillCatesBaseModel.getResult().getSubFilters().get(i);
                    if (subFilter.getCode().equals("brand")) {
                        SubFilterValue subFilterValue = new SubFilterValue();
                        subFilterValue.setName("全部");
                        subFilterValue.setChecked(false);
                        // Inserts a leading entry, unchecked and with no code set, so it becomes
                        // the first tab. Clicking it puts that empty code into the builder.
                        subFilter.getValues().add(0, subFilterValue);
                        // From here on, subFilterBrand is the sub-filter's own value list,
                        // including the inserted entry.
                        subFilterBrand = subFilter.getValues();
                    }
                }
            }
            // The navigator is rebuilt after every OK response, even when no brand tabs were
            // found.
            initBrandSource();
        }
    }

    private void showNoResult() {
        list_goods.setVisibility(View.GONE);
        ll_noresource.setVisibility(View.VISIBLE);
    }

    @Override
    public void initSourceMaterialData(BaseModel<SourceMaterialResponse> sourceMaterialResponseBaseModel) {
        // The refresh indicator is stopped before the result is checked, so it ends on success and
        // on failure alike.
        mPullToRefreshLayout.finishRefresh();
        if (sourceMaterialResponseBaseModel.isOk()) {
            if (sourceMaterialResponseBaseModel.getResult() != null) {
                List<SourceMaterialResponse.SourceMaterialResultsBean> results = sourceMaterialResponseBaseModel.getResult().getResults();
                // The factory is filled and built before notifyDataSetChanged, so the adapter
                // redraws from the new page-1 data.
                SourceMaterialRebuilderFactory.getInstance().fillTemplateData(sourceMaterialResponseBaseModel.getResult());
                SourceMaterialRebuilderFactory.getInstance().build();
                sourceMaterialAdapter.notifyDataSetChanged();
                totalNum = sourceMaterialResponseBaseModel.getResult().getTotalRecord();
                // 25 records at pageSize 10 give 25 / 10 + 1 = 3 pages; 30 records give 3.
                if (totalNum % pageSize == 0) {
                    pageCount = totalNum / pageSize;
                } else {
                    pageCount = totalNum / pageSize + 1;
                }
                // Uses >= so that a total of 0 (pageCount 0, pageNo 1) also marks that there is no
                // more data.
                boolean isLoadOver = pageNo >= pageCount ? true : false;
                mPullToRefreshLayout.setNoMoreData(isLoadOver);
                // An OK response with 0 records shows the empty view; otherwise the list is
                // brought back.
                if (totalNum == 0) {
                    showNoResult();
                } else {
                    ll_noresource.setVisibility(View.GONE);
                    list_goods.setVisibility(View.VISIBLE);
                }
            } else {
                showNoResult();
            }
        } else {
            showNoResult();
        }
    }

    @Override
    public void loadMoreSourceMaterialData(BaseModel<SourceMaterialResponse> sourceMaterialResponseBaseModel) {
        // Load-more is ended first, so the footer stops whatever the outcome.
        mPullToRefreshLayout.finishLoadMore();
        if (sourceMaterialResponseBaseModel.isOk()) {
            List<SourceMaterialResponse.SourceMaterialResultsBean> results = sourceMaterialResponseBaseModel.getResult().getResults();
            // An OK response with no results leaves the data unchanged and pageNo at its
            // incremented value.
            if (results != null && results.size() > 0) {
                totalNum = sourceMaterialResponseBaseModel.getResult().getTotalRecord();
                if (totalNum % pageSize == 0) {
                    pageCount = totalNum / pageSize;
                } else {
                    pageCount = totalNum / pageSize + 1;
                }
                // Uses == here: with 25 records, pageCount is 3, and reaching pageNo 3 turns
                // further loading off.
                boolean isLoadOver = pageNo == pageCount ? true : false;
                mPullToRefreshLayout.setNoMoreData(isLoadOver);
                // Appends the new page to the factory's existing results, rebuilds, then redraws.
                SourceMaterialRebuilderFactory.getInstance().addSourceMaterResults(sourceMaterialResponseBaseModel.getResult().getResults());
                SourceMaterialRebuilderFactory.getInstance().build();
                sourceMaterialAdapter.notifyDataSetChanged();
            }
        } else {
            // Undoes the increment from onLoadMore, so the next load-more asks for the same page
            // again.
            pageNo -= 1;
        }
    }

    private void initBrandSource() {
        // Each call creates a fresh navigator and swaps it into the indicator, which picks up the
        // current subFilterBrand.
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        indicator.setNavigator(commonNavigator);
    }

    private CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return subFilterBrand.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ClipPagerTitleView simplePagerTitleView = new ClipPagerTitleView(context);
            simplePagerTitleView.setText(subFilterBrand.get(index).getName());
            //设置颜色
            simplePagerTitleView.setTextColor(Color.parseColor("#999999"));
            simplePagerTitleView.setClipColor(Color.parseColor("#333333"));
            simplePagerTitleView.setTextSize(40);
            //设置事件
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the tab's code in the shared builder and reloads from page 1, then
                    // marks this tab as selected and redraws the titles.
                    brandCode = subFilterBrand.get(index).getCode();
                    sourceQueryBuilder.setBrand(brandCode);
                    update();
                    commonNavigator.onPageSelected(index);
                    commonNavigatorAdapter.notifyDataSetChanged();
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            // Draws the underline beneath the selected title in the black colour resource.
            linePagerIndicator.setColors(getResources().getColor(R.color.black));
            //样式
            linePagerIndicator.setMode(1);
            // Offsets the underline by 5dp, converted to pixels.
            linePagerIndicator.setYOffset(SizeUtils.dp2px(5));
            return linePagerIndicator;
        }
    };


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced in both the field and the builder before the request;
        // loadMoreSourceMaterialData rolls it back on a failed response.
        pageNo += 1;
        sourceQueryBuilder.setPageNo(pageNo);
        mPresenter.loadMoreSourceMaterialData(sourceQueryBuilder);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts from page 1. The response arrives through initSourceMaterialData, which stops
        // the refresh indicator.
        pageNo = 1;
        sourceQueryBuilder.setPageNo(pageNo);
        mPresenter.initSourceMaterialData(sourceQueryBuilder);
    }

    private CommissionPopupWindow.OnPopupWindowSelect onPopupWindowSelect = new CommissionPopupWindow.OnPopupWindowSelect() {
        @Override
        public void onSelect(SourceQueryBuilder builder) {
            // Adopts the builder chosen in the popup as the shared query, so later paging and tab
            // clicks modify this instance, then reloads page 1.
            sourceQueryBuilder = builder;
            update();
        }

        @Override
        public void onDismiss() {
            // Lets the next tv_cell click open the popup again.
            isShowPoup = false;
        }
    };

    /**
     * Shared reload path for tab clicks and popup selections; it runs the same steps as onRefresh
     * without a pull gesture.
     */
    private void update() {
        pageNo = 1;
        sourceQueryBuilder.setPageNo(pageNo);
        mPresenter.initSourceMaterialData(sourceQueryBuilder);
    }
}
