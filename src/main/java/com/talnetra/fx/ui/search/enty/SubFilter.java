package com.talnetra.fx.ui.search.enty;

import java.io.Serializable;
import java.util.List;

/**
 * One search filter (e.g. code "brand", "tag") with its values. showName is the chosen value's
 * name, set locally.
 */
public class SubFilter implements Serializable {
    private String code;
    private String name;
    private String showName;
    private List<SubFilterValue> values;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public List<SubFilterValue> getValues() {
        return values;
    }
}
