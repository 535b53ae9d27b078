/*
 * Lists sale records and, once ten or more are loaded, adds a footer row that asks for further
 * pages. getItemViewType marks the position equal to the list size as the footer and also
 * refreshes mMoreText from mDataStatus, which onBindViewHolder then shows. A footer tap calls
 * IFooterClick.loadMoreData unless the status is 2. addCollectionData appends a page, stores its
 * status and rebinds all rows. Tapping a record shows one shared PopupWindow, built in the
 * constructor, listing that record's sub-items near the tapped row.
 */
package com.talnetra.fx.ui.team.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.home.adapter.PopupWindowItemAdapter;
import com.talnetra.fx.ui.team.enty.SaleDataBean;
import com.talnetra.fx.utils.AndroidUtil;

import java.util.List;

public class SaleDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<SaleDataBean> mDataList;
    private IFooterClick mFooterClick;
    /**
     * Built once by initPopView and reused for every record; showPop only swaps the adapter of its
     * inner recyclerView.
     */
    private PopupWindow mPopupWindow;
    private RecyclerView recyclerView;
    private PopupWindowItemAdapter mPopupWindowItemAdapter;
    private int mDataStatus = 0;// 0，待加载，1，加载中，2，没有更多
    /**
     * Footer text, rewritten by getItemViewType from mDataStatus before the footer is bound.
     */
    private String mMoreText = "查看更多";

    public SaleDataAdapter(Context context, List<SaleDataBean> mDataList, IFooterClick mFooterClick) {
        this.context = context;
        this.mDataList = mDataList;
        this.mFooterClick = mFooterClick;
        initPopView();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType only returns 0 for a record or 1 for the footer, so holder is set for
        // every type it produces.
        switch (viewType) {
            case 0:
                View v = LayoutInflater.from(context).inflate(R.layout.item_sale_data_view, parent, false);
                holder = new ItemHolder(v);
                break;
            case 1:
                View view = LayoutInflater.from(context).inflate(R.layout.item_footer_view, parent, false);
                holder = new MoreItemHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder contentItemHolder = (ItemHolder) holder;
            contentItemHolder.tv_name.setText(mDataList.get(position).getNickname());
            // Prefixing an empty string passes a String, so a numeric order number is shown as
            // text rather than used as a resource id.
            contentItemHolder.tv_goods_info.setText("" + mDataList.get(position).getOrderNo());
            contentItemHolder.tv_price.setText(AndroidUtil.numberFormat(mDataList.get(position).getTotalFee()));
            contentItemHolder.tv_time.setText(mDataList.get(position).getAddTime() + "");
            contentItemHolder.itemView.setOnClickListener(new PopAction(position));
        } else if (holder instanceof MoreItemHolder) {
            final MoreItemHolder moreItemHolder = (MoreItemHolder) holder;
            moreItemHolder.tv_more_data.setText(mMoreText);
            moreItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status 2 means nothing more to load, so taps are ignored; otherwise the
                    // footer shows a loading message at once and the callback, if set, is invoked.
                    if (mDataStatus != 2) {
                        moreItemHolder.tv_more_data.setText("正在加载...");
                        if (null != mFooterClick) {
                            mFooterClick.loadMoreData();
                        }
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The footer exists only from ten records on: 9 records give 9 rows, 10 records give 11
        // with the footer at position 10.
        if (mDataList.size() >= 10) {
            return mDataList.size() + 1;
        } else {
            return mDataList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Updating mMoreText here works because RecyclerView asks for a row's view type before
        // binding it, so the footer is bound with the text for the current status.
        int type = 1;
        if (mDataStatus == 0) {
            mMoreText = "查看更多";
        } else if (mDataStatus == 1) {
            mMoreText = "正在加载";
        } else if (mDataStatus == 2) {
            mMoreText = "我也是有底线的~";
        }
        // e.g. with 12 records, position 12 is the footer (type 1) and positions 0 to 11 are
        // records (type 0).
        if (mDataList.size() != position) {
            type = 0;
        }
        return type;
    }

    /**
     * Called from the footer click; it may be null, which the click handler checks.
     */
    public interface IFooterClick {
        void loadMoreData();
    }

    /**
     * status uses the same codes as mDataStatus; notifyDataSetChanged rebinds every row, so both
     * the footer text and whether the footer appears are recomputed.
     */
    public void addCollectionData(List<SaleDataBean> list, int status) {
        this.mDataStatus = status;
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public class ItemHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_goods_info)
        TextView tv_goods_info;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ItemHolder(View v) {
            super(v);
        }
    }

    public class MoreItemHolder extends BaseViewHolder {
        @BindView(R.id.tv_more_data)
        TextView tv_more_data;

        public MoreItemHolder(View v) {
            super(v);
        }
    }

    private void initPopView() {
        View mView = LayoutInflater.from(context).inflate(R.layout.popwindow_layout, null);
        // Width wraps the content and height is fixed at 220dp.
        mPopupWindow = new PopupWindow(mView, WindowManager.LayoutParams.WRAP_CONTENT, AndroidUtil.dip2px(context, 220));
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000")));
        recyclerView = mView.findViewById(R.id.recyclerview);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    private void showPop(View parent, int poi, int x, int y) {
        // A new PopupWindowItemAdapter is built on every show from the tapped record's getList().
        mPopupWindowItemAdapter = new PopupWindowItemAdapter(context, mDataList.get(poi).getList());
        recyclerView.setAdapter(mPopupWindowItemAdapter);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // With NO_GRAVITY, x and y are taken as the popup's top-left position on screen.
        mPopupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, x, y);
        mPopupWindow.setFocusable(true);

    }

    class PopAction implements View.OnClickListener {
        private int position;

        public PopAction(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            int location[] = new int[2];
            // location receives the tapped row's top-left corner on screen; e.g. a row at (0, 400)
            // places the popup at (60, 460).
            v.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            showPop(v, position, x + 60, y + 60);
        }
    }


}
