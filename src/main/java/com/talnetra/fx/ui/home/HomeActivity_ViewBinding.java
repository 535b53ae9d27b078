/*
 * Connects HomeActivity's view fields to the views in its layout and later releases them. The
 * constructor looks up each view by id under a root view and assigns it to the matching field,
 * cast to the declared type. unbind clears every field and the stored target. Binding must happen
 * before any code that uses the fields, and unbind may run only once.
 */
package com.talnetra.fx.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.view.marquee.MarqueeView;

public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which marks the binding as
     * released.
     */
    private HomeActivity target;

    public HomeActivity_ViewBinding(HomeActivity target) {
        // Without an explicit root, the window's decor view is searched, covering the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing under source or the view has another type, so a layout mismatch fails here at
        // bind time rather than later as a null field.
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.ll_tab_home_bg = Utils.findRequiredViewAsType(source, R.id.ll_tab_home_bg, "field 'll_tab_home_bg'", RelativeLayout.class);
        target.ll_tab_goods_bg = Utils.findRequiredViewAsType(source, R.id.ll_tab_goods_bg, "field 'll_tab_goods_bg'", RelativeLayout.class);
        target.ll_tab_data_bg = Utils.findRequiredViewAsType(source, R.id.ll_tab_data_bg, "field 'll_tab_data_bg'", RelativeLayout.class);
        target.ll_tab_cart_bg = Utils.findRequiredViewAsType(source, R.id.ll_tab_cart_bg, "field 'll_tab_cart_bg'", RelativeLayout.class);
        target.ll_tab_my_bg = Utils.findRequiredViewAsType(source, R.id.ll_tab_my_bg, "field 'll_tab_my_bg'", RelativeLayout.class);
        target.iv_tab_home_icon_normal = Utils.findRequiredViewAsType(source, R.id.iv_tab_home_icon_normal, "field 'iv_tab_home_icon_normal'", ImageView.class);
        target.iv_tab_home_icon_selected = Utils.findRequiredViewAsType(source, R.id.iv_tab_home_icon_selected, "field 'iv_tab_home_icon_selected'", ImageView.class);
        target.iv_tab_goods_icon_normal = Utils.findRequiredViewAsType(source, R.id.iv_tab_goods_icon_normal, "field 'iv_tab_goods_icon_normal'", ImageView.class);
        target.iv_tab_goods_icon_selected = Utils.findRequiredViewAsType(source, R.id.iv_tab_goods_icon_selected, "field 'iv_tab_goods_icon_selected'", ImageView.class);
        target.iv_tab_data_icon_normal = Utils.findRequiredViewAsType(source, R.id.iv_tab_data_icon_normal, "field 'iv_tab_data_icon_normal'", ImageView.class);
        target.iv_tab_data_icon_selected = Utils.findRequiredViewAsType(source, R.id.iv_tab_data_icon_selected, "field 'iv_tab_data_icon_selected'", ImageView.class);
        target.iv_tab_cart_icon_normal = Utils.findRequiredViewAsType(source, R.id.iv_tab_cart_icon_normal, "field 'iv_tab_cart_icon_normal'", ImageView.class);
        target.iv_tab_cart_icon_selected = Utils.findRequiredViewAsType(source, R.id.iv_tab_cart_icon_selected, "field 'iv_tab_cart_icon_selected'", ImageView.class);
        target.iv_tab_my_icon_normal = Utils.findRequiredViewAsType(source, R.id.iv_tab_my_icon_normal, "field 'iv_tab_my_icon_normal'", ImageView.class);
        target.iv_tab_my_icon_selected = Utils.findRequiredViewAsType(source, R.id.iv_tab_my_icon_selected, "field 'iv_tab_my_icon_selected'", ImageView.class);
        // findRequiredView needs no cast because this field is typed as a plain View.
        target.img_update_red_point = Utils.findRequiredView(source, R.id.img_update_red_point, "field 'img_update_red_point'");
        target.marquee = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'marquee'", MarqueeView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // A second unbind throws, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views, so they can be
        // collected after unbind.
        target.ll_bottom = null;
        target.ll_tab_home_bg = null;
        target.ll_tab_goods_bg = null;
        target.ll_tab_data_bg = null;
        target.ll_tab_cart_bg = null;
        target.ll_tab_my_bg = null;
        target.iv_tab_home_icon_normal = null;
        target.iv_tab_home_icon_selected = null;
        target.iv_tab_goods_icon_normal = null;
        target.iv_tab_goods_icon_selected = null;
        target.iv_tab_data_icon_normal = null;
        target.iv_tab_data_icon_selected = null;
        target.iv_tab_cart_icon_normal = null;
        target.iv_tab_cart_icon_selected = null;
        target.iv_tab_my_icon_normal = null;
        target.iv_tab_my_icon_selected = null;
        target.img_update_red_point = null;
        target.marquee = null;
        target.rootView = null;
    }
}
