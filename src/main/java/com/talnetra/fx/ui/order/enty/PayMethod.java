/*
 * Pairs a server payment option with a local selection flag; only checkd is writable, so marking
 * one method means clearing the others separately, as nothing here keeps a single choice.
 */
package com.talnetra.fx.ui.order.enty;

/**
 * 一种支付方式及其选中状态
 */
public class PayMethod {
    private SystemPaymentBean systemPayment;
    private boolean checkd;

    public SystemPaymentBean getSystemPayment() {
        return systemPayment;
    }

    public boolean isCheckd() {
        return checkd;
    }

    public void setCheckd(boolean checkd) {
        this.checkd = checkd;
    }

    public static class SystemPaymentBean {
        private int payId;
        private String payCode;
        private String payName;

        public int getPayId() {
            return payId;
        }

        public String getPayCode() {
            return payCode;
        }

        public String getPayName() {
            return payName;
        }
    }
}
