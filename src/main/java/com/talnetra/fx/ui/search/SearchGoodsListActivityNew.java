/*
 * Lists goods for a search, category, brand, promotion or cart make-up order, and reads its mode
 * and query fields from the launch extras. Outside cart mode, results fill a one- or two-column
 * grid whose adapter shares the mProducts list. In cart mode a linear OrderItemAdapter list is
 * paged, and a promotion summary is requested after each page. An empty result in either mode
 * replaces the query with a hot-goods request shown in a two-column grid. Filter choices rebuild
 * the query from fields through getQuery and restart at page 1, while pageNo, pageCount and
 * totalNum drive load-more and the scroll position counter.
 */
package com.talnetra.fx.ui.search;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talnetra.fx.Constant;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseBindingActivity;
import com.talnetra.fx.base.BaseEvent;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.databinding.ActivitySearchGoodsListNewBinding;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.details.widget.GoodsSizeSelectUtil;
import com.talnetra.fx.ui.home.enty.SearchGoodsInfoResponse;
import com.talnetra.fx.ui.home.enty.SearchStoreGoodsInfo;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.ui.home.event.FilterEvent;
import com.talnetra.fx.ui.search.adapter.SearchGoodsAdpaterNew;
import com.talnetra.fx.ui.search.enty.GoodsParamBean;
import com.talnetra.fx.ui.search.enty.QueryBuilder;
import com.talnetra.fx.ui.search.fragment.GoodsFilterFragment;
import com.talnetra.fx.ui.search.fragment.GoodsFilterNullFragment;
import com.talnetra.fx.ui.search.listener.OnFilterSelectListener;
import com.talnetra.fx.ui.search.listener.OnFloatMenuClick;
import com.talnetra.fx.ui.search.popup.SearchGoodsListChooseTypePopup;
import com.talnetra.fx.ui.search.presenter.SearchGoodsListPresenter;
import com.talnetra.fx.ui.search.view.SearchGoodsListView;
import com.talnetra.fx.ui.shopping.adapter.OrderItemAdapter;
import com.talnetra.fx.ui.shopping.bean.OrderBean;
import com.talnetra.fx.ui.shopping.callback.AddCartCallback;
import com.talnetra.fx.utils.NumberUtil;
import com.talnetra.fx.view.recyclerview.MarginDecoration;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and as the listener for title-bar clicks, load-more, filter
 * selection, the float menu, cart adds and size selection, so each of those callbacks lands in
 * this one instance.
 */
public class SearchGoodsListActivityNew extends BaseBindingActivity<ActivitySearchGoodsListNewBinding, SearchGoodsListPresenter> implements View.OnClickListener, OnLoadMoreListener, SearchGoodsListView
        , OnFilterSelectListener, OnFloatMenuClick, AddCartCallback, GoodsSizeSelectUtil.ISendStyleAndSpecs {

    /**
     * Set before a programmatic change such as a column switch or a page load, so the next
     * onScrolled treats the movement as positioning and does not animate the counter; onScrolled
     * clears it again.
     */
    boolean isJumpOnScrolled = false;
    View mHotSaleView;
    View mBrandsDescView;
    View mPromotionView;

    /**
     * 关于返回顶部按钮自定义动画
     **/
    Animation mTranslateOutAnimatin;

    Animation mTranslateInAnimation;

    boolean isInAnimation = false;

    boolean isRunOnDestoryMethod = false;

    boolean isOutAnimation = false;
    private String originalAttr;
    private boolean isFilterShow = false;
    private String priceRange;
    /**
     * Query page counter, restarted at 1 by every filter or sort change and raised by onLoadMore.
     */
    private Integer pageNo = 1;
    private String discountRange;
    private SearchGoodsAdpaterNew mSearchGoodsAdpater;
    private Integer sortField;
    private String promotionName;
    /**
     * Fixed page size; pageCount is derived from it as totalNum divided by 20, rounded up.
     */
    private Integer pageSize = 20;
    private String color;
    private String sizeCode;
    private String brand;
    private String cid;
    private String word;
    /**
     * Backing list handed to each new SearchGoodsAdpaterNew, so clearing and refilling it in place
     * and then notifying refreshes the grid without building a new adapter.
     */
    private List<SearchStoreGoodsInfo> mProducts = new ArrayList<>();
    /**
     * Holds only the latest cart-mode page; initRecyclerAdapter either resets the cart adapter to
     * it or appends it.
     */
    private List<SearchStoreGoodsInfo> products = new ArrayList<>();
    private ImageView iv_brands_bg;
    private Integer sortType;
    private TextView tv_brands_collect;
    private GridBradsDescViewHolder mGridBradsDescViewHolder;
    /**
     * These two maps receive the key and value of the "attr" extra in initView; the shown code
     * never reads them back.
     */
    private Map<String, String> filterparams = new HashMap<>();
    private Map<String, String> saveFilterparams = new HashMap<>();
    private GridOptionsSortViewHolder mGridOptionsSortViewHolder;
    private GridLoastViewHolder mGridLoastViewHolder;
    private GridPromotionDescHolder mGridPromotionDescHolder;
    /**
     * -1 is the default stock value carried by getQuery; cart mode sets 1 on the query instead.
     */
    private Integer stock = -1;
    private String cname;
    private int pageCount;
    private GridLayoutManager manager;
    private HotSaleViewHolder hotSaleViewHolder;
    private String abandonPackages;
    private OrderItemAdapter orderItemAdapter;
    private String promotionType;
    private String channelCode;
    private String promotionId;
    private int ruleVersion;
    private String productSysCode;

    private String productId;
    private String tags;
    private String attr;
    private String title;
    private boolean isFromeCate = false;
    private boolean isFromeSearch = false;
    /**
     * Grid span count and adapter layout type, toggled between 1 and 2 by the column button.
     */
    private int column = 2;
    private boolean isFromCoupon = false;
    private boolean isFromeCart = false;
    /**
     * Tells the cart list whether the next page replaces the rows (true) or is appended (false,
     * set by onLoadMore).
     */
    private boolean isRefresh = true;
    public static void start(Bundle bundle,boolean anim) {
        // With anim false, 0 is passed for both the enter and the exit animation, which turns off
        // the window transition.
        if (anim){
            ActivityUtils.startActivity(bundle, SearchGoodsListActivityNew.class);
        }else {
            ActivityUtils.startActivity(bundle, SearchGoodsListActivityNew.class,0,0);
        }
    }

    public static void startFromCart(String planId, String activityId, int eventStatus) {
        // The plan id travels as channelCode, the activity id as promotionId and the event status
        // as ruleVersion, which later feed collectBills and addProduct.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromeCart", true);
        bundle.putString("promotionId", activityId);
        bundle.putInt("ruleVersion", eventStatus);
        bundle.putString("channelCode", planId);
        ActivityUtils.startActivity(bundle, SearchGoodsListActivityNew.class);
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.activity_search_goods_list_new;
    }

    @Override
    protected SearchGoodsListPresenter setupPresenter() {
        return new SearchGoodsListPresenter(this);
    }

    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            brand = extras.getString("bc", "");
            cid = extras.getString("cid", "");
            productId = extras.getString("productId", "");
            brand = extras.getString("brand", "");
            cname = extras.getString("cname", "");
            word = extras.getString("word", "");
            tags = extras.getString("tags", "");
            attr = extras.getString("attr", "");
            isFromeCate = extras.getBoolean("isFromeCate", false);
            channelCode = extras.getString("channelCode", "");
            promotionId = extras.getString("promotionId");
            promotionName = extras.getString("promotionName");
            title = extras.getString("title");
            isFromeSearch = extras.getBoolean("isFromeSearch", false);
            isFromCoupon = extras.getBoolean("isFromCoupon", false);
            isFromeCart = extras.getBoolean("isFromeCart", false);
            // A missing "ruleVersion" extra reads as 0.
            ruleVersion = extras.getInt("ruleVersion");
        }
        // Falls back to a fixed channel code so every query and cart call carries one.
        if (StringUtils.isEmpty(channelCode)) {
            channelCode = "HQ01S116";
        }
        // Sort values arrive as strings; a value that does not parse leaves the field null, so the
        // query is sent without that sort.
        try {
            if (extras != null && !StringUtils.isEmpty(extras.getString("sortField")))
                sortField = Integer.parseInt(extras.getString("sortField"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            if (extras != null && !StringUtils.isEmpty(extras.getString("sortType"))) {
                sortType = Integer.parseInt(extras.getString("sortType"));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        originalAttr = attr;
        // Only a single "key:value" pair is kept: "a:b" stores key a with value b, while "a:b:c"
        // splits into three parts and is skipped.
        if (!StringUtils.isEmpty(originalAttr) && originalAttr.contains(":")) {
            String[] split = originalAttr.split(":");
            if (split.length == 2) {
                saveFilterparams.put(split[0], split[1]);
                filterparams.put(split[0], split[1]);
            }
        }

        intTitleText();

        // The pullable list is kept in a field because the scroll listener, getCurLastIndex and
        // the result callbacks all use it.
        mIPullableRecyclerView = binding.goodsList;
        mIPullableRecyclerView.addOnScrollListener(new PauseOnScrollListener());
        // Cart mode starts as a plain vertical list with an 8dp gap under each row;
        // initHotGoodsList switches it to the grid if the cart search comes back empty.
        if (isFromeCart) {
            binding.goodsList.addItemDecoration(new SpaceItemDecoration());
            binding.goodsList.setLayoutManager(new LinearLayoutManager(this));
            binding.goodsList.setBackgroundColor(ColorUtils.getColor(R.color.fafafa));
        } else {
            mIPullableRecyclerView.addItemDecoration(new MarginDecoration(this, 0));
            mIPullableRecyclerView.setHasFixedSize(true);
            manager = new GridLayoutManager(this, column);
            mIPullableRecyclerView.setLayoutManager(manager);
            // Header, sort, promotion and footer rows fill the whole row, and product cells take
            // one span each, so two columns show products in pairs beneath full-width headers.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (mSearchGoodsAdpater.isBrandsDescView(position) || mSearchGoodsAdpater.isOptionsSortView(position) || mSearchGoodsAdpater.isLastView(position) || mSearchGoodsAdpater.isPromotionView(position)) {
                        return manager.getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });
        }
        // The header holders must exist before any result callback, because each new adapter takes
        // them as arguments.
        initViewHolders();
        binding.floatMenu.setListener(this);
        binding.goodsListTitlebar.imgColumn.setOnClickListener(this);
        binding.goodsListTitlebar.tvSearch.setOnClickListener(this);
        binding.goodsListTitlebar.searchImagebutton.setOnClickListener(this);
        binding.goodsListTitlebar.ivFinishGoodsList.setOnClickListener(this);
        binding.goodsListTitlebar.tvGoodsListTitleCommon.setOnClickListener(this);
        binding.goodsListTitlebar.tvGoodsListTitle.setOnClickListener(this);
        binding.backCartBtn.setOnClickListener(this);
        binding.ivBacktotop.setOnClickListener(this);

        binding.goodsListTitlebar.tvGoodsListTitle.setVisibility(View.VISIBLE);

        // Must be assigned before initData, because the result callbacks call finishRefresh and
        // setNoMoreData on it.
        mPullToRefreshLayout = binding.refreshLayout;
        // Pull-to-refresh is off; only load-more paging is used.
        mPullToRefreshLayout.setEnableRefresh(false);
        mPullToRefreshLayout.setOnLoadMoreListener(this);
        // Registered before the first request so filter events from GoodsFilterFragment reach
        // onFilterSelect; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initData();
        initAnimation();
    }

    private void intTitleText() {
        if (binding != null) {
            // In search mode the edit bar shows and the title goes into tvGoodsListTitle;
            // otherwise the plain title view carries it.
            if (isFromeSearch) {
                binding.goodsListTitlebar.editLayout.setVisibility(View.VISIBLE);
                binding.goodsListTitlebar.tvGoodsListTitleCommon.setVisibility(View.GONE);
                binding.goodsListTitlebar.tvGoodsListTitle.setText(getTitleString());
            } else {
                binding.goodsListTitlebar.tvGoodsListTitleCommon.setText(getTitleString());
                binding.goodsListTitlebar.tvGoodsListTitleCommon.setVisibility(View.VISIBLE);
                binding.goodsListTitlebar.editLayout.setVisibility(View.GONE);
            }
        }
        // The search image button, which returns to the caller with result code 10, only shows
        // when a search word exists.
        if (!StringUtils.isEmpty(word)) {
            binding.goodsListTitlebar.searchImagebutton.setVisibility(View.VISIBLE);
        } else {
            binding.goodsListTitlebar.searchImagebutton.setVisibility(View.GONE);
        }
        // Cart mode swaps in a white back arrow on a red title bar and shows the cart summary
        // group.
        if (isFromeCart) {
            binding.goodsListTitlebar.ivFinishGoodsList.setImageResource(R.mipmap.arrow_back_white);
            binding.goodsListTitlebar.tvGoodsListTitleCommon.setBackgroundColor(getResources().getColor(R.color.ff6a6a));
            binding.goodsListTitlebar.tvGoodsListTitleCommon.setTextColor(getResources().getColor(R.color.white));
            binding.groupCart.setVisibility(View.VISIBLE);
        }

    }

    private String getTitleString() {
        // Priority is coupon, then cart, then word, then title, then cname: with word "shoes" and
        // a title both set, the bar reads "shoes".
        if (isFromCoupon) {
            return getString(R.string.goods_category_list);
        } else if (isFromeCart) {
            return getString(R.string.activity);
        } else if (!StringUtils.isEmpty(word)) {
            return word;
        } else if (!StringUtils.isEmpty(title)) {
            return title;
        } else if (!StringUtils.isEmpty(cname)) {
            return cname;
        }
        return "";
    }

    private void hideFilter() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // The container gets an empty fragment instead of having the filter fragment removed, and
        // is then hidden.
        fragmentTransaction.replace(R.id.llFilter, GoodsFilterNullFragment.newInstance());
        fragmentTransaction.commitAllowingStateLoss();
        binding.llFilter.setVisibility(View.GONE);
        isFilterShow = false;
    }

    /**
     * 初始化动画
     */
    private void initAnimation() {

        mTranslateInAnimation = AnimationUtils.loadAnimation(this,
                R.anim.gobackbtn_bottom_enter);
        mTranslateInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });

        mTranslateOutAnimatin = AnimationUtils.loadAnimation(this,
                R.anim.gobackbtn_bottom_out);
        mTranslateOutAnimatin.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            // Only the out animation hides the item counter when it ends; the in animation has no
            // end action.
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.llCurShowItemNum.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 获得当前显示最后一个item下标
     */
    private int getCurLastIndex() {
        // The cart's make-up-order list has a LinearLayoutManager and no grid manager.
        int currentIndex = ((LinearLayoutManager) mIPullableRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // The cast works for the cart's linear list and for the grid, since GridLayoutManager
        // extends LinearLayoutManager. For example, a last visible position of 10 gives 8, or 7
        // when the list reports that it is at the bottom. The result is then capped at totalNum.
        currentIndex -= 2;//去除多余
        if (mIPullableRecyclerView != null && mIPullableRecyclerView.isBottom()) {//如果滑动到底部 则需要-1才是当前index
            currentIndex--;
        }
        // A total of 5 with a computed index of 8 returns 5.
        if (currentIndex > totalNum) {//索引越界判断
            currentIndex = totalNum;
            return currentIndex;
        }
        return currentIndex;
    }

    /**
     * 设置gobackButton数字变更
     */
    private void updateIndex() {

        int currentIndex = getCurLastIndex();

        // Negative values occur near the top, where fewer rows are visible than the subtraction
        // removes.
        if (currentIndex < 0)//当前index为负数时不进行处理
            return;

        // Both numbers are capped in the counter: 1200 shows as "999+".
        if (currentIndex < 999) {
            binding.tvCurShowItemNum.setText(String.valueOf(currentIndex));
        } else {
            binding.tvCurShowItemNum.setText("999+");
        }
        if (totalNum < 999) {
            binding.tvItemCountNum.setText(String.valueOf(totalNum));
        } else {
            binding.tvItemCountNum.setText("999+");
        }
    }

    private void initViewHolders() {
        // The hot-goods view is always inflated; the brand and promotion headers get real layouts
        // only when their text exists, and otherwise an empty View.
        mBrandsDescView = LayoutInflater.from(this).inflate(R.layout.activity_search_goods_brands_desc, null);
        mHotSaleView = LayoutInflater.from(this).inflate(R.layout.activity_search_goods_noresult, null);
        mPromotionView = LayoutInflater.from(this).inflate(R.layout.activity_search_goods_promotion, null);
        hotSaleViewHolder = new HotSaleViewHolder(mHotSaleView);

        if (StringUtils.isEmpty(brand)) {
            mGridBradsDescViewHolder = new GridBradsDescViewHolder(new View(this));
        } else {
            mGridBradsDescViewHolder = new GridBradsDescViewHolder(mBrandsDescView);
        }
        mGridOptionsSortViewHolder = new GridOptionsSortViewHolder(new View(this));
        if (!StringUtils.isEmpty(promotionName)) {
            mGridPromotionDescHolder = new GridPromotionDescHolder(mPromotionView);
        } else {
            mGridPromotionDescHolder = new GridPromotionDescHolder(new View(this));
        }
        // The sort holder and the footer holder always wrap a bare View; the footer gets its 30dp
        // height in its constructor.
        mGridLoastViewHolder = new GridLoastViewHolder(new View(this));
    }

    private void initData() {
        mQueryBuilder = getQuery();
        // Cart searches force stock 1 and use getSearchProductList, whose page list feeds the
        // OrderItemAdapter; other modes use initProductList.
        if (isFromeCart) {
            mQueryBuilder.setStock(1);
            presenter.getSearchProductList(mQueryBuilder);
        } else {
            presenter.initProductList(mQueryBuilder);
        }
    }

    private void initHotGoodsList() {
        // The instanceof check lets the grid conversion happen only once, even if hot goods are
        // requested again.
        if (isFromeCart && mIPullableRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            mIPullableRecyclerView.addItemDecoration(new MarginDecoration(this, 0));
            mIPullableRecyclerView.setHasFixedSize(true);
            manager = new GridLayoutManager(this, column);
            mIPullableRecyclerView.setLayoutManager(manager);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (mSearchGoodsAdpater.isBrandsDescView(position) || mSearchGoodsAdpater.isOptionsSortView(position) || mSearchGoodsAdpater.isLastView(position) || mSearchGoodsAdpater.isPromotionView(position)) {
                        return manager.getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });
        }
        binding.goodsListTitlebar.tvSearch.setVisibility(View.VISIBLE);
        binding.goodsListTitlebar.imgColumn.setVisibility(View.GONE);
        // These writes change the fields as well, so later getQuery calls carry sortType -1 and
        // sortField 2.
        sortType = -1;
        sortField = 2;
        // The hot-goods query carries only page, page size, sort and channel; word, brand and
        // filter values are dropped, and pageNo keeps its current value.
        QueryBuilder builder = new QueryBuilder();
        builder.setPageNo(pageNo);
        builder.setPageSize(pageSize);
        builder.setSortType(sortType);
        builder.setSortField(sortField);
        builder.setChannelCode(channelCode);
        mQueryBuilder = builder;
        presenter.initHotGoods(mQueryBuilder);
    }

    private void loadData() {
        // Load-more reuses the current query, so filters and sorts set on it stay in force for
        // later pages.
        mQueryBuilder.setPageNo(pageNo);
        presenter.loadMoreProductList(mQueryBuilder);
    }

    private QueryBuilder getQuery() {
        QueryBuilder builder = new QueryBuilder();
        builder.setPageNo(pageNo);
        builder.setPageSize(pageSize);
        builder.setWord(word);
        builder.setCid(cid);
        builder.setBrand(brand);
        builder.setProductId(productId);
        builder.setColor(color);
        builder.setPriceRange(priceRange);
        builder.setSizeCode(sizeCode);
        builder.setSortType(sortType);
        builder.setSortField(sortField);
        builder.setDiscountRange(discountRange);
        builder.setTags(tags);
        builder.setAttr(attr);
        builder.setPromotionId(promotionId);
        builder.setPromoType(promotionType);
        builder.setStock(stock);
        builder.setChannelCode(channelCode);
        // Coupon lists send abandonPackages "0"; every other list sends an empty string.
        builder.setAbandonPackages(isFromCoupon ? "0" : "");
        return builder;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Result code 10 goes back to the launching screen before this one closes.
            case R.id.search_imagebutton:
                setResult(10);
                finish();
                break;
            // Jumps without smooth scrolling; the scroll callback then updates the counter and
            // buttons.
            case R.id.iv_backtotop:
                mIPullableRecyclerView.scrollToPosition(0);
                break;
            case R.id.iv_finish_goods_list:
            case R.id.tv_goods_list_title_common:
                finish();
                break;
            case R.id.tv_goods_list_title:
            case R.id.backCartBtn:
                onBackPressed();
                break;
            case R.id.tv_search:
                if (isFromeSearch) {
                    finish();
                } else {
                    startActivity(new Intent(this, SearchActivity.class));
                }
                break;
            case R.id.imgColumn:
                // Marks the relayout scroll as positioning so the counter animation does not fire.
                isJumpOnScrolled = true;
                // The icon always shows the layout the next tap will switch to: one column shows
                // the two-column icon.
                if (1 == (column)) {
                    column = (2);
                    binding.goodsListTitlebar.imgColumn.setImageResource(R.mipmap.switch_one_column);
                } else {
                    column = (1);
                    binding.goodsListTitlebar.imgColumn.setImageResource(R.mipmap.switch_two_column);
                }

                // Only the grid has a manager, so the button does nothing while the cart list is
                // still linear.
                if (null != manager) {
                    manager.setSpanCount(column);
                    if (null != mSearchGoodsAdpater) {
                        mSearchGoodsAdpater.setLayoutType(column);
                        mSearchGoodsAdpater.notifyDataSetChanged();
                    }
                }
                break;

        }
    }


    /**
     * The cart list asks for its next page. Otherwise requests only while pages remain. For
     * example, with 45 items pageCount is 3, so pageNo stops at 3.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The cart branch applies only while no grid adapter exists; once hot goods have replaced
        // the cart list, paging falls to the pageCount branch.
        if (isFromeCart && orderItemAdapter != null && mSearchGoodsAdpater == null) {
            pageNo++;
            isRefresh = false;
            mQueryBuilder.setPageNo(pageNo);
            presenter.getSearchProductList(mQueryBuilder);
        } else if (pageNo < pageCount) {
            pageNo++;
            isJumpOnScrolled = true;
            loadData();
        } else {
            // Stops the load-more spinner when no page remains.
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onStop() {
        super.onStop();
        isRunOnDestoryMethod = true;
    }

    @Override
    public void finish() {
        super.finish();
        isRunOnDestoryMethod = true;
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView, so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        isRunOnDestoryMethod = true;
        try {
            // Dropping the list and the adapter lets them be collected together with this screen.
            mProducts = null;

            if (null != mIPullableRecyclerView)
                mIPullableRecyclerView.removeAllViews();
            mSearchGoodsAdpater = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onDestroy();
    }

    public void refreshFilter(){
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // A new filter fragment is built from the current query every time the panel opens, so it
        // starts with the active choices; commitAllowingStateLoss avoids an exception if state has
        // already been saved.
        fragmentTransaction.replace(R.id.llFilter, GoodsFilterFragment.newInstance(mQueryBuilder,isFromeCate));
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterSelect(BaseEvent baseEvent) {
        // Only events whose frompage is the filter fragment are handled; the cast to FilterEvent
        // relies on that check.
        if (baseEvent.frompage == EventPages.PAGE_FILTER_FRAGMENT) {
            FilterEvent filterEvent = (FilterEvent) baseEvent;
            // Type 1 applies the selection; any other type only closes the panel.
            if (filterEvent.getType() == 1) {
                pageNo = 1;
                QueryBuilder query = filterEvent.getQuery();
                color = query.getColor();
                sizeCode = query.getSizeCode();
                brand = query.getBrand();
                cid = query.getCid();
                attr = query.getAttr();
                priceRange = query.getPriceRange();
                promotionType = query.getPromoType();
                if (!isFromeCate) {
                    cid = query.getCid();
                }
                // The query is rebuilt from fields, so sort choices made through filterSearch on
                // the old query object are not carried over.
                mQueryBuilder = getQuery();
                presenter.filterProductList(mQueryBuilder);
                hideFilter();
            } else {
                hideFilter();
            }
        }
    }


    private SearchGoodsListChooseTypePopup chooseTypePopup;

    private void showChooseTypePopup() {
        // The popup is built once and reused; a choice is passed to the float menu.
        if (chooseTypePopup == null) {
            chooseTypePopup = new SearchGoodsListChooseTypePopup(this, new SearchGoodsListChooseTypePopup.ChooseTypeClick() {
                @Override
                public void select(int select) {
                    binding.floatMenu.setChooseType(select);
                }
            }, Constant.SearchListChooseType.ALL);
        }
        // Showing it again while open is skipped.
        if (!chooseTypePopup.isShowing()) {
            chooseTypePopup.showAsDropDown(binding.floatMenu);
        }
    }

    @Override
    public void select(QueryBuilder builder) {
        // Same path as a type-1 FilterEvent, for selections delivered through
        // OnFilterSelectListener.
        pageNo = 1;
        color = builder.getColor();
        sizeCode = builder.getSizeCode();
        brand = builder.getBrand();
        cid = builder.getCid();
        attr = builder.getAttr();
        priceRange = builder.getPriceRange();
        promotionType = builder.getPromoType();
        if (!isFromeCate) {
            cid = builder.getCid();
        }
        mQueryBuilder = getQuery();
        presenter.filterProductList(mQueryBuilder);
        hideFilter();
    }


    @Override
    public void initProductList(BaseModel<SearchGoodsInfoResponse> baseModel) {
        mPullToRefreshLayout.finishRefresh();
        // An empty or null list switches to hot goods instead of building an adapter.
        ArrayList<SearchStoreGoodsInfo>  mList = baseModel.getResult().getList();
        totalNum = baseModel.getResult().getTotal();
        if (mList != null && mList.size() > 0) {
            mProducts.clear();
            mProducts.addAll(mList);
            mSearchGoodsAdpater = new SearchGoodsAdpaterNew(this, mProducts, mGridBradsDescViewHolder, mGridOptionsSortViewHolder, mGridLoastViewHolder, mGridPromotionDescHolder, hotSaleViewHolder);
            mIPullableRecyclerView.setAdapter(mSearchGoodsAdpater);
            mSearchGoodsAdpater.setLayoutType(column);
            mSearchGoodsAdpater.setHot(false);
            // Ceiling division: a total of 45 with page size 20 gives 45 % 20 = 5, so 2 + 1 = 3
            // pages, while a total of 40 gives exactly 2.
            pageCount = totalNum % pageSize == 0 ? (totalNum / pageSize) : (totalNum / pageSize) + 1;
            mSearchGoodsAdpater.setOnGridItemClickListener(new SearchGoodsAdpaterNew.OnGridItemClickListener() {
                @Override
                public void onItemClick(Object o) {
                    if (o instanceof SearchStoreGoodsInfo) {
                        SearchStoreGoodsInfo searchStoreGoodsInfo = (SearchStoreGoodsInfo) o;
                        // The store id is passed first and the product code second, matching the
                        // argument order of GoodsDetailsActivity.start.
                        skipGoodsDetail(searchStoreGoodsInfo.getProductCode(),searchStoreGoodsInfo.getStoreId());
                    }
                }

                @Override
                public void onItemLongClick(Object o) {

                }
            });

            mIPullableRecyclerView.setAdapter(mSearchGoodsAdpater);
            // With pageCount 3, load-more stays open on pages 1 and 2 and closes once pageNo
            // reaches 3.
            mPullToRefreshLayout.setNoMoreData(pageNo == pageCount);
        } else {
            initHotGoodsList();
        }
    }


    private void skipGoodsDetail(String productCode,String storeId) {
        GoodsDetailsActivity.start(storeId, productCode);
    }

    /**
     * Refills mProducts in place and notifies the existing adapter. Without one, the non-empty
     * branch fills the cart list or builds the adapter through initProductList.
     */
    @Override
    public void filterProductList(BaseModel<SearchGoodsInfoResponse> baseModel) {
        ArrayList<SearchStoreGoodsInfo>  mList = baseModel.getResult().getList();
        totalNum = baseModel.getResult().getTotal();
        // pageCount is updated before the branch, so onLoadMore sees the new total even when hot
        // goods replace the list.
        pageCount = totalNum % pageSize == 0 ? (totalNum / pageSize) : (totalNum / pageSize) + 1;
        if (mList != null && mList.size() > 0) {
            if (null == mSearchGoodsAdpater) {
                if (isFromeCart && orderItemAdapter != null) {
                    isRefresh = true;
                    onSearchReturn(baseModel);
                } else {
                    initProductList(baseModel);
                }
                return;
            }
            mProducts.clear();
            mProducts.addAll(mList);
            mSearchGoodsAdpater.notifyDataSetChanged();
            // After a refill, the list scrolls to position 1, not 0.
            mIPullableRecyclerView.scrollToPosition(1);
            mPullToRefreshLayout.setNoMoreData(pageNo == pageCount);
        } else {
            // Old products are cleared and the adapter notified first, so they do not stay on
            // screen while hot goods load.
            mProducts.clear();
            if (null != mSearchGoodsAdpater) {
                mSearchGoodsAdpater.notifyDataSetChanged();
            }
            initHotGoodsList();
        }
    }

    @Override
    public void loadMoreProductList(BaseModel<SearchGoodsInfoResponse> baseModel) {
        // The spinner is stopped before anything else, so it ends even when the page brings no
        // items or no adapter exists.
        mPullToRefreshLayout.finishLoadMore(true);
        ArrayList<SearchStoreGoodsInfo>  mList = baseModel.getResult().getList();
        totalNum = baseModel.getResult().getTotal();
        pageCount = totalNum % pageSize == 0 ? (totalNum / pageSize) : (totalNum / pageSize) + 1;
        if (mList != null && mList.size() > 0 && null != mSearchGoodsAdpater) {
            mSearchGoodsAdpater.addItems(mList);
        }
        // Example: pageCount 3 after the third page leaves pageNo at 3, so no further loads are
        // offered.
        mPullToRefreshLayout.setNoMoreData(pageNo == pageCount);
    }

    @Override
    public void initHotGoods(BaseModel<SearchGoodsInfoResponse> baseModel) {
        mPullToRefreshLayout.finishRefresh();
        ArrayList<SearchStoreGoodsInfo>  mList = baseModel.getResult().getList();
        totalNum = baseModel.getResult().getTotal();
        if (mList != null && mList.size() > 0) {
            mProducts.clear();
            mProducts.addAll(mList);

            mSearchGoodsAdpater = new SearchGoodsAdpaterNew(this, mProducts, mGridBradsDescViewHolder, mGridOptionsSortViewHolder, mGridLoastViewHolder, mGridPromotionDescHolder, hotSaleViewHolder);
            mIPullableRecyclerView.setAdapter(mSearchGoodsAdpater);
            // Hot goods always use the two-column layout and the hot flag, whatever the column
            // field holds.
            mSearchGoodsAdpater.setLayoutType(2);
            mSearchGoodsAdpater.setHot(true);
            pageCount = totalNum % pageSize == 0 ? (totalNum / pageSize) : (totalNum / pageSize) + 1;
            mSearchGoodsAdpater.setOnGridItemClickListener(new SearchGoodsAdpaterNew.OnGridItemClickListener() {
                @Override
                public void onItemClick(Object o) {
                    if (o instanceof SearchStoreGoodsInfo) {
                        SearchStoreGoodsInfo searchStoreGoodsInfo = (SearchStoreGoodsInfo) o;
                        skipGoodsDetail(searchStoreGoodsInfo.getProductCode(),searchStoreGoodsInfo.getStoreId());
                    }
                }

                @Override
                public void onItemLongClick(Object o) {

                }
            });

            mIPullableRecyclerView.setAdapter(mSearchGoodsAdpater);
            mPullToRefreshLayout.setNoMoreData(pageNo == pageCount);
        }
    }

    private void initRecyclerAdapter(boolean isRefresh) {
        // The first cart page creates the adapter over the products list; later pages reset it or
        // append to it.
        if (orderItemAdapter == null) {
            orderItemAdapter = new OrderItemAdapter(products, this);
            binding.goodsList.setAdapter(orderItemAdapter);
            binding.refreshLayout.finishRefresh();
        } else {
            // The parameter hides the field of the same name; callers pass the field's value.
            if (isRefresh) {
                orderItemAdapter.resetList(products);
                binding.refreshLayout.finishRefresh();
            } else {
                orderItemAdapter.addItems(products);
                binding.refreshLayout.finishLoadMore();
            }
        }
        checkMore();
    }

    private void checkMore() {
        // Example: 40 rows loaded of a total of 45 keeps load-more open; 45 of 45 closes it.
        if (orderItemAdapter.getItemCount() < totalNum) {
            binding.refreshLayout.setNoMoreData(false);
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onSearchReturn(BaseModel<SearchGoodsInfoResponse> model) {
        SearchGoodsInfoResponse data = model.getResult();
        if (data != null) {
            totalNum = data.getTotal();
            // The field is replaced by this page's list rather than added to; the cart adapter
            // handles accumulation.
            products = data.getList();
            if (!isListEmpty(products)) {
                initRecyclerAdapter(isRefresh);
            } else {
                initHotGoodsList();
            }
        }
        // Runs even when the result is null or empty, so the promotion summary is requested after
        // every cart search.
        presenter.collectBills(channelCode, promotionId, ruleVersion);
    }

    @Override
    public void onAddedCart(String code, String productSysCode) {
        // Keeps the product code for onSendStyleAndSpecs, which builds the add-to-cart payload
        // from it.
        channelCode = code;
        this.productSysCode = productSysCode;
        // Opens size selection for the product, with this screen as the callback that receives the
        // chosen specs.
        new GoodsSizeSelectUtil(this, this, productSysCode, false, true);
    }

    @Override
    public void onSendStyleAndSpecs(String styleAndSpecs, int count) {
        showLoading();
        // Expects at least two comma-separated value codes; with fewer parts, reading split[1]
        // throws.
        String[] split = styleAndSpecs.split(",");
        GoodsParamBean gpb = new GoodsParamBean();
        gpb.setRuleVersion(ruleVersion);
        gpb.setProductSysCode(productSysCode);
        gpb.setSaleAttr1ValueCode(split[0]);
        gpb.setSaleAttr2ValueCode(split[1]);
        // The product goes to the presenter as a JSON array holding a single GoodsParamBean, with
        // the current promotion, channel and rule version.
        presenter.addProduct(0, 1, 0, count, GsonUtils.toJson(Collections.singletonList(gpb)), promotionId, channelCode, ruleVersion);
    }

    @Override
    public void onBuyOrReadDetail(String productSysCode, int isNotifyForSaleState) {

    }

    @Override
    public void onOrderReturn(BaseModel<OrderBean> bean) {
        // A successful order keeps the server's rule version for later adds and fills the
        // promotion tips, rules and subtotal.
        if (bean != null && bean.isOk()) {
            OrderBean result = bean.getResult();
            ruleVersion = result.getRuleVersion();
            initContent(result.getPromoRuleInfo(), result.getPromoName(), result.getTotalShoppingPrice());
        }
        // In this class, onOrderReturn is the only place that calls hideLoading, and it runs even
        // on failure or a null response.
        hideLoading();
    }

    private void initContent(String promoRuleInfo, String promoName, double totalShoppingPrice) {
        binding.tips.setText(promoName);
        binding.promotion.setText(promoRuleInfo);
        // Builds one styled line: the subtotal label in 12dp grey, the currency sign in 10dp red,
        // and the amount in bold 16dp red.
        SpanUtils.with(binding.price)
                .append(getString(R.string.subtotal))
                .setFontSize(12, true)
                .setForegroundColor(getResources().getColor(R.color.e666666))
                .append(getString(R.string.rmb))
                .setFontSize(10, true)
                .setForegroundColor(getResources().getColor(R.color.ff6a6a))
                .append(NumberUtil.formatMoney(totalShoppingPrice))
                .setBold()
                .setFontSize(16, true)
                .setForegroundColor(getResources().getColor(R.color.ff6a6a))
                .create();
    }

    @Override
    public void chooseTypeClick() {
        showChooseTypePopup();
    }

    @Override
    public void openFilter() {
        // The float menu's filter button toggles the panel; opening it builds a new fragment
        // through refreshFilter.
        if (isFilterShow) {
            hideFilter();
        } else {
            binding.llFilter.setVisibility(View.VISIBLE);
            refreshFilter();
            isFilterShow = true;
        }
    }

    /**
     * Edits the current query in place and restarts it at page 1. The sortType, sortField and
     * stock fields are left as they were, so the next getQuery call does not carry these
     * choices.
     */
    @Override
    public void filterSearch(Integer sortType, Integer sortField, int stock) {
        pageNo = 1;
        mQueryBuilder.setSortField(sortField);
        mQueryBuilder.setSortType(sortType);
        mQueryBuilder.setStock(stock);
        mQueryBuilder.setPageNo(1);
        presenter.filterProductList(mQueryBuilder);
    }

    /**
     * Last total reported by any result callback, shared by the page math, the scroll counter and
     * checkMore.
     */
    private int totalNum;
    private String storeId;
    /**
     * Query sent with each request; replaced by getQuery or initHotGoodsList, and edited in place
     * by filterSearch and loadData.
     */
    private QueryBuilder mQueryBuilder;
    IPullableRecyclerView mIPullableRecyclerView;
    SmartRefreshLayout mPullToRefreshLayout;


    @Override
    public void onBackPressed() {
        // Back first closes an open filter panel and only then leaves the screen.
        if (isFilterShow) {
            hideFilter();
        } else {
            super.onBackPressed();
        }
    }

    public class GridOptionsSortViewHolder extends RecyclerView.ViewHolder {
        public GridOptionsSortViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class GridBradsDescViewHolder extends RecyclerView.ViewHolder {

        public GridBradsDescViewHolder(View itemView) {
            super(itemView);
            if (!StringUtils.isEmpty(brand)) {
            }
        }
    }

    public class GridLoastViewHolder extends RecyclerView.ViewHolder {
        public GridLoastViewHolder(View itemView) {
            super(itemView);

            //底部占位，宽度撑满，高度30dp
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(30));
            itemView.setLayoutParams(layoutParams);
        }
    }

    public class GridPromotionDescHolder extends RecyclerView.ViewHolder {


        public GridPromotionDescHolder(View itemView) {
            super(itemView);
            // Inner holders read the outer fields, so they must be built after initView has read
            // the extras; the lookup only runs when initViewHolders passed the inflated promotion
            // layout.
            if (!StringUtils.isEmpty(promotionName)) {
                TextView tvPromotionDesc = itemView.findViewById(R.id.tv_promotion_desc);
                tvPromotionDesc.setText(promotionName);
            }
        }
    }

    public class HotSaleViewHolder extends RecyclerView.ViewHolder {

        public HotSaleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /*
     * 滑动时更新当前位置显示和返回顶部按钮
     */
    class PauseOnScrollListener extends RecyclerView.OnScrollListener {
        public PauseOnScrollListener() {
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            try {
                super.onScrolled(recyclerView, dx, dy);
                // The threshold is 6 visible items, as measured by getCurLastIndex.
                if (!isJumpOnScrolled) {//如果不是定位导致的滑动
                    if (getCurLastIndex() > 6) {//滑动界面超出6个以上以后 ... 显示goback
                        // The paired flags let each slide animation start once per crossing of the
                        // threshold instead of on every scroll step.
                        if (!isInAnimation) {
                            isInAnimation = true;
                            isOutAnimation = false;
                            binding.flGobackContainer.clearAnimation();
                            binding.flGobackContainer.startAnimation(mTranslateInAnimation);
                        }
                        binding.llCurShowItemNum.setVisibility(View.VISIBLE);
                        binding.ivBacktotop.setVisibility(View.GONE);
                    } else {//滑动界面小于6个以上 ... 隐藏goback
                        if (!isOutAnimation) {
                            isOutAnimation = true;
                            isInAnimation = false;
                            binding.flGobackContainer.clearAnimation();
                            binding.flGobackContainer.startAnimation(mTranslateOutAnimatin);
                        }
                        binding.ivBacktotop.setVisibility(View.GONE);
                    }
                } else {//如果是定位导致的滑动
                    //判断是否正确定位 否则隐藏之前需要隐藏掉 ... （处于无动画显示）
                    if (getCurLastIndex() < 6) {
                        // A jump that ends near the top hides the counter and the back-to-top
                        // button at once, with no animation.
                        if (binding.llCurShowItemNum.getVisibility() == View.VISIBLE) {//隐藏掉
                            binding.llCurShowItemNum.setVisibility(View.GONE);
                        }
                        binding.ivBacktotop.setVisibility(View.GONE);
                    }
                }
                // Cleared after a single callback, so only the first scroll step after a jump
                // counts as positioning.
                isJumpOnScrolled = false;
                updateIndex();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            try {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    //滑动停止时
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // When scrolling stops, the counter hides and the back-to-top button
                        // appears if more than 6 items are passed.
                        binding.llCurShowItemNum.setVisibility(View.GONE);
                        //超过6项时显示返回顶部按钮
                        if (getCurLastIndex() > 6) {
                            binding.ivBacktotop.setVisibility(View.VISIBLE);
                        }
                        break;

                    default:
                        // While dragging or settling, the counter shows past 6 items and the
                        // back-to-top button stays hidden.
                        if (getCurLastIndex() > 6) {
                            binding.llCurShowItemNum.setVisibility(View.VISIBLE);
                        }
                        binding.ivBacktotop.setVisibility(View.GONE);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    class SpaceItemDecoration extends RecyclerView.ItemDecoration{
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Used only for the cart list, where each row gets an 8dp gap below it.
            outRect.bottom = SizeUtils.dp2px(8);
        }
    }
}
