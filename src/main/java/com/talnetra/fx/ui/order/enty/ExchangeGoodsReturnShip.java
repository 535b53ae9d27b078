/*
 * A read-only pair of a courier's code and display name; with no setters or constructor, only
 * reflection can fill the private fields.
 */
package com.talnetra.fx.ui.order.enty;

/**
 * 可选的退货快递公司
 */
public class ExchangeGoodsReturnShip {
    private String shipCode;
    private String shipName;

    public String getShipCode() {
        return shipCode;
    }

    public String getShipName() {
        return shipName;
    }
}
