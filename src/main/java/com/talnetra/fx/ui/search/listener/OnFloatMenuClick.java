/*
 * Callbacks for opening filters, sorting a list position, and choosing a type.
 */
package com.talnetra.fx.ui.search.listener;

public interface OnFloatMenuClick {
    void openFilter();
    void filterSearch(Integer orderBy, Integer sort, int position);
    void chooseTypeClick();
}
