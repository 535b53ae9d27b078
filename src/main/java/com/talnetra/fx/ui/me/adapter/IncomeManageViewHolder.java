/*
 * Fills one account record row in one of three modes chosen by the type argument: 0 order rewards,
 * 1 entries signed by money type, and 2 withdrawals. bindView looks up its views on every call and
 * first sets a default title, time and amount. It then overwrites these per mode and shows or
 * hides the order sub-section. After the mode branch, for every type, it fills the sub-section
 * with the nickname, the avatar loaded through Glide, a masked order number and the out-order
 * price.
 */
package com.talnetra.fx.ui.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.me.enty.AccountListBean;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

/**
 *  个人中心--  返利管理View
 */
public class IncomeManageViewHolder extends BaseViewHolder {
    private View view;
    private Context mContext;
    private LinearLayout containerLayout;
    private TextView tv_parent_title;
    private TextView tv_title_status;
    private TextView tv_create_time;
    private TextView tv_parent_price;
    private LinearLayout lin_son_layout;
    private TextView tv_son_name;
    private RoundedImageView im_child;
    private TextView tv_order_code;
    private TextView tv_order_price;

    public IncomeManageViewHolder(Context context, View view) {
        super(view);
        this.mContext = context;
        this.view = view;
    }

    public void bindView(AccountListBean bean, int childPosition, int mType) {
        // Views are found again on each bind rather than cached in the constructor; the fields
        // only hold them for the current bind.
        containerLayout = view.findViewById(R.id.parent_dashed_view);
        tv_parent_title = view.findViewById(R.id.tv_parent_title);
        tv_title_status = view.findViewById(R.id.tv_title_status);
        tv_create_time = view.findViewById(R.id.tv_create_time);
        tv_parent_price = view.findViewById(R.id.tv_parent_price);

        // These are defaults. Types 0 to 2 replace them below, and any other type keeps them, with
        // the amount shown as "+" followed by the unformatted value.
        tv_parent_title.setText("微信提现");
        tv_create_time.setText(bean.getOrderTime());
        tv_parent_price.setText("+"+bean.getAsAmount());


        lin_son_layout = view.findViewById(R.id.lin_son_layout);
        tv_son_name = view.findViewById(R.id.tv_son_name);
        im_child = view.findViewById(R.id.im_child);
        tv_order_code = view.findViewById(R.id.tv_order_code);
        tv_order_price = view.findViewById(R.id.tv_order_price);

        // The status label stays hidden unless the withdrawal branch shows it.
        tv_title_status.setVisibility(View.GONE);
        if (mType == 0) {
            lin_son_layout.setVisibility(View.VISIBLE);
            tv_parent_price.setVisibility(View.VISIBLE);
            tv_parent_title.setText("订单奖励");
            tv_create_time.setText(bean.getOrderTime());
            tv_order_price.setText("+"+AndroidUtil.numberFormat(bean.getAsAmount()));
            tv_parent_price.setText("+\u00A5" + AndroidUtil.numberFormat(bean.getOrderMoney()));
            tv_parent_price.setTextColor(mContext.getResources().getColor(R.color.red_dark));
            // The sub-section is shown only when the order number is present and not blank.
            if (StringUtils.isNotBlank(bean.getOrderNo())){
                lin_son_layout.setVisibility(View.VISIBLE);
            }else{
                lin_son_layout.setVisibility(View.GONE);
            }
        } else if (mType == 1) {
            lin_son_layout.setVisibility(View.VISIBLE);
            tv_parent_title.setText(bean.getAdjustCate());
            tv_create_time.setText(bean.getOrderTime());
            tv_parent_price.setVisibility(View.VISIBLE);
            // Money type 1 gives "+", 2 gives "-", and any other value gives no sign. For example,
            // type 2 with 12.5 shows "-¥" followed by the formatted 12.5.
            String flag = "";
            if(bean.getMoneyType() ==1){
                flag = "+";
            }else if(bean.getMoneyType() == 2){
                flag = "-";
            }
            tv_parent_price.setText(flag+"\u00A5" + AndroidUtil.numberFormat(bean.getOrderMoney()));
            // Only money type 1 is red; type 2 and every other value are green.
            if(bean.getMoneyType() ==1 ){
                tv_parent_price.setTextColor(mContext.getResources().getColor(R.color.red_dark));
            }else{
                tv_parent_price.setTextColor(mContext.getResources().getColor(R.color.green_45A140));
            }

            if (StringUtils.isNotBlank(bean.getOrderNo())) {
                lin_son_layout.setVisibility(View.VISIBLE);
            } else {
                lin_son_layout.setVisibility(View.GONE);
            }
        } else if (mType == 2) {
            // 提现记录：0 处理中，1 已完成，其他 提现失败
            lin_son_layout.setVisibility(View.GONE);
            tv_title_status.setVisibility(View.VISIBLE);
            // Status 0 shows processing, 1 shows completed, and any other value shows failed. Only
            // completed is black; the rest are dark red.
            tv_title_status.setText(bean.getWithdrawStatus() == 0 ? "处理中"
                    : bean.getWithdrawStatus() == 1 ? "已完成" : "提现失败");
            if (bean.getWithdrawStatus() == 1) {
                tv_title_status.setTextColor(mContext.getResources().getColor(R.color.black));
            } else {
                tv_title_status.setTextColor(mContext.getResources().getColor(R.color.red_dark));
            }
            tv_parent_title.setText(bean.getWithdrawPaymentType());
            tv_create_time.setText(bean.getApplyTime());
            tv_parent_price.setVisibility(View.VISIBLE);
            // A withdrawal always shows as a negative amount in green.
            tv_parent_price.setText("-\u00A5" + AndroidUtil.numberFormat(bean.getWithdrawMoney()));
            tv_parent_price.setTextColor(mContext.getResources().getColor(R.color.green_45A140));
        }
        // This runs in every mode, so the sub-section is filled even when it is hidden.
        tv_son_name.setText(bean.getNickName());

        String img_url = ImageUrlUtil.getImgUrl(bean.getAvatarUrl());
        // The default head image serves as the placeholder while the avatar loads.
        GlideUtils.loadImageByPlaceHolder(Glide.with(mContext), img_url, im_child, R.mipmap.icon_head_default);

        // The order number is masked first, so a missing or short number leaves only the label
        // prefix.
        tv_order_code.setText("订单号：" + handleOrder(bean.getOrderNo()));
        tv_order_price.setText("\u00A5" + AndroidUtil.numberFormat(bean.getOutOrderPrice()));

        containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
    /*处理订单号,后五位变成星号*/
    private String handleOrder(String orderNumber){
        // Keeps all but the last five characters and appends five asterisks, so "12345678" becomes
        // "123*****". Null, or a string of five characters or fewer, returns an empty string.
        if (orderNumber!= null && orderNumber.length()>5){
            return orderNumber.substring(0,orderNumber.length()-5)+"*****";
        }
        return "";
    }
}
