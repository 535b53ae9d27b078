/*
 * Wraps the list of poster entries for the invite page, each ConfigBeanBean carrying one image
 * string; getConfigBean returns null when no list was set.
 */
package com.talnetra.fx.ui.me.enty;

import java.util.List;

/**
 * 邀请好友页面的海报配置
 */
public class ConfigBean {
    private List<ConfigBeanBean> configBean;

    public List<ConfigBeanBean> getConfigBean() {
        return configBean;
    }

    public static class ConfigBeanBean {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
