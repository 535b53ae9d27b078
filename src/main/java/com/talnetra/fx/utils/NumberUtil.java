/*
 * Turns amounts into display strings in fixed or trimmed two-decimal forms. All the work is
 * delegated to AndroidUtil, so the formats described here are the ones it produces.
 */
package com.talnetra.fx.utils;

/**
 * 金额显示格式。
 */
public class NumberUtil {

    /**
     * 固定两位小数：12 → "12.00"，12.5 → "12.50"
     */
    public static String formatMoney(double money) {
        return AndroidUtil.formatNumber(money);
    }

    /**
     * 同 formatMoney(double)；无法解析时按 0 处理，得到 "0.00"
     */
    public static String formatMoney(String money) {
        return AndroidUtil.formatNumber(money);
    }

    /**
     * 整数补两位小数（12 → "12.00"），否则最多两位且直接舍去（12.345 → "12.34"，12.5 → "12.5"）
     */
    public static String numberFormat(double number) {
        return AndroidUtil.numberFormat(number);
    }

    /**
     * 券面额：整数不带小数（50 → "50"），否则最多两位且直接舍去（8.5 → "8.5"）
     */
    public static String formatCoupon(double money) {
        return AndroidUtil.numberFormatCoupon(money);
    }
}
