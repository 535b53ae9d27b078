/*
 * Builds a store plate of six tappable images in two rows of three under a title, filled from a
 * MallPlateContentBeanListBean. Only the constructor that takes the bean fills anything. The other
 * two constructors inflate and bind the layout and leave the images empty. initView inflates the
 * layout and adds it as the only child. ButterKnife then fills the view fields from it, and each
 * list entry is paired by index with an image, which is sized, loaded and wired to open that
 * entry's link. The four outer images get one rounded corner each from getTransfromation, while
 * the middle column stays square.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode.MallPlateContentBeanListBean;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StoreBrandSixView extends LinearLayout {
    @BindView(R.id.img_lefttop)
    public ImageView img_lefttop;
    @BindView(R.id.img_leftbottom)
    public ImageView img_leftbottom;
    @BindView(R.id.img_center_top)
    public ImageView img_center_top;
    @BindView(R.id.img_center_bottom)
    public ImageView img_center_bottom;
    @BindView(R.id.img_righttop)
    public ImageView img_righttop;
    @BindView(R.id.img_rightbottom)
    public ImageView img_rightbottom;
    @BindView(R.id.title)
    public TextView title;

    private Context mContext;

    private MallPlateContentBeanListBean beanListBean;

    /**
     * Ordered as the top row left to right, then the bottom row, so index i here matches entry i
     * of the content list. Stays null when no bean was given.
     */
    public ImageView[] imageViews;

    /**
     * beanListBean must be set before initView runs, since initView reads it to decide whether to
     * fill the views.
     */
    public StoreBrandSixView(Context context, MallPlateContentBeanListBean beanListBean) {
        super(context);
        this.mContext = context;
        this.beanListBean = beanListBean;
        initView();
    }

    public StoreBrandSixView(Context context) {
        super(context);
        this.mContext = context;

        initView();
    }

    public StoreBrandSixView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        initView();
    }

    private void initView() {
        // Inflated with no parent, so the root gets its params below: match-parent width and
        // wrap-content height (-1 and -2).
        View roots = LayoutInflater.from(mContext).inflate(R.layout.fragment_store_item11, null);
        LayoutParams layoutParams = new LayoutParams(-1, -2);
        addView(roots);
        roots.setLayoutParams(layoutParams);

        // Binding must follow addView, because the generated binding looks up the image and title
        // views inside this view's children.
        ButterKnife.bind(StoreBrandSixView.this);
        if (beanListBean != null) {

            imageViews = new ImageView[]{img_lefttop, img_center_top, img_righttop, img_leftbottom, img_center_bottom, img_rightbottom};
            final List<MallPlateContentBeanListBean.MallPlateContentListBean> beanList = beanListBean.getMallPlateContentList();
            // Fewer than six entries leaves the images unloaded and the title unset. Entries past
            // the sixth are ignored.
            if (beanList == null || beanList.size() < 6) return;
            // Each image gets a third of the app screen width less 38dp. For example, 1080px at
            // density 3 gives (1080 - 114) / 3 = 322px. Only the width is set here; the height
            // comes from the layout.
            int screenWidth = (ScreenUtils.getAppScreenWidth() - AndroidUtil.dip2px(mContext, 38)) / 3;
            for (int i = 0; i < imageViews.length; i++) {
                final MallPlateContentBeanListBean.MallPlateContentListBean bean = beanList.get(i);
                final ImageView imageView = imageViews[i];
                imageView.getLayoutParams().width = screenWidth;
                // Indices 1 and 4 are the middle column and load with no corner transform. The
                // others take their corner from getTransfromation.
                if (i == 1 || i == 4) {
                    String imgurl = ImageUrlUtil.getImgUrl(bean.getImageUrl(), "" + screenWidth, "" + screenWidth, mContext);
                    RequestOptions options = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存实际图像，而不是原始尺寸
                            .dontAnimate();
                    Glide.with(mContext)
                            .asBitmap()
                            .load(imgurl)
                            .apply(options)
                            .into(imageView);
                } else {
                    String imgurl = ImageUrlUtil.getImgUrl(bean.getImageUrl(), "" + screenWidth, "" + screenWidth, mContext);
                    RequestOptions options = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存实际图像，而不是原始尺寸
                            .dontAnimate()
                            .transform(getTransfromation(i));
                    Glide.with(mContext)
                            .asBitmap()
                            .load(imgurl)
                            .apply(options)
                            .into(imageView);
                }
                // The listener captures this entry, so a tap opens that entry's link through the
                // store page route.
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
     * Rounds only the grid corner the image sits at, with an 8dp radius and no margin: 0 top-left,
     * 2 top-right, 3 bottom-left, 5 bottom-right. Other indices give null, and initView never
     * passes them here.
     */
    private RoundedCornersTransformation getTransfromation(int i) {
        switch (i) {
            case 0:
                return new RoundedCornersTransformation(SizeUtils.dp2px(8), 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
            case 2:
                return new RoundedCornersTransformation(SizeUtils.dp2px(8), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
            case 3:
                return new RoundedCornersTransformation(SizeUtils.dp2px(8), 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
            case 5:
                return new RoundedCornersTransformation(SizeUtils.dp2px(8), 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        }
        return null;
    }
}
