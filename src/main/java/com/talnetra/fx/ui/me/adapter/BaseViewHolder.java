package com.talnetra.fx.ui.me.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain base holder for the holders in this package.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
