/*
 * Filled by deserialization and read through getters only. Missing keys leave null lists and a 0
 * count, so callers check both pushers and customers for null or empty before picking the one to
 * show.
 */
package com.talnetra.fx.ui.home.enty;

import java.util.List;

/**
 * Sales ranking of the user's pushers, or of the user's customers when the user has no pushers.
 */
public class CareResponse {
    private int totalRecord;
    /**
     * PushersBean is shared with CareResponseBrand, whose list sits under results instead.
     */
    private List<PushersBean> pushers;
    private List<CustomerBean> customers;

    public int getTotalRecord() {
        return totalRecord;
    }

    public List<PushersBean> getPushers() {
        return pushers;
    }

    public List<CustomerBean> getCustomers() {
        return customers;
    }

    public static class CustomerBean {
        private String nickName;
        private String avatarUrl;
        private List<String> tagList;
        private int totalOrder;
        /**
         * Sales, last purchase time and average price come as text while totalOrder is an int, so
         * parse them before sorting or summing.
         */
        private String totalSales;
        private String lastBuyTime;
        private String avgUnitPrice;

        public String getNickName() {
            return nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public int getTotalOrder() {
            return totalOrder;
        }

        public String getTotalSales() {
            return totalSales;
        }

        public String getLastBuyTime() {
            return lastBuyTime;
        }

        public String getAvgUnitPrice() {
            return avgUnitPrice;
        }
    }
}
