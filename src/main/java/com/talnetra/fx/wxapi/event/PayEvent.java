/*
 * Immutable value pairing an integer payment status with a message; the constructor sets both, and
 * they are only read afterwards.
 */
package com.talnetra.fx.wxapi.event;

public class PayEvent {
    private final int payStatus;
    private final String message;

    public PayEvent(int payStatus,String message) {
        this.payStatus = payStatus;
        this.message = message;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getMessage() {
        return message;
    }
}
