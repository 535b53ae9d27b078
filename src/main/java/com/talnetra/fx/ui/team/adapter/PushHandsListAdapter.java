/*
 * Binds a list of team-member records into RecyclerView rows, each showing an avatar, name, level
 * icon, type and city line, optional tags, three totals and three change figures.
 * onCreateViewHolder inflates a data-bound row and wraps it in ItemViewHolder. onBindViewHolder
 * has the holder fill every view from the record at that position and attaches a click that opens
 * PushHandsMemberActivity for that record. The holder reads the adapter's list and context
 * directly, so both are shared by every row.
 */
package com.talnetra.fx.ui.team.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.databinding.LayoutPushHandsListItemBinding;
import com.talnetra.fx.databinding.LayoutTagItemBinding;
import com.talnetra.fx.ui.team.PushHandsMemberActivity;
import com.talnetra.fx.ui.team.enty.PusherListBean;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.io.Serializable;
import java.util.List;

public class PushHandsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Stored as the caller's own reference, not a copy; getItemCount reads its size directly, so
     * it must be non-null.
     */
    private List<PusherListBean.ResultsBean> resultsBeans;

    public PushHandsListAdapter(Context context, List<PusherListBean.ResultsBean> beans) {
        mContext = context;
        resultsBeans = beans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_push_hands_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.setInfo(position);
        // A fresh listener is set on each bind and captures the position from that bind, so a
        // click opens whichever record sat at that index when the row was last bound.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PushHandsMemberActivity.class);
                intent.putExtra("uid", resultsBeans.get(position).getUid());
                // The record is cast to Serializable so it can travel in the Intent; a record type
                // that did not implement it would throw ClassCastException on click, not on bind.
                intent.putExtra("ResultsBean", (Serializable) resultsBeans.get(position));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return resultsBeans.size();
    }

    public class ItemViewHolder extends BaseViewHolder {

        private LayoutPushHandsListItemBinding binding;
        private Context context;
        /**
         * Created lazily by the first setTagData call on this holder.
         */
        private LayoutInflater mInflater;

        public ItemViewHolder(LayoutPushHandsListItemBinding binding) {
            super(binding.getRoot());
            context = binding.getRoot().getContext();
            this.binding = binding;
        }

        private void setInfo(int pos) {
            // With a non-empty list, pos must be a valid index because get(pos) is called without
            // a range check.
            if (resultsBeans != null && resultsBeans.size() > 0) {
                PusherListBean.ResultsBean resultsBean = resultsBeans.get(pos);
                // A blank avatar URL skips the ImageUrlUtil conversion and hands the raw value to
                // Glide, leaving the default head placeholder in view.
                if (StringUtils.isNotBlank(resultsBean.getAvatarUrl())) {
                    String imgUrl = ImageUrlUtil.getImgUrl(resultsBean.getAvatarUrl());
                    GlideUtils.loadImageByPlaceHolder(Glide.with(mContext), imgUrl, binding.imHeader, R.mipmap.icon_head_default);
                } else {
                    GlideUtils.loadImageByPlaceHolder(Glide.with(mContext), resultsBean.getAvatarUrl(), binding.imHeader, R.mipmap.icon_head_default);
                }
                binding.name.setText(resultsBean.getNickName());
                // Levels 1 to 5 and 99 each pick an icon. Any other value clears the image, so
                // a recycled view does not keep the icon of an earlier row.
                if (resultsBean.getLevel() == 1) {
                    binding.imLevel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_push_level));
                } else if (resultsBean.getLevel() == 2) {
                    binding.imLevel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_push_hand_one));
                } else if (resultsBean.getLevel() == 3) {
                    binding.imLevel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_push_hand_two));
                } else if (resultsBean.getLevel() == 4) {
                    binding.imLevel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_push_hand_three));
                } else if (resultsBean.getLevel() == 5) {
                    binding.imLevel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_push_hand_super));
                } else if (resultsBean.getLevel() == 99) {
                    binding.imLevel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_push_hand_four));
                } else {
                    binding.imLevel.setImageDrawable(null);
                }
                // Comparing from the "1" literal means a null flag simply hides the badge instead
                // of throwing.
                binding.imNewFlag.setVisibility("1".equals(resultsBean.getIsNewUser()) ? View.VISIBLE : View.GONE);
                // Joins type and city with " | " when both are present, e.g. type "A" and city "B"
                // give "A | B"; type alone gives "A"; without a type the city is shown as is, even
                // if blank or null.
                binding.tvFlag.setText(StringUtils.isNotBlank(resultsBean.getPusherType())
                        ? (StringUtils.isNotBlank(resultsBean.getPusherCity()) ? resultsBean.getPusherType() + " | " + resultsBean.getPusherCity() : resultsBean.getPusherType()) : resultsBean.getPusherCity());
                // Both the tag label and the tag container are hidden for a null or empty tag
                // list, so only rows with tags rebuild the container.
                if (resultsBean.getUserTags() != null && resultsBean.getUserTags().size() > 0) {
                    binding.tvTagFlag.setVisibility(View.VISIBLE);
                    binding.linLayout.setVisibility(View.VISIBLE);
                    setTagData(resultsBean.getUserTags());
                } else {
                    binding.tvTagFlag.setVisibility(View.GONE);
                    binding.linLayout.setVisibility(View.GONE);
                }
                binding.tvSaleNum.setText(String.valueOf(resultsBean.getConsumerTotal()));
                binding.tvPushHandsNum.setText(String.valueOf(resultsBean.getPusherTotal()));
                // A fixed currency symbol is prefixed to the monthly sale after
                // AndroidUtil.numberFormat formats it.
                binding.tvSalePrice.setText("\uffe5" + AndroidUtil.numberFormat(resultsBean.getPusherMonthSale()));

                // The whole change block is hidden only when all three change values are zero; the
                // double is compared with exact equality.
                if ((resultsBean.getConsumerNewAdd() == 0)
                        && (resultsBean.getPusherNewAdd() == 0)
                        && (resultsBean.getNewAddPusherMonthSale() == 0.0)) {
                    binding.container.setVisibility(View.GONE);
                } else {
                    binding.container.setVisibility(View.VISIBLE);
                }
                // Each change figure's arrow and number are hidden when it is zero; a positive
                // value gets the up arrow and red_FF6A6A text, any other non-zero value the down
                // arrow and green_87ADFE, e.g. consumer change -3 shows a down arrow with green
                // "-3".
                binding.imUp.setVisibility(resultsBean.getConsumerNewAdd() == 0 ? View.GONE : View.VISIBLE);
                binding.tvCurSaleAddNum.setVisibility(resultsBean.getConsumerNewAdd() == 0 ? View.GONE : View.VISIBLE);
                binding.imUp2.setVisibility(resultsBean.getPusherNewAdd() == 0 ? View.GONE : View.VISIBLE);
                binding.tvCurPushHandsAddNum.setVisibility(resultsBean.getPusherNewAdd() == 0 ? View.GONE : View.VISIBLE);
                binding.imUp3.setVisibility(resultsBean.getNewAddPusherMonthSale() == 0.0 ? View.GONE : View.VISIBLE);
                binding.tvCurSaleAddPrice.setVisibility(resultsBean.getNewAddPusherMonthSale() == 0.0 ? View.GONE : View.VISIBLE);
                binding.imUp.setImageResource(resultsBean.getConsumerNewAdd() > 0 ? R.mipmap.icon_up : R.mipmap.icon_down_arrow);
                binding.imUp2.setImageResource(resultsBean.getPusherNewAdd() > 0 ? R.mipmap.icon_up : R.mipmap.icon_down_arrow);
                binding.imUp3.setImageResource(resultsBean.getNewAddPusherMonthSale() > 0 ? R.mipmap.icon_up : R.mipmap.icon_down_arrow);
                binding.tvCurSaleAddNum.setTextColor(resultsBean.getConsumerNewAdd() > 0 ? context.getResources().getColor(R.color.red_FF6A6A) : context.getResources().getColor(R.color.green_87ADFE));
                binding.tvCurSaleAddNum.setText(String.valueOf(resultsBean.getConsumerNewAdd()));
                binding.tvCurPushHandsAddNum.setTextColor(resultsBean.getPusherNewAdd() > 0 ? context.getResources().getColor(R.color.red_FF6A6A) : context.getResources().getColor(R.color.green_87ADFE));
                binding.tvCurPushHandsAddNum.setText(String.valueOf(resultsBean.getPusherNewAdd()));
                binding.tvCurSaleAddPrice.setTextColor(resultsBean.getNewAddPusherMonthSale() > 0 ? context.getResources().getColor(R.color.red_FF6A6A) : context.getResources().getColor(R.color.green_87ADFE));
                binding.tvCurSaleAddPrice.setText(AndroidUtil.numberFormat(resultsBean.getNewAddPusherMonthSale()));
            }
        }

        /**
         * Rebuilds the tag row: removeAllViews runs first so tags from an earlier bind of a
         * recycled row do not pile up, then one tag view per string is appended in list order.
         */
        private void setTagData(List<String> mUserTags) {
            if (mInflater == null) {
                mInflater = LayoutInflater.from(context);
            }
            if ((mUserTags == null || mUserTags.size() <= 0)
                    || mInflater == null) {
                return;
            }
            binding.linLayout.removeAllViews();
            for (int i = 0; i < mUserTags.size(); i++) {
                LayoutTagItemBinding tagBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_tag_item, binding.linLayout, false);
                String itemData = mUserTags.get(i);
                // A null tag still adds a view, but keeps whatever text the tag layout defines.
                if (itemData != null) {
                    tagBinding.tvTag.setText(itemData);
                }
                binding.linLayout.addView(tagBinding.getRoot());
            }
        }

    }
}
