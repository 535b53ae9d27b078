// Stand-in for the GroupedRecyclerViewAdapter library, which no registry serves: a grid where headers and
// footers take the whole row and children take getChildSpanSize spans.
package com.donkingliang.groupedadapter.layoutmanger;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;

public class GroupedGridLayoutManager extends GridLayoutManager {

    public GroupedGridLayoutManager(Context context, int spanCount, final GroupedRecyclerViewAdapter adapter) {
        super(context, spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int group = adapter.getGroupPositionForPosition(position);
                int child = adapter.getChildPositionForPosition(group, position);
                return child >= 0 ? getChildSpanSize(group, child) : getSpanCount();
            }
        });
    }

    public int getChildSpanSize(int groupPosition, int childPosition) {
        return 1;
    }
}
