// Stand-in for the FloatWindow library, which no registry serves.
package com.yhao.floatwindow;

public final class FloatWindow {
    private FloatWindow() {
    }

    /** The float window made earlier, or null. The app never makes one, so this is always null. */
    public static IFloatWindow get() {
        return null;
    }
}
