package com.talnetra.fx.ui.shopping.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.fx.R;
import com.talnetra.fx.databinding.AdapterChooseSizeItemLayoutBinding;
import com.talnetra.fx.databinding.AdapterChooseStyleItemLayoutBinding;
import com.talnetra.fx.databinding.DialogChooseGiftColorSizeBinding;
import com.talnetra.fx.dbase.BaseBottomDialog;
import com.talnetra.fx.ui.shopping.bean.GiftBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Colour and size choice for a gift, starting from the codes already on it. The button passes the
 * chosen colour and size codes once both are chosen.
 */
public class ChooseGiftColorSizeDialog extends BaseBottomDialog<DialogChooseGiftColorSizeBinding> {

    private final ChooseStyleSizeCallback callback;
    private final OptionAdapter styleAdapter;
    private final OptionAdapter sizeAdapter;

    public ChooseGiftColorSizeDialog(Context context, GiftBean bean, ChooseStyleSizeCallback callback) {
        super(context);
        this.callback = callback;
        List<String> colorNames = new ArrayList<>();
        List<String> colorCodes = new ArrayList<>();
        for (GiftBean.ColorListBean color : bean.getColorList()) {
            colorNames.add(color.getSaleAttr1Value());
            colorCodes.add(color.getSaleAttr1ValueCode());
        }
        List<String> sizeNames = new ArrayList<>();
        List<String> sizeCodes = new ArrayList<>();
        for (GiftBean.SizeListBean size : bean.getSizeList()) {
            sizeNames.add(size.getSaleAttr2Value());
            sizeCodes.add(size.getSaleAttr2ValueCode());
        }
        styleAdapter = new OptionAdapter(R.layout.adapter_choose_style_item_layout, colorNames, colorCodes, bean.getColorCode());
        sizeAdapter = new OptionAdapter(R.layout.adapter_choose_size_item_layout, sizeNames, sizeCodes, bean.getSizeCode());
        binding.styleRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.styleRecyclerView.setAdapter(styleAdapter);
        binding.sizeRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.sizeRecyclerView.setAdapter(sizeAdapter);
        binding.button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.button) {
            if (styleAdapter.getChosenCode() == null || sizeAdapter.getChosenCode() == null) {
                showToast(R.string.select_style_size);
                return;
            }
            if (callback != null) {
                callback.onStyleSizeChosen(styleAdapter.getChosenCode(), sizeAdapter.getChosenCode());
            }
            dismiss();
        }
    }

    @Override
    protected double setupHeightPercent() {
        return 0.6;
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.dialog_choose_gift_color_size;
    }

    @Override
    protected int setupTitle() {
        return R.string.select_style_size;
    }

    /**
     * Single-choice list of names; the chosen one is shown selected.
     */
    private class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int layoutId;
        private final List<String> names;
        private final List<String> codes;
        private int chosen;

        OptionAdapter(int layoutId, List<String> names, List<String> codes, String chosenCode) {
            this.layoutId = layoutId;
            this.names = names;
            this.codes = codes;
            chosen = -1;
            for (int i = 0; i < codes.size(); i++) {
                if (codes.get(i) != null && codes.get(i).equalsIgnoreCase(chosenCode)) {
                    chosen = i;
                }
            }
        }

        String getChosenCode() {
            return chosen < 0 ? null : codes.get(chosen);
        }

        private TextView content(ViewDataBinding item) {
            return item instanceof AdapterChooseStyleItemLayoutBinding
                    ? ((AdapterChooseStyleItemLayoutBinding) item).content
                    : ((AdapterChooseSizeItemLayoutBinding) item).content;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewDataBinding item = layoutId == R.layout.adapter_choose_style_item_layout
                    ? AdapterChooseStyleItemLayoutBinding.inflate(getLayoutInflater(), parent, false)
                    : AdapterChooseSizeItemLayoutBinding.inflate(getLayoutInflater(), parent, false);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            TextView content = content(DataBindingUtil.getBinding(holder.itemView));
            content.setText(names.get(position));
            content.setSelected(position == chosen);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chosen = holder.getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return names.size();
        }
    }

    public interface ChooseStyleSizeCallback {
        void onStyleSizeChosen(String colorStyle, String size);
    }
}
