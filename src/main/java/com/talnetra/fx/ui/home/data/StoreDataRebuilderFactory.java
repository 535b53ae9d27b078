/*
 * Turns a list of mall plate templates into an ordered list of RebuilderBean items for a list
 * adapter, choosing each item's view type from the plate's type number and name. One shared
 * instance holds the templates, the built list and a running counter. Callers set templates with
 * fillTemplateData, call build, then read the beans or the view type by position. Templates that
 * map to no type are dropped, and a closing NONE item is appended whenever templates were present.
 * build and getItemViewType synchronize on the instance; fill and clear do not.
 */
package com.talnetra.fx.ui.home.data;

import com.talnetra.fx.ui.home.enty.RebuilderBean;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode;
import com.talnetra.fx.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreDataRebuilderFactory {

    /**
     * Created on the first getInstance call; every fill method returns it so calls can be chained.
     */
    private static StoreDataRebuilderFactory instance;

    private static Object lock = new Object();

    /**
     * Holds the caller's own list, because fillTemplateData stores the reference rather than a
     * copy.
     */
    private List<ResultByThemeCode.MallPlateContentBeanListBean> mTemplates = new ArrayList<>();

    private boolean hasTopTimer = false;

    private List<RebuilderBean> mRebuildBeans = new ArrayList<>();

    private boolean hasTopTip = false;
    /**
     * Running index shared by banner, six-image and seven-image items; reset at the start of each
     * build.
     */
    private int count = 0;

    private StoreDataRebuilderFactory() {
        init_();
    }

    private void init_() {
        mTemplates = new ArrayList<>();
    }

    /**
     * Creates the instance lazily, checking before and again inside the lock, so threads racing on
     * the first call create it once.
     */
    public static StoreDataRebuilderFactory getInstance() {

        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StoreDataRebuilderFactory();

                }
            }
        }

        return instance;
    }

    /**
     * 清除数据
     */
    public void clear() {

        if (mTemplates != null) {
            // Because mTemplates is the caller's own list, this also empties the list that was
            // passed to fillTemplateData.
            mTemplates.clear();
        }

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
     * Returns true for every position, whatever the bean list holds.
     */
    public boolean isCombineColumn(int position) {
        if (this.mRebuildBeans != null && this.mRebuildBeans.size() > 0) {
            int itemType = this.mRebuildBeans.size();
        }
        return true;
    }

    /**
     * templates must be non-null, and each element and its mall plate non-null, because the loop
     * reads every plate's type and name. The list is kept by reference, and build must run
     * afterwards to produce beans.
     */
    public StoreDataRebuilderFactory fillTemplateData(List<ResultByThemeCode.MallPlateContentBeanListBean> templates) {

        for (int i = 0; i < templates.size(); i++) {

            int plateType = templates.get(i).getMallPlate().getPlateType();
            String plateName = templates.get(i).getMallPlate().getPlateName();
        }

        mTemplates = templates;
        return instance;
    }

    public StoreDataRebuilderFactory fillTopTimer(boolean hasTopTimer) {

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

    public StoreDataRebuilderFactory fillTopTips(boolean hasTopTip) {

        this.hasTopTip = hasTopTip;

        return instance;
    }


    /**
     * Rebuilds from scratch on every call, discarding the previous list and restarting count at
     * zero.
     */
    private void buildAdapterData() {

        count = 0;

        this.mRebuildBeans = new ArrayList<>();

        if (mTemplates != null && mTemplates.size() > 0) {

            for (int i = 0; i < mTemplates.size(); i++) {

                ResultByThemeCode.MallPlateContentBeanListBean template = mTemplates.get(i);
                // Null entries are skipped but still advance i, so later items that use i keep
                // their position in mTemplates.
                if (template == null) {
                    continue;
                }
                int itemTypeByTemplate = getItemTypeByTemplate(template);
                switch (itemTypeByTemplate) {
                    // Banner, BRAND_SIX and BRAND_SEVEN beans take count as their index, numbering
                    // those three types together in order; all other types take i. For example,
                    // templates [banner, icon, null, six-image, unmatched] give banner 0, icon 1,
                    // six-image 1, then the closing item.
                    case ItemViewType.ITEM_TYPE_BANNER:
                        mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_BANNER, count));
                        count++;
                        break;

                    case ItemViewType.ITEM_TYPE_TEMPLATE_ICON:
                        mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_TEMPLATE_ICON, i));
                        break;

                    case ItemViewType.ITEM_TYPE_TEMPLATE_BRAND:
                        mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_TEMPLATE_BRAND, i));
                        break;

                    case ItemViewType.ITEM_TYPE_TEMPLATE_SELL_HOT:
                        mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_TEMPLATE_SELL_HOT, i));
                        break;

                    case ItemViewType.ITEM_TYPE_TEMPLATE_ACTIVITY_AREA:
                        mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_TEMPLATE_ACTIVITY_AREA, i));
                        break;

                    case ItemViewType.ITEM_TYPE_TEMPLATE_HOT_SALE_AREA:
                        mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_TEMPLATE_HOT_SALE_AREA, i));
                        break;

                    case ItemViewType.ITEM_TYPE_TEMPLATE_ACTIVITY_AREA_SINGLE:
                        mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_TEMPLATE_ACTIVITY_AREA_SINGLE, i));
                        break;
                    case ItemViewType.ITEM_TYPE_TEMPLATE_SINGLE:
                        mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_TEMPLATE_SINGLE, i));
                        break;

                    case ItemViewType.ITEM_TYPE_TEMPLATE_SINGLE_VIDEO:
                        mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_TEMPLATE_SINGLE_VIDEO, i));
                        break;
                    case ItemViewType.ITEM_TYPE_SECKILL:
                        mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_SECKILL, i));
                        break;
                    case ItemViewType.ITEM_TYPE_TEMPLATE_SPECIAL_ACTIVITY:
                        mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_TEMPLATE_SPECIAL_ACTIVITY, i));
                        break;

                    case ItemViewType.ITEM_TYPE_TEMPLATE_BRAND_SIX:
                        mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_TEMPLATE_BRAND_SIX, count));
                        count++;
                        break;

                    case ItemViewType.ITEM_TYPE_TEMPLATE_BRAND_SEVEN:
                        mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_TEMPLATE_BRAND_SEVEN, count));
                        count++;
                        break;
                    // NONE and any other code add no bean, so the template is left out of the
                    // list.
                    default:

                        break;

                }
            }

            // Closing item with an empty template, type NONE and index -1. It is added only when
            // mTemplates is non-empty, so no templates means an empty list.
            mRebuildBeans.add(rebuildObejct(new ResultByThemeCode.MallPlateContentBeanListBean(), ItemViewType.NONE, -1));
        }

    }

    /**
     * Picks the view type from plateType and plateName; the first matching branch wins.
     */
    private int getItemTypeByTemplate(ResultByThemeCode.MallPlateContentBeanListBean template) {

        int viewType = ItemViewType.NONE;

        // Returns NONE for a null template or plate, or for a plate whose content list is null or
        // empty. Type 2 is the exception and passes even with no content.
        if (template == null || template.getMallPlate() == null || (template.getMallPlate().getPlateType() == 2 ? false : (template.getMallPlateContentList() == null || template.getMallPlateContentList().size() <= 0))) {

            return viewType;
        }

        String plateName = template.getMallPlate().getPlateName();
        // Types 2 and 6 match on the type alone, while every other branch also needs a name match.
        // For example, type 1 named "single_image" with content gives TEMPLATE_SINGLE (5); type 1
        // with an unlisted name stays NONE.
        if (template.getMallPlate().getPlateType() == 2) {
            viewType = ItemViewType.ITEM_TYPE_SECKILL;
        } else if (template.getMallPlate().getPlateType() == 6) {
            viewType = ItemViewType.ITEM_TYPE_BANNER;
        } else if (template.getMallPlate().getPlateType() == 7 && StringUtils.equals(plateName, "activity_area")) {
            viewType = ItemViewType.ITEM_TYPE_TEMPLATE_ACTIVITY_AREA;
        } else if (template.getMallPlate().getPlateType() == 7 && StringUtils.equals(plateName, "hot_sales_area")) {
            viewType = ItemViewType.ITEM_TYPE_TEMPLATE_HOT_SALE_AREA;
        } else if (template.getMallPlate().getPlateType() == 3 && StringUtils.equals(plateName, "activity_area")) {
            viewType = ItemViewType.ITEM_TYPE_TEMPLATE_ACTIVITY_AREA_SINGLE;
        } else if (template.getMallPlate().getPlateType() == 1 && StringUtils.equals(plateName, "referrer_menu")) {
            viewType = ItemViewType.ITEM_TYPE_TEMPLATE_ICON;
        } else if (template.getMallPlate().getPlateType() == 1 && StringUtils.equals(plateName, "referrer_brand")) {
            viewType = ItemViewType.ITEM_TYPE_TEMPLATE_BRAND;
        } else if (template.getMallPlate().getPlateType() == 1 && StringUtils.equals(plateName, "image_row_2_column_3")) {
            viewType = ItemViewType.ITEM_TYPE_TEMPLATE_BRAND_SIX;
        } else if (template.getMallPlate().getPlateType() == 1 && StringUtils.equals(plateName, "image_lf_1_rt_6")) {
            viewType = ItemViewType.ITEM_TYPE_TEMPLATE_BRAND_SEVEN;
        } else if (template.getMallPlate().getPlateType() == 1 && StringUtils.equals(plateName, "ranking_list")) {
            viewType = ItemViewType.ITEM_TYPE_TEMPLATE_SELL_HOT;
        } else if (template.getMallPlate().getPlateType() == 1 && StringUtils.equals(plateName, "single_image")) {
            viewType = ItemViewType.ITEM_TYPE_TEMPLATE_SINGLE;
        } else if (template.getMallPlate().getPlateType() == 8 && StringUtils.equals(plateName, "single_video")) {
            viewType = ItemViewType.ITEM_TYPE_TEMPLATE_SINGLE_VIDEO;
        } else if (template.getMallPlate().getPlateType() == 3 && StringUtils.equals(plateName, "special_activity")) {
            viewType = ItemViewType.ITEM_TYPE_TEMPLATE_SPECIAL_ACTIVITY;
        }
        return viewType;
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
     * Codes stored in each bean and handed back by getItemViewType; NONE also marks the closing
     * item.
     */
    public static final class ItemViewType {

        public static final int NONE = -1;
        public static final int ITEM_TYPE_BANNER = 0;
        public static final int ITEM_TYPE_TEMPLATE_ICON = 1;
        public static final int ITEM_TYPE_TEMPLATE_BRAND = 2;
        public static final int ITEM_TYPE_TEMPLATE_SELL_HOT = 3;
        public static final int ITEM_TYPE_TEMPLATE_ACTIVITY_AREA = 4;
        public static final int ITEM_TYPE_TEMPLATE_SINGLE = 5;
        public static final int ITEM_TYPE_TEMPLATE_ACTIVITY_AREA_SINGLE = 6;// 单行
        public static final int ITEM_TYPE_TEMPLATE_HOT_SALE_AREA = 7;//热卖
        public static final int ITEM_TYPE_TEMPLATE_SINGLE_VIDEO = 8;//single video
        public static final int ITEM_TYPE_SECKILL = 9;//seckill
        public static final int ITEM_TYPE_TEMPLATE_SPECIAL_ACTIVITY = 10;//活动专场
        public static final int ITEM_TYPE_TEMPLATE_HOT_SALE_AREA_GOODS = 11;//热卖商品
        public static final int ITEM_TYPE_TEMPLATE_BRAND_SIX = 12;
        public static final int ITEM_TYPE_TEMPLATE_BRAND_SEVEN = 13;
    }
}
