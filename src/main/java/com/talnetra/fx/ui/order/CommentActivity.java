/*
 * Walks the user through reviewing each item of an order, one CommentFragment per item in a
 * ViewPager2 with a page indicator. The items come from the intent, or, if none are passed, from
 * an order-detail fetch filtered to items that have not been reviewed. A page is removed when the
 * user skips it or after a successful comment. Once the final remaining page is committed, the
 * order's coupon package is fetched and shown, and dismissing that dialog closes the activity.
 */
package com.talnetra.fx.ui.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.databinding.ActivityCommentBinding;
import com.talnetra.fx.http.HttpId;
import com.talnetra.fx.http.HttpManager;
import com.talnetra.fx.http.ResponseCallback;
import com.talnetra.fx.ui.order.dialog.CommentCompleteDialog;
import com.talnetra.fx.ui.order.enty.OrderInfoDetailResult;
import com.talnetra.fx.ui.order.enty.OrderInfoItemsBean;
import com.talnetra.fx.ui.order.fragment.CommentFragment;
import com.talnetra.fx.ui.share.adapter.FragmentViewPager2Adapter;
import com.talnetra.fx.ui.shopping.bean.CartPackageBean;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActivity implements View.OnClickListener, CommentFragment.CommentCallback, ResponseCallback.HttpCallback, DialogInterface.OnDismissListener {
    private ActivityCommentBinding binding;
    private FragmentViewPager2Adapter adapter;
    private List<OrderInfoItemsBean> itemsBeans;
    private String orderSn;
    private Fragment fragment;
    /**
     * Removes the page stored by onCommitSuccess. It is triggered from onPageSelected, so removal
     * happens after the pager has moved away, and it then re-syncs the indicator. The message's
     * what value is not read.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (fragment != null) {
                adapter.removeItem(fragment);
                binding.indicator.setLength(adapter.getItemCount());
                binding.indicator.setIndex(binding.viewPager.getCurrentItem());
                fragment = null;
            }
        }
    };

    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        binding.setListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            orderSn = intent.getStringExtra("orderSn");
            itemsBeans = intent.getParcelableArrayListExtra("parcelable");
            // When no items are passed in, the pages are built later, from the response in
            // checkData.
            if (itemsBeans == null || itemsBeans.isEmpty()) {
                showLoading();
                HttpManager.getOrderDetail(orderSn, this);
            } else {
                initViews();
            }
        }
    }

    private void initViews() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < itemsBeans.size(); i++) {
            CommentFragment commentFragment = CommentFragment.newInstance(i, itemsBeans.get(i));
            commentFragment.setOnContinueClickListener(this);
            fragments.add(commentFragment);
        }
        adapter = new FragmentViewPager2Adapter(this, fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.indicator.setIndex(position);
                // Any page change flushes a pending committed page, if there is one.
                handler.sendEmptyMessage(500);
            }
        });
        binding.indicator.setLength(adapter.getItemCount());
        binding.indicator.setIndex(0);
    }

    @Override
    public void onContinueClicked(Fragment fragment) {
        // Skipping removes the page right away. adapter is null until initViews has run.
        if (adapter != null) {
            adapter.removeItem(fragment);
            binding.indicator.setLength(adapter.getItemCount());
            binding.indicator.setIndex(binding.viewPager.getCurrentItem());
        }
    }

    @Override
    public void onCommitSuccess(Fragment fragment) {
        // With other pages left, removal is deferred until the next page change. Committing the
        // last page instead shows the back-home option and requests the coupon package.
        boolean isNext = adapter.getItemCount() > 1;
        if (isNext) {
            this.fragment = fragment;
        } else {
            if (fragment instanceof CommentFragment) {
                CommentFragment commentFragment = (CommentFragment) fragment;
                commentFragment.showBackHome();
            }
            HttpManager.getOrderCoupon(orderSn, this);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title) {
            finish();
        }

    }

    @Override
    public void onResponseReturn(int code, String body) throws Exception {
        // The GET_ORDER_COUPON_ID body is parsed as a package and shown in a dialog. Dismissing
        // that dialog finishes the activity.
        if (code == HttpId.GET_ORDER_COUPON_ID) {
            CartPackageBean packageBean = GsonUtils.fromJson(body, CartPackageBean.class);
            if (packageBean != null) {
                CommentCompleteDialog commentCompleteDialog = new CommentCompleteDialog(CommentActivity.this, packageBean);
                commentCompleteDialog.setOnDismissListener(this);
                commentCompleteDialog.show();
            }
        } else if (code == 3002) {

            OrderInfoDetailResult result = GsonUtils.fromJson(body, OrderInfoDetailResult.class);
            if (result != null) {
                checkData(result);
            }
            hideLoading();
        }
    }

    private void checkData(OrderInfoDetailResult result) {
        if (itemsBeans == null) {
            itemsBeans = new ArrayList<>();
        }
        // The list is rebuilt from scratch from this response.
        itemsBeans.clear();

        List<OrderInfoItemsBean> items = result.getItems();
        List<OrderInfoDetailResult.DeliveryInfosBean> deliveryInfos = result.getDeliveryInfos();

        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                OrderInfoItemsBean bean = items.get(i);
                // Order items count only if they are not refunded. Delivery details below are
                // added without that check, and both go through the review filter.
                if (bean.getRefundStatus().equals("NO_REFUND")) {
                    concatOrderBean(bean);
                }
            }
        }
        if (deliveryInfos != null && deliveryInfos.size() > 0) {

            for (int i = 0; i < deliveryInfos.size(); i++) {
                List<OrderInfoDetailResult.DeliveryInfosBean.DetailsBeanNew> newDetails = deliveryInfos.get(i).getNewDetails();
                for (int j = 0; j < newDetails.size(); j++) {
                    OrderInfoDetailResult.DeliveryInfosBean.DetailsBeanNew detailsBeanNew = newDetails.get(j);
                    OrderInfoItemsBean orderInfo = detailsBeanNew.getOrderInfo();
                    concatOrderBean(orderInfo);
                }
            }
        }
        // If no item qualifies, no pages are built and the screen shows no comment pages.
        if (itemsBeans.size() > 0) {
            initViews();
        }
    }

    /**
     * 拼接订单信息
     *
     * @param orderBean
     */
    private void concatOrderBean(OrderInfoItemsBean orderBean) {
        if (orderBean != null) {
            //只显示未评论的
            int enable = orderBean.getIsReview();
            // Only items whose isReview value is 0 are kept.
            if (enable == 0) {
                itemsBeans.add(orderBean);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        finish();
    }
}
