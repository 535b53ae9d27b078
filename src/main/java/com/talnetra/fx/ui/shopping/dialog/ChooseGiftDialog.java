package com.talnetra.fx.ui.shopping.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.shopping.bean.GoodsParamBean;
import com.talnetra.fx.ui.shopping.bean.ShoppingGiftBean;
import com.talnetra.fx.ui.shopping.view.ChooseGiftView;
import com.talnetra.fx.utils.GsonUtil;

import java.util.Collections;
import java.util.List;

/**
 * Gift picker of a triggered cart promotion: the current gift first, then the others it can be
 * swapped for. One gift can be ticked (its colour and size are asked at once) and the button
 * reports it. With no gift to offer the button reads "go order" and sends the user to add goods.
 */
public class ChooseGiftDialog extends BaseRecycleDialog {

    private final List<ShoppingGiftBean> giftList;
    private final ChooseGiftCallback callback;

    public ChooseGiftDialog(Context context, List<ShoppingGiftBean> giftList, ChooseGiftCallback callback) {
        super(context);
        this.giftList = giftList;
        this.callback = callback;
        recyclerView.setAdapter(new GiftAdapter());
        if (isListEmpty(giftList)) {
            button.setText(R.string.go_order);
        }
    }

    @Override
    protected void onButtonClicked() {
        if (isListEmpty(giftList)) {
            callback.onOrderClicked();
            dismiss();
            return;
        }
        for (ShoppingGiftBean gift : giftList) {
            if (gift.isCheck()) {
                // The gift goes out as the goods of an add to cart, with the colour and size
                // chosen for it.
                GoodsParamBean goods = new GoodsParamBean();
                goods.setProductSysCode(gift.getProductSysCode());
                goods.setSaleAttr1ValueCode(gift.getColorCode());
                goods.setSaleAttr2ValueCode(gift.getSizeCode());
                callback.onGiftChosen(GsonUtil.object2Json(Collections.singletonList(goods)));
                dismiss();
                return;
            }
        }
        showToast(R.string.choose_product);
    }

    @Override
    protected int setupTitle() {
        return R.string.choose_giveaway;
    }

    /**
     * Each row is a fresh ChooseGiftView, which draws the tick from the gift's check flag.
     */
    private class GiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(frame) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            frame.removeAllViews();
            final ChooseGiftView[] view = new ChooseGiftView[1];
            view[0] = new ChooseGiftView(getContext(), true, giftList.get(position), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single choice: the other gifts are unticked and redrawn.
                    int chosen = holder.getAdapterPosition();
                    for (int i = 0; i < giftList.size(); i++) {
                        if (i != chosen && giftList.get(i).isCheck()) {
                            giftList.get(i).setCheck(false);
                            notifyItemChanged(i);
                        }
                    }
                    view[0].setChecked(true);
                }
            });
            frame.addView(view[0]);
        }

        @Override
        public int getItemCount() {
            return giftList == null ? 0 : giftList.size();
        }
    }

    public interface ChooseGiftCallback {
        void onGiftChosen(String goods);

        void onOrderClicked();
    }
}
