/*
 * Extends the order goods row with businessName and extends its parcel format by writing that one
 * string after all of the parent's fields.
 */
package com.talnetra.fx.ui.order.enty;

import android.os.Parcel;

/**
 * 售后单中的商品, 比订单商品多一个商家名称
 */
public class OrderReturnItemsBean extends OrderInfoItemsBean {
    private String businessName;

    public String getBusinessName() {
        return businessName;
    }

    public OrderReturnItemsBean() {
    }

    /**
     * super(in) must run first because the parent's fields come first in the Parcel; reading
     * businessName after them matches writeToParcel below.
     */
    protected OrderReturnItemsBean(Parcel in) {
        super(in);
        businessName = in.readString();
    }

    /**
     * This CREATOR hides the parent's, so a Parcel written by this class must be read back through
     * OrderReturnItemsBean.CREATOR for businessName to be read.
     */
    public static final Creator<OrderReturnItemsBean> CREATOR = new Creator<OrderReturnItemsBean>() {
        @Override
        public OrderReturnItemsBean createFromParcel(Parcel in) {
            return new OrderReturnItemsBean(in);
        }

        @Override
        public OrderReturnItemsBean[] newArray(int size) {
            return new OrderReturnItemsBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(businessName);
    }
}
