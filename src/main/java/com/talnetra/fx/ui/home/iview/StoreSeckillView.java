/*
 * Shows the home-page flash-sale card. When the view is created it requests the slot list. The
 * first slot fills the left half with its start time, status and a countdown; a second slot, if
 * any, fills the right half. It then requests the first slot's goods and shows them in the
 * RecyclerView. onResponseReturn routes both answers by request id, and recheckTime stores
 * spikeTimeBean, which the goods request and the goods branch read later. When the countdown ends,
 * onCountDownFinish reloads the list. A tap anywhere on the card opens SpikeActivity.
 */
package com.talnetra.fx.ui.home.iview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.FragmentStoreSeckillBinding;
import com.talnetra.fx.http.HttpId;
import com.talnetra.fx.http.HttpManager;
import com.talnetra.fx.http.ResponseCallback;
import com.talnetra.fx.ui.home.adapter.StoreSeckillAdapter;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode;
import com.talnetra.fx.ui.spike.SpikeActivity;
import com.talnetra.fx.ui.spike.bean.SpikeItemBean;
import com.talnetra.fx.ui.spike.bean.SpikeTimeBean;
import com.talnetra.fx.ui.spike.view.SpikeCountDownView;

import java.util.Date;
import java.util.List;

public class StoreSeckillView extends LinearLayout implements ResponseCallback.HttpCallback, SpikeCountDownView.CountDownCallback {

    /**
     * Outer listener that is told when a countdown ends and the reloaded slot list is empty. Only
     * the three-argument constructor sets it; otherwise it stays null and that case is ignored.
     */
    private SpikeCountDownView.CountDownCallback countDownCallback;
    private Context mContext;
    private FragmentStoreSeckillBinding binding;
    /**
     * First slot of the latest non-empty slot list. It is null until such a list arrives, and an
     * empty list later leaves the old value in place.
     */
    private SpikeTimeBean spikeTimeBean = null;
    private ResultByThemeCode.MallPlateContentBeanListBean beanListBean;
    /**
     * Set by onCountDownFinish and cleared in recheckTime. While it is true, an empty slot list is
     * passed on to countDownCallback instead of hiding the card.
     */
    private boolean isFinish = false;

    public StoreSeckillView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public StoreSeckillView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * The fields are assigned before initView because initView reads beanListBean to set the
     * title.
     */
    public StoreSeckillView(Context context, ResultByThemeCode.MallPlateContentBeanListBean beanListBean, SpikeCountDownView.CountDownCallback countDownCallback) {
        super(context);
        mContext = context;
        this.beanListBean = beanListBean;
        this.countDownCallback = countDownCallback;
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the inflated layout becomes this view's child and binding holds
        // its views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_store_seckill, this, true);

        // Only the plate constructor sets the title; the other two leave the layout's own text.
        if (beanListBean != null) {
            binding.tvTitle.setText(beanListBean.getMallPlate().getPlateTitle());
        }

        binding.rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SpikeActivity.class);
                mContext.startActivity(intent);

            }
        });
        // This view is its own countdown listener, so reaching zero lands in onCountDownFinish
        // below.
        binding.countDownView.setOnCountDownListener(this);
        // Every constructor calls this, so the slot list is requested as soon as the view exists.
        // The answer arrives as GET_SECOND_LIST_ID.
        HttpManager.getSecondList(this);
    }


    @Override
    public void onResponseReturn(int requestType, String body) throws Exception {
        switch (requestType) {
            // time slot list
            case HttpId.GET_SECOND_LIST_ID:
                // The body is parsed as a JSON array of SpikeTimeBean.
                List<SpikeTimeBean> list = GsonUtils.fromJson(body, GsonUtils.getListType(SpikeTimeBean.class));
                recheckTime(list);
                break;
            // goods of the current time slot
            case HttpId.GET_SECOND_GOODS_LIST_ID:
                SpikeItemBean spikeItemBean = GsonUtils.fromJson(body, SpikeItemBean.class);
                // A missing or empty goods list hides the whole card, including the time slots.
                if (spikeItemBean != null && spikeItemBean.getList().size() > 0) {
                    StoreSeckillAdapter adapterRight = new StoreSeckillAdapter(mContext, spikeItemBean.getList());
                    // spikeTimeBean is always set here, because the GET_SECOND_GOODS_LIST_ID
                    // request is only sent from recheckTime after a non-empty slot list.
                    adapterRight.setScode(spikeTimeBean.getScode());
                    binding.recyclerview.setAdapter(adapterRight);
                    binding.rootView.setVisibility(VISIBLE);
                } else {
                    binding.rootView.setVisibility(GONE);
                }
                break;
        }
    }

    /**
     * Applies a slot list to the card. An empty list ends here: it hides the card, or, right after
     * a countdown ended, reports to countDownCallback. A non-empty list drives the left countdown,
     * the goods request and the right slot label, all from the same nowTime.
     */
    private void recheckTime(List<SpikeTimeBean> list) {
        if (!isListEmpty(list)) {
            spikeTimeBean = list.get(0);
        } else {
            // The flag is cleared before the callback, so only the first empty answer after a
            // countdown is reported.
            if (isFinish) {
                isFinish = false;
                if (countDownCallback != null) {
                    countDownCallback.onCountDownFinish();
                }
            } else {
                binding.rootView.setVisibility(GONE);
            }
            return;
        }
        // list.get(0) can itself be null; then nothing is drawn and no goods are requested.
        if (spikeTimeBean == null) {
            return;
        }
        binding.timeLeft.setText(getTime(spikeTimeBean.getStartTime()));
        long startTime = TimeUtils.string2Millis(spikeTimeBean.getStartTime());
        long nowTime;
        // A positive currentTime from the server is used as "now", so the countdown follows server
        // time rather than the device clock.
        if (spikeTimeBean.getCurrentTime() > 0) {
            nowTime = spikeTimeBean.getCurrentTime();
        } else {
            nowTime = System.currentTimeMillis();
        }
        // Example: with a slot from 10:00 to 12:00 and now 11:00, the start is past, so the
        // countdown runs the 1 hour left to the end. At 09:30 it would run the 30 minutes to the
        // start. A start equal to now counts as not started, with zero remaining.
        if (startTime < nowTime) {
            //已经开始
            binding.countDownView.setRemainTime(TimeUtils.string2Millis(spikeTimeBean.getEndTime()) - nowTime);
            binding.countDownView.setText(mContext.getResources().getString(R.string.from_end));
            binding.statusLeft.setText(mContext.getResources().getString(R.string.spike_now));
        } else {
            //未开始
            binding.countDownView.setRemainTime(startTime - nowTime);
            binding.countDownView.setText(mContext.getResources().getString(R.string.from_start));
            binding.statusLeft.setText(mContext.getResources().getString(R.string.about_start));
        }
        // Goods are always those of the first slot.
        getSecondGoodsList();


        // The right slot only gets a label and a status, judged against the same nowTime as the
        // left slot.
        if (list.size() > 1 && list.get(1) != null) {
            SpikeTimeBean rightSpikeTimeBean = list.get(1);
            binding.timeRight.setText(getTime(rightSpikeTimeBean.getStartTime()));
            binding.groupRight.setVisibility(VISIBLE);
            if (TimeUtils.string2Millis(rightSpikeTimeBean.getStartTime()) < nowTime) {
                binding.statusRight.setText(R.string.spike_now);
            } else {
                binding.statusRight.setText(R.string.about_start);
            }
        } else {
            binding.groupRight.setVisibility(GONE);
        }

    }

    private void getSecondGoodsList() {
        HttpManager.getSecondGoodsList(spikeTimeBean.getScode(), 1, 100, this);
    }


    /**
     * Treats null and empty alike, so recheckTime handles a failed parse the same as an empty
     * list.
     */
    public boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Parses with TimeUtils' default pattern and keeps only the hour and minute; for example, a
     * start of 20:00 shows "20:00".
     */
    private String getTime(String dateString) {
        Date date = TimeUtils.string2Date(dateString);
        return TimeUtils.date2String(date, "HH:mm");

    }


    /**
     * Called by countDownView at zero. It reloads the slot list so the card moves on to the next
     * slot. isFinish marks that an empty answer now means the sale round has ended.
     */
    @Override
    public void onCountDownFinish() {
        HttpManager.getSecondList(this);
        isFinish = true;

    }
}
