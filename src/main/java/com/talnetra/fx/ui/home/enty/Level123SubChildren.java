/*
 * Holds one third-level category, using the same category type as the first and second levels.
 */
package com.talnetra.fx.ui.home.enty;

/**
 * A third-level category.
 */
public class Level123SubChildren {
    private Level1Classify mallExtendCategory;

    public Level1Classify getMallExtendCategory() {
        return mallExtendCategory;
    }
}
