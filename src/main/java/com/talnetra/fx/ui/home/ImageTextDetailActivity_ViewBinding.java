/*
 * Connects ImageTextDetailActivity's annotated fields to views found under a root view, and sends
 * taps on tv_next and fl_zan to the activity's onClick through DebouncingOnClickListener. Every
 * lookup is required, so a missing id or a view of the wrong type fails while the binding is being
 * built. The two clickable views are kept in their own fields so unbind can detach their
 * listeners. unbind clears every field and listener, and a second unbind throws.
 */
package com.talnetra.fx.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.me.discussionavatarView.DiscussionAvatarView;
import com.talnetra.fx.view.ListViewPager;

public class ImageTextDetailActivity_ViewBinding implements Unbinder {
    private ImageTextDetailActivity target;
    /**
     * Holds the tv_next view so its listener can be removed in unbind.
     */
    private View view2131298127;
    /**
     * Holds the fl_zan view so its listener can be removed in unbind.
     */
    private View view2131296721;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set.
     */
    public ImageTextDetailActivity_ViewBinding(ImageTextDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImageTextDetailActivity_ViewBinding(final ImageTextDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not the expected type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.lvp_banner, "field 'mViewPager'", ListViewPager.class);
        target.mTv_productName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'mTv_productName'", TextView.class);
        target.mIm_user_header = Utils.findRequiredViewAsType(source, R.id.im_user_header, "field 'mIm_user_header'", RoundedImageView.class);
        target.mTv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTv_user_name'", TextView.class);
        target.mTv_user_date = Utils.findRequiredViewAsType(source, R.id.tv_user_date, "field 'mTv_user_date'", TextView.class);
        target.mTv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTv_sub_title'", TextView.class);
        target.mTv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTv_num'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
        target.tv_relation_flag = Utils.findRequiredViewAsType(source, R.id.tv_relation_flag, "field 'tv_relation_flag'", TextView.class);
        target.lin_products = Utils.findRequiredViewAsType(source, R.id.lin_products, "field 'lin_products'", LinearLayout.class);
        // The same view is stored as the field, kept for unbinding, and given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
        target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
        view2131298127 = view;
        // The debouncing listener drops rapid repeat taps before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mDiscussAva = Utils.findRequiredViewAsType(source, R.id.daview, "field 'mDiscussAva'", DiscussionAvatarView.class);
        view = Utils.findRequiredView(source, R.id.fl_zan, "field 'fl_zan' and method 'onClick'");
        target.fl_zan = Utils.castView(view, R.id.fl_zan, "field 'fl_zan'", RelativeLayout.class);
        view2131296721 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.im_zan = Utils.findRequiredViewAsType(source, R.id.im_zan, "field 'im_zan'", ImageView.class);
        target.tv_user_num = Utils.findRequiredViewAsType(source, R.id.tv_user_num, "field 'tv_user_num'", TextView.class);
        target.lin_tag = Utils.findRequiredViewAsType(source, R.id.lin_tag, "field 'lin_tag'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ImageTextDetailActivity target = this.target;
        // target is set to null on the first call, so any later call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the activity's references to its views.
        target.mViewPager = null;
        target.mTv_productName = null;
        target.mIm_user_header = null;
        target.mTv_user_name = null;
        target.mTv_user_date = null;
        target.mTv_sub_title = null;
        target.mTv_num = null;
        target.rootView = null;
        target.tv_relation_flag = null;
        target.lin_products = null;
        target.tv_next = null;
        target.mDiscussAva = null;
        target.fl_zan = null;
        target.im_zan = null;
        target.tv_user_num = null;
        target.lin_tag = null;

        // Removing the listeners stops the views from keeping this binding and its activity
        // reachable.
        view2131298127.setOnClickListener(null);
        view2131298127 = null;
        view2131296721.setOnClickListener(null);
        view2131296721 = null;
    }
}
