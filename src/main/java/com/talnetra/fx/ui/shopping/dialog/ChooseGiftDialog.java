package com.talnetra.fx.ui.shopping.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.R;
import com.talnetra.fx.databinding.AdapterChooseGiftItemLayoutBinding;
import com.talnetra.fx.databinding.DialogBaseRecycleLayoutBinding;
import com.talnetra.fx.dbase.BaseBottomDialog;
import com.talnetra.fx.ui.shopping.bean.GiftBean;
import com.talnetra.fx.ui.shopping.bean.ShoppingGiftBean;
import com.talnetra.fx.ui.shopping.view.ChooseGiftView;

import java.util.ArrayList;
import java.util.List;

/**
 * Gift picker of a cart promotion. The first tier holds the gifts the cart has reached: one of them
 * can be picked (its colour and size are asked at once) and the button reports it. The later
 * tiers are shown for information, each with a "go order" link to add more goods.
 */
public class ChooseGiftDialog extends BaseBottomDialog<DialogBaseRecycleLayoutBinding> {

    private final List<ShoppingGiftBean> giftList;
    private final ChooseGiftCallback callback;
    private final List<ChooseGiftView> selectableViews = new ArrayList<>();

    public ChooseGiftDialog(Context context, List<ShoppingGiftBean> giftList, ChooseGiftCallback callback) {
        super(context);
        this.giftList = giftList;
        this.callback = callback;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new GiftTierAdapter());
        binding.button.setOnClickListener(this);
    }

    private void choose(ChooseGiftView chosen) {
        for (ChooseGiftView view : selectableViews) {
            if (view != chosen) {
                view.setChecked(false);
            }
        }
        chosen.setChecked(true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.button) {
            if (isListEmpty(giftList)) {
                dismiss();
                return;
            }
            for (GiftBean gift : giftList.get(0).getGoodsList()) {
                if (gift.isCheck()) {
                    callback.onGiftChosen(gift.getProductSysCode());
                    dismiss();
                    return;
                }
            }
            showToast(R.string.choose_product);
        }
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.dialog_base_recycle_layout;
    }

    @Override
    protected int setupTitle() {
        return R.string.choose_giveaway;
    }

    private class GiftTierAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(AdapterChooseGiftItemLayoutBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AdapterChooseGiftItemLayoutBinding item = DataBindingUtil.getBinding(holder.itemView);
            ShoppingGiftBean tier = giftList.get(position);
            boolean selectable = position == 0;
            item.title.setText(tier.getPromoRuleInfo());
            item.function.setText(R.string.go_order);
            item.function.setVisibility(selectable ? View.GONE : View.VISIBLE);
            item.function.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onOrderClicked();
                    dismiss();
                }
            });
            item.giftLayout.removeAllViews();
            if (selectable) {
                selectableViews.clear();
            }
            for (GiftBean gift : tier.getGoodsList()) {
                final ChooseGiftView[] view = new ChooseGiftView[1];
                view[0] = new ChooseGiftView(getContext(), selectable, gift, selectable ? new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choose(view[0]);
                    }
                } : null);
                item.giftLayout.addView(view[0]);
                if (selectable) {
                    selectableViews.add(view[0]);
                }
            }
        }

        @Override
        public int getItemCount() {
            return giftList == null ? 0 : giftList.size();
        }
    }

    public interface ChooseGiftCallback {
        void onGiftChosen(String productSysCode);

        void onOrderClicked();
    }
}
