/*
 * Shows one image plate. The first content entry's image is loaded into img_single, and a tap goes
 * to that entry's link through AndroidUtil.jumpNext with PAGE_STORE. Only the constructor taking a
 * plate bean shows anything; with no bean or an empty content list, the layout stays empty with no
 * click handler.
 */
package com.talnetra.fx.ui.home.iview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

public class StoreSingleViewView extends LinearLayout {

    private Context mContext;
    private ResultByThemeCode.MallPlateContentBeanListBean beanListBean;

    public StoreSingleViewView(Context context, ResultByThemeCode.MallPlateContentBeanListBean beanListBean) {
        super(context);
        mContext = context;
        this.beanListBean = beanListBean;
        initView();
    }
    @BindView(R.id.img_single)
    public ImageView img_single;
    public StoreSingleViewView(Context context){
        super(context);
        mContext = context;
        initView();
    }
    public StoreSingleViewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_store_item5, null);
        // Inflated without a parent, so full width and wrap-content height are given here before
        // adding.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

        addView(view);
        ButterKnife.bind(this);
        // Guards against a missing bean, a null list and an empty list before entry 0 is read.
        if(beanListBean!=null&&beanListBean.getMallPlateContentList()!=null&&beanListBean.getMallPlateContentList().size()>0){
            String pictureUrl = beanListBean.getMallPlateContentList().get(0).getImageUrl();
                GlideUtils.resizeImgByPic(mContext, Glide.with(mContext), img_single, pictureUrl);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The list is read again at tap time, so the link comes from whatever
                        // entry 0 holds then.
                        AndroidUtil.jumpNext(EventPages.PAGE_STORE, beanListBean.getMallPlateContentList().get(0).getUrlWebsite());
                    }
                });
            }
    }
}
