/*
 * Hosts a two-page share screen built from a ShareConfig passed in the launching intent: page one
 * is a CopyWritingFragment with the config's copywriting text, and page two is a MaterialFragment
 * given the whole config. initViewPager must run before initTabLayout, because setupWithViewPager
 * creates the tabs from the adapter and the labels are written onto those tabs afterwards. Any
 * click closes the screen, and destroying it clears the external app cache.
 */
package com.talnetra.fx.ui.share;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.CleanUtils;
import com.google.android.material.tabs.TabLayout;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.databinding.ActivityShareCommonBinding;
import com.talnetra.fx.ui.share.adapter.FragmentViewPagerAdapter;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.fragment.CopyWritingFragment;
import com.talnetra.fx.ui.share.fragment.MaterialFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享通用界面
 * 包括文案和素材
 */
public class ShareCommonActivity extends BaseActivity implements View.OnClickListener {
    private ActivityShareCommonBinding binding;

    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_common);
        binding.setListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Without a ShareConfig, no pages or tabs are created.
            ShareConfig config = (ShareConfig) intent.getSerializableExtra("serializable");
            if (config != null) {
                initViewPager(config);
                initTabLayout();
            }
        }
    }

    private void initViewPager(ShareConfig config) {
        List<Fragment> list = new ArrayList<>();
        list.add(CopyWritingFragment.getInstance(config.getCopyWriting()));
        list.add(MaterialFragment.getInstance(config));
        binding.viewPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), list));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void initTabLayout() {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                if (i == 0) {
                    // Tab 0 is the copywriting page; every later tab, here only the material page,
                    // gets the download label.
                    tab.setText(R.string.copy_content);
                } else {
                    tab.setText(R.string.download_pic);
                }
            }
        }
    }

    @Override
    public void onClick(final View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the files in the external app cache, including crop outputs written through
        // ViewUtil.getCacheSavePath.
        CleanUtils.cleanExternalCache();
    }
}
