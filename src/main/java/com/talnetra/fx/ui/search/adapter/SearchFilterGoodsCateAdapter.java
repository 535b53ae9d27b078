/*
 * Shows a category tree one level at a time as chips, letting the user drill into child categories
 * and step back out. subLists is a stack of the levels shown, and currentCount indexes the visible
 * one. selectSubLists records the parent category chosen at each drill-down, and that breadcrumb
 * is passed to OnSelectedCateFilter whenever it changes. Each click writes the category id into
 * the shared QueryBuilder and posts a BaseEvent on the default EventBus. clickBack pops one level
 * and restores the parent's id as the highlighted category.
 */
package com.talnetra.fx.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseEvent;
import com.talnetra.fx.ui.search.enty.QueryBuilder;
import com.talnetra.fx.ui.search.enty.Subs;
import com.talnetra.fx.view.adapter.AbBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchFilterGoodsCateAdapter extends AbBaseAdapter<Subs> {

    /**
     * Depth of the visible level; after every push or pop it equals subLists.size() - 1.
     */
    private int currentCount = 0;
    private ArrayList<List<Subs>> subLists = new ArrayList<List<Subs>>();
    private ArrayList<Subs> selectSubLists = new ArrayList<Subs>();
    /**
     * Id of the category last clicked or restored by clickBack. -1 means none, which makes row 0
     * render as selected.
     */
    private int cateId = -1;
    private OnSelectedCateFilter onSelectedCateFilter;
    private QueryBuilder query;

    public SearchFilterGoodsCateAdapter(Context context, List<Subs> data, OnSelectedCateFilter onSelectedCateFilter, QueryBuilder query) {
        super(context, data);
        // The root level goes on the stack first, and clickBack stops at currentCount 0, so the
        // root is never popped.
        subLists.add(data);
        this.onSelectedCateFilter = onSelectedCateFilter;
        this.query = query;
    }

    /**
     * Worked case: at depth 2 with breadcrumb [A, B], one back step sets depth 1 and drops B's
     * children. It makes B's id the highlighted cateId, reports breadcrumb [A] and shows A's
     * children again.
     */
    public void clickBack() {
        if (currentCount > 0) {
            currentCount--;
            subLists.remove(subLists.size() - 1);
            if (selectSubLists.size() > 0) {
                Subs s = selectSubLists.get(selectSubLists.size() - 1);
                cateId = s.getCateId();
                selectSubLists.remove(s);
                onSelectedCateFilter.select(selectSubLists);
            }
            mList = subLists.get(currentCount);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getAbView(final Context context, final int position, View convertView, ViewGroup parent) {
        ViewHodler hodler = null;
        if (null == convertView) {
            hodler = new ViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commisionpop, null);
            hodler.tv_item = (TextView) convertView.findViewById(R.id.tv_item);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }

        final Subs sub = mList.get(position);
        hodler.tv_item.setText(sub.getCateName());
        // The chip matching cateId is highlighted. With no id chosen (cateId below 0), row 0 is
        // highlighted instead and every other row is drawn unselected.
        if (cateId >= 0 && sub.getCateId() == cateId) {
            hodler.tv_item.setTextColor(context.getResources().getColor(R.color.white));
            hodler.tv_item.setBackground(context.getResources().getDrawable(R.drawable.bg_item_commissionpop_selected));
        } else if (cateId >= 0 || position != 0) {
            hodler.tv_item.setBackground(context.getResources().getDrawable(R.drawable.bg_item_commissionpop_unselect));
            hodler.tv_item.setTextColor(context.getResources().getColor(R.color.e666666));
        } else {
            hodler.tv_item.setTextColor(context.getResources().getColor(R.color.white));
            hodler.tv_item.setBackground(context.getResources().getDrawable(R.drawable.bg_item_commissionpop_selected));
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A negative category id clears cid in the query; otherwise the id is sent as its
                // decimal string.
                cateId = sub.getCateId();
                if (cateId < 0) {
                    query.setCid("");
                } else {
                    query.setCid("" + cateId);
                }

                // Only a category with children opens a new level and extends the breadcrumb. A
                // leaf just updates cateId and stays on the current list.
                if (sub.getSubs() != null && sub.getSubs().size() > 0) {
                    currentCount++;
                    mList = sub.getSubs();
                    subLists.add(mList);
                    selectSubLists.add(sub);
                    onSelectedCateFilter.select(selectSubLists);
                }

                // Posted on every click, leaf or not, followed by a redraw so the new highlight or
                // level shows.
                EventBus.getDefault().post(new BaseEvent(2, null));
                notifyDataSetChanged();
            }
        });
        return convertView;
    }


    class ViewHodler {
        TextView tv_item;
    }

    public interface OnSelectedCateFilter {
        public void select(ArrayList<Subs> subs);
    }
}
