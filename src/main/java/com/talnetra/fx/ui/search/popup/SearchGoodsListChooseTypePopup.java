/*
 * Full-width popup that lets the user pick between the ALL and NEW listing types on the goods
 * search list. The constructor inflates the data-bound layout, routes its clicks to this popup
 * through setListener, marks the initial type and then sizes the window. A pick recolours the two
 * rows, reports the type through ChooseTypeClick and closes the popup.
 */
package com.talnetra.fx.ui.search.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.talnetra.fx.Constant;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.PopupSearchGoodsListChooseTypeBinding;

public class SearchGoodsListChooseTypePopup extends PopupWindow implements View.OnClickListener {
    PopupSearchGoodsListChooseTypeBinding binding;
    public interface ChooseTypeClick {
        void select(int type);
    }
    /**
     * Optional receiver of the picked type; select skips it when null, so the popup still
     * highlights and closes without one.
     */
    ChooseTypeClick chooseTypeClick;

    public SearchGoodsListChooseTypePopup(Activity context,
                                          ChooseTypeClick chooseTypeClick,
                                          int type) {
        super(context);
        this.chooseTypeClick = chooseTypeClick;
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.popup_search_goods_list_choose_type,
                null,
                false);
        binding.setListener(this);
        setContentView(binding.getRoot());
        // Highlighting runs in the constructor, before any show, so the caller's current type is
        // already marked when the window first appears.
        updateType(type);
        init();
    }

    private void init() {
        setWidth(ScreenUtils.getScreenWidth());
        // Height leaves room for a 100dp strip and the status bar: on a 2000px screen at density 3
        // with a 75px status bar, 2000 - 300 - 75 = 1625px.
        setHeight(ScreenUtils.getScreenHeight()- SizeUtils.dp2px(100)- BarUtils.getStatusBarHeight());
        setOutsideTouchable(true);//加触摸事件 ,如果需要响应外部点击后关闭window 则有此参数
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#44000000")));//加背景颜色
        setAnimationStyle(R.style.base_visible_anim);//动画
    }
    /**
     * Same sizing as init, but a caller-given pixel offset replaces the fixed 100dp, so it must be
     * called after the constructor to take effect.
     */
    public void setPopHeight(int height){
        setHeight(ScreenUtils.getScreenHeight()- height - BarUtils.getStatusBarHeight());
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the root view closes the popup without reporting any type.
            case R.id.rootView:
                dismiss();
                break;
            case R.id.type_all:
                select(Constant.SearchListChooseType.ALL);
                break;
            case R.id.type_new:
                select(Constant.SearchListChooseType.NEW);
                break;
        }
    }

    private void select(int type) {
        updateType(type);
        if (chooseTypeClick != null) {
            chooseTypeClick.select(type);
        }
        dismiss();
    }

    /**
     * Any type other than ALL is drawn as NEW, so an unknown value highlights the new row.
     */
    private void updateType(int type) {
        if (type == Constant.SearchListChooseType.ALL) {
            binding.typeAll.setTextColor(Utils.getApp().getResources().getColor(R.color.ff6a6a));
            binding.typeNew.setTextColor(Utils.getApp().getResources().getColor(R.color.e333333));
            binding.imgAll.setVisibility(View.VISIBLE);
            binding.imgNew.setVisibility(View.GONE);
        } else {
            binding.typeNew.setTextColor(Utils.getApp().getResources().getColor(R.color.ff6a6a));
            binding.typeAll.setTextColor(Utils.getApp().getResources().getColor(R.color.e333333));
            binding.imgAll.setVisibility(View.GONE);
            binding.imgNew.setVisibility(View.VISIBLE);
        }
    }
}
