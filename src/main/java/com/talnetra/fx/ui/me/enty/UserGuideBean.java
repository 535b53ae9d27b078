/*
 * List of help entries, each a title with its content; getUserguide returns null when no list was
 * set.
 */
package com.talnetra.fx.ui.me.enty;

import java.util.List;

/**
 * 用户指南
 */
public class UserGuideBean {
    private List<UserguideBean> userguide;

    public List<UserguideBean> getUserguide() {
        return userguide;
    }

    public static class UserguideBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
