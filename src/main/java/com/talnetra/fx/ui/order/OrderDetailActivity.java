/*
 * Shows a single order fetched by order number: its fees, consignee, goods grouped by shipment
 * package, and the action buttons that match its status. initView reads the intent extras and asks
 * OrderDetailPresenter for the detail. The getOrderDetail callback stores the response in fields,
 * splits the goods into packages, a remaining group and a refunded group, then fills the header
 * and buttons. Button clicks go to that presenter (cancel, confirm, delete) or to the PayPresenter
 * built by setupPresenter (payment), and most success callbacks fetch the detail again so the
 * screen redraws. The isClick flag blocks repeated taps until onResume or hideLoading clears it.
 */
package com.talnetra.fx.ui.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.talnetra.fx.OrderConstant;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.databinding.ActivityOrderDetailBinding;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.me.image.utils.DateUtils;
import com.talnetra.fx.ui.order.adapter.OrderDetailAdapter;
import com.talnetra.fx.ui.order.dialog.ReturnCommonDialog;
import com.talnetra.fx.ui.order.enty.OrderInfoDetailResult;
import com.talnetra.fx.ui.order.enty.OrderInfoDetailResult.DeliveryInfosBean;
import com.talnetra.fx.ui.order.enty.OrderInfoItemsBean;
import com.talnetra.fx.ui.order.enty.OrderShipNew;
import com.talnetra.fx.ui.order.presenter.OrderDetailPresenter;
import com.talnetra.fx.ui.order.view.OrderView;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.ToastUtil;
import com.talnetra.fx.view.NoScrollListView;
import com.talnetra.fx.view.TitleView;
import com.talnetra.fx.wxapi.PayCallbackActivity;
import com.talnetra.fx.wxapi.presenter.PayPresenter;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailActivity extends PayCallbackActivity<ActivityOrderDetailBinding, PayPresenter> implements OrderView, View.OnClickListener {

    /**
     * Created lazily in getData, which initView calls before the first onResume, so later
     * callbacks and listeners can use it without a null check. Every detail, confirm, cancel and
     * delete request goes through it.
     */
    public OrderDetailPresenter orderService;
    /**
     * Items list taken straight from the detail response. fillOrderPackageInfo removes refunded
     * entries from it in place, so after a fill it holds only the goods still in the normal flow.
     */
    private List<OrderInfoItemsBean> orderGoodsInfoList;
    /**
     * The latest detail response. Null until the first successful fetch, and many listeners read
     * it without checking.
     */
    private OrderInfoDetailResult orderInfo;
    private String orderSn;
    private String userId;
    /**
     * Payment deadline countdown shown in the title while the order waits for payment. At most one
     * runs, because initButtons and onDestroy cancel any earlier one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Read from the intent (default 0) and passed unchanged with every detail request and to the
     * logistics screen.
     */
    private int isHistory; //是否历史订单
    /**
     * Shipment packages from the response. Each entry becomes one inflated group in the goods
     * layout.
     */
    private List<DeliveryInfosBean> deliveryInfos;
    /**
     * Scroll offset in pixels at which the header switches from the transparent look to the solid
     * one.
     */
    private int scrollH;
    /**
     * Goods whose isReview is 0. Rebuilt on every fill and handed to the comment screen.
     */
    private List<OrderInfoItemsBean> commentList = new ArrayList<OrderInfoItemsBean>();
    /**
     * Goods that may still go through a return or refund. It must be filled before initButtons
     * runs, because its size decides whether the return button appears.
     */
    private List<OrderInfoItemsBean> returnGoodsList = new ArrayList<OrderInfoItemsBean>();
    /**
     * Goods whose refund status is anything other than NO_REFUND. They are shown as a separate
     * trailing group.
     */
    private List<OrderInfoItemsBean> returnMoneryList = new ArrayList<OrderInfoItemsBean>();
    // 解决第一次进入ResumeData被调用
    private boolean isFirst = true;

    @Override
    protected PayPresenter setupPresenter() {
        // Payment goes through this presenter (the inherited presenter field). Order detail
        // operations use the separate OrderDetailPresenter instead.
        return new PayPresenter(this);
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView(TitleView titleView) {
        // The layout draws its own header (back arrow and fading title), so the shared title bar
        // is hidden.
        titleView.setVisibility(View.GONE);
        binding.setListener(this);
        // The extras are read before getData because getData needs orderSn to send any request.
        isHistory = getIntent().getIntExtra("isHistory", 0);
        userId = UserCenter.getUserId();
        orderSn = getIntent().getStringExtra("orderSn");
        initScroll();
        getData();
    }

    @Override
    protected void onPaySuccess() {
    }

    @Override
    protected boolean needForward() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from any screen started by a guarded button makes the buttons usable again.
        isClick = true;
        // initView has just sent the first request, so the first onResume skips the refetch. Every
        // later resume, for example coming back from payment, comments or after-sales, reloads the
        // order so a changed status is shown.
        if (isFirst) {
            isFirst = false;
            return;
        }
        if (StringUtils.isNotBlank(orderSn)) {
            orderService.getOrderDetail(orderSn, isHistory);
        }
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps onTick from writing to a destroyed view and keeps onFinish from
        // sending a request after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * 滚动监听，控制头部
     */
    private void initScroll() {
        // The threshold is 100 dp converted to pixels, so the header switches at the same physical
        // distance on any screen density.
        scrollH = AndroidUtil.dip2px(this, 100f);
        binding.orderDetailScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Above the threshold the hidden title is fully transparent and the white back
                // arrow is used. From the threshold down, the title is opaque and the dark arrow
                // is used. Only these two states exist, with no gradual fade.
                if (scrollY < scrollH) {
                    binding.tvTitleHide.setAlpha(0f);
                    binding.imgArrow.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_back_white));
                } else if (scrollY >= scrollH) {
                    binding.imgArrow.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_back));
                    binding.tvTitleHide.setAlpha(1f);
                }
            }
        });
        // The reload button inside the no-data view repeats the same request as the first load.
        binding.llNodata.findViewById(R.id.tv_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    /**
     * Builds the presenter if needed and fills any blank user id or order number from UserCenter
     * or the intent before requesting. With no order number, nothing is sent and the screen stays
     * as it is.
     */
    public void getData() {
        if (orderService == null) {
            orderService = new OrderDetailPresenter(this);
        }
        if (StringUtils.isBlank(userId)) {
            userId = UserCenter.getUserId();
        }
        if (StringUtils.isBlank(orderSn)) {
            orderSn = getIntent().getStringExtra("orderSn");
        }
        if (StringUtils.isNotBlank(orderSn)) {
            orderService.getOrderDetail(orderSn, isHistory);
        }
    }

    /**
     * 设置订单信息
     */
    private void fillOrderInfo() {
        // initButtons reads returnGoodsList, so this method has to run after fillOrderPackageInfo,
        // which is the order getOrderDetail uses.
        initButtons(binding.tvOrderDetailLeftLeftButton, binding.tvOrderDetailLeftButton, binding.tvOrderDetailRightButton, orderInfo.getLogicStatus());
        binding.tvOrderDetailOrdersn.setText(getString(R.string.order_detail_sn, orderInfo.getTid()));
        binding.tvCopy.setVisibility(View.VISIBLE);
        binding.tvOrderDetailOrdertime.setText(getString(R.string.order_detail_time, orderInfo.getCreated()));
        // Each fee string goes through AndroidUtil.numberFormat and is then placed into the
        // order_detail_money template.
        binding.tvOrderDetailGoodsTotalPrice.setText(getMoneyString(AndroidUtil.numberFormat(orderInfo.getTotalFee())));
        binding.tvTotalPayPrice.setText(getMoneyString(AndroidUtil.numberFormat(orderInfo.getPayment())));
        binding.tvOrderTotalPackagePrice.setText(getMoneyString(AndroidUtil.numberFormat(orderInfo.getDiscountFee())));
        binding.tvOrderDetailCouponPrice.setText(getMoneyString(AndroidUtil.numberFormat(orderInfo.getCouponFee())));
        // The package discount line shows what AndroidUtil.subtract returns for the discount fee
        // and the coupon fee. Both strings are parsed with Double.valueOf, so a null or
        // non-numeric fee throws here.
        binding.tvOrderDetailPackagePrice.setText(getMoneyString(AndroidUtil.numberFormat(AndroidUtil.subtract(Double.valueOf(orderInfo.getDiscountFee()), Double.valueOf(orderInfo.getCouponFee())))));
        binding.tvOrderDetailShippingPrice.setText(getMoneyString(AndroidUtil.numberFormat(orderInfo.getExpressFee())));
        // A fee of zero or less switches the shipping label to the freight_or_not text. Any
        // positive fee uses order_detail_ship.
        if (Double.valueOf(orderInfo.getExpressFee()) <= 0) {
            binding.tvOrderDetailShipping.setText(R.string.freight_or_not);
        } else {
            binding.tvOrderDetailShipping.setText(R.string.order_detail_ship);
        }
        binding.tvOrderDetailConsigee.setText(orderInfo.getReceiverName());
        binding.tvOrderDetailConsigneePhone.setText(orderInfo.getReceiverMobile());
        String receiverCity = orderInfo.getReceiverCity();
        String receiverDistrict = orderInfo.getReceiverDistrict();
        String receiverAddress = orderInfo.getReceiverAddress();
        // City, district and address are joined with no separator. A null part is printed as the
        // text "null" by Java string concatenation.
        binding.tvOrderDetailConsigeeAddress.setText(receiverCity + receiverDistrict + receiverAddress);
        binding.tvOrderDetailConsigeeAddress.requestLayout();
    }

    private String getMoneyString(String money) {
        return getString(R.string.order_detail_money, money);
    }

    /**
     * 填充商品信息
     */
    private void fillOrderPackageInfo() {
        // Clears the package views and the three derived lists, so a refresh builds everything
        // again instead of adding to the previous result.
        binding.llOrderDetailPackageGoodsLayout.removeAllViews();
        commentList.clear();
        returnGoodsList.clear();
        returnMoneryList.clear();

        //退款
        if (orderGoodsInfoList != null && orderGoodsInfoList.size() > 0) {
            // Walks the items list while removing from it. After a removal, i is decremented so
            // the element that shifted into slot i is not skipped. Example: with [A NO_REFUND, B
            // REFUNDING], i=0 keeps A, i=1 moves B to the refunded list and sets i back to 0, and
            // the loop then ends because the size is 1.
            for (int i = 0; i < orderGoodsInfoList.size(); i++) {
                OrderInfoItemsBean item = orderGoodsInfoList.get(i);
                if (item != null) {
                    // The return check runs before the refund split, so an item is judged against
                    // the order status whether or not it ends up in the refunded group.
                    if (canReturn(item)) {
                        returnGoodsList.add(item);
                    }
                    if (!item.getRefundStatus().equals("NO_REFUND")) {
                        orderGoodsInfoList.remove(i);
                        i--;
                        returnMoneryList.add(item);
                    } else {
                        concatOrderBean(item);
                    }
                }
            }
        }

        // The layout was already emptied at the start of this method, so this only matters if
        // something added views in between.
        if (binding.llOrderDetailPackageGoodsLayout.getChildCount() > 0) {
            binding.llOrderDetailPackageGoodsLayout.removeAllViews();
        }
        if (deliveryInfos != null && deliveryInfos.size() > 0) {
            // Package numbers start at 1 and go up for each delivery entry, giving the labels
            // "package 1", "package 2", and so on.
            int num = 0; //包裹编号
            for (int i = 0; i < deliveryInfos.size(); i++) {
                final DeliveryInfosBean deliveryInfosBean = deliveryInfos.get(i);
                num++;
                View view = getLayoutInflater().inflate(R.layout.order_detail_group, null);
                NoScrollListView orderPackageGoodsList = view.findViewById(R.id.orderGoodsList);
                TextView tvPgName = view.findViewById(R.id.tv_package_name);
                TextView tvPgStatus = view.findViewById(R.id.tv_package_status);
                TextView tvShipTime = view.findViewById(R.id.tv_ship_time);
                TextView tvShipList = view.findViewById(R.id.tv_ship_list);
                TextView tvStatus = view.findViewById(R.id.tv_status);
                Group group = view.findViewById(R.id.group_ship);
                tvPgName.setText(getString(R.string.order_detail_package_num, num));
                // Integer.valueOf fails on a null or non-numeric state. A state of 0 marks the
                // package as not yet shipped and hides its tracking row.
                if (Integer.valueOf(deliveryInfosBean.getExpressState()) == 0) {
                    tvPgStatus.setText(R.string.me_order_tx_2);
                    group.setVisibility(View.GONE);
                } else {
                    DeliveryInfosBean.ShipDataBean data = deliveryInfosBean.getData();
                    // Any other state shows the sent label. The tracking row (latest time and
                    // text) appears only when the package has tracking data, and blank values are
                    // shown as empty text.
                    if (data != null) {
                        group.setVisibility(View.VISIBLE);
                        tvShipTime.setText(StringUtils.isBlank(data.getTime()) ? "" : data.getTime());
                        tvShipList.setText(StringUtils.isBlank(data.getContext()) ? "" : data.getContext());
                    } else {
                        group.setVisibility(View.GONE);
                    }
                    tvPgStatus.setText(getString(R.string.order_sended));
                }


                List<DeliveryInfosBean.DetailsBeanNew> detailsNew = deliveryInfosBean.getNewDetails();
                List<OrderInfoItemsBean> orderGoodsList = new ArrayList<>();
                // Each package lists the order items referenced by its details. They are also
                // collected for comments and, unless the order still waits for the seller to ship,
                // checked for returns.
                for (int j = 0; j < detailsNew.size(); j++) {
                    OrderInfoItemsBean bean = detailsNew.get(j).getOrderInfo();
                    orderGoodsList.add(bean);
                    concatOrderBean(bean);
                    if (!orderInfo.getLogicStatus().equals("WAIT_SELLER_SEND_GOODS")) {
                        if (canReturn(bean)) {
                            returnGoodsList.add(bean);
                        }
                    }
                }

                // Package groups use adapter mode 2. The remaining group and the refunded group
                // below use mode 1.
                OrderDetailAdapter packageGoodsAdapter = new OrderDetailAdapter(this, orderGoodsList, orderInfo, 2);
                orderPackageGoodsList.setAdapter(packageGoodsAdapter);
                // The click listener gets the same list as the adapter, so a row position maps
                // directly to the bean shown in that row.
                orderPackageGoodsList.setOnItemClickListener(new MyOnItemClickListenter(orderGoodsList));
                binding.llOrderDetailPackageGoodsLayout.addView(view);
                binding.llOrderDetailPackageGoodsLayout.invalidate();

                // Tapping the tracking row opens logistics for this package, identified by the
                // order tid and this package's express number.
                group.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OrderDetailActivity.this, LogisticsActivity.class);
                        intent.putExtra("orderSn", orderInfo.getTid());
                        intent.putExtra("expressNo", deliveryInfosBean.getExpressNo());
                        startActivity(intent);
                    }
                });

                // For orders waiting for payment, completed or closed, the package name and status
                // labels are hidden.
                if (isHideStatus(orderInfo.getLogicStatus())) {
                    tvPgStatus.setVisibility(View.GONE);
                    tvPgName.setVisibility(View.GONE);
                    tvStatus.setVisibility(View.GONE);
                }
            }
        }

        // Goods still in the normal flow are shown as one group with no package header. Its
        // tv_status label is visible unless the order status hides it.
        if (orderGoodsInfoList != null && orderGoodsInfoList.size() > 0) {
            View view = getLayoutInflater().inflate(R.layout.order_detail_group, null);
            NoScrollListView orderPackageGoodsList = view.findViewById(R.id.orderGoodsList);
            TextView tvPgName = view.findViewById(R.id.tv_package_name);
            TextView tvPgStatus = view.findViewById(R.id.tv_package_status);
            TextView tvStatus = view.findViewById(R.id.tv_status);
            Group group = view.findViewById(R.id.group_ship);
            group.setVisibility(View.GONE);
            tvPgName.setVisibility(View.GONE);
            tvPgStatus.setVisibility(View.GONE);
            tvStatus.setVisibility(View.VISIBLE);

            OrderDetailAdapter packageGoodsAdapter = new OrderDetailAdapter(this, orderGoodsInfoList, orderInfo, 1);
            orderPackageGoodsList.setAdapter(packageGoodsAdapter);
            orderPackageGoodsList.setOnItemClickListener(new MyOnItemClickListenter(orderGoodsInfoList));
            binding.llOrderDetailPackageGoodsLayout.addView(view);
            binding.llOrderDetailPackageGoodsLayout.invalidate();
            if (isHideStatus(orderInfo.getLogicStatus())) {
                tvPgStatus.setVisibility(View.GONE);
                tvPgName.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
            }
        }

        // Refunded goods form the last group, with every header label hidden.
        if (returnMoneryList != null && returnMoneryList.size() > 0) {
            View view = getLayoutInflater().inflate(R.layout.order_detail_group, null);
            NoScrollListView orderPackageGoodsList = view.findViewById(R.id.orderGoodsList);
            TextView tvPgName = view.findViewById(R.id.tv_package_name);
            TextView tvPgStatus = view.findViewById(R.id.tv_package_status);
            TextView tvStatus = view.findViewById(R.id.tv_status);
            Group group = view.findViewById(R.id.group_ship);
            group.setVisibility(View.GONE);
            tvPgName.setVisibility(View.GONE);
            tvPgStatus.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);

            OrderDetailAdapter packageGoodsAdapter = new OrderDetailAdapter(this, returnMoneryList, orderInfo, 1);
            orderPackageGoodsList.setAdapter(packageGoodsAdapter);
            orderPackageGoodsList.setOnItemClickListener(new MyOnItemClickListenter(returnMoneryList));
            binding.llOrderDetailPackageGoodsLayout.addView(view);
            binding.llOrderDetailPackageGoodsLayout.invalidate();
        }
    }

    /**
     * 是否可以申请退货
     */
    private boolean canReturn(OrderInfoItemsBean bean) {
        // While the seller has not shipped, any item without a refund qualifies. In every other
        // status, the item must also have isRefund equal to 1.
        if (orderInfo.getLogicStatus().equals("WAIT_SELLER_SEND_GOODS")) {
            if (bean.getRefundStatus().equals("NO_REFUND")) {
                return true;
            }
        } else {
            if (bean.getRefundStatus().equals("NO_REFUND") && bean.getIsRefund() == 1) {
                return true;
            }
        }
        return false;
    }

    private void concatOrderBean(OrderInfoItemsBean bean) {
        // Null beans are ignored. Only beans with isReview equal to 0 are offered for commenting.
        if (bean != null && bean.getIsReview() == 0) {
            commentList.add(bean);
        }
    }

    private boolean isHideStatus(String status) {
        // These three statuses hide the per-package labels in fillOrderPackageInfo. Any other
        // status keeps them.
        if (status.equals("WAIT_BUYER_PAY")
                || status.equals("TRADE_SUCCESS")
                || status.equals("TRADE_CLOSED")) {
            return true;
        }
        return false;
    }

    /**
     * The three TextViews are the left-left (return), left (cancel or secondary) and right (pay or
     * primary) buttons. Their text, visibility and listeners are set again on every refresh,
     * according to status.
     */
    private void initButtons(final TextView reuturnOrder, TextView cancelButton, TextView payButton, final String status) {
        // 刷新时停止上一次的倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The shared header views are reset to a neutral state first, so the status branches below
        // only have to switch on what they need.
        binding.tvTitle.setVisibility(View.GONE);
        binding.btnPay.setVisibility(View.GONE);
        binding.btnPay.setText(R.string.to_pay);
        binding.tvActivityTitleMoney.setVisibility(View.GONE);
        binding.clBottom.setVisibility(View.VISIBLE);
        binding.tvActivityTitle.setVisibility(View.VISIBLE);

        boolean canCommitredReturn = false;

        // 订单层面是否含有可退商品
        if (returnGoodsList.size() > 0) {
            canCommitredReturn = true;
        } else {
            canCommitredReturn = false;
        }
        // The unpaid state shows pay and cancel, the large pay button, and a countdown title in
        // place of the activity title.
        if (status.equals("WAIT_BUYER_PAY")) {
            payButton.setText(R.string.order_detail_pay_now);
            payButton.setVisibility(View.VISIBLE);
            payButton.setOnClickListener(payOnClickListener);

            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(R.string.order_detail_cancle);
            cancelButton.setOnClickListener(cancelOrder);

            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvActivityTitle.setVisibility(View.INVISIBLE);
            binding.btnPay.setVisibility(View.VISIBLE);

            binding.tvActivityTitleMoney.setVisibility(View.VISIBLE);
            binding.tvActivityTitleMoney.setText(R.string.order_detail_wait_pay);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_order_dtail_time);
            binding.tvActivityTitleMoney.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            binding.tvActivityTitleMoney.setCompoundDrawablePadding(AndroidUtil.dip2px(this, 6));

            // The deadline comes from the first pay info entry, so this branch expects at least
            // one. Example: a deadline 15 minutes ahead gives 900000 ms, ticking once a second.
            long payEndTime = DateUtils.getLongString(orderInfo.getPayInfos().get(0).getPayEndTime());
            long currentTime = Calendar.getInstance().getTimeInMillis();
            long betweenTime = payEndTime - currentTime;
            final String title = getString(R.string.order_detail_need_pay, orderInfo.getPayment()) + " " + getString(R.string.order_time_count_s);
            // If there is time left, each tick redraws the remaining time and the finish reloads
            // the order so the expired status is shown. If the deadline has already passed, 00:00
            // is shown once and no reload is sent.
            if (betweenTime > 0) {
                countDownTimer = new CountDownTimer(betweenTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.tvTitle.setText(title + DateUtils.dateDiffFormatMin(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        binding.tvTitle.setText(title + "00:00");
                        OrderDetailActivity.this.orderService.getOrderDetail(orderSn, isHistory);
                        countDownTimer.cancel();
                    }
                }.start();
            } else {
                binding.tvTitle.setText(title + "00:00");
            }

            binding.btnPay.setOnClickListener(payOnClickListener);
        } else if ("WAIT_SELLER_SEND_GOODS".equals(status)) {
            binding.tvActivityTitle.setText(R.string.order_detail_not_send);

            payButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
            if (canCommitredReturn) {
                reuturnOrder.setVisibility(View.VISIBLE);
                reuturnOrder.setText(R.string.order_detail_drawback);
                reuturnOrder.setOnClickListener(new ServiceOnClickListener(1)); // 备货前申请退款
            } else {
                reuturnOrder.setVisibility(View.GONE);
            }
            cancelButton.setText(R.string.order_tip_send);
            cancelButton.setOnClickListener(new tipOrderClick(cancelButton));
        } else if (status.equals("WAIT_BUYER_CONFIRM_GOODS")) {
            binding.tvActivityTitle.setText(R.string.order_detail_sended);
            payButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            if (canCommitredReturn) {
                reuturnOrder.setVisibility(View.VISIBLE);
                reuturnOrder.setText(R.string.order_apply_drawback);
                reuturnOrder.setOnClickListener(new ServiceOnClickListener(2)); // 申请售后
            } else {
                reuturnOrder.setVisibility(View.GONE);
            }
            payButton.setText(R.string.order_confirm_receive);
            cancelButton.setText(R.string.logistics);

            payButton.setOnClickListener(confirmReceiptOnClickListener);
            cancelButton.setOnClickListener(new LogistOnClickListener());
        } else if ("WAIT_COMMENT".equals(status)) {
            binding.tvActivityTitle.setText(R.string.order_trade_success);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(R.string.order_detail_tip_ths);
            payButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);

            payButton.setText(R.string.order_wait_comment);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(R.string.logistics);

            reuturnOrder.setVisibility(View.VISIBLE);
            reuturnOrder.setText(R.string.order_apply_drawback);
            payButton.setOnClickListener(commentOnClickListener);
            cancelButton.setOnClickListener(new LogistOnClickListener());
            reuturnOrder.setOnClickListener(new ServiceOnClickListener(2));
        } else if ("TRADE_SUCCESS".equals(status)) {
            binding.tvActivityTitle.setVisibility(View.INVISIBLE);
            binding.tvActivityTitleMoney.setVisibility(View.VISIBLE);
            binding.tvActivityTitleMoney.setText(R.string.order_success);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_order_complete);
            binding.tvActivityTitleMoney.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            binding.tvActivityTitleMoney.setCompoundDrawablePadding(AndroidUtil.dip2px(this, 6));

            payButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            reuturnOrder.setVisibility(View.GONE);

            binding.tvOrderDetailDeleteButton.setVisibility(View.VISIBLE);

        } else if (status.equals("TRADE_CLOSED")) {
            binding.tvActivityTitle.setText(R.string.order_close);
            binding.tvTitle.setVisibility(View.VISIBLE);
            // The close reason text comes from OrderConstant using the order's close type.
            String closeReason = OrderConstant.getRturnReason(orderInfo.getCloseType(), 0);
            binding.tvTitle.setText(getString(R.string.order_close_reason, closeReason));
            payButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            reuturnOrder.setVisibility(View.GONE);

            binding.tvOrderDetailDeleteButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 联系客服
     */
    private void skipQY() {
        // Gives the Unicorn SDK the current user's id and profile data before the online service
        // screen is opened.
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = UserCenter.getUserId();
        userInfo.data = AndroidUtil.userInfoData(UserCenter.getUserInfo()).toString();
        Unicorn.setUserInfo(userInfo);
        AndroidUtil.consultService(this, getString(R.string.web_banggo), getString(R.string.kf_online), null);
    }

    /**
     * 跳转到物流详情
     */
    private void skipShipDetail() {
        // Passes orderSn and isHistory, while the logistics buttons pass only the response tid.
        Intent intent = new Intent(this, LogisticsActivity.class);
        intent.putExtra("orderSn", orderSn);
        intent.putExtra("isHistory", isHistory);
        startActivity(intent);
    }

    /**
     * 商品点击，进入商品详情
     */
    private class MyOnItemClickListenter implements AdapterView.OnItemClickListener {

        private List<OrderInfoItemsBean> orderGoodsInfos;

        public MyOnItemClickListenter(List<OrderInfoItemsBean> orderGoodsInfos) {
            this.orderGoodsInfos = orderGoodsInfos;
        }

        /**
         * Opens the product page for the tapped row, using the item id as productSysCode and the
         * shop id as storeId.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(OrderDetailActivity.this, GoodsDetailsActivity.class);
            intent.putExtra("productSysCode", orderGoodsInfos.get(position).getItemId());
            intent.putExtra("storeId", orderGoodsInfos.get(position).getShopId());
            intent.putExtra("from", 0);
            intent.putExtra("isIndex", true);
            startActivity(intent);
        }
    }

    /**
     * 查看物流详情
     */
    private class LogistOnClickListener implements View.OnClickListener {

        private OrderShipNew orderShip;

        public LogistOnClickListener() {
        }

        @Override
        public void onClick(View v) {
            // Guarded by isClick, so a double tap opens one logistics screen. The flag is set back
            // in onResume.
            if (isClick) {
                isClick = false;
                Intent intent = new Intent(OrderDetailActivity.this, LogisticsActivity.class);
                intent.putExtra("orderSn", orderInfo.getTid());
                startActivity(intent);
            }
        }
    }

    /**
     * 申请售后
     */
    private class ServiceOnClickListener implements View.OnClickListener {

        /**
         * Call sites use 1 for a refund before shipment and 2 for after-sales. The value is
         * forwarded as the "type" extra.
         */
        private int type = 1;

        public ServiceOnClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            if (isClick) {
                isClick = false;
                Intent intent = new Intent(OrderDetailActivity.this, OrderServiceActivity.class);
                // returnGoodsList is declared as an ArrayList, so the cast holds. The list is read
                // at click time, so it reflects the latest fill.
                intent.putParcelableArrayListExtra("parcelable", (ArrayList<? extends Parcelable>) returnGoodsList);
                intent.putExtra("type", type);
                intent.putExtra("orderSn", orderSn);
                startActivity(intent);
            }
        }
    }

    private class tipOrderClick implements View.OnClickListener {

        TextView textView;

        /**
         * Kept per listener instance. Each refresh builds a new listener and resets the label, so
         * the reminder can be sent once per load.
         */
        boolean isTip = false;

        public tipOrderClick(TextView textView) {
            this.textView = textView;
        }

        @Override
        public void onClick(View v) {
            if (isTip) {
                // 已经提醒过
                return;
            }
            isTip = true;
            // Only shows a toast and greys the label. No request is sent here.
            ToastUtil.show(getString(R.string.order_tip_send_success));
            textView.setText(R.string.order_tip_send_over);
            textView.setTextColor(getResources().getColor(R.color.cccccc));
        }
    }

    private View.OnClickListener commentOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isClick) {
                isClick = false;
                // Request code 8 is matched in onActivityResult. When orderInfo is null, nothing
                // starts and isClick stays false until the next resume or loading end.
                Intent intent = new Intent(OrderDetailActivity.this, CommentActivity.class);
                if (orderInfo != null) {
                    intent.putParcelableArrayListExtra("parcelable", (ArrayList<? extends Parcelable>) commentList);
                    intent.putExtra("orderSn", orderInfo.getTid());
                    startActivityForResult(intent, 8);
                }
            }
        }
    };

    /**
     * 确认收货
     */
    private View.OnClickListener confirmReceiptOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The result arrives in confirmOrder, which reloads the order on success.
            orderService.confirmOrder(orderSn, 0);
        }
    };

    /**
     * One-shot guard shared by the pay, logistics, after-sales and comment buttons. A quick double
     * tap cannot start two screens or two payment requests. It is set back to true in onResume,
     * and when a request ends, so a pay request that fails without leaving the screen can be
     * tried again.
     */
    private boolean isClick = true;

    @Override
    public void hideLoading() {
        super.hideLoading();
        isClick = true;
    }

    /***
     * 支付订单
     */
    private View.OnClickListener payOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isClick) {
                isClick = false;
                String promotionType = orderInfo.getPromotionType();
                // The payment endpoint is picked by promotion type: "seckill" and "helpCut" each
                // have their own call, and any other or empty type uses the normal order payment.
                // All three send the order tid.
                if (!StringUtils.isEmpty(promotionType) && StringUtils.equals(promotionType, "seckill")) { //秒杀
                    presenter.paySpikeOrder(orderInfo.getTid());
                } else if (!StringUtils.isEmpty(promotionType) && StringUtils.equals(promotionType, "helpCut")) { //砍价
                    presenter.payBargainOrder(orderInfo.getTid());
                } else { //普通订单
                    presenter.payOrder(orderInfo.getTid());
                }
            }
        }
    };

    /**
     * 取消订单
     */
    private View.OnClickListener cancelOrder = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Cancelling only happens after the dialog is confirmed. The result arrives in
            // cancelOrder, which shows a toast and reloads the order.
            new ReturnCommonDialog(OrderDetailActivity.this, new ReturnCommonDialog.OnConfirmClick() {
                @Override
                public void confirm() {
                    orderService.cancleOrder(orderSn);
                }
            }, getString(R.string.order_tip_cancle_confirm), getString(R.string.order_tip_cancle_kf)).show();

        }
    };

    @Override
    public void getOrderDetail(BaseModel<OrderInfoDetailResult> response) {
        // Only a successful response with a non-null result replaces the stored state. A
        // successful empty result shows the no-data view only when it has a message, and otherwise
        // leaves the screen unchanged.
        if (response.isOk()) {
            OrderInfoDetailResult orderInfoDetialResponse = response.getResult();
            if (null != orderInfoDetialResponse) {
                binding.llNodata.setVisibility(View.GONE);
                orderGoodsInfoList = orderInfoDetialResponse.getItems();
                orderInfo = orderInfoDetialResponse;
                deliveryInfos = orderInfoDetialResponse.getDeliveryInfos();
                // Package filling runs first because it fills returnGoodsList, which
                // fillOrderInfo's button setup reads.
                fillOrderPackageInfo();
                // 填充数据
                fillOrderInfo();
            } else if (StringUtils.isNotBlank(response.getMessage())) {
                showToast(response.getMessage());
                binding.llNodata.setVisibility(View.VISIBLE);
            }
        } else {
            // Any failure shows the no-data view with the server message, or a default error text
            // if there is none.
            binding.llNodata.setVisibility(View.VISIBLE);
            if (response != null && StringUtils.isNotBlank(response.getMessage())) {
                showToast(response.getMessage());
            } else {
                showToast(getString(R.string.order_tip_deail_error));
            }
        }
    }

    @Override
    public void confirmOrder(BaseModel response) {
        // After a successful confirmation the order is reloaded, so the status moves on and the
        // buttons change.
        if (response.isOk()) {
            showToast(getString(R.string.order_tip_receive_success));
            orderService.getOrderDetail(orderSn, isHistory);
        } else if (StringUtils.isNotBlank(response.getMessage())) {
            showToast(response.getMessage());
        }
    }

    @Override
    public void onErrorCode(BaseModel response) {
        // Error codes and error views both reveal the no-data layout, whose reload button calls
        // getData.
        binding.llNodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorView() {
        binding.llNodata.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_detail_delete_button:
                // Deletion needs confirmation in the dialog. Success closes the screen in
                // deleteOrder.
                new ReturnCommonDialog(this, new ReturnCommonDialog.OnConfirmClick() {
                    @Override
                    public void confirm() {
                        orderService.deleteOrder(orderSn);
                    }
                }, getString(R.string.order_tip_delete_confirm), getString(R.string.order_tip_delete_kf)).show();
                break;
            case R.id.tv_copy:
                //复制
                String code = orderInfo.getTid();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setText(code);
                showToast(getString(R.string.order_tip_cut_sn));
                break;
            case R.id.img_arrow:
                this.onBackPressed();
                break;
            case R.id.btn_pay:
                showToast(getString(R.string.go_pay));
                break;
        }
    }

    @Override
    public void deleteOrder(BaseModel response) {
        // A deleted order has nothing left to show, so the screen simply finishes.
        if (response.isOk()) {
            finish();
        } else if (StringUtils.isNotBlank(response.getMessage())) {
            showToast(response.getMessage());
        }
    }

    @Override
    public void cancelOrder(BaseModel response) {
        // A successful cancel reloads the order so the closed state and its delete button appear.
        if (response.isOk()) {
            showToast(getString(R.string.order_tip_cancle_success));
            orderService.getOrderDetail(orderSn, isHistory);
        } else if (StringUtils.isNotBlank(response.getMessage())) {
            showToast(response.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Only the comment screen, request code 8, reporting commit=true shows the thank-you
            // toast. The reload itself happens in onResume.
            if (requestCode == 8 && data.getBooleanExtra("commit", false)) { // 评论返回
                showToast(getResources().getString(R.string.order_commit_tip));
            }
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    /**
     * Bigdecimal 解决double 运算出现精度问题， 两个对象相减
     */
    public static Double sub(Double b1, Double b2) {
        // Building the BigDecimals from Double.toString keeps the decimal text exactly. Example:
        // 0.3 minus 0.1 as doubles gives 0.19999999999999998, while this method returns 0.2. A
        // null argument throws on toString.
        BigDecimal bb1 = new BigDecimal(b1.toString());
        BigDecimal bb2 = new BigDecimal(b2.toString());
        return bb1.subtract(bb2).doubleValue();
    }

}
