/*
 * Lets holders in this package extend the shared base view holder.
 */
package com.talnetra.fx.ui.me.adapter;

import android.view.View;

public class BaseViewHolder extends com.talnetra.fx.base.BaseViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
