/*
 * Loads province, city and district lists from the zone-list API and drives a CitySelector with
 * them, forwarding the confirmed choice to its own ICallBack. onSelectorShow starts the first
 * load: with no provinces yet it shows a loading dialog and requests type 0, whose success
 * requests type 1 for the first province, whose success requests type 2 for the first city, and
 * that success fills the selector and shows it. Later, the selector's ICityChange and IQChange
 * hooks call getZoneList with type 1 or 2, and because cityList and qList are no longer null the
 * results go to selector.cityChange and selector.qChange instead of restarting the chain. Requests
 * run on the io scheduler and results return on the main thread.
 */
package com.talnetra.fx.ui.me.widget;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.ui.me.enty.CityBean;
import com.talnetra.fx.view.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class CitySelectorUtil {

    public interface ICallBack {
        // 地址选择之后回调，callBack
        public void onCallBack(CityBean provBean, CityBean cityBean, CityBean qBean);
    }

    private  String mProv;
    private  String mCity;
    private  String mQName;
    boolean mIsLocation = false;
    private CitySelector selector;

    private ICallBack iCallBack;
    private Context mContext;
    /**
     * Null until first loaded; getZoneList uses these null checks to tell the initial chain apart
     * from later updates, and nothing here resets them.
     */
    List<CityBean> provList, cityList, qList;
    private LoadingDialog mLoadingDialog;
    private CompositeDisposable compositeDisposable;

    private String Merc_city;
    private String Merc_prov;

    public CitySelectorUtil(Context context, ICallBack iCallBack) {
        this.mContext = context;
        this.iCallBack = iCallBack;
        init();
    }

    public CitySelectorUtil(Context context, ICallBack iCallBack, boolean mIsLocation, String mProv, String mCity, String mQName) {
        this.mContext = context;
        this.iCallBack = iCallBack;
        this.mIsLocation = mIsLocation;
        this.mProv = mProv;
        this.mCity = mCity;
        this.mQName = mQName;
        init();
    }

    private void init() {
        selector = new CitySelector(mContext, new CitySelector.ICallBack() {
            @Override
            public void callBack(CityBean prov, CityBean city, CityBean q) {
                mProv=prov.getRegionName();
                iCallBack.onCallBack(prov, city, q);
            }
        });
        selector.cityChange(new CitySelector.ICityChange() {
            @Override
            public void cityChange(CityBean city) {
                mCity=city.getRegionName();
                // The bean passed here is the newly chosen province, so its region code fetches
                // that province's cities.
                getZoneList(city.getRegionCode(), 1);
            }
        });
        selector.qChange(new CitySelector.IQChange() {
            @Override
            public void qChange(CityBean q) {
                mQName = q.getRegionName();
                // The new city's region code fetches its districts.
                getZoneList(q.getRegionCode(), 2);
            }
        });
    }

    /**
     * 获取地区（省、市、区列表）
     *
     * @param regionCode 地区code
     * @param type       0（获取省） 1（获取市） 2（获取区）
     */
    public void getZoneList(String regionCode, final int type) {
        // Type 0 sends the empty map, which GsonUtils serialises as {}; types 1 and 2 send
        // {"regionCode": code}.
        Map map = new HashMap();
        if (type != 0) {
            //1（获取市） 2（获取区）
            map.put("regionCode", String.valueOf(regionCode));
        }
        String json = GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        Observable<?> observable = ApiRetrofit.getInstance().getApiService().getZoneList(body);
        addDisposable(observable, new BaseObserver() {
            @Override
            public void onSuccess(BaseModel model) {
                if (type == 0) {
                    //省
                    provList = (List<CityBean>) model.getResult();
                    // Chains on the first province, so the result must be non-empty.
                    getZoneList(provList.get(0).getRegionCode(), 1);
                } else if (type == 1) {
                    if (cityList == null) {
                        cityList = (List<CityBean>) model.getResult();
                        getZoneList(cityList.get(0).getRegionCode(), 2);
                    } else {
                        cityList = (List<CityBean>) model.getResult();
                        selector.cityChange(cityList);
                    }
                } else if (type == 2) {
                    // The loading dialog stays up through the type 0 and type 1 steps and is
                    // closed only here or in onError.
                    dismissDialog();
                    if (qList == null) {
                        qList = (List<CityBean>) model.getResult();
                        // Uses the setData without location names, so every wheel starts at its
                        // first entry.
                        selector.setData(provList, cityList, qList);
                        selector.show();
                    } else {
                        qList = (List<CityBean>) model.getResult();
                        selector.qChange(qList);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // A failed step stops the chain, with no retry, and just hides the loading dialog.
                dismissDialog();
            }
        });
    }

    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // Network work runs on the io scheduler and onSuccess runs on the main thread, so it can
        // update the selector's views.
        compositeDisposable.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

    public void onSelectorShow() {
        // Once provinces are loaded, later calls reuse the selector and its data without new
        // requests.
        if (provList != null) {
            selector.show();
        } else {
            //加载dialog
            showLoadingDialog();
            getZoneList(null, 0);
        }
    }

    /**
     * 加载提示框
     */
    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    /**
     * 加载提示框
     */
    public void showLoadingDialog(String s) {
        // One LoadingDialog is created lazily and reused, and the isShowing check avoids showing
        // it twice.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * 消失Dialog
     */
    public void dismissDialog() {
        // The null check covers dismissDialog being reached before any loading dialog exists.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
