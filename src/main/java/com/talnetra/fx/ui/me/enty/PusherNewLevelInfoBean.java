/*
 * Combines the user's current level, a PusherLevelInfoVoBean built on LevelDetailBean, with a list
 * of per-level upgrade rules. Each ConfigListBean pairs its thresholds with condition strings and
 * carries first and second commission ratios for that level. Because configList is ordered by
 * level, a screen can pick one level's rules by position.
 */
package com.talnetra.fx.ui.me.enty;

import java.util.List;

/**
 * 推手等级信息及各等级的升级条件
 */
public class PusherNewLevelInfoBean {
    private PusherLevelInfoVoBean pusherLevelInfoVo;
    private List<ConfigListBean> configList; // 按等级排列

    public PusherLevelInfoVoBean getPusherLevelInfoVo() {
        return pusherLevelInfoVo;
    }

    public List<ConfigListBean> getConfigList() {
        return configList;
    }

    public static class PusherLevelInfoVoBean extends LevelDetailBean {
        private double totalComission; // 累计佣金
        private int totalInviterNum; // 下级推手数

        public double getTotalComission() {
            return totalComission;
        }

        public int getTotalInviterNum() {
            return totalInviterNum;
        }
    }

    public static class ConfigListBean {
        /**
         * Each threshold has its own condition string naming the comparison; commissionA and
         * commissionB are amounts, inviterNumB a head count.
         */
        private double commissionA;
        /**
         * With a threshold of 1000 and gte, exactly 1000 meets the condition.
         */
        private String commissionACondition; // gte 为大于等于
        private double commissionB;
        private String commissionBCondition;
        private int inviterNumB;
        private String inviterNumBCondition;
        /**
         * Two commission ratios per level, both doubles.
         */
        private double firstCommissionRatio;
        private double secondCommissionRatio;

        public double getCommissionA() {
            return commissionA;
        }

        public String getCommissionACondition() {
            return commissionACondition;
        }

        public double getCommissionB() {
            return commissionB;
        }

        public String getCommissionBCondition() {
            return commissionBCondition;
        }

        public int getInviterNumB() {
            return inviterNumB;
        }

        public String getInviterNumBCondition() {
            return inviterNumBCondition;
        }

        public double getFirstCommissionRatio() {
            return firstCommissionRatio;
        }

        public double getSecondCommissionRatio() {
            return secondCommissionRatio;
        }
    }
}
