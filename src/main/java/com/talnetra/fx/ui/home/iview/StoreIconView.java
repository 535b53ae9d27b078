/*
 * Builds a row of tappable icon images from a MallPlateContentBeanListBean, one icon per content
 * entry, splitting the screen width evenly among them. Only the constructor that takes the bean
 * adds icons. initView inflates and binds a layout holding ll_root. It then creates one ImageView
 * per list entry, adds it to ll_root, sizes it, loads its image through GlideUtils and wires a tap
 * to open the entry's link.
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

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode.MallPlateContentBeanListBean;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.List;

public class StoreIconView extends LinearLayout {

    @BindView(R.id.ll_root)
    public LinearLayout ll_root;

    private Context mContext;

    private MallPlateContentBeanListBean beanListBean;

    public StoreIconView(Context context, MallPlateContentBeanListBean beanListBean) {
        super(context);
        this.mContext = context;
        this.beanListBean = beanListBean;
        initView();
    }

    public StoreIconView(Context context) {
        super(context);
        this.mContext = context;

        initView();
    }

    public StoreIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        initView();
    }

    private void initView() {
        View inflateRoot = LayoutInflater.from(mContext).inflate(R.layout.fragment_store_item1, null);

        LayoutParams layoutParams = new LayoutParams(-1, -2);
        inflateRoot.setLayoutParams(layoutParams);

        addView(inflateRoot);
        ButterKnife.bind(StoreIconView.this);

        if (beanListBean == null) return;
        List<MallPlateContentBeanListBean.MallPlateContentListBean> beanIconList = beanListBean.getMallPlateContentList();
        // an empty list would divide by zero below
        if (beanIconList == null || beanIconList.size() <= 0) return;
        int size = beanIconList.size();

        // Uses AndroidUtil's screen width less 36dp, not ScreenUtils as the other plates do; each
        // icon is 1.5 times as tall as it is wide. For example, at 1080px and density 3 with 4
        // entries: (1080 - 108) / 4 = 243 wide and (int)(243 * 1.5) = 364 tall.
        int width = AndroidUtil.getScreenWidth(mContext) - AndroidUtil.dip2px(mContext, 36);
        int itemW = width / size;
        int itemH = (int) ((double) itemW * 1.5);


        for (int i = 0; i < size; i++) {
            final MallPlateContentBeanListBean.MallPlateContentListBean bean = beanIconList.get(i);
            ImageView roots = new ImageView(mContext);
            // FIT_XY stretches the image to fill the fixed size set below.
            roots.setScaleType(ImageView.ScaleType.FIT_XY);
            // Must come before getLayoutParams, because a new ImageView has no params until
            // LinearLayout.addView gives it default ones.
            ll_root.addView(roots);
            roots.getLayoutParams().width = itemW;
            roots.getLayoutParams().height = itemH;
            GlideUtils.resizeByWidth(mContext, Glide.with(mContext), roots, bean.getImageUrl());
            roots.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AndroidUtil.jumpNext(EventPages.PAGE_STORE, bean.getUrlWebsite());
                }
            });
        }
    }


}
