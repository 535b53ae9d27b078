/*
 * Collects a code of up to six characters through a hidden EditText and mirrors it into six
 * TextViews from the pwd_code layout. Each typed character is moved out of the EditText into the
 * code buffer at once, so the field stays empty, and a DEL key press removes the last buffered
 * character. Every change redraws all boxes through showCode, which asks boxText what to display
 * and then calls onCodeChanged, the two hooks subclasses override.
 */
package com.talnetra.fx.ui.me.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnetra.fx.R;

/**
 * Six-box verification code entry on the pwd_code layout, like PwsCode but showing the digits.
 * A hidden EditText takes the keystrokes, one digit per box.
 */
public class PhoneCode extends RelativeLayout {

    /**
     * The array length sets the code's maximum length; the ids in the constructor must list the
     * same number of boxes.
     */
    private final TextView[] boxes = new TextView[6];
    /**
     * The only copy of what was entered; getPhoneCode reads it, the EditText does not.
     */
    private final StringBuilder code = new StringBuilder();

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this as root, so the layout's views become children of this view.
        View view = LayoutInflater.from(context).inflate(R.layout.pwd_code, this);
        int[] ids = {R.id.tv_code1, R.id.tv_code2, R.id.tv_code3, R.id.tv_code4, R.id.tv_code5, R.id.tv_code6};
        for (int i = 0; i < ids.length; i++) {
            boxes[i] = view.findViewById(ids[i]);
        }
        final EditText et_code = view.findViewById(R.id.et_code);
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field fires this again with empty text, which adds nothing.
                if (s.length() > 0) {
                    String input = s.toString();
                    // The field is kept empty, so each keystroke arrives as new text, and deleting
                    // is left to the key listener below.
                    et_code.setText("");
                    // Characters past the sixth are dropped, e.g. pasting "1234567" into an empty
                    // code keeps "123456".
                    for (int i = 0; i < input.length() && code.length() < boxes.length; i++) {
                        code.append(input.charAt(i));
                    }
                    showCode();
                }
            }
        });
        et_code.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of DEL with something entered is consumed; on an empty code it
                // returns false and the event goes on as usual.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && code.length() > 0) {
                    code.deleteCharAt(code.length() - 1);
                    showCode();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Text shown in a filled box; subclasses may mask it.
     */
    protected String boxText(char c) {
        return String.valueOf(c);
    }

    /**
     * Called after every change of the entered code.
     */
    protected void onCodeChanged() {
    }

    private void showCode() {
        for (int i = 0; i < boxes.length; i++) {
            // Boxes past the code's length are blanked, so after a delete the last filled box
            // empties.
            boxes[i].setText(i < code.length() ? boxText(code.charAt(i)) : "");
        }
        // Runs after all boxes are updated, so a subclass sees them current.
        onCodeChanged();
    }

    public String getPhoneCode() {
        return code.toString();
    }
}
