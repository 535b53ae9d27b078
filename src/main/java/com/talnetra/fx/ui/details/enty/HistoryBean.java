package com.talnetra.fx.ui.details.enty;

import com.talnetra.fx.ui.home.enty.SearchStoreGoodsInfo;

/**
 * The user's recently viewed products. Nothing requests it yet; its rows have the fields of a
 * product search row.
 */
public class HistoryBean {

    public static class ListBean extends SearchStoreGoodsInfo {
    }
}
