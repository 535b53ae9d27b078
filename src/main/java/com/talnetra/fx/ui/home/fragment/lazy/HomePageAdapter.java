/*
 * Serves a list of fragments to a ViewPager, one page per list entry, in list order.
 */
package com.talnetra.fx.ui.home.fragment.lazy;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the home tab (brand and show), one fragment each.
 */
public class HomePageAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;

    /**
     * behavior goes straight to FragmentStatePagerAdapter; the list is kept by reference, so
     * changes to it are seen only after notifyDataSetChanged.
     */
    public HomePageAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
