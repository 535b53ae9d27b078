/*
 * Shows the values of one filter as tappable rows and keeps the chosen value codes in codeList.
 * The chosen code is written back into the shared SourceQueryBuilder. The constructor reads the
 * builder's current value into codeList first, so rows open with the earlier choice highlighted. A
 * click changes codeList, then update copies the choice into the builder and tells the
 * OnItemSelect listener. Only the filter code "contentType" is read from or written to the
 * builder; other codes leave the query unchanged.
 */
package com.talnetra.fx.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.search.enty.SourceQueryBuilder;
import com.talnetra.fx.ui.search.enty.SubFilter;
import com.talnetra.fx.ui.search.enty.SubFilterValue;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.view.adapter.AbBaseAdapter;

import java.util.ArrayList;

public class SearchFilterSourceAdapter extends AbBaseAdapter<SubFilterValue>{
    private SubFilter subFilter;
    private OnItemSelect onItemSelect;
    private SourceQueryBuilder query;
    /**
     * Codes of the chosen values. In single mode it holds at most one code; an empty list means
     * nothing is chosen, which update turns into an empty query value.
     */
    private ArrayList<String> codeList = new ArrayList<>();
    private boolean isSingle = true;

    public SearchFilterSourceAdapter(Context context, SubFilter subFilter, OnItemSelect onItemSelect,
                                     SourceQueryBuilder builder,boolean isSingle) {
        super(context, subFilter.getValues());
        this.subFilter = subFilter;
        this.onItemSelect = onItemSelect;
        this.query = builder;
        this.isSingle = isSingle;
        initSelected();
    }

    /**
     * Seeds codeList from the builder. For example, a builder whose contentType is "2" gives
     * codeList ["2"], and the row with code "2" is drawn selected. A blank value, or a filter code
     * other than "contentType", leaves the list empty.
     */
    private void initSelected(){
        switch (this.subFilter.getCode()){
            case "contentType":
                String contentType = query.getContentType();
                if(StringUtils.isNotBlank(contentType)){
                    codeList.add(contentType);
                }
                break;
        }
    }

    @Override
    public View getAbView(Context context, final int position, View convertView, ViewGroup parent) {
        final ViewHodler hodler;
        if (convertView == null) {
            hodler = new ViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commisionpop, null);
            hodler.tv_item = (TextView) convertView.findViewById(R.id.tv_item);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }

        final SubFilterValue subFilterValue = mList.get(position);
        hodler.tv_item.setText(subFilterValue.getName());
        // A row whose code is in codeList is drawn selected. When nothing is chosen, the first row
        // is drawn selected only if its name is "全部".
        if (codeList.size()>0&&codeList.contains(subFilterValue.getCode())){
            hodler.tv_item.setTextColor(context.getResources().getColor(R.color.white));
            hodler.tv_item.setBackground(context.getResources().getDrawable(R.drawable.bg_item_commissionpop_selected));
        }else if(codeList.size()<=0&&position==0){
            if("全部".equals(subFilterValue.getName())){
                hodler.tv_item.setTextColor(context.getResources().getColor(R.color.white));
                hodler.tv_item.setBackground(context.getResources().getDrawable(R.drawable.bg_item_commissionpop_selected));
            }
        }else {
            hodler.tv_item.setBackground(context.getResources().getDrawable(R.drawable.bg_item_commissionpop_unselect));
            hodler.tv_item.setTextColor(context.getResources().getColor(R.color.e666666));
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In single mode a click replaces the choice with this row's code, and the "全部"
                // row clears it instead. When isSingle is false, codeList is not changed here.
                if(isSingle){
                    if(subFilterValue.getName().equals("全部")){
                        codeList.clear();
                    }else{
                        codeList.clear();
                        codeList.add(subFilterValue.getCode());
                    }
                }
                update(position);
            }
        });

        return convertView;
    }

    class ViewHodler{
        TextView tv_item;
    }

    /**
     * Writes the first chosen code, or an empty string when nothing is chosen, into the query
     * field named by the filter's code. It then reports the clicked position. It does not redraw
     * the list itself.
     */
    public void update(int position){
        String code ="";
        if(isSingle&&codeList.size()>0){
            code = codeList.get(0);
        }
        switch (subFilter.getCode()){
            case "contentType":
                query.setContentType(code);
                break;
        }
        if(onItemSelect!=null)onItemSelect.select(position);
    }

    public interface OnItemSelect{
        void select(int pos);
    }
}
