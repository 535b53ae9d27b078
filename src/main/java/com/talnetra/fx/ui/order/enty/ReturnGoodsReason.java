/*
 * Pairs a return reason's display text with its reasonNumber as a Serializable value object whose
 * fields stay mutable.
 */
package com.talnetra.fx.ui.order.enty;

import java.io.Serializable;

public class ReturnGoodsReason implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances readable after compatible edits to the
     * class.
     */
    private static final long serialVersionUID = 4077240710590130924L;
    private String reasonContent;
    private String reasonNumber;

    public ReturnGoodsReason() {
    }

    /**
     * The text comes first, then the number.
     */
    public ReturnGoodsReason(String reasonContent,String reasonNumber) {
        this.reasonContent = reasonContent;
        this.reasonNumber = reasonNumber;
    }

    public String getReasonContent() {
        return reasonContent;
    }

    public void setReasonContent(String reasonContent) {
        this.reasonContent = reasonContent;
    }

    public String getReasonNumber() {
        return reasonNumber;
    }

    public void setReasonNumber(String reasonNumber) {
        this.reasonNumber = reasonNumber;
    }

}
