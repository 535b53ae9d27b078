/*
 * Shows an app update prompt built from an UpdateBean. The right button starts a system download
 * of the new package and closes the prompt. The left button is hidden when force equals 1.
 */
package com.talnetra.fx.view.dialog;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.bean.UpdateBean;
import com.talnetra.fx.databinding.DialogUpdateBinding;
import com.talnetra.fx.dbase.BaseDialog;
import com.talnetra.fx.utils.DownloadUtil;

public class UpdateDialog extends BaseDialog<DialogUpdateBinding> implements View.OnClickListener {


    public UpdateDialog(Context context, UpdateBean bean) {
        super(context);
        this.bean = bean;
        // Click bindings in the layout route to onClick through this listener.
        binding.setListener(this);
        binding.tvDetail.setText(bean.getUpdateDes());
        binding.tvVersion.setText(bean.getVersionName());
        binding.btnLeft.setVisibility(bean.getForce() == 1 ? View.GONE : View.VISIBLE);


    }

    private final UpdateBean bean;

    @Override
    protected int setupLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    public void onClick(View v) {
        // Any click other than the right button cancels. With storage granted, the download starts
        // at once. Otherwise it starts only after the user grants the request, and a denial leaves
        // the dialog open.
        if (v.getId() == R.id.btnRight && bean != null) {
            if (PermissionUtils.isGranted("STORAGE")) {
                download();
            } else {
                PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        download();
                    }

                    @Override
                    public void onDenied() {

                    }
                }).request();
            }
        } else {
            this.cancel();
        }
    }

    @Override
    protected boolean cancelable() {
        return false;
    }

    private void download() {
        // The saved file name embeds the version name, e.g. version 2.3.0 gives banggo_2.3.0.apk.
        DownloadUtil.downloadByManager(bean.getDownloadAddress(), "banggo_" + bean.getVersionName() + ".apk");
        this.cancel();
    }

}
