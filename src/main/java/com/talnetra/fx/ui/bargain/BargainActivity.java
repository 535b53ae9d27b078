/*
 * A bargain screen that loads several server replies, builds one list from them, and pages more
 * products on demand. onResume requests the bargain info and a horse race list. The info reply
 * then requests the in-progress bargain and the first product page. Three return flags make
 * initRecyclerView wait until all three lists are in. It then creates the adapter once, or later
 * resets or appends to it. The share button, the rule, record and bargain callbacks, and load more
 * all read the bargainInfo set by the info reply.
 */
package com.talnetra.fx.ui.bargain;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.dialog.CommonDialog;
import com.talnetra.fx.bean.HorseBean;
import com.talnetra.fx.databinding.ActivityBargainBinding;
import com.talnetra.fx.http.HttpId;
import com.talnetra.fx.http.HttpManager;
import com.talnetra.fx.http.ResponseCallback;
import com.talnetra.fx.ui.bargain.adapter.BargainAdapter;
import com.talnetra.fx.ui.bargain.bean.BargainCreateBean;
import com.talnetra.fx.ui.bargain.bean.BargainInfo;
import com.talnetra.fx.ui.bargain.bean.BargainProductBean;
import com.talnetra.fx.ui.bargain.bean.BargainResultsBean;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.utils.AndroidUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class BargainActivity extends BaseActivity implements ResponseCallback.HttpCallback, BargainAdapter.ItemClickCallback, OnLoadMoreListener, View.OnClickListener {
    private ActivityBargainBinding binding;
    /**
     * First entry of the type 0 reply, or null when that reply has no results.
     */
    private BargainResultsBean bargainingBean;
    private List<HorseBean> horseBeans;
    private BargainAdapter bargainAdapter;
    /**
     * Only the latest product page. Earlier pages are kept by the adapter through addProductBeans.
     */
    private List<BargainResultsBean> productBeans;
    private BargainInfo bargainInfo;

    /**
     * Product page index, reset to 0 on every resume and incremented by each load more.
     */
    private int pageNo = 0;
    /**
     * Total record count from the latest product reply, compared with the adapter's item count to
     * decide whether more pages exist.
     */
    private int total;
    /**
     * This flag and the next two are set when their replies arrive. initRecyclerView does nothing
     * until all three are true.
     */
    private boolean isHorseReturn;
    private boolean isProductReturn;
    private boolean isBargainingReturn;
    /**
     * True from a load-more request until its type 3 reply is handled, so that reply appends
     * instead of replacing.
     */
    private boolean isLoadMore;

    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bargain);
        binding.setListener(this);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.white));
        binding.refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        // Clearing the flags and page on each resume makes the list wait for a fresh set of
        // replies. It then resets from page 0 instead of appending.
        isHorseReturn = false;
        isProductReturn = false;
        isBargainingReturn = false;
        pageNo = 0;
        isLoadMore = false;
        // The GET_BARGAIN_INFO_ID reply triggers the two product-list requests, which answer as
        // types 0 and 3.
        HttpManager.getBargainInfos(this);
        HttpManager.getHorseRaceList(6, null, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title:
                finish();
                break;
            // bargainInfo is set only by the GET_BARGAIN_INFO_ID response, so this click and the
            // rule, record and bargain callbacks need that response to have arrived.
            case R.id.button: {
                ShareConfig shareConfig = new ShareConfig();
                shareConfig.setType(ShareConfig.TYPE_BARGAIN);
                shareConfig.setTitle(getString(R.string.bargaining_activity));
                shareConfig.setImage(bargainInfo.getShareUrl());
                shareConfig.setSharePath(AndroidUtil.getSceneByType(7, null, "bgi"));
                shareConfig.setPath("pages/entrance/index");
                shareConfig.setmScene(AndroidUtil.getScenePicByType(7, null, "bgi"));
                new SharePopup(this, shareConfig).show(v);
            }
            break;
        }
    }

    private void initRecyclerView() {
        // After the first full load the flags stay true until the next resume. So during load
        // more, the type 3 reply alone gets past this check.
        if (isBargainingReturn && isProductReturn && isHorseReturn) {
            if (bargainAdapter == null) {
                bargainAdapter = new BargainAdapter(bargainInfo.getBargainId(), bargainingBean, horseBeans, productBeans, this);
                binding.recyclerView.setAdapter(bargainAdapter);
                binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
                // Example: total 15 and 15 items mean the footer is marked as having no more data,
                // and load more stops firing.
                binding.refreshLayout.setNoMoreData(bargainAdapter.getItemCount() >= total);
            } else {
                if (isLoadMore) {
                    bargainAdapter.addProductBeans(productBeans);
                    // Example: total 45 with 40 items after appending a page means more remain, so
                    // the footer simply finishes loading.
                    if (bargainAdapter.getItemCount() >= total) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // A non-load-more pass, such as returning to the screen, replaces all three
                    // data sets instead of appending.
                    bargainAdapter.resetData(bargainingBean, horseBeans, productBeans);
                    binding.refreshLayout.setNoMoreData(bargainAdapter.getItemCount() >= total);
                }
            }
            hideLoading();
        }
    }

    @Override
    public void onRuleClicked() {
        CommonDialog.Builder.with(this)
                .setTitle(getString(R.string.activity_rule))
                .setContent(getString(R.string.bargain_content))
                .setWidthPercent(0.9)
                .setPositiveWidthPercent(0.5f)
                .setPositiveText(getString(R.string.sure))
                .setPositiveBgRes(R.drawable.bargain_product_button_shape)
                .show();
    }

    @Override
    public void onRecordClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("bargainId", bargainInfo.getBargainId());
        ActivityUtils.startActivity(bundle, BargainRecordActivity.class);
    }

    @Override
    public void onBargainingClicked(int modelId, String suid) {
        showLoading();
        HttpManager.createBargainActivity(bargainInfo.getBargainId(), suid, modelId, this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        showLoading();
        // The page is bumped before the request, so the first load more after a resume asks for
        // page 1 with 20 items.
        pageNo++;
        isLoadMore = true;
        HttpManager.getBargainProductList(bargainInfo.getBargainId(), 3, pageNo, 20, this);
    }

    @Override
    public void onResponseReturn(int type, String result) throws Exception {
        switch (type) {
            // bargain currently in progress
            case 0:
                isBargainingReturn = true;
                // Clearing first means an empty or unparsable reply removes any previously shown
                // in-progress bargain.
                bargainingBean = null;
                BargainProductBean bargainingScrollBean = GsonUtils.fromJson(result, BargainProductBean.class);
                if (bargainingScrollBean != null) {
                    List<BargainResultsBean> bargainingList = bargainingScrollBean.getResults();
                    if (!isListEmpty(bargainingList)) {
                        bargainingBean = bargainingList.get(0);
                    }
                }
                initRecyclerView();
                break;
            // product list page
            case 3:
                isProductReturn = true;
                BargainProductBean productBean = GsonUtils.fromJson(result, BargainProductBean.class);
                // If parsing yields null, total and productBeans keep their previous values while
                // the flag is still set.
                if (productBean != null) {
                    total = productBean.getTotalRecord();
                    productBeans = productBean.getResults();
                }
                initRecyclerView();
                // Cleared after initRecyclerView has used it, so the next type 3 reply is treated
                // as a reset unless load more sets it again.
                isLoadMore = false;
                break;
            // bargain info
            case HttpId.GET_BARGAIN_INFO_ID: {
                List<BargainInfo> listInfo = GsonUtils.fromJson(result, GsonUtils.getListType(BargainInfo.class));
                if (!isListEmpty(listInfo)) {
                    bargainInfo = listInfo.get(0);
                    // The type 0 request asks for page 0 with size 1, so at most one in-progress
                    // bargain is fetched. The type 3 request uses pageNo, which onResume set to 0.
                    HttpManager.getBargainProductList(bargainInfo.getBargainId(), 0, 0, 1, this);
                    HttpManager.getBargainProductList(bargainInfo.getBargainId(), 3, pageNo, 20, this);
                } else {
                    // With no bargain info, no product requests are sent. The loading indicator is
                    // hidden here because initRecyclerView cannot pass its check in this resume.
                    hideLoading();
                }
                break;
            }
            // horse race list
            case HttpId.GET_HORSE_RACE_LIST_ID:
                isHorseReturn = true;
                // The horse list is stored as parsed and can be null; initRecyclerView passes it
                // to the adapter unchecked.
                horseBeans = GsonUtils.fromJson(result, GsonUtils.getListType(HorseBean.class));
                initRecyclerView();
                break;
            // bargain activity created
            case HttpId.CREATE_BARGAIN_ACTIVITY_ID: {
                // Loading is hidden before parsing, so the indicator also clears when the reply
                // has no creation result.
                hideLoading();
                BargainCreateBean createBean = GsonUtils.fromJson(result, BargainCreateBean.class);
                if (createBean != null) {
                    BargainDetailActivity.start(this, createBean.getBargainActivityId());
                }
                break;
            }
        }
    }

    static class SpaceItemDecoration extends RecyclerView.ItemDecoration {


        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            // Every item except the last gets 12dp of bottom spacing. This separates rows without
            // leaving a gap after the final one.
            if (adapter != null && position != adapter.getItemCount() - 1) {
                outRect.bottom = SizeUtils.dp2px(12);
            }
        }
    }
}
