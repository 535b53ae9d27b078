/*
 * Renders one material item: either the first item with a header, author, tips and title, or a
 * plain image with rounded corners. setData must run before setImage(String) or setSettingVisible,
 * because both read the isFirst and isVideo flags it stores. Each image loaded through setData is
 * saved to a cache file, and its path is passed to the MaterialCallback. The same callback
 * receives clicks on the setting button.
 */
package com.talnetra.fx.ui.share.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.databinding.MaterialItemLayoutBinding;
import com.talnetra.fx.ui.me.enty.UserInfoBean;
import com.talnetra.fx.ui.share.ViewUtil;
import com.talnetra.fx.ui.share.callback.MaterialCallback;
import com.talnetra.fx.utils.ImageUrlUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MaterialItemView extends ConstraintLayout implements View.OnClickListener {
    private MaterialItemLayoutBinding binding;
    /**
     * Stored by setData; while it is true, the setting button stays hidden.
     */
    private boolean isVideo;
    private MaterialCallback callback;
    /**
     * Decides which image view receives pictures and whether their corners are rounded; it is
     * false until setData runs.
     */
    private boolean isFirst;

    public MaterialItemView(Context context) {
        super(context);
        init();
    }

    public MaterialItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaterialItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot true inflates the layout directly into this ConstraintLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.material_item_layout, this, true);
        binding.setting.setOnClickListener(this);
    }

    public void setData(boolean isFirst, boolean isVideo, String image, String tips, String title) {
        this.isFirst = isFirst;
        this.isVideo = isVideo;
        // Only the first item shows the header block; its picture goes to centerImage with square
        // corners, while other items use image with 4dp rounded corners.
        if (isFirst) {
            binding.layout.setVisibility(VISIBLE);
            loadTop();
            if (isVideo) {
                // This only hides the button; a later non-video setData does not show it again, so
                // setSettingVisible is the way to restore it.
                binding.setting.setVisibility(GONE);
            }
            setTips(tips);
            setTitle(title);
            setUserInfo();
        } else {
            binding.layout.setVisibility(GONE);
        }
        ImageView imageView = isFirst ? binding.centerImage : binding.image;
        setImage(imageView, image, isFirst, isVideo);
    }

    public void setSettingVisible(boolean visible) {
        // Both conditions must hold, so a video item keeps the button gone whatever value is
        // passed.
        binding.setting.setVisibility(!isVideo && visible ? VISIBLE : GONE);
    }

    public void setHintInvisible() {
        binding.hint.setVisibility(INVISIBLE);
    }

    private void loadTop() {
        // The header banner comes from ImageUrlUtil.YUN_SERVER_URL, sized to the screen, with only
        // its top corners rounded.
        Glide.with(getContext())
                .asBitmap()
                .load(ImageUrlUtil.getImgUrl(ImageUrlUtil.YUN_SERVER_URL + "/sources/images/display/sharePosterHeader.png", ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight(), getContext()))
                .placeholder(R.mipmap.default_image)
                .skipMemoryCache(true)
                .dontAnimate()
                .transform(new RoundedCornersTransformation(SizeUtils.dp2px(4), 0, RoundedCornersTransformation.CornerType.TOP))
                .into(binding.topImage);
    }

    /**
     * An empty title leaves the view untouched; only a non-empty title makes it visible.
     */
    private void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            binding.title.setVisibility(VISIBLE);
            binding.title.setText(title);
        }
    }

    private void setTips(String tips) {
        if (!TextUtils.isEmpty(tips)) {
            binding.tips.setVisibility(VISIBLE);
            binding.tips.setText(tips);
        }
    }

    public void setCodeImage(String url) {
        // The argument is Base64 image data, not a URL; malformed Base64 throws
        // IllegalArgumentException, and bytes that cannot be decoded yield a null bitmap, which
        // leaves the view empty.
        byte[] decode = Base64.decode(url, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        binding.codeImage.setImageBitmap(bitmap);
    }

    public void setItemStatusListener(MaterialCallback callback) {
        this.callback = callback;
    }

    private void setImage(ImageView imageView, String image, boolean isFirst, boolean isVideo) {
        if (isVideo) {
            // Video cover URLs are kept as given, apart from collapsing ",," into ","; all other
            // images are resized to the screen by ImageUrlUtil.
            image = image.replaceAll(",,", ",");
        } else {
            image = ImageUrlUtil.getImgUrl(image, ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight(), getContext());
        }

        RequestBuilder<Bitmap> requestBuilder = Glide.with(getContext())
                .asBitmap()
                .load(image)
                .skipMemoryCache(true)
                .placeholder(R.mipmap.default_image)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Each ready bitmap is written to the path from ViewUtil.getCacheSavePath,
                        // and the callback hears of it only if the save succeeds; returning false
                        // lets Glide still place the bitmap in the view.
                        String murl = ViewUtil.getCacheSavePath();
                        if (ViewUtil.saveBitmapNoRefresh(resource, murl)) {
                            if (callback != null) {
                                callback.onLoadComplete(murl);
                            }
                        }
                        return false;
                    }
                });
        if (!isFirst) {
            requestBuilder.transform(new RoundedCornersTransformation(SizeUtils.dp2px(4), 0, RoundedCornersTransformation.CornerType.ALL));
        }
        requestBuilder.into(imageView);
    }

    /**
     * Loads the URL exactly as given, with no resizing, cache save or callback, into the view
     * chosen by the isFirst flag from the last setData call.
     */
    public void setImage(String image) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(getContext())
                .load(image);
        if (!isFirst) {
            requestBuilder.transform(new RoundedCornersTransformation(SizeUtils.dp2px(4), 0, RoundedCornersTransformation.CornerType.ALL));
        }
        requestBuilder.into(isFirst ? binding.centerImage : binding.image);
    }

    private void setUserInfo() {
        UserInfoBean.UserVoBean userBean = UserCenter.getUserBean();
        // Without a user bean, only the default avatar is shown and the name text is left
        // unchanged.
        if (userBean != null) {
            Glide.with(getContext())
                    .asBitmap()
                    .load(userBean.getAvatarUrl())
                    .placeholder(R.mipmap.icon_head_default)
                    .circleCrop()
                    .into(binding.icon);
            binding.name.setText(userBean.getNickName());
        } else {
            Glide.with(getContext())
                    .load(R.mipmap.icon_head_default)
                    .into(binding.icon);
        }
    }

    /**
     * Only the setting button registers this listener, so every click here is a setting click.
     */
    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onSettingClicked();
        }
    }
}
