package com.talnetra.fx.ui.search.enty;

import java.io.Serializable;
import java.util.List;

/**
 * The filters offered for a search: the current category with its sub-categories, and the other
 * filters (brand, colour, size, price, ...).
 */
public class QueryFilter implements Serializable {
    private Subs currentCategory;
    private List<SubFilter> subFilters;

    public Subs getCurrentCategory() {
        return currentCategory;
    }

    public List<SubFilter> getSubFilters() {
        return subFilters;
    }
}
