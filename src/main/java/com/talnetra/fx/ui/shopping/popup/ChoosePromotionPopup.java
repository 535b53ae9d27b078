/*
 * Shows a popup that lists promotions. When its button is tapped, it reports the rule version
 * chosen in the adapter to the callback and then closes. setData writes into the binding that
 * initView creates, so initView has to run first.
 */
package com.talnetra.fx.ui.shopping.popup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.PopupChoosePromotionLayoutBinding;
import com.talnetra.fx.ui.share.popup.BasePopupWindow;
import com.talnetra.fx.ui.shopping.adapter.PromotionAdapter;
import com.talnetra.fx.ui.shopping.bean.PromotionInfoBean;

import java.util.List;

public class ChoosePromotionPopup extends BasePopupWindow implements View.OnClickListener {

    private PopupChoosePromotionLayoutBinding binding;
    private PromotionAdapter adapter;
    private OnItemSelectedCallback callback;

    public ChoosePromotionPopup(Activity activity, OnItemSelectedCallback callback) {
        super(activity);
        this.callback = callback;
    }

    @Override
    public void initView() {
        binding = setDataBindingView(R.layout.popup_choose_promotion_layout);
        binding.button.setOnClickListener(this);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is 60% of the app screen height, so a 1000 px screen gives 600 px; the width
        // fills the parent.
        setHeight((int) (ScreenUtils.getAppScreenHeight() * 0.6D));
        setAnimationStyle(R.style.base_anim);
    }


    public void setData(List<PromotionInfoBean> data) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Each call builds a new adapter that replaces any earlier list, and the click handler
        // reads the selection from whichever adapter is current.
        adapter = new PromotionAdapter(data);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Until setData has run there is no adapter, so a click only dismisses the popup without
        // calling back.
        if (callback != null && adapter != null)
            callback.onItemSelected(adapter.getRuleVersion());
        dismiss();
    }

    /**
     * Receives the rule version of the promotion picked in the adapter.
     */
    public interface OnItemSelectedCallback {
        void onItemSelected(int ruleVersion);
    }
}
