/*
 * Feeds an ExpandableListView with a two-level category tree taken from a list of Subs, where each
 * top Subs is a group and its getSubs() list holds the children. Group rows show the name and an
 * arrow that reflects expansion, except the group named "全部分类", which shows a check icon in red
 * when checked and no icon otherwise. Child rows show the name in red with a check mark when
 * checked, and in black without one. Ids are positions and not stable, so selection lives in the
 * Subs objects and every redraw rebuilds the row state from them.
 */
package com.talnetra.fx.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.search.enty.Subs;

import java.util.List;

/**
 * 产品分类选择适配器
 */

public class GoodsFilterCategoryExAdapter extends BaseExpandableListAdapter {

  private Context context;
  private List<Subs> subs;

  public GoodsFilterCategoryExAdapter(List<Subs> subs, Context context) {
    this.subs = subs;
    this.context = context;
  }

  @Override
  public int getGroupCount() {
    return subs.size();
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    // Each group's getSubs() list is read directly, so a group without a children list throws
    // here.
    return subs.get(groupPosition).getSubs().size();
  }

  @Override
  public Object getGroup(int groupPosition) {
    return subs.get(groupPosition);
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    return subs.get(groupPosition).getSubs().get(childPosition);
  }

  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    // The child id is the child index alone, so children in different groups share ids.
    return childPosition;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    View v;
    final GroupViewHodler hodler;
    if (null == convertView) {
      hodler = new GroupViewHodler();
      v = LayoutInflater.from(context).inflate(R.layout.list_item_filter_category_group, null);
      hodler.group_name = (TextView) v.findViewById(R.id.tv_filter_category_group_name);
      hodler.expand_child = (ImageView) v.findViewById(R.id.iv_filter_category_group_options);
      v.setTag(hodler);
    } else {
      v = convertView;
      hodler = (GroupViewHodler) v.getTag();
    }
    Subs subs = this.subs.get(groupPosition);
    // A null group entry returns the view as it is, so a recycled view keeps the previous group's
    // text and icon.
    if (null == subs) {
      return v;
    }
    // Appending "" turns a null name into the text "null" instead of throwing.
    hodler.group_name.setText(subs.getCateName() + "");
    // Color and icon visibility are reset on every bind because the special group below changes
    // both on recycled rows.
    hodler.group_name.setTextColor(context.getResources().getColor(R.color.black));

    hodler.expand_child.setVisibility(View.VISIBLE);
    if (isExpanded) {
      hodler.expand_child.setImageResource(R.mipmap.arrow_down);
    } else {
      hodler.expand_child.setImageResource(R.mipmap.right);
    }

    // For the special group the arrow is overridden: checked shows the filter_ok icon in red, and
    // unchecked hides the icon, so this group never shows its expansion state.
    if ("全部分类".equals(subs.getCateName())) {
      if (subs.isChecked()) {
        hodler.expand_child.setImageResource(R.mipmap.filter_ok);
        hodler.group_name.setTextColor(context.getResources().getColor(R.color.red));
      } else {
        hodler.expand_child.setVisibility(View.GONE);
        hodler.group_name.setTextColor(context.getResources().getColor(R.color.black));
      }

    }

    return v;
  }

  class GroupViewHodler {
    TextView group_name;
    ImageView expand_child;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    View v;
    ChildViewHodler hodler;
    if (null == convertView) {
      hodler = new ChildViewHodler();
      v = LayoutInflater.from(context).inflate(R.layout.list_item_filter_category_child, null);
      hodler.child_name = (TextView) v.findViewById(R.id.tv_filter_category_child_name);
      hodler.ischecked = (ImageView) v.findViewById(R.id.iv_filter_category_child_ischecked);
      v.setTag(hodler);
    } else {
      v = convertView;
      hodler = (ChildViewHodler) v.getTag();
    }
    Subs subs = this.subs.get(groupPosition).getSubs().get(childPosition);
    hodler.child_name.setText(subs.getCateName() + "");
    // Both branches set color and visibility so that recycled child rows do not keep another
    // child's check state.
    if (subs.isChecked()) {
      hodler.child_name.setTextColor(context.getResources().getColor(R.color.red));
      hodler.ischecked.setVisibility(View.VISIBLE);
    } else {
      hodler.child_name.setTextColor(context.getResources().getColor(R.color.black));
      hodler.ischecked.setVisibility(View.GONE);
    }


    return v;
  }

  class ChildViewHodler {
    TextView child_name;
    ImageView ischecked;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    // Every child reports as selectable, so child clicks reach the list's click listener.
    return true;
  }
}
