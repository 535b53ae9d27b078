/*
 * Builds a shop home screen from a server-supplied list of template blocks. Presenter results come
 * back through the StoreView callbacks: initStoreData and update pass the block list to the
 * StoreDataRebuilderFactory singleton, and initView turns the rebuilt entries into views stacked
 * in ll_root, followed by a footer. The last successful result is cached in shared preferences
 * under "initstoredata", and a refresh rebuilds the views only when the new result's JSON differs
 * from that cache. Banner views are tracked in bannarList so their page turning follows the
 * fragment's pause, resume and rebuild. initData wires the bound views (tab strip, search header,
 * reload button) and issues the first requests.
 */
package com.talnetra.fx.ui.home.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.base.BaseContent;
import com.talnetra.fx.base.BaseLazyFragment;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.GoodsActivity;
import com.talnetra.fx.ui.home.adapter.StoreTitleTabAdapter;
import com.talnetra.fx.ui.home.data.StoreDataRebuilderFactory.ItemViewType;
import com.talnetra.fx.ui.home.data.StoreDataRebuilderFactory;
import com.talnetra.fx.ui.home.enty.ConfigKeyResponse;
import com.talnetra.fx.ui.home.enty.RebuilderBean;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode;
import com.talnetra.fx.ui.home.enty.StoreTabBean;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.ui.home.iview.StoreAreaHotSaleView;
import com.talnetra.fx.ui.home.iview.StoreAreaSingleViewView;
import com.talnetra.fx.ui.home.iview.StoreAreaSpecialViewView;
import com.talnetra.fx.ui.home.iview.StoreAreaView;
import com.talnetra.fx.ui.home.iview.StoreBannarView;
import com.talnetra.fx.ui.home.iview.StoreBrandSevenView;
import com.talnetra.fx.ui.home.iview.StoreBrandSixView;
import com.talnetra.fx.ui.home.iview.StoreBrandView;
import com.talnetra.fx.ui.home.iview.StoreHotView;
import com.talnetra.fx.ui.home.iview.StoreIconView;
import com.talnetra.fx.ui.home.iview.StoreSeckillView;
import com.talnetra.fx.ui.home.iview.StoreSingleVedioView;
import com.talnetra.fx.ui.home.iview.StoreSingleViewView;
import com.talnetra.fx.ui.home.presenter.StorePresenter;
import com.talnetra.fx.ui.home.view.StoreView;
import com.talnetra.fx.ui.me.enty.UserInfoBean;
import com.talnetra.fx.ui.search.SearchActivity;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.ui.spike.view.SpikeCountDownView;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.SharedPreferencesHelper;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.XLog;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StoreFragment extends BaseLazyFragment<StorePresenter> implements StoreView {


    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.rl_home_header)
    ViewGroup rl_home_header;

    @BindView(R.id.tv_default_search_word)
    TextView tv_default_search_word;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    @BindView(R.id.tv_reload)
    TextView tv_reload;
    @BindView(R.id.clRoot)
    ViewGroup clRoot;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;

    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.imgShare)
    ImageView imgShare;

    /**
     * Every banner created by addItem, in creation order, so onPause, onResume and initView can
     * stop or start its page turning; initView stops each one before clearing the list and
     * removing the views.
     */
    private List<StoreBannarView> bannarList = new ArrayList<>();
    /**
     * Backing list shared with storeTitleTabAdapter; getConfigByKeyTab replaces its contents in
     * place instead of assigning a new list.
     */
    private ArrayList<StoreTabBean> tabList=new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private StoreTitleTabAdapter storeTitleTabAdapter;

    @Override
    protected StorePresenter createPresenter() {
        return new StorePresenter(this);
    }

    public StoreFragment() {

    }

    public static StoreFragment newInstance() {
        StoreFragment fragment = new StoreFragment();
        return fragment;
    }



    /**
     * Sets up the tab strip and listeners, then fires the first requests; their results arrive
     * later through initStoreData, getConfigByKeyGoods, getConfigByKeyTab and
     * sendPersonCenterBean.
     */
    @Override
    protected void initData() {
        linearLayoutManager = new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false);
        titleRecyclerView.setLayoutManager(linearLayoutManager);
        // Only pull-down refresh is enabled, and it goes through refreshStoreData, whose result is
        // handled by update rather than initStoreData.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refreshStoreData();
            }
        });
        mPresenter.initStoreData();
        mPresenter.getConfigByKeyGoods();
        mPresenter.getConfigByKeyTab();
        // The user-info request is made at most once per fragment instance, even if initData runs
        // again.
        if (mIsFirstRequest) {
            mPresenter.getPersonCenterInfoByApp();
            mIsFirstRequest = false;
        }
        rl_home_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                getActivity().startActivity(intent);
            }
        });
        // The reload button repeats the initial load, so a successful answer hides ll_nodata and
        // rebuilds the blocks through initStoreData.
        tv_reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.initStoreData();
            }
        });
        // The adapter shares tabList with getConfigByKeyTab, and tab clicks are routed to
        // onStoreTabItemClick.
        storeTitleTabAdapter=new StoreTitleTabAdapter(getActivity(),tabList,onStoreTabItemClick);
        titleRecyclerView.setAdapter(storeTitleTabAdapter);

        //分享按钮动图
        Glide.with(getActivity()).asGif().load(R.mipmap.gif_share).into(imgShare);
    }

    /**
     * Guards the one-time user-info request in initData; set to false right after that request is
     * sent.
     */
    boolean mIsFirstRequest = true;

    /**
     * Rebuilds ll_root from the factory's current entries in list order. When ll_root already has
     * children, they are removed and every tracked banner is stopped before bannarList is cleared,
     * so no detached banner keeps turning. When the factory holds no entries, the existing
     * children are left in place and only the footer is appended.
     */
    private void initView() {
        List<RebuilderBean> rebuildeBeans = StoreDataRebuilderFactory.getInstance().getRebuildBeans();
        if (rebuildeBeans != null && rebuildeBeans.size() > 0) {
            if (ll_root.getChildCount() > 0) {
                ll_root.removeAllViews();
                for (StoreBannarView bannar : bannarList) {
                    bannar.getLvp_banner().stopTurning();
                }
                bannarList.clear();
            }
            for (int i = 0; i < rebuildeBeans.size(); i++) {
                addItem(rebuildeBeans.get(i));
            }
        }
        // Inflated with a null parent, so the footer's root layout params from the XML are not
        // applied; addView gives it the container's default params.
        View view=LayoutInflater.from(mContext).inflate(R.layout.fragment_store_end,null);
        ll_root.addView(view);
    }


    /**
     * Tab clicks ignore the position and navigate by the tab's link, tagged with the store page as
     * the source.
     */
    private StoreTitleTabAdapter.OnStoreTabItemClick onStoreTabItemClick=new StoreTitleTabAdapter.OnStoreTabItemClick() {
        @Override
        public void click(int pos, String link) {
            AndroidUtil.jumpNext(EventPages.PAGE_STORE, link);
        }
    };

    /**
     * Maps one template entry to its view by itemViewType and appends it to ll_root in list order.
     * Types with no case here, such as ITEM_TYPE_TEMPLATE_HOT_SALE_AREA_GOODS, get no view. The
     * payload is cast to MallPlateContentBeanListBean for every type.
     */
    private void addItem(RebuilderBean rebuilderBean) {
        ResultByThemeCode.MallPlateContentBeanListBean mallPlateContentBeanListBean = (ResultByThemeCode.MallPlateContentBeanListBean) rebuilderBean.o;
        final int viewType = rebuilderBean.itemViewType;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        switch (viewType) {
            // Only banners are recorded in bannarList, since they are the only blocks whose
            // turning the lifecycle methods control.
            case ItemViewType.ITEM_TYPE_BANNER:
                StoreBannarView bannarView = new StoreBannarView(getActivity(), mallPlateContentBeanListBean);
                bannarView.setLayoutParams(params);
                bannarList.add(bannarView);
                ll_root.addView(bannarView);
                ll_root.requestLayout();
                break;
            case ItemViewType.ITEM_TYPE_TEMPLATE_ICON:
                StoreIconView iconView = new StoreIconView(getActivity(), mallPlateContentBeanListBean);
                iconView.setLayoutParams(params);
                ll_root.addView(iconView);
                break;
            case ItemViewType.ITEM_TYPE_TEMPLATE_BRAND:
                StoreBrandView brandView = new StoreBrandView(getActivity(), mallPlateContentBeanListBean);
                brandView.setLayoutParams(params);
                ll_root.addView(brandView);
                break;
            case ItemViewType.ITEM_TYPE_TEMPLATE_SELL_HOT:
                StoreHotView hotView = new StoreHotView(getActivity(), mallPlateContentBeanListBean);
                hotView.setLayoutParams(params);
                ll_root.addView(hotView);
                break;
            case ItemViewType.ITEM_TYPE_TEMPLATE_ACTIVITY_AREA:
                StoreAreaView areaView = new StoreAreaView(getActivity(), mallPlateContentBeanListBean);
                areaView.setLayoutParams(params);
                ll_root.addView(areaView);
                break;
            case ItemViewType.ITEM_TYPE_TEMPLATE_SINGLE:
                StoreSingleViewView singleViewView = new StoreSingleViewView(getActivity(), mallPlateContentBeanListBean);
                singleViewView.setLayoutParams(params);
                ll_root.addView(singleViewView);
                break;
            case ItemViewType.ITEM_TYPE_TEMPLATE_ACTIVITY_AREA_SINGLE:
                StoreAreaSingleViewView storeAreaSingleViewView = new StoreAreaSingleViewView(getActivity(), mallPlateContentBeanListBean);
                storeAreaSingleViewView.setLayoutParams(params);
                ll_root.addView(storeAreaSingleViewView);
                break;
            case ItemViewType.ITEM_TYPE_TEMPLATE_HOT_SALE_AREA:
                StoreAreaHotSaleView storeAreaHotSale = new StoreAreaHotSaleView(getActivity(), mallPlateContentBeanListBean);
                storeAreaHotSale.setLayoutParams(params);
                ll_root.addView(storeAreaHotSale);
                break;
            case ItemViewType.ITEM_TYPE_TEMPLATE_SINGLE_VIDEO:
                StoreSingleVedioView singleVideo=new StoreSingleVedioView(getActivity(),mallPlateContentBeanListBean);
                singleVideo.setLayoutParams(params);
                ll_root.addView(singleVideo);
                break;
            // The seckill block receives countDownCallback, so the end of its countdown triggers a
            // data refresh.
            case ItemViewType.ITEM_TYPE_SECKILL:
                StoreSeckillView storeSeckillView=new StoreSeckillView(getActivity(),mallPlateContentBeanListBean,countDownCallback);
                storeSeckillView.setLayoutParams(params);
                ll_root.addView(storeSeckillView);
                break;
            case ItemViewType.ITEM_TYPE_TEMPLATE_SPECIAL_ACTIVITY:
                StoreAreaSpecialViewView storeAreaSpecialViewView=new StoreAreaSpecialViewView(getActivity(),mallPlateContentBeanListBean);
                storeAreaSpecialViewView.setLayoutParams(params);
                ll_root.addView(storeAreaSpecialViewView);
                break;
            case ItemViewType.ITEM_TYPE_TEMPLATE_BRAND_SIX:
                StoreBrandSixView storeBrandSixView=new StoreBrandSixView(getActivity(),mallPlateContentBeanListBean);
                storeBrandSixView.setLayoutParams(params);
                ll_root.addView(storeBrandSixView);
                break;

            case ItemViewType.ITEM_TYPE_TEMPLATE_BRAND_SEVEN:
                StoreBrandSevenView storeBrandSevenView=new StoreBrandSevenView(getActivity(),mallPlateContentBeanListBean);
                storeBrandSevenView.setLayoutParams(params);
                ll_root.addView(storeBrandSevenView);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the first load and the reload button. On success the factory is cleared before
     * filling, so a reload does not add to earlier entries. ll_nodata is hidden even when the
     * block list is null or empty, and in that case neither the cache nor the views change. On
     * failure only ll_nodata is shown, and any existing blocks stay.
     */
    @Override
    public void initStoreData(BaseModel<ResultByThemeCode> baseModel) {
        if (baseModel.isOk()) {
            StoreDataRebuilderFactory.getInstance().clear();
            ll_nodata.setVisibility(View.GONE);
            if (baseModel.getResult().getMallPlateContentBeanList() != null && baseModel.getResult().getMallPlateContentBeanList().size() > 0) {
                StoreDataRebuilderFactory.getInstance().fillTemplateData(baseModel.getResult().getMallPlateContentBeanList()).build();
                // This cached copy is the baseline that update compares against, so a later
                // refresh with identical data skips the rebuild.
                SharedPreferencesHelper.cacheObject(getActivity(), "initstoredata", baseModel.getResult());
                initView();
            }
        } else {
            ll_nodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles refresh results, including those from a finished seckill countdown; the refresh
     * animation is ended first, so the spinner stops whether or not the request succeeded.
     */
    @Override
    public void update(BaseModel<ResultByThemeCode> baseModel) {
        mRefreshLayout.finishRefresh();
        if (baseModel.isOk()) {
            if (baseModel.getResult().getMallPlateContentBeanList() != null && baseModel.getResult().getMallPlateContentBeanList().size() > 0) {
                ResultByThemeCode paramsModel = SharedPreferencesHelper.getCacheObject(getActivity(), "initstoredata", ResultByThemeCode.class);
                boolean isUpdateBanner = false;
                if (paramsModel != null) {
                    // oldModel holds the new result's JSON and preModel holds the cached one. For
                    // example, a refresh returning exactly the cached content serializes to the
                    // same string, so isUpdateBanner stays false and the views and running banners
                    // are left untouched. Any difference, or no cache at all, leads to a rebuild.
                    String oldModel = GsonUtils.toJson(baseModel.getResult());
                    String preModel = GsonUtils.toJson(paramsModel);
                    if (!preModel.equals(oldModel))
                        isUpdateBanner = true;
                } else {
                    isUpdateBanner = true;
                }
                XLog.i("isUpdate banner -- > " + isUpdateBanner);
                if (isUpdateBanner) {
                    StoreDataRebuilderFactory.getInstance().fillTemplateData(baseModel.getResult().getMallPlateContentBeanList()).build();
                    SharedPreferencesHelper.cacheObject(getActivity(), "initstoredata", baseModel.getResult());
                    // initView is posted to the current thread's looper, so the view rebuild runs
                    // after this callback has returned.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            initView();
                        }
                    });
                }
            }
            // Hidden on any ok result, including one whose block list is null or empty.
            ll_nodata.setVisibility(View.GONE);
        } else
            ll_nodata.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
    }

    /**
     * A non-blank configured value replaces the search header's hint text; a blank one keeps
     * whatever the layout shows.
     */
    @Override
    public void getConfigByKeyGoods(BaseModel<ConfigKeyResponse> baseModel) {
        String configValue = baseModel.getResult().getConfigValue();
        if (StringUtils.isNotBlank(configValue)) {
            tv_default_search_word.setText(configValue);
        }
    }

    /**
     * The config value is a JSON array of StoreTabBean. The current tabs stay unchanged when the
     * value is blank or the parse result is null or empty.
     */
    @Override
    public void getConfigByKeyTab(BaseModel<ConfigKeyResponse> baseModel) {
        String configValue = baseModel.getResult().getConfigValue();
        if (StringUtils.isNotBlank(configValue)) {
            List<StoreTabBean> storeTabBeans = com.talnetra.fx.utils.GsonUtils.getListObjByJsonStr(configValue,StoreTabBean.class);
            if(storeTabBeans!=null&&storeTabBeans.size()>0){
                tabList.clear();
                tabList.addAll(storeTabBeans);
                storeTitleTabAdapter.updateList(tabList);

            }
        }
    }

    /**
     * On success the user info is cached and then UserCenter.clear() is called, in that order; on
     * failure the server message is shown as a toast.
     */
    @Override
    public void sendPersonCenterBean(BaseModel<UserInfoBean> baseModel) {
        if (baseModel.isOk()) {
            UserCenter.cacheUserInfo(baseModel.getResult());
            UserCenter.clear();
        } else {
            showToast(baseModel.getMessage());
        }
    }

    @Override
    public void showErrorView() {
        ll_nodata.setVisibility(View.VISIBLE);

    }

    /**
     * Restarts the banners before the superclass resume runs; onPause mirrors this by stopping
     * them before its superclass call.
     */
    @Override
    public void onResume() {

        if (CollectionUtils.isNotEmpty(bannarList)) {
            for (StoreBannarView view : bannarList) {
                view.getLvp_banner().startTurning();
            }
        }
        super.onResume();


    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        if (CollectionUtils.isNotEmpty(bannarList)) {
            for (StoreBannarView view : bannarList) {
                view.getLvp_banner().stopTurning();
            }
        }
        super.onPause();
    }

    /**
     * Empties and drops the banner list before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        bannarList.clear();
        bannarList = null;
        super.onDestroy();
    }

    /**
     * A finished seckill countdown reloads through refreshStoreData, so the new data goes through
     * update and its cache comparison.
     */
    private SpikeCountDownView.CountDownCallback countDownCallback=new SpikeCountDownView.CountDownCallback() {
        @Override
        public void onCountDownFinish() {
            mPresenter.refreshStoreData();
        }
    };

    /**
     * img_right and tv_right both open GoodsActivity. clkf opens customer service, clTop jumps the
     * scroll view back to the top, and imgShare opens the share popup. Clicks arrive through the
     * debouncing listeners set up in StoreFragment_ViewBinding.
     */
    @OnClick({R.id.imgShare,R.id.img_right,R.id.tv_right,R.id.clkf,R.id.clTop})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.img_right:
            case R.id.tv_right:
                startActivity(new Intent(getActivity(), GoodsActivity.class));
                break;
            case R.id.clkf:
                // Without a user id the click does nothing; otherwise the id and the serialized
                // user info are handed to Unicorn before the service screen opens.
                if (StringUtils.isNotBlank(UserCenter.getUserId())) {
                    YSFUserInfo userInfo = new YSFUserInfo();
                    userInfo.userId = UserCenter.getUserId();
                    userInfo.data = AndroidUtil.userInfoData(UserCenter.getUserInfo()).toString();
                    Unicorn.setUserInfo(userInfo);
                    AndroidUtil.consultService(getActivity(), getString(R.string.web_banggo), getString(R.string.kf_online), null);
                }
                break;
            case R.id.clTop:
                scrollview.scrollTo(0,0);
                break;
            case R.id.imgShare:
                goShare();
                break;
        }
    }

    /**
     * Fills a ShareConfig for the home page, using share type 7 and the same 7 for both scene
     * lookups, and shows the popup anchored on clRoot.
     */
    private void goShare(){

        ShareConfig config = new ShareConfig();
        config.setTitle("");
        config.setType(7);
        config.setLink(AndroidUtil.getShareLinkByType(0, "", ""));
        config.setBrand(getString(R.string.app_title_name));
        config.setLinkContent(getString(R.string.share_home_end));
        config.setCopyWriting("");
        config.setPath("pages/entrance/index");
        config.setSharePath(AndroidUtil.getSceneByType(7, "","h"));
        config.setImage(BaseContent.ShareUrl.SHARE_IMAGE_URL_HOME);
        config.setmScene(AndroidUtil.getScenePicByType(7,"","h"));
        SharePopup popup=new SharePopup(getActivity(), config);
        popup.show(clRoot);
    }

    /**
     * Every id bound in StoreFragment_ViewBinding must exist in this layout with a matching type.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_test;
    }



    @Override
    protected void initView(View view) {

    }

    /**
     * The progress and error callbacks from StoreView do nothing here; failures show only through
     * ll_nodata, set by initStoreData, update and showErrorView.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onErrorCode(BaseModel model) {

    }
}
