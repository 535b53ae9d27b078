/*
 * Like count of a material plus avatar URLs of users who liked it; total and headImages are
 * separate fields, so the count need not equal the list length.
 */
package com.talnetra.fx.ui.me.enty;

import java.util.List;

/**
 * 素材的点赞数及点赞用户头像
 */
public class SourceLikeBean {
    private int total;
    private List<String> headImages;

    public int getTotal() {
        return total;
    }

    public List<String> getHeadImages() {
        return headImages;
    }
}
