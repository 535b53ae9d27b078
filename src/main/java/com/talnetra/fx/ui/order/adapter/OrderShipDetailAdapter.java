package com.talnetra.fx.ui.order.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talnetra.fx.base.AbBaseFragment;

import java.util.List;

/**
 * One page per shipment of an order in LogisticsActivity; the tab titles are set by the activity.
 */
public class OrderShipDetailAdapter extends FragmentStatePagerAdapter {

    private final List<AbBaseFragment> fragments;

    public OrderShipDetailAdapter(@NonNull FragmentManager fm, List<AbBaseFragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
