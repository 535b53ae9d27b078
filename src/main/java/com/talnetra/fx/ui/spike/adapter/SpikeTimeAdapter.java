/*
 * Backs a RecyclerView of sale time slots built from a list of SpikeTimeBean. Each row shows the
 * slot's HH:mm start, a today or tomorrow label on beans flagged first, and a status chosen by
 * whether the fixed currentTime lies in the slot's start to end window. Selection lives in each
 * bean's select flag. A tap runs changeStatus, which selects the tapped slot, clears the others,
 * redraws the rows that changed and reports the slot through OnItemSelectCallback. Before the
 * first tap, binding an already selected row reports it instead.
 */
package com.talnetra.fx.ui.spike.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.AdapterSpikeTimeLayoutBinding;
import com.talnetra.fx.ui.spike.bean.SpikeTimeBean;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SpikeTimeAdapter extends RecyclerView.Adapter<SpikeTimeAdapter.ViewHolder> {

    /**
     * Held by reference; changeStatus writes select flags straight into these beans.
     */
    private List<SpikeTimeBean> spikeTimeBeans;
    private OnItemSelectCallback callback;
    /**
     * Reference instant in milliseconds, set once in the constructor; every today and in-progress
     * check compares against it, not the live clock.
     */
    private long currentTime;

    /**
     * False until the first tap. While false, binding a selected row fires the callback, so a
     * preselected slot is reported. After that only changeStatus reports.
     */
    private boolean isInit;

    public SpikeTimeAdapter(long currentTime, List<SpikeTimeBean> spikeTimeBeans, OnItemSelectCallback callback) {
        this.currentTime = currentTime;
        this.spikeTimeBeans = spikeTimeBeans;
        this.callback = callback;
    }

    /**
     * 状态改变
     *
     * @param bean bean
     */
    @SuppressLint("NotifyDataSetChanged")
    private void changeStatus(SpikeTimeBean bean) {
        // Set before the early return, so even a tap on the already selected slot stops setData
        // from reporting.
        isInit = true;
        SpikeTimeBean selected = getSelected();
        //判断是否是相同item
        if (selected != null && selected.getSid() == bean.getSid()) return;
        // One pass selects every bean whose sid matches and clears the rest; if two beans share a
        // sid, both get selected and the callback fires once for each.
        for (int i = 0; i < getItemCount(); i++) {
            SpikeTimeBean tempBean = spikeTimeBeans.get(i);
            if (tempBean.getSid() == bean.getSid()) {
                tempBean.setSelect(true);
                notifyItemChanged(i);
                if (callback != null) {
                    String s = tempBean.getStartTime();
                    // The label is the today or tomorrow string directly followed by the HH:mm
                    // start, with no separator.
                    String day = isToday(s) ? StringUtils.getString(R.string.today) : StringUtils.getString(R.string.tomorrow);
                    callback.onItemSelected(tempBean.getScode(), tempBean.getSecondGallery(), isSpike(s, tempBean.getEndTime()), tempBean.getEndTime(), String.format("%s%s", day, getTime(s)), tempBean.getStitle());
                }
            } else {
                // Reads the old flag before clearing it, so only the previously selected row is
                // redrawn, not every row.
                boolean select = tempBean.isSelect();
                tempBean.setSelect(false);
                if (select) {
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * 获取选中的
     *
     * @return SpikeTimeBean
     */
    private SpikeTimeBean getSelected() {
        // Returns the first bean with its select flag set, or null when none is selected or the
        // list is empty.
        SpikeTimeBean timeBean = null;
        for (SpikeTimeBean s : spikeTimeBeans) {
            if (s.isSelect()) {
                timeBean = s;
                break;
            }
        }
        return timeBean;
    }

    /**
     * 秒杀状态
     *
     * @param start start
     * @param end   end
     * @return boolean
     */
    private boolean isSpike(String start, String end) {
        long startMillis = TimeUtils.string2Millis(start);
        long endMillis = TimeUtils.string2Millis(end);
        // Half-open window. For a slot from 10:00 to 12:00, currentTime 10:00 gives true and 12:00
        // gives false.
        return startMillis <= currentTime && currentTime < endMillis;
    }

    /**
     * 是否是今天
     *
     * @param data data
     * @return boolean
     */
    private boolean isToday(String data) {
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(TimeUtils.millis2Date(currentTime));
        Calendar eventCalendar = Calendar.getInstance();
        eventCalendar.setTime(TimeUtils.string2Date(data));
        // Compares only the day of the year, not the year. Any other day counts as not today, and
        // callers then show the tomorrow label.
        return currentCalendar.get(Calendar.DAY_OF_YEAR) == eventCalendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 格式化时间
     *
     * @param time time
     * @return String
     */
    private String getTime(String time) {
        Date date = TimeUtils.string2Date(time);
        // Keeps only the 24-hour hour and minute of the parsed start.
        return TimeUtils.date2String(date, "HH:mm");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterSpikeTimeLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_spike_time_layout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(spikeTimeBeans.get(position));
    }

    @Override
    public int getItemCount() {
        return spikeTimeBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private AdapterSpikeTimeLayoutBinding binding;
        private SpikeTimeBean bean;

        public ViewHolder(AdapterSpikeTimeLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @SuppressLint("SetTextI18n")
        public void setData(SpikeTimeBean bean) {
            this.bean = bean;
            String start = bean.getStartTime();
            String end = bean.getEndTime();
            // Resource id chosen once and used for both the visible label and the callback text.
            int day = isToday(start) ? R.string.today : R.string.tomorrow;
            // Both branches set visibility, because recycled holders would otherwise keep the
            // previous row's label.
            if (bean.isFirst()) {
                binding.day.setVisibility(View.VISIBLE);
                binding.day.setText(day);
            } else {
                binding.day.setVisibility(View.GONE);
            }
            binding.time.setText(getTime(start));
            binding.status.setText(isSpike(start, end) ? R.string.spike_now : R.string.about_start);
            // Selected rows get 16sp time and red status text on a shaped background. Unselected
            // rows get 14sp, white text and no background. Every property is set in both branches
            // so recycled views are fully restyled.
            if (bean.isSelect()) {
                binding.time.setTextSize(16);
                binding.status.setTextColor(ColorUtils.getColor(R.color.red_FF6A6A));
                binding.status.setBackgroundResource(R.drawable.spike_time_shape);
                // Only before the first tap, so a preselected slot is reported on first bind. It
                // fires again each time that row is rebound until a tap happens.
                if (!isInit && callback != null) {
                    callback.onItemSelected(bean.getScode(), bean.getSecondGallery(), isSpike(start, bean.getEndTime()), bean.getEndTime(),
                            String.format("%s%s", StringUtils.getString(day), getTime(start)),bean.getStitle());
                }
            } else {
                binding.status.setBackground(null);
                binding.time.setTextSize(14);
                binding.status.setTextColor(ColorUtils.getColor(R.color.white));
            }
        }

        @Override
        public void onClick(View v) {
            // Uses the bean from the holder's last setData call.
            changeStatus(bean);
        }
    }


    /**
     * The fifth argument is the label plus HH:mm text built by this adapter, not the raw start
     * string its parameter name suggests.
     */
    public interface OnItemSelectCallback {

        /**
         * 选择回调
         *
         * @param scode         scode
         * @param secondGallery secondGallery
         * @param isSpike       是否秒杀
         * @param endTime       结束时间
         * @param startTime     开始时间
         */
        void onItemSelected(String scode, String secondGallery, boolean isSpike, String endTime, String startTime,String title);
    }
}
