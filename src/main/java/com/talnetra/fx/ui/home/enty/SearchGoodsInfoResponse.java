package com.talnetra.fx.ui.home.enty;

import java.util.ArrayList;

/**
 * One page of a product search: the total hit count and the products of the page.
 */
public class SearchGoodsInfoResponse {
    private int total;
    private ArrayList<SearchStoreGoodsInfo> list;

    public int getTotal() {
        return total;
    }

    public ArrayList<SearchStoreGoodsInfo> getList() {
        return list;
    }
}
