package com.talnetra.fx.ui.search.enty;

/**
 * A brand page a search word leads to; wapUrl is the page opened.
 */
public class SearchBrandData {
    private String wapUrl;

    public String getWapUrl() {
        return wapUrl;
    }
}
