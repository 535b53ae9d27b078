/*
 * Base RecyclerView adapter that owns the item list and redraws everything on each change.
 * Subclasses create holders through getHolderBinding and read items from list.
 */
package com.talnetra.fx.dbase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

/**
 * RecyclerView adapter over list; holders inflate their data-binding layout with getHolderBinding.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * The caller's list reference is kept as given and later changes go straight into it. It may
     * be null, which reads as zero items.
     */
    protected List<T> list;

    public BaseRecyclerAdapter(List<T> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items instead of failing.
        return list == null ? 0 : list.size();
    }

    public void resetList(List<T> list) {
        this.list = list;
        // Replaces the reference and redraws every row, because no per-item change is tracked.
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        // Appends into the current list in place, so list must be non-null and mutable; otherwise
        // addAll throws.
        list.addAll(items);
        notifyDataSetChanged();
    }

    protected ViewDataBinding getHolderBinding(ViewGroup parent, int layoutId) {
        // Inflates without attaching (false), because RecyclerView adds the holder's view itself.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
    }

    public boolean isEmpty(String msg) {
        // Whitespace-only text counts as empty, because the check trims before testing.
        return StringUtils.isTrimEmpty(msg);
    }

    public boolean isListEmpty(List<?> list) {
        return CollectionUtils.isEmpty(list);
    }
}
