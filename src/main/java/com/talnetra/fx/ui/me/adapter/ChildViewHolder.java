/*
 * Fills one account row with the nickname, the avatar loaded through Glide, the order number and
 * the order amount of an AccountListBean.
 */
package com.talnetra.fx.ui.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.me.enty.AccountListBean;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

public class ChildViewHolder extends BaseViewHolder {
    private View view;
    private TextView tv_son_name;
    private RoundedImageView im_child;
    private TextView tv_order_code;
    private TextView tv_order_price;
    private Context mContext;


    public ChildViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        view = itemView;
    }

    public void bindView(AccountListBean accountListBean, int position) {
        // Views are looked up again on every bind rather than once in the constructor.
        tv_son_name = view.findViewById(R.id.tv_son_name);
        im_child = view.findViewById(R.id.im_child);
        tv_order_code = view.findViewById(R.id.tv_order_code);
        tv_order_price = view.findViewById(R.id.tv_order_price);

        tv_son_name.setText(accountListBean.getNickName());

        if (StringUtils.isNotBlank(accountListBean.getAvatarUrl())) {
            GlideUtils.loadImage(Glide.with(mContext), accountListBean.getAvatarUrl(), im_child,

                    GlideUtils.DEFAULT_IMAGE_SQUARE);
        } else {
            // Clearing the image stops a reused row from showing the previous account's avatar.
            im_child.setImageDrawable(null);
        }

        tv_order_code.setText("订单号：" + accountListBean.getOrderNo());
        // Appending an empty string turns the amount into text whatever its type.
        tv_order_price.setText(accountListBean.getOrderMoney() + "");


    }
}
