/*
 * Shows the after-sales orders as two tabs over a ViewPager, one tab for refund orders and one for
 * return orders. onAbCreate binds views and builds one ReturnOrderStatus per tab name.
 * initViewPager then attaches the adapter, reads the order id tid and the start page from the
 * intent, and links the tabs to the pager. The selected tab's text is bold, and a listener moves
 * the bold style as the selection changes. Both pages receive the same tid.
 */
package com.talnetra.fx.ui.order;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.talnetra.fx.R;
import com.talnetra.fx.base.AbBaseFragmentActivity;
import com.talnetra.fx.ui.order.fragment.ReturnGoodsOrderListFragment;
import com.talnetra.fx.ui.order.fragment.ReturnMoneyOrderListFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReturnGoodsOrderListActivity extends AbBaseFragmentActivity {
    @BindView(R.id.ll_title_layout)
    public ViewGroup ll_title_layout;
    @BindView(R.id.tv_activity_title)
    public TextView title;
    @BindView(R.id.titleList)
    public TabLayout titleList;
    @BindView(R.id.return_back_order_list_viewpager)
    public ViewPager return_back_order_list_viewpager;
    /**
     * Order id passed to both list fragments; empty when the intent has none.
     */
    private String tid = "";

    /**
     * Tab names in display order. getItem picks fragments by comparing against these exact
     * strings, so a rename here needs the same change there.
     */
    private String[] return_order_status = {"退款单", "退货单"};
    private List<ReturnOrderStatus> returnOrderStatusList = new ArrayList<>();
    /**
     * Index of the tab to open first, from the intent extra position, default 0.
     */
    private int position = 0;//跳转到的页面

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_return_goods_order_list;
    }

    @Override
    protected View getLayoutView() {
        return null;
    }

    @Override
    protected void onAbCreate(Bundle savedInstanceState) {
        setUnBinder(ButterKnife.bind(this));
        title.setText("售后订单");
        ll_title_layout.setOnClickListener(mOnClickListener);
        initTabTitle();//初始化标题数据
        initViewPager(returnOrderStatusList);
    }

    /**
     * Only the name is filled in; the value field keeps its default 0.
     */
    private void initTabTitle() {
        for (int i = 0; i < return_order_status.length; i++) {
            ReturnOrderStatus returnOrderStatus = new ReturnOrderStatus();
            String statusName = return_order_status[i];
            returnOrderStatus.setReturnOrderStatusName(statusName);
            returnOrderStatusList.add(returnOrderStatus);
        }
    }

    private void initViewPager(final List<ReturnOrderStatus> returnOrderStatus) {
        ScreenSlidePagerAdapter adapter = new ScreenSlidePagerAdapter(getSupportFragmentManager(), returnOrderStatusList);
        return_back_order_list_viewpager.setAdapter(adapter);
        Intent intent = getIntent();
        // getItem reads this field whenever it builds a page.
        tid = intent.getStringExtra("tid");
        position = intent.getIntExtra("position", 0);
        // A missing extra becomes an empty string so the fragments never receive null.
        if (tid == null) {
            tid = "";
        }
        // setupWithViewPager rebuilds the tabs from the adapter, which supplies no page titles, so
        // names must be set on the tabs after this call.
        titleList.setupWithViewPager(return_back_order_list_viewpager);
        // 设置标签文字，当前页的标签加粗
        for (int i = 0; i < returnOrderStatusList.size(); i++) {
            TabLayout.Tab tab = titleList.getTabAt(i);
            String returnOrderStatusName = returnOrderStatusList.get(i).returnOrderStatusName;
            // Only the start tab gets a bold span at first. Example: position 1 bolds the second
            // name and leaves the first plain.
            if (i == position) {
                SpannableString ss = new SpannableString(returnOrderStatusName);
                StyleSpan span = new StyleSpan(Typeface.BOLD);//设置粗体
                ss.setSpan(span, 0, returnOrderStatusName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tab.setText(ss);
            } else {
                tab.setText(returnOrderStatusName);
            }
        }
        // Each callback rebuilds the span from the tab's current text. Example: moving from tab 0
        // to tab 1 sets tab 0 to normal and tab 1 to bold.
        titleList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String returnOrderStatusName = tab.getText().toString().trim();
                SpannableString ss = new SpannableString(returnOrderStatusName);
                StyleSpan span = new StyleSpan(Typeface.BOLD);//设置粗体
                ss.setSpan(span, 0, returnOrderStatusName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tab.setText(ss);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                String returnOrderStatusName = tab.getText().toString().trim();
                SpannableString ss = new SpannableString(returnOrderStatusName);
                StyleSpan span = new StyleSpan(Typeface.NORMAL);//恢复常规字体
                ss.setSpan(span, 0, returnOrderStatusName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tab.setText(ss);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Called after the listener is registered, so the tab change it causes goes through the
        // same bold and normal styling.
        return_back_order_list_viewpager.setCurrentItem(position);
    }

    /**
     * Holds one tab's name; getItem uses that name to choose the page's fragment.
     */
    class ReturnOrderStatus implements Serializable {

        public int getReturnOrderStatusValue() {
            return returnOrderStatusValue;
        }

        public void setReturnOrderStatusValue(int returnOrderStatusValue) {
            this.returnOrderStatusValue = returnOrderStatusValue;
        }

        private int returnOrderStatusValue;

        public String getReturnOrderStatusName() {
            return returnOrderStatusName;
        }

        public void setReturnOrderStatusName(String returnOrderStatusName) {
            this.returnOrderStatusName = returnOrderStatusName;
        }

        private String returnOrderStatusName;

    }

    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        List<ReturnOrderStatus> returnOrderStatus;

        public ScreenSlidePagerAdapter(FragmentManager fm, List<ReturnOrderStatus> returnOrderStatus) {
            super(fm);
            this.returnOrderStatus = returnOrderStatus;
        }

        @Override
        public Fragment getItem(int position) {
            // The first name gives ReturnMoneyOrderListFragment, the second gives
            // ReturnGoodsOrderListFragment, and any other name gives a blank Fragment.
            String tabStatusName = returnOrderStatus.get(position).getReturnOrderStatusName();
            if (tabStatusName.equals("退款单")) {
                return ReturnMoneyOrderListFragment.newInstance(tid);
            } else if (tabStatusName.equals("退货单")) {
                return ReturnGoodsOrderListFragment.newInstance(tid);
            } else {
                return new Fragment();
            }
        }

        @Override
        public int getCount() {
            // One page per tab entry; a null list gives no pages.
            return returnOrderStatus == null ? 0 : returnOrderStatus.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    protected String getMobclickAgentPagerTag() {
        return null;
    }

    @Override
    protected void registerBroadcast() {

    }

    @Override
    protected void unregisterBroadcast() {

    }

    @Override
    protected void networkConnectted() {

    }

    @Override
    protected void networkDisconnectted() {

    }

    /**
     * Only the title bar id is handled, and it closes the screen.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_title_layout:
                    ReturnGoodsOrderListActivity.this.finish();
                    break;
            }
        }
    };

}
