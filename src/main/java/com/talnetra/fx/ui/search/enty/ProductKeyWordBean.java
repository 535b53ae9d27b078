/*
 * Holds the list of search keyword entries; the list is null until set.
 */
package com.talnetra.fx.ui.search.enty;

import java.util.List;

/**
 * 搜索关键词
 */
public class ProductKeyWordBean {

    List<SearchWordBean> key;

    public List<SearchWordBean> getKey() {
        return key;
    }

    public void setKey(List<SearchWordBean> key) {
        this.key = key;
    }

}
