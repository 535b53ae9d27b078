package com.talnetra.fx.ui.home.enty;

import java.util.List;

/**
 * The second- and third-level categories under one first-level category.
 */
public class Level23Classify {
    private List<Level123Children> children;

    public List<Level123Children> getChildren() {
        return children;
    }
}
