package com.talnetra.fx.ui.details.enty;

/**
 * One comment filter tag of a product: its name, how many comments it has, and the request key
 * (code) that selects it.
 */
public class CommentCountBean {
    private String code;
    private String name;
    private int count;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
