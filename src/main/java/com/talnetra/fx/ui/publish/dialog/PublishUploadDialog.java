/*
 * A modal upload-progress dialog, sized to 80% of the screen width, that back presses do not
 * dismiss. The owner drives it with setState, which swaps the image, progress bar, button text and
 * button enablement, and stores the state that onClick later reads. Clicks on the close icon and
 * the main button arrive through the binding's listener and go to the registered callback: close,
 * share after success, or retry otherwise.
 */
package com.talnetra.fx.ui.publish.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.PublishUploadDialogLayoutBinding;

public class PublishUploadDialog extends Dialog implements View.OnClickListener {
    private PublishUploadDialogLayoutBinding binding;
    private OnItemClickCallback callback;

    /**
     * Holds the last value passed to setState; it starts at 0, which matches none of the
     * constants.
     */
    private int state;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;

    public PublishUploadDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        init();
    }

    private void init() {
        initView();
        initWindow();
        // setCancelable(false) stops back presses from dismissing the dialog, so only the
        // callback-driven buttons close it.
        setCancelable(false);
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.publish_upload_dialog_layout, null, false);
        setContentView(binding.getRoot());
        binding.setListener(this);
    }

    private void initWindow() {
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // Without a WindowManager the dialog keeps its default size and animation.
        if (null == wm) return;
        // A 1080 px screen gives an 864 px wide dialog; the height wraps the content.
        int dialogWidth = (int) (ScreenUtils.getScreenWidth() * 0.8);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.getAttributes().windowAnimations = R.style.dialogWindowAnim;
        }
    }

    /**
     * Values other than the three constants are stored but leave the views unchanged.
     */
    public void setState(int state) {
        this.state = state;
        switch (state) {
            case STATE_LOADING:
                // While loading, the close icon is hidden and the button disabled, so the user
                // cannot act until a result state is set.
                binding.close.setVisibility(View.GONE);
                binding.image.setImageResource(R.mipmap.publish_upload_bg);
                binding.progress.setVisibility(View.VISIBLE);
                binding.button.setText(getContext().getString(R.string.wait));
                binding.button.setEnabled(false);
                break;
            case STATE_SUCCESS:
                binding.close.setVisibility(View.GONE);
                binding.image.setImageResource(R.mipmap.publish_upload_success);
                binding.progress.setVisibility(View.GONE);
                binding.button.setText(getContext().getString(R.string.share_material));
                binding.button.setEnabled(true);
                break;
            case STATE_FAIL:
                // Only the failure state shows the close icon, letting the user leave instead of
                // retrying.
                binding.close.setVisibility(View.VISIBLE);
                binding.image.setImageResource(R.mipmap.publish_upload_fail);
                binding.progress.setVisibility(View.GONE);
                binding.button.setText(getContext().getString(R.string.upload_wrong));
                binding.button.setEnabled(true);
                break;
        }
    }

    public void setOnItemClickListener(OnItemClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                if (null != callback) callback.onCloseClick();
                break;
            case R.id.button:
                if (null != callback) {
                    // Any state but success, including the initial 0, makes the button trigger a
                    // retry.
                    if (state == STATE_SUCCESS) callback.onClickShare();
                    else callback.onClickRetry();
                }
                break;
        }
    }

    public interface OnItemClickCallback {
        void onCloseClick();

        void onClickShare();

        void onClickRetry();
    }
}
