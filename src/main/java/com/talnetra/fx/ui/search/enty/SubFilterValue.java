package com.talnetra.fx.ui.search.enty;

import java.io.Serializable;

/**
 * One value of a search filter: its display name and the code sent back when it is chosen.
 * checked is the local selection state.
 */
public class SubFilterValue implements Serializable {
    private String name;
    private String code;
    private boolean checked;

    public SubFilterValue() {
    }

    public SubFilterValue(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
