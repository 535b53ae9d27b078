/*
 * Shows a title and a body of text in a centered dialog with no title bar. The dialog is sized to
 * a fraction of the screen width and closes when the user taps outside it.
 */
package com.talnetra.fx.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talnetra.fx.R;
import com.talnetra.fx.utils.AndroidUtil;

/**
 * 品牌颖译描述 弹窗
 * */
public class BrandsDescDialog extends Dialog implements View.OnClickListener {

    private TextView tv_brands_title;
    private TextView tv_brands_desc;

    private String title;
    private String content;

    /**
     * Stores the title and body before initView runs, because initView reads those fields. Any
     * exception while building the layout is printed, and the dialog stays as far as it was built.
     */
    public BrandsDescDialog(Activity activity, String desc, String orgTitle, String orgDesc) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            setContentView(R.layout.dialog_brands_desc);

            this.content = orgDesc;
            this.title = orgTitle;

            Window window = getWindow();
            setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams wl = window.getAttributes();

            int screenW = AndroidUtil.getScreenWidth(activity);
            // Dividing by 1.2 makes the dialog about five sixths of the screen width; a 1080-pixel
            // screen gives 900.
            int width = (int) (screenW / 1.2);

            wl.width = width;
            wl.gravity = Gravity.CENTER;
            window.setAttributes(wl);

            initView();

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initView() {
        tv_brands_title = findViewById(R.id.tv_brands_title);
        tv_brands_desc = findViewById(R.id.tv_brands_desc);

        tv_brands_title.setText(title);
        tv_brands_desc.setText(content);
    }

    @Override
    public void onClick(View view) {
    }

}
