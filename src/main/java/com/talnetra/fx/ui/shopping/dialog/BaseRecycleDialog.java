package com.talnetra.fx.ui.shopping.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnetra.fx.R;
import com.talnetra.fx.databinding.DialogBaseRecycleLayoutBinding;
import com.talnetra.fx.dbase.BaseBottomDialog;

/**
 * Bottom dialog of the cart showing a vertical list (dialog_base_recycle_layout) above one button.
 * Subclasses set the list's adapter and handle the button.
 */
abstract class BaseRecycleDialog extends BaseBottomDialog<DialogBaseRecycleLayoutBinding> {

    BaseRecycleDialog(Context context) {
        super(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
        binding.button.setOnClickListener(this);
    }

    protected abstract void onButtonClicked();

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.button) {
            onButtonClicked();
        }
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.dialog_base_recycle_layout;
    }
}
