/*
 * Shows the values of one goods filter as tappable chips and keeps the chosen value codes in step
 * with a shared QueryBuilder. The constructor reads the query field that matches the filter's code
 * into codeList, so the chips open already selected. Each click edits codeList in single or multi
 * mode and then calls update. update joins codeList back into that same query field and posts a
 * BaseEvent tagged PAGE_FILTER on the default EventBus. codeList is the only selection state, and
 * getAbView reads it to colour every chip.
 */
package com.talnetra.fx.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseEvent;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.ui.search.enty.QueryBuilder;
import com.talnetra.fx.ui.search.enty.SubFilter;
import com.talnetra.fx.ui.search.enty.SubFilterValue;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.view.adapter.AbBaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class SearchFilterGoodsAdapter extends AbBaseAdapter<SubFilterValue> {

    /**
     * Value codes currently selected. An empty list means nothing is chosen, and getAbView then
     * highlights row 0 if that row is named "全部".
     */
    private ArrayList<String> codeList = new ArrayList<String>();
    /**
     * When true, a click replaces the selection with one code; when false, clicks toggle codes in
     * and out.
     */
    private boolean isSingle = true;
    private SubFilter subFilter;
    private OnItemSelect onItemSelect;
    private QueryBuilder query;


    /**
     * subFilter.getValues() becomes the adapter's item list. initSelected runs last because it
     * reads subFilter and query, which must already be assigned.
     */
    public SearchFilterGoodsAdapter(Context context,
                                    SubFilter subFilter, OnItemSelect onItemSelect, QueryBuilder query, boolean isSingle) {
        super(context, subFilter.getValues());
        this.subFilter = subFilter;
        this.onItemSelect = onItemSelect;
        this.query = query;
        this.isSingle = isSingle;

        initSelected();
    }

    private void initSelected() {
        // Each recognised filter code reads its own QueryBuilder field. Any other code leaves
        // codeList empty, so nothing starts selected.
        switch (subFilter.getCode()) {
            case "86":
                String attr = query.getAttr();
                if (StringUtils.isNotBlank(attr)) {
                    // update stores this field as "86:" plus a code, so the part after the colon
                    // is the value code; for example "86:12" yields "12".
                    codeList.add(attr.split("\\:")[1]);
                }
                break;

            case "color":
                String color = query.getColor();
                if (StringUtils.isNotBlank(color)) {
                    // Multi-value fields are pipe-joined by update, so "red|blue" splits into two
                    // codes; a value without a pipe is added whole.
                    if (color.contains("|")) {
                        codeList.clear();
                        String[] colorSplits = color.split("\\|");
                        codeList.addAll(Arrays.asList(colorSplits));
                    } else {
                        codeList.add(color);
                    }
                }
                break;

            case "brand":
                String brand = query.getBrand();
                if (StringUtils.isNotBlank(brand)) {
                    codeList.add(brand);
                }
                break;

            case "size":
                String size = query.getSizeCode();
                if (StringUtils.isNotBlank(size)) {
                    if (size.contains("|")) {
                        codeList.clear();
                        String[] sizeSplits = size.split("\\|");
                        codeList.addAll(Arrays.asList(sizeSplits));
                    } else {
                        codeList.add(size);
                    }
                }
                break;

            case "price":
                String routeId = query.getPriceRange();
                if (StringUtils.isNotBlank(routeId)) {
                    codeList.add(routeId);
                }
                break;

            case "promo":
                String promo = query.getPromoType();
                if (StringUtils.isNotBlank(promo)) {
                    codeList.add(promo);
                }
                break;

        }
    }

    @Override
    public View getAbView(final Context context, final int position, View convertView, ViewGroup parent) {

        // Recycled rows carry their ViewHodler in the tag, which saves a findViewById on every
        // bind.
        ViewHodler hodler = null;
        if (null == convertView) {
            hodler = new ViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commisionpop, null);
            hodler.tv_item = (TextView) convertView.findViewById(R.id.tv_item);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        final SubFilterValue subFilterValue = mList.get(position);
        hodler.tv_item.setText(subFilterValue.getName());
        // A chip whose code is in codeList gets white text on the selected background.
        if (codeList.size() > 0 && codeList.contains(subFilterValue.getCode())) {
            hodler.tv_item.setTextColor(context.getResources().getColor(R.color.white));
            hodler.tv_item.setBackground(context.getResources().getDrawable(R.drawable.bg_item_commissionpop_selected));
        } else if (codeList.size() > 0 || position != 0) {
            hodler.tv_item.setBackground(context.getResources().getDrawable(R.drawable.bg_item_commissionpop_unselect));
            hodler.tv_item.setTextColor(context.getResources().getColor(R.color.e666666));
        } else {
            if ("全部".equals(subFilterValue.getName())) {
                hodler.tv_item.setTextColor(context.getResources().getColor(R.color.white));
                hodler.tv_item.setBackground(context.getResources().getDrawable(R.drawable.bg_item_commissionpop_selected));
            }
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Single mode: "全部" just clears the selection and does not call onItemSelect. Any
                // other value becomes the only code, and its position is reported.
                if (isSingle) {
                    if (subFilterValue.getName().equals("全部")) {
                        codeList.clear();
                    } else {
                        codeList.clear();
                        codeList.add(subFilterValue.getCode());
                        if (onItemSelect != null) {
                            onItemSelect.select(position);
                        }
                    }
                } else {
                    // Multi mode toggles the tapped code: "全部" clears all codes, a selected code
                    // is removed, and an unselected one is appended. Click order therefore sets
                    // the join order in update.
                    if (subFilterValue.getName().equals("全部")) {
                        codeList.clear();
                    } else if (codeList.size() > 0 && codeList.contains(subFilterValue.getCode())) {
                        codeList.remove(subFilterValue.getCode());
                    } else {
                        codeList.add(subFilterValue.getCode());
                    }
                }

                update();
            }
        });
        return convertView;
    }

    /**
     * Builds param from codeList and writes it to the field for this filter's code. An empty
     * codeList writes "", which clears the field. For "86" only the first code is used, with the
     * prefix, so ["12"] gives "86:12". Other codes in single mode also take only the first entry.
     * In multi mode all entries are joined with "|", so ["S","M"] gives "S|M".
     */
    public void update() {
        String param = "";
        if (subFilter.getCode().equals("86")) {
            if (codeList.size() > 0) {
                param = "86:" + codeList.get(0);
            }
        } else {
            if (isSingle) {
                if (codeList.size() > 0) {
                    param = codeList.get(0);
                }
            } else {
                if (codeList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < codeList.size(); i++) {
                        String s = codeList.get(i);
                        if (i == 0) {
                            sb.append(s);
                        } else {
                            sb.append("|" + s);
                        }
                    }
                    param = sb.toString();
                }
            }
        }

        // Mirrors the switch in initSelected, so the field read at construction is the one written
        // here. Unknown codes write nothing but still post the event.
        switch (subFilter.getCode()) {
            case "86":
                query.setAttr(param);
                break;
            case "color":
                query.setColor(param);
                break;
            case "brand":
                query.setBrand(param);
                break;
            case "size":
                query.setSizeCode(param);
                break;
            case "price":
                query.setPriceRange(param);
                break;
            case "promo":
                query.setPromoType(param);
                break;
        }

        // Every update tells default-bus subscribers that the filter query changed, by posting a
        // BaseEvent whose frompage is PAGE_FILTER.
        BaseEvent event = new BaseEvent();
        event.frompage = EventPages.PAGE_FILTER;
        EventBus.getDefault().post(event);
    }

    class ViewHodler {
        TextView tv_item;
    }

    /**
     * Called only for single-mode picks of a value not named "全部", with that value's adapter
     * position.
     */
    public interface OnItemSelect {
        public void select(int position);
    }

}
