/*
 * Shows a list of coupons, one row per entry, and a single tab flag shared by all rows decides how
 * each row looks and behaves. onBindViewHolder fills in the scope label from the range code, the
 * amount and minimum spend, and the validity span. It then picks the text, colours and stamp image
 * for available, used or expired coupons through setColorAndImage. Tapping the coupon picture
 * opens the goods list filtered by the coupon's range, but only on the available tab. Tapping the
 * tips area opens a dialog with the range text.
 */
package com.talnetra.fx.ui.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.me.enty.PersonCouponBean;
import com.talnetra.fx.ui.me.widget.CouponTipsDialog;
import com.talnetra.fx.ui.search.SearchGoodsListActivityNew;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.StringUtils;
import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.List;

/**
 *  优惠券页适配器
 */
public class CouponStatusAdapter extends RecyclerView.Adapter<CouponStatusAdapter.ItemHolder> {

    /**
     * The list is held by reference and read directly by binding and getItemCount, so it must be
     * non-null, and the caller must notify the adapter after changing it.
     */
    private List<PersonCouponBean.ResultsBean> mDataList;
    private Context context;
    private LayoutInflater mInflater;
    private ArrayList<Integer> bannerList;
    private Fragment fragment;
    /**
     * 1 means available, 2 means used, and any other value means expired; the default is
     * available.
     */
    private int mIsUsedOrExpiry = 1;

    public CouponStatusAdapter(Context con, List<PersonCouponBean.ResultsBean> list) {
        this.context = con;
        this.mDataList = list;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent so it gets layout params, but it is not attached,
        // because RecyclerView attaches rows itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.coupon_status_item, parent, false);
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        PersonCouponBean.ResultsBean resultsBean = mDataList.get(position);
        // 0 全场，1 品牌，其他 单品
        if("0".equals(resultsBean.getRangeCode())){
            holder.tv_scope_flag.setText("全场");
            holder.tv_scope.setText("全场适用");
        }else if("1".equals(resultsBean.getRangeCode())){
            holder.tv_scope_flag.setText("品牌");
            holder.tv_scope.setText("品牌适用");
        }else{
            holder.tv_scope_flag.setText("单品");
            holder.tv_scope.setText("单品适用");
        }
        holder.tv_price.setText(AndroidUtil.numberFormatCoupon(resultsBean.getCardMoney()));
        // Builds the minimum-spend line from the limit amount, using the same number formatting as
        // the price.
        holder.tv_discount.setText("满" + AndroidUtil.numberFormatCoupon(resultsBean.getCardLimitMoney()) + "可用");

        // Both strings must be non-null; otherwise tv_expiry keeps whatever text it held before.
        if (resultsBean.getEffectDateStr() != null && resultsBean.getExpireTimeStr() != null) {
            // substring(5, length) drops the first five characters, so a 10-character value keeps
            // its last five. A string shorter than five characters would throw
            // StringIndexOutOfBoundsException.
            String a = resultsBean.getEffectDateStr().substring(5,resultsBean.getEffectDateStr().length());
            String b = resultsBean.getExpireTimeStr().substring(5,resultsBean.getExpireTimeStr().length());
            String glue = a + "-" + b;
            holder.tv_expiry.setText("有效期：" + glue);
        }
        // Every row reads the same adapter-wide flag, so all rows on a tab share one state.
        if (mIsUsedOrExpiry == 1) {
            holder.tv_use_or_no.setText("使用");
            holder.im_is_used_flag.setVisibility(View.GONE);
            // Passing 0 as tips leaves the stamp image unchanged, which matches the stamp being
            // hidden on this tab.
            setColorAndImage(holder, R.color.red_D9686C, R.mipmap.icon_coupon_red_user, 0);
        } else if (mIsUsedOrExpiry == 2) {
            holder.tv_use_or_no.setText("已使用");
            holder.im_is_used_flag.setVisibility(View.VISIBLE);
            setColorAndImage(holder, R.color.gray_A8A8A8, R.mipmap.icon_coupon_gray_user, R.mipmap.icon_coupon_used);
        } else {
            holder.tv_use_or_no.setText("已过期");
            // Only the expired branch sets the bottom tips text.
            holder.tv_bottom_tips.setText("适用有范邦购平台下所有商品和部分打折商品使用，消费者注意使用日期 使用权益说明");
            holder.im_is_used_flag.setVisibility(View.VISIBLE);
            setColorAndImage(holder, R.color.gray_A8A8A8, R.mipmap.icon_coupon_gray_user, R.mipmap.icon_coupon_expired);
        }

        // A new listener is attached on each bind and replaces the previous item's listener, so
        // the closure always refers to the current resultsBean.
        holder.lin_coupon_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转商品列表页
                Intent intent = new Intent(context, SearchGoodsListActivityNew.class);
                Bundle bundle = new Bundle();
                // On the used and expired tabs the intent is built but never started, so the tap
                // does nothing.
                if(mIsUsedOrExpiry == 1){
                    if("0".equals(resultsBean.getRangeCode())){
                        // Whole-store coupons pass an empty search word.
                        bundle.putString("word","");
                    }else if("1".equals(resultsBean.getRangeCode())){
                        // Commas in the range value become pipes, so "a,b" is sent as "a|b".
                        // rangeValue must be non-null in this branch and the next.
                        bundle.putString("brand",resultsBean.getRangeValue().replaceAll(",","|"));
                    }else{
                        bundle.putString("productId",resultsBean.getRangeValue().replaceAll(",","|"));
                    }
                    // Tells the goods list that it was opened from a coupon.
                    bundle.putBoolean("isFromCoupon",true);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
        // 点击优惠券使用范围
        holder.rl_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses rangeValue when it is not blank, and otherwise falls back to the use-range
                // text.
                CouponTipsDialog.show(context, StringUtils.isNotBlank(resultsBean.getRangeValue()) ?
                        resultsBean.getRangeValue() : resultsBean.getUseRangeText());
            }
        });
    }

    private void JumpMIniProgram(){
        MobSDK.submitPolicyGrantResult(true, null);
        Platform wechat =  ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(12);
        sp.setWxMiniProgramType(0);
        sp.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");
        sp.setWxPath("pages/launcher/index");
        wechat.share(sp);
    }

    /**
     * Tints the row's texts and divider with one colour resource and sets the coupon background
     * image. The stamp image is set only when tips is non-zero, because 0 stands for no stamp.
     */
    private void setColorAndImage(ItemHolder holder,int color,int image,int tips) {
        holder.tv_scope_flag.setTextColor(context.getResources().getColor(color));
        holder.tv_price.setTextColor(context.getResources().getColor(color));
        holder.tv_price_flag.setTextColor(context.getResources().getColor(color));
        holder.v_line.setBackgroundColor(context.getResources().getColor(color));
        holder.tv_discount.setTextColor(context.getResources().getColor(color));
        holder.tv_scope.setTextColor(context.getResources().getColor(color));
        holder.tv_expiry.setTextColor(context.getResources().getColor(color));
        holder.tv_bottom_tips.setTextColor(context.getResources().getColor(color));
        holder.lin_coupon_pic.setBackgroundResource(image);
        if (tips != 0) {
            holder.im_is_used_flag.setImageResource(tips);
        }
    }

    /**
     * Only stores the flag; rows that are already bound change only after the caller refreshes the
     * adapter.
     */
    public void setTabFlag(int tabFlag) {
        this.mIsUsedOrExpiry = tabFlag;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Its package-visible fields are assigned and cleared by
     * CouponStatusAdapter$ItemHolder_ViewBinding.
     */
    public class ItemHolder extends com.talnetra.fx.base.BaseViewHolder {

        @BindView(R.id.tv_scope_flag)
        TextView tv_scope_flag;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_price_flag)
        TextView tv_price_flag;
        @BindView(R.id.v_line)
        View v_line;
        @BindView(R.id.tv_discount)
        TextView tv_discount;
        @BindView(R.id.tv_scope)
        TextView tv_scope;
        @BindView(R.id.tv_expiry)
        TextView tv_expiry;
        @BindView(R.id.lin_coupon_pic)
        LinearLayout lin_coupon_pic;
        @BindView(R.id.tv_use_or_no)
        TextView tv_use_or_no;
        @BindView(R.id.tv_bottom_tips)
        TextView tv_bottom_tips;
        @BindView(R.id.im_is_used_flag)
        ImageView im_is_used_flag;
        @BindView(R.id.rl_tips)
        RelativeLayout rl_tips;

        public ItemHolder(View view) {
            super(view);
        }
    }
}
