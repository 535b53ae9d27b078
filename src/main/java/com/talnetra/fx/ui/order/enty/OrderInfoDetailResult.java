/*
 * Read-only model of one order's detail: ids and status, fee strings, receiver address parts, and
 * lists of items, packages and payment info. Packages nest their latest tracking entry and
 * per-package goods entries, which reuse OrderInfoItemsBean, so a goods row has the same fields in
 * the order and in a package. With no setters, fields are filled only by reflection; any field
 * left unfilled stays null, or 0 for closeType, so lists should be checked before iterating.
 */
package com.talnetra.fx.ui.order.enty;

import java.util.List;

/**
 * 订单详情
 */
public class OrderInfoDetailResult {
    private String tid;
    private String created;
    private String logicStatus;
    private String promotionType;
    /**
     * A plain int, so an absent closeType reads as 0 rather than null.
     */
    private int closeType;
    /**
     * Fees are kept as the strings received, so any sum or comparison needs the caller to parse
     * them first.
     */
    private String totalFee;
    private String payment;
    private String discountFee;
    private String couponFee;
    private String expressFee;
    /**
     * The address is split into city, district and street parts; a full address line has to be
     * joined by whoever shows it.
     */
    private String receiverName;
    private String receiverMobile;
    private String receiverCity;
    private String receiverDistrict;
    private String receiverAddress;
    private List<OrderInfoItemsBean> items;
    private List<DeliveryInfosBean> deliveryInfos;
    private List<PayInfosBean> payInfos;

    public String getTid() {
        return tid;
    }

    public String getCreated() {
        return created;
    }

    public String getLogicStatus() {
        return logicStatus;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public int getCloseType() {
        return closeType;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getPayment() {
        return payment;
    }

    public String getDiscountFee() {
        return discountFee;
    }

    public String getCouponFee() {
        return couponFee;
    }

    public String getExpressFee() {
        return expressFee;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverDistrict() {
        return receiverDistrict;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public List<OrderInfoItemsBean> getItems() {
        return items;
    }

    public List<DeliveryInfosBean> getDeliveryInfos() {
        return deliveryInfos;
    }

    public List<PayInfosBean> getPayInfos() {
        return payInfos;
    }

    /**
     * 一个包裹
     */
    public static class DeliveryInfosBean {
        private String expressNo;
        private String expressState; // 0 为未发货
        private ShipDataBean data; // 最新一条物流信息
        /**
         * Each entry wraps one goods row of this package and holds nothing else, so goods are
         * reached through getOrderInfo() on each entry.
         */
        private List<DetailsBeanNew> newDetails;

        public String getExpressNo() {
            return expressNo;
        }

        public String getExpressState() {
            return expressState;
        }

        public ShipDataBean getData() {
            return data;
        }

        public List<DetailsBeanNew> getNewDetails() {
            return newDetails;
        }

        /**
         * Both time and context are strings, so the latest entry's timestamp is kept as received
         * and is never parsed here.
         */
        public static class ShipDataBean {
            private String time;
            private String context;

            public String getTime() {
                return time;
            }

            public String getContext() {
                return context;
            }
        }

        public static class DetailsBeanNew {
            private OrderInfoItemsBean orderInfo;

            public OrderInfoItemsBean getOrderInfo() {
                return orderInfo;
            }
        }
    }

    /**
     * payEndTime here is a string, unlike the millisecond long of the same name in OrderInfoNew,
     * so the two need conversion before they can be compared.
     */
    public static class PayInfosBean {
        private String payEndTime;

        public String getPayEndTime() {
            return payEndTime;
        }
    }
}
