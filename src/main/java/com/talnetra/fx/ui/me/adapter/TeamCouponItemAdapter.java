/*
 * Lists team coupons as cards showing scope, amount, spending threshold, validity and time to
 * expiry, and lets a card be shared through a popup. Each bind first stops any countdown tied to
 * the holder's expiry TextView. It starts a new MCountDownTimer when fewer than a day's seconds
 * remain, and otherwise writes the days left. The constructor starts a one-second Handler loop
 * that advances systemDate, and each timer also gets that handler and runnable. removeAdapter
 * stops the loop, cancels the timers and nulls the shared state, so the adapter must not be bound
 * again after it.
 */
package com.talnetra.fx.ui.me.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseViewHolder;
import com.talnetra.fx.ui.me.enty.TeamCouponBean;
import com.talnetra.fx.ui.me.image.utils.DateUtils;
import com.talnetra.fx.ui.me.widget.CouponTipsDialog;
import com.talnetra.fx.ui.me.widget.MCountDownTimer;
import com.talnetra.fx.ui.share.bean.ShareConfig;
import com.talnetra.fx.ui.share.popup.SharePopup;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public class TeamCouponItemAdapter  extends RecyclerView.Adapter<TeamCouponItemAdapter.ItemHolder> {

    private List<TeamCouponBean.ResultsBean> mDataList;
    private LayoutInflater mInflater;
    /**
     * Timers are keyed by the expiry TextView, not by position. A recycled holder carries its
     * view, so each view has at most one running timer.
     */
    private ConcurrentHashMap<TextView, MCountDownTimer> countDownTimers = new ConcurrentHashMap<TextView, MCountDownTimer>();
    /**
     * Passed to every MCountDownTimer. The constructor fixes its time zone before any timer is
     * created.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
    /**
     * Starts at the time of construction and gains 1000 ms on each tick of runnable. judgeTime
     * measures against it.
     */
    private Date systemDate = new Date();// 记录系统时间
    private Date date = new Date();
    /**
     * new Handler() attaches to the constructing thread's Looper, so the adapter must be created
     * on a thread that has one, such as the main thread.
     */
    private Handler handler = new Handler();
    private Context context;

    public TeamCouponItemAdapter(Context mContext, List<TeamCouponBean.ResultsBean> list ) {
        this.mDataList = list;
        this.context = mContext;

        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));  //设置时区相差8小时
        // Field initializers run before the constructor body, so runnable is already set here even
        // though it is declared further down.
        handler.postDelayed(runnable, 1000);// 打开定时器，执行操作

    }


    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.team_coupon_item, parent, false);//这个view是给Holder传参数用的
        ItemHolder holder = new ItemHolder(view);
        return holder;
    }

    private void setInfo(ItemHolder holder, int position) {

        TeamCouponBean.ResultsBean itemData = mDataList.get(position);

        // rangeCode "0" means the whole store and "1" means brand. Any other value, null included,
        // falls to the single-item branch.
        if ("0".equals(itemData.getRangeCode())) {

            holder.tv_scope_flag.setBackgroundResource(R.mipmap.icon_scope_all);
            holder.tv_scope_flag.setText("全场  "+itemData.getCountDone()+"张");
            holder.tv_scope.setText("全场适用");

        }else if ("1".equals(itemData.getRangeCode())) {

            holder.tv_scope_flag.setBackgroundResource(R.mipmap.icon_scope_brand);
            holder.tv_scope_flag.setText("品牌  "+itemData.getCountDone()+"张");
            holder.tv_scope.setText("品牌适用");

        }else {

            holder.tv_scope_flag.setBackgroundResource(R.mipmap.icon_scope_single);
            holder.tv_scope_flag.setText("单品  "+itemData.getCountDone()+"张");
            holder.tv_scope.setText("单品适用");

        }

        holder.tv_price.setText("" + AndroidUtil.numberFormatCoupon(itemData.getCardMoney()));
        holder.tv_discount.setText("满" + AndroidUtil.numberFormatCoupon(itemData.getCardLimitMoneyToString()) + "可用");

        if (itemData.getEffectDateStr()!=null&&itemData.getExpireTimeStr()!=null){
            // substring(5) drops the first five characters of each string, for example a
            // 10-character string keeps its last 5. Both strings must therefore be at least five
            // characters long.
            String time = itemData.getEffectDateStr().substring(5,itemData.getEffectDateStr().length())+"-"+itemData.getExpireTimeStr().substring(5,itemData.getExpireTimeStr().length());
            holder.tv_expiry.setText("有效期："+time);
        }

        // A countdown the recycled holder was running is stopped first, whatever this coupon
        // shows. With 0 seconds, tv_expire_time is not touched and keeps whatever text the
        // recycled holder had.
        MCountDownTimer countDownTimer = countDownTimers.get(holder.tv_expire_time);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.detach();//断开与Handler的关联
            countDownTimers.remove(holder.tv_expire_time);
        }
        if (itemData.getExpireSeconds() != 0) {
            // Example: 7200 s is under 86400, so a countdown of 7,200,000 ms starts. 200000 s
            // gives 200000 / 86400 = 2, so the text is "2天后过期". Exactly 86400 gives 1.
            if (judgeTimes(itemData.getExpireSeconds())) {
                // The int product fits, because in this branch the value is below 86400, giving at
                // most 86,399,000 ms.
                MCountDownTimer newCountDownTimer = new MCountDownTimer(itemData.getExpireSeconds() * 1000, sdf, handler, runnable, holder.tv_expire_time);
                newCountDownTimer.start();
                // The timer is stored so the next bind of this view, or cancelAllTimer, can stop
                // it.
                countDownTimers.put(holder.tv_expire_time, newCountDownTimer);
            } else {
                if (itemData.getExpireSeconds() < 3600 * 24) {
                    holder.tv_expire_time.setText("");
                } else {
                    holder.tv_expire_time.setText(itemData.getExpireSeconds() / (3600 * 24) + "天后过期");
                }
            }
        }

    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {

        setInfo(holder, position);

        // Both click listeners keep this bind's position and read the item again from mDataList
        // when clicked.
        holder.rl_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamCouponBean.ResultsBean itemData = mDataList.get(position);

                String unuseReason = itemData.getRangeValue();

                // A non-blank rangeValue is shown as is. Otherwise the text is chosen by
                // rangeCode, the same way setInfo chooses it.
                if (StringUtils.isNotBlank(unuseReason)){

                    CouponTipsDialog.show(context,unuseReason);

                }else {

                    if ("0".equals(itemData.getRangeCode())) {

                        CouponTipsDialog.show(context,"全场适用");

                    }else if ("1".equals(itemData.getRangeCode())) {

                        CouponTipsDialog.show(context,"品牌适用");

                    }else {

                        CouponTipsDialog.show(context,"单品使用");

                    }

                }


            }
        });

        holder.lin_coupon_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TeamCouponBean.ResultsBean itemData = mDataList.get(position);

                ShareConfig shareConfig = new ShareConfig();
                shareConfig.setType(ShareConfig.TYPE_ONLY_SHARE);
                shareConfig.setTitle(itemData.getShareTitle());
                shareConfig.setCopyWriting("");
                shareConfig.setImage(itemData.getShareImg());
                // The query carries t = 8, then a1 to a4 from the user id, the API channel,
                // getGroupId and getCardLn. The same string is used as both path and share path.
                String path = "pages/entrance/index?t=" + 8 + "&a1=" + UserCenter.getUserId()  + "&a2=" + ApiRetrofit.getInstance().getChannel() + "&a3="+ itemData.getGroupId() + "&a4=" + itemData.getCardLn();
                shareConfig.setPath(path);
                shareConfig.setSharePath(path);

                // The cast requires the adapter's context to be an Activity.
                SharePopup sharePopup=  new SharePopup((Activity)context, shareConfig);
                sharePopup.show(holder.lin_coupon_pic);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ItemHolder extends BaseViewHolder {

        @BindView(R.id.lin_tv_scope_flag)
        LinearLayout lin_tv_scope_flag;

        @BindView(R.id.tv_scope_flag)
        TextView tv_scope_flag;//几张券使用策略

        @BindView(R.id.tv_price)
        TextView tv_price; //券的金额

        @BindView(R.id.tv_price_flag)
        TextView tv_price_flag;

        @BindView(R.id.v_line)
        View v_line;

        @BindView(R.id.tv_discount)
        TextView tv_discount;//折扣

        @BindView(R.id.tv_scope)
        TextView tv_scope;//可用范围

        @BindView(R.id.lin_coupon_pic)
        LinearLayout lin_coupon_pic;

        @BindView(R.id.tv_use_or_no)
        TextView tv_use_or_no;

        @BindView(R.id.tv_bottom_tips)
        TextView tv_bottom_tips;

        @BindView(R.id.tv_expiry)
        TextView tv_expiry;//有效期时间段

        @BindView(R.id.tv_expire_time)
        TextView tv_expire_time;//距离过期的时间点

        @BindView(R.id.rl_tips)
        RelativeLayout rl_tips;//点击弹出适用范围说明

        public ItemHolder(View itemView) {
            super(itemView);
        }
    }


    // handler自带方法实现定时器
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            systemDate.setTime(systemDate.getTime() + 1000);
            System.out.println("-------->>" + systemDate.getTime());
            handler.postDelayed(this, 1000);
        }
    };


    /**
     * Stops only the tick loop. Countdown timers keep running.
     */
    private void resetAdapter() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }


    /**
     * The loop and the timers are stopped before their references are dropped. Afterwards
     * countDownTimers is null, so a later bind would fail when setInfo reads it.
     */
    public void removeAdapter() {
        resetAdapter();
        cancelAllTimer();
        handler = null;
        runnable = null;
        systemDate = null;
        date = null;
    }

    /**
     * 取消全部定时器
     */
    private void cancelAllTimer() {
        // Calls cancel on every stored timer, then empties the map and drops it.
        if (countDownTimers != null && countDownTimers.size() > 0) {
            for (Map.Entry<TextView, MCountDownTimer> entry : countDownTimers.entrySet()) {
                if (entry != null && entry.getValue() != null) {
                    entry.getValue().cancel();
                }
            }
            countDownTimers.clear();
        }
        countDownTimers = null;
    }

    /**
     * 判断结束时间是否在24小时之内（且尚未结束）
     */
    private boolean judgeTime(String time) {
        // True only when the parsed time is strictly between systemDate and 24 hours after it. For
        // example, an end 3,600,000 ms ahead gives true, and one already past gives false.
        return DateUtils.getLongString(time) - systemDate.getTime() < 3600 * 24 * 1000L && DateUtils.getLongString(time) - systemDate.getTime() > 0L;
    }

    //两个时间的差值（绝对值）
    private long getDistanceTimeLong(long str1, long str2) {
        // Returns the absolute difference. Both (5, 12) and (12, 5) give 7.
        long tempReturn = 0;
        if (str1 < str2) {
            tempReturn = str2 - str1;
        } else {
            tempReturn = str1 - str2;
        }
        return tempReturn;
    }

    /**
     * 剩余秒数不足一天时执行倒计时
     *
     * @param longTime
     * @return true 倒计时代码执行  false --》不倒计时
     */
    private boolean judgeTimes(int longTime) {
        // Counts in seconds. 86399 gives true and 86400 gives false, and any negative value also
        // gives true.
        return longTime < 3600 * 24;
    }

}
