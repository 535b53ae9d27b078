/*
 * Wraps a ReturnGoodsReason together with a checked flag, so that a reason can carry a selected
 * state alongside its content.
 */
package com.talnetra.fx.ui.order.enty;

import java.io.Serializable;

public class ReturnGoodsReasonForDialog implements Serializable {
    private static final long serialVersionUID = 8984350821660215411L;
    private ReturnGoodsReason returnGoodsReason;
    /**
     * Defaults to false and is reached only through isChecked and setChecked.
     */
    private boolean isChecked;

    public ReturnGoodsReason getReturnGoodsReason() {
        return returnGoodsReason;
    }

    public void setReturnGoodsReason(ReturnGoodsReason returnGoodsReason) {
        this.returnGoodsReason = returnGoodsReason;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
