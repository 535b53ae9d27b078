/*
 * Holds a table of strings as a list of rows, each row a list; null until setSizeTable is called.
 */
package com.talnetra.fx.ui.details.enty;

import java.util.List;

public class SizeTableBean {

    private List<List<String>> sizeTable;

    public List<List<String>> getSizeTable() {
        return sizeTable;
    }

    public void setSizeTable(List<List<String>> sizeTable) {
        this.sizeTable = sizeTable;
    }
}
