/*
 * Turns one teaching source detail into a list of RebuilderBean items for a list adapter. The list
 * starts with a head item, followed by either a text item or one image item per usable media URL,
 * depending on the content type. One shared instance holds the detail and the built list. Callers
 * set the detail with fillTemplateData, call build, then read the beans or the view type at a
 * position. build and getItemViewType synchronize on the instance; fill and clear do not.
 */
package com.talnetra.fx.ui.home.data;

import com.talnetra.fx.ui.home.enty.RebuilderBean;
import com.talnetra.fx.ui.home.enty.TeachSourceDetailResult;
import com.talnetra.fx.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TeachDetailRebuilderFactory {

    /**
     * Created on the first getInstance call; every fill method returns it so calls can be chained.
     */
    private static TeachDetailRebuilderFactory instance;
    private static Object lock = new Object();
    private TeachSourceDetailResult teachSourceDetailResult = null;

    private boolean hasTopTimer = false;
    private boolean hasTopTip = false;

    private List<RebuilderBean> mRebuildBeans = new ArrayList<>();

    private TeachDetailRebuilderFactory() {
        init_();
    }

    private void init_() {
    }

    /**
     * Creates the instance lazily, checking before and again inside the lock, so threads racing on
     * the first call create it once.
     */
    public static TeachDetailRebuilderFactory getInstance() {

        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new TeachDetailRebuilderFactory();

                }
            }
        }

        return instance;
    }

    /**
     * 清除数据
     */
    public void clear() {

        teachSourceDetailResult = null;

        if (mRebuildBeans != null) {
            // Empties the current list in place, so a reference held from getRebuildBeans also
            // becomes empty.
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
     * Only stores the detail; the bean list does not change until build runs.
     */
    public TeachDetailRebuilderFactory fillTemplateData(TeachSourceDetailResult teachSourceDetailResult) {
        this.teachSourceDetailResult = teachSourceDetailResult;
        return instance;
    }

    public TeachDetailRebuilderFactory fillTopTimer(boolean hasTopTimer) {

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

    public TeachDetailRebuilderFactory fillTopTips(boolean hasTopTip) {

        this.hasTopTip = hasTopTip;

        return instance;
    }


    private void buildAdapterData() {
        mRebuildBeans = new ArrayList<>();
        // A null detail leaves the freshly created list empty.
        if (teachSourceDetailResult != null) {
            // The head item comes first, with index 0, for any non-null detail.
            RebuilderBean rebuilderBeanHead = new RebuilderBean(teachSourceDetailResult, ItemViewType.ITEM_TYPE_HEAD, 0);
            mRebuildBeans.add(rebuilderBeanHead);
            // Content type 1 adds one text item over the same detail, and type 2 adds image items.
            // Any other type leaves only the head.
            if (teachSourceDetailResult.getSourceContentType() == 1) {
                RebuilderBean rebuilderBeanText = new RebuilderBean(teachSourceDetailResult, ItemViewType.ITEM_TYPE_TEXT, 1);
                mRebuildBeans.add(rebuilderBeanText);
            } else if (teachSourceDetailResult.getSourceContentType() == 2) {
                List<TeachSourceDetailResult.SourceUrlListBean> sourceUrlLists = teachSourceDetailResult.getSourceUrlList();
                if (sourceUrlLists != null && sourceUrlLists.size() > 0) {
                    for (int i = 0; i < sourceUrlLists.size(); i++) {
                        TeachSourceDetailResult.SourceUrlListBean sourceUrlListBean = sourceUrlLists.get(i);
                        // Entries with a blank media URL are skipped. Each kept entry gets index i
                        // + 1, its position in the URL list plus one, so skips leave gaps: URLs
                        // [a, blank, c] give head 0, image 1, image 3. Entries must be non-null.
                        if (StringUtils.isNotBlank(sourceUrlListBean.getMediaUrl())) {
                            RebuilderBean rebuilderBeanImg = new RebuilderBean(sourceUrlListBean, ItemViewType.ITEM_TYPE_IMG, i + 1);
                            mRebuildBeans.add(rebuilderBeanImg);
                        }
                    }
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

    public static final class ItemViewType {
        public static final int NONE = -1;
        public static final int ITEM_TYPE_HEAD = 0;
        public static final int ITEM_TYPE_IMG = 1;
        public static final int ITEM_TYPE_TEXT = 2;
    }
}
