/*
 * Lays out seven rounded images from a content bean's first seven items, each opening its item's
 * web address on the store page when tapped. After inflating and binding, the views are put in a
 * fixed order and paired by index with the content list. All seven share a width computed from the
 * screen, and the first is about twice as tall as the square others. Images load through Glide
 * with rounded corners, from a URL sized to each view. Without a bean, or with fewer than seven
 * items, the layout shows with no images.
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
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StoreBrandSevenView extends LinearLayout {

    @BindView(R.id.img_left)
    public ImageView img_left;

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
    /**
     * Filled only when a bean is given; its order decides which content item each view shows, with
     * img_left at index 0.
     */
    public ImageView[] imageViews;

    private Context mContext;
    private ResultByThemeCode.MallPlateContentBeanListBean beanListBean;

    public StoreBrandSevenView(Context context, ResultByThemeCode.MallPlateContentBeanListBean beanListBean) {
        super(context);
        mContext = context;
        this.beanListBean = beanListBean;
        initView();
    }

    public StoreBrandSevenView(Context context) {
        super(context);
        mContext = context;
        initView();
    }


    public StoreBrandSevenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_store_item12, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(view);
        // The inflated root had no parent, so these params replace its XML ones: match-parent
        // width, wrap-content height.
        view.setLayoutParams(layoutParams);
        ButterKnife.bind(this);
        if (beanListBean != null) {
            imageViews = new ImageView[]{img_left, img_lefttop, img_center_top, img_righttop, img_leftbottom, img_center_bottom, img_rightbottom};
            List<ResultByThemeCode.MallPlateContentBeanListBean.MallPlateContentListBean> mallPlateContentList = beanListBean.getMallPlateContentList();
            // Items past the seventh are ignored; with fewer than seven, all image setup is
            // skipped and the views get no images or click handlers.
            if (mallPlateContentList != null && mallPlateContentList.size() >= imageViews.length) {
                // Each cell is a quarter of the screen width after taking away 51 dp of spacing;
                // e.g. 1080 px with 51 dp as 153 px gives 927 / 4 = 231 px, the integer division
                // dropping the rest.
                int screenWidth = (ScreenUtils.getAppScreenWidth() - AndroidUtil.dip2px(mContext, 17 * 3)) / 4;
                // The first image spans two cells plus a 6 dp gap: with the numbers above and 6 dp
                // as 18 px, 231 * 2 + 18 = 480 px.
                int heightimg = screenWidth * 2 + AndroidUtil.dip2px(mContext, 6);
                for (int i = 0; i < imageViews.length; i++) {
                    ResultByThemeCode.MallPlateContentBeanListBean.MallPlateContentListBean mallPlateContentListBean = mallPlateContentList.get(i);
                    ImageView imageView = imageViews[i];

                    imageView.getLayoutParams().width = screenWidth;
                    if (i == 0) {
                        imageView.getLayoutParams().height = heightimg;
                        // The URL asks for the view's own size in pixels, passed as strings.
                        String imgUrl = ImageUrlUtil.getImgUrl(mallPlateContentListBean.getImageUrl(), screenWidth + "", heightimg + "", mContext);
                        // Memory caching is skipped for these loads, and all four corners get a 4
                        // dp radius.
                        Glide.with(mContext)
                                .asBitmap()
                                .load(imgUrl)
                                .skipMemoryCache(true)
                                .transform(new RoundedCornersTransformation(SizeUtils.dp2px(4), 0, RoundedCornersTransformation.CornerType.ALL))
                                .into(imageView);
                    } else {
                        imageView.getLayoutParams().height = screenWidth;
                        String imgUrl = ImageUrlUtil.getImgUrl(mallPlateContentListBean.getImageUrl(), screenWidth + "", screenWidth + "", mContext);
                        Glide.with(mContext)
                                .asBitmap()
                                .load(imgUrl)
                                .skipMemoryCache(true)
                                .transform(new RoundedCornersTransformation(SizeUtils.dp2px(4), 0, RoundedCornersTransformation.CornerType.ALL))
                                .into(imageView);
                    }
                    // Each listener captures its own loop item, so a tap opens the address of the
                    // item shown in that view.
                    imageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AndroidUtil.jumpNext(EventPages.PAGE_STORE, mallPlateContentListBean.getUrlWebsite());
                        }
                    });
                }
            }
        }
    }


    /**
     * Gives an 8 dp rounding of a single corner for indices 0, 1, 4 and 5 (top left, bottom left,
     * top right, bottom right) and null for 2, 3, 6 or any other index.
     */
    private RoundedCornersTransformation getTransfromation(int i) {
        switch (i) {
            case 0:
                return new RoundedCornersTransformation(SizeUtils.dp2px(8), 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
            case 3:
                break;
            case 1:
                return new RoundedCornersTransformation(SizeUtils.dp2px(8), 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
            case 2:
                break;
            case 5:
                return new RoundedCornersTransformation(SizeUtils.dp2px(8), 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
            case 4:
                return new RoundedCornersTransformation(SizeUtils.dp2px(8), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
            case 6:
                break;
        }
        return null;

    }
}
