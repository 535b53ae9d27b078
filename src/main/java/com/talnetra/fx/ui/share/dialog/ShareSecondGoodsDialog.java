/*
 * Builds a shareable product poster from a ShareConfig: the product image, brand name and logo,
 * the user's avatar and nickname, sale and market prices, a time window, and a code image fetched
 * from the backend with the user's token header. Construction inflates the layout and starts both
 * image loads at once. The flags isCodeImageLoaded and isImageLoaded record each success, and the
 * poster may be rendered to a file only when both are true. A click saves the poster locally after
 * the storage permission is granted. With the friend-circle constructor the dialog stays invisible
 * behind a loading dialog, then saves and shares on its own once the second image arrives, or
 * closes on a failure.
 */
package com.talnetra.fx.ui.share.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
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
import com.talnetra.fx.databinding.ShareSecondGoodsDialogNewLayoutBinding;
import com.talnetra.fx.http.HttpId;
import com.talnetra.fx.http.HttpManager;
import com.talnetra.fx.http.ResponseCallback;
import com.talnetra.fx.ui.home.enty.PromoInfoListBean;
import com.talnetra.fx.ui.me.enty.UserInfoBean;
import com.talnetra.fx.ui.share.ViewUtil;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.ShareUtils;
import com.talnetra.fx.utils.ToastUtil;
import com.talnetra.fx.utils.glide.GlideUtils;
import com.talnetra.fx.view.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ShareSecondGoodsDialog extends Dialog implements  View.OnClickListener, ResponseCallback.HttpCallback {

    private ShareConfig shareConfig;
    private  ShareSecondGoodsDialogNewLayoutBinding binding;
    private LoadingDialog loadingDialog;
    /**
     * Switches the dialog to hidden auto-share mode; it is set only by the three-argument
     * constructor.
     */
    private boolean mIsClickFriendCircle;
    /**
     * Each flag becomes true only on a successful load and is never reset. Together they gate both
     * the manual save and the automatic save.
     */
    private boolean isCodeImageLoaded, isImageLoaded;


    public ShareSecondGoodsDialog(Context context, ShareConfig shareConfig) {
        super(context, R.style.MyDialogStyle);
        this.shareConfig = shareConfig;
        init();
    }

    public ShareSecondGoodsDialog(Context context, ShareConfig shareConfig, boolean isClickFriendCircle) {
        super(context, R.style.no_bg_dialog);
        this.shareConfig = shareConfig;
        // This must be assigned before init(), because initView reads it to hide the root view and
        // start the loading dialog.
        this.mIsClickFriendCircle = isClickFriendCircle;
        init();
    }

    private void init() {
        initView();
        initWindow();
        setCancelable(true);
    }


    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.share_second_goods_dialog_new_layout,
                null, false);
        binding.setListener(this);
        setContentView(binding.getRoot());
        // In hidden mode the poster is still laid out but invisible, so it can be rendered to a
        // bitmap while only the loading dialog shows.
        if (mIsClickFriendCircle) {
            showLoadingDialog();
            binding.getRoot().setVisibility(View.INVISIBLE);
        }
        // This runs after setContentView, so the bound views exist when the asynchronous loads
        // start writing into them.
        setViews();
    }
    private void getCodeImage() {
        HttpManager.getQrCode(shareConfig.getPath(),SizeUtils.dp2px(100), shareConfig.getmScene(), this);
    }

    private void getCodeImageNew() {
       String codeUrl= getCodeUrl();
        // Glide fetches the code URL with an apptoken header taken from UserCenter and decodes the
        // response body as a bitmap.
        GlideUrl glideUrl = new GlideUrl(codeUrl,new LazyHeaders.Builder().addHeader("apptoken", UserCenter.getToken()).build());
        Glide.with(getContext()).asBitmap().load(glideUrl).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // On failure the flag stays false, so no automatic save happens and clicks only
                // show the wait message; a friend-circle share closes its hidden dialog instead.
                if (mIsClickFriendCircle) {
                    dismissDialog();
                    dismiss();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                isCodeImageLoaded = true;
                binding.codeImage.setImageBitmap(resource);
                // Whichever image finishes second triggers the automatic save. If the code image
                // arrives first, nothing happens here, and the product image listener runs
                // onToSava later.
                if (mIsClickFriendCircle && isImageLoaded) {
                    onToSava();
                    dismissDialog();
                }
                return false;
            }
        }).into(binding.codeImage);
    }

    private String getCodeUrl() {
        // The base URL gets fixed query values is_hyaline=false and width=300. Then page and scene
        // from ShareConfig and the channel code from ApiRetrofit are concatenated as they are.
        String url = ApiRetrofit.getInstance().getRetrofit().baseUrl() + "wx/getBgQrcodeByteArray?is_hyaline=false&width=300" + "&page=" + shareConfig.getPath() + "&scene=" + shareConfig.getmScene()+"&channelCode="+ApiRetrofit.getInstance().getChannel();
        return  url;
    }

    private void loadImage() {
        // A single image is preferred, then the first entry of the image list. If neither exists,
        // null is passed on to ImageUrlUtil.
        String imgUrl = null;
        if (!TextUtils.isEmpty(shareConfig.getImage())) {
            imgUrl = shareConfig.getImage();
        } else if (shareConfig.getImages() != null && !shareConfig.getImages().isEmpty()) {
            imgUrl = shareConfig.getImages().get(0);
        }
        Glide.with(getContext())
                .asBitmap()
                .load(ImageUrlUtil.getImgUrl(imgUrl, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), getContext()))
                .placeholder(R.mipmap.default_image)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // A failed product image in hidden mode closes both the loading dialog and
                        // this dialog, because the hidden poster can no longer be completed.
                        if (mIsClickFriendCircle) {
                            dismissDialog();
                            dismiss();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        isImageLoaded = true;
                        binding.centerImage.setImageBitmap(resource);
                        if (mIsClickFriendCircle && isCodeImageLoaded) {
                            onToSava();
                            dismissDialog();
                        }
                        return false;
                    }
                })
                .transform(new RoundedCornersTransformation(SizeUtils.dp2px(0)
                        , 0, RoundedCornersTransformation.CornerType.TOP ))
                .into(binding.centerImage);

        //改变品牌名布局

        if(shareConfig.getBrandUrl()==null||shareConfig.getBrandUrl().equals("")){
            binding.brandLogo.setVisibility(View.GONE);
            ConstraintSet constraintSet=new ConstraintSet();
            constraintSet.clone(binding.topImage);
            constraintSet.centerHorizontally(R.id.brandName,ConstraintSet.PARENT_ID);
            constraintSet.applyTo(binding.topImage);
        }else {
            // The padding values are raw pixels, not dp.
            binding.brandLogo.setPadding(3,3,5,5);
            String brandImgUrl = ImageUrlUtil.getImgUrl(shareConfig.getBrandUrl().trim());
            GlideUtils.loadImage(Glide.with(getContext()), brandImgUrl, binding.brandLogo, GlideUtils.DEFAULT_IMAGE_SQUARE,
                   new RoundedCornersTransformation(SizeUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.ALL));
        }


        setUserInfo();

        binding.name.setText(UserCenter.getUserInfo().getUserVo().getNickName());
        // A null product code leaves the field empty; otherwise the code follows a fixed
        // product-number label.
        binding.productSysCode.setText(shareConfig.getProductSysCode()!=null?
                "商品编号："+shareConfig.getProductSysCode()
                :"");
        binding.tvSeckillSalePrice.setText("¥"+AndroidUtil.numberFormat(shareConfig.getCurrentPrice()));
        binding.tvSeckillMarketPrice.setText("¥"+AndroidUtil.numberFormat(shareConfig.getPrice()));
        // OR-ing the strike-through bit into the current paint flags keeps the other flags, such
        // as anti-aliasing, intact.
        binding.tvSeckillMarketPrice.getPaint().setFlags(binding.tvSeckillMarketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // The time range is shown only for a positive start time, and both ends are formatted in
        // GMT+8 whatever the device zone. The start shows month, day, hour and minute, the end
        // only hour and minute, and "至" joins them.
        if (shareConfig.getSecondStartTime()>0) {
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm", Locale.CHINA);
            simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            binding.tvTime.setText(simpleDateFormat1.format(new Date(shareConfig.getSecondStartTime())) + "至"+simpleDateFormat2.format(new Date(shareConfig.getSecondEndTime())));
        }
    }

    private void setUserInfo(){
        UserInfoBean.UserVoBean userInfo = UserCenter.getUserBean();
        // Without a user bean, the header shows the default avatar resource, circle-cropped like a
        // loaded avatar.
        if (userInfo != null) {
            Glide.with(getContext())
                    .asBitmap()
                    .load(userInfo.getAvatarUrl())
                    .placeholder(R.mipmap.icon_head_default_black)
                    .circleCrop()
                    .into(binding.header);
        } else {
            Glide.with(getContext())
                    .load(R.mipmap.icon_head_default_black)
                    .circleCrop()
                    .into(binding.header);
        }
    }

    private void setViews() {
        loadImage();
        getCodeImageNew();
        // Formatting with "%s" turns a null title or brand into the text "null" instead of
        // throwing.
        binding.title.setText(String.format("%s", shareConfig.getTitle()));
        binding.brandName.setText(String.format("%s", shareConfig.getBrand()));
    }
    private void initTips(TextView textView, PromoInfoListBean promoInfoListBean){
        textView.setText(promoInfoListBean.getPromotionName());
        // Type "6" picks the red background and "5" the green one; every other type falls back to
        // orange.
        if(promoInfoListBean.getType().equals("6")){
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.drawable_bg_round_red));
        }else if(promoInfoListBean.getType().equals("5")){
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.drawable_bg_round_green));
        }else {
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.drawable_bg_round_orange));
        }
    }


    /**
     * 初始化dialog的大小位置等
     */
    private void initWindow() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            // Both dimensions are 80% of the screen and truncated: an 1080 by 1920 px app screen
            // gives 864 by 1536.
            int width = Double.valueOf(ScreenUtils.getScreenWidth() * 0.8).intValue();
            int height = Double.valueOf(ScreenUtils.getAppScreenHeight() * 0.8).intValue();
            Window window = getWindow();
            if (window != null) {
                window.setLayout(width, height);
                WindowManager.LayoutParams wl = window.getAttributes();
                wl.windowAnimations = R.style.base_anim;
            }
        }
    }

    /**
     * Both branches require the hard-coded package to have an available launch intent; without
     * one, only a toast appears. If saveView2Bitmap returns false, nothing else happens. In hidden
     * mode the file is shared and the dialog dismissed. Otherwise the media scanner is told about
     * the new file, the dialog is cancelled and a success toast shows.
     */
    private void save() {
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (IntentUtils.isIntentAvailable(intent)) {
            String path = ViewUtil.getSavePath();
            if (ViewUtil.saveView2Bitmap(binding.layout, path)) {
                if (mIsClickFriendCircle) {
                    ShareUtils.shareWechatMoment(getContext(), path);
                    dismiss();
                } else {
                    MediaScannerConnection.scanFile(getContext(), new String[]{path}, null, null);
                    cancel();
                    ToastUtil.show(R.string.download_to_local_success);

                }
            }
        } else {
            ToastUtil.show(R.string.no_we_chat);
        }
    }


    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    /**
     * One LoadingDialog is created lazily and reused, and it is shown only if it is not already
     * showing.
     */
    public void showLoadingDialog(String msg) {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(getContext());
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }


    public void dismissDialog() {
        // This does nothing when no loading dialog was ever created.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }


    @Override
    public void onClick(View v) {
        // Clicks before both images have loaded only show the wait toast. Once both have loaded,
        // storage permission is checked and, if needed, requested at runtime, and save runs only
        // after it is granted.
        if (isCodeImageLoaded && isImageLoaded) {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                save();
            } else {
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
        } else {
            ToastUtil.show(R.string.wait);
        }
    }

    private void onToSava() {
        // The auto-save callers each set their own flag and check the other one first, so from
        // them the wait-toast branch is not reached.
        if (isCodeImageLoaded && isImageLoaded) {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                save();
            } else {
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
        } else {
            ToastUtil.show(R.string.wait);
        }
    }


    @Override
    public void onResponseReturn(int requestId, String response) throws Exception {
        // Only GET_QR_CODE_ID is handled. The body is Base64 image bytes, and an empty body is
        // ignored, which leaves the flag false.
        if (requestId == HttpId.GET_QR_CODE_ID) {
            if (!TextUtils.isEmpty(response)) {
                byte[] decode = Base64.decode(response, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                binding.codeImage.setImageBitmap(bitmap);
                isCodeImageLoaded = true;
                // The same second-arrival rule as the Glide listeners applies: in hidden mode, the
                // save runs only if the product image is already loaded.
                if (mIsClickFriendCircle && isImageLoaded) {
                    onToSava();
                    dismissDialog();
                }
            }
        }
    }
}
