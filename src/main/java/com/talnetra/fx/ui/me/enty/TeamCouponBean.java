/*
 * One page of team coupons, shaped like PersonCouponBean but with results typed as
 * TeamCouponBean.ResultsBean. That subclass keeps every personal-coupon field and adds a formatted
 * threshold string, a group id, a claim count, a seconds countdown and share title and image.
 */
package com.talnetra.fx.ui.me.enty;

import java.util.List;

/**
 * 团队优惠券
 */
public class TeamCouponBean {
    private int totalRecord;
    private List<ResultsBean> results;

    public int getTotalRecord() {
        return totalRecord;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean extends PersonCouponBean.ResultsBean {
        /**
         * A ready-made text version of the inherited cardLimitMoney.
         */
        private String cardLimitMoneyToString;
        private String cardLn;
        private String groupId;
        private int countDone; // 已领取张数
        /**
         * For example 3725 splits into 1 h, 2 min, 5 s; it is a value captured when the data was
         * loaded, so a live countdown subtracts the time elapsed since then.
         */
        private int expireSeconds; // 距过期的秒数
        private String shareTitle;
        private String shareImg;

        public String getCardLimitMoneyToString() {
            return cardLimitMoneyToString;
        }

        public String getCardLn() {
            return cardLn;
        }

        public String getGroupId() {
            return groupId;
        }

        public int getCountDone() {
            return countDone;
        }

        public int getExpireSeconds() {
            return expireSeconds;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareImg() {
            return shareImg;
        }
    }
}
