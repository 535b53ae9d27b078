/*
 * Shows a titled plate of tabs above a horizontal goods row, both built from one content bean.
 * Construction inflates the layout and binds the views. It then takes the nonblank content names
 * as tab labels and maps each name to its recommended goods ids. Building the view or picking a
 * tab sends a product search for that tab's ids, and the reply replaces the goods row on the main
 * thread. Only one search is live at a time, because each new one disposes the previous.
 */
package com.talnetra.fx.ui.home.iview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.adapter.StoreAreaAdapter;
import com.talnetra.fx.ui.home.adapter.StoreTabAdapter;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode;
import com.talnetra.fx.ui.home.enty.SearchGoodsInfoResponse;
import com.talnetra.fx.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class StoreAreaView extends LinearLayout {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tabrecyclerview)
    public RecyclerView tabrecyclerview;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;

    private Context mContext;
    /**
     * Stays null for the context-only and attribute constructors, so those build an empty view
     * with no tabs and no request.
     */
    private ResultByThemeCode.MallPlateContentBeanListBean beanListBean;
    /**
     * Assigned only after the click listener is created; the listener reads it at click time, when
     * the adapter is already set.
     */
    private StoreTabAdapter finalStoreTabAdapter = null;
    private StoreAreaAdapter storeAreaAdapter = null;
    /**
     * Handle of the search in flight, disposed before the next one starts so an older, slower
     * reply cannot overwrite the goods of a newer tab.
     */
    private Disposable goodsDisposable = null;

    public StoreAreaView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public StoreAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }


    public StoreAreaView(Context context, ResultByThemeCode.MallPlateContentBeanListBean beanListBean) {
        super(context);
        mContext = context;
        this.beanListBean = beanListBean;
        initView();
    }

    private void initView() {
        // Inflated without a parent, so the XML root's layout params are dropped; match-parent
        // width and wrap-content height are set here instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_store_item4, null);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(view);
        // Binding must follow addView, since the bound views are looked up inside the inflated
        // layout.
        ButterKnife.bind(this);
        if (beanListBean != null) {
            Map<String, String> goodMap = new HashMap<>();
            List<ResultByThemeCode.MallPlateContentBeanListBean.MallPlateContentListBean> mallPlateContentList = beanListBean.getMallPlateContentList();
            ArrayList<String> list = new ArrayList<>();
            if (mallPlateContentList != null && mallPlateContentList.size() > 0) {
                for (int i = 0; i < mallPlateContentList.size(); i++) {
                    ResultByThemeCode.MallPlateContentBeanListBean.MallPlateContentListBean mallPlateContentListBean = mallPlateContentList.get(i);
                    // A name becomes a tab even without goods, but it gets a map entry only when
                    // both name and goods are nonblank; with duplicate names each shows as a tab
                    // while the map keeps the goods of the last one.
                    if (StringUtils.isNotBlank(mallPlateContentListBean.getContentName())) {
                        list.add(mallPlateContentListBean.getContentName());
                    }
                    if (StringUtils.isNotBlank(mallPlateContentListBean.getContentName()) && StringUtils.isNotBlank(mallPlateContentListBean.getRecomGoods())) {
                        goodMap.put(mallPlateContentListBean.getContentName(), mallPlateContentListBean.getRecomGoods());
                    }
                }

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                tabrecyclerview.setLayoutManager(linearLayoutManager);
                StoreTabAdapter.OnStoreTabItemClick onStoreTabItemClick = new StoreTabAdapter.OnStoreTabItemClick() {
                    @Override
                    public void click(int position, String name) {
                        finalStoreTabAdapter.setCurrentSelected(position);
                        String goodIds = goodMap.get(name);
                        getSearchGoodsList(goodIds);
                    }
                };
                // With no nonblank names nothing below runs: no adapters, no title and no request.
                if (list.size() <= 0) return;
                finalStoreTabAdapter = new StoreTabAdapter(mContext, list, onStoreTabItemClick);
                tabrecyclerview.setAdapter(finalStoreTabAdapter);
                // The first tab starts selected, matching the request made at the end for list
                // index 0.
                finalStoreTabAdapter.setCurrentSelected(0);
                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                recyclerview.setLayoutManager(linearLayoutManager1);
                storeAreaAdapter = new StoreAreaAdapter(mContext);
                recyclerview.setAdapter(storeAreaAdapter);
                if (beanListBean.getMallPlate() != null && StringUtils.isNotBlank(beanListBean.getMallPlate().getPlateTitle())) {
                    title.setText(beanListBean.getMallPlate().getPlateTitle());
                }
                // Loads the first tab's goods; if that tab has no map entry, getSearchGoodsList
                // gets null and sends nothing.
                getSearchGoodsList(goodMap.get(list.get(0)));
            }
        }
    }

    private void getSearchGoodsList(String goodsId) {
        // The previous request is cancelled even when the new tab has nothing to load, so a late
        // reply cannot replace the row.
        if (goodsDisposable != null) {
            goodsDisposable.dispose();
            goodsDisposable = null;
        }
        // Tabs without recommended goods have no entry in the goods map
        if (goodsId == null) {
            return;
        }
        // Ids arrive comma separated and are sent pipe separated, e.g. "12,34" becomes "12|34".
        goodsId = goodsId.replace(",","|");
        Map<String, String> params = new HashMap<>();
        params.put("productId", goodsId);
        // Asks for page 0 with a page size of 100, so each tab sends one request.
        params.put("pageNo", "0");
        params.put("pageSize", "100");
        params.put("channelCode", ApiRetrofit.getInstance().getChannel());
        String json = GsonUtils.toJson(params);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON, json);
        // The call runs on the io scheduler and its result arrives on the main thread, so the
        // adapter update happens on the UI thread; the map step returns each reply unchanged.
        goodsDisposable = ApiRetrofit.getInstance().getApiService().getSearchProductList(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseModel<SearchGoodsInfoResponse>, BaseModel<SearchGoodsInfoResponse>>() {
                    @Override
                    public BaseModel<SearchGoodsInfoResponse> apply(BaseModel<SearchGoodsInfoResponse> value) throws Exception {
                        return value;
                    }
                })
                .subscribe(new Consumer<BaseModel<SearchGoodsInfoResponse>>() {
                    @Override
                    public void accept(BaseModel<SearchGoodsInfoResponse> value) throws Exception {
                        // Only a reply reporting success with a nonnull result updates the row.
                        if (value.isOk()) {
                            if (value != null && value.getResult() != null) {
                                storeAreaAdapter.update(value.getResult().getList());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request leaves the previous goods showing.
                    }
                });
    }

}
