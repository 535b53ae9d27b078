/*
 * Groups the three parts of a return detail reply: a ReturnGoodsDetailBean, a list of
 * ExchangeGoodsReturnShip entries and a ReturnInfoBean, each with a plain getter and setter.
 */
package com.talnetra.fx.ui.order.enty;

import java.util.List;

public class ReturnGoodsDetailResponse {
    private ReturnGoodsDetailBean info;
    /**
     * Null until setShipList runs; the getter returns the stored list itself, so callers share one
     * instance.
     */
    private List<ExchangeGoodsReturnShip> shipList;
    private ReturnInfoBean returnInfo;

    public ReturnGoodsDetailBean getInfo() {
        return info;
    }

    public void setInfo(ReturnGoodsDetailBean info) {
        this.info = info;
    }

    public List<ExchangeGoodsReturnShip> getShipList() {
        return shipList;
    }

    public void setShipList(List<ExchangeGoodsReturnShip> shipList) {
        this.shipList = shipList;
    }

    public ReturnInfoBean getReturnInfo() {
        return returnInfo;
    }

    public void setReturnInfo(ReturnInfoBean returnInfo) {
        this.returnInfo = returnInfo;
    }
}
