/*
 * Turns a list of category groups into a flat list of typed rows for a list view: an optional
 * title-image row first, then for each group one title-text row followed by one grid row per
 * sub-entry. One shared instance keeps the image URL and the group list, set through the chainable
 * fillImageData and fillData. build() must run after them to regenerate the rows. getItemViewType
 * and isCombineColumn then answer per-position questions against that row list, and clear() resets
 * the URL and rows but keeps the groups.
 */
package com.talnetra.fx.ui.home.data;

import com.talnetra.fx.ui.home.enty.Level123Children;
import com.talnetra.fx.ui.home.enty.Level123SubChildren;
import com.talnetra.fx.ui.home.enty.Level1Classify;
import com.talnetra.fx.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryDataRebuilderFactory {
    /**
     * Created lazily by getInstance; every caller shares this one instance and therefore its URL,
     * groups and rows.
     */
    private static CategoryDataRebuilderFactory instance;
    /**
     * Monitor used only to guard the first creation of the instance.
     */
    private static Object lock = new Object();
    private String imageUrl = "";
    /**
     * Groups are kept by reference and are only read when build() runs.
     */
    private List<Level123Children> mLevel23Classifys;
    /**
     * Flattened rows produced by build(); an index into this list is the position that
     * getItemViewType and isCombineColumn receive.
     */
    private List<RebuilderBean> mRebuilderBeans;

    private CategoryDataRebuilderFactory() {
        init();
    }

    private void init() {
        mRebuilderBeans = new ArrayList<>();
    }

    /**
     * The outer null test skips locking once the instance exists. The inner test stops two threads
     * that both passed the outer test from each creating an instance.
     */
    public static CategoryDataRebuilderFactory getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new CategoryDataRebuilderFactory();
                }
            }
        }
        return instance;
    }

    /**
     * The group list set by fillData is not reset, so a later build() without fillData rebuilds
     * the same groups, with no title-image row unless a new URL is supplied.
     */
    public void clear() {
        imageUrl = null;
        if (mRebuilderBeans != null) {
            mRebuilderBeans.clear();
        }
    }

    public CategoryDataRebuilderFactory fillImageData(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Returns this so calls can chain, e.g. fillImageData(url).fillData(groups).build().
     */
    public CategoryDataRebuilderFactory fillData(List<Level123Children> mLevel23Classifys) {
        this.mLevel23Classifys = mLevel23Classifys;
        return this;
    }

    /**
     * Never returns null, but the list is empty until build() has run.
     */
    public List<RebuilderBean> getRebuilderBeans() {
        if (mRebuilderBeans == null) {
            init();
        }

        return mRebuilderBeans;
    }

    /**
     * A fresh list replaces the old one instead of clearing it, so a list obtained earlier from
     * getRebuilderBeans keeps its old rows. Example: with a URL and two groups of 3 and 2
     * sub-entries, it yields 1 + (1+3) + (1+2) = 8 rows of types 0,1,2,2,2,1,2,2.
     */
    public void build() {
        mRebuilderBeans = new ArrayList<>();

        if (StringUtils.isNotBlank(imageUrl))
            mRebuilderBeans.add(reBuild(imageUrl, ItemViewType.ITME_VIEW_TYPE_TITLEIMG));

        // Without groups, only the optional title-image row is produced.
        if (mLevel23Classifys != null) {
            for (int i = 0; i < mLevel23Classifys.size(); i++) {
                Level123Children children = mLevel23Classifys.get(i);
                Level1Classify mallExtendCategory = children.getMallExtendCategory();
                mRebuilderBeans.add(reBuild(mallExtendCategory, ItemViewType.ITME_VIEW_TYPE_TITLETEXT));
                List<Level123SubChildren> children1 = children.getChildren();
                for (Level123SubChildren children2 : children1) {
                    Level1Classify mallExtendCategory1 = children2.getMallExtendCategory();
                    mRebuilderBeans.add(reBuild(mallExtendCategory1, ItemViewType.ITME_VIEW_TYPE_GRIDITEM));
                }
            }
        }
    }

    private RebuilderBean reBuild(Object o, int itemViewType) {
        return new RebuilderBean(o, itemViewType);
    }

    /**
     * 判断是否是跨列的视图类型
     * 判断是否不是网格
     */
    public boolean isCombineColumn(int position) {
        // Only in-range grid rows take a single column; null rows, out-of-range positions and
        // title rows all count as spanning. With the eight rows above, positions 0 and 1 give
        // true, 2 gives false, and 8 or -1 give true.
        if (mRebuilderBeans == null
                || position >= mRebuilderBeans.size()
                || position < 0
                || ItemViewType.ITME_VIEW_TYPE_GRIDITEM != mRebuilderBeans.get(position).itemViewType) {
            return true;
        }
        return false;
    }

    /**
     * Synchronized on the instance, but build() and isCombineColumn are not, so this only excludes
     * concurrent calls of this method itself.
     */
    public synchronized int getItemViewType(int position) {
        if (mRebuilderBeans == null
                || position >= mRebuilderBeans.size()
                || position < 0) {
            return ItemViewType.NONE;
        }
        return mRebuilderBeans.get(position).itemViewType;
    }

    /**
     * Fixes the third argument of the parent constructor to 0, so callers supply only the payload
     * and its view type.
     */
    public static class RebuilderBean extends com.talnetra.fx.ui.home.enty.RebuilderBean {

        public RebuilderBean(Object o, int itemViewType) {
            super(o, itemViewType, 0);
        }
    }

    /**
     * Values stored in each row's itemViewType; NONE is returned only for positions that have no
     * row.
     */
    public static class ItemViewType {
        public final static int NONE = -1;
        public final static int ITME_VIEW_TYPE_TITLEIMG = 0;   //标题图片item
        public final static int ITME_VIEW_TYPE_TITLETEXT = 1;  //标题文字item
        public final static int ITME_VIEW_TYPE_GRIDITEM = 2;   //网格分类item
    }
}
