/*
 * ViewPager adapter over a caller-owned list of fragments, in the mode where only the current
 * page's fragment is resumed. destroyItem reaches the parent only when isDestroyItem is set, so by
 * default pages that leave the window are kept. getItemPosition reports a fragment's list index,
 * or POSITION_NONE once it is no longer in the list, so notifyDataSetChanged can drop pages that
 * were removed.
 */
package com.talnetra.fx.dbase;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    /**
     * Stays false when the two-argument constructor is used.
     */
    private boolean isDestroyItem;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list reference is kept, so the caller's later changes affect getCount and getItem.
        this.fragments = fragments;
    }

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments, boolean isDestroyItem) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.isDestroyItem = isDestroyItem;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null for an empty or null list; on a non-empty list, an out-of-range position
        // throws from List.get.
        return CollectionUtils.isEmpty(fragments) ? null : fragments.get(position);
    }

    @Override
    public int getCount() {
        // CollectionUtils.size returns 0 for a null list.
        return CollectionUtils.size(fragments);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (isDestroyItem) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if (object instanceof Fragment) {
            if (!fragments.contains(object)) {
                return FragmentPagerAdapter.POSITION_NONE;
            } else {
                // indexOf returns the first match, so a fragment listed twice reports its first
                // position.
                return fragments.indexOf(object);
            }
        }
        return super.getItemPosition(object);
    }
}
