/*
 * Lets the user pick order lines for a refund or for a return of goods, depending on the "type"
 * intent extra. initData binds the layout and shows the lines passed in the intent. It then asks
 * the presenter for the reason list and the latest order detail, and the presenter answers through
 * the OrderServiceView callbacks below. getOrderDetail stores the detail and calls
 * fillOrderPackageInfo, which rebuilds the shown list. Tapping a line either submits a refund
 * through the reason dialog or starts ApplyReturnActivity. On success, both paths end in
 * updateStatus.
 */
package com.talnetra.fx.ui.order;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.databinding.ActivityOrderServiceBinding;
import com.talnetra.fx.ui.order.adapter.OrderServiceGoodsAdapter;
import com.talnetra.fx.ui.order.dialog.CommonTipDialog;
import com.talnetra.fx.ui.order.dialog.ReturnReasonDialog;
import com.talnetra.fx.ui.order.enty.OrderInfoDetailResult;
import com.talnetra.fx.ui.order.enty.OrderInfoItemsBean;
import com.talnetra.fx.ui.order.enty.ReturnGoodsReason;
import com.talnetra.fx.ui.order.presenter.OrderServicePresenter;
import com.talnetra.fx.ui.order.view.OrderServiceView;
import com.talnetra.fx.utils.SharedPreferencesHelper;
import com.talnetra.fx.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderServiceActivity extends BaseActivity<OrderServicePresenter> implements View.OnClickListener, OrderServiceView {
    /**
     * Every refund-versus-return branch in this screen tests this field: REFUND_MONEY selects
     * refunds and any other value selects returns.
     */
    private int type = REFUND_MONEY;//默认值为退款
    private final static int REFUND_MONEY = 1;//退款
    private List<OrderInfoItemsBean> goodsInfoBeans;
    private OrderServiceGoodsAdapter orderServiceGoodsAdapter;
    private ActivityOrderServiceBinding binding;
    LinearLayoutManager linearLayoutManager;
    ReturnReasonDialog returnReasonDialog;
    private String orderSn = "";
    /**
     * The line last tapped in the list. selectReturnReason and updateStatus read it, so a tap must
     * set it before either runs.
     */
    private OrderInfoItemsBean currentOrderGoods;
    private OrderInfoDetailResult orderInfo;
    private List<OrderInfoItemsBean> orderGoodsInfoList;
    private List<OrderInfoDetailResult.DeliveryInfosBean> deliveryInfos;
    /**
     * Filled by getReturnReasonInfo and handed to the reason dialog, which is built with this same
     * list instance.
     */
    private List<ReturnGoodsReason> returnGoodsReasons = new ArrayList<>();
    private List<OrderInfoItemsBean> returnGoodsList = new ArrayList<>();

    @Override
    protected OrderServicePresenter createPresenter() {
        return new OrderServicePresenter(this);
    }

    @Override
    protected void initData() {
        // The binding must exist before updateType, which writes the label and title views through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_service);
        binding.setListener(this);
        binding.lyTitle.setOnClickListener(this);
        // Until the order detail arrives, the list shows the lines sent under the key parcelable;
        // fillOrderPackageInfo later replaces them.
        goodsInfoBeans = getIntent().getParcelableArrayListExtra("parcelable");
        type = getIntent().getIntExtra("type", REFUND_MONEY);
        orderSn = getIntent().getStringExtra("orderSn");
        updateType();
        linearLayoutManager = new LinearLayoutManager(this);
        binding.goodsList.setLayoutManager(linearLayoutManager);
        // The adapter is created before the presenter calls because the getOrderDetail callback
        // runs fillOrderPackageInfo, which calls updateList on it.
        orderServiceGoodsAdapter = new OrderServiceGoodsAdapter(this, goodsInfoBeans, onItemGoodsClick, type);
        binding.goodsList.setAdapter(orderServiceGoodsAdapter);
        mPresenter.getReturnReasonInfo(getReturnType());//获取退款或退货的原因
        mPresenter.getOrderDetail(orderSn, 0);//最新的订单详情
    }

    private void updateType() {
        if(type == REFUND_MONEY){
            binding.logistName.setText(R.string.can_return_money);
            setTitle(getString(R.string.order_detail_drawback));
        }else{
            binding.logistName.setText(R.string.can_return_goods);
            setTitle(getString(R.string.order_apply_drawback));
        }
    }

    /**
     * Maps the mode to the value passed to the presenter's reason lookup: REFUND_MONEY gives 2,
     * and any other type gives 1.
     */
    private int getReturnType(){
        if(type == REFUND_MONEY){
            return 2;
        }
        return 1;
    }

    /**
     * In return mode, starts ApplyReturnActivity with request code 11; onActivityResult matches
     * that code.
     */
    private OrderServiceGoodsAdapter.onItemGoodsClick onItemGoodsClick = new OrderServiceGoodsAdapter.onItemGoodsClick() {
        @Override
        public void onClick(OrderInfoItemsBean orderInfoItemsBean) {
            currentOrderGoods = orderInfoItemsBean;
            if(type == REFUND_MONEY){
                showTip();
            }else{
                Intent intent = new Intent(OrderServiceActivity.this, ApplyReturnActivity.class);
                intent.putExtra("data", orderInfoItemsBean);
                intent.putExtra("orderSn", orderSn);
                startActivityForResult(intent, 11);
            }
        }
    };

    /**
     * The parameter is a String, so calls passing a String resolve to this overload rather than
     * Activity.setTitle(CharSequence). The text goes into the custom title bar's TextView, not the
     * window title.
     */
    private void setTitle(String title) {
        TextView tvTitle = (TextView) binding.lyTitle.findViewById(R.id.tv_activity_title);
        tvTitle.setText(title);
    }

    @Override
    public void onClick(View v) {
        // img_tip shows a tip dialog whose title and text follow the mode; ly_title acts as back.
        switch (v.getId()){
            case R.id.img_tip:
                String title = getString(R.string.return_goods_tip_title);
                String desc = getString(R.string.return_goods_tip_desc);
                if(type == REFUND_MONEY){
                    title = getString(R.string.return_money_tip_title);
                    desc = getString(R.string.return_money_tip_desc);
                }
                new CommonTipDialog(mContext, title, desc, "").show();
                break;
            case R.id.ly_title:
                onBackPressed();
                break;
        }
    }

    private void showTip() {
        if (null == returnReasonDialog) {
            returnReasonDialog = new ReturnReasonDialog(this, getString(R.string.choose_return_money_reason), returnGoodsReasons, selectReturnReason, 0);
        }
        returnReasonDialog.show();
    }

    private ReturnReasonDialog.SelectReturnReason selectReturnReason = new ReturnReasonDialog.SelectReturnReason() {
        @Override
        public void select(ReturnGoodsReason returnGoodsReason, int p) {
            showToast(getString(R.string.apply_return));
            HashMap<String, String> params = new HashMap<>();
            params.put("orderSn", orderSn);
            params.put("oid", currentOrderGoods.getOid());
            params.put("planQty", String.valueOf(currentOrderGoods.getNum()));
            params.put("reason", returnGoodsReason.getReasonNumber());
            mPresenter.returnMoney(params);
        }
    };

    /**
     * 整理订单包裹信息
     */
    private void fillOrderPackageInfo() {
        // Clearing first stops repeated detail responses from piling up lines. The order status
        // decides the source: under WAIT_SELLER_SEND_GOODS only the order's own items can be
        // added, otherwise only items inside delivery packages.
        returnGoodsList.clear();
        //根据子订单计算
        if (null != orderGoodsInfoList && orderGoodsInfoList.size() > 0) {
            for(int i = 0; i < orderGoodsInfoList.size(); i++){
                OrderInfoItemsBean orderInfoItemsBean = orderGoodsInfoList.get(i);
                if(orderInfoItemsBean == null){
                    continue;
                }
                if(orderInfo.getLogicStatus().equals("WAIT_SELLER_SEND_GOODS") && canReturn(orderInfoItemsBean)){
                    returnGoodsList.add(orderInfoItemsBean);
                }
                // Removing at i shifts the next item into slot i, so i-- makes the loop check it.
                // Example: [A, B, C] with B refunded: at i=1 B is removed, i drops to 0, and the
                // next pass reads C at index 1.
                if(!orderInfoItemsBean.getRefundStatus().equals("NO_REFUND")){//将已经退款的商品去掉
                    orderGoodsInfoList.remove(i);
                    i--;
                }
            }

        }

        //取包裹的情况
        if (null != deliveryInfos && deliveryInfos.size() > 0) {
            for (int i = 0; i < deliveryInfos.size(); i++) {
                List<OrderInfoDetailResult.DeliveryInfosBean.DetailsBeanNew> details = deliveryInfos.get(i).getNewDetails();
                List<OrderInfoItemsBean> orderInfoItemsBeans = new ArrayList<>();
                for (int j = 0; j < details.size(); j++) {
                    OrderInfoDetailResult.DeliveryInfosBean.DetailsBeanNew detailsBeanNew = details.get(j);
                    OrderInfoItemsBean detailSeabean = detailsBeanNew.getOrderInfo();
                    orderInfoItemsBeans.add(detailSeabean);
                    if (!orderInfo.getLogicStatus().equals("WAIT_SELLER_SEND_GOODS")) {
                        if(canReturn(detailSeabean)){
                            returnGoodsList.add(detailSeabean);
                        }
                    }
                }
            }
        }
        
        // goodsInfoBeans is refilled with the same lines the adapter gets, so updateStatus later
        // searches what is on screen.
        if(null == goodsInfoBeans){
            goodsInfoBeans = new ArrayList<>();
        }
        goodsInfoBeans.clear();
        if(returnGoodsList.size() > 0) {
            goodsInfoBeans.addAll(returnGoodsList);
        }
        orderServiceGoodsAdapter.updateList(returnGoodsList);
    }

    /**
     * Two cases allow a line. The first is status WAIT_SELLER_SEND_GOODS with refund status
     * NO_REFUND. The second is any other status with NO_REFUND and isRefund equal to 1. Example: a
     * line in another status with NO_REFUND but isRefund 0 gives false.
     */
    private boolean canReturn(OrderInfoItemsBean detailSeabean){
        //待发货可退款
        if(orderInfo.getLogicStatus().equals("WAIT_SELLER_SEND_GOODS") && detailSeabean.getRefundStatus().equals("NO_REFUND")){
            return true;
        }
        //非待发货且商品允许退款时可退货
        if(!orderInfo.getLogicStatus().equals("WAIT_SELLER_SEND_GOODS") && detailSeabean.getRefundStatus().equals("NO_REFUND") && detailSeabean.getIsRefund() == 1){
            return true;
        }
        return false;
    }

    @Override
    public void getReturnReasonInfo(BaseModel<List<ReturnGoodsReason>> info) {
        if (info.isOk()) {
            List<ReturnGoodsReason> returnGoodsReasonList = info.getResult();
            if (null != returnGoodsReasonList && returnGoodsReasonList.size() > 0) {
                returnGoodsReasons.addAll(returnGoodsReasonList);
                if(type == REFUND_MONEY) {
                    SharedPreferencesHelper.cacheList(this, "returnmoneyreason", returnGoodsReasons);
                }else{
                    SharedPreferencesHelper.cacheList(this, "returngoodsreason", returnGoodsReasons);
                }
            }
        }
    }

    @Override
    public void returnMoney(BaseModel baseModel) {
        if(baseModel.isOk()){
            showLongToast(getString(R.string.return_money_success));
            updateStatus();
        }else if (StringUtils.isNotBlank(baseModel.getMessage())){
            showLongToast(baseModel.getMessage());
        }

    }

    @Override
    public void getOrderDetail(BaseModel<OrderInfoDetailResult> orderInfoDetailResult) {
        if (orderInfoDetailResult.isOk()) {
            OrderInfoDetailResult orderDetail = orderInfoDetailResult.getResult();
            if (null != orderDetail) {
                orderGoodsInfoList = orderDetail.getItems();
                orderInfo = orderDetail;
                //物流信息
                deliveryInfos = orderDetail.getDeliveryInfos();
                binding.tvOrderDetailOrdersn.setText(getString(R.string.order_sn, orderInfo.getTid()));
                binding.tvOrderDetailOrdertime.setText(getString(R.string.order_detail_time, orderInfo.getCreated()));
                fillOrderPackageInfo();//根据包裹的情况，整理商品列表信息
            }
        } else {
            if (null != orderInfoDetailResult && StringUtils.isNotBlank(orderInfoDetailResult.getMessage())) {
                showToast(orderInfoDetailResult.getMessage());
            } else {
                showToast(getString(R.string.order_tip_deail_error));
            }

        }
    }

    /**
     * Marks the tapped line WAIT_SELLER_AGREE and copies that status onto every shown entry with
     * the same oid. Matching is by oid, not object identity. Then redraws the list.
     */
    private void updateStatus() {
        currentOrderGoods.setRefundStatus("WAIT_SELLER_AGREE");
        for(OrderInfoItemsBean orderInfoItemsBean : goodsInfoBeans){
            if(orderInfoItemsBean.getOid().equals(currentOrderGoods.getOid())){
                orderInfoItemsBean.setRefundStatus(currentOrderGoods.getRefundStatus());
            }
        }
        orderServiceGoodsAdapter.updateList(goodsInfoBeans);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the ApplyReturnActivity request is handled. The line changes only when the result
        // carries return set to true.
        if(requestCode == 11){
            if(data != null && data.getBooleanExtra("return", false)){
                updateStatus();
            }
        }
    }
}
