package com.talnetra.fx.ui.home.enty;

import java.util.ArrayList;

/**
 * One group of a grouped list: whether it shows a header, and its child rows.
 */
public class GroupEntity {
    private boolean hasHeader;
    private ArrayList<RebuilderBean> children;

    public GroupEntity(boolean hasHeader, ArrayList<RebuilderBean> children) {
        this.hasHeader = hasHeader;
        this.children = children;
    }

    public boolean isHasHeader() {
        return hasHeader;
    }

    public ArrayList<RebuilderBean> getChildren() {
        return children;
    }
}
