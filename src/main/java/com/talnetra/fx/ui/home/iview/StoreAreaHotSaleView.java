/*
 * Builds a home-page floor with a title, a horizontal strip of tabs and a two-column goods grid,
 * all from one plate bean. initView collects the tab names and each name's comma-separated goods
 * ids, wires up the strip, then fetches the first tab's goods. Tapping a tab marks it selected and
 * calls getSearchGoodsList with that tab's ids. getSearchGoodsList posts a product search and
 * passes the returned list to the grid adapter on the main thread, cancelling any request still in
 * flight so that only the latest tab fills the grid. The constructors without a bean leave only
 * the bare inflated layout.
 */
package com.talnetra.fx.ui.home.iview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.adapter.StoreAreaHotSaleAdapter;
import com.talnetra.fx.ui.home.adapter.StoreTabAdapter;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode;
import com.talnetra.fx.ui.home.enty.SearchGoodsInfoResponse;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.view.recyclerview.MarginDecoration;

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

public class StoreAreaHotSaleView extends LinearLayout {
    private Context mContext;
    /**
     * Plate data for this floor, set by the three-argument constructor before initView runs; the
     * other constructors leave it null, and initView then stops right after binding.
     */
    private ResultByThemeCode.MallPlateContentBeanListBean beanListBean;
    /**
     * Read by the tab click listener to move the highlight; it is assigned in initView before the
     * strip gets its adapter, so no click can arrive while it is still null.
     */
    private StoreTabAdapter finalStoreHotSaleTabAdapter = null;
    private StoreAreaHotSaleAdapter storeAreaHotSaleAdapter = null;
    /**
     * The search request now in flight, kept so that a newer tab choice can dispose of it; null
     * when nothing has been requested yet or after disposal.
     */
    private Disposable goodsDisposable = null;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tabrecyclerview)
    public RecyclerView tabrecyclerview;

    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;




    public StoreAreaHotSaleView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public StoreAreaHotSaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public StoreAreaHotSaleView(Context context, ResultByThemeCode.MallPlateContentBeanListBean beanListBean) {
        super(context);
        this.mContext = context;
        this.beanListBean = beanListBean;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_store_item7,
                null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT));
        this.addView(view);

        // Binding must come after addView, because the bound views are children of the inflated
        // layout and are looked up under this view.
        ButterKnife.bind(this);
        if (beanListBean != null) {
            // Only entries with both a name and goods ids become tabs. A name that appears twice
            // gives two tabs but one map entry holding the later ids: names A, B, A give tabs A,
            // B, A, and both A tabs use the second A's ids.
            Map<String, String> goodMap = new HashMap();
            ArrayList<String> list = new ArrayList<>();
            List<ResultByThemeCode.MallPlateContentBeanListBean.MallPlateContentListBean> mallPlateContentList =
                    beanListBean.getMallPlateContentList();
            for (int i = 0; i < mallPlateContentList.size(); i++) {
                ResultByThemeCode.MallPlateContentBeanListBean.MallPlateContentListBean innerBean =
                        mallPlateContentList.get(i);
                if (StringUtils.isNotBlank(innerBean.getContentName()) && StringUtils.isNotBlank(innerBean.getRecomGoods())) {
                    list.add(innerBean.getContentName());
                }
                if (StringUtils.isNotBlank(innerBean.getContentName())
                        && StringUtils.isNotBlank(innerBean.getRecomGoods())) {
                    goodMap.put(innerBean.getContentName(), innerBean.getRecomGoods());
                }
            }


            //初始化tabrecyclerview
            LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            tabrecyclerview.setLayoutManager(manager);
            StoreTabAdapter.OnStoreTabItemClick onStoreTabItemClick = new StoreTabAdapter.OnStoreTabItemClick() {
                @Override
                public void click(int position, String contentName) {
                    // The tapped tab is marked before the fetch, so the highlight changes at once
                    // while the request is still running.
                    finalStoreHotSaleTabAdapter.setCurrentSelected(position);
                    // 请求接口，获取商品列表
                    String recomGoods = goodMap.get(contentName);
                    getSearchGoodsList(recomGoods);
                }
            };

            // With no usable entry the floor stays empty: the grid gets no layout manager or
            // adapter, and the title keeps its layout text.
            if(list.size() <=0) {
                return;
            }
            // 默认获取到第一个
            String recomGoods = goodMap.get(list.get(0));
            // The grid adapter is assigned further down in this same call; the response is
            // delivered later through the main thread, so the adapter is set by the time update
            // runs.
            getSearchGoodsList(recomGoods);

            StoreTabAdapter storeHotSaleTabAdapter = new StoreTabAdapter(mContext, list, onStoreTabItemClick);
            finalStoreHotSaleTabAdapter = storeHotSaleTabAdapter;
            tabrecyclerview.setAdapter(storeHotSaleTabAdapter);
            // A lone tab is hidden because there is nothing to switch to; its goods still fill the
            // grid.
            if(list.size() == 1) {
                tabrecyclerview.setVisibility(GONE);
            } else {
                tabrecyclerview.setVisibility(VISIBLE);
            }

            //初始化 recyclerview
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            recyclerview.addItemDecoration(new MarginDecoration(mContext, 0));
            recyclerview.setHasFixedSize(true);
            recyclerview.setLayoutManager(gridLayoutManager);
            StoreAreaHotSaleAdapter areaHomeIcons2Adapter = new StoreAreaHotSaleAdapter(mContext);
            this.storeAreaHotSaleAdapter = areaHomeIcons2Adapter;
            recyclerview.setAdapter(areaHomeIcons2Adapter);
            if (beanListBean.getMallPlate() != null &&
                    StringUtils.isNotBlank(beanListBean.getMallPlate().getPlateTitle())) {
                String title2 = beanListBean.getMallPlate().getPlateTitle();
                // Wraps the plate title in dashes, so a title of Hot is shown as "—  Hot  —".
                title.setText("—  " + title2 + "  —");
            }
        }
    }

    private void getSearchGoodsList(String recomGoods) {
        // Disposing first stops a slower earlier tab from overwriting the grid after the user has
        // moved on. This also runs when the new ids are blank, so such a tab cancels the old
        // request and keeps the grid's current goods.
        if (goodsDisposable != null) {
            goodsDisposable.dispose();
            goodsDisposable = null;
        }
        if(StringUtils.isBlank(recomGoods)) {
            return;
        }
        // The ids are sent pipe-separated, so "11,22,33" goes out as "11|22|33", together with
        // page 0, a page size of 100 and the channel code.
        String replace = recomGoods.replace(",", "|");
        Map<String, String> map = new HashMap<>();
        map.put("productId", replace);
        map.put("pageNo", "0");
        map.put("pageSize", "100");
        map.put("channelCode", ApiRetrofit.getInstance().getChannel());
        String json = GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(ApiRetrofit.JSON,json);
        goodsDisposable = ApiRetrofit.getInstance().getApiService().getSearchProductList(body)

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
                        // A response that is not OK is ignored, and the grid keeps what it already
                        // shows.
                        if (response.isOk()) {
                                storeAreaHotSaleAdapter.update(response.getResult().getList());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request leaves the grid unchanged.
                    }
                });
    }


}
