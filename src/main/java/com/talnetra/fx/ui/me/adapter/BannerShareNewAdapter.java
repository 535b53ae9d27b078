/*
 * Pages a ViewPager through a fixed list of prebuilt views, sizing each page to the screen width
 * less 80dp and to a height of 400/275 of that width. It records which page the pager reports as
 * primary, so callers can read the current view and position.
 */
package com.talnetra.fx.ui.me.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class BannerShareNewAdapter extends PagerAdapter {
    /**
     * Pixel width of every page, computed once at construction.
     */
    private final int screenWidth;
    private View mCurrentView;
    private Context context;
    private List<View> viewList;
    private SparseArray<View> mPageCache = new SparseArray<>();
    private List<Integer> list;
    private int mCurrentPosition;

    public BannerShareNewAdapter(Context context, List<View> viewList) {
        this.context = context;
        this.viewList = viewList;
        screenWidth = UIUtil.getScreenWidth(context) - UIUtil.dip2px(context,80);
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View inflate = viewList.get(position);

        // An empty listener still makes the page clickable, so taps stop at the page.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        container.addView(inflate);

        // 宽按屏幕计算，高按 275:400 比例缩放
        ViewGroup.LayoutParams  layoutParams = inflate.getLayoutParams();
        layoutParams.width = screenWidth;
        // Multiplying before dividing keeps integer precision: a width of 1000 gives 400000/275 =
        // 1454.
        layoutParams.height = screenWidth *400/275;
        inflate.setLayoutParams(layoutParams);


        return inflate;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Called by the pager whenever the primary page changes; until then getCur returns null
        // and getCurPosition returns 0.
        mCurrentView = (View) object;
        mCurrentPosition = position;
    }

    public View getCur(){
        return mCurrentView;
    }
    public int getCurPosition(){
        return mCurrentPosition;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

         container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {

        // The default keeps every existing page in place when the data set changes.
        return super.getItemPosition(object);
    }

}
