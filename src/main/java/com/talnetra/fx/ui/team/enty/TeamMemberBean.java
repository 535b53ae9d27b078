/*
 * Data of the team member page: userVo describes the user themself and userSalesVoList the members
 * with their sales. UserVoBean is read-only, while UserSalesVoListBean has a setter for every
 * field and implements Serializable, so a member can be filled in locally and written out with
 * Java serialization.
 */
package com.talnetra.fx.ui.team.enty;

import java.io.Serializable;
import java.util.List;

/**
 * 团队成员: 自己及成员销售列表
 */
public class TeamMemberBean {
    private UserVoBean userVo;
    private List<UserSalesVoListBean> userSalesVoList;

    public UserVoBean getUserVo() {
        return userVo;
    }

    public List<UserSalesVoListBean> getUserSalesVoList() {
        return userSalesVoList;
    }

    public static class UserVoBean {
        private int id;
        private String uid;
        private String nickName;
        private String avatarUrl;
        /**
         * type is a String here but an int in UserSalesVoListBean, so it compares as text, for
         * example "1".equals(getType()), not as a number.
         */
        private String type; // 1 推手, 4 品牌官

        public int getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * A member row whose every field has a plain getter and setter with no checks, so any value,
     * null included, is stored as given.
     */
    public static class UserSalesVoListBean implements Serializable {
        private int id;
        private String uid;
        private String nickName;
        private String avatarUrl;
        private String mobile;
        /**
         * An int here, unlike the String type of UserVoBean, so the same role is 4 here and "4"
         * there.
         */
        private int type; // 1 推手, 4 品牌官
        private int level;
        /**
         * createTime and lastlogintime are kept as the text received; nothing here parses them
         * into dates.
         */
        private String createTime;
        private String lastlogintime;
        /**
         * A double, so totals are stored as binary floating point and not as exact amounts.
         */
        private double totalSales;
        /**
         * Nothing in this class derives it from nickName; it stays null until setFirstLetter is
         * called.
         */
        private String firstLetter; // 排序用的首字母

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLastlogintime() {
            return lastlogintime;
        }

        public void setLastlogintime(String lastlogintime) {
            this.lastlogintime = lastlogintime;
        }

        public double getTotalSales() {
            return totalSales;
        }

        public void setTotalSales(double totalSales) {
            this.totalSales = totalSales;
        }

        public String getFirstLetter() {
            return firstLetter;
        }

        public void setFirstLetter(String firstLetter) {
            this.firstLetter = firstLetter;
        }
    }
}
