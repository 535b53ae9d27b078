/*
 * Translates order and after-sales codes into what the screens show: the nested classes hold
 * status strings, getRefundStatusIcon picks an icon by refund kind and status, and the two string
 * helpers turn codes into Chinese labels. All methods are static and keep no state.
 */
package com.talnetra.fx;

import com.talnetra.fx.utils.StringUtils;

public final class OrderConstant {

//    交易状态


    public class OrderStatusResult {
        public static final String TRADE_SUCCESS = "TRADE_SUCCESS";
        public static final String TRADE_CLOSED = "TRADE_CLOSED";
        public static final String WAIT_BUYER_CONFIRM_GOODS = "WAIT_BUYER_CONFIRM_GOODS";
        public static final String WAIT_COMMENT = "WAIT_COMMENT";
        public static final String WAIT_SELLER_SEND_GOODS = "WAIT_SELLER_SEND_GOODS";
        public static final String WAIT_BUYER_PAY = "WAIT_BUYER_PAY";
    }

    public class RefundStatus {
        public static final String WAIT_SELLER_AGREE = "WAIT_SELLER_AGREE";
        public static final String NO_REFUND = "NO_REFUND";
    }


    /**
     * refundType 1 uses the money-refund icons and any other value the goods-return icons. status
     * must not be null, because each branch calls status.equals first.
     */
    public static int getRefundStatusIcon(int refundType, String status) {
        //1 退款 其他 退货
        if (refundType == 1) {
            if (status.equals("SUCCESS")) {
                return R.mipmap.icon_order_return_money_status_complete;
            } else if (status.equals("CLOSED")) {
                return R.mipmap.icon_order_return_money_status_close;
            } else if (status.equals(RefundStatus.NO_REFUND)) {
                return R.mipmap.ic_launcher;
            } else {
                // Any other status, such as WAIT_SELLER_AGREE or an unknown code, gets the
                // in-progress icon.
                return R.mipmap.icon_order_return_money_status_on;
            }
        } else {
            if (status.equals("SUCCESS")) {
                return R.mipmap.icon_order_return_goods_status_complete;
            } else if (status.equals("CLOSED")) {
                return R.mipmap.icon_order_return_goods_status_close;
            } else if (status.equals(RefundStatus.NO_REFUND)) {
                return R.mipmap.ic_launcher;
            } else {
                return R.mipmap.icon_order_return_goods_status_on;
            }
        }
    }


    public static String getReturnType(String type) {
        // When isNotBlank rejects type, the switch is skipped. A code other than "1" or "2", such
        // as "3", matches no case and also reaches the default below.
        if (StringUtils.isNotBlank(type)) {
            switch (type) {
                case "1":
                    return "现金退款";
                case "2":
                    return "一键退款";
            }
        }
        // The default label means the money goes back by the original payment route.
        return "原路返回";
    }

    /**
     * 售后单的状态为：CANCEL/REJECT/CLOSE（取消/拒绝/关闭）
     *
     * @param afterSalesStatus 4 ,5
     * @param refundStatus     0 ,1,2
     */
    public static String getRturnReason(int afterSalesStatus, int refundStatus) {
        // Starts empty so that a refundStatus other than 0, 1 or 2 returns "".
        String reason = "";
        switch (refundStatus) {
            // This case never checks for 5, so (afterSalesStatus 5, refundStatus 0) gives the
            // expired-close text, while (5, 1) gives the merchant-rejected text.
            case 0:
                if (4 == afterSalesStatus) {
                    reason = "买家取消";
                } else {
                    reason = "过期关闭";
                }
                break;
            case 1:
                if (4 == afterSalesStatus) {
                    reason = "您的申请已取消";
                } else if (5 == afterSalesStatus) {
                    reason = "商家拒绝了您的退款申请";
                } else {
                    reason = "过期关闭";
                }
                break;
            case 2:
                if (4 == afterSalesStatus) {
                    reason = "您的申请已取消";
                } else if (5 == afterSalesStatus) {
                    reason = "您的退货申请被驳回";
                } else {
                    reason = "过期关闭";
                }
                break;
        }
        return reason;
    }

}
