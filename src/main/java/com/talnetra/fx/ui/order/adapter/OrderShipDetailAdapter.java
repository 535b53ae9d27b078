package com.talnetra.fx.ui.order.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talnetra.fx.base.AbBaseFragment;
import com.talnetra.fx.ui.share.adapter.FragmentViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per shipment of an order in LogisticsActivity; the tab titles are set by the activity.
 */
public class OrderShipDetailAdapter extends FragmentViewPagerAdapter {

    public OrderShipDetailAdapter(FragmentManager fm, List<AbBaseFragment> fragments) {
        super(fm, new ArrayList<Fragment>(fragments));
    }
}
