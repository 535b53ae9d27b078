/*
 * Turns a material response into a flat list of RebuilderBean items for a list adapter, one per
 * result, each tagged with a view type from the number of media the result holds. A single shared
 * instance holds the results, the built list and two display flags. Callers fill data with
 * fillTemplateData to replace it or addSourceMaterResults to append, then call build, then read
 * getRebuildBeans or getItemViewType by position. build and getItemViewType synchronize on the
 * instance, while the fill, add and clear calls do not.
 */
package com.talnetra.fx.ui.home.data;

import com.talnetra.fx.ui.home.enty.RebuilderBean;
import com.talnetra.fx.ui.home.enty.SourceMaterialResponse;

import java.util.ArrayList;
import java.util.List;

public class SourceMaterialRebuilderFactory {

    /**
     * Created on the first getInstance call; the fill methods return it so calls can be chained.
     */
    private static SourceMaterialRebuilderFactory instance;
    private static Object lock = new Object();
    private SourceMaterialResponse sourceMaterialResponse = null;
    /**
     * Working copy of the response's results; build reads only this list, never
     * sourceMaterialResponse.
     */
    private List<SourceMaterialResponse.SourceMaterialResultsBean> results = new ArrayList<>();

    private boolean hasTopTimer = false;
    private boolean hasTopTip = false;

    private List<RebuilderBean> mRebuildBeans = new ArrayList<>();

    private SourceMaterialRebuilderFactory() {
        init_();
    }

    private void init_() {
    }

    /**
     * Creates the instance lazily, checking before and again inside the lock, so threads racing on
     * the first call create it once.
     */
    public static SourceMaterialRebuilderFactory getInstance() {

        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new SourceMaterialRebuilderFactory();

                }
            }
        }

        return instance;
    }

    /**
     * 清除数据
     */
    public void clear() {

        // results is not cleared here, so build after clear still produces beans from the last
        // filled or added results.
        sourceMaterialResponse = null;

        if (mRebuildBeans != null) {
            // Empties the current list in place, so a list reference held from getRebuildBeans
            // also becomes empty.
            mRebuildBeans.clear();
        }

    }

    /**
     * 构建数据
     */
    public synchronized void build() {

        buildAdapterData();
    }

    /**
     * Replaces the held results with the response's results. A null response, or one with null or
     * empty results, leaves results empty, so the next build yields no beans.
     */
    public SourceMaterialRebuilderFactory fillTemplateData(SourceMaterialResponse sourceMaterialResponse) {
        this.sourceMaterialResponse = sourceMaterialResponse;
        results.clear();
        if (sourceMaterialResponse != null && sourceMaterialResponse.getResults() != null && sourceMaterialResponse.getResults().size() > 0) {
            results.addAll(sourceMaterialResponse.getResults());
        }
        return instance;
    }

    /**
     * Appends to the results already held, such as a further page. Null or empty input changes
     * nothing, and build must run again for the beans to reflect the addition.
     */
    public void addSourceMaterResults(List<SourceMaterialResponse.SourceMaterialResultsBean> sourceMaterialResults) {
        if (sourceMaterialResults != null && sourceMaterialResults.size() > 0) {
            results.addAll(sourceMaterialResults);
        }
    }

    public SourceMaterialRebuilderFactory fillTopTimer(boolean hasTopTimer) {

        this.hasTopTimer = hasTopTimer;

        return instance;
    }

    /**
     * Returns the live list, not a copy; build swaps in a new list, so a reference taken before
     * build keeps the old items.
     */
    public List<RebuilderBean> getRebuildBeans() {

        if (mRebuildBeans == null) {

            mRebuildBeans = new ArrayList<>();
        }

        return mRebuildBeans;
    }

    public SourceMaterialRebuilderFactory fillTopTips(boolean hasTopTip) {

        this.hasTopTip = hasTopTip;

        return instance;
    }


    /**
     * Each bean's index is the result's position i. Elements of results must be non-null, since
     * getMediaList is called on each.
     */
    private void buildAdapterData() {
        mRebuildBeans = new ArrayList<>();
        if (results != null && results.size() > 0) {
            for (int i = 0; i < results.size(); i++) {
                SourceMaterialResponse.SourceMaterialResultsBean sourceMaterialResultsBean = results.get(i);
                List<SourceMaterialResponse.SourceMaterialResultsBean.MediaListBean> mediaLists = sourceMaterialResultsBean.getMediaList();
                if (mediaLists != null && mediaLists.size() > 0) {
                    // Media count picks the type: 1, 2 and 3 map to ONE, TWO and THREE, and
                    // anything above three maps to FIVE. For example, counts [0, 2, 7] give types
                    // [0, 2, 5] with indexes 0, 1, 2.
                    switch (mediaLists.size()) {
                        case 1:
                            RebuilderBean rebuilderBean1 = new RebuilderBean(sourceMaterialResultsBean, ItemViewType.ITEM_TYPE_ONE, i);
                            mRebuildBeans.add(rebuilderBean1);
                            break;
                        case 2:
                            RebuilderBean rebuilderBean2 = new RebuilderBean(sourceMaterialResultsBean, ItemViewType.ITEM_TYPE_TWO, i);
                            mRebuildBeans.add(rebuilderBean2);
                            break;
                        case 3:
                            RebuilderBean rebuilderBean3 = new RebuilderBean(sourceMaterialResultsBean, ItemViewType.ITEM_TYPE_THREE, i);
                            mRebuildBeans.add(rebuilderBean3);
                            break;
                        default:
                            RebuilderBean rebuilderBean4 = new RebuilderBean(sourceMaterialResultsBean, ItemViewType.ITEM_TYPE_FIVE, i);
                            mRebuildBeans.add(rebuilderBean4);
                            break;
                    }
                } else {
                    // A result with a null or empty media list still gets a bean, of type ZERO.
                    RebuilderBean rebuilderBean0 = new RebuilderBean(sourceMaterialResultsBean, ItemViewType.ITEM_TYPE_ZERO, i);
                    mRebuildBeans.add(rebuilderBean0);
                }
            }
        }

    }

    private RebuilderBean rebuildObejct(Object object, int viewType, int index) {

        RebuilderBean rebuilderBean = new RebuilderBean(object, viewType, index);

        return rebuilderBean;
    }

    /**
     * 查询该位置Item Type 类型
     */
    public synchronized int getItemViewType(int position) {

        // Positions outside 0..size-1 give NONE rather than throwing.
        if (mRebuildBeans != null && position < mRebuildBeans.size() && position >= 0) {

            return mRebuildBeans.get(position).itemViewType;
        }

        return ItemViewType.NONE;
    }

    /**
     * View type codes stored in each bean; NONE marks a position that has no bean.
     */
    public static final class ItemViewType {
        public static final int NONE = -1;
        public static final int ITEM_TYPE_ZERO = 0;
        public static final int ITEM_TYPE_ONE = 1;
        public static final int ITEM_TYPE_TWO = 2;
        public static final int ITEM_TYPE_THREE = 3;
        public static final int ITEM_TYPE_FOUR = 4;
        public static final int ITEM_TYPE_FIVE = 5;

    }
}
