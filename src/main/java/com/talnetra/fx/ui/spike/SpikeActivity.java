/*
 * Shows a flash-sale screen with a row of time slots, a header area and a paged goods list for the
 * selected slot. onResume and the end of the countdown both request the slot list. Its response is
 * filtered, sorted and handed to a new SpikeTimeAdapter, whose selection callback onItemSelected
 * stores the slot and requests the first goods page plus either marquee data or a preview header.
 * Each goods response goes through initItems, which uses spikeItemAdapter, isClicked and isRefresh
 * to decide whether to create, replace or extend the list. pageNo, total and the slot fields are
 * shared by these callbacks.
 */
package com.talnetra.fx.ui.spike;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.BaseContent;
import com.talnetra.fx.bean.HorseBean;
import com.talnetra.fx.databinding.ActivitySpikeBinding;
import com.talnetra.fx.http.HttpId;
import com.talnetra.fx.http.HttpManager;
import com.talnetra.fx.http.ResponseCallback;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.ui.spike.adapter.SpikeItemAdapter;
import com.talnetra.fx.ui.spike.adapter.SpikeTimeAdapter;
import com.talnetra.fx.ui.spike.bean.MarqueeBean;
import com.talnetra.fx.ui.spike.bean.SpikeItemBean;
import com.talnetra.fx.ui.spike.bean.SpikeListBean;
import com.talnetra.fx.ui.spike.bean.SpikeTimeBean;
import com.talnetra.fx.ui.spike.view.FlipTimeView;
import com.talnetra.fx.ui.spike.view.SpikeCountDownView;
import com.talnetra.fx.ui.spike.view.SpikePreView;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class SpikeActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener,
        ResponseCallback.HttpCallback, SpikeTimeAdapter.OnItemSelectCallback, SpikeCountDownView.CountDownCallback,
        SpikeItemAdapter.ItemClickCallback {
    private ActivitySpikeBinding binding;
    /**
     * Code of the selected slot, sent with each goods page request and used in share paths.
     */
    private String sCode;
    /**
     * Zero-based page index, reset to 0 on a new selection or a refresh and incremented before a
     * load-more request.
     */
    private int pageNo;
    private SpikeItemAdapter spikeItemAdapter;
    /**
     * Total goods count from the latest goods response; initItems compares the adapter's item
     * count with it to decide whether more pages exist.
     */
    private int total;
    private String imageUrl;
    private boolean isSpike;
    /**
     * Set by onRefresh and onLoadMore so initItems knows whether the arriving page replaces the
     * list or extends it.
     */
    private boolean isRefresh;
    /**
     * True when a slot is selected after the goods adapter already exists; initItems then swaps
     * the list and scrolls to the top, and recheckTime leaves the first slot unselected.
     */
    private boolean isClicked;
    /**
     * End time of the selected slot, given to FlipTimeView when the marquee response arrives.
     */
    private String endTime;
    private String sTitle;

    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spike);
        // Routes clicks declared in the layout to onClick.
        binding.setListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.red_FF6A6A));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title:
                finish();
                break;
            // Shares the selected slot, falling back to a default title string and the theme image
            // when the slot supplied neither.
            case R.id.button:
                ShareConfig shareConfig = new ShareConfig();
                shareConfig.setType(ShareConfig.TYPE_SPIKE);
                shareConfig.setTitle(StringUtils.isEmpty(sTitle) ? getString(R.string.spike_in_time) : sTitle);
                shareConfig.setImage(com.blankj.utilcode.util.StringUtils.isEmpty(imageUrl) ? BaseContent.ShareUrl.SHARE_IMAGE_URL_THEME : imageUrl);
                shareConfig.setSharePath(AndroidUtil.getSceneByType(7, sCode, "sk"));
                shareConfig.setPath("pages/entrance/index");
                shareConfig.setmScene(AndroidUtil.getScenePicByType(7, sCode, "sk"));
                new SharePopup(this, shareConfig).show(v);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the slots on every resume, so each resume replaces the old SpikeTimeAdapter with
        // a new one.
        HttpManager.getSecondList(this);
    }

    /**
     * Keeps only slots on the day of their current time or the next, sorts them by start time and
     * builds the slot adapter. Each slot whose MM.dd date differs from the one before it gets
     * setFirst(true), so two slots on one day and one on the next give the flags true, false,
     * true. The earliest slot is marked selected only while isClicked is false. The adapter
     * receives the largest currentTime among the slots.
     */
    private void recheckTime(List<SpikeTimeBean> timeBeans) {
        if (isListEmpty(timeBeans)) return;
        List<SpikeTimeBean> allList = getValidTimes(timeBeans);
        if (isListEmpty(allList)) return;
        Collections.sort(allList, (o1, o2) -> ((Long) (TimeUtils.string2Millis(o1.getStartTime()) -
                TimeUtils.string2Millis(o2.getStartTime()))).intValue());
        long millis = 0;
        String dateStr = "";
        for (int i = 0; i < allList.size(); i++) {
            SpikeTimeBean spikeTimeBean = allList.get(i);
            String tempDateStr = TimeUtils.date2String(TimeUtils.string2Date(spikeTimeBean.getStartTime()), "MM.dd");
            spikeTimeBean.setFirst(!tempDateStr.equalsIgnoreCase(dateStr));
            dateStr = tempDateStr;
            if (i == 0 && !isClicked) spikeTimeBean.setSelect(true);
            if (spikeTimeBean.getCurrentTime() > millis) {
                millis = spikeTimeBean.getCurrentTime();
            }
        }
        SpikeTimeAdapter spikeTimeAdapter = new SpikeTimeAdapter(millis, allList, this);
        binding.spikeTimeRecyclerView.setAdapter(spikeTimeAdapter);
    }

    /**
     * Builds a new list of the slots accepted by isValid, leaving the parsed list unchanged.
     */
    private List<SpikeTimeBean> getValidTimes(List<SpikeTimeBean> timeBeans) {
        List<SpikeTimeBean> allList = new ArrayList<>();
        for (SpikeTimeBean spikeTimeBean : timeBeans) {
            if (isValid(spikeTimeBean.getCurrentTime(), spikeTimeBean.getStartTime())) {
                allList.add(spikeTimeBean);
            }
        }
        return allList;
    }

    // A start time is valid when it falls on the current day or the day after.
    private boolean isValid(long currentTime, String startTime) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(TimeUtils.millis2Date(currentTime));
        Calendar c2 = Calendar.getInstance();
        c2.setTime(TimeUtils.string2Date(startTime));
        int dayOfYear1 = c1.get(Calendar.DAY_OF_YEAR);
        int dayOfYear2 = c2.get(Calendar.DAY_OF_YEAR);
        if (dayOfYear1 == dayOfYear2) return true;
        // Adding one day lets the calendar roll over, so a current time on the last day of a year
        // still matches a start time on day 1 of the next year.
        c1.add(Calendar.DAY_OF_YEAR, 1);
        return c1.get(Calendar.DAY_OF_YEAR) == dayOfYear2;
    }

    /**
     * Shows the loading indicator, which initItems or the null-response branch hides again; the
     * page size is fixed at 20.
     */
    private void getSecondGoodsList() {
        showLoading();
        HttpManager.getSecondGoodsList(sCode, pageNo, 20, this);
    }

    /**
     * Called by SpikeTimeAdapter with the chosen slot. It stores the slot details and resets
     * paging, and with an empty slot code it stops after storing them. An in-progress slot
     * requests marquee entries, whose response builds the countdown header; any other slot shows a
     * preview header with beForeText at once.
     */
    @Override
    public void onItemSelected(String sCode, String imageUrl, boolean isSpike, String endTime, String beForeText, String sTitle) {
        pageNo = 0;
        this.sCode = sCode;
        this.imageUrl = imageUrl;
        this.isSpike = isSpike;
        this.sTitle = sTitle;
        this.endTime = endTime;
        // A selection made before the first goods page arrives counts as the initial load, not as
        // a click.
        this.isClicked = spikeItemAdapter != null;
        if (TextUtils.isEmpty(sCode)) return;
        getSecondGoodsList();
        if (isSpike) HttpManager.getHorseRaceList(5, sCode, this);
        else addSpikeContent(new SpikePreView(this, beForeText));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        pageNo = 0;
        getSecondGoodsList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        // Incremented before the request, so the page requested is the one after those already
        // shown.
        pageNo++;
        getSecondGoodsList();
    }

    /**
     * Applies a goods page in one of four ways. The first page creates the adapter and the spacing
     * decoration, which is added only here so that decorations do not stack. After a slot click
     * the list and display mode are swapped and the list scrolls to the top. A refresh replaces
     * the list. A load-more appends only while the count is below total: with total 45 and 20 per
     * page, the count goes 20, 40, then 45, and the next load-more finishes with no more data
     * without adding the fetched page.
     */
    private void initItems(List<SpikeListBean> spikeListBeans) {
        if (spikeItemAdapter == null) {
            spikeItemAdapter = new SpikeItemAdapter(isSpike, spikeListBeans, this);
            spikeItemAdapter.setScode(sCode);
            binding.itemRecyclerView.setAdapter(spikeItemAdapter);
            binding.itemRecyclerView.addItemDecoration(new SpaceItemDecoration());
            // There is no more data once the item count reaches total.
            binding.refreshLayout.setNoMoreData(!(spikeItemAdapter.getItemCount() < total));
        } else if (isClicked) {
            isClicked = false;
            spikeItemAdapter.setSpikeListBeans(isSpike, spikeListBeans);
            binding.itemRecyclerView.scrollToPosition(0);
            binding.refreshLayout.setNoMoreData(!(spikeItemAdapter.getItemCount() < total));
        } else {
            if (isRefresh) {
                spikeItemAdapter.setSpikeListBeans(spikeListBeans);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.setNoMoreData(!(spikeItemAdapter.getItemCount() < total));
            } else {
                if (spikeItemAdapter.getItemCount() < total) {
                    spikeItemAdapter.addSpikeListBeans(spikeListBeans);
                    binding.refreshLayout.finishLoadMore();
                } else binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        hideLoading();
    }

    @Override
    public void onDetailClicked(String productCode) {
        // Opens goods details for the product within the selected slot.
        GoodsDetailsActivity.startSpike(sCode, productCode);
    }

    private void addSpikeContent(View view) {
        // Clears the previous header first so only one preview or countdown view is shown; -1 in
        // the layout params is MATCH_PARENT.
        binding.spikeLayout.removeAllViews();
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -1);
        binding.spikeLayout.addView(view, layoutParams);
    }

    @Override
    public void onCountDownFinish() {
        // When the countdown ends, the slot list is requested again, which rebuilds the slot
        // adapter.
        HttpManager.getSecondList(this);
    }

    @Override
    public void onResponseReturn(int tag, String response) throws Exception {
        switch (tag) {
            // The slot list, a goods page and the marquee entries. Any other tag shows the response
            // text as a toast.
            case HttpId.GET_SECOND_LIST_ID:
                List<SpikeTimeBean> timeBeans = GsonUtils.fromJson(response, GsonUtils.getListType(SpikeTimeBean.class));
                recheckTime(timeBeans);
                break;
            case HttpId.GET_SECOND_GOODS_LIST_ID:
                SpikeItemBean spikeItemBean = GsonUtils.fromJson(response, SpikeItemBean.class);
                if (spikeItemBean != null) {
                    total = spikeItemBean.getTotal();
                    initItems(spikeItemBean.getList());
                } else {
                    // With no parsed body, initItems is not reached, so both indicators are
                    // stopped and loading is hidden here.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    hideLoading();
                }
                break;
            case HttpId.GET_HORSE_RACE_LIST_ID:
                List<HorseBean> horseBeans = new ArrayList<>();
                try {
                    MarqueeBean marqueeBean = GsonUtils.fromJson(response, MarqueeBean.class);
                    if (marqueeBean != null && CollectionUtils.isNotEmpty(marqueeBean.getResults())) {
                        horseBeans.addAll(marqueeBean.getResults());
                    }
                } catch (Exception ignored) { }
                FlipTimeView flipTimeView = new FlipTimeView(this, endTime, horseBeans);
                flipTimeView.setOnCountDownListener(this);
                addSpikeContent(flipTimeView);
                break;
            default:
                ToastUtil.show(response);
                break;
        }
    }

    /**
     * Adds 12dp of space below every goods item.
     */
    static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = SizeUtils.dp2px(12);
        }
    }
}
