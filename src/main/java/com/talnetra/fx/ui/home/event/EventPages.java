package com.talnetra.fx.ui.home.event;

/**
 * 来自哪个页面的定义
 */

public final class EventPages {

    /** 渠道 */
    public static final int PAGE_STORE = 0;
    /** 版式分类 */
    public static final int PAGE_THEME = 1;
    /** 筛选 */
    public static final int PAGE_FILTER = 2;
    /** 筛选 */
    public static final int PAGE_FILTER_FRAGMENT = 3;
    /** 版式-排序选择框 */
    public static final int PAGE_THEME_SORT = 4;
    /** 版式-跑马灯 */
    public static final int PAGE_THEME_MARQUEE = 5;

}
