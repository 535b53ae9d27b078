/*
 * Shows a bottom-anchored dialog with three linked PickerView2 wheels for province, city and
 * district, and hands the three chosen CityBean values to ICallBack when the confirm text is
 * tapped. The constructor builds the dialog and binds its views; setData must then run before
 * show, because it fills the wheels, sets the current beans and only afterwards attaches the wheel
 * listeners. A new province or city choice is passed out through ICityChange or IQChange, and
 * CitySelectorUtil answers with cityChange(List) or qChange(List), which load the lower wheel,
 * reset it to its first entry and pulse it. cityChange(List) also fires IQChange for the new first
 * city, so one province change cascades down to the district wheel.
 */
package com.talnetra.fx.ui.me.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talnetra.fx.R;
import com.talnetra.fx.ui.me.enty.CityBean;
import com.talnetra.fx.utils.AndroidUtil;

import java.util.List;

/**
 * description：用来选择城市，包括省、市、区
 */

public class CitySelector {

    public interface ICallBack {
        // 地址选择之后回调，callBack
        public void callBack(CityBean prov, CityBean city, CityBean q);
    }

    public interface ICityChange {
        // 省改变时回调，用于刷新市列表
        public void cityChange(CityBean city);
    }

    public interface IQChange {
        // 市改变时回调，用于刷新区列表
        public void qChange(CityBean q);
    }

    /**
     * Duration in milliseconds, since ObjectAnimator.setDuration takes milliseconds; used for
     * every wheel pulse.
     */
    private final long ANIMATORDELAY = 200; // 动画时长

    private PickerView2 prov_pv;
    private PickerView2 city_pv;
    private PickerView2 q_pv;

    /**
     * The entry currently chosen on each wheel; these are what confirm reports, and the province
     * and city beans are compared by region id to ignore a repeated selection.
     */
    private CityBean provBean;
    private CityBean cityBean;
    private CityBean qBean;

    private Dialog seletorDialog;
    private TextView tv_cancle;
    private TextView tv_select;
    private ICallBack iCallBack;
    /**
     * The listeners call these without a null check, so cityChange(ICityChange) and
     * qChange(IQChange) must be set before the user can move a wheel.
     */
    private ICityChange iCityChange;
    private IQChange iqChange;

    private Context context;

    public CitySelector(Context context, ICallBack iCallBack) {
        this.context = context;
        this.iCallBack = iCallBack;
        initDialog();
        initView();
    }

    private void initDialog() {
        if (seletorDialog == null) {
            seletorDialog = new Dialog(context, R.style.time_dialog);
            // Not cancelable, so the back key does not close it; only the cancel and confirm texts
            // dismiss it.
            seletorDialog.setCancelable(false);
            // Window features must be requested before content is set; Android throws if
            // requestWindowFeature comes after setContentView.
            seletorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            seletorDialog.setContentView(R.layout.city_sel_view);

            Window window = seletorDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams=window.getAttributes();
            // Width is the full screen width in pixels and gravity is bottom, so the dialog spans
            // the bottom edge like a sheet.
            layoutParams.width= AndroidUtil.getScreenWidth(context);
            window.setAttributes(layoutParams);
        }
    }

    public void setData(List<CityBean> provList, List<CityBean> cityList, List<CityBean> qList) {
        // 初始化数据
        initData(provList, cityList, qList);
        // Listeners are attached only after initData, so provBean and cityBean already hold values
        // when a listener compares region ids.
        addListener();
    }

    /**
     * Variant that, when isLocation is true, preselects the entries whose names equal provStr,
     * cityStr and qStr instead of the first ones.
     */
    public void setData(List<CityBean> provList, List<CityBean> cityList, List<CityBean> qList, boolean isLocation, String provStr, String cityStr, String qStr) {
        // 初始化数据
        initData(provList, cityList, qList, isLocation, provStr, cityStr, qStr);
        Log.i("NAr","ddd");
        addListener();
    }

    public void show() {
        if (!seletorDialog.isShowing()) {
            seletorDialog.show();
        }
    }

    /**
     * findViewById on the dialog works only because initDialog has already set the content view;
     * the constructor keeps that order.
     */
    private void initView() {
        prov_pv = seletorDialog.findViewById(R.id.prov_pv);
        city_pv = seletorDialog.findViewById(R.id.city_pv);
        q_pv = seletorDialog.findViewById(R.id.q_pv);
        tv_cancle = seletorDialog.findViewById(R.id.tv_cancle);
        tv_select = seletorDialog.findViewById(R.id.tv_select);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seletorDialog.dismiss();
            }
        });
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the beans as last set by setData, a wheel selection, or cityChange(List)
                // and qChange(List).
                iCallBack.callBack(provBean, cityBean, qBean);
                seletorDialog.dismiss();
            }
        });

    }

    private void addListener() {
        prov_pv.setOnSelectListener(new PickerView2.onSelectListener() {
            @Override
            public void onSelect(CityBean text) {
                // Same region id as the current province means nothing changed, so no city reload
                // is requested.
                if (provBean.getRegionId() == text.getRegionId()) {
                    return;
                }
                provBean = text;
               // City and district beans keep their old values until the reloaded lists arrive
               // through cityChange(List) and qChange(List).
               iCityChange.cityChange(text);
            }
        });
        city_pv.setOnSelectListener(new PickerView2.onSelectListener() {
            @Override
            public void onSelect(CityBean text) {
                if (cityBean.getRegionId() == text.getRegionId()) {
                    return;
                }
                cityBean = text;
                iqChange.qChange(text);
            }
        });
        q_pv.setOnSelectListener(new PickerView2.onSelectListener() {
            @Override
            public void onSelect(CityBean text) {
                // The district is the last level, so it is only stored, with no duplicate check or
                // callback.
                qBean = text;
            }
        });
    }

    /**
     * Each list needs at least one element, since get(0) throws IndexOutOfBoundsException on an
     * empty list.
     */
    private void initData(List<CityBean> provList, List<CityBean> cityList, List<CityBean> qList) {
        this.provBean = provList.get(0);
        this.cityBean = cityList.get(0);
        this.qBean = qList.get(0);
        prov_pv.setData(provList);
        city_pv.setData(cityList);
        q_pv.setData(qList);
        prov_pv.setSelected(0);
        city_pv.setSelected(0);
        q_pv.setSelected(0);
    }

    private void initData(List<CityBean> provList, List<CityBean> cityList, List<CityBean> qList, boolean isLocation, String provStr, String cityStr, String qStr) {
        Log.i("NAA","ddd"+isLocation);
        prov_pv.setData(provList);
        city_pv.setData(cityList);
        q_pv.setData(qList);
        // Names are matched exactly with equals. The loops do not break, so if a name appears
        // twice the last match wins. A name with no match leaves that picker and its bean at
        // index 0.
        if (isLocation) {
            Log.i("NAL","LLL");
            int provIndex=0,cityIndex=0,qIndex=0;
            // In this branch an empty list gives a null bean instead of throwing. Example:
            // provList [A, B, C] and provStr "B" leave provBean as B and select index 1 on the
            // province wheel.
            provBean = provList.isEmpty() ? null : provList.get(0);
            cityBean = cityList.isEmpty() ? null : cityList.get(0);
            qBean = qList.isEmpty() ? null : qList.get(0);
            for (int i = 0; i < provList.size(); i++) {
                Log.i("NAOO","LLL");
                if (provList.get(i).getRegionName().equals(provStr)) {
                    provBean = provList.get(i);
                    provIndex=i;
                    Log.i("NAp",provBean.getRegionName()+i);
                }
            }
            for (int i = 0; i < cityList.size(); i++) {
                if (cityList.get(i).getRegionName().equals(cityStr)) {
                    cityBean = cityList.get(i);
                    cityIndex=i;
                    Log.i("NAs",cityBean.getRegionName()+i);

                }
            }

            for (int i = 0; i < qList.size(); i++) {
                if (qList.get(i).getRegionName().equals(qStr)) {
                    qBean = qList.get(i);
                    qIndex=i;
                    Log.i("NAn",cityBean.getRegionName()+i);
                }
            }
           prov_pv.setSelected(provIndex);
           city_pv.setSelected(cityIndex);
           q_pv.setSelected(qIndex);

        } else {
            this.provBean = provList.get(0);
            this.cityBean = cityList.get(0);
            this.qBean = qList.get(0);
            prov_pv.setSelected(0);
            city_pv.setSelected(0);
            q_pv.setSelected(0);
            Log.i("NAB","SSS");
        }
    }

    public void cityChange(ICityChange iCityChange) {
        this.iCityChange = iCityChange;
    }
    public void qChange(IQChange iqChange) {
        this.iqChange = iqChange;
    }

    /**
     * Pushes a freshly loaded city list: entry 0 becomes the current city, and iqChange is then
     * fired with it so its districts are loaded. cityList must not be empty.
     */
    public void cityChange(List<CityBean> cityList) {
        cityBean = cityList.get(0);
        city_pv.setData(cityList);
        city_pv.setSelected(0);
        excuteAnimator(ANIMATORDELAY, city_pv);
        iqChange.qChange(cityBean);
    }

    /**
     * Final step of the cascade; it fires no further callback, so the district wheel settles on
     * entry 0.
     */
    public void qChange(List<CityBean> qList) {
        qBean = qList.get(0);
        q_pv.setData(qList);
        q_pv.setSelected(0);
        excuteAnimator(ANIMATORDELAY, q_pv);
    }

    /**
     * Keyframes run alpha 1 to 0 to 1 and scale 1 to 1.3 to 1 on both axes, so at the halfway
     * point (100 ms of 200) the wheel is invisible at 1.3 times size and it ends as it started.
     */
    private void excuteAnimator(long time, View view) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.3f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.3f, 1.0f));
        animator.setDuration(time).start();
    }
}
