// Stand-in for the zhy FlowLayout library, which no registry serves: a FlowLayout of tags from a TagAdapter,
// where a tap toggles a tag's selection (up to the max select count; with a max of 1 the tap moves the
// selection) and then calls the tag click listener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter tagAdapter;
    private OnTagClickListener onTagClickListener;
    private final Set<Integer> selected = new HashSet<>();
    /** -1 for no limit. */
    private int maxSelectCount = -1;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    /**
     * The attributes are only passed on, so a max_select set in the layout XML has no effect here,
     * unlike the library, which reads it. Use setMaxSelectCount instead.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        adapter.setOnDataChanged(this::build);
        build();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    private void build() {
        removeAllViews();
        selected.clear();
        selected.addAll(tagAdapter.getPreCheckedList());
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            final int position = i;
            View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            addView(tag);
            if (selected.contains(i)) tagAdapter.onSelected(i, tag);
            tag.setOnClickListener(v -> onTagTapped(v, position));
        }
    }

    private void onTagTapped(View tag, int position) {
        if (selected.remove(position)) {
            tagAdapter.unSelected(position, tag);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            int old = selected.iterator().next();
            selected.clear();
            tagAdapter.unSelected(old, getChildAt(old));
            select(tag, position);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            select(tag, position);
        }
        if (onTagClickListener != null) onTagClickListener.onTagClick(tag, position, this);
    }

    private void select(View tag, int position) {
        selected.add(position);
        tagAdapter.onSelected(position, tag);
    }
}
