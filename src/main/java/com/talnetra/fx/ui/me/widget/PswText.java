/*
 * Edit text limited to six characters, entered with the numeric password input type, with helpers
 * to read and clear its text.
 */
package com.talnetra.fx.ui.me.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six-digit numeric password field.
 */
public class PswText extends AppCompatEditText {

    public PswText(Context context) {
        this(context, null);
    }

    public PswText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter also applies to text set from code, so any value longer than six
        // characters is cut.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    public String getPsw() {
        // Returns an empty string rather than null when there is no text.
        return getText() == null ? "" : getText().toString();
    }

    public void clearPsw() {
        setText("");
    }
}
