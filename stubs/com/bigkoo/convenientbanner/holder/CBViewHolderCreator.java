// Stand-in for the ConvenientBanner library, which no registry serves: makes the holder for a page layout.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
