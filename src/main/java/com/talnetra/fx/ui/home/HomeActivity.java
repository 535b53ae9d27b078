/*
 * Hosts the main screen: a five-tab bottom bar whose taps swap cached fragments in one container,
 * a marquee whose play state follows the selected tab and the lifecycle, and a router that turns
 * link strings posted on EventBus into tab switches or new screens. On start it requests a config
 * value that can hide the cart tab, plus a separate config that may open an update dialog.
 * switchTab, checkedTabLabel and switchFragment update the tab state together: prePosition,
 * curPosition and mCurrentFragment. onResume and onBackPressed read curPosition. Flags in shared
 * preferences make the permission and navigation dialogs appear once.
 */
package com.talnetra.fx.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jaeger.library.StatusBarUtil;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.BaseContent;
import com.talnetra.fx.base.BaseEvent;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.bean.UpdateBean;
import com.talnetra.fx.http.HttpId;
import com.talnetra.fx.http.HttpManager;
import com.talnetra.fx.http.ResponseCallback;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.home.enty.ConfigKeyResponse;
import com.talnetra.fx.ui.home.enty.TeachSourceDetailResult;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.ui.home.event.MarqueeEvent;
import com.talnetra.fx.ui.home.event.StoreEvent;
import com.talnetra.fx.ui.home.fragment.StoreFragment;
import com.talnetra.fx.ui.home.fragment.lazy.HomeFragmentLazy;
import com.talnetra.fx.ui.home.presenter.HomePresenter;
import com.talnetra.fx.ui.home.view.HomeView;
import com.talnetra.fx.ui.me.AddFriendNewActivity;
import com.talnetra.fx.ui.me.fragment.MeFragmentNew;
import com.talnetra.fx.ui.search.SearchGoodsListActivityNew;
import com.talnetra.fx.ui.shopping.fragment.ShoppingCartFragment;
import com.talnetra.fx.ui.team.TeamActivity;
import com.talnetra.fx.ui.team.fragment.PushHandsDataFragment;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.view.dialog.DialogListenView;
import com.talnetra.fx.view.dialog.FloatPermissionDialog;
import com.talnetra.fx.view.dialog.NavigationDialog;
import com.talnetra.fx.view.dialog.UpdateDialog;
import com.talnetra.fx.view.marquee.MarqueeView;
import com.yhao.floatwindow.FloatWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own HomeView for presenter results, as the click listener for the tabs and as the
 * HttpCallback for the update check, so all three kinds of callbacks land on this instance.
 */
public class HomeActivity extends BaseActivity<HomePresenter> implements HomeView, View.OnClickListener, ResponseCallback.HttpCallback {

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_tab_home_bg)
    RelativeLayout ll_tab_home_bg;
    @BindView(R.id.ll_tab_goods_bg)
    RelativeLayout ll_tab_goods_bg;
    @BindView(R.id.ll_tab_data_bg)
    RelativeLayout ll_tab_data_bg;
    @BindView(R.id.ll_tab_cart_bg)
    RelativeLayout ll_tab_cart_bg;
    @BindView(R.id.ll_tab_my_bg)
    RelativeLayout ll_tab_my_bg;


    @BindView(R.id.iv_tab_home_icon_normal)
    ImageView iv_tab_home_icon_normal;
    @BindView(R.id.iv_tab_home_icon_selected)
    ImageView iv_tab_home_icon_selected;
    @BindView(R.id.iv_tab_goods_icon_normal)
    ImageView iv_tab_goods_icon_normal;
    @BindView(R.id.iv_tab_goods_icon_selected)
    ImageView iv_tab_goods_icon_selected;
    @BindView(R.id.iv_tab_data_icon_normal)
    ImageView iv_tab_data_icon_normal;
    @BindView(R.id.iv_tab_data_icon_selected)
    ImageView iv_tab_data_icon_selected;
    @BindView(R.id.iv_tab_cart_icon_normal)
    ImageView iv_tab_cart_icon_normal;
    @BindView(R.id.iv_tab_cart_icon_selected)
    ImageView iv_tab_cart_icon_selected;
    @BindView(R.id.iv_tab_my_icon_normal)
    ImageView iv_tab_my_icon_normal;
    @BindView(R.id.iv_tab_my_icon_selected)
    ImageView iv_tab_my_icon_selected;

    @BindView(R.id.img_update_red_point)
    View img_update_red_point;
    /**
     * Time of the last back press that showed the exit toast, in milliseconds; it starts at 0, so
     * the first press always counts as more than 2000 ms ago.
     */
    private long exitTime;

    @BindView(R.id.marquee)
    MarqueeView marquee;

    /**
     * Tab whose icons are drawn selected; -1 until the first switchTab, which tells
     * checkedTabLabel there is no previous tab to reset.
     */
    private int prePosition = -1;
    /**
     * Tab last passed to switchTab (0 StoreFragment, 1 HomeFragmentLazy, 2 PushHandsDataFragment,
     * 3 ShoppingCartFragment, 4 MeFragmentNew); onResume and onBackPressed read it.
     */
    private int curPosition;
    /**
     * Each fragment is created on its first visit and kept afterwards, so returning to a tab shows
     * the same instance with its state.
     */
    private HomeFragmentLazy mHomeFragment;
    private MeFragmentNew mMeFragment;
    private ShoppingCartFragment shoppingCartFragment;
    private PushHandsDataFragment mPushHandsDataFragment;

    private StoreFragment storeFragment;

    /**
     * Fragment now shown in fragment_container; null until the first switchFragment adds one.
     */
    Fragment mCurrentFragment;
    @BindView(R.id.rootView)
    ViewGroup rootView;

    /**
     * Presenter errors are ignored; no message is shown.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    /**
     * Registers for events before any tab is shown and binds views before the listeners and
     * switchTab touch them. It then fires the cart-visibility request and the update check, whose
     * answers arrive later in getConfigByKey and onResponseReturn.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);

        setUnBinder(ButterKnife.bind(this));

        ll_tab_home_bg.setOnClickListener(this);
        ll_tab_goods_bg.setOnClickListener(this);
        ll_tab_cart_bg.setOnClickListener(this);
        ll_tab_my_bg.setOnClickListener(this);
        ll_tab_data_bg.setOnClickListener(this);

        // If this runs before the first onResume, isFrist is still true, so switchTab does not
        // touch the marquee and the first start is left to onResume.
        switchTab(0);
        mPresenter.getConfigByKey();

        checkUpdate();
    }

    /**
     * Requests the config stored under this key with the activity as callback, so the reply
     * reaches onResponseReturn.
     */
    public void checkUpdate() {
        HttpManager.getConfigByKey("YFBGUpdateAndroid", this);

    }

    /**
     * A failed update check is ignored.
     */
    @Override
    public void onErrorCode(BaseModel model) {
    }

    /**
     * The config value is itself JSON, so it is parsed twice: first into ConfigKeyResponse, then
     * its configValue into UpdateBean; a null from either parse stops quietly.
     */
    @Override
    public void onResponseReturn(int requestId, String value) throws Exception {
        // Only GET_CONFIG_KEY_ID is handled, and other ids are ignored.
        if (requestId == HttpId.GET_CONFIG_KEY_ID) {
            ConfigKeyResponse resultBean = GsonUtils.fromJson(value, ConfigKeyResponse.class);
            if (resultBean == null) {
                return;
            }
            UpdateBean updateBean = GsonUtils.fromJson(resultBean.getConfigValue(), UpdateBean.class);
            if (updateBean == null) {
                return;
            }
            int old_version = SPUtils.getInstance().getInt("versionCode", 0);
            // The dialog shows only when the server versionCode differs from the stored one and is
            // above 3. Example: with 0 stored, a server value of 5 shows the dialog and stores 5,
            // so the next launch with 5 shows nothing; a value of 3 never shows it but is still
            // stored.
            if (updateBean.getVersionCode() != old_version && updateBean.getVersionCode() > 3) {
                new UpdateDialog(HomeActivity.this, updateBean).show();
            }
            // Stored whether or not the dialog appeared, so each change of value prompts once.
            SPUtils.getInstance().put("versionCode", updateBean.getVersionCode());
        }

    }

    /**
     * Maps each tab background to its index; switchTab, curStyle and defaultStyle use the same
     * indexes.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_home_bg:
                switchTab(0);
                break;
            case R.id.ll_tab_goods_bg:
                switchTab(1);
                break;
            case R.id.ll_tab_data_bg:
                switchTab(2);
                break;
            case R.id.ll_tab_cart_bg:
                switchTab(3);
                break;
            case R.id.ll_tab_my_bg:
                switchTab(4);
                break;
            default:
                break;
        }
    }

    /**
     * desc tab切换
     */
    private void switchTab(int position) {
        //设置底部标签选中状态
        checkedTabLabel(position);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Set before the fragment switch and the background choice below, which reads it.
        curPosition = position;
        //根据位置得到对应的Fragment
        switch (position) {

            case 0:
                // Each case creates its fragment only when it does not exist yet, so later visits
                // reuse the cached instance.
                if (storeFragment == null) {
                    storeFragment = StoreFragment.newInstance();
                }
                switchFragment(storeFragment);
                // Skipped while isFrist is true because onResume starts the marquee on the first
                // resume; on later visits to tab 0 the marquee is set to type 4 and updateDelay is
                // called.
                if (!isFrist) {
                    marquee.setType(4);
                    marquee.updateDelay();
                }
                break;
            case 1:
                if (mHomeFragment == null) {
                    mHomeFragment = HomeFragmentLazy.newInstance();
                }
                switchFragment(mHomeFragment);
                // Tab 1 only changes the marquee type; it neither starts nor stops it, so the
                // marquee keeps whatever state it had.
                marquee.setType(3);
                break;
            case 2:
                // Tabs 2, 3 and 4 each stop the marquee before switching.
                marquee.stop();
                if (mPushHandsDataFragment == null) {
                    mPushHandsDataFragment = PushHandsDataFragment.newInstance();
                }
                switchFragment(mPushHandsDataFragment);
                break;
            case 3:
                marquee.stop();
                if (shoppingCartFragment == null) {
                    shoppingCartFragment = ShoppingCartFragment.newInstance();
                }
                switchFragment(shoppingCartFragment);
                break;
            case 4:
                marquee.stop();
                if (mMeFragment == null) {
                    mMeFragment = MeFragmentNew.newInstance();
                }
                switchFragment(mMeFragment);
                break;
            default:
                break;
        }
        // Tab 0 gets a drawable background and every other tab gets black, with the navigation bar
        // also set black on API 21 and up. Both branches make the status bar translucent with
        // alpha 100.
        if (curPosition == 0) {
            rootView.setBackground(getResources().getDrawable(R.mipmap.icon_title_red_bg));
            StatusBarUtil.setTranslucent(HomeActivity.this, 100);
        } else {
            rootView.setBackgroundColor(getResources().getColor(R.color.black));
            StatusBarUtil.setTranslucent(HomeActivity.this, 100);
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                BarUtils.setNavBarColor(this, getResources().getColor(R.color.black));
            }
        }

    }
    /**
     * desc 切换fragment
     */
    private void switchFragment(Fragment targetFragment) {
        // Keeps every visited fragment added and toggles hide and show instead of replacing, so
        // fragment views and state survive tab changes.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        //如果当前没有显示fragment，就将targetFragment显示出来
        if (mCurrentFragment == null) {
            // First call: there is nothing to hide, so the target is simply added and becomes
            // current.
            transaction.add(R.id.fragment_container, targetFragment);
            mCurrentFragment = targetFragment;
            // commitAllowingStateLoss lets a switch run even after the activity has saved its
            // state, for example from an EventBus link, without throwing; such a change can be
            // lost if the activity is later restored.
            transaction.commitAllowingStateLoss();
            return;
        }

        //如果当前已经显示了该fragment
        if (mCurrentFragment == targetFragment) {
            // Reselecting the shown tab returns without committing, so the open transaction is
            // dropped and nothing changes.
            return;
        }
        //隐藏当前显示的fragment
        transaction.hide(mCurrentFragment);

        //将targetFragment显示出来
        if (targetFragment != null) {
            // A fragment is added on its first display and only shown afterwards, since adding an
            // already added fragment throws.
            if (!targetFragment.isAdded()) {                // 先判断是否被add过
                transaction.add(R.id.fragment_container, targetFragment);
                transaction.commitAllowingStateLoss();
            } else {
                transaction.show(targetFragment);
                transaction.commitAllowingStateLoss();
            }
            // Becomes the fragment hidden on the next switch.
            mCurrentFragment = targetFragment;
        }
    }

    /**
     * desc 设置底部标签选中状态
     */
    private void checkedTabLabel(int position) {
        try {
            // A prePosition of -1 means no tab was selected yet, so nothing is reset. Reselecting
            // the same tab also skips the reset and only reapplies its selected style.
            if (-1 != prePosition && position != prePosition) {//判断是否重复选择
                defaultStyle(prePosition);
            }
            prePosition = position;
            curStyle(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the tab as unselected by showing its normal icon and hiding the selected one; values
     * outside 0 to 4 do nothing.
     */
    private void defaultStyle(int position) {
        switch (position) {
            case 0:
                iv_tab_home_icon_normal.setVisibility(View.VISIBLE);
                iv_tab_home_icon_selected.setVisibility(View. GONE);
                break;
            case 1:
                iv_tab_goods_icon_normal.setVisibility(View.VISIBLE);
                iv_tab_goods_icon_selected.setVisibility(View. GONE);
                break;
            case 2:
                iv_tab_data_icon_normal.setVisibility(View.VISIBLE);
                iv_tab_data_icon_selected.setVisibility(View. GONE);
                break;
            case 3:
                iv_tab_cart_icon_normal.setVisibility(View.VISIBLE);
                iv_tab_cart_icon_selected.setVisibility(View. GONE);
                break;
            case 4:
                iv_tab_my_icon_normal.setVisibility(View.VISIBLE);
                iv_tab_my_icon_selected.setVisibility(View. GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Opposite of defaultStyle: hides the normal icon and shows the selected one; values outside 0
     * to 4 do nothing.
     */
    private void curStyle(int position) {
        switch (position) {
            case 0:
                iv_tab_home_icon_normal.setVisibility(View. GONE);
                iv_tab_home_icon_selected.setVisibility(View.VISIBLE);
                break;
            case 1:
                iv_tab_goods_icon_normal.setVisibility(View. GONE);
                iv_tab_goods_icon_selected.setVisibility(View.VISIBLE);
                break;
            case 2:
                iv_tab_data_icon_normal.setVisibility(View. GONE);
                iv_tab_data_icon_selected.setVisibility(View.VISIBLE);
                break;
            case 3:
                iv_tab_cart_icon_normal.setVisibility(View. GONE);
                iv_tab_cart_icon_selected.setVisibility(View.VISIBLE);
                break;
            case 4:
                iv_tab_my_icon_normal.setVisibility(View. GONE);
                iv_tab_my_icon_selected.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * frompage tells the payload type: PAGE_STORE is a StoreEvent carrying a link and
     * PAGE_THEME_MARQUEE is a MarqueeEvent.
     * Other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(BaseEvent event) {
        // The casts rely on PAGE_STORE being posted only with a StoreEvent whose data is a String;
        // any other pairing throws ClassCastException.
        if (event.frompage == EventPages.PAGE_STORE) {
            String link = (String) ((StoreEvent) event).getData();
            // Checks run in order and the first matching path wins. A link matching none of them
            // opens NoDataActivity.
            if (link.contains("/pages/index/index")) {
                switchTab(0);
            } else if (link.contains("/pages/member/index/index")) {
                switchTab(4);
            } else if (link.contains("/pages/theme/theme?themeCode=")) {
                //主题 主题code
                Intent intent = new Intent(HomeActivity.this, ThemeActivity.class);
                // split("=")[1] takes the text between the first and second '='. For
                // "/pages/theme/theme?themeCode=A1" it is "A1", for "a=b&c=d" it is "b&c", and a
                // link with nothing after '=' throws ArrayIndexOutOfBoundsException.
                intent.putExtra("themeCode", link.split("=")[1]);
                startActivity(intent);
            } else if (link.contains("/pages/goodsDetail/goodsDetail?goodsSn=")) {
                //商品详情  productSysCode 商品sku
                Intent intent = new Intent(HomeActivity.this, GoodsDetailsActivity.class);
                intent.putExtra("productSysCode", link.split("=")[1]);
                startActivity(intent);
            } else if (link.contains("/pages/goodsList/goodsList?cid=")) {
                //二级分类   外链跳转卡券商品列表
                Intent intent = new Intent(HomeActivity.this, SearchGoodsListActivityNew.class);
                intent.putExtra("cid", link.split("=")[1]);
                // The cid path sets isFromCoupon true; the word path below opens the same screen
                // with only word.
                intent.putExtra("isFromCoupon", true);
                startActivity(intent);
            } else if (link.contains("/pages/category/category")) {
                //进入货品
                Intent intent = new Intent(HomeActivity.this, GoodsActivity.class);
                startActivity(intent);
            } else if (link.contains("/pages/goodsList/goodsList?word=")) {
                //进入搜索
                Intent intent = new Intent(HomeActivity.this, SearchGoodsListActivityNew.class);
                intent.putExtra("word", link.split("=")[1]);
                startActivity(intent);
            } else if (link.contains("/subPack/materialCenter/index")) {
                //素材中心
                Intent intent = new Intent(HomeActivity.this, SourceMaterialAcivity.class);
                startActivity(intent);
            } else if (link.contains("/subPack/learningCenter/index")) {
                //学习中心
                Intent intent = new Intent(HomeActivity.this, TeachActivity.class);
                startActivity(intent);
            } else if (link.contains("/pages/entrance/index")) {
                //进入团队
                Intent intent = new Intent(HomeActivity.this, TeamActivity.class);
                startActivity(intent);
            } else if (link.contains("/subPack/team/invite")) {
                //加好友
                Intent intent = new Intent(HomeActivity.this, AddFriendNewActivity.class);
                intent.putExtra("page", "pages/entrance/index");
                // scene holds six comma-separated fields: empty, 6, empty, empty, the user id, the
                // channel. For user 42 and channel c it reads ",6,,,42,c".
                intent.putExtra("scene", ",6,,," + UserCenter.getUserId() + "," + ApiRetrofit.getInstance().getChannel());
                startActivity(intent);
            } else if (link.contains("/subPack/learningCenter/learningDetail/learningDetail?sourceId=")) {
                //学习中心详情
                //将数字换成id 进行跳转详情
                mPresenter.getSourceDataForJump(link.split("=")[1]);
            } else if (link.contains("/pages/commissionRank/commissionRank")) {
                //佣金排行榜
                Intent intent = new Intent(HomeActivity.this, CommissionProductActivity.class);
                startActivity(intent);
            } else if (link.contains("/pages/show")) {
                //进入货品
                switchTab(1);
                // switchTab(1) has just created mHomeFragment if it was null, so setTab(1) is
                // called on a live instance.
                mHomeFragment.setTab(1);
            } else if (link.contains("/pages/entrance/cart")) {
                //进入购物车
                switchTab(3);
            } else {
                startActivity(NoDataActivity.class);
            }


        } else if (event.frompage == EventPages.PAGE_THEME_MARQUEE) {
            // Assumes PAGE_THEME_MARQUEE is posted only with a MarqueeEvent; its isPlay value is
            // passed to controlMarquee.
            boolean isPlay = ((MarqueeEvent) event).isPlay();

            controlMarquee(isPlay);
        }
    }

    /**
     * True until the first onResume; switchTab reads it to leave the first marquee start to
     * onResume.
     */
    private boolean isFrist = true;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, but each dialog shows only while its preference flag is unset.
        checkPermissionDialog();
        // Hides the floating window while this screen is in front, if one exists.
        if (FloatWindow.get() != null) {
            FloatWindow.get().hide();
        }
        // The first resume starts the marquee. Later resumes follow onStop's stop, and they
        // restart it on tab 0, or on tab 1 only when the home fragment's current position is 1;
        // any other case stops it.
        if (isFrist) {
            marquee.start();
            isFrist = false;
        } else {
            if (curPosition == 0) {
                marquee.update();
            } else if (curPosition == 1) {
                // curPosition 1 means switchTab(1) already created mHomeFragment, so this call
                // does not see null.
                if (mHomeFragment.getCurrentPosition() == 1) {
                    marquee.update();
                } else {
                    marquee.stop();
                }
            } else {
                marquee.stop();
            }
        }


    }


    private void checkPermissionDialog() {
        SharedPreferences mSpf = getSharedPreferences(BaseContent.DATA_USERINFO, Context.MODE_PRIVATE);
        // The flag is written as 1 before the dialog shows, so it appears once even if the screen
        // is left without dismissing it.
        int permission = mSpf.getInt("permission", 0);
        if (permission == 0) {
            mSpf.edit().putInt("permission", 1).commit();
            FloatPermissionDialog powerSetDialog = new FloatPermissionDialog(HomeActivity.this, new DialogListenView() {
                @Override
                public void hideDialog(String msg) {
                    // The navigation dialog waits until this dialog reports it is hidden, so the
                    // two do not open together on first run.
                    checkNavigationDialog();
                }
            });
            powerSetDialog.show();
        } else {
            checkNavigationDialog();
        }
    }

    private void checkNavigationDialog() {
        SharedPreferences mSpf = getSharedPreferences(BaseContent.DATA_USERINFO, Context.MODE_PRIVATE);
        // The flag is written after showing, and any value above 0 skips the dialog, so the guide
        // appears once while the preferences are kept.
        int navigation = mSpf.getInt("navigation", 0);
        if (navigation <= 0) {
            showNvigation();
            mSpf.edit().putInt("navigation", 1).commit();
        }
    }

    private void showNvigation() {
        NavigationDialog powerSetDialog = new NavigationDialog(HomeActivity.this);
        powerSetDialog.show();
    }


    /**
     * Also driven by marquee events: true calls updateDelay, false stops the marquee.
     */
    public void controlMarquee(boolean isPlay) {
        if (isPlay) {
            marquee.updateDelay();
        } else {
            marquee.stop();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopped whenever the activity leaves the screen; onResume decides whether to restart it
        // for the current tab.
        marquee.stop();
    }

    @Override
    public void onBackPressed() {
        // Only tabs 0 and 2 use the double-press exit; any other tab returns to tab 0 first.
        // Example: a press at 10,000 ms with exitTime 0 shows the toast and records 10,000; a
        // second press at 11,500 (gap 1,500) exits, while one at 12,500 (gap 2,500) shows the
        // toast again.
        if (curPosition == 0 || curPosition == 2) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {   //当按下的时间大于2秒则提示再按一次退出，否则直接退出
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();              //记录第一次按下的时间
            } else {
                // finishAffinity closes this task's activities, then System.exit(0) ends the
                // process.
                finishAffinity();
                System.exit(0);
            }

        } else {
            switchTab(0);
        }
    }


    @Override
    protected void onDestroy() {
        // Pairs with the register in initData and runs before super.onDestroy, so no event is
        // delivered while the activity is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void getConfigByKey(BaseModel<ConfigKeyResponse> model) {
        // A failed response or a blank value leaves the cart tab as the layout declares it; "0"
        // hides it and any other value shows it.
        if (model.isOk()) {
            ConfigKeyResponse resultBean = model.getResult();
            String configValue = resultBean.getConfigValue();
            if (StringUtils.isNotBlank(configValue)) {
                ll_tab_cart_bg.setVisibility(configValue.equals("0") ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public void getTeachData(BaseModel<TeachSourceDetailResult> model) {
        if (model.isOk()) {
            TeachSourceDetailResult result = model.getResult();
            Intent intent;
            // Both branches pass sourceId as a String; only content type 3 picks the video screen.
            if (result.getSourceContentType() == 3) {//视频
                intent = new Intent(HomeActivity.this, TeachDetailVedioActivity.class);
                intent.putExtra("sourceId", String.valueOf(result.getSourceId()));
            } else {//文字
                intent = new Intent(HomeActivity.this, TeachDetailActivity.class);
                intent.putExtra("sourceId", String.valueOf(result.getSourceId()));
            }
            startActivity(intent);


        }
    }


}
