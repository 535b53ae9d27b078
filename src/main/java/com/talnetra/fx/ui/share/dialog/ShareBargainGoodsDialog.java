/*
 * Builds a poster dialog for a bargain share from a main product image, the user's avatar and a
 * mini-program QR code, then saves it as a picture or shares it to the friend circle. Construction
 * inflates the layout and starts two separate loads: Glide fetches the main image and
 * HttpManager.getQrCode fetches the code, and each load sets its own flag. Saving goes ahead only
 * when both flags are true. With the three-argument constructor the dialog stays invisible behind
 * a loading dialog, and whichever load finishes second calls onToSava, which checks storage
 * permission and then calls save to share and close the dialog.
 */
package com.talnetra.fx.ui.share.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.databinding.ShareBargainGoodsDialogNewLayoutBinding;
import com.talnetra.fx.http.HttpId;
import com.talnetra.fx.http.HttpManager;
import com.talnetra.fx.http.ResponseCallback;
import com.talnetra.fx.ui.home.enty.PromoInfoListBean;
import com.talnetra.fx.ui.me.enty.UserInfoBean;
import com.talnetra.fx.ui.share.ViewUtil;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.ShareUtils;
import com.talnetra.fx.utils.ToastUtil;
import com.talnetra.fx.view.LoadingDialog;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The dialog listens for clicks on its one button and also receives the response to the QR
 * request.
 */
public class ShareBargainGoodsDialog extends Dialog implements View.OnClickListener, ResponseCallback.HttpCallback {
    private ShareBargainGoodsDialogNewLayoutBinding binding;
    private LoadingDialog loadingDialog;
    private ShareConfig shareConfig;
    /**
     * The QR response and the Glide success callback each set one of these flags; neither is
     * reset, and both must be true before onClick or onToSava will save.
     */
    private boolean isCodeImageLoaded;
    private boolean isImageLoaded;
    private boolean mIsClickFriendCircle;

    public ShareBargainGoodsDialog(Context context, ShareConfig shareConfig) {
        // The two-argument form leaves mIsClickFriendCircle false, so the dialog shows normally
        // and saving happens only when the button is clicked.
        super(context, R.style.MyDialogStyle);
        this.shareConfig = shareConfig;
        init();
    }

    public ShareBargainGoodsDialog(Context context, ShareConfig shareConfig, boolean mIsClickFriendCircle) {
        super(context, R.style.no_bg_dialog);
        this.shareConfig = shareConfig;
        // Assigned before init because initView branches on this flag.
        this.mIsClickFriendCircle = mIsClickFriendCircle;
        init();
    }

    private void init() {
        initView();
        initWindow();
        setCancelable(true);
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.share_bargain_goods_dialog_new_layout, null, false);
        setContentView(binding.getRoot());
        // Only the view with id button gets this listener, so onClick does not check which view
        // was clicked.
        binding.getRoot().findViewById(R.id.button).setOnClickListener(this);
        if (mIsClickFriendCircle) {
            showLoadingDialog();
            // INVISIBLE, unlike GONE, keeps the views laid out while the user sees only the
            // loading dialog.
            binding.getRoot().setVisibility(View.INVISIBLE);
        }
        setViews();
    }

    private void getCodeImage() {
        // The code is requested at 100dp converted to pixels, and the result arrives in
        // onResponseReturn under GET_QR_CODE_ID.
        HttpManager.getQrCode(shareConfig.getPath(), SizeUtils.dp2px(100), shareConfig.getmScene(), this);
    }

    private void loadImage() {
        String image;
        // For example, an empty image with images [a, b] loads a, and with both missing null is
        // passed on.
        if (!TextUtils.isEmpty(shareConfig.getImage())) {
            image = shareConfig.getImage();
        } else if (shareConfig.getImages() != null && !shareConfig.getImages().isEmpty()) {
            image = shareConfig.getImages().get(0);
        } else {
            image = null;
        }
        String imgUrl = ImageUrlUtil.getImgUrl(image, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), getContext());
        Glide.with(getContext()).asBitmap()
                .load(imgUrl)
                .placeholder(R.mipmap.default_image)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false keeps Glide's default failure handling. isImageLoaded
                        // stays false, so clicks keep showing the wait toast; a friend-circle share
                        // closes its hidden dialog instead.
                        if (mIsClickFriendCircle) {
                            dismissDialog();
                            dismiss();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Whichever of this callback and onResponseReturn runs second finds both
                        // flags true and starts the save; the first one only records its flag.
                        isImageLoaded = true;
                        if (mIsClickFriendCircle) {
                            if (isCodeImageLoaded) {
                                onToSava();
                                dismissDialog();
                            }
                        }
                        return false;
                    }
                })
                .transform(new RoundedCornersTransformation(SizeUtils.dp2px(0), 0, RoundedCornersTransformation.CornerType.TOP))
                .into(binding.imPic);
        // The avatar load starts right after the main-image request is issued, not after that
        // request finishes.
        setUserInfo();
    }

    private void setUserInfo() {
        // With no stored user, the default head icon is loaded directly and circle-cropped like an
        // avatar.
        UserInfoBean.UserVoBean userBean = UserCenter.getUserBean();
        if (userBean != null) {
            Glide.with(getContext()).asBitmap()
                    .load(userBean.getAvatarUrl())
                    .placeholder(R.mipmap.icon_head_default_black)
                    .circleCrop()
                    .into(binding.profileImage);
        } else {
            Glide.with(getContext())
                    .load(R.mipmap.icon_head_default_black)
                    .circleCrop()
                    .into(binding.profileImage);
        }
    }

    private void setViews() {
        loadImage();
        getCodeImage();
    }

    private void initTips(TextView viewById, PromoInfoListBean promoInfoListBean) {
        viewById.setText(promoInfoListBean.getPromotionName());
        // Type "6" gives a red background, "5" green and anything else orange; getType() must not
        // be null or equals throws.
        viewById.setBackground(promoInfoListBean.getType().equals("6") ? getContext().getResources().getDrawable(R.drawable.drawable_bg_round_red) :
                promoInfoListBean.getType().equals("5") ? getContext().getResources().getDrawable(R.drawable.drawable_bg_round_green) :
                        getContext().getResources().getDrawable(R.drawable.drawable_bg_round_orange));
    }

    private void initWindow() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager the method returns early and the window keeps its default size.
        if (wm == null)
            return;
        // For example, a 1080-pixel-wide screen gives an 864-pixel window; intValue drops any
        // fraction, and the height uses the app screen height.
        int width = Double.valueOf(ScreenUtils.getScreenWidth() * 0.8).intValue();
        int height = Double.valueOf(ScreenUtils.getAppScreenHeight() * 0.8).intValue();
        Window window = getWindow();
        if (null != window) {
            window.setLayout(width, height);
            window.getAttributes().windowAnimations = R.style.base_anim;
        }
    }

    /**
     * Does nothing beyond a toast unless WeChat is installed. If layoutOne cannot be written to
     * the path, nothing is saved. In friend-circle mode the hidden dialog is closed in both cases.
     */
    private void save() {
        // 判断是否存在微信包
        if (IntentUtils.isIntentAvailable(getContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mm"))) {
            String path = ViewUtil.getSavePath();
            // Only layoutOne is rendered, so views outside it do not appear in the saved picture.
            if (ViewUtil.saveView2Bitmap(binding.layoutOne, path)) {
                if (mIsClickFriendCircle) {
                    // The saved file path is handed to the moment share before the hidden dialog
                    // is dismissed.
                    ShareUtils.shareWechatMoment(getContext(), path);
                    dismiss();
                } else {
                    // The media scan makes the new file visible to gallery apps; cancel, rather
                    // than dismiss, also fires any cancel listener the caller has set.
                    MediaScannerConnection.scanFile(getContext(), new String[]{path}, null, null);
                    cancel();
                    ToastUtil.show(R.string.download_to_local_success);
                }
            } else if (mIsClickFriendCircle) {
                dismiss();
            }
        } else {
            ToastUtil.show(R.string.no_we_chat);
            if (mIsClickFriendCircle) {
                dismiss();
            }
        }
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String message) {
        // The loading dialog is created once and reused, and it is shown only when it is not
        // already showing, so repeated calls do not stack it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissDialog() {
        // The null check covers normal mode, where the loading dialog is never created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Until both loads finish, a click only shows the wait toast.
        if (isCodeImageLoaded && isImageLoaded) {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                save();
            } else {
                // If permission is denied nothing happens and the dialog stays open, so a later
                // click asks again.
                PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                save();
                            }

                            @Override
                            public void onDenied() {

                            }
                        })
                        .request();
            }
        } else {
            ToastUtil.show(R.string.wait);
        }
    }

    private void onToSava() {
        // The only callers in this class run it after both flags are true, so the wait branch is
        // not reached from them.
        if (isCodeImageLoaded && isImageLoaded) {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                save();
            } else {
                PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                save();
                            }

                            @Override
                            public void onDenied() {

                            }
                        })
                        .request();
            }
        } else {
            ToastUtil.show(R.string.wait);
        }
    }

    @Override
    public void onResponseReturn(int reqCode, String jsonStr) throws Exception {
        // Other request codes are ignored, and an empty body leaves isCodeImageLoaded false, so
        // saving stays blocked.
        if (reqCode == HttpId.GET_QR_CODE_ID) {
            if (!TextUtils.isEmpty(jsonStr)) {
                // The body is Base64 image bytes. If the bytes do not decode, the bitmap is null
                // and the flag is still set.
                byte[] decodedBytes = Base64.decode(jsonStr, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                binding.imgQr.setImageBitmap(bitmap);
                isCodeImageLoaded = true;
                if (mIsClickFriendCircle) {
                    if (isImageLoaded) {
                        onToSava();
                        // The loading dialog closes as soon as onToSava returns, which can happen
                        // before a permission prompt is answered.
                        dismissDialog();
                    }
                }
            }
        }
    }
}
