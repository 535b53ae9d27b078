/*
 * Builds the row list that a filter list adapter reads: one top row, then one item row for each
 * sub-filter whose code is in a fixed allow-list. Callers pass sub-filters to fillTemplateData,
 * call build, and then read rows through getRebuildBeans or getItemViewType. All callers share one
 * lazily created instance, so every user sees the same rows until the next build or clear.
 */
package com.talnetra.fx.ui.search.data;

import com.talnetra.fx.ui.home.enty.RebuilderBean;
import com.talnetra.fx.ui.search.enty.SubFilter;

import java.util.ArrayList;
import java.util.List;

public class GoodsFilterRebuilderFactory {
    /**
     * Monitor for the double-checked creation in getInstance.
     */
    private static Object lock = new Object();

    private static GoodsFilterRebuilderFactory instance;
    private List<SubFilter> results = new ArrayList<SubFilter>();
    private List<RebuilderBean> mRebuildBeans = new ArrayList<RebuilderBean>();
    /**
     * Only sub-filters whose code equals one of these four entries get an item row; every other
     * sub-filter is dropped by buildAdapterData.
     */
    private ArrayList<String> keyArr = new ArrayList(){
        {
            add("color");
            add("brand");
            add("size");
            add("86");
        }
    };

    private GoodsFilterRebuilderFactory() {
        init_();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static GoodsFilterRebuilderFactory getInstance() {
        if (instance == null)
            synchronized (lock) {
                if (instance == null) {
                    instance = new GoodsFilterRebuilderFactory();

                }
            }
        return instance;
    }

    public void clear() {
        if (mRebuildBeans != null) {
            mRebuildBeans.clear();
        }

    }

    private void init_() {
    }



    public synchronized void build() {
        buildAdapterData();
    }

    public GoodsFilterRebuilderFactory fillTopTips(boolean isVisible) {


        return instance;
    }


    public GoodsFilterRebuilderFactory fillTopTimer(boolean hasBuild) {

        return instance;
    }

    /**
     * A null or empty list leaves the earlier results untouched, so the next build repeats the old
     * rows.
     */
    public GoodsFilterRebuilderFactory fillTemplateData(List<SubFilter> results) {
        if (results != null && results.size() > 0) {
            this.results.clear();
            this.results.addAll(results);
        }
        return instance;
    }


    /**
     * The pos of an item row is its index in results plus one, not its place among the rows. For
     * example, codes [color, weight, brand] give top at pos 0, color at pos 1 and brand at pos 3.
     */
    private void buildAdapterData() {

        mRebuildBeans.clear();
        mRebuildBeans.add(rebuildObejct(null, ItemViewType.ITEM_TYPE_TOP,0));
        if (results != null && results.size() > 0) {
            for (int i=0; i < results.size(); i++) {
                SubFilter sub = results.get(i);
                if (keyArr.contains(sub.getCode())){
                    RebuilderBean rebuilderBean = rebuildObejct(results.get(i), ItemViewType.ITEM_TYPE_ITEM,i+1);
                    mRebuildBeans.add(rebuilderBean);
                }
            }
        }
    }

    private RebuilderBean rebuildObejct(Object object, int itemViewType,int pos) {
        return new RebuilderBean(object, itemViewType,pos);
    }

    public List<RebuilderBean> getRebuildBeans() {
        if (mRebuildBeans == null) {
            mRebuildBeans = new ArrayList<RebuilderBean>();
        }
        return mRebuildBeans;
    }

    public static final class ItemViewType {
        public final static int NONE = -1;
        public final static int ITEM_TYPE_TOP = 0;//top
        public final static int ITEM_TYPE_ITEM = 1;
        public final static int ITEM_TYPE_BOTTOM = 2;

    }

    /**
     * Returns NONE for a negative position or one past the last built row.
     */
    public synchronized int getItemViewType(int position) {
        if (mRebuildBeans == null || position >= mRebuildBeans.size() || position < 0) {
            return ItemViewType.NONE;
        }
        return mRebuildBeans.get(position).itemViewType;
    }

}
