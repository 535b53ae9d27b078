/*
 * Lets the user enter return shipping for a return request: an express company picked from a wheel
 * and a tracking number that is typed or scanned from a code. On create it reads the goods item
 * and returnSn from the intent, asks the presenter for the return detail and draws the goods row.
 * The detail reply fills returnShips, which supplies the choices for the company wheel. Clicks go
 * through onClick. The scan button starts CaptureActivity, and onActivityResult copies the scanned
 * text into the number field. Confirm checks both fields and sends returnSn, the company code and
 * the number to the presenter, whose reply in saveOrderReturnShip reveals the success panel.
 */
package com.talnetra.fx.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.listener.OnSizeChangeListener;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.base.AbBaseFragmentActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.databinding.ActivityOrderReturnAddExpressBinding;
import com.talnetra.fx.ui.order.enty.ExchangeGoodsReturnShip;
import com.talnetra.fx.ui.order.enty.OrderReturnItemsBean;
import com.talnetra.fx.ui.order.enty.ReturnGoodsDetailResponse;
import com.talnetra.fx.ui.order.presenter.OrderReturnExpressPresenter;
import com.talnetra.fx.ui.order.view.OrderReturnExpresslView;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;
import com.talnetra.fx.view.wheelview.ReturnSizeWheelView;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 快递物流
 */

public class OrderReturnAddExpressActivity extends AbBaseFragmentActivity<OrderReturnExpressPresenter> implements OrderReturnExpresslView, View.OnClickListener {

    private ActivityOrderReturnAddExpressBinding binding;
    private OrderReturnItemsBean orderGoodsInfo;
    private String returnSn = "";
    private int applyForReturnType = 1;
    /**
     * Company code from the last wheel choice; this code, not the shown name, is sent as
     * expressCompany.
     */
    private String returnExpress = "";
    /**
     * Starts empty and is replaced only by a non-null ship list from queryReturnDetail, so the
     * wheel offers no choices until that reply arrives.
     */
    private List<ExchangeGoodsReturnShip> returnShips = new ArrayList<>();
    private String orderSn = "";
    private int isHistory;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void registerBroadcast() {

    }

    @Override
    protected void unregisterBroadcast() {

    }

    @Override
    protected void onAbCreate(Bundle savedInstanceState) {
        // Sets the content view through data binding and passes this activity to the layout as its
        // click listener.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_return_add_express);
        binding.setListener(this);
        // The scanner library is set up here, before any scan can be started.
        ZXingLibrary.initDisplayOpinion(this);
        orderGoodsInfo = getIntent().getParcelableExtra("data");
        returnSn = getIntent().getStringExtra("returnSn");
        // isHistory is sent in its string form; the reply arrives in queryReturnDetail.
        mPresenter.queryReturnDetail(isHistory + "", returnSn);
        // Draws the row from the item passed in the intent; this runs before the detail reply
        // arrives.
        initGoods();
        ((TextView) binding.lyTitle.findViewById(R.id.tv_activity_title)).setText("填写退货物流");
        AndroidUtil.verifyRequestCameraPermissions(this);
    }

    @Override
    protected OrderReturnExpressPresenter createPresenter() {
        return new OrderReturnExpressPresenter(this);
    }

    /**
     * Fills the goods row inside lvGroup; with no item, the row is left as laid out.
     */
    private void initGoods() {
        if (orderGoodsInfo != null) {
            String mImagePath = orderGoodsInfo.getPicPath();
            // The icon is a square a quarter of the screen width, for example 270 px on a 1080 px
            // wide screen; the image URL asks for the adjusted widthAfter size.
            int imageSize = AndroidUtil.getScreenWidth(mContext) / 4;
            int widthAfter = AndroidUtil.getSmallGoodsPicWidthFix(imageSize);
            RoundedImageView ivIcon = binding.lvGroup.findViewById(R.id.iv_goods_icon);
            TextView tv_price = binding.lvGroup.findViewById(R.id.tv_order_item_good_price);
            TextView tv_name = binding.lvGroup.findViewById(R.id.tv_order_item_good_name);
            TextView tv_pieces = binding.lvGroup.findViewById(R.id.tv_order_item_total_number);
            ImageView img_present = binding.lvGroup.findViewById(R.id.img_present);
            TextView tv_desc = binding.lvGroup.findViewById(R.id.tv_desc);
            ivIcon.getLayoutParams().width = imageSize;
            ivIcon.getLayoutParams().height = imageSize;
            // A blank path shows the default picture instead of loading a URL.
            if (StringUtils.isNotBlank(mImagePath)) {
                String imageUrl = ImageUrlUtil.getImgUrl(mImagePath, widthAfter + "", widthAfter + "", mContext);
                // Uses the raw path when no sized URL is produced.
                imageUrl = imageUrl != null ? ImageUrlUtil.getImgUrl(mImagePath, widthAfter + "", widthAfter + "", mContext) : mImagePath;
                GlideUtils.loadImage(Glide.with(mContext), imageUrl, ivIcon, R.mipmap.default_image_square);
            } else {
                Glide.with(mContext).load(R.mipmap.default_image).into(ivIcon);
            }
            tv_price.setText("¥ " + AndroidUtil.numberFormat(orderGoodsInfo.getPrice()));
            tv_name.setVisibility(View.VISIBLE);
            tv_name.setText(AndroidUtil.concatGoodsName(orderGoodsInfo.getBusinessName(), orderGoodsInfo.getTitle()));
            tv_desc.setText(orderGoodsInfo.getSkuPropertiesName());
            tv_price.setVisibility(View.VISIBLE);
            tv_pieces.setText("x" + orderGoodsInfo.getNum());
            // img_present is shown only for a positive isPresent value.
            if (orderGoodsInfo.getIsPresent() > 0) {
                img_present.setVisibility(View.VISIBLE);
            } else {
                img_present.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void queryReturnDetail(BaseModel<ReturnGoodsDetailResponse> baseModel) {
        if (baseModel.isOk()) {
            ReturnGoodsDetailResponse result = baseModel.getResult();
            // A successful reply without a result is handled like a failure and shows the server
            // message if there is one.
            if (result != null) {
                if (result.getShipList() != null) {
                    returnShips = result.getShipList();
                }
                // Replaces the item that came with the intent with the one from the detail reply.
                orderGoodsInfo = result.getInfo().getOrderInfo();
            } else {
                if (StringUtils.isNotBlank(baseModel.getMessage())) {
                    showError(baseModel.getMessage());
                }
            }
        } else {
            if (StringUtils.isNotBlank(baseModel.getMessage())) {
                showError(baseModel.getMessage());
            }
        }
    }

    @Override
    public void saveOrderReturnShip(BaseModel baseModel) {
        if (baseModel.isOk()) {
            // On success a confirmation is shown and the success panel becomes visible; its
            // confirm button leaves the screen.
            showError("提交成功");
            binding.clSuccess.setVisibility(View.VISIBLE);
        } else {
            if (StringUtils.isNotBlank(baseModel.getMessage())) {
                showError(baseModel.getMessage());
            }
        }
    }

    @Override
    protected void networkConnectted() {

    }

    @Override
    protected View getLayoutView() {
        return null;
    }

    @Override
    protected void networkDisconnectted() {

    }

    @Override
    protected String getMobclickAgentPagerTag() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner may return no intent when it is closed without a result
        Bundle bundle = data != null ? data.getExtras() : null;
        // Any returned result with extras is treated as a scan, whatever the request code; the
        // result_string text goes into the number field and is also shown as a message.
        if (bundle != null) {
            String result = bundle.getString("result_string");
            binding.editExpressNo.setText(result);
            showError(result);
        } else {
            LogUtils.e("解析二维码失败");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_scan:

                Intent intent = new Intent(OrderReturnAddExpressActivity.this, CaptureActivity.class);
                // Uses request code 0; the scanned text comes back in onActivityResult.
                startActivityForResult(intent, 0);

                break;
            case R.id.tv_confirm:
                // The number is checked before the company; each failure shows a message and sends
                // nothing.
                if (TextUtils.isEmpty(binding.editExpressNo.getText())) {
                    showError("请填写物流单号");
                    return;
                }
                // The check uses the shown company name, which the wheel callback sets together
                // with returnExpress.
                if (TextUtils.isEmpty(binding.tvExpressCompanyChoose.getText())) {
                    showError("请选择物流公司");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("returnSn", returnSn);
                map.put("expressCompany", returnExpress);
                map.put("returnInvoiceNo", binding.editExpressNo.getText().toString());
                mPresenter.saveOrderReturnShip(map);
                break;
            case R.id.tv_express_company:
                ReturnSizeWheelView wheelView = new ReturnSizeWheelView(this);
                // The wheel gets an empty height list and whatever return ships have been loaded
                // so far.
                wheelView.setHeightData(new ArrayList<>());
                wheelView.setReturnData(returnShips);
                wheelView.setOnTestChangeListener(new OnSizeChangeListener() {
                    @Override
                    public void onSizeChange(String company, String returnCompanyCode) {
                        binding.tvExpressCompanyChoose.setText(company);
                        returnExpress = returnCompanyCode;
                    }
                });
                wheelView.show(v);
                break;
            case R.id.tv_success_confirm:
                // Leaves the screen after the user confirms the success panel.
                onBackPressed();
                break;
        }
    }

}
