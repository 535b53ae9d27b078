/*
 * Serves a caller-owned list of fragments to a ViewPager2, using each fragment's hashCode widened
 * to long as its item id. pageIds mirrors those ids so that containsItem can tell
 * FragmentStateAdapter which ids still exist; removeItem updates both lists together.
 */
package com.talnetra.fx.ui.share.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentViewPager2Adapter extends FragmentStateAdapter {
    private List<Fragment> fragments;
    /**
     * Built once in the constructor. Only removeItem keeps it in sync, so other changes to the
     * fragments list are not reflected here.
     */
    private List<Long> pageIds;

    public FragmentViewPager2Adapter(FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
        getIds();
    }

    public FragmentViewPager2Adapter(Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
        getIds();
    }

    private void getIds() {
        pageIds = new ArrayList<>();
        for (Fragment it : fragments) {
            pageIds.add(Integer.valueOf(it.hashCode()).longValue());
        }
    }

    public void removeItem(Fragment fragment) {
        // The last remaining page is never removed.
        if (getItemCount() > 1) {
            fragments.remove(fragment);
            // Boxing to Long selects List.remove(Object); an int argument would be taken as an
            // index instead.
            pageIds.remove(Long.valueOf(Integer.valueOf(fragment.hashCode()).longValue()));
            notifyItemRangeChanged(0, fragments.size());
            notifyDataSetChanged();
        }
    }

    // 该方法返回要显示的Fragment
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    //该方法返回Fragment的数量
    @Override
    public int getItemCount() {
        return fragments.size();
    }

    //以Fragment的hashCode作为id
    @Override
    public long getItemId(int position) {
        return Integer.valueOf(fragments.get(position).hashCode()).longValue();
    }

    @Override
    public boolean containsItem(long itemId) {
        return pageIds.contains(itemId);
    }
}
