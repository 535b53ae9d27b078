/*
 * Binds each row of a single-holder-type adapter by handing the holder its list item and that
 * item's position.
 */
package com.talnetra.fx.dbase;

import java.util.List;

/**
 * 单一vh的列表
 */
public abstract class BaseSingleHolderAdapter<T, VH extends BaseViewHolder> extends BaseRecyclerAdapter<T, VH> {

    public BaseSingleHolderAdapter(List<T> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // position must be within the size of the inherited list.
        holder.setData(list.get(position), position);
    }
}
