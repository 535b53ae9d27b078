package com.talnetra.fx.ui.shopping.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.DialogBaseRecycleLayoutBinding;
import com.talnetra.fx.dbase.BaseBottomDialog;

/**
 * Bottom dialog of the cart showing a vertical list above one "确定" button, both added in code to
 * dialog_base_recycle_layout. Subclasses set the list's adapter and handle the button.
 */
abstract class BaseRecycleDialog extends BaseBottomDialog<DialogBaseRecycleLayoutBinding> {

    protected final RecyclerView recyclerView;
    protected final TextView button;

    BaseRecycleDialog(Context context) {
        super(context);
        ViewGroup root = (ViewGroup) binding.getRoot();
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new SpaceItemDecoration());
        // Half the screen, so the button stays inside the dialog (80% of the screen) however long
        // the list is.
        root.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getAppScreenHeight() / 2));
        button = createButton(context, "确定");
        button.setOnClickListener(this);
        root.addView(button);
    }

    /**
     * Full-width black button with white text.
     */
    static TextView createButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.BLACK);
        button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44)));
        return button;
    }

    protected abstract void onButtonClicked();

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == button) {
            onButtonClicked();
        }
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.dialog_base_recycle_layout;
    }
}
