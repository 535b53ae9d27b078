/*
 * One goods row of an order, readable through getters and passable between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor walk the same fifteen fields in the same
 * order, ten strings, then four ints, then refundStatus, and a Parcel carries no field names, so
 * the two must always change together. OrderReturnItemsBean appends its own field after these by
 * chaining to the same pair, which ties the subclass to this order too. refundStatus is the only
 * field with a setter.
 */
package com.talnetra.fx.ui.order.enty;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单商品
 */
public class OrderInfoItemsBean implements Parcelable {
    private String tid;
    private String oid;
    private String itemId;
    private String shopId;
    private String brandName;
    private String title;
    private String picPath;
    private String skuPropertiesName;
    /**
     * Price and payment stay strings; nothing here computes one from the other or from num.
     */
    private String price;
    private String payment;
    private int num;
    private int isPresent; // 赠品标识, 0 为非赠品
    /**
     * isRefund and isReview are ints, not booleans, and read 0 when not filled.
     */
    private int isRefund;
    private int isReview;
    private String refundStatus; // 售后状态, NO_REFUND 为未申请

    public String getTid() {
        return tid;
    }

    public String getOid() {
        return oid;
    }

    public String getItemId() {
        return itemId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getTitle() {
        return title;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getSkuPropertiesName() {
        return skuPropertiesName;
    }

    public String getPrice() {
        return price;
    }

    public String getPayment() {
        return payment;
    }

    public int getNum() {
        return num;
    }

    public int getIsPresent() {
        return isPresent;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public int getIsReview() {
        return isReview;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    /**
     * The only mutator, so the after-sales state of an existing row can change while every other
     * field stays as received.
     */
    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    /**
     * Leaves every field null or 0; OrderReturnItemsBean's empty constructor reaches this one
     * through its implicit super() call.
     */
    public OrderInfoItemsBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel is a flat stream, so
     * one swapped pair of lines makes every later read return the wrong field. It is protected so
     * the subclass can chain to it before reading its own field.
     */
    protected OrderInfoItemsBean(Parcel in) {
        tid = in.readString();
        oid = in.readString();
        itemId = in.readString();
        shopId = in.readString();
        brandName = in.readString();
        title = in.readString();
        picPath = in.readString();
        skuPropertiesName = in.readString();
        price = in.readString();
        payment = in.readString();
        num = in.readInt();
        isPresent = in.readInt();
        isRefund = in.readInt();
        isReview = in.readInt();
        refundStatus = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates and
     * fills no elements.
     */
    public static final Creator<OrderInfoItemsBean> CREATOR = new Creator<OrderInfoItemsBean>() {
        @Override
        public OrderInfoItemsBean createFromParcel(Parcel in) {
            return new OrderInfoItemsBean(in);
        }

        @Override
        public OrderInfoItemsBean[] newArray(int size) {
            return new OrderInfoItemsBean[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags goes unused, since only strings and ints are written and no nested Parcelable needs
     * them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tid);
        dest.writeString(oid);
        dest.writeString(itemId);
        dest.writeString(shopId);
        dest.writeString(brandName);
        dest.writeString(title);
        dest.writeString(picPath);
        dest.writeString(skuPropertiesName);
        dest.writeString(price);
        dest.writeString(payment);
        dest.writeInt(num);
        dest.writeInt(isPresent);
        dest.writeInt(isRefund);
        dest.writeInt(isReview);
        dest.writeString(refundStatus);
    }
}
