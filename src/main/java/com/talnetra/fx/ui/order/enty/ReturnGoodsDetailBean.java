/*
 * Read-only detail of one after-sales request: its id, mode, status, numeric reason, amount as a
 * string, creation and change times, the return courier code and waybill, and the goods row.
 */
package com.talnetra.fx.ui.order.enty;

/**
 * 售后单详情
 */
public class ReturnGoodsDetailBean {
    private String refundId;
    private String refundMode;
    private String status;
    /**
     * An int code, so it reads 0 when absent; this class gives no meaning to its values.
     */
    private int reason;
    private String totalFee;
    private String created;
    private String modified;
    private String companyCode;
    private String expressNo;
    /**
     * The return-specific goods row, so businessName is available beside the usual item fields.
     */
    private OrderReturnItemsBean orderInfo;

    public String getRefundId() {
        return refundId;
    }

    public String getRefundMode() {
        return refundMode;
    }

    public String getStatus() {
        return status;
    }

    public int getReason() {
        return reason;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getCreated() {
        return created;
    }

    public String getModified() {
        return modified;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public OrderReturnItemsBean getOrderInfo() {
        return orderInfo;
    }
}
