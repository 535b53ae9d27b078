/*
 * Where and to whom a returned item goes: a contact id, a phone number and one address string, all
 * read-only and null when not filled.
 */
package com.talnetra.fx.ui.order.enty;

/**
 * 退货收件信息
 */
public class ReturnInfoBean {
    private String managerId;
    private String telephone;
    private String returnGoodsAddress;

    public String getManagerId() {
        return managerId;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getReturnGoodsAddress() {
        return returnGoodsAddress;
    }
}
