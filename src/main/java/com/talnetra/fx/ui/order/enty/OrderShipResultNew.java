/*
 * Packages and tracking are kept apart: srvList maps a waybill number to its trace entries, so a
 * package's trace is found by looking up its invoiceNo, and a number with no key gives null from
 * get.
 */
package com.talnetra.fx.ui.order.enty;

import java.util.List;
import java.util.Map;

/**
 * 订单物流: 各包裹, 收货地址, 以及按物流单号分组的物流轨迹
 */
public class OrderShipResultNew {
    private String receiveAddress;
    private List<OrderShipNew> orderShipInfo;
    private Map<String, List<TrackInfo>> srvList;

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public List<OrderShipNew> getOrderShipInfo() {
        return orderShipInfo;
    }

    public Map<String, List<TrackInfo>> getSrvList() {
        return srvList;
    }
}
