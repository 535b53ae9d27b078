/*
 * Shows a non-cancelable dialog that tracks two downloads, a code image and a picture or video,
 * each in its own ShareProgressView. Callers report stage changes through setStyle with one of the
 * four PROGRESS_ constants, and every call recomputes the single button. The button becomes a
 * selected share button only when both views report style 2; otherwise it reads cancel. A click
 * launches the hard-coded app package when both downloads are done, and closes the dialog in every
 * case.
 */
package com.talnetra.fx.ui.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ShareDialogLayoutBinding;
import com.talnetra.fx.ui.share.view.ShareProgressView;
import com.talnetra.fx.utils.ToastUtil;

public class ShareProgressDialog extends Dialog implements View.OnClickListener {


    /**
     * The first two codes update the code view and the last two update the picture view. Any other
     * value changes neither view but still recomputes the button.
     */
    public static final int PROGRESS_CODE_LOADING = 1;
    public static final int PROGRESS_CODE_SUCCESS = 2;
    public static final int PROGRESS_PICTURE_LOADING = 3;
    public static final int PROGRESS_PICTURE_SUCCESS = 4;


    private ShareDialogLayoutBinding binding;

    /**
     * Read only when setStyle builds a picture-stage title, so set it before the picture stages;
     * titles already shown are not rewritten.
     */
    private boolean isVideo;

    public ShareProgressDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        init();
    }

    private void init() {
        initView();
        initWindow();
        // The Back key and outside taps cannot close the dialog, so the button is the only way
        // out.
        setCancelable(false);
    }


    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.share_dialog_layout, null, false);
        binding.setListener(this);
        setContentView(binding.getRoot());

    }

    /**
     * 初始化dialog的大小位置等
     */
    private void initWindow() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            // The width is 80% of the screen width, truncated to an int: a 1080 px screen gives
            // 864. The height wraps the content.
            int width = Double.valueOf(ScreenUtils.getScreenWidth()*0.8).intValue();
            Window window = getWindow();
            if (window != null) {
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                WindowManager.LayoutParams wl = window.getAttributes();
                wl.windowAnimations = R.style.fade_anim;
            }
        }
    }

    public void setVideo(boolean video) {
        this.isVideo = video;
    }

    public void setStyle(int type){
        switch (type){
            case PROGRESS_CODE_LOADING:
                binding.codeProgress.setStyle(ShareProgressView.STYLE_LOADING);
                binding.codeProgress.setTitle(getContext().getString(R.string.code_downloading));
                break;
            case PROGRESS_CODE_SUCCESS:
                binding.codeProgress.setStyle(ShareProgressView.STYLE_SUCCESS);
                binding.codeProgress.setTitle(getContext().getString(R.string.code_download_success));
                break;
            case PROGRESS_PICTURE_LOADING:
                binding.pictureProgress.setStyle(ShareProgressView.STYLE_LOADING);
                binding.pictureProgress.setTitle(getContext().getString(isVideo ?
                        R.string.video_downloading : R.string.picture_downloading));
                break;
            case PROGRESS_PICTURE_SUCCESS:
                binding.pictureProgress.setStyle(ShareProgressView.STYLE_SUCCESS);
                binding.pictureProgress.setTitle(getContext().getString(isVideo ?
                        R.string.video_download_success : R.string.picture_download_success));
                break;
        }
        setButtonEnable();
    }

    /**
     * The button's selected state doubles as the "both done" flag that onClick reads. For example,
     * code success with the picture still loading leaves it unselected and showing cancel.
     */
    private void setButtonEnable(){
        boolean enable = false;
        if(binding.codeProgress.getStyle() == 2
            && binding.pictureProgress.getStyle() == 2){
            enable = true;
        }
        binding.button.setSelected(enable);
        binding.button.setText(enable ? R.string.share_we_chat : android.R.string.cancel);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.button) {
            if (binding.button.isSelected()) {
                // If the hard-coded package has no available launch intent, a toast appears
                // instead of an activity start.
                Intent intent = getContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                if (IntentUtils.isIntentAvailable(intent)) {
                    getContext().startActivity(intent);
                } else {
                    ToastUtil.show(R.string.no_we_chat);
                }
            }
        }
        // This runs for every click, so the unselected button works as cancel and the selected one
        // closes the dialog after the launch attempt.
        cancel();
    }
}
