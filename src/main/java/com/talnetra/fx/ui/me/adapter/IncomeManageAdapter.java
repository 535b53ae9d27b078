/*
 * Lists account records, inflating every row from one layout and filling it through
 * IncomeManageViewHolder. A type set with setType is shared by all rows and passed on every bind,
 * and it decides which kind of record the holder renders. setDataBeanList swaps in a new list,
 * while setNoData copies entries into the current one; both redraw all rows.
 */
package com.talnetra.fx.ui.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.me.enty.AccountListBean;

import java.util.List;

public class IncomeManageAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    private List<AccountListBean> dataBeanList;
    private LayoutInflater mInflater;

    /**
     * Passed to IncomeManageViewHolder.bindView, where 0, 1 and 2 pick different ways of filling
     * the same views; the default is 0.
     */
    private int mType = 0;
    private int mPosition;

    private OnScrollListener mOnScrollListener;

    public interface OnScrollListener {
        void scrollTo(int position);
    }

    public IncomeManageAdapter(Context meContext, List<AccountListBean> bean) {
        this.context = meContext;
        this.dataBeanList = bean;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mInflater.inflate(R.layout.income_item_parent, parent, false);
        // Every row is an IncomeManageViewHolder, and the cast in onBindViewHolder depends on
        // this.
        return new IncomeManageViewHolder(context, inflate);
    }

    public void setDataBeanList(List<AccountListBean> dataBeanList) {
        if (this.dataBeanList == null || this.dataBeanList.size() <= 0) {
            this.dataBeanList.clear();
        }
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    /**
     * Clears the held list and appends all of bean, so the adapter keeps the same list object;
     * both lists must be non-null.
     */
    public void setNoData(List<AccountListBean> bean) {
        if (!dataBeanList.isEmpty()) {
            dataBeanList.clear();
        }
        dataBeanList.addAll(bean);
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter; the new type takes effect on the next bind or refresh.
     */
    public void setType(int type) {
        mType = type;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates IncomeManageViewHolder instances.
        IncomeManageViewHolder lastHolder = (IncomeManageViewHolder) holder;
        lastHolder.bindView(dataBeanList.get(position), position, mType);
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

}
