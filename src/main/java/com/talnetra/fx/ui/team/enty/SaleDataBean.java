/*
 * One sales order with its header fields and the goods lines held in list. Every field is read
 * through a getter, and nothing in this class sets or derives any value.
 */
package com.talnetra.fx.ui.team.enty;

import java.util.List;

/**
 * 一笔销售订单及其商品
 */
public class SaleDataBean {
    private String orderNo;
    private String nickname;
    private double totalFee;
    private String addTime;
    private List<ListBean> list;

    public String getOrderNo() {
        return orderNo;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * totalFee is a double, so it is stored as binary floating point and not as exact cents.
     */
    public double getTotalFee() {
        return totalFee;
    }

    public String getAddTime() {
        return addTime;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One goods line of the order. It carries its own orderNo, and goodsNum and goodsPrice give
     * that line's quantity and unit price; no line total is computed here.
     */
    public static class ListBean {
        private String orderNo;
        private String brandCode;
        private String classTypeName;
        private String goodsName;
        private int goodsNum;
        private double goodsPrice;
        private String picPath;

        public String getOrderNo() {
            return orderNo;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public String getClassTypeName() {
            return classTypeName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public String getPicPath() {
            return picPath;
        }
    }
}
