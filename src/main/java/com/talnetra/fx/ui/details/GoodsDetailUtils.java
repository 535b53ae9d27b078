/*
 * Builds the bottom sheets used on the goods detail screen: promotions, coupon cards and delivery
 * addresses. Each set…BottomDialog method inflates a sheet layout, creates and shows the dialog,
 * then hands the sheet's LinearLayout to the matching item-data method. That method clears the
 * container and adds one row per list entry, each with its own click handling. Addresses are
 * fetched first: getAddressList requests them through HttpManager, parses the JSON reply and then
 * opens the address sheet. The card sheet casts its context to GoodsDetailsActivity to register a
 * status listener, so it can only be opened from that activity.
 */
package com.talnetra.fx.ui.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.DialogDetailAddressItemBinding;
import com.talnetra.fx.http.HttpId;
import com.talnetra.fx.http.HttpManager;
import com.talnetra.fx.http.ResponseCallback;
import com.talnetra.fx.ui.details.enty.AddressListBean;
import com.talnetra.fx.ui.details.enty.ProductInfoBean;
import com.talnetra.fx.ui.details.listener.ISelectAddressListener;
import com.talnetra.fx.ui.details.widget.AddressBottomPopupDialog;
import com.talnetra.fx.ui.details.widget.CardBottomPopupDialog;
import com.talnetra.fx.ui.me.enty.CityBean;
import com.talnetra.fx.ui.me.image.utils.DateUtils;
import com.talnetra.fx.ui.me.widget.ActivityBottomPopupDialog;
import com.talnetra.fx.ui.me.widget.CitySelectorUtil;
import com.talnetra.fx.ui.search.SearchGoodsListActivityNew;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ToastUtil;
import com.talnetra.fx.view.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Static helpers build the bottom sheets on the goods detail screen. Each call takes its inflater
 * from the context it is passed.
 */
public class GoodsDetailUtils {
    private LoadingDialog mLoadingDialog;
    private CompositeDisposable compositeDisposable;
    private static ITakeCardStatusListener mStatusListener;
    /**
     * Index of the last card whose take button was tapped. Being static, it is shared by every
     * card sheet and keeps the last value between sheets.
     */
    private static int tempPosition;


    /**
     * 活动弹出框设置
     */
    public static void setActivityBottomDialog(Context context, List<ProductInfoBean.PromoListBean> datas) {
        // Inflated without a parent, and the whole view is handed to the sheet's dialog class.
        View dialog = LayoutInflater.from(context).inflate(R.layout.layout_dialog_custom_activity_item, null);
        LinearLayout lin_data = (LinearLayout) dialog.findViewById(R.id.lin_dialog_discount_layout);
        TextView tv_confirm = dialog.findViewById(R.id.tv_sure);

        ActivityBottomPopupDialog activityBottomPopupDialog = new ActivityBottomPopupDialog(context, dialog, new ActivityBottomPopupDialog.IDismiss() {
            @Override
            public void sendActivityInfo() {

            }
        });
        // The sheet is shown first, and its rows are added to lin_data afterwards.
        activityBottomPopupDialog.showPopup(lin_data);
        setActivityDialogDiscoutItemData(context, datas, lin_data, activityBottomPopupDialog);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityBottomPopupDialog.dismiss();
            }
        });


    }

    /**
     * 活动相关dialog数据
     */
    public static void setActivityDialogDiscoutItemData(Context context, List<ProductInfoBean.PromoListBean> datas, LinearLayout dialoglayout, ActivityBottomPopupDialog activityBottomPopupDialog) {
        // A null list hides the row container. An empty list returns before removeAllViews, so any
        // rows the layout already holds stay.
        if (datas == null) {
            dialoglayout.setVisibility(View.GONE);
            return;
        }
        LayoutInflater mInflater = LayoutInflater.from(context);
        if (datas == null || datas.size() <= 0 || mInflater == null) {
            return;
        }
        // Cleared before filling, so a second call on the same layout does not stack rows.
        dialoglayout.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            // Promotions whose type contains "5" get no row.
            if (datas.get(i).getPromoType().contains("5")) {
                continue;
            }
            LinearLayout linearLayout = (LinearLayout) mInflater.inflate(R.layout.dialog_detail_discount_item, dialoglayout, false);
            TextView tv_discount = linearLayout.findViewById(R.id.tv_item_header_discount_tips2);
            tv_discount.setText(datas.get(i).getPromoTypeName() + ":" + datas.get(i).getPromoName());
            // Copied into a final local so the click handler can read this row's index.
            int finalI = i;
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the goods search screen for the tapped promotion, passing its id and
                    // name, with the name also used as the screen title. The sheet is then closed.
                    Intent intent = new Intent(context, SearchGoodsListActivityNew.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("promotionId", datas.get(finalI).getPromoId());
                    bundle.putString("promotionName", datas.get(finalI).getPromoName());
                    bundle.putString("title", datas.get(finalI).getPromoName());
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                    if (activityBottomPopupDialog != null) {
                        activityBottomPopupDialog.dismiss();
                    }
                }
            });
            dialoglayout.addView(linearLayout);
        }


    }

    /**
     * 卡片弹出框设置
     */
    public static void setCardBottomDialog(Context context, List<ProductInfoBean.ProductCardInfoBean.CardListBean> datas, ITakeCardListener mListener) {
        // Same pattern as setActivityBottomDialog. The take listener is passed on to every card
        // row.
        View dialog = LayoutInflater.from(context).inflate(R.layout.layout_dialog_custom_card_item, null);
        LinearLayout lin_data = (LinearLayout) dialog.findViewById(R.id.lin_dialog_card_layout);
        TextView tv_confirm = dialog.findViewById(R.id.tv_sure);

        CardBottomPopupDialog cardBottomPopupDialog = new CardBottomPopupDialog(context, dialog, new CardBottomPopupDialog.IDismiss() {
            @Override
            public void sendActivityInfo() {

            }
        });
        cardBottomPopupDialog.showPopup(lin_data);
        setCardDialogDiscoutItemData(context, datas, lin_data, cardBottomPopupDialog, mListener);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardBottomPopupDialog.dismiss();
            }
        });


    }

    /**
     * 卡片相关dialog数据
     */
    public static void setCardDialogDiscoutItemData(Context context, List<ProductInfoBean.ProductCardInfoBean.CardListBean> datas, LinearLayout
            dialoglayout, CardBottomPopupDialog cardBottomPopupDialog, ITakeCardListener iTakeCardListener) {
        // Same guards as the promotion list: null hides the container, and an empty list leaves it
        // untouched.
        if (datas == null) {
            dialoglayout.setVisibility(View.GONE);
            return;
        }
        LayoutInflater mInflater = LayoutInflater.from(context);
        if (datas == null || datas.size() <= 0 || mInflater == null) {
            return;
        }
        dialoglayout.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            LinearLayout linearLayout = (LinearLayout) mInflater.inflate(R.layout.dialog_detail_card_item, dialoglayout, false);
            TextView tv_price = linearLayout.findViewById(R.id.tv_item_discount_price);
            TextView tv_card_type = linearLayout.findViewById(R.id.tv_card_type);
            TextView tv_card_date = linearLayout.findViewById(R.id.tv_card_date);
            TextView tv_take_card = linearLayout.findViewById(R.id.tv_take);
            TextView tv_flag = linearLayout.findViewById(R.id.tv_take_flag);
            ProductInfoBean.ProductCardInfoBean.CardListBean cardListBean = datas.get(i);
            // The amount is formatted by AndroidUtil.numberFormat and prefixed with the yuan sign.
            tv_price.setText("¥" + AndroidUtil.numberFormat(cardListBean.getCardMoney()));
            if (cardListBean.getRangeCode() == 0) {//全场券
                tv_card_type.setText("全场券");
                tv_card_type.setBackgroundResource(R.drawable.bg_shape_card_type);
            } else if (1 == cardListBean.getRangeCode()) {//品牌券
                tv_card_type.setText("品牌券");
                tv_card_type.setBackgroundResource(R.drawable.bg_shape_card_type_yellow);
            } else {//单品券
                tv_card_type.setText("单品券");
                tv_card_type.setBackgroundResource(R.drawable.bg_shape_card_type_red);

            }

            // Status values other than "0" and "1" keep the colours and flag from the item layout.
            // The "1" branch greys the type badge, which works only because it runs after the
            // range-code branch set the coloured one.
            if ("0".equals(cardListBean.getStatusX())) {//可领取状态
                tv_take_card.setText("立即领取");
                tv_take_card.setTextColor(context.getResources().getColor(R.color.red_FFFF6A6A));
                tv_price.setTextColor(context.getResources().getColor(R.color.red_FFFF6A6A));
                tv_card_date.setTextColor(context.getResources().getColor(R.color.red_FFFF6A6A));
                linearLayout.setBackgroundResource(R.drawable.bg_shape_card_item);
                tv_flag.setVisibility(View.GONE);
            } else if ("1".equals(cardListBean.getStatusX())) {//已领取状态
                tv_take_card.setText("已领取");
                tv_take_card.setTextColor(context.getResources().getColor(R.color.ysf_gray_999999));
                tv_price.setTextColor(context.getResources().getColor(R.color.ysf_gray_999999));
                tv_card_date.setTextColor(context.getResources().getColor(R.color.ysf_gray_999999));
                linearLayout.setBackgroundResource(R.drawable.bg_shape_card_item_gray);
                tv_card_type.setBackgroundResource(R.drawable.bg_shape_card_type_gray);
                tv_flag.setVisibility(View.VISIBLE);
            }
            int finalI = i;
            // Tapping take sends the card's id and ln to the listener, when one is given, and
            // stores this row's index in tempPosition. The sheet stays open until the activity
            // reports a status.
            tv_take_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iTakeCardListener != null) {
                        iTakeCardListener.onTakeCard(cardListBean.getId(), cardListBean.getLn());
                    }
                    tempPosition = finalI;
                }
            });
            ((GoodsDetailsActivity) context).setITakeCardStatusListener(new ITakeCardStatusListener() {
                // Set once per row on GoodsDetailsActivity, and the cast throws ClassCastException
                // for any other context. When the activity reports a status, the sheet is
                // dismissed and a success toast is shown. The passed list is not read.
                @Override
                public void onSendStatus(List<ProductInfoBean.ProductCardInfoBean.CardListBean> list) {
                    if (cardBottomPopupDialog != null)
                        cardBottomPopupDialog.dismiss();
                    ToastUtil.show("领取成功");
                }
            });


            // Both times must be present. Each is parsed as a long timestamp and formatted as
            // yyyy.MM.dd, giving "start-end". A non-numeric value throws NumberFormatException.
            // Without both times, the date text from the layout stays.
            if (cardListBean.getActiveTime() != null && cardListBean.getExpireTime() != null) {
                String time = DateUtils.getDateByTamp(Long.parseLong(cardListBean.getActiveTime()), "yyyy.MM.dd") + "-" +
                        DateUtils.getDateByTamp(Long.parseLong(cardListBean.getExpireTime()), "yyyy.MM.dd");
                tv_card_date.setText("使用期限：" + time);
            }
            // Tapping the row outside the take button only closes the sheet.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cardBottomPopupDialog != null) {
                        cardBottomPopupDialog.dismiss();
                    }
                }
            });
            dialoglayout.addView(linearLayout);
        }


    }

    /**
     * 地址选择
     */
    public void getAddressList(Context context, String key, ISelectAddressListener addressListener) {
        // The request is asynchronous. The sheet opens from the callback once the list is parsed,
        // using the context captured here.
        HttpManager.getAddressList(key, new ResponseCallback.HttpCallback() {
            @Override
            public void onResponseReturn(int code, String data) throws Exception {
                // Only GET_ADDRESS_LIST is parsed as the address list. Any other code shows data as
                // toast text.
                switch (code) {
                    case HttpId.GET_ADDRESS_LIST:
                        // The reply is parsed as a JSON array of AddressListBean.
                        List<AddressListBean> datas = GsonUtils.fromJson(data, GsonUtils.getListType(AddressListBean.class));
                        setSelectDataBottomDialog(context, datas, addressListener);
                        break;
                    default:
                        ToastUtil.show(data);
                        break;
                }
            }
        });
    }


    /**
     * Unlike the other sheet builders, this is an instance method. Its confirm button leaves the
     * saved-address list for a region picker.
     */
    public void setSelectDataBottomDialog(Context context, List<AddressListBean> datas, ISelectAddressListener addressListener) {

        View dialog = LayoutInflater.from(context).inflate(R.layout.layout_dialog_custom_address_item, null);
        LinearLayout lin_data = (LinearLayout) dialog.findViewById(R.id.lin_dialog_address_layout);
        NestedScrollView nsv_layout = (NestedScrollView) dialog.findViewById(R.id.sv_layout);
        TextView tv_confirm = dialog.findViewById(R.id.tv_sure);

        AddressBottomPopupDialog addressBottomPopupDialog = new AddressBottomPopupDialog(context, dialog);

        addressBottomPopupDialog.showPopup(lin_data);
        setAddressItemData(context, datas, lin_data, addressBottomPopupDialog, addressListener);
        // Confirm opens the region picker and closes the address sheet right away. The picker's
        // callback reports the chosen province, city and district names with a null id and an
        // empty detail address, then dismisses the sheet again.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CitySelectorUtil citySelectorUtil = new CitySelectorUtil(context, new CitySelectorUtil.ICallBack() {
                    @Override
                    public void onCallBack(CityBean provinceCode, CityBean cityCode, CityBean districtCode) {
                        // The toast joins the three region names with " | ".
                        ToastUtil.show(provinceCode.getRegionName() + " | " + cityCode.getRegionName()
                                + " | " + districtCode.getRegionName());
                        if (addressListener != null) {
                            addressListener.onSendAddressData(null, provinceCode.getRegionName(), cityCode.getRegionName(),
                                    districtCode.getRegionName(), "");
                        }
                        addressBottomPopupDialog.dismiss();
                    }
                });
                citySelectorUtil.onSelectorShow();
                addressBottomPopupDialog.dismiss();
            }
        });


    }


    public static void setAddressItemData(Context context, List<AddressListBean> datas, LinearLayout dialoglayout,
                                          AddressBottomPopupDialog addressBottomPopupDialog, ISelectAddressListener addressListener) {
        // Same null and empty guards as the other item builders.
        if (datas == null) {
            dialoglayout.setVisibility(View.GONE);
            return;
        }
        LayoutInflater mInflater = LayoutInflater.from(context);
        if (datas == null || datas.size() <= 0 || mInflater == null) {
            return;
        }
        dialoglayout.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            DialogDetailAddressItemBinding itemAddressBinding = DataBindingUtil.inflate(mInflater, R.layout
                    .dialog_detail_address_item, dialoglayout, false);
            AddressListBean addressListBean = datas.get(i);
            AddressListBean.UserAddressVoBean userAddressVo = addressListBean.getUserAddressVo();
            AddressListBean.BgProdCarriInfoBean bgProdCarriInfo = addressListBean.getBgProdCarriInfo();
            // Rows without userAddressVo keep the layout's default text and checkmark. Tapping one
            // still clears the other checks and closes the sheet, but sends nothing.
            if (userAddressVo != null) {
                // The default address starts with a red check and shows its default tag.
                itemAddressBinding.imCheck.setImageResource(userAddressVo.isIsdefault() ? R.mipmap.icon_select_red : R.mipmap.icon_select_gray);
                itemAddressBinding.tvDefault.setVisibility(userAddressVo.isIsdefault() ? View.VISIBLE : View.GONE);
                itemAddressBinding.tvAddress.setText(userAddressVo.getProvinceName() + " " + userAddressVo.getCityName() + " "
                        + userAddressVo.getDistrictName());
                itemAddressBinding.tvAddressDetail.setText(userAddressVo.getAddress());
            }

            itemAddressBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Child i matches datas index i, because the container was cleared and then
                    // given exactly one row per entry. Every row's check goes grey before the
                    // tapped one turns red.
                    for (int i = 0; i < datas.size(); i++) {
                        ImageView checkImageView = dialoglayout.getChildAt(i).findViewById(R.id.im_check);
                        checkImageView.setImageResource(R.mipmap.icon_select_gray);
                    }
                    itemAddressBinding.imCheck.setImageResource(R.mipmap.icon_select_red);

                    if (addressListener != null && userAddressVo != null) {
                        // The carrier pid is sent as a string, or as an empty string when
                        // bgProdCarriInfo is null.
                        addressListener.onSendAddressData(bgProdCarriInfo != null ? bgProdCarriInfo.getPid() + "" : "", userAddressVo.getProvinceName(), userAddressVo.getCityName(),
                                userAddressVo.getDistrictName(), userAddressVo.getAddress());
                    }
                    if (addressBottomPopupDialog != null) {
                        addressBottomPopupDialog.dismiss();
                    }
                }
            });
            dialoglayout.addView(itemAddressBinding.getRoot());

        }
    }


}
