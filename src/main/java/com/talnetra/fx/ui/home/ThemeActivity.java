/*
 * Runs a theme screen whose data comes through the presenter and lands in the shared
 * ThemeDataRebuilderFactoryNew singleton. initData reads the theme code and asks for theme data.
 * updateView then fills template and description blocks and, when the theme has goods, starts a
 * goods search. Goods results fill or append goods, request the coupon config, and push the
 * rebuilder's groups to the adapter. Coupon config is filtered by page code, expired cards are
 * dropped and the rest shown. Sort-tab and filter-fragment events arrive over EventBus and rerun
 * the search. The activity registers with EventBus in initData and unregisters in onDestroy.
 */
package com.talnetra.fx.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.BaseContent;
import com.talnetra.fx.base.BaseEvent;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.databinding.ActivityThemeItemTopBinding;
import com.talnetra.fx.databinding.ThemeCouponItemContainerBinding;
import com.talnetra.fx.ui.home.adapter.ThemeGroupedListAdapter;
import com.talnetra.fx.ui.home.data.ThemeDataRebuilderFactoryNew.ItemViewType;
import com.talnetra.fx.ui.home.data.ThemeDataRebuilderFactoryNew;
import com.talnetra.fx.ui.home.enty.CardLnBean;
import com.talnetra.fx.ui.home.enty.ConfigKeyResponse;
import com.talnetra.fx.ui.home.enty.ConfigKeySendUserCard;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode;
import com.talnetra.fx.ui.home.enty.ResultThemeData;
import com.talnetra.fx.ui.home.enty.SearchGoodsInfoResponse;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.ui.home.event.FilterEvent;
import com.talnetra.fx.ui.home.event.ThemeEvent;
import com.talnetra.fx.ui.home.iview.StoreBannarView;
import com.talnetra.fx.ui.home.presenter.ThemePresenter;
import com.talnetra.fx.ui.home.view.ThemeView;
import com.talnetra.fx.ui.home.viewholder.ThemeCouponViewContainerHolder;
import com.talnetra.fx.ui.home.viewholder.ThemeTopViewHolder;
import com.talnetra.fx.ui.search.enty.QueryBuilder;
import com.talnetra.fx.ui.search.fragment.GoodsFilterFragment;
import com.talnetra.fx.ui.search.fragment.GoodsFilterNullFragment;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.ui.spike.view.SpikeCountDownView;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.SharedPreferencesHelper;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主题列表
 * ThemeActivity
 */
public class ThemeActivity extends BaseActivity<ThemePresenter> implements ThemeView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Built once in initView with the two header holders and an empty list; updateData later swaps
     * in the rebuilder's group entities.
     */
    private ThemeGroupedListAdapter themeGroupedListAdapter;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.fl_back)
    ViewGroup fl_back;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_nodata)
    ViewGroup ll_nodata;

    @BindView(R.id.tv_reload)
    TextView tv_reload;

    @BindView(R.id.clkf)
    ViewGroup clkf;

    @BindView(R.id.clTop)
    ViewGroup clTop;
    @BindView(R.id.imgShare)
    ImageView imgShare;

    /**
     * Read from the intent extras, then used for theme requests, refreshes and coupon page-code
     * matching in isContain.
     */
    private String themeCode = "";
    /**
     * Taken from the theme result's Tcode in updateView; while it is empty, initGoods and
     * loadMoreGoods send nothing.
     */
    private String tCode = "";
    private ThemeTopViewHolder themeTopViewHolder;
    private ThemeCouponViewContainerHolder themeCouponViewHolder;

    /**
     * Used to work out pageCount and by the filter path; initGoods writes a page size of 20
     * directly.
     */
    private Integer pageSize = 20;
    private Integer pageNo = 1;
    /**
     * Ceiling of totalNum / pageSize, for example 45 goods at 20 per page gives 3 pages; load-more
     * stays open while this exceeds pageNo.
     */
    private int pageCount;
    private int totalNum;
    /**
     * Copied from the rebuilder's current tab on a type 5 sort event, then sent with every
     * initGoods query.
     */
    private int themeTab = 0;
    /**
     * One builder is reused for every search, so filter fields survive paging and re-sorting; a
     * filter event replaces it entirely.
     */
    private QueryBuilder query = new QueryBuilder();
    /**
     * While true, the back button closes the filter panel instead of leaving the screen.
     */
    private boolean isFilterShow = false;
    //筛选页容器
    private View fl_container;
    /**
     * Set after a load-more request goes out and cleared when its response comes back.
     */
    private boolean isLoading = false;
    /**
     * True while a coupon claim is pending, so onErrorCode knows to show the server's message.
     */
    private boolean isCoupon = false;
    /**
     * Set once theme data has loaded; onErrorCode only shows the no-data view while this is false.
     */
    private boolean hasSite = false;

    //当前主题页的优惠券配置
    private ArrayList<ConfigKeySendUserCard> cardLnList = new ArrayList<>();

    private Handler handler = new Handler();
    /**
     * Share fields filled by setUpThemeData and read by goShare.
     */
    String title, url, link, code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme;
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy; onEventBuse only receives events between the
        // two.
        EventBus.getDefault().register(this);
        setUnBinder(ButterKnife.bind(this));
        initView();
        Bundle bundle = getIntent().getExtras();
        // Needs an extras bundle; when the key is absent the default code is used.
        themeCode = bundle.getString("themeCode", "zttest1");
        query.setThemeCode(themeCode);
        query.setChannelCode(ApiRetrofit.getInstance().getChannel());
        // The rebuilder is a singleton, so it still holds the previous theme screen's blocks and
        // goods until it is cleared here.
        ThemeDataRebuilderFactoryNew.getInstance().clear();
        // The result comes back through initThemeData(BaseModel), which builds the page.
        mPresenter.initThemeData(themeCode);
    }


    private void initView() {
        clkf.setVisibility(View.GONE);
        // The share button shows an animated GIF loaded by Glide.
        Glide.with(this).asGif().load(R.mipmap.gif_share).into(imgShare);
        // Both header holders are inflated without a parent and handed to the adapter. When the
        // countdown in the top holder ends, the theme data is refreshed.
        themeTopViewHolder = new ThemeTopViewHolder((ActivityThemeItemTopBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_theme_item_top, null, false), countDownCallback);
        themeCouponViewHolder = new ThemeCouponViewContainerHolder((ThemeCouponItemContainerBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.theme_coupon_item_container, null, false), onCouponClickListener);
        fl_container = findViewById(R.id.fl_container);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        themeGroupedListAdapter = new ThemeGroupedListAdapter(this,
                themeTopViewHolder, themeCouponViewHolder, new ArrayList<>());
        GroupedGridLayoutManager layoutManager = new GroupedGridLayoutManager(this, 2, themeGroupedListAdapter) {
            @Override
            public int getChildSpanSize(int groupPosition, int childPosition) {
                // The grid has 2 spans. Group 0 always takes the full width, and in group 1
                // goods coupon and single-column goods children also take the full width. Every
                // other child takes half.
                if (groupPosition == 0) {
                    return 2;
                } else if (groupPosition == 1) {
                    // The child view type comes from the adapter, which reads it from the current
                    // groups.
                    int viewType = themeGroupedListAdapter.getChildViewType(groupPosition, childPosition);
                    if (viewType == ItemViewType.ITEM_TYPE_TEMPLATE_GOODS_COUPON) {
                        return 2;
                    } else if (viewType == ItemViewType.ITEM_TYPE_TEMPLATE_SINGLE_GOODS_ONE) {
                        return 2;
                    }
                }
                return 1;
            }
        };
        list.setLayoutManager(layoutManager);
        list.setAdapter(themeGroupedListAdapter);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number goes up before the request; loadMoreSearchProduct steps it back if the
        // page fails.
        pageNo++;
        showLoading();
        loadMoreGoods();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh reloads theme data only; goods are requested again only if refreshThemeData
        // decides to rebuild.
        mPresenter.refreshThemeData(themeCode);
    }

    /**
     * 请求商品数据
     */
    private void initGoods() {
        // Starts a fresh search from page 1 using the current tab, tCode and the rebuilder's sort.
        // It overwrites the theme code set in initData but keeps any filter fields already in the
        // query.
        if (!StringUtils.isEmpty(tCode)) {
            pageNo = 1;
            query.setPageNo(1);
            query.setPageSize(20);
            query.setThemeTab(themeTab);
            query.setThemeCode(tCode);
            query.setSortType(ThemeDataRebuilderFactoryNew.getInstance().getSortType());
            query.setSortField(ThemeDataRebuilderFactoryNew.getInstance().getSortField());
            mPresenter.initSearchProduct(query);
        }
    }

    /**
     * Only the page number changes, so the next page uses the same filters and sort as the pages
     * already shown.
     */
    private void loadMoreGoods() {
        if (!StringUtils.isEmpty(tCode)) {
            query.setPageNo(pageNo);
            mPresenter.loadMoreSearchProduct(query);
            isLoading = true;
        }
    }

    /**
     * The list is shown at once without coupons. The coupon config is requested only when rebuilt
     * goods exist, and coupons arrive later through showCoupon.
     */
    private void initContentView() {
        ThemeDataRebuilderFactoryNew.getInstance().setHasCoupon(false);
        if (ThemeDataRebuilderFactoryNew.getInstance().getGoodsInfoListRebuild() != null) {
            mPresenter.getConfigByKeyCoupon();
        }
        updateData();
    }


    /**
     * 设置有优惠券的列表
     */
    private void showCoupon(ArrayList<CardLnBean> LnBeans) {
        // clearExpire returns an empty list rather than null, so from getCardLnByCardLn this takes
        // the first branch even when every card has expired.
        if (LnBeans != null) {
            themeCouponViewHolder.setData(LnBeans);
            ThemeDataRebuilderFactoryNew.getInstance().setHasCoupon(true);
        } else {
            ThemeDataRebuilderFactoryNew.getInstance().setHasCoupon(false);
        }
        updateData();
    }

    /**
     * 更新列表
     */
    private void updateData() {
        themeGroupedListAdapter.setGroups(ThemeDataRebuilderFactoryNew.getInstance().getGroupEntities());
    }

    @Override
    public void initThemeData(BaseModel<ResultThemeData> who) {
        // The first load always rebuilds through updateView, with no cache comparison.
        updateView(who);
        hideLoading();
    }

    @Override
    public void refreshThemeData(BaseModel<ResultThemeData> who) {
        refreshLayout.finishRefresh();
        // The page is rebuilt only when the new result's JSON differs from the cached
        // "initthemedata" result or nothing is cached. This avoids resetting the list when nothing
        // changed.
        if (who.isOk()) {
            hasSite = true;
            ll_nodata.setVisibility(View.GONE);
            if (who.getResult() != null) {
                boolean update = false;
                ResultThemeData resultByThemeCode = SharedPreferencesHelper.getCacheObject(this, "initthemedata", ResultThemeData.class);
                if (resultByThemeCode != null) {
                    String newDate = GsonUtils.toJson(who.getResult());
                    String oldDate = GsonUtils.toJson(resultByThemeCode);
                    if (!oldDate.equals(newDate)) {
                        update = true;
                    }
                } else {
                    update = true;
                }
                if (update) {
                    updateView(who);
                }
            }
        } else {
            hasSite = false;
            ll_nodata.setVisibility(View.VISIBLE);
        }
        hideLoading();
    }

    /**
     * Fills the title, the template blocks, the description tabs and the share data. When the
     * theme has goods, the goods search starts; otherwise the list is shown without goods.
     */
    private void updateView(BaseModel<ResultThemeData> who) {
        if (who.isOk()) {
            hasSite = true;
            tv_title.setText(StringUtils.isEmpty(who.getResult().getMallThemeList().getTtitle()) ? "" : who.getResult().getMallThemeList().getTtitle());
            // Template blocks are rebuilt and cached only when the plate content list has entries,
            // so a theme without plates is never written to the cache.
            if (who.getResult().getPlateInfo() != null && who.getResult().getPlateInfo().getMallPlateContentBeanList() != null && who.getResult().getPlateInfo().getMallPlateContentBeanList().size() > 0) {
                ThemeDataRebuilderFactoryNew.getInstance().setSingle(false);
                ThemeDataRebuilderFactoryNew.getInstance().fillTemplateData(who.getResult().getPlateInfo().getMallPlateContentBeanList()).build();
                themeTopViewHolder.update();
                SharedPreferencesHelper.cacheObject(this, "initthemedata", who.getResult());
            }
            if (who.getResult().getGoodsNum() > 0) {
                if (who.getResult().getMallThemeDescList() != null && who.getResult().getMallThemeDescList().size() > 0) {
                    List<ResultThemeData.DescBean> descList = new ArrayList<>();
                    // An extra "全部" tab with sort 0 is added only when there are two or more tabs.
                    // For example, 3 tabs become 4 entries, while a single tab stays alone.
                    if (who.getResult().getMallThemeDescList().size() > 1) {
                        ResultThemeData.DescBean descAll = new ResultThemeData.DescBean();
                        descAll.setSort(0);
                        descAll.setThemeTitle("全部");
                        descList.add(descAll);
                    }
                    descList.addAll(who.getResult().getMallThemeDescList());
                    ThemeDataRebuilderFactoryNew.getInstance().fillDescData(descList).build();
                }
                // tCode must be set before initGoods, which sends nothing while it is empty.
                tCode = who.getResult().getMallThemeList().getTcode();
                initGoods();
            } else {
                // With no goods there is nothing to page, so the footer is closed and the current
                // groups are shown directly.
                refreshLayout.finishLoadMoreWithNoMoreData();
                updateData();
            }
            ll_nodata.setVisibility(View.GONE);
            setUpThemeData(who.getResult().getMallThemeList().getShareUrl(), who.getResult().getMallThemeList().getTtitle(), who.getResult().getMallThemeList().getActImg());
        } else {
            hasSite = false;
            ll_nodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initSearchProduct(BaseModel<SearchGoodsInfoResponse> who) {
        // totalNum 40 gives 2 pages and 41 gives 3. Since pageNo is 1 here, the footer stays open
        // whenever there is more than one page.
        totalNum = who.getResult().getTotal();
        pageCount = totalNum % pageSize == 0 ? totalNum / pageSize : totalNum / pageSize + 1;
        // Replaces the rebuilder's goods, unlike addSingleGoodsData in loadMoreSearchProduct,
        // which appends.
        ThemeDataRebuilderFactoryNew.getInstance().fillSingleGoodsData(who.getResult().getList());
        ThemeDataRebuilderFactoryNew.getInstance().build();
        initContentView();
        refreshLayout.finishRefresh();
        if (pageCount > pageNo) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    @Override
    public void loadMoreSearchProduct(BaseModel<SearchGoodsInfoResponse> who) {
        isLoading = false;
        // A failed page steps pageNo back and ends the footer, so the same page is asked for again.
        if (!who.isOk()) {
            pageNo--;
            refreshLayout.finishLoadMore(false);
            return;
        }
        // The total is read again on every page, so pageCount follows any change in the server's
        // count.
        totalNum = who.getResult().getTotal();
        pageCount = totalNum % pageSize == 0 ? totalNum / pageSize : totalNum / pageSize + 1;
        if (pageCount > pageNo) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Appends this page to the goods already in the rebuilder, then rebuilds and pushes the
        // groups.
        ThemeDataRebuilderFactoryNew.getInstance().addSingleGoodsData(who.getResult().getList());
        ThemeDataRebuilderFactoryNew.getInstance().build();
        updateData();
    }


    /**
     * 后台配置的优惠券数据
     */
    @Override
    public void getConfigByKeyCoupon(BaseModel<ConfigKeyResponse> model) {
        if (model.isOk()) {
            // The config value is a JSON array string parsed into a list of card configs.
            ArrayList<ConfigKeySendUserCard> configKeySendUserCards = (ArrayList<ConfigKeySendUserCard>) GsonUtils.fromJson(model.getResult().getConfigValue(), GsonUtils.getListType(ConfigKeySendUserCard.class));
            //必须非空，判断页面
            if (CollectionUtils.isNotEmpty(configKeySendUserCards)) {
                // The list is refilled on each config response; sendPackage reuses it to request
                // the card states again.
                cardLnList.clear();
                for (int i = 0; i < configKeySendUserCards.size(); i++) {
                    ConfigKeySendUserCard item = configKeySendUserCards.get(i);
                    if (isContain(item.getPageCode())) {
                        cardLnList.add(item);
                    }
                }
                if (CollectionUtils.isNotEmpty(cardLnList)) {
                    mPresenter.getCardLnByCardLn(cardLnList);
                }
            }
        }
    }

    /**
     * pageId is a comma-separated list matched exactly against themeCode, for example "a,b"
     * matches "b". Because there is no trimming, "a, b" does not match "b". An empty themeCode
     * never matches.
     */
    private boolean isContain(String pageId) {
        if (!StringUtils.isEmpty(themeCode)) {
            String[] pageCodeArr = pageId.split(",");
            if (ArrayUtils.contains(pageCodeArr, themeCode)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 有优惠券对象
     */
    @Override
    public void getCardLnByCardLn(BaseModel<ArrayList<CardLnBean>> model) {
        if (model.isOk()) {
            // Expired cards are removed before display.
            ArrayList<CardLnBean> list = clearExpire(model.getResult());
            showCoupon(list);
        }
    }

    /**
     * Removes, in place, cards whose expire time is earlier than the current time in milliseconds.
     * A null or empty input gives a new empty list.
     */
    private ArrayList<CardLnBean> clearExpire(ArrayList<CardLnBean> cdLnList) {
        if (CollectionUtils.isNotEmpty(cdLnList)) {
            Iterator<CardLnBean> it = cdLnList.iterator();
            while (it.hasNext()) {
                CardLnBean x = it.next();
                if (x.getExpireTimes() < System.currentTimeMillis()) {
                    it.remove();
                }
            }
        } else {
            return new ArrayList<>();
        }
        return cdLnList;
    }


    /**
     * 发券
     */
    @Override
    public void sendPackage(BaseModel o) {
        // The pending-claim flag is cleared first, then the claim result is shown. The card states
        // are then requested again so the coupon row shows the new state.
        isCoupon = false;
        if (o.isOk()) {
            showError("领取成功");
        } else {
            if (!StringUtils.isEmpty(o.getMessage())) {
                showError(o.getMessage());
            }
        }
        mPresenter.getCardLnByCardLn(cardLnList);
    }

    /**
     * The flag lets onErrorCode show a failed claim's message.
     */
    private void recieveCoupon(String str, int positon) {
        isCoupon = true;
        mPresenter.sendPackage(str, positon);
    }

    /**
     * When the top block's countdown ends, the theme data is refreshed.
     */
    private SpikeCountDownView.CountDownCallback countDownCallback = new SpikeCountDownView.CountDownCallback() {
        @Override
        public void onCountDownFinish() {
            mPresenter.refreshThemeData(themeCode);
        }
    };

    private ThemeCouponViewContainerHolder.OnCouponClickListener onCouponClickListener = new ThemeCouponViewContainerHolder.OnCouponClickListener() {
        @Override
        public void couponClick(String str, int positon) {
            recieveCoupon(str, positon);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBuse(BaseEvent curEvent) {
        // frompage decides the event's concrete type. PAGE_THEME_SORT must be a ThemeEvent and
        // PAGE_FILTER_FRAGMENT a FilterEvent, otherwise the casts below throw.
        if (curEvent.frompage == EventPages.PAGE_THEME_SORT) {
            ThemeEvent themeEvent = (ThemeEvent) curEvent;
            // Types 0 to 2 search again with the new sort. Type 3 rebuilds locally without a
            // request. Type 4 scrolls to the sort row and opens the filter. Type 5 switches tabs
            // and then searches.
            switch (themeEvent.getType()) {
                case 0:
                case 1:
                case 2:
                    initGoods();
                    break;
                case 3:
                    ThemeDataRebuilderFactoryNew.getInstance().build();
                    updateData();
                    break;
                case 4:
                    list.scrollToPosition(1);
                    showFilter();
                    break;
                case 5:
                    themeTab = ThemeDataRebuilderFactoryNew.getInstance().getTab();
                    initGoods();
                    break;
            }
        } else if (curEvent.frompage == EventPages.PAGE_FILTER_FRAGMENT) {
            // Type 1 applies the filter: the query from the event becomes the shared query and
            // restarts at page 1 with the current sort. Any other type just closes the panel.
            FilterEvent filterEvent = (FilterEvent) curEvent;
            if (filterEvent.getType() == 1) {
                pageNo = 1;
                QueryBuilder queryBuilder = filterEvent.getQuery();
                queryBuilder.setPageNo(pageNo);
                queryBuilder.setPageSize(pageSize);
                queryBuilder.setSortType(ThemeDataRebuilderFactoryNew.getInstance().getSortType());
                queryBuilder.setSortField(ThemeDataRebuilderFactoryNew.getInstance().getSortField());
                query = queryBuilder;
                mPresenter.initSearchProduct(query);
                hideFilter();
            } else {
                hideFilter();
            }
        }
    }

    /**
     * The filter fragment is swapped for an empty one and the container hidden.
     * commitAllowingStateLoss lets this run even after the activity has saved its state.
     */
    private void hideFilter() {
        fl_container.setVisibility(View.GONE);
        getSupportFragmentManager().popBackStack();
        FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
        ft1.replace(R.id.fl_container, GoodsFilterNullFragment.newInstance());
        ft1.commitAllowingStateLoss();
        isFilterShow = false;
    }

    /**
     * The filter fragment starts from the current query, so it shows the filters already applied.
     */
    private void showFilter() {
        fl_container.setVisibility(View.VISIBLE);
        getSupportFragmentManager().popBackStack();
        FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
        ft1.replace(R.id.fl_container, GoodsFilterFragment.newInstance(query, false));
        ft1.commitAllowingStateLoss();
        isFilterShow = true;
    }

    @Override
    public void showErrorView() {
        ll_nodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorCode(BaseModel who) {
        // The no-data view is shown only if theme data never loaded, so an error after a good load
        // does not hide the page.
        if (!hasSite) {
            ll_nodata.setVisibility(View.VISIBLE);
        }
        if (isCoupon) {
            if (!StringUtils.isEmpty(who.getMessage())) {
                showError(who.getMessage());
                isCoupon = false;
            }
        }
    }

    /**
     * Left empty, so the showLoading calls in onLoadMore and the reload button show nothing.
     */
    @Override
    public void showLoading() {
    }


    @OnClick({R.id.clTop, R.id.imgShare, R.id.fl_back, R.id.clkf, R.id.tv_reload})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clTop:
                if(list!=null)
                    list.scrollToPosition(0);
                break;
            case R.id.imgShare:
                goShare();
                break;
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.clkf:
                // Customer service opens only for a logged-in user, whose id and info are passed
                // to Unicorn first. initView hides this view.
                if (!StringUtils.isEmpty(UserCenter.getUserId())) {
                    YSFUserInfo userInfo = new YSFUserInfo();
                    userInfo.userId = UserCenter.getUserId();
                    userInfo.data = AndroidUtil.userInfoData(UserCenter.getUserInfo()).toString();
                    Unicorn.setUserInfo(userInfo);
                    AndroidUtil.consultService(ThemeActivity.this, getString(R.string.web_banggo), getString(R.string.kf_online), null);
                }
                break;
            case R.id.tv_reload:
                showLoading();
                // The theme refresh is sent after a one-second delay.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.refreshThemeData(themeCode);
                    }
                }, 1000);
                break;
        }
    }

    /**
     * 设置分享主题的数据
     */
    protected void setUpThemeData(String str, String title1, String actUrl) {
        // The share code comes from the share URL, and the image falls back to the default theme
        // image. The link type depends on whether a code was found: 1 with the code, 0 without.
        code = !StringUtils.isEmpty(str) ? getShareCode(str) : "";
        url = StringUtils.isEmpty(actUrl) ? BaseContent.ShareUrl.SHARE_IMAGE_URL_THEME : actUrl;
        title = StringUtils.isEmpty(title1) ? "" : title1;
        if (!StringUtils.isEmpty(code)) {
            link = AndroidUtil.getShareLinkByType(1, "", code);
        } else {
            link = AndroidUtil.getShareLinkByType(0, "", "");
        }
    }

    /**
     * Returns everything after the first "=", for example "p?code=abc" gives "abc". "p=" or a
     * string without "=" gives "".
     */
    private String getShareCode(String str) {
        String strCode = "";
        if (!StringUtils.isEmpty(str)) {
            if (str.contains("=")) {
                int index = str.indexOf("=") + 1;
                if (str.length() > index) {
                    strCode = str.substring(index, str.length());
                }
            }
        }
        return strCode;
    }

    /**
     * 分享
     */
    private void goShare() {
        ShareConfig config = new ShareConfig();
        config.setType(6);
        config.setTitle(title);
        config.setLink(link);
        config.setPath("pages/entrance/index");
        config.setSharePath(AndroidUtil.getSceneByType(7, code, "t"));
        config.setImage(url);
        config.setmScene(AndroidUtil.getScenePicByType(7, code, "t"));
        SharePopup popup = new SharePopup(ThemeActivity.this, config);
        popup.show(list);
    }

    @Override
    public void onBackPressed() {
        if (isFilterShow) {
            hideFilter();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        // Starts banner scrolling on resume and stops it in onPause.
        for (StoreBannarView sbv : themeTopViewHolder.getBannarList()) {
            sbv.getLvp_banner().startTurning();
        }
        super.onResume();
    }


    @Override
    protected void onPause() {
        for (StoreBannarView sbv : themeTopViewHolder.getBannarList()) {
            sbv.getLvp_banner().stopTurning();
        }
        super.onPause();
    }

    @Override
    protected ThemePresenter createPresenter() {
        return new ThemePresenter(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Drops the holders, which hold inflated views, before the activity is destroyed.
        themeTopViewHolder = null;
        themeCouponViewHolder = null;
        super.onDestroy();
    }
}
