/*
 * Hosts the home screen's two pages, a HomeBrandFragment page and a HomeShowLazyFragment page, in
 * a ViewPager. It keeps the two tab labels, the pager and currentPosition in step by sending every
 * tab change, whether a label click, a swipe or setTab, through switchTab. initData wires the
 * listeners, builds the pager, selects tab 0, asks DiscoveryPresenter for the default search word
 * and checks location. The location check either requests a fix that comes back in
 * onLocationChanged, or shows a tip bar that opens the app's system settings page. Each resume
 * re-applies the marquee state for the current tab and retries location while no fix has been
 * stored.
 */
package com.talnetra.fx.ui.home.fragment.lazy;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.PermissionUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseLazyFragment;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.enty.ConfigKeyResponse;
import com.talnetra.fx.ui.home.presenter.DiscoveryPresenter;
import com.talnetra.fx.ui.home.view.DiscoveryView;
import com.talnetra.fx.ui.search.SearchActivity;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.LocationUtil;
import com.talnetra.fx.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives presenter replies as DiscoveryView, tab label clicks as OnClickListener and location
 * results as AMapLocationListener.
 */
public class HomeFragmentLazy extends BaseLazyFragment<DiscoveryPresenter>
        implements DiscoveryView, View.OnClickListener,
        AMapLocationListener {
    @BindView(R.id.tv_focus)
    TextView tv_focus;

    @BindView(R.id.tv_disc)
    TextView tv_disc;

    @BindView(R.id.ll_disc)
    View ll_disc;

    @BindView(R.id.ll_focus)
    View ll_focus;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.clHead)
    ViewGroup clHead;

    @BindView(R.id.cl_tip)
    ViewGroup cl_tip;

    @BindView(R.id.tv_default_search_word)
    TextView tv_default_search_word;

    @BindView(R.id.tvLocation)
    TextView tvLocation;

    /**
     * Stays 0 until onLocationChanged stores a successful fix; onFragmentResume reads 0 as "no fix
     * yet" and checks location again.
     */
    private double latitude = 0;// 纬度
    private double longitude = 0;// 经度

    /**
     * Filled once in initData: index 0 is the brand page and index 1 the show page, matching the
     * indexes that switchTab and onClick use.
     */
    private List<Fragment> fragments=new ArrayList<>();
    /**
     * checkLocation asks PermissionUtils whether these are granted before requesting a fix;
     * otherwise it shows the tip bar instead.
     */
    private static final String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};


    public static HomeFragmentLazy newInstance() {
        return new HomeFragmentLazy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected DiscoveryPresenter createPresenter() {
        return new DiscoveryPresenter(this);
    }

    /**
     * Index of the selected tab; it starts at 1, but initData sets it to 0 straight away through
     * switchTab(0).
     */
    private int currentPosition=1;
    @Override
    protected void initData() {
        ll_focus.setOnClickListener(this);
        ll_disc.setOnClickListener(this);
        HomeBrandFragment brandFragment = HomeBrandFragment.newInstance();
        HomeShowLazyFragment homeShowFragment = HomeShowLazyFragment.newInstance();
        fragments.add(brandFragment);
        fragments.add(homeShowFragment);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is moved to the resumed
        // state, so each child page is resumed when it is shown.
        HomePageAdapter mPageAdapter = new HomePageAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        viewpager.setAdapter(mPageAdapter);
        // A limit of 3 with two pages keeps both pages alive while swiping, so neither is
        // destroyed and rebuilt.
        viewpager.setOffscreenPageLimit(3);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes go through switchTab so the labels and currentPosition follow the pager.
                switchTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Selects the first page and bolds its label, which also sets currentPosition to 0.
        switchTab(0);
        // The reply comes back in getConfigByKeySource, which fills the search hint.
        mPresenter.getConfigByKeySource();

        checkLocation();

        cl_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // API 9 and up open the standard application-details screen for this package;
                // older releases use the legacy settings component, with the package name passed
                // as an extra.
                if (Build.VERSION.SDK_INT >= 9) {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= 8) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                    intent.putExtra("com.android.settings.ApplicationPkgName", mContext.getPackageName());
                }
                mContext.startActivity(intent);
                // The tip is hidden once settings open; if permission is still missing, the next
                // resume runs checkLocation again and shows it again.
                cl_tip.setVisibility(View.GONE);
            }
        });

        clHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), SearchActivity.class);
                i.putExtra("type", 1);
                getActivity().startActivity(i);
            }
        });
    }

    /**
     * With permission it hides the tip and starts a location request that reports to
     * onLocationChanged; without it, it shows the not-started text and the tip bar that leads to
     * settings.
     */
    private void checkLocation() {
        if (PermissionUtils.isGranted(permissions)) {
            LocationUtil.getLocation(getActivity(), this);
            cl_tip.setVisibility(View.GONE);
        } else {
            tvLocation.setText(getText(R.string.not_start_location));
            cl_tip.setVisibility(View.VISIBLE);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Lets callers outside this fragment switch tabs through the same path as clicks and swipes.
     */
    public void setTab(int tab) {
        switchTab(tab);
    }
    @Override
    public void onClick(View view) {
        // ll_disc selects index 1 (the show page) and ll_focus index 0 (the brand page), matching
        // the order of fragments.
        switch (view.getId()) {
            case R.id.ll_disc:
                switchTab(1);
                break;
            case R.id.ll_focus:
                switchTab(0);
                break;
        }
    }

    /**
     * currentPosition is set first; setCurrentItem then fires onPageSelected when the page
     * actually changes, which calls back here with the same index and only re-applies the same
     * state.
     */
    private void switchTab(int position) {
        currentPosition=position;
        checkedTabLabel(position);
        viewpager.setCurrentItem(position);
    }


    /**
     * Resets both labels to 16sp normal, then enlarges and bolds the selected one to 18sp. The
     * marquee is turned on for index 0 and off for index 1; any other index leaves both labels
     * plain and the marquee unchanged.
     */
    private void checkedTabLabel(int id) {
        tv_focus.setTextSize(16);
        tv_focus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tv_disc.setTextSize(16);
        tv_disc.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        if (id == 0) {
            tv_focus.setTextSize(18);
            tv_focus.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            AndroidUtil.updateMarquee(true);
        } else if (id == 1) {
            tv_disc.setTextSize(18);
            tv_disc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            AndroidUtil.updateMarquee(false);
        }
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Re-applies the marquee state on every resume, since checkedTabLabel sets it only when
        // the tab changes.
        if (currentPosition==0){
            AndroidUtil.updateMarquee(true);
        }else{
            AndroidUtil.updateMarquee(false);
        }
        // A latitude of 0 means no fix is stored yet, so each resume retries until a fix succeeds.
        if (latitude==0){
            checkLocation();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onErrorCode(BaseModel model) {

    }
    @Override
    public void getConfigByKeySource(BaseModel<ConfigKeyResponse> baseModel) {
        String configValue = baseModel.getResult().getConfigValue();
        // A blank config value keeps whatever hint text the layout already shows.
        if (StringUtils.isNotBlank(configValue)) {
            tv_default_search_word.setText(configValue);
        }
    }

    @Override
    public void getConfigByKeyGoods(BaseModel<ConfigKeyResponse> baseModel) {

    }
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A non-zero AMap error code means the fix failed: the not-started text is shown and the
        // stored coordinates are left as they were, so a resume with latitude 0 tries again.
        if (aMapLocation.getErrorCode() != 0) {
            tvLocation.setText(getText(R.string.not_start_location));
            return;
        }
        // Storing a non-zero latitude stops onFragmentResume from re-requesting location; a fix
        // exactly on the equator would leave it at 0.
        latitude=aMapLocation.getLatitude();
        longitude=aMapLocation.getLongitude();
        tvLocation.setText(aMapLocation.getCity());
    }
}
