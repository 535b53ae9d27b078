/*
 * Lays out the search filter groups as a RecyclerView. The group with code "brand" becomes a
 * single row, and every other group becomes a grid of its values. getItemViewType chooses the row
 * kind from the group code, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it and wires clicks. Brand-row taps go to the linear listener. Grid taps toggle a single
 * checked value inside the group and go to the grid listener. Checked state is stored on the
 * SubFilterValue objects themselves, so it survives rebinding.
 */
package com.talnetra.fx.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.search.enty.SubFilter;
import com.talnetra.fx.ui.search.enty.SubFilterValue;
import com.talnetra.fx.view.NoScrollGridView;

import java.util.List;

public class SearchGoodsListFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<SubFilter> filters;
    /**
     * View type numbers returned by getItemViewType and compared in onCreateViewHolder.
     */
    private int TYPE_LINEAR = 1;
    private int TYPE_GRID = 2;
    private OnLinearItemClickListener lilistener;
    private OnGridItemClickListener gilistener;

    public SearchGoodsListFilterAdapter(Context context, List<SubFilter> filters){
        this.context = context;
        this.filters = filters;
    }

    /**
     * Only swaps the list reference. The caller must notify the adapter for the change to be
     * redrawn.
     */
    public void setFilters(List<SubFilter> filters) {
        this.filters = filters;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==TYPE_LINEAR){
            View view = LayoutInflater.from(context).inflate(R.layout.item_goods_list_linear_filter,parent,false);
            LinearViewHolder holder = new LinearViewHolder(view);
            return holder;
        }else if(viewType==TYPE_GRID){
            View view = LayoutInflater.from(context).inflate(R.layout.item_goods_list_grid_filter,parent,false);
            GridViewHolder holder = new GridViewHolder(view);
            return holder;
        }else return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(filters == null)return;
        if(filters.get(position)==null)return;
        if(holder instanceof LinearViewHolder){
            LinearViewHolder linearViewHolder = (LinearViewHolder)holder;
            // The brand row shows a fixed label plus the group's show name rather than its list of
            // values.
            linearViewHolder.mFilterName.setText("品牌");
            linearViewHolder.mFilterValue.setText(filters.get(position).getShowName());
            linearViewHolder.mContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lilistener.onLinearItemClick(position,filters.get(position));
                }
            });
        }else if(holder instanceof GridViewHolder){
            GridViewHolder gridViewHolder = (GridViewHolder)holder;
            final SubFilter subFilter = filters.get(position);
            gridViewHolder.mFilterName.setText(subFilter.getName());
            // A new value adapter is built on each bind over the group's own value list, so the
            // checked flags it draws are the ones the click handler changes.
            final SearchGoodsListFilterValueAdapter adapter = new SearchGoodsListFilterValueAdapter(context,subFilter.getValues());
            gridViewHolder.mFilterValues.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                    if(parent.getItemAtPosition(pos) instanceof SubFilterValue){
                        // Unchecks every other value before toggling the tapped one, so at most
                        // one value per group is checked. Tapping the checked value unchecks it.
                        for(int i=0;i<subFilter.getValues().size();i++){
                            if(i!=pos)subFilter.getValues().get(i).setChecked(false);
                        }

                        SubFilterValue ziv = (SubFilterValue)parent.getItemAtPosition(pos);
                        ziv.setChecked(!ziv.isChecked());

                        // Example with values [A, B, C] and B checked. Tapping C gives (group, 2,
                        // true, group code, C's code). Tapping B again gives (group, 1, false,
                        // group code, null).
                        if(ziv.isChecked()){
                            if(gilistener != null)
                                gilistener.onGridItemClick(position,pos,true,subFilter.getCode(),ziv.getCode());
                        }else{
                            if(gilistener != null)
                                gilistener.onGridItemClick(position,pos,false,subFilter.getCode(),null);
                        }
                        // Redraws the grid so the old and new checked cells change colour.
                        adapter.notifyDataSetChanged();
                    }
                }
            });
            gridViewHolder.mFilterValues.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Groups whose code is "brand" use the linear row; all others, including a null code, use
        // the grid.
        if("brand".equals(filters.get(position).getCode())){
            return TYPE_LINEAR;
        }else{
            return TYPE_GRID;
        }
    }

    public void setOnGridItemClickListener(OnGridItemClickListener listener){
        this.gilistener = listener;
    }

    public void setOnLinearItemClickListener(OnLinearItemClickListener listener){
        this.lilistener = listener;
    }

    public interface OnGridItemClickListener {
        /**
         * groupPosition is the filter group's row, and childPosition is the value's index in the
         * grid. code is null when the value was unchecked.
         */
        void onGridItemClick(int groupPosition,int childPosition,boolean isSelected,String fathercode,String code);
    }

    public interface OnLinearItemClickListener{
        void onLinearItemClick(int position, SubFilter filter);
    }

    public class LinearViewHolder extends RecyclerView.ViewHolder{
        TextView mFilterName;
        TextView mFilterValue;
        ViewGroup mContainer;
        public LinearViewHolder(View v) {
            super(v);
            mFilterName = (TextView) v.findViewById(R.id.tv_filter_name);
            mFilterValue = (TextView) v.findViewById(R.id.tv_filter_value) ;
            mContainer = (ViewGroup) v.findViewById(R.id.rl_filter_container);
        }
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {
         TextView mFilterName;
         NoScrollGridView mFilterValues;

        public GridViewHolder(View v) {
            super(v);
            mFilterName = (TextView) v.findViewById(R.id.tv_filter_name) ;
            mFilterValues = (NoScrollGridView) v.findViewById(R.id.nsg_filter_values) ;
        }
    }
}
