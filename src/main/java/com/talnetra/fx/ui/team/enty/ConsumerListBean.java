/*
 * A page of consumers with a record total and its result entries; each entry inherits the user
 * fields of PusherListBean.ResultsBean and adds two recent-activity fields, all read through
 * getters only.
 */
package com.talnetra.fx.ui.team.enty;

import java.util.List;

/**
 * 消费者列表
 */
public class ConsumerListBean {
    private int totalRecord;
    private List<ResultsBean> results;

    public int getTotalRecord() {
        return totalRecord;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * 一个消费者, 用户信息同推手列表
     */
    public static class ResultsBean extends PusherListBean.ResultsBean {
        private String latelySeeGood; // 近日浏览的商品
        private int latelyAddBuy; // 近日加购数

        public String getLatelySeeGood() {
            return latelySeeGood;
        }

        public int getLatelyAddBuy() {
            return latelyAddBuy;
        }
    }
}
