package com.talnetra.fx.ui.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.me.enty.AccountListBean;

import java.util.List;

/**
 * Expandable income list: every account row is a parent row, followed by its child row (the order
 * behind it) while the row is expanded. Tapping the parent toggles the child. Both rows use
 * income_item_parent with the other half hidden.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> implements ItemClickListener {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    private final Context context;
    private final List<AccountListBean> dataBeanList;
    private OnScrollListener mOnScrollListener;

    public RecyclerAdapter(Context context, List<AccountListBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    /**
     * Row position of the parent row of dataBeanList.get(index).
     */
    private int rowOf(int index) {
        int row = 0;
        for (int i = 0; i < index; i++) {
            row += dataBeanList.get(i).isExpand() ? 2 : 1;
        }
        return row;
    }

    /**
     * Bean shown at a row; a child row shows the same bean as its parent.
     */
    private AccountListBean beanAt(int position) {
        int row = 0;
        for (AccountListBean bean : dataBeanList) {
            int rows = bean.isExpand() ? 2 : 1;
            if (position < row + rows) {
                return bean;
            }
            row += rows;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // A child row follows its parent and shows the same bean.
        return position > 0 && beanAt(position - 1) == beanAt(position) ? TYPE_CHILD : TYPE_PARENT;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.income_item_parent, parent, false);
        // The parent row hides the order part, the child row the title part.
        view.findViewById(viewType == TYPE_PARENT ? R.id.lin_son_layout : R.id.parent_dashed_view).setVisibility(View.GONE);
        return viewType == TYPE_PARENT ? new ParentViewHolder(context, view) : new ChildViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        AccountListBean bean = beanAt(position);
        if (holder instanceof ParentViewHolder) {
            ((ParentViewHolder) holder).bindView(bean, position, this);
        } else {
            ((ChildViewHolder) holder).bindView(bean, position);
        }
    }

    @Override
    public int getItemCount() {
        return rowOf(dataBeanList.size());
    }

    /**
     * parentPos is where the row was when bound; rows above may have opened or closed since, so
     * the row is found again from the bean.
     */
    @Override
    public void onExpandChildren(AccountListBean dataBean, int parentPos) {
        dataBean.setExpand(true);
        int childRow = rowOf(dataBeanList.indexOf(dataBean)) + 1;
        notifyItemInserted(childRow);
        // A child opened at the end of the list is scrolled into view.
        if (childRow == getItemCount() - 1 && mOnScrollListener != null) {
            mOnScrollListener.scrollTo(childRow);
        }
    }

    @Override
    public void onHideChildren(AccountListBean dataBean, int parentPos) {
        dataBean.setExpand(false);
        notifyItemRemoved(rowOf(dataBeanList.indexOf(dataBean)) + 1);
    }

    public interface OnScrollListener {
        void scrollTo(int pos);
    }
}
