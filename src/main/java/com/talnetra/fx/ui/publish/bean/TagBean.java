package com.talnetra.fx.ui.publish.bean;

/**
 * A selectable tag: a material tag from the server, or a local picture row whose name is its
 * path and whose checked flag tells that its upload finished.
 */
public class TagBean {
    private long tagId;
    private String name;
    private boolean checked;

    public long getTagId() {
        return tagId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
