/*
 * Shows product cards in a RecyclerView, each with brand and product name, price, commission and
 * an image, and opens the product's detail page on tap. The constructor copies the product list
 * once and nothing shown changes it afterwards. onBindViewHolder resizes the card when there is
 * more than one product and fills the texts from the bean at that position. It also installs a
 * click listener that captures that bean.
 */
package com.talnetra.fx.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.home.enty.SourceMaterialResponse;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.ui.search.enty.SubFilterValue;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SourceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 选项点击接口
     */
    private OnStoreTabItemClick onStoreTabItemClick;

    /**
     * 当前选择的标签
     */
    private int currentSelected = 0;

    private Context mContext;
    private List<SourceMaterialResponse.SourceMaterialResultsBean.ProductListBean> productListBeans = new ArrayList<>();

    /**
     * Null or empty input yields zero rows. A non-empty list is copied, so later edits by the
     * caller are not seen.
     */
    public SourceItemAdapter(Context mContext, List<SourceMaterialResponse.SourceMaterialResultsBean.ProductListBean> productListBeans) {
        this.mContext = mContext;
        if (productListBeans != null && productListBeans.size() > 0) {
            this.productListBeans.clear();
            this.productListBeans.addAll(productListBeans);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_source_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder h = (ItemViewHolder) holder;
        // With more than one product, each card's width becomes the screen width minus the pixel
        // size of 90 dp. With a single product, the layout's own width is kept. Because the count
        // is fixed at construction, every card in one adapter takes the same branch.
        if (getItemCount() > 1) {
            int screenWidth = AndroidUtil.getScreenWidth(mContext);
            screenWidth = screenWidth - AndroidUtil.dip2px(mContext, 90);
            h.itemView.getLayoutParams().width = screenWidth;
        }
        final SourceMaterialResponse.SourceMaterialResultsBean.ProductListBean bean = productListBeans.get(position);
        // The brand and product name are joined with '|'. By Java string concatenation, a null
        // value prints as "null".
        h.tv_goods_name.setText(bean.getBrandName() + "|" + bean.getProductName());
        h.tv_goods_price.setText("¥" + AndroidUtil.numberFormat(bean.getSpecPrice()));
        // The commission text follows the price text, and both values go through
        // AndroidUtil.numberFormat.
        h.tv_goods_share_price.setText("/返佣金" + AndroidUtil.numberFormat(bean.getCommission()));
        String imgUrl = ImageUrlUtil.getImgUrl(bean.getProductUrl(), "" + AndroidUtil.dip2px(mContext, 70), "" + AndroidUtil.dip2px(mContext, 70), mContext);
        GlideUtils.loadImage(Glide.with(mContext), imgUrl, h.img_goods, GlideUtils.DEFAULT_IMAGE);
        // A new listener is set on every bind and replaces the previous one. A recycled card
        // therefore opens the product it now shows, not the one it showed before.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is built from the bean's product id: id 123 gives
                // /pages/goodsDetail/goodsDetail?goodsSn=123. It is passed with
                // EventPages.PAGE_STORE to AndroidUtil.jumpNext.
                String postData = "/pages/goodsDetail/goodsDetail?goodsSn=" + bean.getProductId();
                AndroidUtil.jumpNext(EventPages.PAGE_STORE, postData);
            }
        });
    }

    @Override
    public int getItemCount() {
        return productListBeans.size();
    }


    /**
     * 点击回调接口
     */
    public interface OnStoreTabItemClick {
        void click(int position, SubFilterValue s);
    }

    /**
     * Its fields are assigned by SourceItemAdapter$ItemViewHolder_ViewBinding, which looks up each
     * view by its bound id in layout_source_item.
     */
    public class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.img_goods)
        public ImageView img_goods;
        @BindView(R.id.tv_goods_name)
        public TextView tv_goods_name;
        @BindView(R.id.tv_goods_price)
        public TextView tv_goods_price;
        @BindView(R.id.tv_goods_share_price)
        public TextView tv_goods_share_price;
        @BindView(R.id.rl_layout)
        RelativeLayout rl_layout;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
