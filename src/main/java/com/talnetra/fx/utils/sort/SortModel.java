/*
 * Holds a name, its grouping letter and a checked flag for one entry of a letter-indexed list; the
 * fields have only getters here.
 */
package com.talnetra.fx.utils.sort;

/**
 * 按首字母分组排序的列表项
 */
public class SortModel {

    private String name;
    private String sortLetters;
    private boolean isChecked;

    public String getName() {
        return name;
    }

    /**
     * 分组字母，如 "A"、"#"
     */
    public String getSortLetters() {
        return sortLetters;
    }

    public boolean isChecked() {
        return isChecked;
    }
}
