/*
 * Binds one product into a two-column search result cell. builder sizes the square picture and the
 * promotion labels from the screen width. It writes the name, sale price, struck-through list
 * price and commission text. Then it decides which of up to two promotion labels and which stock
 * style to show, and loads the image at the same square size. The visibility of each toggled view
 * is set on every call, so a recycled row does not keep the state of the item it showed before.
 */
package com.talnetra.fx.ui.search.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.home.enty.PromoInfoListBean;
import com.talnetra.fx.ui.home.enty.SearchStoreGoodsInfo;
import com.talnetra.fx.ui.home.viewholder.BaseFootTagViewHolder;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.glide.GlideUtils;

public class GoodsListTwoColumnItemViewHolder extends BaseFootTagViewHolder {

    @BindView(R.id.rl_goods_layout)
    public RelativeLayout rl_goods_layout;
    @BindView(R.id.img_title)
    public ImageView img_title;
    @BindView(R.id.img_nostock)
    public ImageView img_nostock;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.price_new)
    public TextView price_new;
    @BindView(R.id.price_old)
    public TextView price_old;
    @BindView(R.id.money)
    public TextView money;
    @BindView(R.id.money_nostock)
    public TextView money_nostock;
    @BindView(R.id.promote_1)
    public TextView promote_1;
    @BindView(R.id.promote_2)
    public TextView promote_2;
    @BindView(R.id.ll_promote)
    public LinearLayout ll_promote;

    /**
     * Side length in pixels of the square product image, recomputed on each builder call and
     * reused for the image request size.
     */
    int trulyW;


    public GoodsListTwoColumnItemViewHolder(View itemView) {
        super(itemView);

    }


    /**
     * Writes goodsInfo into this row's views using context for screen size, resources and image
     * loading.
     */
    public void builder(Context context, int position, SearchStoreGoodsInfo goodsInfo){

        // Half the screen width minus a 20dp margin; for example, on a 1080-pixel screen where
        // dip2px(20) gives 60, this is 540 - 60 = 480.
        trulyW=AndroidUtil.getScreenWidth(context)/2- AndroidUtil.dip2px(context,20);

        // Cap for each promotion label: a quarter of the screen minus 21dp, so two labels fit
        // across one column; for example, 270 - 63 = 207 if dip2px(21) gives 63.
        int allWidth=AndroidUtil.getScreenWidth(context)/4 - AndroidUtil.dip2px(context,21);

        // The image view is forced to a trulyW by trulyW square, so the picture fills the column
        // width.
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(trulyW,trulyW);
        img_title.setLayoutParams(params);

        //设置名字
        name.setText(AndroidUtil.concatGoodsName(goodsInfo.getBrandName(),goodsInfo.getProductName()));
        //设置新价格
        price_new.setText("￥"+AndroidUtil.numberFormat(goodsInfo.getSalesPrice()));
        //设置旧价格
        price_old.setText("￥"+AndroidUtil.numberFormat(goodsInfo.getMarketPrice()));
        // OR-ing the strike-through flag keeps the paint's other flags, and setting it again on a
        // reused row changes nothing.
        price_old.getPaint().setFlags(price_old.getPaint().getFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
        //如果有折扣，则显示原价，否则不显示
        if(AndroidUtil.numberFormat(goodsInfo.getMarketPrice()).equals(AndroidUtil.numberFormat(goodsInfo.getSalesPrice()))){
            // The prices are compared as formatted text, so two values that format to the same
            // string count as no discount and the old price is hidden.
            price_old.setVisibility(View.GONE);
        }else{
            price_old.setVisibility(View.VISIBLE);
        }
        //显示活动
        if(goodsInfo.getPromoInfoList()!=null&&goodsInfo.getPromoInfoList().size()>0){
            // The promotion row is shown only when the list holds at least one entry.
            ll_promote.setVisibility(View.VISIBLE);
            promote_1.setVisibility(View.VISIBLE);
            promote_1.setMaxWidth(allWidth);
            promote_2.setMaxWidth(allWidth);
            //设置第一个活动
            PromoInfoListBean promoInfoListBean=goodsInfo.getPromoInfoList().get(0);
            promote_1.setText(promoInfoListBean.getPromotionName());
            // Promotion type "6" gets a red background, "5" green, and any other type orange.
            if(promoInfoListBean.getType().equals("6")){
                promote_1.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_red));
            }else if(promoInfoListBean.getType().equals("5")){
                promote_1.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_green));
            }else{
                promote_1.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_orange));
            }

            //是否显示第二个活动
            if(goodsInfo.getPromoInfoList().size()>=2){
                // Only the first two promotions are shown; entries from index 2 on are ignored.
                promote_2.setVisibility(View.VISIBLE);
                PromoInfoListBean promoInfoListBean1=goodsInfo.getPromoInfoList().get(1);
                promote_2.setText(promoInfoListBean1.getPromotionName());
                if(promoInfoListBean1.getType().equals("6")){
                    promote_2.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_red));
                }else if(promoInfoListBean1.getType().equals("5")){
                    promote_2.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_green));
                }else{
                    promote_2.setBackground(context.getResources().getDrawable(R.drawable.drawable_bg_round_orange));
                }
            }else{
                // INVISIBLE keeps the label's space, so the first label stays where it is when
                // there is no second one.
                promote_2.setVisibility(View.INVISIBLE);
            }
        }else{
            // With no promotions, all three views go INVISIBLE rather than GONE, so the row keeps
            // its layout space.
            ll_promote.setVisibility(View.INVISIBLE);
            promote_1.setVisibility(View.INVISIBLE);
            promote_2.setVisibility(View.INVISIBLE);
        }


        //设置佣金
        money.setText("分享赚￥"+AndroidUtil.numberFormat(String.valueOf(goodsInfo.getCommission())));
        // Both commission views get the same text, so the amount stays the same whichever one the
        // stock check below shows.
        money_nostock.setText("分享赚￥"+AndroidUtil.numberFormat(String.valueOf(goodsInfo.getCommission())));

        // The in-stock style is set first as the default, so a row last used for an item without
        // stock is reset.
        money.setVisibility(View.VISIBLE);
        money_nostock.setVisibility(View.GONE);
        img_nostock.setVisibility(View.GONE);

        //如果没有库存，则显示无库存样式
        if(!TextUtils.isEmpty(goodsInfo.getStock())&&Double.valueOf(goodsInfo.getStock()).intValue()<=0){
            // Stock is parsed as a double and truncated, so "0.5" counts as 0 and gets the
            // no-stock style. An empty or null stock keeps the in-stock style. Non-empty stock
            // must be numeric text for Double.valueOf.
            money.setVisibility(View.GONE);
            money_nostock.setVisibility(View.VISIBLE);
            img_nostock.setVisibility(View.VISIBLE);
        }

        //加载图片
        String imageUrl = ImageUrlUtil.getImgUrl(goodsInfo.getImgUrl(),trulyW+"", trulyW+"", context);
        GlideUtils.loadImage(Glide.with(context), imageUrl, img_title, GlideUtils.DEFAULT_IMAGE_SQUARE);

    }

}
