/*
 * Builds a minus button, a number field and a plus button in code, with no layout file. Clicks,
 * typing and setmMaxValue all end in setEditData or the text watcher, which clamps the text to
 * mMaxValue and then refreshes which buttons are enabled. getValue is the one parser that every
 * path reads, so empty or overlong text has a defined value everywhere.
 */
package com.talnetra.fx.ui.details.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity field with "-" and "+" buttons, kept between 1 and the maximum set with setmMaxValue.
 */
public class CustomIntEditView extends LinearLayout implements View.OnClickListener {

    private final TextView minus;
    private final TextView plus;
    private final EditText editText;
    /**
     * Starts unbounded; setmMaxValue never lets it fall below 1.
     */
    private int mMaxValue = Integer.MAX_VALUE;

    public CustomIntEditView(Context context) {
        this(context, null);
    }

    public CustomIntEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 30 dp in pixels, for example 90 px at density 3.0; the field is 1.5 times as wide as a
        // button.
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        minus = addButton("-", size);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setGravity(Gravity.CENTER);
        editText.setBackground(null);
        editText.setText("1");
        addView(editText, new LayoutParams(size * 3 / 2, size));
        plus = addButton("+", size);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A typed value above the maximum is replaced by the maximum. An empty field is
                // allowed while typing and read as 1.
                if (s.length() > 0 && (getValue() > mMaxValue || (getValue() == Integer.MAX_VALUE
                        && !s.toString().equals(String.valueOf(Integer.MAX_VALUE))))) {
                    // setText runs this watcher again; the second pass sees exactly mMaxValue and
                    // stops.
                    setEditData(String.valueOf(mMaxValue));
                }
                updateButtons();
            }
        });
        // The field starts at "1", so minus begins disabled.
        updateButtons();
    }

    private TextView addButton(String text, int size) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.BLACK);
        button.setOnClickListener(this);
        addView(button, new LayoutParams(size, size));
        return button;
    }

    /**
     * Text below 1, such as "0", reads as 1. Empty text fails to parse and reads as 1. All-digit
     * text too long for an int, such as "99999999999", reads as Integer.MAX_VALUE, so the watcher
     * clamps it.
     */
    private int getValue() {
        try {
            return Math.max(1, Integer.parseInt(editText.getText().toString()));
        } catch (NumberFormatException e) {
            return editText.getText().toString().matches("\\d+") ? Integer.MAX_VALUE : 1;
        }
    }

    private void updateButtons() {
        // Minus is off at 1 and plus is off at the maximum, so clicks cannot leave the range.
        minus.setEnabled(getValue() > 1);
        plus.setEnabled(getValue() < mMaxValue);
    }

    @Override
    public void onClick(View v) {
        setEditData(String.valueOf(v == plus ? getValue() + 1 : getValue() - 1));
    }

    /**
     * The quantity as text, never empty and at least "1".
     */
    public String getEditData() {
        return String.valueOf(getValue());
    }

    public void setEditData(String data) {
        editText.setText(data);
        // Keeps the cursor after the last digit so further typing appends.
        editText.setSelection(editText.getText().length());
    }

    /**
     * A quantity above the new maximum is lowered to it.
     */
    public void setmMaxValue(int maxValue) {
        // A maximum of 0 or less, for example when there is no stock, becomes 1.
        mMaxValue = Math.max(1, maxValue);
        if (getValue() > mMaxValue) {
            setEditData(String.valueOf(mMaxValue));
        }
        updateButtons();
    }
}
