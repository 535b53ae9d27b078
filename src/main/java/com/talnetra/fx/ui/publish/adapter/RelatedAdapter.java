/*
 * Binds product search results to rows whose relate button adds the product to a shared list of
 * related items. The added list comes from the caller and is returned by getRelatedInfo, so the
 * caller reads the same list object the adapter appends to. When a row is bound, its item is
 * marked related if its product code is already in that list, and the button is shown as related
 * and disabled. A tap on an unrelated item marks it, appends it and calls OnRelatedClickCallback.
 */
package com.talnetra.fx.ui.publish.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.RelatedRecyclerItemLayoutBinding;
import com.talnetra.fx.ui.home.enty.SearchStoreGoodsInfo;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RelatedAdapter extends RecyclerView.Adapter<RelatedAdapter.ViewHolder> {

    /**
     * Rows on screen; setList replaces it and addList appends a page to it.
     */
    private List<SearchStoreGoodsInfo> searchStoreGoodsInfoList;
    /**
     * Items already related; it can be null until the first tap creates it.
     */
    private List<SearchStoreGoodsInfo> addedList;
    private OnRelatedClickCallback callback;

    public void setList(List<SearchStoreGoodsInfo> list){
        searchStoreGoodsInfoList = list;
        notifyDataSetChanged();
    }

    public void addList(List<SearchStoreGoodsInfo> list){
        // Notifies only the new range; for 20 rows plus a page of 10, rows 20 to 29 are inserted.
        int nums = getItemCount();
        searchStoreGoodsInfoList.addAll(list);
        notifyItemRangeInserted(nums, list.size());
    }

    public void setAddedList(List<SearchStoreGoodsInfo> addedList) {
        this.addedList = addedList;
    }

    // Marks the item as related when its product code is already in the added list
    private void isAdded(SearchStoreGoodsInfo info) {
        if (CollectionUtils.isNotEmpty(addedList)) {
            for (SearchStoreGoodsInfo temp : addedList) {
                // The match is case-insensitive and only sets the flag; this check never clears
                // it.
                if (temp.getProductCode().equalsIgnoreCase(info.getProductCode())) {
                    info.setRelated(true);
                    break;
                }
            }
        }
    }

    public List<SearchStoreGoodsInfo> getRelatedInfo() {
        return addedList;
    }

    private void insert2Added(SearchStoreGoodsInfo info) {
        // Creates the list on first use so a tap works when the caller passed no starting list.
        if (addedList == null) {
            addedList = new ArrayList<>();
        }

        addedList.add(info);
    }

    public RelatedAdapter(List<SearchStoreGoodsInfo> searchStoreGoodsInfoList, List<SearchStoreGoodsInfo> addedList, OnRelatedClickCallback callback) {
        this.searchStoreGoodsInfoList = searchStoreGoodsInfoList;
        this.addedList = addedList;
        this.callback = callback;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RelatedRecyclerItemLayoutBinding binding;
        private SearchStoreGoodsInfo info;
        private Context context;

        private ViewHolder(RelatedRecyclerItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            context = binding.getRoot().getContext();
        }

        void setData(SearchStoreGoodsInfo info) {
            this.info = info;

            // Runs before the button is set so an item already in the added list shows as related
            // at once.
            isAdded(info);

            String url = ImageUrlUtil.getImgUrl(info.getImgUrl(), String.valueOf(SizeUtils.dp2px(80)),
                    String.valueOf(SizeUtils.dp2px(80)), context);
            GlideUtils.loadImageWithCorner(context, url, binding.image, SizeUtils.dp2px(4));
            binding.title.setText(info.getProductName());
            SpanUtils.with(binding.content)
                    .append(String.format("￥%s", AndroidUtil.numberFormat(info.getSalesPrice())))
                    .setForegroundColor(ColorUtils.getColor(R.color.gray_333333)).setFontSize(18, true)
                    .append(String.format("/返佣￥%s", AndroidUtil.numberFormat(info.getCommission())))
                    .setForegroundColor(ColorUtils.getColor(R.color.red_FF6A6A)).setFontSize(14, true)
                    .create();

            binding.related.setEnabled(!info.isRelated());
            binding.related.setText(info.isRelated() ? context.getString(R.string.related) : context.getString(R.string.relate));
            // The no-stock badge is hidden when stock is empty or its integer part is above zero;
            // "0.5" becomes 0 and shows the badge.
            binding.imgNostock.setVisibility(TextUtils.isEmpty(info.getStock()) || Double.valueOf(info.getStock()).intValue() > 0 ? View.GONE : View.VISIBLE);
            // The listener is set on the relate button only, not on the whole row.
            binding.related.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // The item is marked related and its button disabled, so a second tap adds nothing.
            if (info.isRelated()) {
                return;
            }
            // The view is updated here directly instead of through a rebind, so the change shows
            // at once.
            info.setRelated(true);
            binding.related.setEnabled(false);
            binding.related.setText(context.getString(R.string.related));
            insert2Added(info);

            if (callback != null) {
                callback.onRelatedClick();
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RelatedRecyclerItemLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.related_recycler_item_layout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(searchStoreGoodsInfoList.get(position));
    }

    @Override
    public int getItemCount() {
        return searchStoreGoodsInfoList.size();
    }

    public interface OnRelatedClickCallback {
        void onRelatedClick();
    }
}
