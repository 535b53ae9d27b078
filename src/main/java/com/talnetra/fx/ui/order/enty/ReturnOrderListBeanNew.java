/*
 * One page of after-sales requests: totalRecord counts all of them and results holds this page's
 * rows. Each RootBean keeps only the id, status, creation time and goods row.
 */
package com.talnetra.fx.ui.order.enty;

import java.util.List;

/**
 * 售后单列表分页结果
 */
public class ReturnOrderListBeanNew {
    private int totalRecord;
    private List<RootBean> results;

    public int getTotalRecord() {
        return totalRecord;
    }

    public List<RootBean> getResults() {
        return results;
    }

    public static class RootBean {
        private String refundId;
        private String status;
        private String created;
        /**
         * The same row type as in ReturnGoodsDetailBean, so the list and the detail carry goods
         * and businessName alike.
         */
        private OrderReturnItemsBean orderInfo;

        public String getRefundId() {
            return refundId;
        }

        public String getStatus() {
            return status;
        }

        public String getCreated() {
            return created;
        }

        public OrderReturnItemsBean getOrderInfo() {
            return orderInfo;
        }
    }
}
