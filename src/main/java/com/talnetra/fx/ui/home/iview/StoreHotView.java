/*
 * Builds a store plate of three tappable images side by side, filled from a
 * MallPlateContentBeanListBean, with no title. Only the constructor that takes the bean fills
 * anything. initView inflates and binds the layout. It then gives each of the first three list
 * entries to the matching image, which is sized, loaded through GlideUtils and wired so a tap
 * opens the entry's link.
 */
package com.talnetra.fx.ui.home.iview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode.MallPlateContentBeanListBean;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.List;

public class StoreHotView extends LinearLayout {
    @BindView(R.id.img_left)
    public ImageView img_left;
    @BindView(R.id.img_center)
    public ImageView img_center;
    @BindView(R.id.img_right)
    public ImageView img_right;

    private Context mContext;

    private MallPlateContentBeanListBean beanListBean;

    public ImageView[] imageViews;

    public StoreHotView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public StoreHotView(Context context, MallPlateContentBeanListBean beanListBean) {
        super(context);
        this.mContext = context;
        this.beanListBean = beanListBean;
        initView();
    }

    public StoreHotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    private void initView() {
        View roots = LayoutInflater.from(mContext).inflate(R.layout.fragment_store_item3, null);
        // The root is inflated without a parent, so it gets match-parent width and wrap-content
        // height here.
        LayoutParams layoutParams = new LayoutParams(-1, -2);
        roots.setLayoutParams(layoutParams);
        addView(roots);
        ButterKnife.bind(StoreHotView.this);
        if (beanListBean == null) return;
        imageViews = new ImageView[]{img_left, img_center, img_right};
        // Each image is a third of the app screen width less 56dp, and 1.37 times as tall as it is
        // wide. For example, at 1080px and density 3 this gives (1080 - 168) / 3 = 304 wide and
        // (int)(304 * 1.37) = 416 tall.
        int screenWidth = (ScreenUtils.getAppScreenWidth() - AndroidUtil.dip2px(mContext, 56)) / 3;
        int screenHeight = (int) ((double) screenWidth * 1.37);
        List<MallPlateContentBeanListBean.MallPlateContentListBean> beanList = beanListBean.getMallPlateContentList();
        // Fewer than three entries leaves the images unsized and empty; extras are ignored.
        if (beanList == null || beanList.size() < 3) return;
        for (int i = 0; i < imageViews.length; i++) {
            final MallPlateContentBeanListBean.MallPlateContentListBean bean = beanList.get(i);
            final ImageView imageView = imageViews[i];
            imageView.getLayoutParams().width = screenWidth;
            imageView.getLayoutParams().height = screenHeight;
            String imgurl = ImageUrlUtil.getImgUrl(bean.getImageUrl(), "" + screenWidth, "" + screenHeight, mContext);
            // Loaded with the application context and the DEFAULT_IMAGE_LAND placeholder passed to
            // GlideUtils.
            GlideUtils.loadImage(Glide.with(mContext.getApplicationContext()), imgurl, imageView, GlideUtils.DEFAULT_IMAGE_LAND);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AndroidUtil.jumpNext(EventPages.PAGE_STORE, bean.getUrlWebsite());
                }
            });
        }
    }
}
