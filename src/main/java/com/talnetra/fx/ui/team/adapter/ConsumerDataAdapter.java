/*
 * Shows one row per consumer in a RecyclerView. onCreateViewHolder inflates the row layout through
 * data binding into an ItemViewHolder. onBindViewHolder then has setInfo fill that row from the
 * list entry at the same position: avatar, name, new-user flag, a city and tags line, recently
 * viewed goods, recent add count, and last login text. The list is held by reference from the
 * constructor, so later changes to it are seen only when the adapter is notified.
 */
package com.talnetra.fx.ui.team.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.databinding.LayoutConsumerDataItemBinding;
import com.talnetra.fx.ui.team.enty.ConsumerListBean;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.List;

/**
 * 消费力数据
 */

public class ConsumerDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Must be non-null, because getItemCount calls size on it without a check.
     */
    private List<ConsumerListBean.ResultsBean> resultsBeans;

    public ConsumerDataAdapter(Context context, List<ConsumerListBean.ResultsBean> list) {
        mContext = context;
        resultsBeans = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The root is not attached to parent here; RecyclerView attaches the row itself.
        LayoutConsumerDataItemBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_consumer_data_item, parent, false);
        return new ItemViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        holder.setInfo(i);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return resultsBeans.size();
    }

    public class ItemViewHolder extends BaseViewHolder {
        private LayoutConsumerDataItemBinding binding;
        private Context context;

        public ItemViewHolder(LayoutConsumerDataItemBinding mBinding) {
            super(mBinding.getRoot());
            // This context supplies the colour resources, while image loading uses the adapter's
            // mContext.
            this.context = mBinding.getRoot().getContext();
            binding = mBinding;
        }

        private void setInfo(int i) {
            // Rows render only when the list has entries; otherwise the bound views keep whatever
            // a recycled row last showed.
            if (resultsBeans != null && resultsBeans.size() > 0) {
                ConsumerListBean.ResultsBean bean = resultsBeans.get(i);
                // A non-blank avatar is resolved through ImageUrlUtil; a blank one is passed as
                // is, with the same default head placeholder.
                if (StringUtils.isNotBlank(bean.getAvatarUrl())) {
                    String url = ImageUrlUtil.getImgUrl(bean.getAvatarUrl());
                    GlideUtils.loadImageByPlaceHolder(Glide.with(mContext), url, binding.imHeader, R.mipmap.icon_head_default);
                } else {
                    GlideUtils.loadImageByPlaceHolder(Glide.with(mContext), bean.getAvatarUrl(), binding.imHeader, R.mipmap.icon_head_default);
                }
                binding.name.setText(bean.getNickName());
                // Only the exact string "1" shows the new-user flag; any other value, null
                // included, hides it.
                binding.imNewFlag.setVisibility("1".equals(bean.getIsNewUser()) ? View.VISIBLE : View.GONE);
                String address = "";
                if (StringUtils.isNotBlank(bean.getPusherCity())) {
                    address = bean.getPusherCity();
                }
                // Tags are joined with " | " between them and none after the last, so
                // ["A","B","C"] becomes "A | B | C".
                String tags = "";
                if (bean.getUserTags() != null && bean.getUserTags().size() > 0) {
                    for (int j = 0; j < bean.getUserTags().size(); j++) {
                        if (bean.getUserTags().size() - 1 == j) {
                            tags += bean.getUserTags().get(j);
                        } else {
                            tags = tags + bean.getUserTags().get(j) + " | ";
                            // This intermediate text is replaced at the final setText below.
                            binding.tvNameFlag.setText(bean.getUserTags().get(j) + " | ");
                        }
                    }
                }
                // City "X" with tags "A | B" gives "X | A | B"; a blank city gives "A | B"; a
                // blank city and no tags give "".
                binding.tvNameFlag.setText(StringUtils.isNotBlank(address) ? address + (StringUtils.isNotBlank(tags) ? " | " + tags : tags) : tags);
                binding.tvRecentlyAdd.setText(bean.getLatelySeeGood());
                // The recent goods text and its label are both hidden when the value is blank.
                binding.tvRecentlyAdd.setVisibility(StringUtils.isNotBlank(bean.getLatelySeeGood()) ? View.VISIBLE : View.GONE);
                binding.tvRecentlyAddFlag.setVisibility(StringUtils.isNotBlank(bean.getLatelySeeGood()) ? View.VISIBLE : View.GONE);
                // The add count is inserted as returned, so a null value appears as "null" inside
                // the brackets.
                binding.tvRecentlyAddNum.setText("近日加购(" + bean.getLatelyAddBuy() + ")");

                //如果“长时间未登录”，那么就是红色，其它就是黑色
                binding.tvTime.setTextColor(AndroidUtil.getlastLoginTimeComputed(bean.getLastlogintime()).equals("长时间未登录") ? context.getResources().getColor(R.color.red_FF6A6A) : context.getResources().getColor(R.color.gray_333333));
                // The "long time not logged in" text is shown alone; any other computed value gets
                // the login time label in front.
                if (AndroidUtil.getlastLoginTimeComputed(bean.getLastlogintime()).equals("长时间未登录")) {
                    binding.tvTime.setText(AndroidUtil.getlastLoginTimeComputed(bean.getLastlogintime()));
                } else {
                    binding.tvTime.setText("登陆时间：" + AndroidUtil.getlastLoginTimeComputed(bean.getLastlogintime()));
                }
            }
        }
    }
}
