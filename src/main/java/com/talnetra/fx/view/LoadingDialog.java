package com.talnetra.fx.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talnetra.fx.R;

/**
 * Small "加载中..." spinner shown over the screen while a request runs. Touching outside does not
 * close it; the back key does.
 */
public class LoadingDialog extends Dialog {

    protected final TextView message;

    public LoadingDialog(Context context) {
        this(context, new ProgressBar(context));
        message.setText("加载中...");
    }

    /**
     * A dark rounded box with the indicator above the message line.
     */
    protected LoadingDialog(Context context, View indicator) {
        super(context, R.style.no_bg_dialog);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(padding / 2f);
        layout.setBackground(background);
        layout.addView(indicator);
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        layout.addView(message);
        setContentView(layout);
        setCanceledOnTouchOutside(false);
    }
}
