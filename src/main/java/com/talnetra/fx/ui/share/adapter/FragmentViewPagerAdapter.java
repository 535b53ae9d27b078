/*
 * Feeds a caller-owned fragment list to a ViewPager through FragmentStatePagerAdapter and supports
 * removing pages. After removeItem, getItemPosition reports POSITION_NONE for the removed fragment
 * so that the pager drops it.
 */
package com.talnetra.fx.ui.share.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;

    public FragmentViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    public void removeItem(Fragment fragment) {
        // The last remaining page is never removed.
        if (getCount() > 1) {
            fragments.remove(fragment);
            notifyDataSetChanged();
        }
    }

    // 仅销毁已移除的Fragment
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (!fragments.contains(object)) {
            // Fragments still in the list are not passed to the superclass, so leaving the
            // offscreen range does not destroy them.
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * 已移除的Fragment返回POSITION_NONE，其余返回其在列表中的位置
     */
    @Override
    public int getItemPosition(Object object) {
        if (object instanceof Fragment) {
            if (!fragments.contains(object)) {
                return POSITION_NONE;
            } else {
                return fragments.indexOf(object);
            }
        } else {
            return super.getItemPosition(object);
        }
    }
}
