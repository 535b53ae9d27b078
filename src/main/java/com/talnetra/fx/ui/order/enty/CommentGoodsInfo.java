/*
 * Height and weight options share one shape, a display title plus a value, so WeightObj takes
 * HeightObj's fields by extending it and adds nothing.
 */
package com.talnetra.fx.ui.order.enty;

/**
 * 评价时可选的身高、体重
 */
public class CommentGoodsInfo {
    public static class HeightObj {
        private String showTitle;
        private String showValue;

        public String getShowTitle() {
            return showTitle;
        }

        public String getShowValue() {
            return showValue;
        }
    }

    public static class WeightObj extends HeightObj {
    }
}
