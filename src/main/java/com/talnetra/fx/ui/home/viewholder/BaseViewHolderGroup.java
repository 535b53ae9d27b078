/*
 * Holder base for the grouped adapter library that binds annotated fields via ButterKnife as soon
 * as it is constructed.
 */
package com.talnetra.fx.ui.home.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class BaseViewHolderGroup extends BaseViewHolder{

    public BaseViewHolderGroup ( View itemView ) {
        super(itemView);
       // Subclass fields are bound here, before the subclass constructor body runs.
       ButterKnife.bind(this, itemView);
    }
}
