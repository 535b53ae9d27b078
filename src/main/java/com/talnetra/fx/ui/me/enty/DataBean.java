/*
 * Sample record for the earnings list that has setters but no getters. A parent row has an ID,
 * type and right-hand text, and childBean can link one child of the same type that supplies
 * left-hand text.
 */
package com.talnetra.fx.ui.me.enty;

/**
 * 收益列表的示例数据
 */
public class DataBean {
    private String ID;
    private int type;
    private String parentRightTxt;
    private String childLeftTxt;
    private DataBean childBean;

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setParentRightTxt(String parentRightTxt) {
        this.parentRightTxt = parentRightTxt;
    }

    public void setChildLeftTxt(String childLeftTxt) {
        this.childLeftTxt = childLeftTxt;
    }

    public void setChildBean(DataBean childBean) {
        this.childBean = childBean;
    }
}
