/*
 * Holds a listing response: several record counts, a month sales total and a list of per-person
 * rows. Each row in ResultsBean repeats the per-person counts and monthly sales of PusherDataBean.
 * It adds an id, a uid, profile fields, a login timestamp, an account identifier and a list of
 * tags. All members are plain accessors. The outer class is not Serializable but ResultsBean is,
 * so a single row can be serialized on its own while the whole listing cannot.
 */
package com.talnetra.fx.ui.team.enty;

import java.io.Serializable;
import java.util.List;

public class PusherListBean {

    /**
     * The three record counts are independent ints. Nothing here checks that totalRecord equals
     * results.size() or the sum of the other two counts.
     */
    private int myTotalRecord;
    private int relationTotalRecord;
    /**
     * A double that defaults to 0.0 when unset; it is not computed from the rows in results.
     */
    private double monthAllSale;
    private int totalRecord;
    /**
     * Null until setResults is called. The setter stores the given reference, so later changes to
     * that list show through getResults.
     */
    private List<ResultsBean> results;

    public int getMyTotalRecord() {
        return myTotalRecord;
    }

    public void setMyTotalRecord(int myTotalRecord) {
        this.myTotalRecord = myTotalRecord;
    }

    public int getRelationTotalRecord() {
        return relationTotalRecord;
    }

    public void setRelationTotalRecord(int relationTotalRecord) {
        this.relationTotalRecord = relationTotalRecord;
    }

    public double getMonthAllSale() {
        return monthAllSale;
    }

    public void setMonthAllSale(double monthAllSale) {
        this.monthAllSale = monthAllSale;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * Static nested and Serializable. A row serializes only if the List passed to setUserTags is
     * itself serializable, because the field is typed as the List interface.
     */
    public static class ResultsBean implements Serializable {

        private String id;
        private String uid;
        private String avatarUrl;
        private String nickName;
        /**
         * Defaults to 0 when unset and has no range check.
         */
        private int level;
        /**
         * A String rather than a boolean, so this class accepts any value and parses none.
         */
        private String isNewUser;
        /**
         * A long that defaults to 0 when unset; this class does not fix its unit.
         */
        private long lastlogintime;
        private String pusherCity;
        private String pusherType;
        private int consumerTotal;
        private int pusherTotal;
        private int consumerNewAdd;
        private int pusherNewAdd;
        private int activeConsumer;
        /**
         * Both monthly sale amounts default to 0.0 when unset.
         */
        private double pusherMonthSale;
        private double newAddPusherMonthSale;
        private String userWechatNo;//用户的微信号
        private List<String> userTags;//用户的标签
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserWechatNo() {
            return userWechatNo;
        }

        public void setUserWechatNo(String userWechatNo) {
            this.userWechatNo = userWechatNo;
        }
        public long getLastlogintime() {
            return lastlogintime;
        }

        public void setLastlogintime(long lastlogintime) {
            this.lastlogintime = lastlogintime;
        }
        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getIsNewUser() {
            return isNewUser;
        }

        public void setIsNewUser(String isNewUser) {
            this.isNewUser = isNewUser;
        }

        public String getPusherCity() {
            return pusherCity;
        }

        public void setPusherCity(String pusherCity) {
            this.pusherCity = pusherCity;
        }

        public String getPusherType() {
            return pusherType;
        }

        public void setPusherType(String pusherType) {
            this.pusherType = pusherType;
        }

        public int getConsumerTotal() {
            return consumerTotal;
        }

        public void setConsumerTotal(int consumerTotal) {
            this.consumerTotal = consumerTotal;
        }

        public int getPusherTotal() {
            return pusherTotal;
        }

        public void setPusherTotal(int pusherTotal) {
            this.pusherTotal = pusherTotal;
        }

        public int getConsumerNewAdd() {
            return consumerNewAdd;
        }

        public void setConsumerNewAdd(int consumerNewAdd) {
            this.consumerNewAdd = consumerNewAdd;
        }

        public int getPusherNewAdd() {
            return pusherNewAdd;
        }

        public void setPusherNewAdd(int pusherNewAdd) {
            this.pusherNewAdd = pusherNewAdd;
        }

        public int getActiveConsumer() {
            return activeConsumer;
        }

        public void setActiveConsumer(int activeConsumer) {
            this.activeConsumer = activeConsumer;
        }

        public double getPusherMonthSale() {
            return pusherMonthSale;
        }

        public void setPusherMonthSale(double pusherMonthSale) {
            this.pusherMonthSale = pusherMonthSale;
        }

        public double getNewAddPusherMonthSale() {
            return newAddPusherMonthSale;
        }

        public void setNewAddPusherMonthSale(double newAddPusherMonthSale) {
            this.newAddPusherMonthSale = newAddPusherMonthSale;
        }

        public List<String> getUserTags() {
            return userTags;
        }

        /**
         * Stores the reference without copying, so the caller and this row share one list.
         */
        public void setUserTags(List<String> userTags) {
            this.userTags = userTags;
        }
    }
}
