/*
 * Attaches SuggestionSubmitActivity's seven view fields to views found by id, and sends clicks on
 * rl_camera, im_delete and tv_submit to the activity's onClick. The three clickable views are also
 * kept in fields so unbind can detach their listeners as well as null the activity's fields. When
 * only the activity is passed, its window decor view is used as the root for the lookups.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.view.FlowLayout;

public class SuggestionSubmitActivity_ViewBinding implements Unbinder {
  private SuggestionSubmitActivity target;

  /**
   * These three fields are kept only so unbind can remove the listeners set on those views.
   */
  private View cameraClickView;
  private View deleteClickView;
  private View submitClickView;

  public SuggestionSubmitActivity_ViewBinding(SuggestionSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuggestionSubmitActivity_ViewBinding(final SuggestionSubmitActivity target, View source) {
    this.target = target;

    View view;
    target.lin_suggestion_item = Utils.findRequiredViewAsType(source, R.id.lin_suggestion_item, "field 'lin_suggestion_item'", FlowLayout.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // The untyped lookup is used because the view is both stored in a field and given a listener;
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.rl_camera, "field 'rl_camera' and method 'onClick'");
    target.rl_camera = Utils.castView(view, R.id.rl_camera, "field 'rl_camera'", RelativeLayout.class);
    cameraClickView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has re-enabled it
    // after the previous one, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // im_1 and im_2 are only stored in fields and get no listeners.
    target.im_1 = Utils.findRequiredViewAsType(source, R.id.im_1, "field 'im_1'", ImageView.class);
    target.im_2 = Utils.findRequiredViewAsType(source, R.id.im_2, "field 'im_2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.im_delete, "field 'im_delete' and method 'onClick'");
    target.im_delete = Utils.castView(view, R.id.im_delete, "field 'im_delete'", ImageView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_submit gets a listener but has no field on the activity, so unbind only needs to clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuggestionSubmitActivity target = this.target;
    // As in the other binding, unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_suggestion_item = null;
    target.et_title = null;
    target.et_content = null;
    target.rl_camera = null;
    target.im_1 = null;
    target.im_2 = null;
    target.im_delete = null;

    // Clearing the listeners lets the views drop the anonymous listeners, which hold a reference
    // to the activity.
    cameraClickView.setOnClickListener(null);
    cameraClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
