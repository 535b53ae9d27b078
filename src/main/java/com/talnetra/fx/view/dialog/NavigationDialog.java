/*
 * Full-screen guide dialog that steps through a fixed set of image resources. Each tap on the root
 * view hides the intro group, shows the step image and advances a counter. The confirm label
 * changes on the third tap, and the fourth tap closes the dialog.
 */
package com.talnetra.fx.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.ResourceUtils;
import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.utils.AndroidUtil;

public class NavigationDialog extends Dialog implements View.OnClickListener {

    Activity context;
    ImageView img2;
    ImageView imgShare;
    TextView btn_confirm;
    Group group;
    int[] imgArr = {R.mipmap.store_guide_step_1,
            R.mipmap.store_guide_step_2,
            R.mipmap.store_guide_step_3,
            R.mipmap.store_guide_step_4};

    /**
     * Index into imgArr of the image now shown. Taps 1 to 3 load indices 1 to 3, and tap 4
     * dismisses instead, so the array is never read past its end.
     */
    int step = 0;

    public NavigationDialog(Activity context) {
        super(context, R.style.myDialog);
        setContentView(R.layout.dialog_navigation);
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        // Back press and outside taps are both disabled, so the tap sequence in goNext is the only
        // way to close this dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The window is stretched to the full screen size and anchored to the bottom.
        lp.width = AndroidUtil.getScreenWidth(context);
        lp.height = AndroidUtil.getScreenHeight(context);
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        img2 = findViewById(R.id.img2);
        imgShare = findViewById(R.id.imgShare);
        Glide.with(context).asGif().load(R.mipmap.gif_share).into(imgShare);
        btn_confirm = findViewById(R.id.btn_confirm);
        group = findViewById(R.id.group);
        findViewById(R.id.rootView).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rootView:
                group.setVisibility(View.GONE);
                img2.setVisibility(View.VISIBLE);
                goNext();
                break;
        }
    }

    private void goNext() {
        step++;
        if (step == 3) {
            btn_confirm.setText(R.string.i_know);
        }
        if (step == 4) {
            dismiss();
        } else {
            img2.setImageDrawable(ResourceUtils.getDrawable(imgArr[step]));
        }
    }
}
