/*
 * Shows a home-page floor as a single horizontal row of goods taken from the first content entry
 * of a plate bean. initView inflates the layout, binds the list and attaches a StoreAreaAdapter.
 * When that entry has goods ids, it calls getSearchGoodsList once, and the search result then
 * replaces the adapter's items on the main thread. Only the first entry is read, so any further
 * entries have no effect, and the constructors without a bean show just the layout.
 */
package com.talnetra.fx.ui.home.iview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.adapter.StoreAreaAdapter;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode;
import com.talnetra.fx.ui.home.enty.SearchGoodsInfoResponse;
import com.talnetra.fx.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 首页店铺单品楼层
 */
public class StoreAreaSingleViewView extends LinearLayout {
    private Context mContext;
    /**
     * Set only by the three-argument constructor, before initView runs; the other constructors
     * leave it null.
     */
    private ResultByThemeCode.MallPlateContentBeanListBean beanListBean;

    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;

    /**
     * Created in initView before the request is sent, so the response handler finds it already
     * set.
     */
    private StoreAreaAdapter storeAreaAdapterSingle = null;


    public StoreAreaSingleViewView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public StoreAreaSingleViewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public StoreAreaSingleViewView(Context context, ResultByThemeCode.MallPlateContentBeanListBean beanListBean) {
        super(context);
        this.mContext = context;
        this.beanListBean = beanListBean;
        initView();
    }

    /**
     * Without a beanListBean or its content only the empty layout is shown, and without the first
     * entry's goods no request is made.
     */
    private void initView() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_store_item6,
                null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT));
        this.addView(view);

        // Binding comes after addView because the list is a child of the inflated layout.
        ButterKnife.bind(this);
        if (beanListBean != null && beanListBean.getMallPlateContentList() != null
                && beanListBean.getMallPlateContentList().size() > 0) {
            //初始化 recyclerview
            LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            recyclerview.setLayoutManager(manager);
            StoreAreaAdapter areaHomeIcons2Adapter = new StoreAreaAdapter(mContext);
            this.storeAreaAdapterSingle = areaHomeIcons2Adapter;
            recyclerview.setAdapter(areaHomeIcons2Adapter);


            // 默认获取到第一个
            String recomGoods = beanListBean.getMallPlateContentList().get(0).getRecomGoods();
            if (StringUtils.isNotBlank(recomGoods)) {
                getSearchGoodsList(recomGoods);
            }
        }
    }


    /**
     * Expects non-blank ids, which the caller checks. Because it is called only from initView,
     * each view sends at most one request and there is nothing earlier to cancel.
     */
    private void getSearchGoodsList(String recomGoods) {
        // Commas become pipes, so "5,6" is sent as "5|6", together with page 0 and a page size of
        // 100.
        String replace = recomGoods.replace(",", "|");
        Map<String, String> map = new HashMap<>();
        map.put("productId", replace);
        map.put("pageNo", "0");
        map.put("pageSize", "100");
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        String json = GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON,json);
        ApiRetrofit.getInstance().getApiService().getSearchProductList(body)

                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseModel<SearchGoodsInfoResponse>, BaseModel<SearchGoodsInfoResponse>>() {
                    @Override
                    public BaseModel<SearchGoodsInfoResponse> apply(BaseModel<SearchGoodsInfoResponse> response) throws Exception {
                        return response;
                    }
                })
                .subscribe(new Consumer<BaseModel<SearchGoodsInfoResponse>>() {
                    @Override
                    public void accept(BaseModel<SearchGoodsInfoResponse> response) throws Exception {
                        // Only an OK response fills the row; any other status leaves the row as
                        // initView built it.
                        if (response.isOk()) {
                            storeAreaAdapterSingle.update(response.getResult().getList());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request leaves the row unchanged.
                    }
                });
    }

}
