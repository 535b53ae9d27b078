/*
 * Shows a bottom popup holding a single wheel picker and reports the chosen entry as a title and
 * value pair. The caller builds it with an Activity, fills it through one of the data setters,
 * optionally picks a start row with defaultValue or centerIndex, then calls show. Every setter
 * fills two parallel lists, titles for display and values for the result, and rebinds the wheel to
 * the titles. Confirm reads the wheel's current index from both lists, passes the pair to the
 * listener and closes the popup. While the popup is open the host window is dimmed, and closing it
 * restores full opacity.
 */
package com.talnetra.fx.view.wheelview;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.bigkoo.pickerview.listener.OnSizeChangeListener;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.order.enty.CommentGoodsInfo;
import com.talnetra.fx.ui.order.enty.ExchangeGoodsReturnShip;
import com.talnetra.fx.utils.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

public class ReturnSizeWheelView implements OnItemSelectedListener {

	/**
	 * Passed to the adapter with the titles on every bind, so each data set shares this setting.
	 */
	private static int ITEM_COUNTS = 7;

	private Activity context;
	private PopupWindow popupWindow = null;
	private WindowManager.LayoutParams layoutParams = null;
	private LayoutInflater layoutInflater = null;
	private View parentView = null;
	private LinearLayout ll_wheelview;
	private TextView confirm_button;
	private TextView cancel_button;
	private WheelView size_wheel;
	/**
	 * Titles and values stay index-aligned: entry i of one list belongs to entry i of the other,
	 * and confirm depends on that.
	 */
	private ArrayList<String> mDatas_title = null;
	private ArrayList<String> mDatas_value = null;
	private OnSizeChangeListener onSizeChangeListener = null;

	public ReturnSizeWheelView(Activity context) {
		super();
		this.context = context;
		init();
	}

	private void init() {
		// This is the host window's own attribute object, which show and the dismiss listener
		// change to dim and restore the screen.
		this.layoutParams = this.context.getWindow().getAttributes();
		this.layoutInflater = LayoutInflater.from(this.context);

		initView();
		initPopupWindow();
	}

	private void initView() {
		parentView = layoutInflater.inflate(R.layout.wheel_size, null);
		ll_wheelview = (LinearLayout) parentView.findViewById(R.id.ll_wheelview);

		// The wheel is built in code and added to the inflated container, so the layout file only
		// supplies the holder and the two buttons.
		size_wheel = new WheelView(this.context, false);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		ll_wheelview.addView(size_wheel);
		size_wheel.setLayoutParams(layoutParams);

		confirm_button = (TextView) parentView.findViewById(R.id.confirm_button);
		confirm_button.setOnClickListener(onConfirm);

		cancel_button = (TextView) parentView.findViewById(R.id.cancel_button);
		cancel_button.setOnClickListener(onCancle);

		size_wheel.setOnItemSelectedListener(this);

		size_wheel.setTextSize(20);
	}

	private View.OnClickListener onConfirm = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (onSizeChangeListener != null) {
				// The wheel index selects the same position in both lists, so a value list shorter
				// than the title list would fail here.
				int currentItem = size_wheel.getCurrentItem();
				onSizeChangeListener.onSizeChange(mDatas_title.get(currentItem), mDatas_value.get(currentItem));
			}
			cancel();
		}
	};

	private View.OnClickListener onCancle = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			cancel();
		}
	};

	public void cancel() {
		popupWindow.dismiss(); // 隐藏
	}

	private void initPopupWindow() {
		// Full width and a fixed height of 250 dp, converted to pixels for the current screen.
		popupWindow = new PopupWindow(parentView, ViewGroup.LayoutParams.MATCH_PARENT, AndroidUtil.dip2px(context, 250));
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		popupWindow.setAnimationStyle(R.style.anim_push_bottom);// 动画效果
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(false);
		popupWindow.setFocusable(true);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Undoes the 0.6 dimming from show, whether the popup was closed by a button or by
				// the system.
				layoutParams.alpha = 1f;
				context.getWindow().setAttributes(layoutParams);
				popupWindow.dismiss(); // 隐藏
			}
		});
	}

	public void setData(ArrayList<String> mDatas_title) {
		this.mDatas_title = mDatas_title;
		// Plain string data has no separate codes, so the same list serves as both title and
		// value.
		this.mDatas_value = mDatas_title;
		bindData();
	}

	public void setReturnData(List<ExchangeGoodsReturnShip> list) {
		ArrayList<String> mDatas_title = new ArrayList<>();
		ArrayList<String> mDatas_value = new ArrayList<>();

		for (ExchangeGoodsReturnShip item : list) {
			mDatas_title.add(item.getShipName());
			mDatas_value.add(item.getShipCode());
		}

		this.mDatas_title = mDatas_title;
		this.mDatas_value = mDatas_value;
		bindData();
	}

	public void setHeightData(ArrayList<CommentGoodsInfo.HeightObj> heightObjList) {
		ArrayList<String> mDatas_title = new ArrayList<>();
		ArrayList<String> mDatas_value = new ArrayList<>();

		// Each object gives one title and one value at the same index, which keeps the two lists
		// aligned.
		for (int i = 0; i < heightObjList.size(); i++) {
			mDatas_title.add(heightObjList.get(i).getShowTitle());
			mDatas_value.add(heightObjList.get(i).getShowValue());
		}
		this.mDatas_title = mDatas_title;
		this.mDatas_value = mDatas_value;
		bindData();
	}

	public void setWeightData(ArrayList<CommentGoodsInfo.WeightObj> weightObjList) {
		ArrayList<String> mDatas_title = new ArrayList<>();
		ArrayList<String> mDatas_value = new ArrayList<>();

		for (int i = 0; i < weightObjList.size(); i++) {
			mDatas_title.add(weightObjList.get(i).getShowTitle());
			mDatas_value.add(weightObjList.get(i).getShowValue());
		}
		this.mDatas_title = mDatas_title;
		this.mDatas_value = mDatas_value;
		bindData();
	}

	/**
	 * 绑定数据
	 */
	private void bindData() {
		// Only titles reach the wheel; values are read only at confirm time.
		ArrayWheelAdapter sizeWheelAdapter = new ArrayWheelAdapter(mDatas_title, ITEM_COUNTS);
		size_wheel.setAdapter(sizeWheelAdapter);// 设置显示的数据

	}

	/**
	 * 更改默认值
	 */
	public void defaultValue(String defaultStr) {
		// An empty or null string leaves the current selection as it is.
		if (TextUtils.isEmpty(defaultStr)) return;
		for (int i = 0; i < mDatas_title.size(); i++) {
			// Compares without regard to case and stops at the first match; null titles are
			// skipped, and if nothing matches the selection does not change. A setter must already
			// have run, since the title list is read here.
			if (mDatas_title.get(i) != null && mDatas_title.get(i).equalsIgnoreCase(defaultStr)) {
				size_wheel.setCurrentItem(i);
				break;
			}
		}

	}

	/**
	 * 选中中间项
	 */
	public void centerIndex() {
		if (mDatas_title != null && mDatas_title.size() > 0) {
			// For 4 items the index is 4 / 2 = 2; for 5 items integer division gives 2, the true
			// middle.
			if (mDatas_title.size() % 2 == 0) {
				size_wheel.setCurrentItem(mDatas_title.size() / 2);
			} else {
				size_wheel.setCurrentItem(Math.round(mDatas_title.size() / 2));
			}
		}
	}

	public void show(View view) {
		// Dims the host window before the popup appears; the dismiss listener sets it back to 1.
		this.layoutParams.alpha = 0.6f;

		this.context.getWindow().setAttributes(layoutParams);

		// 显示窗口
		popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0); // 设置layout在PopupWindow中显示的位置
	}

	@Override
	public void onItemSelected(int index) {
	}

	/**
	 * Stores the receiver of the confirmed pair; with none set, confirm just closes the popup.
	 */
	public void setOnTestChangeListener(OnSizeChangeListener onSizeChangeListener) {
		this.onSizeChangeListener = onSizeChangeListener;
	}

}
