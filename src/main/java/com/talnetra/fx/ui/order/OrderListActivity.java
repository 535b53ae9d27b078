/*
 * Shows the user's orders as pager tabs, one per order state, inside a payment-callback activity.
 * initView builds the tab names from string resources and wraps each name in an OrderStatus that
 * derives a status code from it. It then hands the list to a FragmentStatePagerAdapter that
 * creates an OrderListFragment for each code. The starting tab comes from the intent's position
 * extra. onActivityResult shows a toast when a child screen reports a commit.
 */
package com.talnetra.fx.ui.order;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ActivityOrderListBinding;
import com.talnetra.fx.ui.order.fragment.OrderListFragment;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.view.TitleView;
import com.talnetra.fx.wxapi.PayCallbackActivity;
import com.talnetra.fx.wxapi.presenter.PayPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends PayCallbackActivity<ActivityOrderListBinding, PayPresenter> implements ViewPager.OnPageChangeListener {

    private List<OrderStatus> orderStatusList = new ArrayList<>();
    /**
     * Tab names in display order, with index 0 holding the all-orders name; the array's length
     * sets both the number of OrderStatus items and the number of tabs.
     */
    private String[] orderStatus_attr;


    @Override
    protected PayPresenter setupPresenter() {
        return new PayPresenter(this);
    }

    @Override
    protected void initView(TitleView titleView) {
        titleView.setBackTitle(R.string.order_list);
        orderStatus_attr = new String[]{getString(R.string.me_order_tx_all), getString(R.string.me_order_tx_1), getString(R.string.me_order_tx_2)
                , getString(R.string.me_order_tx_3), getString(R.string.me_order_tx_4)};
        // Order matters: orderStatus_attr must be filled before initOrderData, and orderStatusList
        // must be filled before initView1 builds the adapter from it.
        initOrderData();
        initView1();
    }

    private void initView1() {
        initViewPager(orderStatusList);
        binding.orderListViewpager.setOnPageChangeListener(this);
        binding.tablayout.setupWithViewPager(binding.orderListViewpager);
        // The tab count equals the adapter's page count, which equals orderStatus_attr.length, so
        // the index stays inside the array.
        for (int i = 0; i < binding.tablayout.getTabCount(); i++) {
            binding.tablayout.getTabAt(i).setText(orderStatus_attr[i]);
        }
    }

    private void initOrderData() {
        for (int i = 0; i < orderStatus_attr.length; i++) {
            OrderStatus orderStatus = new OrderStatus();
            orderStatus.setOrderStatusName(orderStatus_attr[i]);
            orderStatusList.add(orderStatus);
        }
    }

    private void initViewPager(List<OrderStatus> orderStatuses) {
        ScreenSlidePagerAdapter screenSlidePagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager(), orderStatuses);
        binding.orderListViewpager.setAdapter(screenSlidePagerAdapter);
        // Falls back to the first tab when no position extra is sent; the value is not
        // range-checked here.
        selectTab(getIntent().getIntExtra("position", 0));
    }

    private void selectTab(int tabNumber) {
        binding.orderListViewpager.setCurrentItem(tabNumber);
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.activity_order_list;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Reapplies the page the pager has just selected.
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 8 with a true commit extra shows the tip; a result with no intent is
        // ignored.
        if (data != null && 8 == requestCode && data.getBooleanExtra("commit", false)) {
            showToast(getResources().getString(R.string.order_commit_tip));
        }
    }

    /**
     * Pairs a tab name with the status code passed to OrderListFragment; as an inner class, it
     * uses the activity to resolve the strings it compares against.
     */
    class OrderStatus implements Serializable {
        private String orderStatusName;
        private String orderStatusValue;

        public String getOrderStatusValue() {
            return orderStatusValue;
        }

        public void setOrderStatusValue(String orderStatusValue) {
            this.orderStatusValue = orderStatusValue;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        /**
         * The code is derived from the name: the names of me_order_tx_1 to me_order_tx_4 map to
         * "101" to "104", and any other name, such as the all-orders tab, maps to "100".
         */
        public void setOrderStatusName(String orderStatusName) {


            this.orderStatusName = orderStatusName;
            if (StringUtils.equals(orderStatusName, getString(R.string.me_order_tx_1)))
                setOrderStatusValue("101");
            else if (StringUtils.equals(orderStatusName, getString(R.string.me_order_tx_2)))
                setOrderStatusValue("102");
            else if (StringUtils.equals(orderStatusName, getString(R.string.me_order_tx_3)))
                setOrderStatusValue("103");
            else if (StringUtils.equals(orderStatusName, getString(R.string.me_order_tx_4)))
                setOrderStatusValue("104");
            else setOrderStatusValue("100");
        }
    }

    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        List<OrderStatus> orderStatus;


        public ScreenSlidePagerAdapter(FragmentManager fm, List<OrderStatus> orderStatus) {
            super(fm);
            this.orderStatus = orderStatus;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is built fresh from the status code at its position; for example, position
            // 2 gets "102".
            return OrderListFragment.newInstance(orderStatus.get(position).getOrderStatusValue());
        }

        @Override
        public int getCount() {
            // A null list counts as no pages.
            return orderStatus == null ? 0 : orderStatus.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    protected boolean needForward() {
        return false;
    }

    @Override
    protected void onPaySuccess() {

    }
}
