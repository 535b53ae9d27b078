/*
 * Supplies a ViewPager with one page per entry of the given list, inflating each page once and
 * keeping it in a per-position cache so that revisiting a position reuses the same view. Every
 * page is sized to the screen width, with a height of width times 400/275. The pager's primary
 * page is recorded so that callers can fetch it through getCur.
 */
package com.talnetra.fx.ui.me.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.talnetra.fx.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class SharePicAdapter extends PagerAdapter {

    /**
     * Pages are stored by position and never removed from this cache, so destroyItem only detaches
     * a page from the container.
     */
    private SparseArray<View> mPageCache = new SparseArray<>();
    private Context context;
    private List<Integer> list;
    private final int screenWidth;
    private View mCurrentView;

    public SharePicAdapter(Context context, List<Integer> list) {
        this.context = context;
        this.list = list;
        screenWidth = UIUtil.getScreenWidth(context) + 0;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mPageCache.get(position);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.share_pic_item, container, false);
            ImageView iv_banner = view.findViewById(R.id.iv_banner);

        }
        // On a revisit this stores the same view again under the same key, so the cache holds at
        // most one view per position.
        mPageCache.append(position, view);
        container.addView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = screenWidth ;
        // Integer arithmetic keeps the 275:400 ratio; a 1080-pixel width gives 1080*400/275 = 1570
        // after truncation.
        layoutParams.height = screenWidth * 400 / 275;
        view.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Holds null until the pager first calls this; getCur returns whatever view was last
        // recorded here.
        mCurrentView = (View) object;
    }

    public View getCur() {
        return mCurrentView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works here because instantiateItem returns the page view itself as the key
        // object.
        return view == object;
    }
}
