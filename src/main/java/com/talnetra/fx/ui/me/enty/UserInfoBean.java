/*
 * Profile-page data in four parts: a package count, the user's own profile UserVoBean, the upline
 * SupUserVoBean built on SupUserBean, and account figures UserAccountVoBean built on
 * PusherDataBean.UserAccountBean. UserVoBean in turn nests OrderStatusCount with order counts per
 * stage. The outer class lets only userVo be replaced; the other parts are read-only.
 */
package com.talnetra.fx.ui.me.enty;

import com.talnetra.fx.ui.team.enty.PusherDataBean;

/**
 * 个人中心信息
 */
public class UserInfoBean {
    private int packageCount; // 活动优惠券数
    private UserVoBean userVo;
    private SupUserVoBean supUserVo;
    private UserAccountVoBean userAccountVo;

    public int getPackageCount() {
        return packageCount;
    }

    public UserVoBean getUserVo() {
        return userVo;
    }

    /**
     * The one setter of the outer class, swapping in a new profile while the upline and account
     * parts stay as they are.
     */
    public void setUserVo(UserVoBean userVo) {
        this.userVo = userVo;
    }

    public SupUserVoBean getSupUserVo() {
        return supUserVo;
    }

    public UserAccountVoBean getUserAccountVo() {
        return userAccountVo;
    }

    public static class UserVoBean {
        /**
         * id and uid are separate strings; only id has a setter.
         */
        private String id;
        private String uid;
        private String nickName;
        private String avatarUrl;
        private String mobile;
        /**
         * gender is a String, so callers compare it with "0".equals(...) rather than ==.
         */
        private String gender; // 0 男, 1 女
        private String type; // 4 为品牌官
        private String inviterCode;
        private String userWeChatNo;
        /**
         * pusherLevel and pusherNewLevel are stored side by side; neither is derived from the
         * other here.
         */
        private int pusherLevel;
        private int pusherNewLevel;
        private int cardLnGroupNums;
        /**
         * The three mentor fields are separate from supUserVo in the outer class.
         */
        private String mentorName; // 导师
        private String mentorAvatarUrl;
        private String mentorWeChatNo;
        /**
         * Named ...Map but typed as the fixed OrderStatusCount class; null if absent.
         */
        private OrderStatusCount orderStatusCountMap;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getMobile() {
            return mobile;
        }

        public String getGender() {
            return gender;
        }

        public String getType() {
            return type;
        }

        public String getInviterCode() {
            return inviterCode;
        }

        public String getUserWeChatNo() {
            return userWeChatNo;
        }

        public int getPusherLevel() {
            return pusherLevel;
        }

        public int getPusherNewLevel() {
            return pusherNewLevel;
        }

        public int getCardLnGroupNums() {
            return cardLnGroupNums;
        }

        public String getMentorName() {
            return mentorName;
        }

        public String getMentorAvatarUrl() {
            return mentorAvatarUrl;
        }

        public String getMentorWeChatNo() {
            return mentorWeChatNo;
        }

        public OrderStatusCount getOrderStatusCountMap() {
            return orderStatusCountMap;
        }

        /**
         * Order counts per stage; each int defaults to 0, so a missing count reads as zero orders.
         */
        public static class OrderStatusCount {
            private int waitPayCount;
            private int waitShipCount;
            private int waitReceiveCount;
            private int waitComment;
            private int refundCount;

            public int getWaitPayCount() {
                return waitPayCount;
            }

            public int getWaitShipCount() {
                return waitShipCount;
            }

            public int getWaitReceiveCount() {
                return waitReceiveCount;
            }

            public int getWaitComment() {
                return waitComment;
            }

            public int getRefundCount() {
                return refundCount;
            }
        }
    }

    /**
     * Reuses SupUserBean's fields under a name local to this response.
     */
    public static class SupUserVoBean extends SupUserBean {
    }

    /**
     * Reuses PusherDataBean.UserAccountBean's fields under a name local to this response.
     */
    public static class UserAccountVoBean extends PusherDataBean.UserAccountBean {
    }
}
