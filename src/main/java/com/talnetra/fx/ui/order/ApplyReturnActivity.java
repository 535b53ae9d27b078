/*
 * Lets the user ask to return one ordered item: it shows the item, loads the return reasons,
 * collects a required reason, an optional note and up to MAX photos or videos, and then submits
 * the request through the presenter. Picked media goes up first, on a background thread, and each
 * per-file result is sent back to the main-looper handler. The request is sent only once every
 * selected path has uploaded, and it uses the URLs built by getUploadPackets. After a successful
 * submission, isComplete changes what back navigation returns to the caller.
 */
package com.talnetra.fx.ui.order;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.utils.MediaFileUtil;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.BaseContent;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.databinding.ActivityOrderApplyReturnBinding;
import com.talnetra.fx.ui.order.adapter.ReturnGoodsSelectAdapter;
import com.talnetra.fx.ui.order.dialog.CommonTipDialog;
import com.talnetra.fx.ui.order.dialog.ReturnReasonDialog;
import com.talnetra.fx.ui.order.enty.OrderInfoItemsBean;
import com.talnetra.fx.ui.order.enty.ReturnGoodsReason;
import com.talnetra.fx.ui.order.presenter.OrderApplyReturnPresenter;
import com.talnetra.fx.ui.order.view.OrderApplyReturnView;
import com.talnetra.fx.ui.publish.GlideLoader;
import com.talnetra.fx.ui.publish.bean.SelectBean;
import com.talnetra.fx.ui.publish.bean.SourceUrl;
import com.talnetra.fx.ui.publish.bean.TagBean;
import com.talnetra.fx.upload.UploadAliyun;
import com.talnetra.fx.upload.UploadPacket;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApplyReturnActivity extends BaseActivity<OrderApplyReturnPresenter> implements View.OnClickListener, OrderApplyReturnView, ReturnGoodsSelectAdapter.SelectCallback, UploadAliyun.UploadCallback {

    private final static int SPAN_COUNT = 4;
    private final static int REQUEST_CODE = 17;
    public final static int MAX = 3;
    private ActivityOrderApplyReturnBinding binding;

    OrderInfoItemsBean orderGoods;
    ReturnReasonDialog returnReasonDialog;
    /**
     * 退货理由集合
     */
    private List<ReturnGoodsReason> returnGoodsReasons = new ArrayList<>();
    /**
     * 选择退货的理由
     */
    private ReturnGoodsReason returnReason = null;
    /**
     * 退货的订单号
     */
    private String orderSn = "";
    /**
     * 是否选择了图片
     */
    private boolean isSelected = false;
    /**
     * 用于展示的选择的图片集合
     */
    private ReturnGoodsSelectAdapter selectAdapter;
    private int sourceContentType = 2;//上传的视频或图片，视频是3，图片是2
    private List<String> sourceUrlList;
    /**
     * 已选择的图片或视频地址集合
     */
    private List<String> paths;

    /**
     * 订单提交成功
     */
    private boolean isComplete = false;
    /**
     * Runs on the main looper, so the paths update and the loading and toast calls stay on the
     * main thread even though onFinish is fired by the uploader. Each success removes its local
     * path, and the request is sent when none remain. A failure hides loading and keeps the
     * remaining paths, so tapping confirm again restarts the upload from the adapter's paths.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            TagBean obj = (TagBean) msg.obj;
            if (obj != null) {
                boolean checked = obj.isChecked();
                String name = obj.getName();
                if (checked) {
                    paths.remove(name);
                    if (paths.isEmpty()) {
                        requestReturnGoods();
                    }
                } else {
                    hideLoading();
                    showToast("上传图片失败!");
                }
            }
        }
    };


    @Override
    protected OrderApplyReturnPresenter createPresenter() {
        return new OrderApplyReturnPresenter(this);
    }

    @Override
    protected void initData() {
        // orderGoods and orderSn come from the "data" and "orderSn" extras. initView, and later
        // requestReturnGoods, read orderGoods.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_apply_return);
        orderGoods = getIntent().getParcelableExtra("data");
        orderSn = getIntent().getStringExtra("orderSn");
        binding.setListener(this);
        // Fetches the reasons asynchronously, and getReturnReasonInfo fills returnGoodsReasons.
        // Until that returns, the reason dialog has nothing to list.
        mPresenter.getReturnReasonInfo();
        initView();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, SPAN_COUNT);
        binding.listImage.setLayoutManager(gridLayoutManager);
        binding.listImage.addItemDecoration(new SpaceItemDecoration());


        //初始化选择器中展示的样式
        SelectBean bean = new SelectBean();
        List<SelectBean> list = new ArrayList<>();
        list.add(bean);
        selectAdapter = new ReturnGoodsSelectAdapter(this, list);
        binding.listImage.setAdapter(selectAdapter);


        TextView tvTitle = binding.lyTitle.findViewById(R.id.tv_activity_title);
        tvTitle.setText(R.string.order_detail_drawback_goods);

    }

    private void initView() {
        binding.lyTitle.setOnClickListener(this);
        if (orderGoods != null) {
            //商品展示
            String picPath = orderGoods.getPicPath();
            int imageLength = AndroidUtil.getScreenWidth(mContext) / 4;
            RoundedImageView goodsIcon = binding.lyGoods.findViewById(R.id.iv_goods_icon);
            TextView price = binding.lyGoods.findViewById(R.id.tv_order_item_good_price);
            TextView mTxtView_order_item_good_name = binding.lyGoods.findViewById(R.id.tv_order_item_good_name);
            TextView mTxtView_order_item_total_number = binding.lyGoods.findViewById(R.id.tv_order_item_total_number);
            TextView mTxtView_sku = binding.lyGoods.findViewById(R.id.tv_desc);

            goodsIcon.getLayoutParams().height = imageLength;
            goodsIcon.getLayoutParams().width = imageLength;

            int width = AndroidUtil.getSmallGoodsPicWidthFix(imageLength);
            RequestManager with = Glide.with(this);
            if (StringUtils.isNotBlank(picPath)) {
                String imgUrl = ImageUrlUtil.getImgUrl(picPath, "" + width, "" + width, mContext);
                if (imgUrl != null) {
                    picPath = imgUrl;
                }
                GlideUtils.loadImage(with, picPath, goodsIcon, R.mipmap.default_image_square);
            } else {
                with.load(R.mipmap.default_image).into(goodsIcon);
            }
            // Shows the payment divided across the quantity (AndroidUtil.div with a scale argument
            // of 3) as the per-unit price, while tvTotalMoney below shows the full payment.
            price.setText(getString(R.string.order_detail_money, AndroidUtil.numberFormat(
                    AndroidUtil.div(Double.valueOf(orderGoods.getPayment()), Double.valueOf(orderGoods.getNum()), 3))));

            mTxtView_order_item_good_name.setVisibility(View.VISIBLE);
            mTxtView_order_item_good_name.setText(AndroidUtil.concatGoodsName(orderGoods.getBrandName(), orderGoods.getTitle()));
            mTxtView_sku.setText(orderGoods.getSkuPropertiesName());
            price.setVisibility(View.VISIBLE);
            mTxtView_order_item_total_number.setText(getString(R.string.goods_count, orderGoods.getNum()));
            binding.tvTotalMoney.setText(String.valueOf(orderGoods.getPayment()));
        }


    }

    @Override
    public void onAddClick() {
        goSelect();
    }

    /**
     * 打开选择界面
     */
    private void goSelect() {
        // Single-type mode stops images and videos from being mixed, and setImagePaths reopens the
        // picker with the current selection already checked. The result comes back in
        // onActivityResult under REQUEST_CODE.
        ImagePicker.getInstance()
                .setTitle(getString(R.string.photo_or_video))//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(true)//设置是否展示视频
                .setSingleType(true)//设置图片视频不能同时选择
                .setMaxCount(MAX)//设置最大选择数量
                .setImagePaths(selectAdapter.getPaths())//保存上一次选择图片的状态，如果不需要可以忽略
                .setImageLoader(new GlideLoader())
                .start(this, REQUEST_CODE);
    }

    /**
     * The adapter reports here whether any media is picked, and applyReturnGoods uses that flag to
     * choose between uploading and submitting directly.
     */
    @Override
    public void onItemChanged(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_confirm:
                applyReturnGoods();
                break;
            case R.id.tv_drawback_reason:
                showTip();
                break;
            case R.id.ly_title:
                onBackPressed();
                break;
            case R.id.imgMoneyTip:
                CommonTipDialog commonTipDialog = new CommonTipDialog(
                        mContext,
                        getString(R.string.price_description),
                        getString(R.string.apply_return_money_tip_desc),
                        "如有疑问请联系客服咨询"
                );
                commonTipDialog.show();
                break;
            case R.id.tv_kf:
                // The customer-service user info is set before the consultation screen opens, so
                // the chat carries the current user's id and data.
                YSFUserInfo userInfo = new YSFUserInfo();
                userInfo.userId = UserCenter.getUserId();
                userInfo.data = AndroidUtil.userInfoData(UserCenter.getUserInfo()).toString();
                Unicorn.setUserInfo(userInfo);
                AndroidUtil.consultService(this, getString(R.string.web_banggo), getString(R.string.kf_online), null);
                break;
        }
    }


    /**
     * 申请售后
     * 判断是否有图片，如果有图片就先上传，没有就直接申请
     */
    private void applyReturnGoods() {
        // The reason is the only required input, and this check runs before any upload.
        // requestReturnGoods depends on it, because it reads returnReason without checking for
        // null.
        if (returnReason == null) {
            showToast("请选择退货原因");
            return;
        }
        if (isSelected) {
            upload();
        } else {
            requestReturnGoods();
        }
    }

    /**
     * 提交退货申请
     */
    private void requestReturnGoods() {
        // The reason was checked in applyReturnGoods, before any upload started.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderSn", orderSn);
        map.put("oid", orderGoods.getOid());
        map.put("planQty", orderGoods.getNum());
        map.put("goodsPrice", orderGoods.getPayment());
        // The reason is sent as its number, not as its displayed text.
        map.put("reason", returnReason.getReasonNumber());
        map.put("desc", TextUtils.isEmpty(binding.etDrawbackDescrible.getText()) ? "" : binding.etDrawbackDescrible.getText().toString());
        // When nothing was uploaded, sourceUrlList is empty or null and imageUrl is sent as "".
        map.put("imageUrl", getUrl());

        mPresenter.returnGoods(map);
    }

    /**
     * Also replaces sourceUrlList with one remote URL per path, in path order, which getUrl later
     * joins. It runs on the upload thread, inside upload.
     */
    private UploadPacket[] getUploadPackets(List<String> filePath) {
        UploadPacket[] packets = new UploadPacket[filePath.size()];
        String username = UserCenter.getUserId();
        if (TextUtils.isEmpty(username)) {
            username = "123";
        }

        sourceUrlList = new ArrayList<>();
        for (int i = 0; i < filePath.size(); i++) {
            String path = filePath.get(i);
            // The addition happens before string concatenation. If the clock reads 5000, path 0
            // ("a.jpg") becomes 5000.jpg and path 1 ("b.mp4") becomes 5001.mp4, so names within
            // one batch differ by their index.
            String fileName = System.currentTimeMillis() + i + "." + FileUtils.getFileExtension(path);
            UploadPacket packet = new UploadPacket(fileName, path, "sources/pusher/refund/" + username + File.separator);
            SourceUrl sourceUrl = new SourceUrl();
            sourceUrl.setMediaUrl(BaseContent.UploadUrl + packet.floderPath + packet.uuid);
            //将视频设置为3 图片为2
            if (MediaFileUtil.isVideoFileType(path)) {
                // sourceContentType is overwritten for every file and ends up holding the last
                // file's type. Only the URL string is kept in the list.
                sourceContentType = 3;
            } else {
                sourceContentType = 2;
            }

            sourceUrl.setMediaType(sourceContentType);
            LogUtils.d("上传图片地址:" + i, sourceUrl.getMediaUrl());
            sourceUrlList.add(sourceUrl.getMediaUrl());
            packets[i] = packet;
        }
        return packets;
    }

    /**
     * 图片和视频拼接
     *
     * @return
     */
    private String getUrl() {
        // Joins with a trailing comma: for URLs a and b the result is "a,b,". With no URLs the
        // result is "".
        if (sourceUrlList == null || sourceUrlList.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String value : sourceUrlList) {
            builder.append(value).append(",");
        }
        return builder.toString();
    }

    /**
     * 开始上传
     */
    private void upload() {
        if (selectAdapter == null) {
            return;
        }
        // Upload progress is tracked against this paths list. An empty list returns without
        // showing loading and without submitting.
        paths = selectAdapter.getPaths();
        if (paths.isEmpty()) {
            return;
        }
        // Building the packets and starting the upload both happen off the main thread. Results
        // come back through onFinish.
        new Thread(() -> {
            UploadAliyun aliyun = UploadAliyun.create();
            aliyun.setUploadListener(this);
            aliyun.upload(getUploadPackets(paths));
        }).start();
        showLoading();
    }

    @Override
    public void onFinish(boolean isComplete, String localPath) {
        // Packs the local path and the success flag into a TagBean and hands it to the main-looper
        // handler.
        Message message = new Message();
        TagBean tagBean = new TagBean();
        tagBean.setName(localPath);
        tagBean.setChecked(isComplete);
        message.obj = tagBean;
        handler.sendMessage(message);
    }

    static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

            // Every grid cell gets 15dp above it and 3dp on each side.
            outRect.top = SizeUtils.dp2px(15);
            outRect.right = outRect.left = SizeUtils.dp2px(3);
        }
    }


    /**
     * Stores the chosen reason and shows its text. This is the only place returnReason is set.
     */
    private ReturnReasonDialog.SelectReturnReason selectReturnReason = new ReturnReasonDialog.SelectReturnReason() {
        @Override
        public void select(ReturnGoodsReason reason, int position) {
            binding.tvReason.setText(reason.getReasonContent());
            returnReason = reason;
        }
    };

    /**
     * 显示退货理由
     */
    private void showTip() {
        // Built once, on the first tap, and reused after that. It is given returnGoodsReasons as
        // it stands at that moment.
        if (returnReasonDialog == null) {
            returnReasonDialog = new ReturnReasonDialog(this, "请选择退货原因(必选)", returnGoodsReasons, selectReturnReason, 0);
        }
        returnReasonDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no items, leaves the current selection
        // unchanged.
        if (data == null) {
            return;
        }

        if (requestCode == REQUEST_CODE) {
            ArrayList<String> selectItems = data.getStringArrayListExtra("selectItems");
            if (selectItems == null || selectItems.isEmpty()) {
                return;
            }
            selectAdapter.setList(selectItems);
        }
    }

    @Override
    public void getReturnReasonInfo(BaseModel<List<ReturnGoodsReason>> value) {
        // A failed response, or an empty reason list, leaves returnGoodsReasons empty.
        if (value.isOk()) {
            List<ReturnGoodsReason> result = value.getResult();
            if (result != null && result.size() > 0) {
                returnGoodsReasons.addAll(result);
            }
        }
    }

    @Override
    public void returnGoods(BaseModel<List<ReturnGoodsReason>> value) {
        if (value.isOk()) {
            // Setting this flag makes onBackPressed report the return to the caller.
            isComplete = true;
            showComplete();
        } else {
            if (StringUtils.isNotBlank(value.getMessage())) {
                showToast(value.getMessage());
            }
        }
    }

    /**
     * 展示申请成功
     */
    private void showComplete() {
        binding.clSuccess.setVisibility(View.VISIBLE);
        binding.clKf.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Only after a successful submission does the activity finish with result code 11 and
        // "return" set to true in its own intent. Otherwise back behaves normally.
        if (isComplete) {
            getIntent().putExtra("return", isComplete);
            setResult(11, getIntent());
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_apply_return;
    }
}
