/*
 * Holds one second-level category and its third-level children as parsed data; each getter returns
 * its stored field as it is.
 */
package com.talnetra.fx.ui.home.enty;

import java.util.List;

/**
 * A second-level category with its third-level children.
 */
public class Level123Children {
    private Level1Classify mallExtendCategory;
    private List<Level123SubChildren> children;

    public Level1Classify getMallExtendCategory() {
        return mallExtendCategory;
    }

    public List<Level123SubChildren> getChildren() {
        return children;
    }
}
