/*
 * Holds one shared set of theme-page inputs and flattens them into RebuilderBean rows tagged with
 * ItemViewType codes. The inputs are plate templates, description entries, a goods list, a coupon
 * flag and sort/layout state. Callers load data through the chained fill/add methods, which return
 * the singleton, and then call build(). build() recomputes the template/description/filter rows in
 * mRebuildBeans and the coupon/goods rows in goodsInfoListRebuild, then wraps them into
 * groupEntities. getItemViewType reads mRebuildBeans by position, so its answers reflect the last
 * build().
 */
package com.talnetra.fx.ui.home.data;

import com.talnetra.fx.ui.home.enty.GroupEntity;
import com.talnetra.fx.ui.home.enty.RebuilderBean;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode;
import com.talnetra.fx.ui.home.enty.ResultThemeData;
import com.talnetra.fx.ui.home.enty.SearchStoreGoodsInfo;
import com.talnetra.fx.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ThemeDataRebuilderFactoryNew {

    /**
     * Created lazily in getInstance(); every caller shares this one instance and all of its lists.
     */
    private static ThemeDataRebuilderFactoryNew instance;
    /**
     * Monitor used only while creating the instance, not for the list state.
     */
    private static Object lock = new Object();
    /**
     * fillTemplateData stores the caller's list here by reference, so clear() empties that same
     * caller-owned list.
     */
    private List<ResultByThemeCode.MallPlateContentBeanListBean> mTemplates = new ArrayList<>();
    private List<ResultThemeData.DescBean> descBeans = new ArrayList<>();
    /**
     * Source goods, replaced by fillSingleGoodsData or appended to by addSingleGoodsData; rows are
     * only derived from it on build().
     */
    private ArrayList<SearchStoreGoodsInfo> goodsInfoList = new ArrayList<>();

    /**
     * Recreated on each build(), and this same list object is handed to the second GroupEntity, so
     * that group sees each later rebuild.
     */
    private ArrayList<RebuilderBean> goodsInfoListRebuild = new ArrayList<>();
    private ArrayList<GroupEntity> groupEntities = new ArrayList<>();

    /**
     * When true, build() puts a coupon row at index 0 of goodsInfoListRebuild, even if there are
     * no goods.
     */
    private boolean hasCoupon = false;


    /**
     * -2 is both the starting value and the value clear() restores; this class only stores it for
     * callers.
     */
    private int sortField = -2;

    private int sortType = -2;
    private int tab = 0;

    /**
     * 当前如果为 -1   说明 默认价格排序
     */
    private int currentPriceSortType = -1;
    /**
     * 当前如果为 -1   说明 默认销量排序
     */
    private int currentNumSortType = -1;

    /**
     * Picks one-column (11) or two-column (8) goods rows in build(); changing it has no effect
     * until build() runs again.
     */
    private boolean isSingle = false;

    private ThemeDataRebuilderFactoryNew() {
        init_();
    }

    private void init_() {
        mTemplates = new ArrayList<>();
    }

    /**
     * 单例
     */
    public static ThemeDataRebuilderFactoryNew getInstance() {
        if (instance == null) {
            // The first null check skips locking once the instance exists; this second check stops
            // two threads that both saw null from each creating one.
            synchronized (lock) {
                if (instance == null) {
                    instance = new ThemeDataRebuilderFactoryNew();
                }
            }
        }
        return instance;
    }

    public int getCurrentPriceSortType() {
        return currentPriceSortType;
    }

    public void setCurrentPriceSortType(int currentPriceSortType) {
        this.currentPriceSortType = currentPriceSortType;
    }

    public int getCurrentNumSortType() {
        return currentNumSortType;
    }

    public void setCurrentNumSortType(int currentNumSortType) {
        this.currentNumSortType = currentNumSortType;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    /**
     * Flips the layout without rebuilding, so the caller must call build() for rows to change
     * type.
     */
    public void updateSingle() {

        isSingle = !isSingle;
    }


    public int getSortField() {
        return sortField;
    }

    public void setSortField(int sortField) {
        this.sortField = sortField;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public ArrayList<GroupEntity> getGroupEntities() {
        return groupEntities;
    }

    /**
     * Unlike the other setters this rebuilds at once, so templates, descriptions and goods should
     * already be filled.
     */
    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
        build();
    }

    public ArrayList<SearchStoreGoodsInfo> getGoodsInfoList() {
        return goodsInfoList;
    }

    public ArrayList<RebuilderBean> getGoodsInfoListRebuild() {
        return goodsInfoListRebuild;
    }

    /**
     * Resets the inputs, the rebuilt template rows and the sort fields, but leaves
     * goodsInfoListRebuild, groupEntities, hasCoupon, isSingle, tab and the current sort types as
     * they are.
     */
    public void clear() {
        if (mTemplates != null)
            mTemplates.clear();
        if (mRebuildBeans != null)
            mRebuildBeans.clear();
        if (descBeans != null) {
            descBeans.clear();
        }
        if (goodsInfoList != null) {
            goodsInfoList.clear();
        }
        sortField = -2;
        sortType = -2;
    }

    //外部调用
    public synchronized void build() {
        buildAdapterData();
    }

    /**
     * 填充模版数据
     */

    public ThemeDataRebuilderFactoryNew fillTemplateData(List<ResultByThemeCode.MallPlateContentBeanListBean> mTemplates) {
        // Keeps the reference without copying; null is allowed, and build() then emits no template
        // rows.
        this.mTemplates = mTemplates;
        return instance;
    }

    /**
     * 填充描述数据
     */
    public ThemeDataRebuilderFactoryNew fillDescData(List<ResultThemeData.DescBean> descData) {
        // A null or empty argument keeps the previous descriptions, unlike fillSingleGoodsData,
        // which always clears first.
        if (descData != null && descData.size() > 0) {
            descBeans.clear();
            descBeans.addAll(descData);
        }

        return instance;
    }

    /**
     * 填充商品数据
     */
    public ThemeDataRebuilderFactoryNew fillSingleGoodsData(ArrayList<SearchStoreGoodsInfo> goodsInfoList) {
        // Clearing before the check means a null or empty argument leaves no goods.
        this.goodsInfoList.clear();
        if (goodsInfoList != null && goodsInfoList.size() > 0) {
            this.goodsInfoList.addAll(goodsInfoList);
        }
        return instance;
    }

    /**
     * 追加商品数据
     */
    public ThemeDataRebuilderFactoryNew addSingleGoodsData(ArrayList<SearchStoreGoodsInfo> goodsInfoList) {
        // Appends, for example for a next page; goods row positions are renumbered from 0 on the
        // next build().
        if (goodsInfoList != null && goodsInfoList.size() > 0) {
            this.goodsInfoList.addAll(goodsInfoList);
        }
        return instance;
    }

    /**
     * 展示数据源
     */
    private List<RebuilderBean> mRebuildBeans = new ArrayList<>();

    public List<RebuilderBean> getRebuildBeans() {
        // Recreates the list if it is null, so callers never receive null.
        if (mRebuildBeans == null)
            mRebuildBeans = new ArrayList<RebuilderBean>();
        return mRebuildBeans;
    }

    /**
     * View-type codes stored on each RebuilderBean. Template codes come from
     * getItemTypeByTemplate, while codes 8–11, 16 and 17 are assigned directly in
     * buildAdapterData; -1 means the row is dropped.
     */
    public static final class ItemViewType {
        public static final int NONE = -1;//不做任何处理
        public static final int ITEM_TYPE_BANNER = 0;//轮播图
        public static final int ITEM_TYPE_TEMPLATE_ICON = 1;//模板单行之一图标
        public static final int ITEM_TYPE_TEMPLATE_BRAND = 2;//模板品牌单列表
        public static final int ITEM_TYPE_TEMPLATE_SELL_HOT = 3;//模板排行榜列表
        public static final int ITEM_TYPE_TEMPLATE_ACTIVITY_AREA = 4;//模板活动区域双列表
        public static final int ITEM_TYPE_TEMPLATE_SINGLE = 5;//模板广告单图
        public static final int ITEM_TYPE_TEMPLATE_ACTIVITY_AREA_SINGLE = 6;//模板活动区域单列表
        public static final int ITEM_TYPE_TEMPLATE_HOT_SALE_AREA = 7;//模板热销区域
        public static final int ITEM_TYPE_TEMPLATE_SINGLE_GOODS_TWO = 8;//商品信息双列表
        public static final int ITEM_TYPE_TEMPLATE_DESC_TITLE = 9;//描述标题
        public static final int ITEM_TYPE_TEMPLATE_FILTER = 10;//排序
        public static final int ITEM_TYPE_TEMPLATE_SINGLE_GOODS_ONE = 11;//商品信息单列表
        public static final int ITEM_TYPE_TEMPLATE_SINGLE_VIDEO = 12;//广告单列表视频
        public static final int ITEM_TYPE_TEMPLATE_SPECIAL_ACTIVITY = 13;//特卖活动模板
        public static final int ITEM_TYPE_TEMPLATE_BRAND_SIX = 14;//六图品牌列表模块
        public static final int ITEM_TYPE_TEMPLATE_BRAND_SEVEN = 15;//七图品牌列表模块
        public static final int ITEM_TYPE_TEMPLATE_GOODS_COUPON = 16;//商品优惠券
        public static final int ITEM_TYPE_TEMPLATE_GOODS_TOP = 17; //商品固定置顶模块
        public static final int ITEM_TYPE_SECKILL = 18; //秒杀模块

    }

    /**
     * 组合好每一个ItemViewType数据
     */
    private void buildAdapterData() {
        if (mRebuildBeans == null) {
            mRebuildBeans = new ArrayList<RebuilderBean>();
        }
        // Rows are rebuilt from scratch each time, so repeated builds do not duplicate them.
        mRebuildBeans.clear();
        //遍历所有模版 进行循环
        if (mTemplates != null && mTemplates.size() > 0) {
            for (int i = 0; i < mTemplates.size(); i++) {
                ResultByThemeCode.MallPlateContentBeanListBean template = mTemplates.get(i);
                if (template != null) {
                    //只保留秒杀模版或有内容的模版
                    if ((template.getMallPlate() == null ||
                            template.getMallPlate().getPlateType() != 2) &&
                            (template.getMallPlateContentList() == null || !(template.getMallPlateContentList().size() > 0))) {
                        continue;
                    }
                    //获取每一个Template对应ItemViewType
                    int itemType = getItemTypeByTemplate(template);
                    switch (itemType) {
                        case ItemViewType.ITEM_TYPE_BANNER://轮播图
                            // The position stored is the template index i, not the row's index in
                            // mRebuildBeans. With templates [empty, banner], the banner is row 0
                            // but carries position 1.
                            mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_BANNER, i));
                            break;
                        case ItemViewType.ITEM_TYPE_TEMPLATE_ICON://模板单行之一图标
                            mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_TEMPLATE_ICON, i));
                            break;
                        case ItemViewType.ITEM_TYPE_TEMPLATE_BRAND://模板品牌单列表
                            mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_TEMPLATE_BRAND, i));
                            break;
                        case ItemViewType.ITEM_TYPE_TEMPLATE_SELL_HOT://模板排行榜列表
                            mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_TEMPLATE_SELL_HOT, i));
                            break;
                        case ItemViewType.ITEM_TYPE_TEMPLATE_ACTIVITY_AREA://模板活动区域双列表
                            mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_TEMPLATE_ACTIVITY_AREA, i));
                            break;
                        case ItemViewType.ITEM_TYPE_TEMPLATE_SINGLE://模板广告单图
                            mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_TEMPLATE_SINGLE, i));
                            break;
                        case ItemViewType.ITEM_TYPE_TEMPLATE_SINGLE_VIDEO://模板广告视频
                            mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_TEMPLATE_SINGLE_VIDEO, i));
                            break;
                        case ItemViewType.ITEM_TYPE_TEMPLATE_ACTIVITY_AREA_SINGLE://模板活动区域单列表
                            mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_TEMPLATE_ACTIVITY_AREA_SINGLE, i));
                            break;
                        case ItemViewType.ITEM_TYPE_TEMPLATE_SPECIAL_ACTIVITY://模板特卖活动
                            mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_TEMPLATE_SPECIAL_ACTIVITY, i));
                            break;
                        case ItemViewType.ITEM_TYPE_TEMPLATE_BRAND_SIX://六图品牌列表
                            mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_TEMPLATE_BRAND_SIX, i));
                            break;
                        case ItemViewType.ITEM_TYPE_TEMPLATE_BRAND_SEVEN://七图品牌列表
                            mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_TEMPLATE_BRAND_SEVEN, i));
                            break;
                        case ItemViewType.ITEM_TYPE_SECKILL://秒杀模块
                            mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_SECKILL, i));
                            break;

                        case ItemViewType.ITEM_TYPE_TEMPLATE_HOT_SALE_AREA://模板热销区域
                            mRebuildBeans.add(rebuildObejct(template, ItemViewType.ITEM_TYPE_TEMPLATE_HOT_SALE_AREA, i));
                            break;
                        default:
                            break;
                    }

                }
            }
        }


        if (descBeans != null && descBeans.size() > 0) {
            // All descriptions form one row, and its position is the current size, which equals
            // its real index.
            mRebuildBeans.add(rebuildObejct(descBeans, ItemViewType.ITEM_TYPE_TEMPLATE_DESC_TITLE, mRebuildBeans.size()));
        }
        goodsInfoListRebuild.clear();
        if (hasCoupon) {

            // The empty SearchStoreGoodsInfo is only a placeholder payload; the row is identified
            // by type 16.
            goodsInfoListRebuild.add(rebuildObejct(new SearchStoreGoodsInfo(), ItemViewType.ITEM_TYPE_TEMPLATE_GOODS_COUPON, 0));
        }
        if (goodsInfoList != null && goodsInfoList.size() > 0) {

            //排序筛选标题
            mRebuildBeans.add(rebuildObejct(null, ItemViewType.ITEM_TYPE_TEMPLATE_FILTER, mRebuildBeans.size()));

            for (int i = 0; i < goodsInfoList.size(); i++) {

                SearchStoreGoodsInfo goodsInfo = goodsInfoList.get(i);
                // Goods positions are indexes in goodsInfoList. With a coupon row present, the
                // first goods row sits at list index 1 but carries position 0.
                if (isSingle)
                    goodsInfoListRebuild.add(rebuildObejct(goodsInfo, ItemViewType.ITEM_TYPE_TEMPLATE_SINGLE_GOODS_ONE, i));
                else
                    goodsInfoListRebuild.add(rebuildObejct(goodsInfo, ItemViewType.ITEM_TYPE_TEMPLATE_SINGLE_GOODS_TWO, i));
            }
        }


        //开始组合
        groupEntities.clear();
        // The first group does not contain mRebuildBeans' rows; it holds a single placeholder row
        // of type 17 and exists only when some template, description or filter row was built.
        if (mRebuildBeans.size() > 0) {
            GroupEntity groupEntity;
            // An anonymous ArrayList subclass whose initializer block adds the row as the list is
            // created.
            groupEntity = new GroupEntity(false, new ArrayList<RebuilderBean>() {

                {
                    add(new RebuilderBean(new SearchStoreGoodsInfo(), ItemViewType.ITEM_TYPE_TEMPLATE_GOODS_TOP, 0));
                }
            });
            groupEntities.add(groupEntity);
        }

        //组合二维数据
        if (goodsInfoListRebuild != null) {
            GroupEntity groupEntity;
            // Wraps the live goodsInfoListRebuild with flag true. The field is never null here, so
            // this group is always added, and groupEntities ends with one or two entries.
            groupEntity = new GroupEntity(true, goodsInfoListRebuild);
            groupEntities.add(groupEntity);

        }
    }

    /**
     * 模板数据对应的ItemViewType
     */
    private int getItemTypeByTemplate(ResultByThemeCode.MallPlateContentBeanListBean template) {
        // A template with content but no mall plate gets past build()'s filter and is dropped here
        // as NONE.
        if (template.getMallPlate() == null) {
            return ItemViewType.NONE;
        }
        int plateType = template.getMallPlate().getPlateType();//模版类型
        String plateName = template.getMallPlate().getPlateName();//模版类型命名

        // Plate type 2 and type 6 are decided by type alone; every other mapping needs both type
        // and name to match.
        if (plateType == 2) {
            return ItemViewType.ITEM_TYPE_SECKILL;
        }

        if (plateType == 6) {
            return ItemViewType.ITEM_TYPE_BANNER;
        }
        // The same name can map to different rows by type: "activity_area" with type 7 gives 4,
        // and with type 3 gives 6.
        if (plateType == 7 && StringUtils.equals(plateName, "activity_area")) {
            return ItemViewType.ITEM_TYPE_TEMPLATE_ACTIVITY_AREA;
        }
        if (plateType == 7 && StringUtils.equals(plateName, "hot_sales_area")) {
            return ItemViewType.ITEM_TYPE_TEMPLATE_HOT_SALE_AREA;
        }
        if (plateType == 3 && StringUtils.equals(plateName, "activity_area")) {
            return ItemViewType.ITEM_TYPE_TEMPLATE_ACTIVITY_AREA_SINGLE;
        }

        if (plateType == 1 && StringUtils.equals(plateName, "referrer_menu")) {
            return ItemViewType.ITEM_TYPE_TEMPLATE_ICON;
        }
        if (plateType == 1 && StringUtils.equals(plateName, "referrer_brand")) {
            return ItemViewType.ITEM_TYPE_TEMPLATE_BRAND;
        }
        if (plateType == 1 && StringUtils.equals(plateName, "image_row_2_column_3")) {
            return ItemViewType.ITEM_TYPE_TEMPLATE_BRAND_SIX;
        }
        if (plateType == 1 && StringUtils.equals(plateName, "image_lf_1_rt_6")) {
            return ItemViewType.ITEM_TYPE_TEMPLATE_BRAND_SEVEN;
        }
        if (plateType == 1 && StringUtils.equals(plateName, "ranking_list")) {
            return ItemViewType.ITEM_TYPE_TEMPLATE_SELL_HOT;
        }
        if (plateType == 1 && StringUtils.equals(plateName, "single_image")) {
            return ItemViewType.ITEM_TYPE_TEMPLATE_SINGLE;
        }
        if (plateType == 8 && StringUtils.equals(plateName, "single_video")) {
            return ItemViewType.ITEM_TYPE_TEMPLATE_SINGLE_VIDEO;
        }
        if (plateType == 3 && StringUtils.equals(plateName, "special_activity")) {
            return ItemViewType.ITEM_TYPE_TEMPLATE_SPECIAL_ACTIVITY;
        }

        // Unmatched type/name pairs, such as type 1 with an unknown name, yield NONE and no row.
        return ItemViewType.NONE;
    }

    /**
     * 重组二级数据类
     */
    private RebuilderBean rebuildObejct(Object object, int itemViewType, int positionGlobal) {

        // Every row in both lists is built through this, pairing the payload with its view type
        // and position.
        return new RebuilderBean(object, itemViewType, positionGlobal);
    }

    /**
     * 获取全局列表中每一个模版的数据类型
     */
    public synchronized int getItemViewType(int positionGlobal) {
        // Negative or out-of-range positions return -1, the same value as ItemViewType.NONE. Only
        // mRebuildBeans is indexed here; goods rows are not.
        if (mRebuildBeans == null || positionGlobal >= mRebuildBeans.size() || positionGlobal < 0) {
            return -1;
        }
        return mRebuildBeans.get(positionGlobal).itemViewType;
    }


}
