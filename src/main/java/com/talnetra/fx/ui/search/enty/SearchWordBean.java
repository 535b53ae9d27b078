package com.talnetra.fx.ui.search.enty;

/**
 * A search word, from the server's suggestions or the local search history.
 */
public class SearchWordBean {
    private String word;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
