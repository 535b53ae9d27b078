/*
 * Binds a list of order records into RecyclerView rows showing order number, buyer, total, time,
 * up to two goods thumbnails with a count of the rest, and an expandable list of every goods line.
 * ItemViewHolder.setInfo fills the header views, then hands the goods list to the adapter's
 * setGoodsItemData, which rebuilds the expandable container from scratch. A toggle on tvMore flips
 * that container and swaps its arrow and label. The click listener set on each row body does
 * nothing.
 */
package com.talnetra.fx.ui.team.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.databinding.LayoutPushHandsSaleDataItemBinding;
import com.talnetra.fx.databinding.LayoutPushHandsSaleDataItemGoodsItemBinding;
import com.talnetra.fx.ui.team.enty.SaleDataBean;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;
import com.talnetra.fx.utils.sort.BrandConvertUtil;

import java.util.List;

public class PushHandsSaleDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<SaleDataBean> mSaleDataBean;
    /**
     * Shared by every holder's goods rows; created lazily on the first setGoodsItemData call.
     */
    private LayoutInflater mInflater;

    public PushHandsSaleDataAdapter(Context context, List<SaleDataBean> saleDataBeans) {
        mContext = context;
        mSaleDataBean = saleDataBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_push_hands_sale_data_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.setInfo(position);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null because its size is read directly.
        return mSaleDataBean.size();
    }

    public class ItemViewHolder extends BaseViewHolder {

        private LayoutPushHandsSaleDataItemBinding binding;
        private Context context;

        public ItemViewHolder(LayoutPushHandsSaleDataItemBinding binding) {
            super(binding.getRoot());
            context = binding.getRoot().getContext();
            this.binding = binding;
        }

        public void setInfo(int pos) {
            // With a non-empty list, pos must be a valid index since get(pos) has no range check.
            if (mSaleDataBean != null && mSaleDataBean.size() > 0) {
                SaleDataBean saleDataBean = mSaleDataBean.get(pos);
                // Each header line is a fixed label followed by the record's value; the total goes
                // through AndroidUtil.numberFormat.
                binding.tvOrderNo.setText("\u8ba2\u5355\u53f7\uff1a" + saleDataBean.getOrderNo());
                binding.tvName.setText("\u6d88\u8d39\u8005\uff1a" + saleDataBean.getNickname());
                binding.tvPrice.setText("\u603b\u4ef7\uffe5" + AndroidUtil.numberFormat(saleDataBean.getTotalFee()));
                binding.tvTime.setText(saleDataBean.getAddTime());
                List<SaleDataBean.ListBean> listBeans = saleDataBean.getList();
                // Thumbnail cases by goods count: none hides both images and the counter, one
                // shows only im1, two shows im1 and im2 with the counter hidden, three or more
                // also shows the counter, e.g. five goods give "+3".
                if (saleDataBean.getList() != null && saleDataBean.getList().size() > 0) {
                    if (saleDataBean.getList().size() > 1) {
                        // The image URL is requested at 40dp square, converted to pixels for this
                        // screen.
                        String imgUrl = ImageUrlUtil.getImgUrl(listBeans.get(0).getPicPath(), AndroidUtil.dip2px(mContext, 40), AndroidUtil.dip2px(mContext, 40), mContext);
                        GlideUtils.loadImage(Glide.with(mContext), imgUrl, binding.im1, GlideUtils.DEFAULT_IMAGE_SQUARE);
                        String imgUrl2 = ImageUrlUtil.getImgUrl(listBeans.get(1).getPicPath(), AndroidUtil.dip2px(mContext, 40), AndroidUtil.dip2px(mContext, 40), mContext);
                        GlideUtils.loadImage(Glide.with(mContext), imgUrl2, binding.im2, GlideUtils.DEFAULT_IMAGE_SQUARE);

                        if (saleDataBean.getList().size() > 2) {
                            binding.imNum.setText("+" + (saleDataBean.getList().size() - 2));
                            binding.imNum.setVisibility(View.VISIBLE);
                            binding.viewIm.setVisibility(View.VISIBLE);
                        } else {
                            // Text is set to "+0" here, but the counter and its overlay are
                            // hidden, so it is never seen.
                            binding.imNum.setText("+" + (saleDataBean.getList().size() - 2));
                            binding.imNum.setVisibility(View.GONE);
                            binding.viewIm.setVisibility(View.GONE);
                        }
                        binding.im1.setVisibility(View.VISIBLE);
                        binding.im2.setVisibility(View.VISIBLE);
                    } else {
                        String imgUrl = ImageUrlUtil.getImgUrl(listBeans.get(0).getPicPath(), AndroidUtil.dip2px(mContext, 40), AndroidUtil.dip2px(mContext, 40), mContext);
                        GlideUtils.loadImage(Glide.with(mContext), imgUrl, binding.im1, GlideUtils.DEFAULT_IMAGE_SQUARE);
                        binding.im1.setVisibility(View.VISIBLE);
                        binding.im2.setVisibility(View.GONE);
                        binding.imNum.setVisibility(View.GONE);
                        binding.viewIm.setVisibility(View.GONE);
                    }
                } else {
                    binding.im1.setVisibility(View.GONE);
                    binding.im2.setVisibility(View.GONE);
                    binding.imNum.setVisibility(View.GONE);
                    binding.viewIm.setVisibility(View.GONE);
                }
                // Rebuilt on every bind so a recycled row shows this order's goods rather than the
                // previous ones.
                setGoodsItemData(saleDataBean.getList(), binding.linExpand);
                // Toggles the expanded goods list
                binding.tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Visibility is flipped first and then read back, so the icon and label
                        // describe the new state: expanded shows the up arrow and collapse text,
                        // collapsed shows the down arrow and details text.
                        binding.linExpand.setVisibility(binding.linExpand.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        if (binding.linExpand.getVisibility() == View.VISIBLE) {
                            binding.imUpOrDown.setImageResource(R.mipmap.icon_up_gray);
                            binding.tvMore.setText("\u6536\u8d77");
                        } else {
                            binding.imUpOrDown.setImageResource(R.mipmap.arrow_down);
                            binding.tvMore.setText("\u67e5\u770b\u8be6\u60c5");
                        }
                    }
                });
            }
        }
    }

    /**
     * A null list hides the container; an empty list returns before removeAllViews, so the
     * container keeps its current children and visibility; otherwise every goods item becomes one
     * inflated row appended in order.
     */
    public void setGoodsItemData(List<SaleDataBean.ListBean> mUserTags, LinearLayout layout) {
        if (mUserTags == null) {
            layout.setVisibility(View.GONE);
            return;
        }
        if (mInflater == null) {
            mInflater = LayoutInflater.from(mContext);
        }
        if ((mUserTags == null || mUserTags.size() <= 0)
                || mInflater == null) {
            return;
        }
        layout.removeAllViews();
        for (int i = 0; i < mUserTags.size(); i++) {
            SaleDataBean.ListBean itemData = mUserTags.get(i);
            // Inflated with a null parent, so layout_ attributes on the item's root are dropped
            // and the LinearLayout applies default params when the view is added.
            LayoutPushHandsSaleDataItemGoodsItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.layout_push_hands_sale_data_item_goods_item, null, false);
            String imgUrl = ImageUrlUtil.getImgUrl(itemData.getPicPath(),
                    AndroidUtil.dip2px(mContext, 48),
                    AndroidUtil.dip2px(mContext, 48),
                    mContext);
            GlideUtils.loadImage(Glide.with(mContext), imgUrl, binding.imHeader, GlideUtils.DEFAULT_IMAGE_SQUARE);
            // A non-blank brand string is joined to the goods name with "|" and no spaces, e.g.
            // brand "X" and name "Y" give "X|Y"; otherwise the name stands alone.
            binding.tvProductName.setText(StringUtils.isNotBlank(BrandConvertUtil.convertBrandStr(itemData.getBrandCode())) ?
                    BrandConvertUtil.convertBrandStr(itemData.getBrandCode()) + "|" + itemData.getGoodsName() :
                    itemData.getGoodsName());
            // The quantity is shown with an "x" prefix, e.g. 2 becomes "x2".
            binding.tvNum.setText("x" + itemData.getGoodsNum());
            // Unlike the order total, the goods price is appended as returned, without
            // numberFormat.
            binding.tvPrice.setText("\u603b\u4ef7\uffe5" + itemData.getGoodsPrice());
            layout.addView(binding.getRoot());
        }
    }
}
