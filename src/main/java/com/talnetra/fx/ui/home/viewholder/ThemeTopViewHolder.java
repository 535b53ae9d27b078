/*
 * Builds a theme page header by turning each RebuilderBean held by the
 * ThemeDataRebuilderFactoryNew singleton into a store module view and stacking the views in
 * ll_topview. update() is the entry point: it discards earlier banner views, reads the current
 * beans and replaces the header's children. itemViewType chooses the view class for each bean.
 * Banner views are also kept in a list that callers read through getBannarList, and the seckill
 * view receives the countdown callback passed in at construction.
 */
package com.talnetra.fx.ui.home.viewholder;

import android.content.Context;
import android.widget.LinearLayout;

import com.talnetra.fx.databinding.ActivityThemeItemTopBinding;
import com.talnetra.fx.ui.home.data.ThemeDataRebuilderFactoryNew;
import com.talnetra.fx.ui.home.enty.RebuilderBean;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode;
import com.talnetra.fx.ui.home.iview.StoreAreaHotSaleView;
import com.talnetra.fx.ui.home.iview.StoreAreaSingleViewView;
import com.talnetra.fx.ui.home.iview.StoreAreaSpecialViewView;
import com.talnetra.fx.ui.home.iview.StoreAreaView;
import com.talnetra.fx.ui.home.iview.StoreBannarView;
import com.talnetra.fx.ui.home.iview.StoreBrandSevenView;
import com.talnetra.fx.ui.home.iview.StoreBrandSixView;
import com.talnetra.fx.ui.home.iview.StoreBrandView;
import com.talnetra.fx.ui.home.iview.StoreHotView;
import com.talnetra.fx.ui.home.iview.StoreIconView;
import com.talnetra.fx.ui.home.iview.StoreSeckillView;
import com.talnetra.fx.ui.home.iview.StoreSingleVedioView;
import com.talnetra.fx.ui.home.iview.StoreSingleViewView;
import com.talnetra.fx.ui.spike.view.SpikeCountDownView;

import java.util.ArrayList;
import java.util.List;

public class ThemeTopViewHolder  extends BaseViewHolderGroup{

	private ActivityThemeItemTopBinding mBinding;
	/**
	 * Header container holding one child view per recognized bean, in bean order.
	 */
	private LinearLayout ll_topview;
	/**
	 * Banner views created by the latest update; reset at the start of each update and filled only
	 * from type 0 beans.
	 */
	private List<StoreBannarView> bannarList = new ArrayList<>() ;
	/**
	 * Handed only to the type 18 seckill view, stored as given.
	 */
	private SpikeCountDownView.CountDownCallback mCountDown;
	/**
	 * Context of the root view, used to construct every module view.
	 */
	private Context context;

	public ThemeTopViewHolder(ActivityThemeItemTopBinding mBinding, SpikeCountDownView.CountDownCallback mCountDown) {
		super(mBinding.getRoot());
		this.mBinding = mBinding;
		this.mCountDown = mCountDown;
		ll_topview = mBinding.llTopview;
		context = mBinding.getRoot().getContext() ;
	}

	/**
	 * Returns the live list, not a copy, so its contents change on the next update.
	 */
	public List<StoreBannarView> getBannarList() {
		return bannarList;
	}

	public void update() {
		initTopView();
	}

	/**
	 * 主题头部视图
	 */
	private void initTopView() {
		// Cleared before the empty check, so with no beans the list is empty while the existing
		// child views stay in place.
		bannarList.clear();
		List<RebuilderBean> beans = ThemeDataRebuilderFactoryNew.getInstance().getRebuildBeans();
		if (beans == null || beans.size() <= 0)
			return;

		// Children are removed only when beans exist, so a new bean set fully replaces the
		// previous header.
		if (ll_topview.getChildCount() > 0) {
			ll_topview.removeAllViews();
		}

		for(int i = 0 ; i <beans.size() ; i ++){
			addItem(beans.get(i));
		}
	}

	/**
	 * Each call adds at most one view, with full width and content height. Every handled case
	 * casts bean.o to MallPlateContentBeanListBean, so a bean holding another type fails with
	 * ClassCastException.
	 */
	private void addItem(RebuilderBean bean){
		int type = bean.itemViewType;
		LinearLayout.LayoutParams layoutParams =
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		switch (type){
			case 0:
				// Banners are the only views recorded in bannarList as well as being added to the
				// layout.
				StoreBannarView bannarView = new StoreBannarView(context,(ResultByThemeCode.MallPlateContentBeanListBean) bean.o);
				bannarView.setLayoutParams(layoutParams);
				bannarList.add(bannarView);
				ll_topview.addView(bannarView);
				break;
			case 1:
				StoreIconView iconView = new StoreIconView(context,(ResultByThemeCode.MallPlateContentBeanListBean) bean.o);
				iconView.setLayoutParams(layoutParams);
				ll_topview.addView(iconView);
				break;
			case 2:
				StoreBrandView btoreBrandView = new StoreBrandView(context,(ResultByThemeCode.MallPlateContentBeanListBean) bean.o);
				btoreBrandView.setLayoutParams(layoutParams);
				ll_topview.addView(btoreBrandView);
				break;
			case 3:
				StoreHotView hotView = new StoreHotView(context,(ResultByThemeCode.MallPlateContentBeanListBean) bean.o);
				hotView.setLayoutParams(layoutParams);
				ll_topview.addView(hotView);
				break;
			case 4:
				StoreAreaView areaView = new StoreAreaView(context,(ResultByThemeCode.MallPlateContentBeanListBean) bean.o);
				areaView.setLayoutParams(layoutParams);
				ll_topview.addView(areaView);
				break;
			case 5:
				StoreSingleViewView singleview = new StoreSingleViewView(context,(ResultByThemeCode.MallPlateContentBeanListBean) bean.o);
				singleview.setLayoutParams(layoutParams);
				ll_topview.addView(singleview);
				break;
			case 6:
				StoreAreaSingleViewView areaSingleViewView = new StoreAreaSingleViewView(context,(ResultByThemeCode.MallPlateContentBeanListBean) bean.o);
				areaSingleViewView.setLayoutParams(layoutParams);
				ll_topview.addView(areaSingleViewView);
				break;
			case 7:
				StoreAreaHotSaleView areaHotSaleView  = new StoreAreaHotSaleView(context,(ResultByThemeCode.MallPlateContentBeanListBean) bean.o);
				areaHotSaleView.setLayoutParams(layoutParams);
				ll_topview.addView(areaHotSaleView);
				break;
			case 18:
				// The seckill view is the only module that receives the countdown callback.
				StoreSeckillView killView = new StoreSeckillView(context,(ResultByThemeCode.MallPlateContentBeanListBean) bean.o,mCountDown);
				killView.setLayoutParams(layoutParams);
				ll_topview.addView(killView);
				break;
			case 12:
				StoreSingleVedioView vedioView  = new StoreSingleVedioView(context,(ResultByThemeCode.MallPlateContentBeanListBean) bean.o);
				vedioView.setLayoutParams(layoutParams);
				ll_topview.addView(vedioView);
				break;
			case 13:
				StoreAreaSpecialViewView areaSpecialViewView = new StoreAreaSpecialViewView(context,(ResultByThemeCode.MallPlateContentBeanListBean) bean.o);
				areaSpecialViewView.setLayoutParams(layoutParams);
				ll_topview.addView(areaSpecialViewView);
				break;
			case 14:
				StoreBrandSixView storeBrandSix  = new StoreBrandSixView(context,(ResultByThemeCode.MallPlateContentBeanListBean) bean.o);
				storeBrandSix.setLayoutParams(layoutParams);
				ll_topview.addView(storeBrandSix);
			   break;
			case 15:
				StoreBrandSevenView storeBrandSeven  = new StoreBrandSevenView(context,(ResultByThemeCode.MallPlateContentBeanListBean) bean.o);
				storeBrandSeven.setLayoutParams(layoutParams);
				ll_topview.addView(storeBrandSeven);
				break;
			// Types not listed, such as 8 to 11, 16 and 17, add nothing and leave no gap.
			default:
              break;
		}
	}
}
