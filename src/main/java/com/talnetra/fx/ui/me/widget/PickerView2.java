/*
 * Wheel over CityBean items that draws each item as its region name and passes the item the wheel
 * settles on to a single listener.
 */
package com.talnetra.fx.ui.me.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.talnetra.fx.ui.me.enty.CityBean;

/**
 * Wheel of regions for CitySelector, showing each region's name.
 */
public class PickerView2 extends BasePickerView<CityBean> {

    private onSelectListener mSelectListener;

    public PickerView2(Context context) {
        this(context, null);
    }

    public PickerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    @Override
    protected String getText(CityBean item) {
        return item.getRegionName();
    }

    @Override
    protected void onSelected(CityBean item) {
        // Without a listener the selection is dropped; unlike PickView nothing is reported on
        // attach, so no item counts as chosen until a touch on the wheel ends.
        if (mSelectListener != null) {
            mSelectListener.onSelect(item);
        }
    }

    public interface onSelectListener {
        void onSelect(CityBean text);
    }
}
