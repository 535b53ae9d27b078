/*
 * Keeps a row's binding, the last bound item, its position and a context taken from the binding's
 * root view. The two-argument setData stores the item and position, then calls the one-argument
 * hook that subclasses override.
 */
package com.talnetra.fx.dbase;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T, B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    protected int position;
    protected T bean;
    protected B binding;
    protected Context context;

    public BaseViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
        context = binding.getRoot().getContext();
    }

    public void setData(T bean, int position) {
        this.bean = bean;
        this.position = position;
        // The fields are set before this hook runs, so overrides can read bean and position.
        setData(bean);
    }

    //复写
    public void setData(T bean) {

    }

}
