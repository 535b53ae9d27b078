/*
 * Holds one shipping address: the recipient, region codes and names at province, city and district
 * level, the street address, a default flag, a shipping fee and a selection flag. Being
 * Serializable, a whole address can be put into an Intent extra or Bundle. checked is the only
 * field with a setter, so a list can mark its selected address in place.
 */
package com.talnetra.fx.ui.me.enty;

import java.io.Serializable;

/**
 * 收货地址
 */
public class AddressBean implements Serializable {
    /**
     * An int, so it reads 0 when no value was supplied.
     */
    private int addressId;
    private String consignee;
    private String mobile;
    /**
     * Each region level has a code and a display name; codes are Strings, so leading zeros are
     * kept.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String address;
    private boolean isdefault;
    private double shippingFee; // 运费
    private boolean checked; // 是否选中

    public int getAddressId() {
        return addressId;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getAddress() {
        return address;
    }

    public boolean isIsdefault() {
        return isdefault;
    }

    public double getShippingFee() {
        return shippingFee;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Only mutator of the class; the address fields themselves have no setters.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
