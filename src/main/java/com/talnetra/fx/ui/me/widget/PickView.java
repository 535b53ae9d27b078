package com.talnetra.fx.ui.me.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Wheel of plain texts, e.g. the sex choice.
 */
public class PickView extends BasePickerView<String> {

    private onSelectListener mSelectListener;

    public PickView(Context context) {
        this(context, null);
    }

    public PickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * The item the wheel opens on is reported as chosen, so confirming without a move keeps it.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getSelectedItem() != null) {
            onSelected(getSelectedItem());
        }
    }

    @Override
    protected String getText(String item) {
        return item;
    }

    @Override
    protected void onSelected(String item) {
        if (mSelectListener != null) {
            mSelectListener.onSelect(item);
        }
    }

    public interface onSelectListener {
        void onSelect(String text);
    }
}
