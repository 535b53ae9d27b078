/*
 * Builds a store plate of five tappable images under a title: one double-width image in the middle
 * with two stacked images on each side. The content comes from a MallPlateContentBeanListBean, and
 * only the constructor that takes the bean fills anything. initView inflates and binds the layout
 * and sizes all five images from the screen width. It then loads images and click handlers by
 * matching list entries to images by index. Side images get one rounded outer corner each, and the
 * center image is loaded through GlideUtils with a placeholder.
 */
package com.talnetra.fx.ui.home.iview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode.MallPlateContentBeanListBean;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StoreBrandView extends LinearLayout {
    @BindView(R.id.img_lefttop)
    public ImageView img_lefttop;
    @BindView(R.id.img_leftbottom)
    public ImageView img_leftbottom;
    @BindView(R.id.img_center)
    public ImageView img_center;
    @BindView(R.id.img_righttop)
    public ImageView img_righttop;
    @BindView(R.id.img_rightbottom)
    public ImageView img_rightbottom;
    @BindView(R.id.title)
    public TextView title;

    private Context mContext;

    private MallPlateContentBeanListBean beanListBean;

    public ImageView[] imageViews;

    public StoreBrandView(Context context, MallPlateContentBeanListBean beanListBean) {
        super(context);
        this.mContext = context;
        this.beanListBean = beanListBean;
        initView();
    }

    public StoreBrandView(Context context) {
        super(context);
        this.mContext = context;

        initView();
    }

    public StoreBrandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        initView();
    }

    private void initView() {
        View roots = LayoutInflater.from(mContext).inflate(R.layout.fragment_store_item2, null);
        addView(roots);
        ButterKnife.bind(StoreBrandView.this);
        if (beanListBean != null) {
            // Column order, not row order: left top, left bottom, center, right top, right bottom,
            // matching content list indices 0 to 4.
            imageViews = new ImageView[]{img_lefttop, img_leftbottom, img_center, img_righttop, img_rightbottom};
            final List<MallPlateContentBeanListBean.MallPlateContentListBean> beanList = beanListBean.getMallPlateContentList();
            // An empty list leaves everything at layout defaults. A list of one to four entries
            // still gets the sizes below but no images or title.
            if (beanList == null || beanList.size() <= 0) return;
            // A side column is a quarter of the app screen width less 38dp, and each side image is
            // 1.33 times as tall as it is wide. For example, at 1080px and density 3 this gives
            // (1080 - 114) / 4 = 241 wide and (int)(241 * 1.33) = 320 tall.
            int screenWidth = (ScreenUtils.getAppScreenWidth() - AndroidUtil.dip2px(mContext, 38)) / 4;
            int screenHeight = (int) ((double) screenWidth * 1.33);
            int screenWidthCenter = screenWidth * 2;
            // The center spans two side widths, and its height adds 3dp to the scaled height. For
            // example, width 482 gives height (int)(482 * 1.33) + 9 = 641 + 9 = 650 at density 3.
            int screenHeightCenter = (int) ((double) screenWidthCenter * 1.33) + AndroidUtil.dip2px(mContext, 3);

            img_lefttop.getLayoutParams().width = screenWidth;
            img_lefttop.getLayoutParams().height = screenHeight;

            img_leftbottom.getLayoutParams().width = screenWidth;
            img_leftbottom.getLayoutParams().height = screenHeight;

            img_righttop.getLayoutParams().width = screenWidth;
            img_righttop.getLayoutParams().height = screenHeight;

            img_rightbottom.getLayoutParams().width = screenWidth;
            img_rightbottom.getLayoutParams().height = screenHeight;

            img_center.getLayoutParams().width = screenWidthCenter;
            img_center.getLayoutParams().height = screenHeightCenter;

            // Loading needs all five entries; extras are ignored.
            if (beanList.size() < 5) return;
            for (int i = 0; i < imageViews.length; i++) {
                final MallPlateContentBeanListBean.MallPlateContentListBean bean = beanList.get(i);
                final ImageView imageView = imageViews[i];
                // The center image is fetched at its own size and loaded through GlideUtils with
                // the application context. Side images are fetched at the side size, skip the
                // memory cache and get their outer corner rounded.
                if (i == 2) {
                    String imgurl = ImageUrlUtil.getImgUrl(bean.getImageUrl(), "" + screenWidthCenter, "" + screenHeightCenter, mContext);
                    GlideUtils.loadImage(Glide.with(mContext.getApplicationContext()), imgurl, imageView, GlideUtils.DEFAULT_IMAGE_LAND);
                } else {
                    String imgurl = ImageUrlUtil.getImgUrl(bean.getImageUrl(), "" + screenWidth, "" + screenHeight, mContext);
                    RequestOptions options = new RequestOptions()
                            .skipMemoryCache(true)
                            .transform(getTransfromation(i));
                    Glide.with(mContext)
                            .asBitmap()
                            .load(imgurl)
                            .apply(options)
                            .into(imageView);
                }
                // The listener captures this entry, so a tap opens its link through the store page
                // route.
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AndroidUtil.jumpNext(EventPages.PAGE_STORE, bean.getUrlWebsite());
                    }
                });
            }
            // The title keeps its layout text unless the plate carries a non-blank title.
            if (beanListBean.getMallPlate() != null && StringUtils.isNotBlank(beanListBean.getMallPlate().getPlateTitle())) {
                title.setText(beanListBean.getMallPlate().getPlateTitle());
            }
        }
    }

    /**
     * Rounds the outer corner of each side image at 8dp: 0 top-left, 1 bottom-left, 3 top-right, 4
     * bottom-right. Index 2 gives null, but initView loads the center without calling here.
     */
    private RoundedCornersTransformation getTransfromation(int i) {
        switch (i) {
            case 0:
                return new RoundedCornersTransformation(SizeUtils.dp2px(8), 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
            case 1:
                return new RoundedCornersTransformation(SizeUtils.dp2px(8), 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
            case 3:
                return new RoundedCornersTransformation(SizeUtils.dp2px(8), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
            case 4:
                return new RoundedCornersTransformation(SizeUtils.dp2px(8), 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        }
        return null;
    }


}
