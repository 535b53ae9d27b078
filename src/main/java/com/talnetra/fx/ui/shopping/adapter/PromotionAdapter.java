/*
 * Lists promotion rules as a single-choice list with a check icon on each row. Tapping a row marks
 * that PromotionInfoBean selected and every other one unselected in the given list, then redraws
 * all rows. getRuleVersion reads the choice back for the caller.
 */
package com.talnetra.fx.ui.shopping.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.R;
import com.talnetra.fx.databinding.AdapterChoosePromotionLayoutBinding;
import com.talnetra.fx.ui.shopping.bean.PromotionInfoBean;

import java.util.List;

public class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.ViewHolder> {

    /**
     * This is the list passed in, so selection flags are written into the caller's beans rather
     * than kept in the adapter.
     */
    private List<PromotionInfoBean> promotionInfos;

    public PromotionAdapter(List<PromotionInfoBean> promotionInfos) {
        this.promotionInfos = promotionInfos;
    }

    /**
     * For example, tapping row 2 of three sets the flags to false, false, true. The full refresh
     * updates every row's icon, since the old selection could be on any row.
     */
    private void setSelected(int position) {
        for (int i = 0; i < promotionInfos.size(); i++)
            promotionInfos.get(i).setSelected(i == position);
        notifyDataSetChanged();
    }

    /**
     * Returns the rule version of the first selected bean, or 0 when nothing is selected or the
     * list is empty.
     */
    public int getRuleVersion() {
        for (PromotionInfoBean info : promotionInfos) {
            if (info.isSelected()) return info.getRuleVersion();
        }
        return 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.adapter_choose_promotion_layout,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(position, promotionInfos.get(position));
    }

    @Override
    public int getItemCount() {
        return promotionInfos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * The bind-time position used by onClick; it is refreshed on every bind, including the
         * full refresh that follows each selection.
         */
        private int position;
        private AdapterChoosePromotionLayoutBinding binding;

        ViewHolder(AdapterChoosePromotionLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setListener(this);
        }

        public void setData(int position, PromotionInfoBean bean) {
            this.position = position;
            binding.content.setText(bean.getPromoRuleInfo());
            binding.image.setImageResource(bean.isSelected() ? R.mipmap.select_checked : R.mipmap.select_unchecked);
        }

        @Override
        public void onClick(View v) {
            setSelected(position);
        }
    }
}
