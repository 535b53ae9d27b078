/*
 * One page of the user's coupons: totalRecord for the whole set and results for the current page.
 * Each ResultsBean holds two amounts, a scope given as a code, value and text, and start and
 * expiry dates already formatted as strings. TeamCouponBean.ResultsBean extends it.
 */
package com.talnetra.fx.ui.me.enty;

import java.util.List;

/**
 * 我的优惠券
 */
public class PersonCouponBean {
    private int totalRecord;
    private List<ResultsBean> results;

    public int getTotalRecord() {
        return totalRecord;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private double cardMoney;
        private double cardLimitMoney;
        private String rangeCode; // 0 全场, 1 品牌, 其他 单品
        /**
         * rangeCode is a String, so callers compare it with equals("0") rather than ==.
         */
        private String rangeValue;
        private String useRangeText;
        /**
         * Both dates arrive already formatted, so no date parsing is needed to show them.
         */
        private String effectDateStr;
        private String expireTimeStr;

        public double getCardMoney() {
            return cardMoney;
        }

        public double getCardLimitMoney() {
            return cardLimitMoney;
        }

        public String getRangeCode() {
            return rangeCode;
        }

        public String getRangeValue() {
            return rangeValue;
        }

        public String getUseRangeText() {
            return useRangeText;
        }

        public String getEffectDateStr() {
            return effectDateStr;
        }

        public String getExpireTimeStr() {
            return expireTimeStr;
        }
    }
}
