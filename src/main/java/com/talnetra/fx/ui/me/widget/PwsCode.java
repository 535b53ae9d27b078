/*
 * Six-box code entry in which a single EditText receives input and six TextViews show it. Each
 * arriving character is moved into the codes list, and the field is cleared at once. pasCodes
 * stays in step with codes and holds a "*" per entry, so the boxes show masks rather than the
 * characters. The delete key removes the last entry from both lists. When the sixth entry arrives,
 * the registered callback gets the joined code, and getPhoneCode and onClearEdittext let the owner
 * read or reset it.
 */
package com.talnetra.fx.ui.me.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnetra.fx.R;

import java.util.ArrayList;
import java.util.List;

public class PwsCode extends RelativeLayout {
    private TextView tv_code1, tv_code2, tv_code3, tv_code4, tv_code5, tv_code6;
    private EditText et_code;
    /**
     * Entered characters in order, never more than six. pasCodes always has the same size.
     */
    private List<String> codes = new ArrayList<>();
    private List<String> pasCodes = new ArrayList<>();
    private Context context;
    private ICallBack mCallBack;
    private InputMethodManager imm;

    public PwsCode(Context context) {
        super(context);
        this.context = context;
        loadView();
    }

    public PwsCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadView();
    }

    private void loadView() {
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = LayoutInflater.from(context).inflate(R.layout.pwd_code, this);
        initView(view);
        initEvent();
    }

    private void initView(View view) {
        tv_code1 = view.findViewById(R.id.tv_code1);
        tv_code2 = view.findViewById(R.id.tv_code2);
        tv_code3 = view.findViewById(R.id.tv_code3);
        tv_code4 = view.findViewById(R.id.tv_code4);
        tv_code5 = view.findViewById(R.id.tv_code5);
        tv_code6 = view.findViewById(R.id.tv_code6);
        et_code = view.findViewById(R.id.et_code);
    }

    private void initEvent() {
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field below fires this watcher again with empty text, and the
                // length check makes that second pass do nothing.
                if (s != null && s.length() > 0) {
                    String input = s.toString();
                    et_code.setText("");
                    // Once six entries exist, any further input is dropped, though the field is
                    // still cleared.
                    if (codes.size() < 6) {
                        // Each character that arrived in one change is stored as its own entry,
                        // up to six. A pasted "123" takes three boxes.
                        for (int i = 0; i < input.length() && codes.size() < 6; i++) {
                            codes.add(String.valueOf(input.charAt(i)));
                            pasCodes.add("*");
                        }
                        showCode();
                        // Fires only on the change that fills the sixth box. It does not fire
                        // again until a delete makes room and a new entry refills it.
                        if (codes.size() == 6 && mCallBack != null) {
                            mCallBack.enterNext(getPhoneCode());
                        }
                    }
                }
            }
        });

        et_code.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of delete is handled, and returning true consumes it. With
                // nothing stored it returns false, so the key passes on.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (codes.size() > 0) {
                        codes.remove(codes.size() - 1);
                        pasCodes.remove(pasCodes.size() - 1);
                        showCode();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Box n gets a mask when at least n entries exist. With three entries, the first three show
     * "*" and the last three are cleared.
     */
    private void showCode() {
        String code1 = "", code2 = "", code3 = "", code4 = "", code5 = "", code6 = "";
        if (codes.size() >= 1) {
            code1 = pasCodes.get(0);
        }
        if (codes.size() >= 2) {
            code2 = pasCodes.get(1);
        }
        if (codes.size() >= 3) {
            code3 = pasCodes.get(2);
        }
        if (codes.size() >= 4) {
            code4 = pasCodes.get(3);
        }
        if (codes.size() >= 5) {
            code5 = pasCodes.get(4);
        }
        if (codes.size() >= 6) {
            code6 = pasCodes.get(5);
        }

        tv_code1.setText(code1);
        tv_code2.setText(code2);
        tv_code3.setText(code3);
        tv_code4.setText(code4);
        tv_code5.setText(code5);
        tv_code6.setText(code6);
    }

    public void showSoftInput() {
        if (imm != null && et_code != null) {
            // Requests the keyboard 200 ms later on the EditText's message queue. Nothing is
            // scheduled if either reference is null.
            et_code.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(et_code, 0);
                }
            }, 200);
        }
    }

    /**
     * Joins the real characters, not the masks. Fewer than six entries give a shorter string, and
     * none gives an empty one.
     */
    public String getPhoneCode() {
        StringBuilder sb = new StringBuilder();
        for (String s : codes) {
            sb.append(s);
        }
        return sb.toString();
    }

    /**
     * Resetting the field fires the watcher with empty text, which adds nothing, and the callback
     * is not called.
     */
    public void onClearEdittext() {
        if (!codes.isEmpty()) {
            codes.clear();
        }
        if (!pasCodes.isEmpty()) {
            pasCodes.clear();
        }
        et_code.setText("");
        tv_code1.setText("");
        tv_code2.setText("");
        tv_code3.setText("");
        tv_code4.setText("");
        tv_code5.setText("");
        tv_code6.setText("");
    }


    /**
     * Package-private, so only classes in this package can implement it to pass to setICallback.
     */
    interface ICallBack {
        void enterNext(String temp);
    }

    public void setICallback(ICallBack callback) {
        this.mCallBack = callback;
    }
}
