/*
 * Shows the detail of one refund or return request and lets the buyer cancel it, acknowledge a
 * rejection, or go on to enter a tracking number. The intent supplies the request number, the
 * apply type (1 for a refund, anything else for a return) and a history flag. onAbCreate loads the
 * cached reason list, asks the presenter for it only when the cache is empty, and calls update;
 * onResume and the reload link call update too. The presenter answers through the view callbacks,
 * which store the detail, the return address and the carrier list in fields before initDetail and
 * initGoods draw the screen. Every cancel path ends in refoundCancle, and a successful answer to
 * it runs update again.
 */
package com.talnetra.fx.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.ClipboardManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.OrderConstant;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.base.AbBaseFragmentActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.databinding.ActivityOrderReturnDetailBinding;
import com.talnetra.fx.ui.listener.DialogOnClickListener;
import com.talnetra.fx.ui.me.image.utils.DateUtils;
import com.talnetra.fx.ui.order.dialog.ReturnCommonDialog;
import com.talnetra.fx.ui.order.enty.ExchangeGoodsReturnShip;
import com.talnetra.fx.ui.order.enty.OrderReturnItemsBean;
import com.talnetra.fx.ui.order.enty.ReturnGoodsDetailBean;
import com.talnetra.fx.ui.order.enty.ReturnGoodsDetailResponse;
import com.talnetra.fx.ui.order.enty.ReturnGoodsReason;
import com.talnetra.fx.ui.order.enty.ReturnInfoBean;
import com.talnetra.fx.ui.order.presenter.OrderDrawbackDetailPresenter;
import com.talnetra.fx.ui.order.view.OrderDrawbackDetailView;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.SharedPreferencesHelper;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.UIDataUtil;
import com.talnetra.fx.utils.glide.GlideUtils;
import com.talnetra.fx.view.GrayAndBlackButtonDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class OrderReturnDetailActivity extends AbBaseFragmentActivity<OrderDrawbackDetailPresenter> implements OrderDrawbackDetailView, View.OnClickListener {
    private ActivityOrderReturnDetailBinding binding;
    private String returnSn = "";
    /**
     * 1 means a refund screen; any other value is handled as a return. It picks the reason cache
     * key, the titles, which button method runs and the dialog texts.
     */
    private int applyForReturnType = 1;

    /**
     * Maps reason codes to display text. It comes from the SharedPreferences cache or from
     * getReturnReasonInfo, and onAbCreate replaces a null cache result, so later code can read it
     * without a null check.
     */
    private List<ReturnGoodsReason> returnGoodsReasons = new ArrayList<>();
    private ReturnGoodsDetailBean returnGoodsDetailBean = null;
    /**
     * Carrier list from the latest detail response, searched by getCompanyName. It is replaced
     * only when a response carries a non-null list, so an earlier list survives a response that
     * has none.
     */
    private List<ExchangeGoodsReturnShip> returnShips = new ArrayList<>();
    private GrayAndBlackButtonDialog cancelOrderDialog;
    /**
     * Carrier name shown for WAIT_SELLER_CONFIRM_GOODS; the copy action appends it to the
     * clipboard text.
     */
    private String expressCompany = "";
    /**
     * Click guard flag; onResume and the dialog listener set it back to true.
     */
    private boolean isClick = true;

    /**
     * Read from the "isHistory" int extra, with a default of 0, and sent to queryReturnDetail as a
     * string.
     */
    private int isHistory;

    @Override
    protected void onResume() {
        super.onResume();
        isClick = true;
        // Fetches the detail again each time the screen resumes, so a status changed in the
        // tracking-number screen shows up when the user comes back.
        update();
    }

    @Override
    protected void onDestroy() {
        // Stops the deadline timer so that its onFinish cannot write to the binding or send a
        // cancel request after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Both dialog buttons only dismiss the dialog. The tv_order_detail_left_button case builds the
     * confirmation dialog and passes this same listener to it, so that dialog's button presses
     * come back here.
     */
    private DialogOnClickListener cancelOrder = new DialogOnClickListener() {
        @Override
        public void onClick(View v) {
            isClick = true;
            switch (v.getId()) {
                case R.id.common_dialog_left_btn:
                    UIDataUtil.dismissDialog(cancelOrderDialog);
                    break;
                case R.id.common_dialog_right_btn:
                    UIDataUtil.dismissDialog(cancelOrderDialog);
                    break;
                case R.id.tv_order_detail_left_button:
                    if (isClick) {
                        isClick = false;
                        cancelOrderDialog = new GrayAndBlackButtonDialog(OrderReturnDetailActivity.this, "取消订单", "确定要删除该订单吗？", "取消", "确定", OrderReturnDetailActivity.this.cancelOrder);
                        cancelOrderDialog.show();
                    }
                    break;
            }
        }

        @Override
        public void onBack() {
            isClick = true;
        }

    };

    /**
     * Tells the user that an order can only be cancelled 10 minutes after it was submitted.
     */
    private View.OnClickListener cancelTenMinutesLaterOrder = new View.OnClickListener() {
        public void onClick(View v) {
            showToast(getApplicationContext(), "订单提交10分钟后才能取消", Toast.LENGTH_SHORT);
        }
    };
    /**
     * Holds at most one live timer: the WAIT_BUYER_RETURN_GOODS branch cancels the old one before
     * creating a new one, and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected View getLayoutView() {
        // The layout is set through data binding in onAbCreate instead.
        return null;
    }

    @Override
    protected void onAbCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_return_detail);
        // Sends clicks declared in the layout, such as the back arrow and the copy link, to this
        // activity's onClick.
        binding.setListener(this);
        isHistory = getIntent().getIntExtra("isHistory", 0);
        Bundle bundle = getIntent().getExtras();
        // If applyForType is missing, getInt returns 0, and every type check here then treats the
        // screen as a return, because the value is not 1.
        applyForReturnType = bundle.getInt("applyForType");
        returnSn = bundle.getString("returnSn");

        // Refund reasons and return reasons are cached under separate keys.
        if (applyForReturnType == 1) {
            returnGoodsReasons = SharedPreferencesHelper.getCacheLists(this, "returnmoneyreason", ReturnGoodsReason.class);
        } else {
            returnGoodsReasons = SharedPreferencesHelper.getCacheLists(this, "returngoodsreason", ReturnGoodsReason.class);
        }

        if (returnGoodsReasons == null) {
            returnGoodsReasons = new ArrayList<>();
        }

        // Asks the server only when the cache gave nothing; getReturnType converts the screen type
        // into the server's numbering.
        if (returnGoodsReasons.size()<=0){
            mPresenter.getReturnReasonInfo(getReturnType());
        }

        update();
        // The reload link inside the no-data view sends the detail query again.
        TextView tv_reload = (TextView) binding.llNodata.findViewById(R.id.tv_reload);
        tv_reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                update();
            }
        });
    }

    /**
     * 1=退货/2=退款
     */
    private int getReturnType() {
        // Reverses the screen's numbering for the server: applyForReturnType 1 (the refund screen)
        // gives 2, and any other value gives 1.
        return applyForReturnType == 1 ? 2 : 1;
    }

    /**
     * The network and broadcast hooks that the base class requires are empty here; this screen
     * reacts to neither.
     */
    @Override
    protected void networkDisconnectted() {
    }

    @Override
    public void onProgress(int progress) {
    }

    /**
     * Left empty; loading is shown through showLoading instead.
     */
    public void hideProgress() {
    }

    public void showProgress() {
    }

    @Override
    protected void unregisterBroadcast() {
    }

    @Override
    protected void registerBroadcast() {
    }

    @Override
    protected void networkConnectted() {
    }


    @Override
    protected OrderDrawbackDetailPresenter createPresenter() {
        return new OrderDrawbackDetailPresenter(this);
    }

    private void update() {
        // The history flag goes as text, so 0 is sent as "0".
        mPresenter.queryReturnDetail(String.valueOf(isHistory), returnSn);
    }

    /**
     * initDetail sets this from the detail's order info. initGoods reads it, and AddExpressClick
     * passes it on, so initGoods must run after initDetail.
     */
    private OrderReturnItemsBean orderGoodsInfo;

    private void initGoods() {
        if (orderGoodsInfo != null) {
            String mUrl = orderGoodsInfo.getPicPath();
            // The thumbnail side is a quarter of the screen width: a 1080 px screen gives 270.
            // widthFix is the size requested from the image URL helper.
            int width = AndroidUtil.getScreenWidth(mContext) / 4;
            int widthFix = AndroidUtil.getSmallGoodsPicWidthFix(width);
            RoundedImageView goodsImg = (RoundedImageView) binding.lvGroup.findViewById(R.id.iv_goods_icon);
            TextView goods_price = (TextView) binding.lvGroup.findViewById(R.id.tv_order_item_good_price);
            TextView goodsName = (TextView) binding.lvGroup.findViewById(R.id.tv_order_item_good_name);
            TextView tv_order_item_total_number = (TextView) binding.lvGroup.findViewById(R.id.tv_order_item_total_number);
            TextView tv_desc = (TextView) binding.lvGroup.findViewById(R.id.tv_desc);

            ViewGroup.LayoutParams layoutParamsimg = goodsImg.getLayoutParams();
            layoutParamsimg.width = width;
            layoutParamsimg.height = width;
            if (StringUtils.isNotBlank(mUrl)) {
                String newUrl = ImageUrlUtil.getImgUrl(mUrl, widthFix + "", widthFix + "", mContext);
                // If the helper returns null, the original URL is loaded unchanged.
                newUrl = newUrl == null ? mUrl : newUrl;
                GlideUtils.loadImage(Glide.with(mContext), newUrl, goodsImg, R.mipmap.default_image_square);
            } else {
                // With a blank URL the default image is loaded directly instead of through
                // GlideUtils.
                Glide.with(mContext).load(R.mipmap.default_image).into(goodsImg);
            }

            // The price shown per item is payment divided by num, rounded to 3 decimals by
            // AndroidUtil.div and then formatted; a payment of 199 for 2 items shows 99.5 before
            // formatting.
            goods_price.setText("¥ " + AndroidUtil.numberFormat(AndroidUtil.div(Double.valueOf(orderGoodsInfo.getPayment()).doubleValue(), Double.valueOf(orderGoodsInfo.getNum()).doubleValue(), 3)));
            goodsName.setVisibility(View.VISIBLE);


            goodsName.setText(AndroidUtil.concatGoodsName(orderGoodsInfo.getBrandName(), orderGoodsInfo.getTitle()));
            tv_desc.setText(orderGoodsInfo.getSkuPropertiesName());
            goods_price.setVisibility(View.VISIBLE);
            tv_order_item_total_number.setText("x" + orderGoodsInfo.getNum());
        }
    }

    /**
     * A null detail leaves the screen as it is. Only types 1 and 2 set the title and the reason
     * label, while every type other than 1 goes to the return button setup.
     */
    private void initDetail(ReturnGoodsDetailBean returnGoodsDetailBean) {
        if (returnGoodsDetailBean != null) {
            orderGoodsInfo = returnGoodsDetailBean.getOrderInfo();
            TextView title = (TextView) binding.lvGroup.findViewById(R.id.logistName);
            TextView total_money = (TextView) binding.lvGroup.findViewById(R.id.tv_total_money);
            TextView sn = (TextView) binding.lvGroup.findViewById(R.id.tv_sn_detail);
            TextView time = (TextView) binding.lvGroup.findViewById(R.id.tv_time_detail);
            TextView style = (TextView) binding.lvGroup.findViewById(R.id.tv_style_detail);
            TextView reason = (TextView) binding.lvGroup.findViewById(R.id.tv_reason);
            if (applyForReturnType == 1) {
                title.setText("退款信息");
                reason.setText(getResources().getString(R.string.return_money_detail));
            } else if (applyForReturnType == 2) {
                title.setText("退货信息");
                reason.setText(getResources().getString(R.string.return_goods_detail));
            }
            total_money.setText(AndroidUtil.numberFormat(returnGoodsDetailBean.getTotalFee()));
            sn.setText(returnGoodsDetailBean.getRefundId());
            // The refund id fills the number row, and the copy link is made visible once a detail
            // exists.
            binding.tvCopy.setVisibility(View.VISIBLE);
            time.setText(returnGoodsDetailBean.getCreated());
            style.setText(OrderConstant.getReturnType(returnGoodsDetailBean.getRefundMode()));
            // updateReason reads the field, not the parameter; this works because
            // queryReturnDetail assigns the field before calling here.
            updateReason();
            if (applyForReturnType == 1) {
                initReturnMoneyButtons(returnGoodsDetailBean);
            } else {
                initReturnGoodsButtons(returnGoodsDetailBean);
            }
        }
    }

    /**
     * First hides the tips, address and express groups and the delete button, so sections left
     * over from a previous status do not survive a refresh. Each status then shows only its own.
     * getStatus must be non-null, because a switch on a null String throws NullPointerException,
     * and an unlisted status leaves the buttons as they were.
     */
    private void initReturnMoneyButtons(ReturnGoodsDetailBean returnGoodsDetailBean) {
        binding.groupTips.setVisibility(View.GONE);
        binding.groupAdress.setVisibility(View.GONE);
        binding.groupExpress.setVisibility(View.GONE);
        binding.tvOrderDetailDeleteButton.setVisibility(View.GONE);
        switch (returnGoodsDetailBean.getStatus()) {
            case "WAIT_SELLER_AGREE"://等待卖家同意
                binding.tvOrderDetailLeftButton.setVisibility(View.VISIBLE);
                binding.tvOrderDetailRightButton.setVisibility(View.GONE);
                binding.tvOrderDetailLeftButton.setText("取消申请");
                binding.tvActivityTitle.setText("商家审核中");
                binding.groupTips.setVisibility(View.VISIBLE);
                binding.tvDetailTitle.setText("您已经成功发起退款申请，还请耐心等待商家处理");
                binding.tvDetailDesc.setText("");
                // A new listener is created on each bind and replaces the previous one.
                binding.tvOrderDetailLeftButton.setOnClickListener(new CancleClick());
                break;

            case "SELLER_AGREE_REFUND"://卖家同意退款
                binding.tvActivityTitle.setText("审核成功");
                binding.tvOrderDetailLeftButton.setVisibility(View.GONE);
                binding.tvOrderDetailRightButton.setVisibility(View.GONE);
                binding.tvDetailTitle.setText("退款进度");
                binding.tvDetailDesc.setText("商户同意了你的申请，请等待退款");

                break;
            case "SUCCESS":
                binding.tvActivityTitle.setText("退款成功");
                binding.tvOrderDetailLeftButton.setVisibility(View.GONE);
                binding.tvOrderDetailRightButton.setVisibility(View.GONE);
                binding.tvOrderDetailDeleteButton.setVisibility(View.GONE);
                binding.tvDetailTitle.setText("退款单完成时间");
                binding.tvDetailDesc.setText(returnGoodsDetailBean.getModified());
                break;
            case "SELLER_REFUSE_BUYER"://卖家驳回退款
                //显示驳回原因
                binding.tvOrderDetailLeftButton.setVisibility(View.GONE);
                binding.tvOrderDetailRightButton.setVisibility(View.VISIBLE);
                binding.tvActivityTitle.setText("商家审核失败");
                binding.tvDetailTitle.setText("审核失败原因");
                binding.tvDetailDesc.setText("您的退款申请已被驳回，如有疑问请联系客服咨询");
                binding.tvOrderDetailRightButton.setText("我知道了");
                // Acknowledging the rejection closes the request through the same cancel call that
                // CancleClick uses.
                binding.tvOrderDetailRightButton.setOnClickListener(new IKnowClick());
                break;

            case "CLOSED"://交易关闭
                binding.tvActivityTitle.setText("已关闭");
                binding.tvOrderDetailLeftButton.setVisibility(View.GONE);
                binding.tvOrderDetailRightButton.setVisibility(View.GONE);
                binding.tvDetailTitle.setText("退款单已关闭");
                binding.tvDetailDesc.setText("如您仍有问题未解决，您可以联系客服来解决");
                binding.tvOrderDetailDeleteButton.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Converts each Double through its decimal text before subtracting, so 0.3 minus 0.1 gives 0.2
     * instead of the binary result 0.19999999999999998. A null argument throws
     * NullPointerException.
     */
    public static Double sub(Double v1,Double v2){
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.subtract(b2).doubleValue();
    }

    /**
     * Uses the same reset-then-show pattern as the refund version. The address and shipping
     * branches dereference returnInfo, so those statuses need a detail response that includes
     * return info.
     */
    private void initReturnGoodsButtons(ReturnGoodsDetailBean returnGoodsDetailBean) {
        binding.groupTips.setVisibility(View.GONE);
        binding.groupAdress.setVisibility(View.GONE);
        binding.groupExpress.setVisibility(View.GONE);
        binding.tvOrderDetailDeleteButton.setVisibility(View.GONE);
        switch (returnGoodsDetailBean.getStatus()) {
            case "WAIT_SELLER_AGREE"://等待卖家同意/审核中
                binding.tvOrderDetailLeftButton.setVisibility(View.VISIBLE);
                binding.tvOrderDetailRightButton.setVisibility(View.GONE);
                binding.tvOrderDetailLeftButton.setText("取消退货");
                binding.tvActivityTitle.setText("审核中");
                binding.tvDetailTitle.setText("您已经成功发起退货申请，还请耐心等待商家处理");
                binding.tvDetailDesc.setText("");
                binding.tvOrderDetailLeftButton.setOnClickListener(new CancleClick());
                break;

            // Seller has agreed: the buyer can still cancel or go on to enter a tracking number,
            // and the return address is shown with a 7-day deadline.
            case "WAIT_BUYER_RETURN_GOODS"://卖家同意待寄出
                binding.tvOrderDetailLeftButton.setVisibility(View.VISIBLE);
                binding.tvOrderDetailRightButton.setVisibility(View.VISIBLE);
                binding.tvOrderDetailLeftButton.setText("取消退货");
                binding.tvOrderDetailRightButton.setText("填写物流单号");
                binding.tvOrderDetailLeftButton.setOnClickListener(new CancleClick());
                binding.tvOrderDetailRightButton.setOnClickListener(new AddExpressClick());
                binding.tvActivityTitle.setText("申请成功，待寄出");
                binding.tvDetailTitle.setText("您已经成功发起退货申请，还请耐心等待商家处理");
                binding.tvTitleAdress.setText("寄件信息");
                binding.groupAdress.setVisibility(View.VISIBLE);
                binding.tvOrderDetailConsigee.setText(returnInfo.getManagerId());
                binding.tvOrderDetailConsigneePhone.setText(returnInfo.getTelephone());
                binding.tvOrderDetailAdressLbl.setText("收货地址：" + returnInfo.getReturnGoodsAddress());
                //计算退货剩余时间，7天有效期
                long now = Calendar.getInstance().getTimeInMillis();
                // The deadline is the modified time plus 7 days, 7*24*3600*1000 = 604,800,000 ms,
                // which fits in an int before it is added to the long. The AndroidUtil.subtract
                // result of the deadline and now is the time left; for example, a modification 2
                // days ago leaves about 5 days.
                long time = AndroidUtil.subtract(DateUtils.getLongString(returnGoodsDetailBean.getModified()) + (7 * 24 * 3600 * 1000), now);
                StringBuilder sb = new StringBuilder();
                if (time > 0) {
                    // Cancels any running timer first, so a refresh from onResume does not leave
                    // two timers that both fire refoundCancle.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // Ticks once a minute (60,000 ms). Each tick rebuilds the label as the
                    // "remaining" prefix in dark grey and the remaining days, hours and minutes in
                    // red.
                    countDownTimer = new CountDownTimer(time, 60000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            SpanUtils.with(binding.tvDetailDesc).append("还剩").setForegroundColor(mContext.getResources().getColor(R.color.e333333)).append(DateUtils.dateDiffDay(millisUntilFinished)).setForegroundColor(mContext.getResources().getColor(R.color.red_FF6A6A)).create();
                        }

                        @Override
                        public void onFinish() {
                            // When time runs out, the label shows zero and the request is
                            // cancelled automatically.
                            SpanUtils.with(binding.tvDetailDesc).append("还剩").setForegroundColor(mContext.getResources().getColor(R.color.e333333)).append("0天0时0分").setForegroundColor(mContext.getResources().getColor(R.color.red_FF6A6A)).create();
                            refoundCancle();
                            countDownTimer.cancel();
                        }
                    };
                    countDownTimer.start();
                }else {
                    // If the deadline has already passed, zero is shown and the cancel request
                    // goes out at once, every time this status is drawn.
                    SpanUtils.with(binding.tvDetailDesc).append("还剩").setForegroundColor(mContext.getResources().getColor(R.color.e333333)).append("0天0时0分").setForegroundColor(mContext.getResources().getColor(R.color.red_FF6A6A)).create();
                    refoundCancle();
                }
                break;
            case "SELLER_REFUSE_BUYER_RETURN_GOODS"://卖家驳回退货
            case "SELLER_REFUSE_BUYER":
                //显示退货驳回原因
                binding.tvOrderDetailLeftButton.setVisibility(View.GONE);
                binding.tvOrderDetailRightButton.setVisibility(View.VISIBLE);
                binding.tvOrderDetailRightButton.setText("我知道了");
                binding.tvOrderDetailRightButton.setOnClickListener(new IKnowClick());
                binding.tvActivityTitle.setText("校验失败");
                binding.tvDetailTitle.setText("校验失败");
                binding.tvDetailDesc.setText("您的退货不符合退货要求，请联系客服咨询");
                break;

            // The goods have been sent. The address, the tracking number and the carrier name are
            // shown; a blank carrier code shows as the other-carrier label without a lookup.
            case "WAIT_SELLER_CONFIRM_GOODS"://买家已寄出
                binding.tvOrderDetailLeftButton.setVisibility(View.GONE);
                binding.tvOrderDetailRightButton.setVisibility(View.GONE);
                binding.tvActivityTitle.setText("入库校验中");
                binding.tvDetailTitle.setText("退货商品已发货");
                binding.tvDetailDesc.setText("商家将在货品入库后，尽快为您进行校验。");
                binding.tvTitleAdress.setText("物流信息");
                binding.groupAdress.setVisibility(View.VISIBLE);
                binding.tvOrderDetailConsigee.setText(returnInfo.getManagerId());
                binding.tvOrderDetailConsigneePhone.setText(returnInfo.getTelephone());
                binding.tvOrderDetailAdressLbl.setText("收货地址：" + returnInfo.getReturnGoodsAddress());
                binding.groupExpress.setVisibility(View.VISIBLE);
                binding.tvExpressNo.setText("物流单号：" + returnGoodsDetailBean.getExpressNo());
                if (StringUtils.isNotBlank(returnGoodsDetailBean.getCompanyCode())) {
                    expressCompany = getCompanyName(returnGoodsDetailBean.getCompanyCode());
                } else {
                    expressCompany = "其他物流";
                }
                binding.tvExpressCompany.setText("物流公司：" + expressCompany);
                break;
            case "SELLER_AGREE_REFUND"://卖家校验通过，同意退款

                binding.tvOrderDetailLeftButton.setVisibility(View.GONE);
                binding.tvOrderDetailRightButton.setVisibility(View.GONE);
                binding.tvActivityTitle.setText("校验成功");
                binding.tvDetailTitle.setText("校验成功");
                binding.tvDetailDesc.setText("您的款项正在被退回");
                break;
            case "CLOSED"://交易关闭
                binding.tvActivityTitle.setText("已关闭");
                binding.tvOrderDetailLeftButton.setVisibility(View.GONE);
                binding.tvOrderDetailRightButton.setVisibility(View.GONE);
                binding.tvDetailTitle.setText("退货单已关闭");
                binding.tvDetailDesc.setText("您的退货单已关闭，请联系客服咨询");
                break;

            case "SUCCESS"://交易成功
                binding.tvActivityTitle.setText("退货成功");
                binding.tvOrderDetailLeftButton.setVisibility(View.GONE);
                binding.tvOrderDetailRightButton.setVisibility(View.GONE);
                binding.tvDetailTitle.setText("退货单完成时间");
                binding.tvDetailDesc.setText(returnGoodsDetailBean.getModified());
                break;

        }
    }

    /**
     * Searches returnShips in order for the first entry whose ship code equals companyCode and
     * returns its name. No match, or an empty or null list, gives the other-carrier label.
     * companyCode must be non-null, which the caller ensures with its blank check.
     */
    private String getCompanyName(String companyCode) {
        String companyName = "";
        if (returnShips != null && returnShips.size() > 0) {
            for (ExchangeGoodsReturnShip goodsReturnShip : returnShips) {
                if (companyCode.equals(goodsReturnShip.getShipCode())) {
                    companyName = goodsReturnShip.getShipName();
                    return companyName;
                }
            }
        }
        return "其他物流";
    }


    /**
     * Return contact and address from the latest detail response. The two shipping statuses and
     * the copy action read it.
     */
    private ReturnInfoBean returnInfo;


    /**
     * Opens a confirmation dialog whose title depends on the type (refund or return); only
     * confirming calls refoundCancle.
     */
    private class CancleClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            String titer = "";
            if (applyForReturnType == 1) {
                titer = "确定取消退款";
            } else {
                titer = "确定取消退货";
            }
            new ReturnCommonDialog(OrderReturnDetailActivity.this, new ReturnCommonDialog.OnConfirmClick() {
                @Override
                public void confirm() {
                    refoundCancle();
                }
            }, titer, "取消后如果仍有疑问请联系客服").show();
        }
    }

    /**
     * Builds the cancel parameters: the refund id of the current detail, the current time in
     * milliseconds as the version, and the user id as the operator. returnGoodsDetailBean must
     * already be loaded. The answer arrives in cancelRefund.
     */
    private void refoundCancle() {
        HashMap<String, String> map = new HashMap<>();
        map.put("refundId", returnGoodsDetailBean.getRefundId());
        map.put("version", String.valueOf(Calendar.getInstance().getTimeInMillis()));
        map.put("operator", UserCenter.getUserId());
        mPresenter.cancelRefund(map);

    }

    /**
     * Opens a dialog saying that confirming closes the refund or return request; confirming sends
     * the cancel request.
     */
    private class IKnowClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            String desc = "";
            if (applyForReturnType == 1) {
                desc = "确认后，退款单将关闭";
            } else {
                desc = "确认后，退货单将关闭";
            }
            new ReturnCommonDialog(OrderReturnDetailActivity.this, new ReturnCommonDialog.OnConfirmClick() {
                @Override
                public void confirm() {
                    refoundCancle();
                }
            }, "我知道了", desc).show();
        }
    }

    /**
     * Opens the tracking-number screen with the goods info and the request number. It is started
     * without a request code, so onResume's update refreshes the status when the user comes back.
     */
    private class AddExpressClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (isClick) {
                isClick = false;
            }
            Intent intent = new Intent(OrderReturnDetailActivity.this, OrderReturnAddExpressActivity.class);
            intent.putExtra("data", orderGoodsInfo);
            intent.putExtra("returnSn", returnSn);
            startActivity(intent);

        }
    }

    /**
     * Only clears isClick when it is set.
     */
    private View.OnClickListener payOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (isClick) {
                isClick = false;
            }
        }
    };

    /**
     * Handles the clicks bound in the layout: the back arrow and the copy link.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_arrow:
                onBackPressed();
                break;
            case R.id.tv_copy:
                // With return info loaded, joins the contact, telephone and address with spaces,
                // then adds the tracking number and the carrier when their labels are not blank;
                // for example "contact phone address number carrier". Without return info, an
                // empty string is copied.
                StringBuilder sb = new StringBuilder();
                if (this.returnInfo != null) {
                    sb.append(returnInfo.getManagerId());
                    sb.append(" ");
                    sb.append(returnInfo.getTelephone());
                    sb.append(" ");
                    sb.append(returnInfo.getReturnGoodsAddress());
                    if (StringUtils.isNotBlank(binding.tvExpressNo.getText().toString())) {
                        sb.append(" ");
                        sb.append(returnGoodsDetailBean.getExpressNo());
                    }

                    if (StringUtils.isNotBlank(binding.tvExpressCompany.getText().toString())) {
                        sb.append(" ");
                        sb.append(expressCompany);
                    }

                }
                // Uses the android.text ClipboardManager, whose setText stores plain text.
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(sb.toString());
                showError("订单号已复制到剪切板哦～");
                break;


        }
    }

    /**
     * Called both from initDetail and after the reasons arrive, so whichever of the two answers
     * comes last fills in the reason text. The numeric reason is matched as text, for example 3 as
     * "3".
     */
    private void updateReason() {
        if (returnGoodsDetailBean != null && returnGoodsReasons != null) {
            TextView reason_text = (TextView) binding.lvGroup.findViewById(R.id.tv_reason_detail);//退货原因
            reason_text.setText(getReturnReason(String.valueOf(returnGoodsDetailBean.getReason())));
        }
    }

    /**
     * Returns the content of the first reason whose number equals refundReason. With no match or
     * an empty list, it falls back to the seven-day no-reason return text.
     */
    private String getReturnReason(String refundReason) {
        if (returnGoodsReasons != null && returnGoodsReasons.size() > 0) {
            for (ReturnGoodsReason returnGoodsReason : returnGoodsReasons) {
                if (returnGoodsReason.getReasonNumber().equals(refundReason)) {
                    return returnGoodsReason.getReasonContent();
                }
            }
        }
        return "7天无理由退货";
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void queryReturnDetail(BaseModel<ReturnGoodsDetailResponse> baseModel) {
        if (baseModel.isOk()) {
            ReturnGoodsDetailResponse data = baseModel.getResult();
            if (data != null) {
                binding.llNodata.setVisibility(View.GONE);
                if (data.getShipList() != null) {
                    // Keeps the earlier carrier list when the response has none.
                    returnShips = data.getShipList();
                }
                // The fields are set before initDetail because updateReason, the cancel call and
                // the copy action all read the fields rather than the parameters.
                returnGoodsDetailBean = data.getInfo();
                returnInfo = data.getReturnInfo();
                initDetail(returnGoodsDetailBean);
                initGoods();
            } else {
                if (StringUtils.isNotBlank(baseModel.getMessage())) {
                    showToast(baseModel.getMessage());
                    binding.llNodata.setVisibility(View.VISIBLE);
                }
            }
        } else {
            binding.llNodata.setVisibility(View.VISIBLE);
            if (StringUtils.isNotBlank(baseModel.getMessage())) {
                showToast(baseModel.getMessage());
            }
        }


    }

    @Override
    public void getReturnReasonInfo(BaseModel<List<ReturnGoodsReason>> baseModel) {
        if (baseModel.isOk()) {
            List<ReturnGoodsReason> goodsReasons = baseModel.getResult();
            if (goodsReasons != null && goodsReasons.size() > 0) {
                returnGoodsReasons.clear();
                returnGoodsReasons.addAll(goodsReasons);
            }
            updateReason();
        }

    }

    @Override
    public void cancelRefund(BaseModel baseModel) {
        if (baseModel.isOk()) {
            update();
        } else {
            if (StringUtils.isNotBlank(baseModel.getMessage())) {
                showToast(baseModel.getMessage());
            }
        }
    }

    @Override
    public void onErrorCode(BaseModel baseModel) {
        // After the base class handles the error, the no-data view with its reload link is shown.
        super.onErrorCode(baseModel);
        binding.llNodata.setVisibility(View.VISIBLE);

    }

    @Override
    public void showErrorView() {
        binding.llNodata.setVisibility(View.VISIBLE);
    }

    @Override
    protected String getMobclickAgentPagerTag() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 8 && data.getBooleanExtra("commit", false)) {
            showToast(mContext, getResources().getString(R.string.order_commit_tip), 0);
        }
    }

    /**
     * Returns a fixed sign_type parameter with RSA in quotes.
     */
    public String getSignType() {
        return "sign_type=\"RSA\"";
    }

}
