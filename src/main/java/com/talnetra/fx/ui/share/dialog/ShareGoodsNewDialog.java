/*
 * Builds a goods-share poster dialog. It fills the title, brand, promotion tags and prices from a
 * ShareConfig, then uses Glide to load the cover into centerImage and a QR code into codeImage.
 * The isImageLoaded and isCodeImageLoaded flags record which image has arrived, and saving is
 * refused until both are true. With the third constructor's flag set, the poster stays hidden
 * behind a loading dialog; when the second image arrives, the poster is rendered to a file and
 * passed to ShareUtils.shareWechatMoment without a tap. Otherwise a tap on a bound view checks
 * storage permission and saves the poster locally.
 */
package com.talnetra.fx.ui.share.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.databinding.ShareGoodsDialogNewLayoutBinding;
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

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Implements HttpCallback so that onResponseReturn can take a Base64 QR code body; it sets the
 * same view and flag that the Glide path in getCodeImageNew uses.
 */
public class ShareGoodsNewDialog extends Dialog implements View.OnClickListener, ResponseCallback.HttpCallback {
    private ShareGoodsDialogNewLayoutBinding binding;
    private ShareConfig shareConfig;
    /**
     * Set to true only once the QR code bitmap has been placed in codeImage; onClick and onToSava
     * both require this and isImageLoaded to be true.
     */
    private boolean isCodeImageLoaded;
    private boolean isImageLoaded;
    /**
     * Created lazily by showLoadingDialog and reused, so only one loading dialog exists per share
     * dialog.
     */
    private LoadingDialog loadingDialog;

    /**
     * True only through the three-argument constructor. It makes the dialog a hidden worker that
     * shows a loading dialog, keeps its root INVISIBLE and shares by itself once both images load.
     * If either load fails, it dismisses itself.
     */
    private boolean mIsClickFriendCircle;
    public ShareGoodsNewDialog(@NonNull Context context, ShareConfig shareConfig) {
        super(context,R.style.MyDialogStyle );
        this.shareConfig = shareConfig;
        init();
    }

    public ShareGoodsNewDialog(@NonNull Context context, ShareConfig shareConfig,boolean isClickYpy) {
        super(context, R.style.no_bg_dialog);
        this.shareConfig = shareConfig;
        // Must be assigned before init(), because initView() reads it to decide whether to hide
        // the root and show the loading dialog.
        mIsClickFriendCircle = isClickYpy;
        init();
    }


    private void init(){
        initView();
        initWindow();
        setCancelable(true);
    }

    private void initView(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.share_goods_dialog_new_layout,null,false);
        // Routes the layout's click bindings to onClick in this class.
        binding.setListener(this);
        setContentView(binding.getRoot());
        if (mIsClickFriendCircle){
            showLoadingDialog();
            // INVISIBLE, unlike GONE, keeps the poster measured and laid out while hidden, so its
            // views still have sizes when save() captures binding.layout.
            binding.getRoot().setVisibility(View.INVISIBLE);
        }
        setViews();
    }

    private void getCodeImage(){
        HttpManager.getQrCode(this.shareConfig.getPath(), SizeUtils.dp2px(100),shareConfig.getmScene(), this);
    }

    private void getCodeImageNew(){
        // The QR endpoint is called with the user's token in an "apptoken" header, which
        // LazyHeaders attaches to the Glide request.
        GlideUrl glideUrl = new GlideUrl(getCodeUrl(), new LazyHeaders.Builder()
                .addHeader("apptoken" ,UserCenter.getToken())
                .build());
        Glide.with(getContext())
                .asBitmap()
                .load(glideUrl)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // In auto-share mode a failed QR load ends the flow, because the poster
                        // can never be completed: the loading dialog and this dialog are both
                        // dismissed.
                        if (mIsClickFriendCircle){
                            dismissDialog();
                            dismiss();
                        }
                        // Returning false lets Glide go on with its normal handling of the target,
                        // so the request is not treated as consumed here.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        isCodeImageLoaded = true;
                        // Because the listener returns false, Glide also sets the same bitmap on
                        // codeImage through into().
                        binding.codeImage.setImageBitmap(resource);
                        // The share starts from whichever of the two listeners runs second. For
                        // example, if the cover arrives first, isImageLoaded is true but
                        // isCodeImageLoaded is false, so nothing happens. When the QR code then
                        // arrives, both flags are true and onToSava runs.
                        if (mIsClickFriendCircle && isImageLoaded){
                            onToSava();
                            dismissDialog();
                        }
                        return false;
                    }
                }).into(binding.codeImage);
    }

    private String getCodeUrl(){
        StringBuilder url = new StringBuilder();
        // Appended raw, with no URL encoding, so the path and scene from ShareConfig must already
        // be valid as query values. The channel code is a fixed string here, while
        // ShareNormalDialog takes it from ApiRetrofit.
        url.append(ApiRetrofit.getInstance().getRetrofit().baseUrl()).append("wx/getBgQrcodeByteArray?is_hyaline=false&width=300&page=");
        url.append(this.shareConfig.getPath());
        url.append("&scene=");
        url.append(shareConfig.getmScene());
        url.append("&channelCode=");
        url.append("HQ08S032");
        return url.toString();
    }

    private void loadImage() {
        String imageUrl = null;

        // Cover choice: a non-empty getImage() wins, otherwise the first entry of getImages(). If
        // both are missing, null is passed on to ImageUrlUtil.getImgUrl.
        if (!TextUtils.isEmpty(shareConfig.getImage())) {
            imageUrl = shareConfig.getImage();
        } else if (shareConfig.getImages() != null && !shareConfig.getImages().isEmpty()) {
            imageUrl = shareConfig.getImages().get(0);
        }

        // 重新调整封面图大小
        imageUrl = ImageUrlUtil.getImgUrl(imageUrl, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(),getContext());

        Glide.with(getContext())
                .asBitmap()
                .load(imageUrl)
                .placeholder(R.mipmap.default_image)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Same failure rule as the QR load: in auto-share mode a missing cover
                        // closes both dialogs.
                        if (mIsClickFriendCircle){
                            dismissDialog();
                            dismiss();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        isImageLoaded = true;
                        binding.centerImage.setImageBitmap(resource);
                        // Mirror of the QR listener's check, so the share fires no matter which
                        // image finishes last.
                        if (mIsClickFriendCircle && isCodeImageLoaded){
                            onToSava();
                            dismissDialog();
                        }
                        return false;
                    }
                })
                .transform(new RoundedCornersTransformation(SizeUtils.dp2px(0), 0, RoundedCornersTransformation.CornerType.TOP))
                .into(binding.centerImage);

        // A brand logo is loaded only when the brand URL is non-null and not equal to "". The URL
        // is trimmed before it is loaded with 5dp rounded corners on all sides.
        if (shareConfig.getBrandUrl() != null && !shareConfig.getBrandUrl().equals("")){
            binding.brandLogo.setPadding(3, 3, 5, 5);
            String brandUrl = shareConfig.getBrandUrl().trim();
            GlideUtils.loadImage(Glide.with(getContext()), ImageUrlUtil.getImgUrl(brandUrl), binding.brandLogo, GlideUtils.DEFAULT_IMAGE_SQUARE,
                    new RoundedCornersTransformation(SizeUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.ALL));
        } else {
            binding.brandLogo.setVisibility(View.GONE);
            // Cloning topImage copies its current constraints, so applying the set changes only
            // the horizontal centering of brandName once the logo is gone.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.topImage);
            constraintSet.centerHorizontally(R.id.brandName, ConstraintSet.PARENT_ID);
            constraintSet.applyTo(binding.topImage);
        }

        setUserInfo();
        // Unlike setUserInfo, which falls back to a default avatar when getUserBean() is null,
        // this line expects getUserInfo() and its user VO to be present.
        binding.name.setText(UserCenter.getUserInfo().getUserVo().getNickName());
        // The product code label is shown only when a code exists; otherwise the text is set to
        // empty.
        binding.productSysCode.setText(shareConfig.getProductSysCode() != null ? "商品编号：" + shareConfig.getProductSysCode() : "");
        // The canReturn badge is visible only when isChange() is false.
        binding.canReturn.setVisibility(shareConfig.isChange() ? View.GONE : View.VISIBLE);
        // The red package view is visible only when getAbandonPackages() is exactly 0.
        binding.redPackage.setVisibility(shareConfig.getAbandonPackages() == 0 ? View.VISIBLE : View.GONE);
    }

    private void setUserInfo() {
        UserInfoBean.UserVoBean userInfoBean = UserCenter.getUserBean();

        if (userInfoBean != null) {
            // Circle-cropped avatar, with the black default head shown as the placeholder while
            // the URL loads.
            Glide.with(getContext()).asBitmap().load(userInfoBean.getAvatarUrl()).placeholder(R.mipmap.icon_head_default_black).circleCrop().into(binding.header);
        } else {
            Glide.with(getContext()).load(R.mipmap.icon_head_default_black).circleCrop().into(binding.header);
        }
    }

    private void setViews() {

        // Both images start loading when the dialog is constructed, before show(). Each load runs
        // on its own and sets only its own flag.
        loadImage();
        getCodeImageNew();

        // A null title or brand is shown as the text "null", because the %s format renders null
        // that way.
        binding.title.setText(String.format("%s", shareConfig.getTitle()));

        binding.brandName.setText(String.format("%s", shareConfig.getBrand()));

        List<PromoInfoListBean> promoInfoListBeans = shareConfig.getPromoInfoListBeans();
        // Only the first two promotions are used, and a null entry is skipped. When a promotion is
        // skipped, tipOne or tipTwo keeps its layout default.
        if (promoInfoListBeans != null && !promoInfoListBeans.isEmpty()){
            PromoInfoListBean promoInfoListBean = promoInfoListBeans.get(0);
            if (promoInfoListBean != null){
                initTips(binding.tipOne,promoInfoListBean);
            }

            if (promoInfoListBeans.size() > 1){
                PromoInfoListBean promoInfoListBeanSec = promoInfoListBeans.get(1);
                if (promoInfoListBeanSec != null){
                    initTips(binding.tipTwo,promoInfoListBeanSec);
                }
            }
        }


        binding.currentPrice.setText("￥" + AndroidUtil.numberFormat(shareConfig.getCurrentPrice()));

        // The original price is shown struck through only when it is positive and differs from the
        // current price. For example, price 99 with current price 79 shows "￥99" struck through. A
        // price of 0, or a price equal to 79, leaves the price view as the layout has it.
        if (shareConfig.getPrice() > 0 && shareConfig.getPrice() != shareConfig.getCurrentPrice()) {
            binding.price.setText("￥" + AndroidUtil.numberFormat(shareConfig.getPrice()));
            // setFlags replaces all paint flags, so anti-aliasing has to be passed again alongside
            // the strike-through flag.
            binding.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    private void initTips(TextView textView,PromoInfoListBean promoInfoListBean) {
        textView.setText(promoInfoListBean.getPromotionName());
        Drawable background;
        // Type "6" gives a red background, "5" green, and any other value orange. getType() must
        // not be null, because equals is called on it.
        if (promoInfoListBean.getType().equals("6")) {
            background = getContext().getResources().getDrawable(R.drawable.drawable_bg_round_red);
        } else if (promoInfoListBean.getType().equals("5")) {
            background = getContext().getResources().getDrawable(R.drawable.drawable_bg_round_green);
        } else {
            background = getContext().getResources().getDrawable(R.drawable.drawable_bg_round_orange);
        }
        textView.setBackground(background);
    }

    private void initWindow() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return;
        // Width and height are 80% of the screen width and app screen height, truncated to int.
        // For example, 1080 × 2340 gives 864 × 1872.
        int width = Double.valueOf(ScreenUtils.getScreenWidth() * 0.8).intValue();
        int height = Double.valueOf(ScreenUtils.getAppScreenHeight() * 0.8).intValue();
        Window dialogWindow = getWindow();
        if (dialogWindow == null) return;
        dialogWindow.setLayout(width, height);
        dialogWindow.getAttributes().windowAnimations = R.style.base_anim;
    }

    private void save() {
        // Saving first requires a launch intent for that package. Without one, nothing is written
        // and the no_we_chat message is shown.
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (IntentUtils.isIntentAvailable(intent)){
            String filePath = ViewUtil.getSavePath();
            // On a failed render nothing further happens: the dialog stays open and no message is
            // shown.
            if (ViewUtil.saveView2Bitmap(binding.layout, filePath)) {
                if (mIsClickFriendCircle){
                    // In auto-share mode the file goes straight to ShareUtils.shareWechatMoment
                    // and the dialog is dismissed.
                    ShareUtils.shareWechatMoment(getContext(),filePath);
                    dismiss();
                }else {
                    // In tap mode the file is handed to the media scanner so that gallery apps can
                    // index it. cancel() then closes the dialog, and it also notifies any cancel
                    // listener.
                    MediaScannerConnection.scanFile(getContext(), new String[]{filePath}, null, null);
                    cancel();
                    ToastUtil.show(R.string.download_to_local_success);
                }

            }
        }else {
            ToastUtil.show(R.string.no_we_chat);
        }

    }


    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    /**
     * The dialog is shown only when it is not already visible, so repeated calls do not stack
     * loading dialogs.
     */
    public void showLoadingDialog(String text) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Calling this before any showLoadingDialog has no effect, because loadingDialog is still
     * null.
     */
    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // If either image is still missing, the user gets the wait message and nothing is saved.
        if (!isCodeImageLoaded || !isImageLoaded) {
            ToastUtil.show(R.string.wait);
            return;
        }

        // If storage permission is already granted, the save runs at once. Otherwise
        // PermissionUtils asks for it; save() runs on grant, and a denial does nothing.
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
    }

    /**
     * Uses the same gate and permission flow as onClick. It is called from the load listeners and
     * from onResponseReturn in auto-share mode.
     */
    private void onToSava(){
        if (!isCodeImageLoaded || !isImageLoaded) {
            ToastUtil.show(R.string.wait);
            return;
        }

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
    }

    @Override
    public void onResponseReturn(int requestCode, String result) throws Exception {
        // Only GET_QR_CODE_ID with a non-empty body is handled. The body is decoded as Base64
        // image bytes.
        if (requestCode == HttpId.GET_QR_CODE_ID && !TextUtils.isEmpty(result)) {
            byte[] bytes = Base64.decode(result, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            Log.i("mip_Image","onResponseReturn: "+ bitmap.toString());
            binding.codeImage.setImageBitmap(bitmap);
            // Sets the same flag as the Glide QR listener, so the second-finisher check below
            // works whichever source delivered the code.
            isCodeImageLoaded = true;
            if (mIsClickFriendCircle && isImageLoaded){
                onToSava();
                dismissDialog();
            }
        }
    }
}
