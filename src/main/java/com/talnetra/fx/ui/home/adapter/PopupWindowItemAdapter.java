/*
 * Shows a list of sale records as RecyclerView rows, each with brand, category, order number,
 * price and a product image. The constructor copies the given list once and nothing shown replaces
 * it, so the row count is fixed at construction. onCreateViewHolder inflates popup_item, and
 * onBindViewHolder fills that row from the record at the same position, hiding the divider under
 * the last row.
 */
package com.talnetra.fx.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.search.enty.SubFilterValue;
import com.talnetra.fx.ui.team.enty.SaleDataBean;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;
import com.talnetra.fx.utils.sort.BrandConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class PopupWindowItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 选项点击接口
     */
    private OnStoreTabItemClick onStoreTabItemClick;

    /**
     * 当前选择的标签
     */
    private int currentSelected = 0;

    private Context mContext;
    private List<SaleDataBean.ListBean> listBeans = new ArrayList<>();

    /**
     * A null or empty list leaves the internal list empty, which gives zero rows. A non-empty list
     * is copied, so later edits to the caller's list never reach the adapter.
     */
    public PopupWindowItemAdapter(Context mContext, List<SaleDataBean.ListBean> listBeans) {
        this.mContext = mContext;
        if (listBeans != null && listBeans.size() > 0) {
            this.listBeans.clear();
            this.listBeans.addAll(listBeans);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        ItemViewHolder h = (ItemViewHolder) holder;
        final SaleDataBean.ListBean listBean = listBeans.get(position);
        h.tv_product_name.setText("品牌：" + BrandConvertUtil.convertBrandStr(listBean.getBrandCode()));
        // A blank category or order number shows only the label with empty text. A recycled row
        // therefore never keeps a value from the record it showed before.
        h.tv_category_name.setText("品类：" + (StringUtils.isNotBlank(listBean.getClassTypeName()) ? listBean.getClassTypeName() : ""));
        h.tv_order_code.setText("订单：" + (StringUtils.isNotBlank(listBean.getOrderNo()) ? listBean.getOrderNo() : ""));
        h.tv_price.setText("售价：" + AndroidUtil.numberFormat(listBean.getGoodsPrice()));
        // The image URL is requested at the pixel sizes that dip2px gives for 92 and 89 dp, passed
        // as strings.
        String imgUrl = ImageUrlUtil.getImgUrl(listBean.getPicPath(), "" + AndroidUtil.dip2px(mContext, 92), "" + AndroidUtil.dip2px(mContext, 89), mContext);
        GlideUtils.loadImage(Glide.with(mContext), imgUrl, h.img_goods, GlideUtils.DEFAULT_IMAGE);
        // The divider is hidden only on the last row. With 3 records, position 2 gives 3 == 2 + 1
        // and GONE, while positions 0 and 1 stay VISIBLE. Both states are set because holders are
        // reused across positions.
        h.view_line.setVisibility(listBeans.size() == position + 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }


    /**
     * 点击回调接口
     */
    public interface OnStoreTabItemClick {
        void click(int position, SubFilterValue s);
    }

    /**
     * Its fields are filled by PopupWindowItemAdapter$ItemViewHolder_ViewBinding. img_goods and
     * view_line are package-private, and that class can still assign them because it is in the
     * same package.
     */
    public class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_product_name)
        public TextView tv_product_name;
        @BindView(R.id.tv_category_name)
        public TextView tv_category_name;
        @BindView(R.id.tv_order_code)
        public TextView tv_order_code;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.img_goods)
        ImageView img_goods;
        @BindView(R.id.view_line)
        View view_line;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
