/*
 * Shows a coupon card built from a CartPackageBean once a comment has been submitted. The
 * constructor stores the bean, then initView binds the amount, the spending threshold and a
 * range-specific label, colours and description. initWindow then stretches the window to full
 * width with a drop animation. The two static helpers build the description text for brand and
 * single-product coupons, and the button opens CouponStatusActivity and closes the dialog.
 */
package com.talnetra.fx.ui.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.DialogCommentCompleteLayoutBinding;
import com.talnetra.fx.ui.me.CouponStatusActivity;
import com.talnetra.fx.ui.shopping.bean.CartPackageBean;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.sort.BrandConvertUtil;

import java.util.Map;

/**
 * 评论成功
 */
public class CommentCompleteDialog extends Dialog implements View.OnClickListener {

    /**
     * Coupon data read once by initView, so it has to be assigned before init runs, as the
     * constructor does.
     */
    private CartPackageBean bean;

    public CommentCompleteDialog(Context context, CartPackageBean bean) {
        super(context, R.style.MyDialogStyle);
        this.bean = bean;
        init();
        setCanceledOnTouchOutside(true);
    }

    private void init() {
        initView();
        initWindow();
    }

    /**
     * Splits the comma-separated brand codes and converts each non-empty code through
     * BrandConvertUtil. Codes whose label comes back empty are dropped, and the rest are joined
     * with "、". For "a,,b" the empty middle token is skipped, leaving at most two labels.
     */
    public static String getBrandContent(String param) {
         String[] str = param.split(",");
         StringBuilder builder = new StringBuilder();
         for (String s : str) {
             if (!TextUtils.isEmpty(s)) {
                 String lable = BrandConvertUtil.convertBrandStr(s);
                 if (!TextUtils.isEmpty(lable)) {
                     builder.append(lable).append("、");
                 }
             }
         }
         String brand = builder.toString();
         if (!TextUtils.isEmpty(brand)) {
             // Trims the one trailing separator the loop adds; an empty builder stays an empty
             // string.
             brand = brand.substring(0, brand.length() - 1);
         }
         return brand;
    }

    /**
     * With no product names, the text is the scope prefix string followed by the raw range value.
     * Otherwise the map values are joined with "、" in the map's iteration order and the available
     * suffix is appended, even when the map is empty.
     */
    public static String getSingleContent(Context context, Map<String, String> names, String value) {
        if (names == null) {
            return String.format("%s%s", context.getString(R.string.scope_application), value);
        }
        StringBuilder builder = new StringBuilder();
        for(Map.Entry<String,String> item : names.entrySet()){
            builder.append(item.getValue()).append("、");
        }
        String str = builder.toString();
        if (!TextUtils.isEmpty(str)) {
            str = str.substring(0, str.length() - 1);
        }
        return str + context.getString(R.string.available);
    }

    private void initView() {
        DialogCommentCompleteLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_comment_complete_layout, null, false);
        setContentView(binding.getRoot());
        binding.button.setOnClickListener(this);
        // The amount is the currency string followed by the formatted card money; the threshold is
        // formatted into the over_available template.
        binding.price.setText(String.format("%s%s", getContext().getString(R.string.rmb), AndroidUtil.numberFormatCoupon(bean.getCardMoney())));
        binding.condition.setText(getContext().getString(R.string.over_available, AndroidUtil.numberFormatCoupon(bean.getCardLimitMoney())));
        //0:全品类；1：品牌；其他：单品
        switch (bean.getRangeCode()) {
            case 0:
                binding.type.setText(R.string.full_coupon);
                binding.type.setBackgroundResource(R.drawable.shopping_bond_whole_audience_shape);
                binding.content.setText(R.string.available_for_all_audiences);
                binding.priceLayout.setBackgroundResource(R.drawable.shopping_coupon_whole_audience_shape);
                break;
            case 1:
                binding.type.setText(R.string.brand_coupon);
                binding.type.setBackgroundResource(R.drawable.shopping_bond_brand_shape);
                binding.content.setText(String.format("%s%s", getBrandContent(bean.getRangeValue()), getContext().getString(R.string.goods_available)));
                binding.priceLayout.setBackgroundResource(R.drawable.shopping_coupon_brand_shape);
                break;
            // Code 2 and any code not listed above share the single-product branch, which reads
            // the product names and the range value.
            case 2:
            default:
            // 单品
                binding.type.setText(R.string.single_coupon);
                binding.type.setBackgroundResource(R.drawable.shopping_bond_single_product_shape);
                binding.content.setText(getSingleContent(getContext(), bean.getProductNames(), bean.getRangeValue()));
                binding.priceLayout.setBackgroundResource(R.drawable.shopping_coupon_single_product_shape);
                break;
        }
    }

    private void initWindow() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            //获取当前Activity所在的窗体
            Window dialogWindow = getWindow();
            if (dialogWindow != null) {
                //设置Dialog的宽高
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                // Sets the enter and exit animation style on the window's attribute object.
                layoutParams.windowAnimations = R.style.drop_anim;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Opens the coupon status screen before dismissing; this is the dialog's only button
        // handler.
        ActivityUtils.startActivity(CouponStatusActivity.class);
        dismiss();
    }
}
