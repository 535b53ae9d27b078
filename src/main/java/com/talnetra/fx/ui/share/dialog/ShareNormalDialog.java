/*
 * Builds a simpler share poster dialog. Its layout is adjusted by the ShareConfig type, and it
 * loads the cover, a QR code and the user's avatar with Glide. isImageLoaded and isCodeImageLoaded
 * gate onClick. With isAutoSave set, the dialog stays invisible and each image listener calls
 * onClick(null), so the save fires once both images are in; if either load fails, the dialog is
 * cancelled. save() runs 100 ms later on the UI thread: it writes binding.layout to the album,
 * then shares the file or shows a toast, and then cancels the dialog.
 */
package com.talnetra.fx.ui.share.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.databinding.ShareGoodsDialogLayoutBinding;
import com.talnetra.fx.ui.me.enty.UserInfoBean;
import com.talnetra.fx.ui.share.ViewUtil;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.ShareUtils;
import com.talnetra.fx.utils.ToastUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ShareNormalDialog extends Dialog implements View.OnClickListener {
    private ShareGoodsDialogLayoutBinding binding;
    private ShareConfig shareConfig;
    private boolean isCodeImageLoaded;
    private boolean isImageLoaded;
    /**
     * When true, the dialog saves and shares without user action, and the wait message is not
     * shown.
     */
    private boolean isAutoSave;

    public ShareNormalDialog(@NonNull Context context, ShareConfig shareConfig) {
        super(context,R.style.MyDialogStyle );
        this.shareConfig = shareConfig;
        this.isAutoSave = false;
        init();
    }

    public ShareNormalDialog(@NonNull Context context, ShareConfig shareConfig,boolean isAutoSave) {
        super(context,R.style.MyDialogStyle );
        this.shareConfig = shareConfig;
        this.isAutoSave = isAutoSave;
        init();
    }


    /**
     * setViews() must follow initView(), because loadImage() reads the longClick visibility that
     * initView() sets for TYPE_HOME.
     */
    private void init() {
        initView();
        initWindow();
        setViews();
        setCancelable(true);
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.share_goods_dialog_layout, null, false);
        // Routes the layout's click bindings to onClick in this class.
        binding.setListener(this);
        // Types other than TYPE_SPIKE, TYPE_BARGAIN and TYPE_HOME keep the layout defaults.
        switch (shareConfig.getType()) {
            case ShareConfig.TYPE_SPIKE:
                binding.group.setVisibility(View.VISIBLE);
                break;
            case ShareConfig.TYPE_BARGAIN:
                binding.button.setBackgroundResource(R.drawable.bargain_product_button_shape);
                break;
            case ShareConfig.TYPE_HOME:
                // TYPE_HOME moves the guideline to 70% and hides group while keeping its space. It
                // also reveals longClick, which later selects the cover's corner type.
                binding.guideLine.setGuidelinePercent(0.7F);
                binding.group.setVisibility(View.INVISIBLE);
                binding.longClick.setVisibility(View.VISIBLE);
                break;
        }
        setContentView(binding.getRoot());
        // A hidden root in auto mode still takes part in layout, so binding.layout can be captured
        // when save() runs.
        if (isAutoSave)
            binding.getRoot().setVisibility(View.INVISIBLE);
    }

    private void initWindow() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return;
        int width = Double.valueOf(ScreenUtils.getScreenWidth() * 0.8).intValue();
        Window dialogWindow = getWindow();
        if (dialogWindow == null) return;
        // The width is 80% of the screen width and the height wraps the content. For example, a
        // 1080-pixel screen gives a width of 864.
        dialogWindow.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.getAttributes().windowAnimations = R.style.base_anim;
    }

    private void setViews() {
        loadImage();
        getCodeImage();
        setUserInfo();
    }

    private void loadImage() {
        String imageUrl = null;

        if (!TextUtils.isEmpty(shareConfig.getImage())) {
            imageUrl = shareConfig.getImage();
        } else if (shareConfig.getImages() != null && !shareConfig.getImages().isEmpty()) {
            imageUrl = shareConfig.getImages().get(0);
        }

        imageUrl = ImageUrlUtil.getImgUrl(imageUrl);

        Glide.with(getContext())
                .asBitmap()
                .load(imageUrl)
                .placeholder(R.mipmap.default_image)
                .skipMemoryCache(true)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // In auto mode a failed cover load cancels the dialog, since the poster
                        // cannot be completed.
                        if (isAutoSave)
                            cancel();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        isImageLoaded = true;
                        // onClick never reads its View, so null is enough here. When this listener
                        // finishes first, onClick returns early without a message because
                        // isAutoSave suppresses the toast.
                        if (isAutoSave)
                            onClick(null);
                        return false;
                    }
                })
                .transform(new RoundedCornersTransformation(SizeUtils.dp2px(4), 0, binding.longClick.getVisibility() == View.GONE ? RoundedCornersTransformation.CornerType.ALL : RoundedCornersTransformation.CornerType.TOP))
                .into(binding.image);
    }

    private String getCodeUrl() {
        StringBuilder url = new StringBuilder();
        url.append(ApiRetrofit.getInstance().getRetrofit().baseUrl()).append("wx/getBgQrcodeByteArray?is_hyaline=false&width=300&page=");
        url.append(this.shareConfig.getPath());
        url.append("&scene=");
        url.append(shareConfig.getmScene());
        url.append("&channelCode=");
        // Unlike ShareGoodsNewDialog, the channel code comes from ApiRetrofit instead of a fixed
        // string.
        url.append(ApiRetrofit.getInstance().getChannel());
        return url.toString();
    }

    private void getCodeImage() {
        GlideUrl glideUrl = new GlideUrl(getCodeUrl(), new LazyHeaders.Builder()
                .addHeader("apptoken", UserCenter.getToken())
                .build());
        Glide.with(getContext())
                .asBitmap()
                .load(glideUrl)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (isAutoSave)
                            cancel();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        isCodeImageLoaded = true;
                        // This listener and the cover listener both call onClick; whichever runs
                        // second passes the loaded-flag check.
                        if (isAutoSave)
                            onClick(null);
                        return false;
                    }
                }).into(binding.codeImage);
    }

    private void setUserInfo() {
        UserInfoBean.UserVoBean userInfoBean = UserCenter.getUserBean();
        if (userInfoBean != null) {
            Glide.with(getContext())
                    .asBitmap()
                    .load(userInfoBean.getAvatarUrl())
                    .placeholder(R.mipmap.icon_head_default)
                    .circleCrop()
                    .into(binding.icon);

            // The nickname is set only when a user bean exists. Without one, the name keeps its
            // layout text and the default avatar is loaded without circle crop.
            binding.name.setText(userInfoBean.getNickName());
        } else {
            Glide.with(getContext())
                    .load(R.mipmap.icon_head_default)
                    .into(binding.icon);
        }
    }

    private synchronized void save() {
        // The work is posted to the UI thread with a 100 ms delay rather than run inline.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            if (AppUtils.isAppInstalled("com.tencent.mm")) {
                // save2Album returns the written path; an empty result means nothing was saved, so
                // neither the share nor the toast happens.
                String filePath = ViewUtil.save2Album(binding.layout);
                if(!TextUtils.isEmpty(filePath)){
                    if (isAutoSave) {
                        ShareUtils.shareWechatMoment(getContext(),filePath);
                    }else{
                        ToastUtil.show(R.string.download_to_local_success);
                    }
                }
            } else {
                ToastUtil.show(R.string.no_we_chat);
            }
            // The dialog is cancelled whether the save succeeded, failed or the app check did not
            // pass.
            cancel();

        }, 100);
    }

    @Override
    public synchronized void onClick(View v) {
        if (!isCodeImageLoaded || !isImageLoaded) {
            if (!isAutoSave) {
                ToastUtil.show(R.string.wait);
            }
            return;
        }

        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            save();
        } else {
            // A denial does nothing, so no file is written and the dialog is not cancelled.
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    save();
                }

                @Override
                public void onDenied() {

                }
            }).request();
        }
    }
}
