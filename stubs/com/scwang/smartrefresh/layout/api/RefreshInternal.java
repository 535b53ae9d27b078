// Stand-in for the SmartRefreshLayout v1 library, which no registry serves: what the layout asks of a header or footer.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    int STATE_PULL = 0;
    int STATE_RELEASE = 1;
    int STATE_WORKING = 2;
    int STATE_DONE = 3;
    int STATE_NO_MORE = 4;

    View getView();

    /** Shows one of the STATE_ values. */
    void onStateChanged(int state);
}
