/*
 * Draws a horizontal row of circular 24dp avatars from a list of image URLs, loading each with
 * Glide. initDatas and setMaxCount each store their input and then rebuild every child through
 * showAvatars, so they can be called in any order and the last call wins.
 */
package com.talnetra.fx.ui.me.discussionavatarView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talnetra.fx.R;

import java.util.ArrayList;

/**
 * Row of round avatars, each overlapping the previous one by a third, showing at most maxCount of
 * the given image URLs.
 */
public class DiscussionAvatarView extends FrameLayout {

    /**
     * Holds the caller's list itself, not a copy; later changes to that list show only on the next
     * rebuild.
     */
    private ArrayList<String> mDatas = new ArrayList<>();
    /**
     * With no limit set, every URL is shown; a zero or negative limit shows none, because count
     * becomes at most zero.
     */
    private int mMaxCount = Integer.MAX_VALUE;

    public DiscussionAvatarView(Context context) {
        super(context);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initDatas(ArrayList<String> datas) {
        mDatas = datas == null ? new ArrayList<String>() : datas;
        showAvatars();
    }

    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
        showAvatars();
    }

    private void showAvatars() {
        // Clears the old avatars first, so repeated calls never stack duplicates.
        removeAllViews();
        // 24dp in pixels: at density 3 each avatar is 72px square.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        int count = Math.min(mMaxCount, mDatas.size());
        for (int i = 0; i < count; i++) {
            ImageView avatar = new ImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            // Each avatar starts two thirds of a width after the previous one, so neighbours
            // overlap by a third: at 72px the offsets are 0, 48 and 96, and later children are
            // drawn on top.
            params.leftMargin = i * size * 2 / 3;
            addView(avatar, params);
            Glide.with(getContext()).load(mDatas.get(i))
                    .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.icon_head_default))
                    .into(avatar);
        }
    }
}
