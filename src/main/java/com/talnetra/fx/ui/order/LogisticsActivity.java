/*
 * Shows the shipment tracking of one order as one swipeable tab per package. On create it reads
 * orderSn, expressNo and isHistory from the intent, sets the title and asks the presenter for ship
 * details. The presenter answers through getOrderShipDetail, which passes the result to initView.
 * initView builds an OrderShipFragment with its track list for each package, wires the fragments
 * into the ViewPager and TabLayout, and opens the tab whose invoice number equals expressNo. The
 * tab click callback, the build loop and the page listener all read or write currentSelected to
 * track the open package.
 */
package com.talnetra.fx.ui.order;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.base.AbBaseFragment;
import com.talnetra.fx.base.AbBaseFragmentActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.order.adapter.OrderShipDetailAdapter;
import com.talnetra.fx.ui.order.enty.OrderShipNew;
import com.talnetra.fx.ui.order.enty.OrderShipResultNew;
import com.talnetra.fx.ui.order.enty.TrackInfo;
import com.talnetra.fx.ui.order.fragment.OrderShipFragment;
import com.talnetra.fx.ui.order.presenter.LogisticsPresenter;
import com.talnetra.fx.ui.order.view.OrderShipView;
import com.talnetra.fx.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LogisticsActivity extends AbBaseFragmentActivity<LogisticsPresenter> implements OrderShipView {


    @BindView(R.id.tv_activity_title)
    public TextView tv_activity_title;
    @BindView(R.id.ly_title)
    public ViewGroup ll_title_layout;
    @BindView(R.id.ll_order_ship_container)
    public FrameLayout ll_order_ship_container;
    @BindView(R.id.titleList)
    public TabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.line)
    public View line;
    @BindView(R.id.tv_noData)
    public TextView tv_noData;
    private String orderSn = "";
    /**
     * Invoice number of the package to open first; initView compares it with each package's
     * invoice number.
     */
    private String expressNo = "";
    private boolean isShowing = false;
    private boolean isFirstLoading = true;
    private List<AbBaseFragment> fragmentList = new ArrayList<>();
    /**
     * Index of the open package tab; it starts at 0, so the first package opens when no invoice
     * number matches expressNo.
     */
    private int currentSelected = 0;
    /**
     * Read from the intent with 0 as the default and sent to the presenter together with orderSn.
     */
    private int isHistory;

    @Override
    protected LogisticsPresenter createPresenter() {
        return new LogisticsPresenter(this);
    }


    @Override
    protected void onAbCreate(Bundle savedInstanceState) {
        // Binding has to happen before initTitleView, which uses ll_title_layout.
        setUnBinder(ButterKnife.bind(this));
        orderSn = getIntent().getStringExtra("orderSn");
        expressNo = getIntent().getStringExtra("expressNo");
        isHistory = getIntent().getIntExtra("isHistory", 0);
        initTitleView();
        initData();
    }

    private void initData() {
        UserCenter.getUserId();
        // The reply arrives in getOrderShipDetail, which builds the tabs; nothing is shown until
        // then.
        mPresenter.getOrderShipDetail(orderSn, isHistory);
    }

    private void initTitleView() {
        this.tv_activity_title = (TextView) findViewById(R.id.tv_activity_title);
        this.tv_activity_title.setText(R.string.logistics);
        // Tapping anywhere on the title bar closes the screen.
        this.ll_title_layout.setOnClickListener((v) -> LogisticsActivity.this.finish());
    }

    @Override
    protected void registerBroadcast() {

    }

    @Override
    protected void unregisterBroadcast() {

    }

    public interface OnTitleItemClick {
        void onItemClick(int position);
    }

    /**
     * Records the tapped position as currentSelected and moves the pager to that page.
     */
    private OnTitleItemClick onTitleItemClick = new OnTitleItemClick() {
        @Override
        public void onItemClick(int position) {
            currentSelected = position;
            viewpager.setCurrentItem(position);
        }
    };

    /**
     * Builds the package tabs from the ship result, or shows the no-data text and hides the line
     * when the result is null. A result whose package list is null or empty leaves the pager
     * without an adapter and the no-data text hidden.
     */
    private void initView(OrderShipResultNew shipResult) {

        if (shipResult == null) {
            line.setVisibility(View.GONE);
            tv_noData.setVisibility(View.VISIBLE);
        } else {
            List<OrderShipNew> orderShipInfo = shipResult.getOrderShipInfo();
            Map<String, List<TrackInfo>> srvList = shipResult.getSrvList();
            List<String> titleList = new ArrayList<>();
            if (orderShipInfo != null && orderShipInfo.size() > 0) {
                for (int i = 0; i < orderShipInfo.size(); i++) {
                    String title_name;
                    // The first sixteen packages get a numbered label: index 0 gives "包裹1" and
                    // index 15 gives "包裹16", while index 16 and later get the bare label.
                    if (i > 15) {
                        title_name = "包裹";
                    } else {
                        title_name = "包裹" + (i + 1);
                    }
                    titleList.add(title_name);
                    OrderShipNew orderShip = orderShipInfo.get(i);
                    OrderShipFragment orderShipFragment;
                    List<TrackInfo> trackInfos = new ArrayList<>();
                    // Tracks are looked up by the package's invoice number; a missing or empty
                    // entry leaves only the address row added below.
                    if (srvList.get(orderShip.getInvoiceNo()) != null && srvList.get(orderShip.getInvoiceNo()).size() > 0) {
                        trackInfos.addAll(srvList.get(orderShip.getInvoiceNo()));
                    }
                    TrackInfo trackInfo = new TrackInfo();
                    trackInfo.setContext("[收货地址]" + shipResult.getReceiveAddress());
                    trackInfo.setTime("");
                    // The receive address row is inserted at index 0 with an empty time, so every
                    // package's list starts with it; for example, two server tracks become three
                    // rows.
                    trackInfos.add(0, trackInfo);
                    // If several packages match expressNo, the last one wins; with no match,
                    // currentSelected keeps its value.
                    if (orderShip.getInvoiceNo().equals(expressNo)) {
                        currentSelected = i;
                    }
                    orderShipFragment = OrderShipFragment.newInstance(orderShip, trackInfos);
                    fragmentList.add(orderShipFragment);
                }
                // Fragments are added in package order, so fragment i, tab i and title i refer to
                // the same package.
                OrderShipDetailAdapter adapter = new OrderShipDetailAdapter(getSupportFragmentManager(), fragmentList);
                viewpager.setAdapter(adapter);
                tablayout.setupWithViewPager(viewpager);
                // setupWithViewPager creates one tab per adapter page, so getTabAt(i) exists for
                // each title.
                for (int i = 0; i < titleList.size(); i++) {
                    tablayout.getTabAt(i).setText(titleList.get(i));
                }

                viewpager.setCurrentItem(currentSelected);
                // Keeps currentSelected in step when the user swipes between packages.
                viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (currentSelected != position) {
                            currentSelected = position;
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        }
    }


    @Override
    protected View getLayoutView() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_logistics_new;
    }

    @Override
    public void getOrderShipDetail(BaseModel<OrderShipResultNew> baseModel) {
        // On failure, only a non-blank server message is shown; otherwise the screen stays as it
        // is.
        if (baseModel.isOk()) {
            OrderShipResultNew orderShipResult = baseModel.getResult();
            initView(orderShipResult);
        } else {
            if (StringUtils.isNotBlank(baseModel.getMessage())) {
                showToast(baseModel.getMessage());
            }
        }
    }

    @Override
    protected String getMobclickAgentPagerTag() {
        return null;
    }

}
