/*
 * Inflates a share banner layout into this FrameLayout and fills its parts through setters: an
 * invite code label, a name, a main picture and an avatar loaded with Glide, and a QR code decoded
 * from a Base64 string. The views are looked up once in initView, right after inflation, so every
 * setter depends on the layout holding those ids. Each setter works on its own, and they can be
 * called in any order.
 */
package com.talnetra.fx.ui.me.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

public class BannerItemView extends FrameLayout {
    private ImageView mIm_pic;
    private RoundedImageView profile_image;
    private TextView tv_name;
    private TextView mVisit_code;
    private ImageView img_qr;

    private Context mContext;
    /**
     * Assigning mContext again after delegation stores the same context the three-argument
     * constructor already stored.
     */
    public BannerItemView(Context context) {
        this(context,null);
        mContext = context;
    }

    /**
     * This constructor passes a defStyleAttr of 0, so only the attributes given here are applied.
     */
    public BannerItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BannerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Passing this as the root attaches the inflated layout directly under this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.banner_share_view_new,this);
        // Must run after inflate, or every findViewById returns null and the setters fail.
        initView();
    }

    private void initView() {
        mVisit_code = (TextView) findViewById(R.id.visit_code);
        mIm_pic = (ImageView) findViewById(R.id.im_pic);
        profile_image = (RoundedImageView) findViewById(R.id.profile_image);
        tv_name = (TextView) findViewById(R.id.tv_name);
        img_qr = (ImageView) findViewById(R.id.img_qr);
    }


    public void setmVisit_code(String mVisit_code) {
        // A fixed label prefix is prepended, so "ABC" shows as 邀请码:ABC.
        this.mVisit_code.setText("邀请码:"+mVisit_code);
    }
    public void setTv_name(String tv_name) {
        this.tv_name.setText(tv_name);
    }
    public void setmIm_pic(String mIm_pic) {
        // The raw value is turned into a full image URL before loading, with a square default
        // image shown as the fallback.
        String img_url = ImageUrlUtil.getImgUrl(mIm_pic);
        GlideUtils.loadImage(Glide.with(mContext),img_url,this.mIm_pic,GlideUtils.DEFAULT_IMAGE_SQUARE);
    }
    public void setImg_qr(String bitmap) {
        // Base64.decode throws IllegalArgumentException on input that is not valid Base64.
        byte[] decode = Base64.decode(bitmap, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not an image, and setImageBitmap(null)
        // then leaves the QR view empty.
        Bitmap bitmaps = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        this.img_qr.setImageBitmap(bitmaps);
    }
    public void setProfile_image(String profile_image) {
        // The avatar URL is built for a 30dp by 30dp target, converted to pixels for this screen.
        String headimg = ImageUrlUtil.getImgUrl(profile_image, AndroidUtil.dip2px(mContext, 30f), AndroidUtil.dip2px(mContext, 30f), mContext);
        // A default head icon is shown while the image loads.
        GlideUtils.loadImageByPlaceHolder(Glide.with(mContext),headimg, this.profile_image,R.mipmap.icon_head_default);

    }
}
