/*
 * Binds one banner page: it finds the page's ImageView, then for each data item builds a sized
 * image URL and loads it with Glide. Loading is skipped when the stored context is null, or is an
 * Activity that is finishing or destroyed, so Glide never starts against a screen that is going
 * away.
 */
package com.talnetra.fx.ui.publish.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

public class StoreBannarItemAdapter extends Holder<ResultByThemeCode.MallPlateContentBeanListBean.MallPlateContentListBean> {
    private  ImageView img;
    private Context context;


    public StoreBannarItemAdapter(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }


    @Override
    protected void initView(View itemView) {
        img = (ImageView) itemView.findViewById( R.id.img );
    }


    @Override
    public void updateUI(ResultByThemeCode.MallPlateContentBeanListBean.MallPlateContentListBean data) {
        if (isValidContextForGlide( context )) {
            // The target width is the screen width less AndroidUtil.dip2px(context, 32), and the
            // requested height is half of it: 1080 − 96 = 984 gives 984×492, and an odd width
            // truncates, so 985 also gives 492.
            int dimension = AndroidUtil.getScreenWidth(context)- AndroidUtil.dip2px(context, 32);
            if (data != null && data.getImageUrl() != null) {
                String imgUrl = ImageUrlUtil.getImgUrl( data.getImageUrl(), dimension, dimension/2,context );
                GlideUtils.loadImage(Glide.with( context ),imgUrl ,img,GlideUtils.DEFAULT_NO_IMAGE);
            }
        }
    }

    public boolean isValidContextForGlide (final Context context) {
        if (context == null) {
            return false;
        }
        // Any context that is not an Activity, such as an application context, counts as valid.
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }
}
