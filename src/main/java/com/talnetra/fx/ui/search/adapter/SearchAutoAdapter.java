/*
 * Shows search suggestions, one text row each, from a backing list that starts null, which gives a
 * count of 0. It inflates its own row layout but otherwise binds rows like the plain search list.
 * setList copies the items into a list the adapter owns, while updateListContent keeps the
 * caller's list itself, so its later edits appear after a notify. Both paths notify the view.
 */
package com.talnetra.fx.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.search.enty.SearchWordBean;

import java.util.ArrayList;
import java.util.List;

public class SearchAutoAdapter extends BaseAdapter {

    private List<SearchWordBean> mWordListBeans;
    private Context context;

    public SearchAutoAdapter(Context context) {
        this.context = context;

    }

    public void setList(List<SearchWordBean> list) {
        // The owned list is created on the first setList; clear then addAll replaces its contents,
        // and a null argument throws from addAll.
        if (mWordListBeans == null) {
            mWordListBeans = new ArrayList<SearchWordBean>();
        }
        mWordListBeans.clear();
        mWordListBeans.addAll(list);
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
    	return mWordListBeans != null ? mWordListBeans.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mWordListBeans != null ? mWordListBeans.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, or 0 before any list is set.
        return mWordListBeans != null ? position : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_listview_item_aotu,
                    null);
            holder = new ViewHolder();

            holder.tv_leftview = (TextView) convertView.findViewById(R.id.search_left_view);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // There is no null check here; getView is only asked for positions below getCount, which
        // stays 0 while no list is set.
        holder.tv_leftview.setText(mWordListBeans.get(position).getWord());

        return convertView;
    }

    public class ViewHolder {
        public TextView tv_leftview,tv_rightview;
    }

    /**
     * 更新数据源并更新显示
     *
     * @param sortDataEditBeans 搜索词列表
     */
    public void updateListContent(List<SearchWordBean> sortDataEditBeans) {
        // The caller's list becomes the backing list directly, and a null argument brings the
        // count back to 0.
        mWordListBeans = sortDataEditBeans;
        notifyDataSetChanged();
    }
}
