/*
 * Turns source material items into RebuilderBean rows, each tagged with a view type chosen by how
 * many media entries the item has, so an adapter can query the rows by position. One shared
 * instance holds all the state. fillTemplateData replaces the held items, addSourceMaterResults
 * appends more, build regenerates the rows, and getItemViewType and getRebuildBeans read them.
 * Items must be filled before build, and the rows reflect only the items held at the last build.
 * The fill methods return the instance, so calls can be chained.
 */
package com.talnetra.fx.ui.team.enty;

import com.talnetra.fx.ui.home.enty.RebuilderBean;
import com.talnetra.fx.ui.home.enty.SourceMaterialResponse;

import java.util.ArrayList;
import java.util.List;

public class SourceDataRebuilderFactory {
    /**
     * Created lazily by the first getInstance call; lock guards that creation.
     */
    private static SourceDataRebuilderFactory instance;
    private static Object lock = new Object();

    public static final class ItemViewType {
        public static final int NONE = -1;
        public static final int ITEM_TYPE_ZERO = 0;//纯文字
        public static final int ITEM_TYPE_ONE = 1;//都是单图
        public static final int ITEM_TYPE_TWO = 2;//都是双图
        public static final int ITEM_TYPE_THREE = 3;//都是三图
        public static final int ITEM_TYPE_FOUR = 4;
        public static final int ITEM_TYPE_FIVE = 5;
    }

    /**
     * Checks instance twice, outside and inside the lock, so concurrent first calls create only
     * one object and later calls skip locking.
     */
    public static SourceDataRebuilderFactory getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new SourceDataRebuilderFactory();
                }
            }
        }
        return instance;
    }

    private SourceMaterialResponse sourceMaterialResponse = null;

    /**
     * Accumulates items across fillTemplateData and addSourceMaterResults; build reads this list
     * but never empties it.
     */
    private List<SourceMaterialResponse.SourceMaterialResultsBean> results = new ArrayList<>();

    private SourceDataRebuilderFactory() {
        init_();
    }

    private boolean hasTopTimer = false;

    private boolean hasTopTip = false;

    private void init_() {

    }

    /**
     * Leaves results untouched, so a later build without a new fill rebuilds rows from the items
     * already held.
     */
    public void clear() {
        sourceMaterialResponse = null;
        if (mRebuildBeans != null) {
            mRebuildBeans.clear();
        }
    }

    /**
     * getItemViewType uses the same instance lock, so a position lookup waits for a running build
     * to finish.
     */
    public synchronized void build() {
        buildAdapterData();
    }

    /**
     * When the response, its results or its result list is null or empty, the held items stay and
     * only the stored response changes. Otherwise the held items are replaced: for example, 5 held
     * items followed by a response with 3 leaves 3.
     */
    public SourceDataRebuilderFactory fillTemplateData(SourceMaterialResponse sourceMaterialResponse) {
        this.sourceMaterialResponse = sourceMaterialResponse;
        if (sourceMaterialResponse != null) {
            if (sourceMaterialResponse.getResults() != null) {
                if (sourceMaterialResponse.getResults().size() > 0) {
                    results.clear();
                    results.addAll(sourceMaterialResponse.getResults());
                }
            }
        }
        return instance;
    }

    /**
     * Appends without clearing or removing duplicates; a null or empty list changes nothing.
     */
    public void addSourceMaterResults(List<SourceMaterialResponse.SourceMaterialResultsBean> list) {
        if (list != null) {
            if (list.size() > 0) {
                results.addAll(list);
            }
        }
    }

    public SourceDataRebuilderFactory fillTopTimer(boolean b){
        this.hasTopTimer = b;
        return instance;
    }

    private List<RebuilderBean> mRebuildBeans = new ArrayList<>();

    /**
     * Returns the live list, not a copy. Each build swaps in a new list, so a reference taken
     * before a build keeps the old rows.
     */
    public List<RebuilderBean> getRebuildBeans() {
        if (mRebuildBeans == null){
            mRebuildBeans = new ArrayList<>();
        }
        return mRebuildBeans;
    }

    public SourceDataRebuilderFactory fillTopTips(boolean hasTopTip){
        this.hasTopTip = hasTopTip;
        return instance;
    }

    /**
     * Starts a fresh list each time, so rows never pile up across builds. Each item yields exactly
     * one row in order, so row i always describes items index i.
     */
    private void buildAdapterData() {
        mRebuildBeans = new ArrayList<>();
        RebuilderBean rebuilderBean = null;
        //按图片数量对item进行分类
        if (results != null){
            if (results.size() > 0){
                for (int i = 0;i < results.size();i++){
                    SourceMaterialResponse.SourceMaterialResultsBean item = results.get(i);
                    List<SourceMaterialResponse.SourceMaterialResultsBean.MediaListBean> mediaList = item.getMediaList();
                    if (mediaList != null){
                        if (mediaList.size() > 0){
                            // 1, 2 and 3 media entries map to ITEM_TYPE_ONE, TWO and THREE; 4 or
                            // more, for example 4, map to ITEM_TYPE_FIVE.
                            switch (mediaList.size()) {
                                case 1:
                                    rebuilderBean = rebuildObejct(item, ItemViewType.ITEM_TYPE_ONE, i);
                                    mRebuildBeans.add(rebuilderBean);
                                    break;
                                case 2:
                                    rebuilderBean = rebuildObejct(item, ItemViewType.ITEM_TYPE_TWO, i);
                                    mRebuildBeans.add(rebuilderBean);
                                    break;
                                case 3:
                                    rebuilderBean = rebuildObejct(item, ItemViewType.ITEM_TYPE_THREE, i);
                                    mRebuildBeans.add(rebuilderBean);
                                    break;
                                default:
                                    rebuilderBean = rebuildObejct(item, ItemViewType.ITEM_TYPE_FIVE, i);
                                    mRebuildBeans.add(rebuilderBean);
                                    break;
                            }
                        }else {
                            // An empty media list is treated like a missing one and gives the
                            // text-only type.
                            rebuilderBean = rebuildObejct(item, ItemViewType.ITEM_TYPE_ZERO, i);
                            mRebuildBeans.add(rebuilderBean);
                        }
                    }else {
                        rebuilderBean = rebuildObejct(item, ItemViewType.ITEM_TYPE_ZERO, i);
                        mRebuildBeans.add(rebuilderBean);
                    }
                }
            }
        }
    }

    /**
     * position is the item's index in results, which build passes as the loop index.
     */
    private RebuilderBean rebuildObejct(Object data, int itemViewType, int position) {
        return new RebuilderBean(data, itemViewType,position);
    }

    /**
     * Returns NONE (-1) for a negative position or one at or past the row count; for example,
     * position 3 with 3 rows gives -1.
     */
    public synchronized int getItemViewType(int position) {
        if (mRebuildBeans != null){
            if (position < mRebuildBeans.size() && position >= 0){
                return mRebuildBeans.get(position).itemViewType;
            }
        }
        return ItemViewType.NONE;
    }
}
