package com.talnetra.fx.ui.home.enty;

/**
 * One row of a rebuilt adapter list: the row's data object, its view type and the position of
 * the group it belongs to (some adapters use the position as a state flag).
 */
public class RebuilderBean {
    public Object o;
    public int itemViewType;
    public int groupPosition;

    public RebuilderBean(Object o, int itemViewType, int groupPosition) {
        this.o = o;
        this.itemViewType = itemViewType;
        this.groupPosition = groupPosition;
    }
}
