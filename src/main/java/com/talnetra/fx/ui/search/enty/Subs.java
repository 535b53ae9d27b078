/*
 * Holds one node of a category tree: its id, name and depth, its child nodes, and checked and
 * expanded flags, exposed through plain getters and setters.
 */
package com.talnetra.fx.ui.search.enty;

import java.io.Serializable;
import java.util.List;

/**
 * A category of the search filter with its sub-categories. level 0 is a first-level category.
 * checked and expanded are local view state.
 */
public class Subs implements Serializable {
    private int cateId;
    private String cateName;
    private int level;
    /**
     * Child nodes of the same type, so the tree can nest to any depth; it is null until setSubs is
     * called.
     */
    private List<Subs> subs;
    private boolean checked;
    private boolean expanded;

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public int getLevel() {
        return level;
    }

    public List<Subs> getSubs() {
        return subs;
    }

    public void setSubs(List<Subs> subs) {
        this.subs = subs;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
