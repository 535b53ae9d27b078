// Stand-in for the MagicIndicator library, which no registry serves: a title view of CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    /**
     * How much of the title shows as selected: 0 none, 1 all. fromLeft tells which side the
     * selected part starts from while a page scroll is under way.
     */
    void onSelectedPart(float part, boolean fromLeft);

    /** Width of the drawn text, for indicators that follow the text. */
    int getContentWidth();
}
