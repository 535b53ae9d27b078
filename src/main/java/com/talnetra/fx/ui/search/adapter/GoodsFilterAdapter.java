/*
 * Drives a RecyclerView of goods filter sections whose rows come from the singleton
 * GoodsFilterRebuilderFactory's rebuilt bean list. Count, view type and item data all read that
 * shared list, so it must not change without a notify between a count and the binds that follow.
 * Top and bottom rows reuse the holders passed to the constructor, while each middle row inflates
 * a section with a title, a toggle label and a grid. The grid is filled by a
 * SearchFilterGoodsAdapter built from the section's SubFilter and the shared QueryBuilder, and
 * tapping the section header toggles the grid.
 */
package com.talnetra.fx.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.search.data.GoodsFilterRebuilderFactory.ItemViewType;
import com.talnetra.fx.ui.search.data.GoodsFilterRebuilderFactory;
import com.talnetra.fx.ui.search.enty.QueryBuilder;
import com.talnetra.fx.ui.search.enty.SubFilter;
import com.talnetra.fx.ui.search.viewholder.GoodsFilterBottomViewHolder;
import com.talnetra.fx.ui.search.viewholder.GoodsFilterTopViewHolder;
import com.talnetra.fx.view.NoScrollGridView;

import java.util.ArrayList;

public class GoodsFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
	
	private Context mContext;
	
	private QueryBuilder query;
	
	private GoodsFilterTopViewHolder topViewHolder;
	
	private GoodsFilterBottomViewHolder bottomViewHolde;
	
  /**
   * Sections whose code is in this list, color and size, get a grid adapter with false as its last
   * argument; every other code gets true.
   */
  private ArrayList<String> keyArr = new ArrayList<String>() {
    {
      this.add("color");
      this.add("size");
    }
  };
	
	public GoodsFilterAdapter(Context mContext,GoodsFilterBottomViewHolder bottomViewHolder,GoodsFilterTopViewHolder ViewHolder,QueryBuilder query) {
		this.mContext = mContext;
		this.topViewHolder = ViewHolder;
		this.bottomViewHolde = bottomViewHolder;
		this.query = query;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The top and bottom types return the same holder instances passed to the constructor on
		// every call; only the item type inflates a new row.
		switch (viewType) {
		case ItemViewType.ITEM_TYPE_TOP:
			return topViewHolder;
		case ItemViewType.ITEM_TYPE_ITEM:
			return new FilterItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_item_goodsfilter_list,parent, false));
		case ItemViewType.ITEM_TYPE_BOTTOM:
			return bottomViewHolde;
		default:
			return new BaseViewHolder(null);
		}
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof FilterItemViewHolder) {
			final FilterItemViewHolder hodler = (FilterItemViewHolder) holder;
			// The bean at the same position holds the SubFilter in its o field; the cast assumes
			// every item-type bean carries one.
			final SubFilter o = (SubFilter) GoodsFilterRebuilderFactory.getInstance().getRebuildBeans().get(position).o;
			SearchFilterGoodsAdapter adapter =null;
			
      if(keyArr.contains(o.getCode())) {
        adapter = new SearchFilterGoodsAdapter(mContext,o, null, query,false);
      } else {
        adapter = new SearchFilterGoodsAdapter(mContext,o, null, query,true);
      }
			
			// A new grid adapter is built on each bind, so a recycled row never shows the previous
			// section's values.
			hodler.griview.setAdapter(adapter);
			// Each bind resets the label to empty and shows the grid. With "" the first tap takes
			// the else branch: it sets "展开" and hides the grid, and the next tap sets "收起" and
			// shows it again.
			hodler.tv_ctrl.setText("");
			hodler.griview.setVisibility(View.VISIBLE);
			hodler.tv_title.setText(o.getName());
			if(o.getCode().equals("86")){
			  //风格
				hodler.tv_title.setText("风格");
			}
			// The listener is replaced on each bind and captures this row's holder, so taps toggle
			// only this section.
			hodler.rl_top.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(hodler.tv_ctrl.getText().toString().equals("展开")){
						hodler.tv_ctrl.setText("收起");
						hodler.griview.setVisibility(View.VISIBLE);
					}else{
						hodler.tv_ctrl.setText("展开");
						hodler.griview.setVisibility(View.GONE);
					}
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		return GoodsFilterRebuilderFactory.getInstance().getRebuildBeans().size();
	}

	@Override
	public int getItemViewType(int position) {
		return GoodsFilterRebuilderFactory.getInstance().getRebuildBeans().get(position).itemViewType;
	}

	/**
	 * 商品分类
	 */
	public class FilterItemViewHolder  extends BaseViewHolder{
		
		@BindView(R.id.tv_title)TextView tv_title;
		
		@BindView(R.id.tv_ctrl)TextView tv_ctrl;
		
		@BindView(R.id.img_arrow)ImageView img_arrow;
		
		@BindView(R.id.griview)NoScrollGridView griview;

		@BindView(R.id.rl_top)RelativeLayout rl_top;

		public FilterItemViewHolder(View itemView) {
			super(itemView);
		}
		
	}
	
}
