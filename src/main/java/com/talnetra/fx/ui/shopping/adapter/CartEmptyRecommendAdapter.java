/*
 * Wraps OrderItemAdapter so the recommended-goods grid gains one extra header row at adapter
 * position 0. Every parent row moves down by one place. Each override either handles the header
 * itself or turns the adapter position into a parent position by subtracting one. The header is
 * created, typed and bound only here, and the button added to it calls the fragment back.
 */
package com.talnetra.fx.ui.shopping.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.AdapterCartEmptyLayoutBinding;
import com.talnetra.fx.ui.home.enty.SearchStoreGoodsInfo;
import com.talnetra.fx.ui.shopping.fragment.ShoppingCartFragment;

import java.util.List;

/**
 * Empty cart: a full-width "cart is empty" header at position 0, then the recommended goods as the
 * grid rows of OrderItemAdapter. The header's button goes to onEmptyGoClicked, a row's cart button
 * to onAddedCart.
 */
public class CartEmptyRecommendAdapter extends OrderItemAdapter {

    /**
     * View type of the header row. It has to differ from every type OrderItemAdapter returns, or
     * onCreateViewHolder would build a header for a goods row.
     */
    private static final int TYPE_EMPTY = 0x0003;

    private final ShoppingCartFragment fragment;

    public CartEmptyRecommendAdapter(List<SearchStoreGoodsInfo> list, ShoppingCartFragment fragment) {
        super(true, list, fragment);
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        // One more than the number of goods, so an empty recommendation list still shows the
        // header.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header. Position 3, for example, asks the parent for the type of its
        // item 2.
        return position == 0 ? TYPE_EMPTY : super.getItemViewType(position - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != TYPE_EMPTY) {
            return super.onCreateViewHolder(parent, viewType);
        }
        AdapterCartEmptyLayoutBinding binding = (AdapterCartEmptyLayoutBinding) getHolderBinding(parent, R.layout.adapter_cart_empty_layout);
        // The "go shopping" button is added below the layout's empty-cart text.
        TextView button = new TextView(parent.getContext());
        button.setText("去逛逛");
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.BLACK);
        button.setPadding(SizeUtils.dp2px(24), SizeUtils.dp2px(8), SizeUtils.dp2px(24), SizeUtils.dp2px(8));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.onEmptyGoClicked();
            }
        });
        ((ViewGroup) binding.getRoot()).addView(button, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An anonymous holder is enough because the header binds no data.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Goods rows are bound with the shifted position. The header only needs to span every
        // column of a staggered grid, so it sits above the grid rather than in its first cell.
        if (position > 0) {
            super.onBindViewHolder(holder, position - 1);
        } else if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }
}
