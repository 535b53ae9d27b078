/*
 * Lets the user walk down a category tree one level at a time and writes the tapped category's id
 * into the shared SourceQueryBuilder. Tapping a category that has children pushes those children
 * as the new level and records the tapped item as a path entry. clickBack pops one level and
 * restores the previous selection. Each change to the path is reported through
 * OnSelectedCateFilter, so the caller can show the path.
 */
package com.talnetra.fx.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.search.enty.SourceQueryBuilder;
import com.talnetra.fx.ui.search.enty.Subs;
import com.talnetra.fx.view.adapter.AbBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterSourceCateAdapter extends AbBaseAdapter<Subs>{
    /**
     * Index of the level on screen. subLists holds one list per level starting from the root, and
     * selectSubLists holds the item entered to reach each deeper level. As a result, subLists has
     * currentCount + 1 entries and selectSubLists has currentCount.
     */
    private int currentCount = 0;
    private ArrayList<List<Subs>> subLists = new ArrayList<>();
    private ArrayList<Subs> selectSubLists = new ArrayList<>();
    private OnSelectedCateFilter onSelectedCateFilter;
    private SourceQueryBuilder query;
    /**
     * Id of the selected category. A negative value means none is selected, and then the first row
     * of the level is drawn selected as the default.
     */
    private int cateId = -1;

    public SearchFilterSourceCateAdapter(Context context,List<Subs> list,OnSelectedCateFilter onSelectedCateFilter,SourceQueryBuilder query) {
        super(context,list);
        this.subLists.add(list);
        this.onSelectedCateFilter = onSelectedCateFilter;
        this.query = query;
    }

    /**
     * Pops one level and makes the category that was entered to reach it the selected one again.
     * For example, root, then tap A (id 5, has children): currentCount becomes 1 and the path is
     * [A]. Back then gives currentCount 0, cateId 5 and an empty path. The query's category id is
     * not rewritten here. At the root level this does nothing.
     */
    public void clickBack(){
        if(currentCount>0){
            currentCount--;
            subLists.remove(subLists.size()-1);
            if(selectSubLists.size()>0){
                Subs fc = selectSubLists.get(selectSubLists.size()-1);
                this.cateId = fc.getCateId();
                selectSubLists.remove(fc);
                onSelectedCateFilter.select(selectSubLists);
            }
            mList = subLists.get(currentCount);
            notifyDataSetChanged();
        }

    }

    @Override
    public View getAbView(Context context, int position, View convertView, ViewGroup parent) {
        final ViewHodler hodler;
        if (convertView == null) {
            hodler = new ViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commisionpop, null);
            hodler.tv_item = (TextView) convertView.findViewById(R.id.tv_item);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }

        final Subs sub = mList.get(position);
        hodler.tv_item.setText(sub.getCateName());
        if(cateId>=0&&sub.getCateId()==cateId){
            hodler.tv_item.setTextColor(context.getResources().getColor(R.color.white));
            hodler.tv_item.setBackground(context.getResources().getDrawable(R.drawable.bg_item_commissionpop_selected));
        }else if(cateId<0&&position==0){
            hodler.tv_item.setTextColor(context.getResources().getColor(R.color.white));
            hodler.tv_item.setBackground(context.getResources().getDrawable(R.drawable.bg_item_commissionpop_selected));
        }else {
            hodler.tv_item.setBackground(context.getResources().getDrawable(R.drawable.bg_item_commissionpop_unselect));
            hodler.tv_item.setTextColor(context.getResources().getColor(R.color.e666666));
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A negative id is sent to the query as an empty string; any other id is sent as
                // its decimal text.
                cateId = sub.getCateId();

                if(cateId<0){
                    query.setCategoryId("");
                }else{
                    query.setCategoryId(cateId+"");
                }

                // Only a category with children opens a new level. After that, cateId is the
                // parent's id, so on the new level only a child with that same id is drawn
                // selected.
                if(sub.getSubs()!=null&&sub.getSubs().size()>0){
                    currentCount++;
                    mList = sub.getSubs();
                    subLists.add(mList);
                    selectSubLists.add(sub);
                }

                onSelectedCateFilter.select(selectSubLists);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    class ViewHodler{
        TextView tv_item;
    }

    public interface OnSelectedCateFilter{
        void select(ArrayList<Subs> selectCos);
    }
}
