/*
 * A package's waybill number, courier name and goods, passable between components as a Parcelable.
 * The goods list goes through OrderInfoItemsBean's own parcel code, so any change to that class's
 * field order carries through to here.
 */
package com.talnetra.fx.ui.order.enty;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 一个包裹的物流单号、快递名称和商品
 */
public class OrderShipNew implements Parcelable {
    private String invoiceNo;
    private String shippingName;
    private List<OrderInfoItemsBean> orderGoodsInfo;

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getShippingName() {
        return shippingName;
    }

    public List<OrderInfoItemsBean> getOrderGoodsInfo() {
        return orderGoodsInfo;
    }

    public OrderShipNew() {
    }

    /**
     * Reads in the same order as writeToParcel: the two strings, then the list.
     */
    protected OrderShipNew(Parcel in) {
        invoiceNo = in.readString();
        shippingName = in.readString();
        // createTypedArrayList pairs with writeTypedList below: it reads a length and then one
        // item per CREATOR call, and a list written as null is read back as null.
        orderGoodsInfo = in.createTypedArrayList(OrderInfoItemsBean.CREATOR);
    }

    public static final Creator<OrderShipNew> CREATOR = new Creator<OrderShipNew>() {
        @Override
        public OrderShipNew createFromParcel(Parcel in) {
            return new OrderShipNew(in);
        }

        @Override
        public OrderShipNew[] newArray(int size) {
            return new OrderShipNew[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(invoiceNo);
        dest.writeString(shippingName);
        dest.writeTypedList(orderGoodsInfo);
    }
}
