/*
 * Pairs a feedback type, whose only readable part is its name, with a checked flag; both are
 * read-only, so selection cannot be changed through this class.
 */
package com.talnetra.fx.ui.order.enty;

/**
 * 一种反馈类型及其选中状态
 */
public class FeedBackType {
    private TypeBean type;
    private boolean checked;

    public TypeBean getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public static class TypeBean {
        private String typeName;

        public String getTypeName() {
            return typeName;
        }
    }
}
