/*
 * Shows the user's pushers in two tabs, "my" and "related", each backed by a fragment in a
 * ViewPager. A page change refreshes the newly selected fragment with no letter, and a sidebar
 * letter tap refreshes the current fragment with that letter. mPagePosition, shared by both
 * listeners, decides which fragment gets the call. Users whose new pusher level is not 99 are held
 * on the first tab. setPrice and initTabLayout update the header price and the tab counts.
 */
package com.talnetra.fx.ui.team;

import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.databinding.ActivityPushHandsListBinding;
import com.talnetra.fx.ui.me.widget.TipsDialog;
import com.talnetra.fx.ui.share.adapter.FragmentViewPagerAdapter;
import com.talnetra.fx.ui.team.fragment.PushHandsListFragment;
import com.talnetra.fx.ui.team.fragment.PushHandsListTwoFragment;
import com.talnetra.fx.ui.team.presenter.PushHandsListPresenter;
import com.talnetra.fx.ui.team.view.IPushHandsListView;
import com.talnetra.fx.ui.team.widget.SidebarView;
import com.talnetra.fx.utils.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

public class PushHandsListActivity extends BaseActivity<PushHandsListPresenter> implements IPushHandsListView {

    private ActivityPushHandsListBinding binding;
    /**
     * Index of the selected page: 0 means pushHandsListFragment1, and any other value means
     * pushHandsListTwoFragment.
     */
    private int mPagePosition;
    private PushHandsListFragment pushHandsListFragment1;
    private PushHandsListTwoFragment pushHandsListTwoFragment;

    @Override
    protected PushHandsListPresenter createPresenter() {
        return new PushHandsListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_hands_list;
    }

    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_push_hands_list);
        // Must run before initTabLayout, because setupWithViewPager creates the tabs that
        // initTabLayout labels. The call (0, 0) gives the labels "我的范友(0人)" and "关联范友(0人)" until
        // real counts arrive.
        initViewPager();
        initTabLayout(0, 0);
        initViewData();
    }

    private void initViewData() {
        binding.sidebarView.setTextView(binding.textViewDialog);
        // Sends the clicked letter to whichever fragment mPagePosition marks as current.
        binding.sidebarView.setOnLetterClickedListener(new SidebarView.OnLetterClickedListener() {
            @Override
            public void onLetterClicked(String s) {
                if (mPagePosition == 0) {
                    pushHandsListFragment1.refresh(s, mPagePosition);
                }else{
                    pushHandsListTwoFragment.refresh(s, mPagePosition);
                }
            }
        });
        binding.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a fixed explanation of how the price total is calculated.
                TipsDialog.show(PushHandsListActivity.this,"范票计算方式",
                        "包含下级推手自购以及其发展的消费者购买的所有订单金额，如有退货退款会相应的扣除");
            }
        });
    }

    private void initViewPager() {
        List<Fragment> list = new ArrayList<>();
        pushHandsListFragment1 = PushHandsListFragment.getInstance(null);
        pushHandsListTwoFragment = PushHandsListTwoFragment.getInstance(null);
        // The order of additions sets the page positions: the first fragment is page 0 and the
        // second is page 1, matching the checks on mPagePosition.
        list.add(pushHandsListFragment1);
        list.add(pushHandsListTwoFragment);
        binding.viewPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(),list));
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Updates the shared position before refreshing, so later sidebar taps go to the
                // new page. The fragment is refreshed with null instead of a letter.
                mPagePosition = i;
                if (mPagePosition == 0) {
                    pushHandsListFragment1.refresh(null, mPagePosition);
                }else{
                    pushHandsListTwoFragment.refresh(null, mPagePosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Builds the tabs from the adapter's pages, so getTabAt(1) below returns a tab only after
        // this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // By default paging is on and the touch-blocking overlay is hidden. This is the state
        // level-99 users keep.
        binding.viewPager.setNoScroll(false);
        binding.viewTransparent.setVisibility(View.GONE);
        // Lower levels only see their own tab; paging and touches on the second tab are blocked
        if (UserCenter.getUserBean().getPusherNewLevel() != 99) {
            binding.viewPager.setNoScroll(true);
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            // Removes the second tab's label, and setNoScroll(true) stops the pager from being
            // swiped to it.
            binding.tabLayout.getTabAt(1).setTabLabelVisibility(TabLayout.TAB_LABEL_VISIBILITY_UNLABELED);
            binding.viewTransparent.setVisibility(View.VISIBLE);
            binding.viewTransparent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Returning true consumes every touch on the overlay, so the views beneath it
                    // never receive it.
                    return true;
                }
            });
        }
    }

    public void setPrice(String totalPrice) {
        // The total is given as a string and shown as formatted by AndroidUtil.formatDecimalToInt.
        binding.tvPrice.setText(AndroidUtil.formatDecimalToInt(totalPrice));
    }

    public void initTabLayout(int myCount, int relatedCount) {
        // Tab 0 gets the "my" count and every other index gets the related count, so
        // initTabLayout(3, 5) gives "我的范友(3人)" and "关联范友(5人)". A null tab is skipped.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                if (i == 0) {
                    tab.setText("我的范友("+myCount+"人)");
                }else{
                    tab.setText("关联范友("+relatedCount+"人)");
                }
            }
        }
    }
}
