/*
 * Compound view for one statistics row. It inflates its layout into itself and exposes setters
 * that write strings straight into the bound text views. setCurAdd is the only setter with logic:
 * from the change value it decides whether to show the trend arrow and count, and which arrow and
 * colour to use.
 */
package com.talnetra.fx.ui.me.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.talnetra.fx.R;
import com.talnetra.fx.databinding.PushHandsDataItemViewBinding;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.ToastUtil;

public class PushHandsDateItemView extends ConstraintLayout implements View.OnClickListener {
    private Context mContext;
    private PushHandsDataItemViewBinding binding;
    /**
     * This delegates to the two- and then the three-argument constructor, so initView has already
     * run by the time mContext is set.
     */
    public PushHandsDateItemView(Context context) {
        this(context,null);
        mContext = context;
    }

    public PushHandsDateItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PushHandsDateItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Because attachToRoot is true, this view becomes the layout's parent, and the inflated
        // children become part of this ConstraintLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.push_hands_data_item_view, this,true);
    }

    public void setItemNameflag(String itemNameflag) {
        binding.tvNameFlag.setText(itemNameflag);
    }

    public void setToday_flag(String today_flag) {
        binding.tvTodayFlag.setText(today_flag);
    }

    public void setToday_price(String today_price) {
        binding.tvTodayPrice.setText(today_price);
    }

    public void setMonth_sale(String month_sale) {
        binding.tvMonthSale.setText(month_sale);
    }

    public void setTotalPushHandsFlag(String totalPushHandsFlag) {
        binding.tvTotalPushHandsFlag.setText(totalPushHandsFlag);
    }

    public void setTotalPushHandsNum(String totalPushHandsNum) {
        binding.tvTotalPushHandsNum.setText(totalPushHandsNum);
    }

    public void setAddPushHands(String addPushHands) {
        binding.tvAddPushHands.setText(addPushHands);
    }

    /**
     * A blank value or exactly "0" hides the arrow and the count. Any other value must parse as an
     * int, or parseInt throws NumberFormatException. "5" shows the up arrow with red text, and
     * "-3" shows the down arrow with green text.
     */
    public void setCurAdd(String cur_add) {
        binding.imCurAdd.setText(cur_add);
        if(!StringUtils.isNotBlank(cur_add)||cur_add.equals("0")){
            setImUp(false,0);
        }else {
            setImUp(true,Integer.parseInt(cur_add));
        }
    }

    /**
     * resId is only compared with zero: a positive value picks the up icon and red text, and zero
     * or below picks the down icon and green text. up alone controls whether the icon and the
     * count are visible.
     */
    public void setImUp(boolean up,int resId) {
        binding.imUp.setVisibility(up?View.VISIBLE:View.GONE);
        binding.imCurAdd.setVisibility(up?View.VISIBLE:View.GONE);
        binding.imUp.setImageResource(resId>0?R.mipmap.icon_up:R.mipmap.icon_down_arrow);
        binding.imCurAdd.setTextColor(resId>0?getContext().getResources().getColor(R.color.red_FF6A6A):getContext().getResources().getColor(R.color.green_87ADFE));

    }

    @Override
    public void onClick(View view) {
        ToastUtil.show("点击更多");
    }
}
