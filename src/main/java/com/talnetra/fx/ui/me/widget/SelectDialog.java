/*
 * Dialog with a scroll picker that offers two fixed choices, where picking one shows a toast and
 * logs the choice. The layout, the data and the window height are all set in onCreate, so they
 * take effect when the dialog is first shown.
 */
package com.talnetra.fx.ui.me.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.talnetra.fx.R;
import com.talnetra.fx.utils.ToastUtil;

import java.util.ArrayList;

public class SelectDialog extends Dialog {
    View view;
    private PickView pickView;
    Activity context;
    public SelectDialog(Activity context) {
        super(context);
        this.context=context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dlg_select);
        pickView = (PickView) findViewById(R.id.pvPickView);

        //创建数据集
        ArrayList<String> datas = new ArrayList<>();
        datas.add("女");
        datas.add("男");

//设置数据
        pickView.setData(datas);
        // Selections only toast and log; nothing is stored or passed back to the caller.
        pickView.setOnSelectListener(new PickView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                ToastUtil.show(text);
                Log.i("tag", "选择了" + text);
            }
        });
        Display d = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // Height is 35% of the default display height, truncated, so a 2000 px tall screen gives
        // 700 px. The width is left as the dialog sets it.
        p.height = (int) (d.getHeight() * 0.35); // 高度设置为屏幕的0.35
        p.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(p);
    }
}
