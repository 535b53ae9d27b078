/*
 * Serializable pair of a filter code and the sub-filter chosen under it; the fields are
 * package-visible and have no defaults.
 */
package com.talnetra.fx.ui.search.enty;

import java.io.Serializable;

public class FilterSelected implements Serializable {
    String code;
    SubFilter subFilter;




    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public SubFilter getSubFilter() {
        return subFilter;
    }

    public void setSubFilter(SubFilter subFilter) {
        this.subFilter = subFilter;
    }
}
