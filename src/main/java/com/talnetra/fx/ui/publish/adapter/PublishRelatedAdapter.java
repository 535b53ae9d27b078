/*
 * Shows the products chosen as related on the publish screen and lets the user remove one by
 * tapping its row. Each change to the list, whether by construction, setInfoList or a removal,
 * passes the current product ids to OnListChangeCallback so the owner can keep them in step. The
 * list is used as given and changed in place when a row is removed.
 */
package com.talnetra.fx.ui.publish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.RelatedItemViewLayoutBinding;
import com.talnetra.fx.ui.home.enty.SearchStoreGoodsInfo;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;

import java.util.ArrayList;
import java.util.List;

public class PublishRelatedAdapter extends RecyclerView.Adapter<PublishRelatedAdapter.ViewHolder> {

    private List<SearchStoreGoodsInfo> infoList;
    private OnListChangeCallback callback;

    /**
     * Replaces the whole list, redraws every row, then reports the new ids.
     */
    public void setInfoList(List<SearchStoreGoodsInfo> infoList) {
        this.infoList = infoList;

        notifyDataSetChanged();

        if (callback != null) {
            callback.onListChanged(getProductIds());
        }
    }

    public List<SearchStoreGoodsInfo> getInfoList() {
        return infoList;
    }

    /**
     * The callback is called here with the starting ids, so the owner learns of the initial list
     * before any row is drawn.
     */
    public PublishRelatedAdapter(List<SearchStoreGoodsInfo> infoList, OnListChangeCallback callback) {
        this.infoList = infoList;
        this.callback = callback;

        if (callback != null) {
            callback.onListChanged(getProductIds());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private SearchStoreGoodsInfo info;
        private RelatedItemViewLayoutBinding binding;
        private Context context;

        ViewHolder(RelatedItemViewLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The binding routes the row's click to onClick, which removes the bound item.
            binding.setListener(this);

            context = binding.getRoot().getContext();
        }

        public void setData(SearchStoreGoodsInfo info) {
            this.info = info;
            // Asks for an image sized to 80dp on each side so it fits the square thumbnail.
            String url = ImageUrlUtil.getImgUrl(info.getImgUrl(), String.valueOf(SizeUtils.dp2px(80)),
                    String.valueOf(SizeUtils.dp2px(80)), context);
            Glide.with(context).load(url).placeholder(R.mipmap.default_image_square).into(binding.image);
            binding.title.setText(info.getProductName());

            // Builds one text line with two styled parts: the sales price in larger gray type,
            // then the commission in smaller red type.
            SpanUtils.with(binding.content)
                    .append(String.format("￥%s", AndroidUtil.numberFormat(info.getSalesPrice())))
                    .setForegroundColor(ColorUtils.getColor(R.color.gray_333333)).setFontSize(18, true)
                    .append(String.format("/返佣￥%s", AndroidUtil.numberFormat(info.getCommission())))
                    .setForegroundColor(ColorUtils.getColor(R.color.red_FF6A6A)).setFontSize(14, true)
                    .create();
        }

        @Override
        public void onClick(View v) {
            removeItem(info);
        }
    }

    /**
     * Finds the item by object identity rather than by equals, removes only the first match and
     * animates just that row.
     */
    private void removeItem(SearchStoreGoodsInfo info) {
        for (int i = 0; i < getItemCount(); i++) {
            SearchStoreGoodsInfo temp = infoList.get(i);
            if (info == temp) {
                infoList.remove(temp);
                notifyItemRemoved(i);
                if (callback != null) {
                    callback.onListChanged(getProductIds());
                }
                break;
            }
        }
    }

    /**
     * Collects product ids in list order; an empty list yields an empty array.
     */
    private String[] getProductIds() {
        List<String> list = new ArrayList<>();
        for (SearchStoreGoodsInfo info : infoList) {
            list.add(info.getProductId());
        }

        return list.toArray(new String[0]);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RelatedItemViewLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.related_item_view_layout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(infoList.get(position));
    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }

    /**
     * Receives the full current id array after every change, not only the difference.
     */
    public interface OnListChangeCallback {
        void onListChanged(String[] productIdS);
    }
}
