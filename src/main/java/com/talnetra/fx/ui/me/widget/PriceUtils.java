/*
 * Turns a price into display text by handing it unchanged to AndroidUtil.numberFormatCoupon.
 */
package com.talnetra.fx.ui.me.widget;

import com.talnetra.fx.utils.AndroidUtil;

/**
 * 价格显示
 */
public class PriceUtils {

    /**
     * 整数金额不带小数（100 → "100"），否则最多两位且直接舍去（12.345 → "12.34"），
     * 所以结果不会大于原金额。
     */
    public static String getIntPriceStr(double price) {
        return AndroidUtil.numberFormatCoupon(price);
    }
}
