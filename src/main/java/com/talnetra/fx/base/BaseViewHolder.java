package com.talnetra.fx.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain base holder of the RecyclerView adapters.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
