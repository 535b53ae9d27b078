/*
 * Connects the views of SearchActivity's layout to its fields and disconnects them again. The
 * constructor looks up each id under a root view and assigns it with a type check. unbind nulls
 * every field so the activity no longer holds the views. Each binding object supports one bind and
 * exactly one unbind.
 */
package com.talnetra.fx.ui.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetra.fx.R;
import com.talnetra.fx.view.NoScrollGridView;
import com.talnetra.fx.view.TagsLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the lookups fail.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.fl_back = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'fl_back'", FrameLayout.class);
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.edit_search_view, "field 'mSearchEditText'", EditText.class);
    target.mClearImageButton = Utils.findRequiredViewAsType(source, R.id.search_imagebutton, "field 'mClearImageButton'", ImageButton.class);
    target.mSearchButton = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'mSearchButton'", TextView.class);
    target.mClearnHistory = Utils.findRequiredViewAsType(source, R.id.btn_clearn_history, "field 'mClearnHistory'", ImageView.class);
    target.lv_auto_compl = Utils.findRequiredViewAsType(source, R.id.lv_auto_compl, "field 'lv_auto_compl'", ListView.class);
    // rl_search_layout and ll_search_history are typed as ViewGroup, so any container subclass
    // with those ids will match.
    target.rl_search_layout = Utils.findRequiredViewAsType(source, R.id.rl_search_layout, "field 'rl_search_layout'", ViewGroup.class);
    target.hsc_tags_layout = Utils.findRequiredViewAsType(source, R.id.hsc_tags_layout, "field 'hsc_tags_layout'", HorizontalScrollView.class);
    target.ll_tags_layout = Utils.findRequiredViewAsType(source, R.id.ll_tags_layout, "field 'll_tags_layout'", LinearLayout.class);
    target.tl_tags_layout = Utils.findRequiredViewAsType(source, R.id.tl_tags_layout, "field 'tl_tags_layout'", TagsLayout.class);
    target.ll_search_history = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'll_search_history'", ViewGroup.class);
    target.lv_search_history = Utils.findRequiredViewAsType(source, R.id.lv_search_history, "field 'lv_search_history'", NoScrollGridView.class);
    target.tv_searchtype = Utils.findRequiredViewAsType(source, R.id.tv_searchtype, "field 'tv_searchtype'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding itself stops pointing
    // at the activity.
    this.target = null;

    target.fl_back = null;
    target.mSearchEditText = null;
    target.mClearImageButton = null;
    target.mSearchButton = null;
    target.mClearnHistory = null;
    target.lv_auto_compl = null;
    target.rl_search_layout = null;
    target.hsc_tags_layout = null;
    target.ll_tags_layout = null;
    target.tl_tags_layout = null;
    target.ll_search_history = null;
    target.lv_search_history = null;
    target.tv_searchtype = null;
  }
}
