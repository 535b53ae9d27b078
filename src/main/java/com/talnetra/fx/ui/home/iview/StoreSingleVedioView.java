/*
 * Shows one video plate as a full-width thumbnail half as high as the screen is wide. A tap opens
 * MaterialVedioActivity with the video and thumbnail URLs as extras. All work runs in initView
 * during construction; only the constructor taking a plate bean loads the image and sets the
 * click, and the other two leave the inflated layout as it is. ButterKnife.bind fills img_single
 * and img_start through StoreSingleVedioView_ViewBinding.
 */
package com.talnetra.fx.ui.home.iview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode;
import com.talnetra.fx.ui.me.MaterialVedioActivity;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.List;

//单视频组件
public class StoreSingleVedioView extends LinearLayout {

    private Context mContext;
    private ResultByThemeCode.MallPlateContentBeanListBean beanListBean;

    public StoreSingleVedioView(Context context, ResultByThemeCode.MallPlateContentBeanListBean beanListBean) {
        super(context);
        mContext = context;
        this.beanListBean = beanListBean;
        initView();
    }

    @BindView(R.id.img_single)
    public ImageView img_single;
    @BindView(R.id.img_start)
    public ImageView img_start;

    public StoreSingleVedioView(Context context){
        super(context);
        mContext = context;
        initView();
    }
    public StoreSingleVedioView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView(){
        // Inflated without a parent, so the layout root's own params are dropped and addView gives
        // it this LinearLayout's defaults.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_store_item8, null);
        addView(view);
        // Must run after addView, because the bound ids are looked up inside this view.
        ButterKnife.bind(this);
        if(beanListBean!=null){
            // The image gets full screen width and half of it as height; for example, 1080 px
            // gives 540 px.
            int screenWidth = AndroidUtil.getScreenWidth(mContext);
            int imageHeight = screenWidth/2;
            img_single.getLayoutParams().width = screenWidth;
            img_single.getLayoutParams().height = imageHeight;
            List<ResultByThemeCode.MallPlateContentBeanListBean.MallPlateContentListBean> mallPlateContentList = beanListBean.getMallPlateContentList();
            if(mallPlateContentList!=null&&mallPlateContentList.size()>0){
                // Only the first content entry is used; any others are ignored.
                ResultByThemeCode.MallPlateContentBeanListBean.MallPlateContentListBean bean = mallPlateContentList.get(0);
                String vedioUrl = bean.getUrlWebsite();
                // A value that RegexUtils does not accept as a URL is treated as a path and
                // prefixed with the image host.
                if (!RegexUtils.isURL(vedioUrl)) {
                    vedioUrl = "https://pic.storefront.example" + vedioUrl;
                }
                String thumbImage;
                // A blank image URL falls back to a thumbnail URL built from the video URL at
                // screen width.
                if(StringUtils.isNotBlank(bean.getImageUrl())){
                    thumbImage = bean.getImageUrl();
                }else{
                    thumbImage = ImageUrlUtil.getVedioImageUrl(vedioUrl,screenWidth,0);
                }


                GlideUtils.resizeByWidth(mContext, Glide.with(mContext), img_single, thumbImage);
                // Effectively final copies, so the anonymous click listener can capture them.
                String finalVedioUrl = vedioUrl;
                String finalThumbImage = thumbImage;
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext,MaterialVedioActivity.class);
                        intent.putExtra("vedio", finalVedioUrl);
                        intent.putExtra("thumbImg", finalThumbImage);
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }
}
