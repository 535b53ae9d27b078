/*
 * Lists the people who joined a bargain, each with an avatar, a masked nickname, a coarse "how
 * long ago" label and the amount they cut. The adapter keeps its own list: the constructor and
 * update copy the given items in, update replaces them and loadMore appends. Every change redraws
 * the whole list. Names are shortened by getNameStr, and times are bucketed in ViewHolder.setData.
 */
package com.talnetra.fx.ui.bargain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ItemBargainBinding;
import com.talnetra.fx.ui.bargain.bean.BargainJoinListBean;
import com.talnetra.fx.ui.me.image.utils.DateUtils;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class BargainDetailAdapter extends RecyclerView.Adapter<BargainDetailAdapter.ViewHolder> {

    /**
     * Owned by the adapter. Items are copied in, so later adds or removes on the caller's list are
     * not seen here.
     */
    private List<BargainJoinListBean> listBeans = new ArrayList<>();

    public BargainDetailAdapter() {

    }

    /**
     * Null or empty input leaves the list empty.
     */
    public BargainDetailAdapter(List<BargainJoinListBean> dataList) {
        if (dataList != null && dataList.size() > 0) {
            listBeans.addAll(dataList);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBargainBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bargain, parent,
                        false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(listBeans.get(position));
    }

    /**
     * Clears first, so null or empty input empties the view.
     */
    public void update(List<BargainJoinListBean> dataList) {
        listBeans.clear();
        if (dataList != null && dataList.size() > 0) {
            listBeans.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Null or empty input changes nothing and triggers no redraw.
     */
    public void loadMore(List<BargainJoinListBean> dataList) {
        if (dataList != null && dataList.size() > 0) {
            listBeans.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemBargainBinding binding;
        private Context context;
        private BargainJoinListBean bean;

        ViewHolder(ItemBargainBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            context = binding.getRoot().getContext();
        }

        public void setData(BargainJoinListBean bean) {
            GlideUtils.loadImageByPlaceHolder(Glide.with(context), bean.getAvatarUrl(), binding.imgHead, R.mipmap.avatar_vip);
            binding.tvName.setText(getNameStr(bean.getNickName()));
            // The time is read as epoch milliseconds. A time in the future gives a negative
            // difference and falls into the first bucket.
            long diffTime = System.currentTimeMillis() - Long.valueOf(bean.getTime());
            // Buckets are coarse: 3 minutes ago shows the 10-minute label and 12 minutes ago the
            // 30-minute label. DateUtils is used only from 30 minutes on.
            if (diffTime < 1000 * 60) {
                binding.tvTime.setText(R.string.time_moment);
            } else if (diffTime < 1000 * 60 * 10) {
                binding.tvTime.setText("10分钟前");
            } else if (diffTime < 1000 * 60 * 30) {
                binding.tvTime.setText("30分钟前");
            } else {
                binding.tvTime.setText(DateUtils.dateDiffFormatHour(Long.valueOf(bean.getTime())));
            }
            // The bargain price is put into the cut_money string without number formatting.
            binding.tvCutPrice.setText(context.getResources().getString(R.string.cut_money, bean.getBargainPrice()));
        }
    }

    /**
     * Masks the start of the nickname: "abcd" becomes "**cd", "abc" becomes "*bc" and "ab" becomes
     * "*b". A single character is unchanged, and a blank name becomes empty.
     */
    private String getNameStr(String name) {
        if (StringUtils.isNotBlank(name)) {
            if (name.length() > 3) {
                name = "**" + name.substring(2);
            } else if (name.length() > 1) {
                name = "*" + name.substring(1);
            }
        } else {
            name = "";
        }

        return name;
    }
}
