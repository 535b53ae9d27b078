/*
 * Picks the first two promotions from a product's list and maps a promotion type code to a rounded
 * background drawable. The pickers return null rather than throw when the list is null or short.
 */
package com.talnetra.fx.utils;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.home.enty.PromoInfoListBean;

import java.util.List;

/**
 * 商品列表中的促销标签：取前两个促销，按类型选背景。
 */
public class PromoUtil {

    /**
     * 第一个促销，没有时返回 null
     */
    public static PromoInfoListBean getFirstPromoBeans(List<PromoInfoListBean> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * 第二个促销，不足两个时返回 null
     */
    public static PromoInfoListBean getSecondPromoBeans(List<PromoInfoListBean> list) {
        return list == null || list.size() < 2 ? null : list.get(1);
    }

    /**
     * 类型 "6" 红色，"5" 绿色，其他橙色
     */
    public static int getPromoDrawableIdByType(String type) {
        // Calling equals on the literal handles a null type, which falls through to orange.
        if ("6".equals(type)) {
            return R.drawable.drawable_bg_round_red;
        } else if ("5".equals(type)) {
            return R.drawable.drawable_bg_round_green;
        }
        return R.drawable.drawable_bg_round_orange;
    }
}
