// Stand-in for the zxing-library scanner, which no registry serves.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public final class ZXingLibrary {
    private ZXingLibrary() {
    }

    /** The stand-in CaptureActivity draws no camera preview, so there is no display to set up. */
    public static void initDisplayOpinion(Context context) {
    }
}
