/*
 * Builds a two-tab discovery screen: a title bar with a search box and channel picker, a top area
 * with tab labels, a banner and a single promo image, a filter strip with one brand tab row per
 * tab, and a goods list. initView assembles these views into the base fragment's containers, wires
 * the clicks, starts presenter requests and opens the stored tab. Presenter callbacks fill in
 * search hints, images and brand tabs. The shared sourceQueryBuilder carries the channel, brand
 * and creator-type filters; the popup and brand tabs replace it and then push it to the goods
 * list.
 */
package com.talnetra.fx.ui.home.fragment.lazy;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.talnetra.fx.R;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseCoordinatorLazyFragment;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.CommissionProductActivity;
import com.talnetra.fx.ui.home.adapter.CommissionTabAdapter;
import com.talnetra.fx.ui.home.adapter.DiscoveryTabAdapter;
import com.talnetra.fx.ui.home.enty.CommissionBrand;
import com.talnetra.fx.ui.home.enty.ConfigKeyFindKey;
import com.talnetra.fx.ui.home.enty.ConfigKeyResponse;
import com.talnetra.fx.ui.home.iview.DiscoveryFilterView;
import com.talnetra.fx.ui.home.iview.DiscoveryGoodsListView;
import com.talnetra.fx.ui.home.iview.DiscoveryTitleView;
import com.talnetra.fx.ui.home.iview.DiscoveryTopView;
import com.talnetra.fx.ui.home.presenter.DiscoveryPresenterNew;
import com.talnetra.fx.ui.home.view.DiscoveryViewNew;
import com.talnetra.fx.ui.login.ChooseStoreActivity;
import com.talnetra.fx.ui.search.SearchActivity;
import com.talnetra.fx.ui.search.enty.QueryFilter;
import com.talnetra.fx.ui.search.enty.SourceQueryBuilder;
import com.talnetra.fx.ui.search.enty.SubFilter;
import com.talnetra.fx.ui.search.enty.SubFilterValue;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.GsonUtils;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;
import com.talnetra.fx.view.popwindow.CommissionPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class HomeDiscoveryLazyFragment extends BaseCoordinatorLazyFragment<DiscoveryPresenterNew> implements DiscoveryViewNew, View.OnClickListener {


    private TextView tv_sourcematerial;
    private TextView tv_commissionproduct;

    private TextView tv_cell, edit_search_view;
    private ImageView img_bannar;
    private ImageView img_view;
    private Fragment mCurrentFragment = null;
    private LinearLayout edit_search_layout;


    /**
     * Shared filter for the source-material list; reassigned, not mutated, when the popup or a
     * brand tab supplies a new one, so each holder of the old object keeps its old values.
     */
    private SourceQueryBuilder sourceQueryBuilder = new SourceQueryBuilder();
    private CardView card_bannar;
    private LinearLayout ll_card;

    public static HomeDiscoveryLazyFragment newInstance() {
        return new HomeDiscoveryLazyFragment();
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
    }

    @Override
    protected DiscoveryPresenterNew createPresenter() {
        return new DiscoveryPresenterNew(this);
    }

    @Override
    public void onErrorCode(BaseModel model) {
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    protected void initData() {
        super.initData();
    }


    /**
     * Creates the top view, copies out the child views later code needs, and adds it to the base
     * container. It must run before initView sets listeners, or those fields stay null.
     */
    private void initFindFilterView() {
        ll_topview = getLl_topview();
        discoveryTopView = new DiscoveryTopView(getActivity());
        tv_sourcematerial = discoveryTopView.getTv_sourcematerial();
        tv_commissionproduct = discoveryTopView.getTv_commissionproduct();
        tv_share = discoveryTopView.getTv_share();
        img_bannar = discoveryTopView.getImg_bannar();
        img_view = discoveryTopView.getImg_view();
        ll_image_view = discoveryTopView.getLl_image_view();
        card_bannar = discoveryTopView.getCard_bannar();
        ll_card = discoveryTopView.getLl_card();
        ll_topview.addView(discoveryTopView);
    }

    /**
     * Adds the filter strip, whose two RecyclerViews hold the brand tabs of each tab and whose
     * tv_cell opens the filter popup.
     */
    private void initFilterView() {
        ll_fliter = getLl_fliter();
        discoveryFilterView = new DiscoveryFilterView(getActivity());
        tabrecyclerview_sourcematerial = discoveryFilterView.getTabrecyclerview_sourcematerial();
        tabrecyclerview_commissionproduct = discoveryFilterView.getTabrecyclerview_commissionproduct();
        tv_cell = discoveryFilterView.getTv_cell();
        ll_fliter.addView(discoveryFilterView);
    }


    private void initGoodsListView() {
        ll_cotent = getLl_cotent();
        discoveryGoodsListView = new DiscoveryGoodsListView(getActivity());
        ll_cotent.addView(discoveryGoodsListView);
    }

    DiscoveryTitleView discoveryTitleView;

    private FrameLayout fl_title;
    private FrameLayout fl_channel;

    /**
     * Adds the title view, which supplies the search hint text, the tappable search area and the
     * channel picker.
     */
    private void initTitle() {
        fl_title = getFl_title();
        discoveryTitleView = new DiscoveryTitleView(getActivity());
        edit_search_view = discoveryTitleView.getEdit_search_view();
        edit_search_layout = discoveryTitleView.getEdit_search_layout();
        fl_channel = discoveryTitleView.getFl_channel();
        fl_title.addView(discoveryTitleView);
    }

    DiscoveryFilterView discoveryFilterView;
    DiscoveryTopView discoveryTopView;
    DiscoveryGoodsListView discoveryGoodsListView;
    LinearLayout ll_topview, ll_fliter, ll_image_view;
    FrameLayout ll_cotent;
    private ViewGroup rootView;

    RecyclerView tabrecyclerview_commissionproduct;

    /**
     * The init calls come first because every listener and presenter call below reads the fields
     * they assign. initBrandProduce needs the commission RecyclerView from initFilterView and must
     * install commissionTabAdapter before getHighCommissionBrandList can answer.
     */
    @Override
    protected void initView() {

        initTitle();
        initFindFilterView();
        initFilterView();
        initGoodsListView();
        initBrandProduce();
        rootView = getRootView();
        //切换标签
        tv_sourcematerial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(FIND_TYPE);
            }
        });
        tv_commissionproduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(FILTER_TYPE);
            }
        });
        tv_cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShowPoup flips on every tap; only a tap that turns it true opens the popup,
                // and onDismiss sets it back to false so the next tap opens it again.
                isShowPoup = !isShowPoup;
                if (isShowPoup) {
                    scrollToTop();
                    showPopWindow();
                }
            }
        });

        //搜索
        edit_search_layout.setOnClickListener(
                new View.OnClickListener()
        {
            @Override
            public void onClick (View v){
                // currentType is the value switchTab assigned, which is the opposite constant of
                // the tab position, so the source tab sends 1 and the commission tab sends 0,
                // matching the note below.
                Intent intent = new Intent (getActivity(), SearchActivity.class);
                //0 佣金商品 /1 货源素材
                intent.putExtra ("type",currentType);
                getActivity ().startActivity (intent);
            }
        });


        //选择区域
        fl_channel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ChooseStoreActivity.class);
                intent.putExtra("type", "result");
                // Request code 10 is what onActivityResult checks to reload data for the newly
                // chosen channel.
                startActivityForResult(intent, 10);
            }
        });

        //自定义图片
        img_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommissionProductActivity.class);
                // The image is only passed on when the commission config has loaded with a
                // non-blank image; otherwise the activity starts without that extra.
                if (configKeyFindKeyImage != null && StringUtils.isNotBlank(configKeyFindKeyImage.getImage())) {
                    intent.putExtra("image", configKeyFindKeyImage.getImage());
                }
                mContext.startActivity(intent);
            }
        });
        // Seeds the shared filter with the current channel and creator type "4" before the first
        // brand-code request, which reads it.
        sourceQueryBuilder.setChannelCode(ApiRetrofit.getInstance().getChannel());
        sourceQueryBuilder.setCreateUserType("4");
        mPresenter.getBrandCode(sourceQueryBuilder);//发现-筛选条件-品牌编码
        //文字搜索框
        updateSearchKey();
        //4.获取配置的图片
        mPresenter.getConfigByKeyBannar();
        mPresenter.getConfigByKeyGoods();
        // currentPosition starts at 0, so the first open shows the source-material tab.
        switchTab(currentPosition);

    }


    private void updateSearchKey() {
        // On the source tab (currentType FILTER_TYPE) the hint is str_findgoods; on the commission
        // tab it is str_findsource. Both start empty, so the box stays blank until a config
        // callback sets them.
        if (currentType == FILTER_TYPE) {
            edit_search_view.setText(str_findgoods);
        } else {
            edit_search_view.setText(str_findsource);
        }
    }


    private void scrollToTop() {
        // Collapses the app bar so only 43dp of it stays visible, letting the popup drop below the
        // filter strip. Example: a 600px bar at density 3 gives 600 - 129 = 471, so the offset is
        // -471.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) getAppBarLayout().getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(-(getAppBarLayout().getHeight() - AndroidUtil.dip2px(mContext, 43)));
        }
    }


    private CommissionPopupWindow commissionPopupWindow;

    private void showPopWindow() {

        // The popup is built once and then reused; later opens pass it the current filter through
        // updateQuery so it shows the latest selection.
        if (commissionPopupWindow == null) {
            commissionPopupWindow = new CommissionPopupWindow(getActivity(), sourceQueryBuilder, onPopupWindowSelect);
        } else {
            commissionPopupWindow.updateQuery(sourceQueryBuilder);
        }
        commissionPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        commissionPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not outside-touchable, so closing it depends on the popup itself,
        // which reports back through onDismiss.
        commissionPopupWindow.setFocusable(false);
        commissionPopupWindow.setOutsideTouchable(false);
        commissionPopupWindow.showAsDropDown(ll_fliter);
    }

    /**
     * Callbacks from the filter popup: a selection replaces the shared filter and reloads the
     * list, and a dismiss resets the toggle flag read by tv_cell.
     */
    private CommissionPopupWindow.OnPopupWindowSelect onPopupWindowSelect = new CommissionPopupWindow.OnPopupWindowSelect() {
        @Override
        public void onSelect(SourceQueryBuilder builder) {

            sourceQueryBuilder = builder;
            discoveryGoodsListView.update(sourceQueryBuilder);
        }

        @Override
        public void onDismiss() {
            isShowPoup = false;
        }
    };


    CommissionTabAdapter commissionTabAdapter;
    RecyclerView tabrecyclerview_sourcematerial;

    /**
     * The tab positions are 0 for source material and 1 for commission goods; switchTab stores the
     * other constant in currentType.
     */
    private static final int FILTER_TYPE = 1;
    private static final int FIND_TYPE = 0;
    private int currentType = FILTER_TYPE;
    /**
     * Set after the first visit to the commission tab so its three config requests are sent only
     * once per fragment instance.
     */
    private boolean isFindSource = false;
    private String str_findgoods = "";
    private String str_findsource = "";
    /**
     * Remembered so a channel change can reopen the same tab.
     */
    private int currentPosition = 0;

    //切换tab上面标签样式
    private void checkedTabLabel(int position) {
        // Position 0 highlights the source label; any other value highlights the commission label.
        if (position == 0) {
            tv_sourcematerial.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_discovery_tab_bg_source_selected));
            tv_commissionproduct.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_discovery_tab_bg_goods_unselectd));
        } else {
            tv_sourcematerial.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_discovery_tab_bg_source_unselectd));
            tv_commissionproduct.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_discovery_tab_bg_goods_selected));
        }
    }

    /**
     * Updates the label backgrounds, shows one brand row and hides the other, toggles tv_cell and
     * the promo image, reloads the goods list and refreshes the hint. Position values other than 0
     * or 1 only restyle the labels and the hint.
     */
    private void switchTab(int position) {
        checkedTabLabel(position);
        switch (position) {

            case FIND_TYPE:
                // The source tab reloads the list with the shared filter, including any brand or
                // popup choice made earlier.
                currentType = FILTER_TYPE;
                currentPosition = position;
                tabrecyclerview_commissionproduct.setVisibility(View.GONE);
                tabrecyclerview_sourcematerial.setVisibility(View.VISIBLE);
                ll_image_view.setVisibility(View.GONE);
                discoveryGoodsListView.update(sourceQueryBuilder);
                tv_cell.setVisibility(View.VISIBLE);
                break;
            case FILTER_TYPE:
                currentType = FIND_TYPE;
                // The first entry loads the source hint, the promo image config and the
                // high-commission brands; later entries reuse what those callbacks stored.
                if (!isFindSource) {
                    //5.源头货源
                    mPresenter.getConfigByKeySource();

                    //6.获取佣金商品
                    mPresenter.getConfigByKey();

                    //7.获取高佣品牌列表
                    mPresenter.getHighCommissionBrandList();
                    isFindSource = true;
                }
                tabrecyclerview_commissionproduct.setVisibility(View.VISIBLE);
                tabrecyclerview_sourcematerial.setVisibility(View.GONE);
                currentPosition = position;
                ll_image_view.setVisibility(View.VISIBLE);
                tv_cell.setVisibility(View.GONE);
                // An empty brand code loads commission goods with no brand chosen, so the
                // highlight in the brand row is not reflected in the list after a tab switch.
                discoveryGoodsListView.updaCommission("");
                break;
            default:
                break;
        }
        updateSearchKey();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any result code from the channel picker and repeats initView's loading steps
        // with the current channel.
        if (requestCode == 10) {

            sourceQueryBuilder.setChannelCode(ApiRetrofit.getInstance().getChannel());
            mPresenter.getBrandCode(sourceQueryBuilder);//发现-筛选条件-品牌编码
            //文字搜索框
            updateSearchKey();
            //4.获取配置的图片
            mPresenter.getConfigByKeyBannar();
            mPresenter.getConfigByKeyGoods();
            // Reapplies the current tab so its goods list reloads under the new channel.
            switchTab(currentPosition);

        }
    }

    private boolean isShowPoup = false;

    /**
     * Holds the brand sub-filter, whose values feed the source tab's brand row; it starts empty so
     * initBrandSource has a list even before a brand filter arrives.
     */
    private SubFilter subFilterBrand = new SubFilter();

    //获取品牌的编码
    @Override
    public void getBrandCode(BaseModel<QueryFilter> model) {
        // Failed responses leave the brand row as it was; successful ones always rebuild it
        // through initBrandSource.
        if (model.isOk()) {
            // The old brand values are cleared first, so a response without a "brand" sub-filter
            // leaves an empty row instead of stale brands.
            if (subFilterBrand.getValues() != null && subFilterBrand.getValues().size() > 0) {
                subFilterBrand.getValues().clear();
            }
            if (model.getResult().getSubFilters() != null && model.getResult().getSubFilters().size() > 0) {


                for (int i = 0; i < model.getResult().getSubFilters().size(); i++) {
                    SubFilter subFilter = model.getResult().getSubFilters().get(i);
                    // If several sub-filters have code "brand", each gets the extra entry and the
                    // last one wins.
                    if (subFilter.getCode().equals("brand")) {
                        SubFilterValue subFilterValue = new SubFilterValue();
                        subFilterValue.setName("全部");
                        subFilterValue.setChecked(false);
                        // Puts an unchecked entry named "全部" at index 0; it has no code, so
                        // choosing it builds a filter with no brand.
                        subFilter.getValues().add(0, subFilterValue);
                        subFilterBrand = subFilter;
                    }
                }
            }
            initBrandSource();
        }
    }

    //获取背景图，文字搜索框
    private ConfigKeyFindKey configKeyFindKeyBannar = null;

    /**
     * A parse result of null on success keeps the previous banner; a failed response removes it,
     * so initBannar hides the banner card.
     */
    @Override
    public void getConfigByKeyBannar(BaseModel<ConfigKeyResponse> model) {
        if (model.isOk()) {
            ConfigKeyFindKey configKeyFindKey = GsonUtils.getObjByJsonStr(model.getResult().getConfigValue(), ConfigKeyFindKey.class);
            if (configKeyFindKey != null) {
                configKeyFindKeyBannar = configKeyFindKey;
            }
        } else {
            configKeyFindKeyBannar = null;
        }
        initBannar();
    }

    @Override
    public void getConfigByKeyGoods(BaseModel<ConfigKeyResponse> model) {
        // The response is read without an isOk check; a blank value keeps the previous hint.
        String result = model.getResult().getConfigValue();
        if (StringUtils.isNotBlank(result)) {
            str_findgoods = result;
        }
        updateSearchKey();
    }


    //佣金商品
    private ConfigKeyFindKey configKeyFindKeyImage = null;

    /**
     * A failed or unparsable response keeps the last image config, and initSingleImage still
     * resizes the view.
     */
    @Override
    public void getConfigByKey(BaseModel<ConfigKeyResponse> model) {
        if (model.isOk()) {
            ConfigKeyFindKey configKeyFindKey = GsonUtils.getObjByJsonStr(model.getResult().getConfigValue(), ConfigKeyFindKey.class);
            if (configKeyFindKey != null) {
                configKeyFindKeyImage = configKeyFindKey;
            }
        }
        initSingleImage();
    }

    private void initSingleImage() {

        // The image spans the screen minus 16dp on each side at a 4:1 ratio. Example: 1080px
        // screen at density 3 gives 1080 - 96 = 984 wide and 984 / 4 = 246 high.
        int width = AndroidUtil.getScreenWidth(mContext) - AndroidUtil.dip2px(mContext, 16 * 2);
        int height = width / 4;
        img_view.getLayoutParams().width = width;
        img_view.getLayoutParams().height = height;
        // With no configured image the view keeps its size but gets no picture.
        if (configKeyFindKeyImage != null && configKeyFindKeyImage.getImage() != null) {
            String url = ImageUrlUtil.getImgUrl(configKeyFindKeyImage.getImage(), width + "", height + "", mContext);
            GlideUtils.loadImage(Glide.with(mContext), url, img_view, GlideUtils.DEFAULT_NO_IMAGE);
        }
    }

    /**
     * Same as getConfigByKeyGoods but for the hint stored in str_findsource.
     */
    @Override
    public void getConfigByKeySource(BaseModel<ConfigKeyResponse> model) {
        String result = model.getResult().getConfigValue();
        if (StringUtils.isNotBlank(result)) {
            str_findsource = result;
        }
        updateSearchKey();
    }

    @Override
    public void getHighCommissionBrandList(BaseModel<List<CommissionBrand>> model) {
        if (model.isOk()) {
            List<CommissionBrand> list = model.getResult();
            // A null or empty list leaves the commission brand row as it was.
            if (list != null && list.size() > 0) {
                commissionTabAdapter.updateList((ArrayList<CommissionBrand>) list);
            }
        }
    }

    DiscoveryTabAdapter finalStoreTabAdapter = null;

    /**
     * Builds a new adapter over subFilterBrand's value list each time brand codes arrive,
     * replacing the previous adapter on the source brand row.
     */
    private void initBrandSource() {
        if (subFilterBrand != null) {
            DiscoveryTabAdapter.OnStoreTabItemClick onStoreTabItemClick = new DiscoveryTabAdapter.OnStoreTabItemClick() {
                @Override
                public void click(int position, SubFilterValue subFilterValue) {
                    // finalStoreTabAdapter is read when the click happens, so it refers to the
                    // adapter currently installed.
                    finalStoreTabAdapter.setCurrentSelected(position);
                    // A new filter keeps only the channel, the tapped brand and creator type "4",
                    // so choices made in the popup are dropped when a brand tab is tapped.
                    SourceQueryBuilder queryBuilder = new SourceQueryBuilder();
                    queryBuilder.setChannelCode(sourceQueryBuilder.getChannelCode());
                    queryBuilder.setBrand(subFilterValue.getCode());
                    queryBuilder.setCreateUserType("4");
                    sourceQueryBuilder = queryBuilder;
                    discoveryGoodsListView.update(sourceQueryBuilder);
                }
            };
            finalStoreTabAdapter = new DiscoveryTabAdapter(getActivity(), subFilterBrand.getValues(), onStoreTabItemClick);

            tabrecyclerview_sourcematerial.setAdapter(finalStoreTabAdapter);
        }

    }

    private TextView tv_share;

    /**
     * Installs an empty commission brand adapter up front; getHighCommissionBrandList fills it
     * later through updateList.
     */
    private void initBrandProduce() {

        commissionTabAdapter = new CommissionTabAdapter(getActivity(), new ArrayList<CommissionBrand>(), onCommissionTabItemClick);
        tabrecyclerview_commissionproduct.setAdapter(commissionTabAdapter);
    }

    private CommissionTabAdapter.OnCommissionTabItemClick onCommissionTabItemClick = new CommissionTabAdapter.OnCommissionTabItemClick() {
        @Override
        public void click(int position, CommissionBrand commissionBrand) {
            //点击品牌，按品牌查询佣金商品
            commissionTabAdapter.setCurrentSelected(position);
            // Loads commission goods for the tapped brand's code; the goods list is not reset when
            // the tab row is reselected.
            discoveryGoodsListView.updaCommission(commissionBrand.getBrandCode());
        }
    };
    private int mBannerHeight = 0;
    private int mBannerWidth = 0;

    /**
     * With no banner config both the card and its wrapper are hidden; otherwise the image is sized
     * and loaded and the share button is wired.
     */
    private void initBannar() {

        if (configKeyFindKeyBannar == null) {
            card_bannar.setVisibility(View.GONE);
            ll_card.setVisibility(View.GONE);
        } else {
            card_bannar.setVisibility(View.VISIBLE);
            ll_card.setVisibility(View.VISIBLE);

            mBannerWidth = AndroidUtil.getScreenWidth(getActivity());
            // The banner fills the screen width at a 3:2 ratio. Example: 1080px wide gives 1080 *
            // 2 / 3 = 720 high.
            mBannerHeight = mBannerWidth * 2 / 3;

            img_bannar.getLayoutParams().height = mBannerHeight;
            img_bannar.getLayoutParams().width = mBannerWidth;

            String imgUrlOrigin = ImageUrlUtil.getImgUrl(configKeyFindKeyBannar.getImage(), mBannerWidth + "", mBannerHeight + "", getActivity());
            GlideUtils.loadImage(Glide.with(getActivity()), imgUrlOrigin, img_bannar, GlideUtils.DEFAULT_NO_IMAGE);

            // This listener is set again on each call with a config and reads
            // configKeyFindKeyBannar when clicked, so it shares the latest loaded banner.
            tv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sharing happens only when the banner URL is non-blank and contains "=";
                    // otherwise the tap does nothing.
                    if (StringUtils.isNotBlank(configKeyFindKeyBannar.getUrl()) && configKeyFindKeyBannar.getUrl().contains("=")) {
                        ShareConfig config = new ShareConfig();
                        //分享的类型，1，文本分享，2网页分享，3小程序分享，4图文分享
                        config.setType(3);//小程序分享
                        config.setTitle(configKeyFindKeyBannar.getTitle());
                        config.setCopyWriting("");
                        config.setImage(configKeyFindKeyBannar.getImage());
                        config.setPath("pages/entrance/index");
                        //sceneType  scanTag
                        String url = configKeyFindKeyBannar.getUrl();
                        // The scene code is the text between the first and second "="; for
                        // "page?id=A12" that is "A12".
                        String sceneCode = url.split("=")[1];
                        config.setSharePath(AndroidUtil.getSceneByType(7, sceneCode, "t"));

                        SharePopup sharePopup = new SharePopup(getActivity(), config);
                        sharePopup.show(card_bannar);
                    }

                }
            });
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Routes clicks by view id to the same actions the listeners in initView perform: opening
     * search, picking a channel with request code 10, or switching tabs.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_search_layout:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("type", currentType);
                getActivity().startActivity(intent);
                break;
            case R.id.fl_channel:
                Intent intent2 = new Intent(getActivity(), ChooseStoreActivity.class);
                intent2.putExtra("type", "result");
                startActivityForResult(intent2, 10);
                break;
            case R.id.tv_commissionproduct:
                switchTab(FILTER_TYPE);
                break;
            case R.id.tv_sourcematerial:
                switchTab(FIND_TYPE);
                break;
            default:
                break;
        }
    }
}
