/*
 * One order in the order list, read-only: ids, status in three forms, the payment as a string, two
 * forms of creation time and its goods rows.
 */
package com.talnetra.fx.ui.order.enty;

import java.util.List;

/**
 * 订单列表中的一个订单
 */
public class OrderInfoNew {
    private String tid;
    private String buyerId;
    private String status;
    private String statusStr;
    private String logicStatus;
    private String promotionType;
    private String payment;
    private String created;
    private long createTime;
    /**
     * Being a long, it reads 0 when not filled, so subtracting the current time in milliseconds
     * from it would then give a negative remaining time.
     */
    private long payEndTime; // 付款截止时间, 毫秒
    /**
     * Reuses OrderInfoItemsBean, so a row in the list and a row in the order detail carry the same
     * goods fields.
     */
    private List<OrderInfoItemsBean> items;

    public String getTid() {
        return tid;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getLogicStatus() {
        return logicStatus;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public String getPayment() {
        return payment;
    }

    public String getCreated() {
        return created;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getPayEndTime() {
        return payEndTime;
    }

    public List<OrderInfoItemsBean> getItems() {
        return items;
    }
}
