/*
 * Renders one selectable gift row with its image, brand and name, the chosen color and size, and a
 * current price beside a struck-through market price. The constructor draws everything from the
 * GiftBean, which the view keeps and changes in place. Checking the row through setChecked(true)
 * opens ChooseGiftColorSizeDialog with this view as its callback. The dialog's answer comes back
 * through onStyleSizeChosen, which stores the codes on the bean and redraws the content line by
 * looking those codes up in the bean's color and size lists.
 */
package com.talnetra.fx.ui.shopping.view;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ViewChooseGiftBinding;
import com.talnetra.fx.dbase.BaseView;
import com.talnetra.fx.ui.shopping.bean.GiftBean;
import com.talnetra.fx.ui.shopping.dialog.ChooseGiftColorSizeDialog;
import com.talnetra.fx.utils.GlideUtil;
import com.talnetra.fx.utils.NumberUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ChooseGiftView extends BaseView<ViewChooseGiftBinding> implements
        ChooseGiftColorSizeDialog.ChooseStyleSizeCallback {

    /**
     * Shared with the caller: setChecked and onStyleSizeChosen write the check state and the
     * chosen codes straight into it.
     */
    private final GiftBean bean;

    public ChooseGiftView(Context context, boolean isSelectable, GiftBean bean, View.OnClickListener listener) {
        super(context);
        this.bean = bean;
        binding.setListener(listener);
        // A non-selectable row shows the disabled icon whatever isCheck says; only selectable rows
        // reflect the checked state.
        binding.status.setBackgroundResource(
                isSelectable ? (bean.isCheck() ? R.mipmap.select_checked : R.mipmap.select_unchecked)
                        : R.mipmap.select_unable);
        GlideUtil.loadImage(binding.image, bean.getImageUrl(), GlideUtil.HolderType.SQUARE_IMAGE, RoundedCornersTransformation.CornerType.ALL,
                SizeUtils.dp2px(4));
        binding.title.setText(String.format("%s | %s", bean.getBrandName(), bean.getGoodsName()));

        // An unchecked gift shows a prompt instead of a style, because no codes have been chosen
        // for it yet.
        if (bean.isCheck()) {
            binding.content.setText(String.format("%s:%s", getColor(bean.getColorCode(), bean.getColorList()),
                    getSize(bean.getSizeCode(), bean.getSizeList())));
        } else {
            binding.content.setText(R.string.select_style_size);
        }

        SpanUtils.with(binding.price)
                .append(String.format("¥%s", NumberUtil.formatMoney(bean.getPrice())))
                .setForegroundColor(ColorUtils.getColor(R.color.ff4554))
                .setFontSize(14, true)
                .appendSpace(SizeUtils.dp2px(8))
                .append(String.format("¥%s", NumberUtil.formatMoney(bean.getMarketPrice())))
                .setForegroundColor(ColorUtils.getColor(R.color.acacac))
                .setFontSize(12, true)
                .setStrikethrough()
                .create();
    }

    /**
     * Returns the display value of the first color entry whose code matches, ignoring case. If
     * none matches it returns an empty string, so the content line then reads like ":L".
     */
    private String getColor(String color, List<GiftBean.ColorListBean> list) {
        for (GiftBean.ColorListBean bean : list) {
            if (bean.getSaleAttr1ValueCode().equalsIgnoreCase(color)) {
                return bean.getSaleAttr1Value();
            }
        }
        return "";
    }

    private String getSize(String key, List<GiftBean.SizeListBean> list) {
        for (GiftBean.SizeListBean bean : list) {
            if (bean.getSaleAttr2ValueCode().equalsIgnoreCase(key)) {
                return bean.getSaleAttr2Value();
            }
        }
        return "";
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.view_choose_gift;
    }

    public void setChecked(boolean check) {
        bean.setCheck(check);
        if (check) {
            binding.status.setBackgroundResource(R.mipmap.select_checked);
            // The dialog reports back through onStyleSizeChosen. Unchecking later does not clear
            // codes chosen earlier.
            ChooseGiftColorSizeDialog dialog = new ChooseGiftColorSizeDialog(getContext(), bean, this);
            dialog.show();
        } else {
            binding.status.setBackgroundResource(R.mipmap.select_unchecked);
        }
    }

    @Override
    public void onStyleSizeChosen(String colorStyle, String size) {
        bean.setSizeCode(size);
        bean.setColorCode(colorStyle);
        binding.content.setText(String.format("%s:%s", getColor(bean.getColorCode(), bean.getColorList()),
                getSize(bean.getSizeCode(), bean.getSizeList())));
    }
}
