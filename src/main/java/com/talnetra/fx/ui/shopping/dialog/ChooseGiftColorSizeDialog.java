/*
 * Builds two rows of options in code, colours first and sizes second, from the gift's lists.
 * Options whose codes match the gift's current codes are preselected. A tap stores the tapped code
 * in colorCode or sizeCode and repaints only that row. The button checks that both codes are set
 * before handing them to the callback and closing.
 */
package com.talnetra.fx.ui.shopping.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.DialogChooseGiftColorSizeBinding;
import com.talnetra.fx.dbase.BaseBottomDialog;
import com.talnetra.fx.ui.shopping.bean.GiftBean;
import com.talnetra.fx.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Colour and size choice for a gift, starting from the codes already on it. Each row of choices
 * is built in code below dialog_choose_gift_color_size's label. The button passes the chosen
 * colour and size codes once both are chosen.
 */
public class ChooseGiftColorSizeDialog extends BaseBottomDialog<DialogChooseGiftColorSizeBinding> {

    private final ChooseStyleSizeCallback callback;
    private final TextView button;
    /**
     * Null until an option is chosen or preselected; the button will not finish while either code
     * is null.
     */
    private String colorCode;
    private String sizeCode;

    public ChooseGiftColorSizeDialog(Context context, GiftBean bean, ChooseStyleSizeCallback callback) {
        super(context);
        this.callback = callback;
        ViewGroup root = (ViewGroup) binding.getRoot();
        // One pair of name and code lists serves both rows. Clearing them afterwards does not
        // affect the colour row, because addOptions copies each code into its listener.
        List<String> names = new ArrayList<>();
        List<String> codes = new ArrayList<>();
        for (GiftBean.ColorListBean color : bean.getColorList()) {
            names.add(color.getSaleAttr1Value());
            codes.add(color.getSaleAttr1ValueCode());
        }
        // The gift's current colour counts only if it is among the listed codes. Otherwise this is
        // null and the user must pick a colour.
        colorCode = addOptions(root, names, codes, bean.getColorCode(), true);
        names.clear();
        codes.clear();
        for (GiftBean.SizeListBean size : bean.getSizeList()) {
            names.add(size.getSaleAttr2Value());
            codes.add(size.getSaleAttr2ValueCode());
        }
        sizeCode = addOptions(root, names, codes, bean.getSizeCode(), false);
        // Added last, so it sits below both option rows.
        button = BaseRecycleDialog.createButton(context, "确定");
        button.setOnClickListener(this);
        root.addView(button);
    }

    /**
     * Adds one row of single-choice options and returns the code already chosen among them, or
     * null. A tap selects the option and stores its code as the colour or the size.
     */
    private String addOptions(ViewGroup root, List<String> names, List<String> codes, String chosenCode, final boolean isColor) {
        final FlowLayout flowLayout = new FlowLayout(getContext());
        // Stays null when chosenCode matches no code, including when chosenCode is null, since
        // equalsIgnoreCase(null) returns false.
        String chosen = null;
        View chosenView = null;
        for (int i = 0; i < names.size(); i++) {
            TextView option = new TextView(getContext());
            option.setText(names.get(i));
            option.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(6), SizeUtils.dp2px(12), SizeUtils.dp2px(6));
            // Copied to a final local so the listener keeps this option's code after the lists are
            // cleared.
            final String code = codes.get(i);
            // If several codes match, the last one wins.
            if (code != null && code.equalsIgnoreCase(chosenCode)) {
                chosen = code;
                chosenView = option;
            }
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isColor) {
                        colorCode = code;
                    } else {
                        sizeCode = code;
                    }
                    // Repaints only this row, so the other row's highlight is left as it was.
                    showChosen(flowLayout, v);
                }
            });
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(SizeUtils.dp2px(4), SizeUtils.dp2px(4), SizeUtils.dp2px(4), SizeUtils.dp2px(4));
            flowLayout.addView(option, params);
        }
        // A null chosenView paints every option gray.
        showChosen(flowLayout, chosenView);
        root.addView(flowLayout);
        return chosen;
    }

    /**
     * The chosen option is drawn black on white text, the others gray.
     */
    private static void showChosen(FlowLayout flowLayout, View chosen) {
        for (int i = 0; i < flowLayout.getChildCount(); i++) {
            TextView option = (TextView) flowLayout.getChildAt(i);
            option.setBackgroundColor(option == chosen ? Color.BLACK : 0xFFF5F5F5);
            option.setTextColor(option == chosen ? Color.WHITE : 0xFF333333);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == button) {
            // If either choice is missing, the toast is shown and the dialog stays open.
            if (colorCode == null || sizeCode == null) {
                showToast(R.string.select_style_size);
                return;
            }
            if (callback != null) {
                callback.onStyleSizeChosen(colorCode, sizeCode);
            }
            dismiss();
        }
    }

    @Override
    protected double setupHeightPercent() {
        // Overrides the base dialog's height share with 0.6.
        return 0.6;
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.dialog_choose_gift_color_size;
    }

    @Override
    protected int setupTitle() {
        return R.string.select_style_size;
    }

    public interface ChooseStyleSizeCallback {
        void onStyleSizeChosen(String colorStyle, String size);
    }
}
