/*
 * Hosts three BargainRecordFragment pages, indices 0, 1 and 2, each given the bargainId extra, in
 * a ViewPager linked to a TabLayout. Tabs are labelled from titles and the selected tab's text is
 * bolded. initData builds the pager before the tabs because setupWithViewPager creates the tabs
 * from the pager's adapter.
 */
package com.talnetra.fx.ui.bargain;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.databinding.ActivityBargainRecordBinding;
import com.talnetra.fx.ui.bargain.fragment.BargainRecordFragment;
import com.talnetra.fx.ui.share.adapter.FragmentViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 砍价活动
 */
public class BargainRecordActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener {
    private ActivityBargainRecordBinding binding;
    private int bargainId;
    /**
     * Order matches the fragment indices 0..2; initTabs indexes this array by tab position.
     */
    private final static int[] titles = {R.string.bargaining, R.string.succeeded, R.string.expired};

    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bargain_record);
        binding.setListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0, passed on to every fragment.
            bargainId = intent.getIntExtra("bargainId", 0);
            initViewPager();
            initTabs();
        }
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(BargainRecordFragment.newInstance(0, bargainId));
        fragments.add(BargainRecordFragment.newInstance(1, bargainId));
        fragments.add(BargainRecordFragment.newInstance(2, bargainId));
        binding.viewPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments));
    }

    private void initTabs() {
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setText(titles[i]);
            }
        }
        binding.tabLayout.addOnTabSelectedListener(this);
        // The first selected tab is bolded here because the listener only reports later selection
        // changes.
        TabLayout.Tab selectedTab = binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition());
        if (selectedTab != null) {
            boldText(selectedTab, true);
        }
    }

    private void boldText(TabLayout.Tab tab, boolean isBold) {
        // Reads the tab's current text and rewraps it, so a span set by an earlier call is
        // replaced by this one.
        String text = tab.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        // The span covers the whole label, bold when selected and normal when not.
        spannableString.setSpan(new StyleSpan(isBold ? Typeface.BOLD : Typeface.NORMAL), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(spannableString);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        boldText(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        boldText(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onClick(View v) {
        // Every click routed here, whatever the view, closes the screen.
        finish();
    }
}
