/*
 * Shows the values of one filter as price-style chips: the value code is the main text, and an
 * optional name label is drawn under a shared background view. The constructor reads the query
 * field that matches the filter's code into codeList, so the chips open already selected. Clicks
 * change codeList, in single or multi mode, and call update, which writes the joined codes back to
 * QueryBuilder and posts a PAGE_FILTER BaseEvent on the default EventBus. codeList is the only
 * selection state, and getAbView reads it for each row's colours.
 */
package com.talnetra.fx.ui.search.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class SearchFilterPriceAdapter extends AbBaseAdapter<SubFilterValue> {

    /**
     * Selected value codes; empty means no value is chosen.
     */
    private ArrayList<String> codeList = new ArrayList<String>();
    /**
     * When true, a click keeps exactly one code; when false, clicks toggle codes.
     */
    private boolean isSingle = true;
    private SubFilter subFilter;
    private OnItemSelect onItemSelect;
    private QueryBuilder query;


    /**
     * The filter's values become the item list, and initSelected runs only after subFilter and
     * query are set, since it reads both.
     */
    public SearchFilterPriceAdapter(Context context,
                                    SubFilter subFilter, OnItemSelect onItemSelect, QueryBuilder query, boolean isSingle) {
        super(context, subFilter.getValues());
        this.subFilter = subFilter;
        this.onItemSelect = onItemSelect;
        this.query = query;
        this.isSingle = isSingle;

        initSelected();
    }

    private void initSelected() {
        // Picks the query field named by the filter's code. An unknown code leaves codeList empty.
        switch (subFilter.getCode()) {
            case "86":
                String attr = query.getAttr();
                if (StringUtils.isNotBlank(attr)) {
                    // update writes this field as "86:" plus a code, so index 1 after splitting on
                    // the colon is the code; "86:7" gives "7".
                    codeList.add(attr.split("\\:")[1]);
                }
                break;

            case "color":
                String color = query.getColor();
                if (StringUtils.isNotBlank(color)) {
                    // Pipe-joined values such as "a|b" become separate codes; a single value is
                    // added whole.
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

        ViewHodler hodler = null;
        if (null == convertView) {
            hodler = new ViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_filter_price, null);
            hodler.tv_item = (TextView) convertView.findViewById(R.id.tv_item);
            hodler.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            hodler.v_bg = convertView.findViewById(R.id.v_bg);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        final SubFilterValue subFilterValue = mList.get(position);
        // The code, not the name, is the main chip text here.
        hodler.tv_item.setText(subFilterValue.getCode());
        // The name label is hidden first, because recycled rows may still show a previous name. It
        // is shown again only when this value has a non-blank name, followed by the tv_choise
        // string.
        hodler.tv_name.setVisibility(View.GONE);
        if (StringUtils.isNotBlank(subFilterValue.getName())) {
            hodler.tv_name.setText(TextUtils.concat(subFilterValue.getName(), context.getResources().getString(R.string.tv_choise)));
            hodler.tv_name.setVisibility(View.VISIBLE);
        }

        // Selected chips turn both texts white and give the background view the selected drawable.
        if (codeList.size() > 0 && codeList.contains(subFilterValue.getCode())) {
            hodler.tv_item.setTextColor(context.getResources().getColor(R.color.white));
            hodler.tv_name.setTextColor(context.getResources().getColor(R.color.white));
            hodler.v_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_item_commissionpop_selected));
        } else if (codeList.size() > 0 || position != 0) {
            hodler.v_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_item_commissionpop_unselect));
            hodler.tv_item.setTextColor(context.getResources().getColor(R.color.e666666));
            hodler.tv_name.setTextColor(context.getResources().getColor(R.color.e999999));
        } else {
            if ("全部".equals(subFilterValue.getName())) {
                hodler.tv_item.setTextColor(context.getResources().getColor(R.color.white));
                hodler.tv_name.setTextColor(context.getResources().getColor(R.color.white));
                hodler.v_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_item_commissionpop_selected));
            }
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Single mode: "全部" empties the selection without notifying onItemSelect. Any
                // other value replaces the selection, and its position is reported.
                if (isSingle) {
                    if ("全部".equals(subFilterValue.getName())) {
                        codeList.clear();
                    } else {
                        codeList.clear();
                        codeList.add(subFilterValue.getCode());
                        if (onItemSelect != null) {
                            onItemSelect.select(position);
                        }
                    }
                } else {
                    // Multi mode: "全部" clears everything, and any other value is removed if
                    // present or appended if not. Click order thus sets the join order.
                    if ("全部".equals(subFilterValue.getName())) {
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
     * Turns codeList into the stored string and writes it to this filter's field. An empty
     * codeList writes "", which clears the field. The "86" code uses only the first entry with its
     * prefix, as in ["7"] giving "86:7". Single mode uses the first entry as is. Multi mode joins
     * all entries with "|", so ["100","200"] gives "100|200".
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

        // Uses the same code-to-field mapping as initSelected, so a value written here is read
        // back by the next adapter built on this query.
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

        // Posted after every update, so subscribers on the default bus see the changed filter
        // query.
        BaseEvent event = new BaseEvent();
        event.frompage = EventPages.PAGE_FILTER;
        EventBus.getDefault().post(event);
    }

    class ViewHodler {
        TextView tv_item;
        TextView tv_name;
        View v_bg;
    }

    /**
     * Called only for single-mode picks of a value not named "全部", with that value's adapter
     * position.
     */
    public interface OnItemSelect {
        public void select(int position);
    }

}
