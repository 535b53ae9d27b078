/*
 * Connects the annotated fields of LevelDetailActivityCopy to their views and routes its onClick
 * handler from two of them, then undoes that on unbind. The constructor looks up each id under a
 * root view and fails at once, with a message naming the field, when a view is missing or has the
 * wrong type. Taps on tv_level_tips and iv_back go through a debouncing listener into
 * target.onClick. unbind clears every field and both listeners and may be called only once.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;

public class LevelDetailActivityCopy_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private LevelDetailActivityCopy target;

    /**
     * Keeps the tips view so unbind can remove its click listener after the field has been
     * cleared.
     */
    private View view7f090732;

    /**
     * Same role for the back button view.
     */
    private View view7f0902d7;

    /**
     * Uses the window's decor view as the lookup root, so it must run after the activity's content
     * view is set, or the lookups fail.
     */
    public LevelDetailActivityCopy_ViewBinding(LevelDetailActivityCopy target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any root can be passed. Every lookup below is required, so a layout that lacks one of these
     * ids throws here rather than leaving a null field.
     */
    public LevelDetailActivityCopy_ViewBinding(final LevelDetailActivityCopy target, View source) {
        this.target = target;

        View view;
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
        target.view_one = Utils.findRequiredView(source, R.id.view_one, "field 'view_one'");
        target.view_two = Utils.findRequiredView(source, R.id.view_two, "field 'view_two'");
        target.mIPullableRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_goods_list, "field 'mIPullableRecyclerView'", IPullableRecyclerView.class);
        target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
        target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", RoundedImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.im_level = Utils.findRequiredViewAsType(source, R.id.im_level, "field 'im_level'", ImageView.class);
        target.im_level_limit = Utils.findRequiredViewAsType(source, R.id.im_level_limit, "field 'im_level_limit'", ImageView.class);
        target.lin_progress_layout = Utils.findRequiredViewAsType(source, R.id.lin_progress_layout, "field 'lin_progress_layout'", LinearLayout.class);
        target.tv_finish_status = Utils.findRequiredViewAsType(source, R.id.tv_finish_status, "field 'tv_finish_status'", TextView.class);
        target.tv_progress_num_flag = Utils.findRequiredViewAsType(source, R.id.tv_progress_num_flag, "field 'tv_progress_num_flag'", TextView.class);
        target.tv_progress_num = Utils.findRequiredViewAsType(source, R.id.tv_progress_num, "field 'tv_progress_num'", TextView.class);
        target.tv_progress_num_end_flag = Utils.findRequiredViewAsType(source, R.id.tv_progress_num_end_flag, "field 'tv_progress_num_end_flag'", TextView.class);
        target.tv_progress_end_num = Utils.findRequiredViewAsType(source, R.id.tv_progress_end_num, "field 'tv_progress_end_num'", TextView.class);
        target.view_start = Utils.findRequiredView(source, R.id.view_start, "field 'view_start'");
        // This view is both stored in a field and given a listener, so it is found once, cast with
        // its own error message and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_level_tips, "field 'tv_level_tips' and method 'onClick'");
        target.tv_level_tips = Utils.castView(view, R.id.tv_level_tips, "field 'tv_level_tips'", TextView.class);
        view7f090732 = view;
        // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a
        // double tap does not open two dialogs or call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_updata_flag = Utils.findRequiredViewAsType(source, R.id.tv_updata_flag, "field 'tv_updata_flag'", TextView.class);
        target.tv_updata_num = Utils.findRequiredViewAsType(source, R.id.tv_updata_num, "field 'tv_updata_num'", TextView.class);
        target.lin_top = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'lin_top'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view7f0902d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.im_crown = Utils.findRequiredViewAsType(source, R.id.im_crown, "field 'im_crown'", ImageView.class);
    }

    @Override
    public void unbind() {
        LevelDetailActivityCopy target = this.target;
        // Clearing target first makes a repeated call fail with this exception instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references; any use of them after
        // unbind sees null.
        target.mSeekBar = null;
        target.view_one = null;
        target.view_two = null;
        target.mIPullableRecyclerView = null;
        target.scroll_view = null;
        target.profile_image = null;
        target.tv_name = null;
        target.im_level = null;
        target.im_level_limit = null;
        target.lin_progress_layout = null;
        target.tv_finish_status = null;
        target.tv_progress_num_flag = null;
        target.tv_progress_num = null;
        target.tv_progress_num_end_flag = null;
        target.tv_progress_end_num = null;
        target.view_start = null;
        target.tv_level_tips = null;
        target.tv_updata_flag = null;
        target.tv_updata_num = null;
        target.lin_top = null;
        target.iv_back = null;
        target.tv_title = null;
        target.im_crown = null;

        // Listeners are removed through the kept views because the target's fields were already
        // cleared above.
        view7f090732.setOnClickListener(null);
        view7f090732 = null;
        view7f0902d7.setOnClickListener(null);
        view7f0902d7 = null;
    }
}
