/*
 * Shows a store special floor made of a banner image and a horizontal row of goods, both taken
 * from the first content entry of a plate bean. initView loads that entry's image with rounded top
 * corners and makes the whole floor open the store page with the entry's link. It then fetches the
 * entry's goods ids once through getSearchGoodsList, whose result replaces the row adapter's items
 * on the main thread. Without a bean or any content, only the inflated layout remains.
 */
package com.talnetra.fx.ui.home.iview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.adapter.StoreAreaAdapter;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode;
import com.talnetra.fx.ui.home.enty.SearchGoodsInfoResponse;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.RequestBody;

/**
 * 店铺专场楼层
 */
public class StoreAreaSpecialViewView extends LinearLayout {
    private Context mContext;
    /**
     * Supplied only by the three-argument constructor; when it is null, initView does nothing
     * beyond binding.
     */
    private ResultByThemeCode.MallPlateContentBeanListBean beanListBean;
    @BindView(R.id.img_single)
    ImageView img_single;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;

    /**
     * Set before the single request is sent, so the response handler finds it ready.
     */
    private StoreAreaAdapter storeAreaAdapterSingle = null;


    public StoreAreaSpecialViewView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public StoreAreaSpecialViewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public StoreAreaSpecialViewView(Context context, ResultByThemeCode.MallPlateContentBeanListBean beanListBean) {
        super(context);
        this.mContext = context;
        this.beanListBean = beanListBean;
        initView();
    }

    private void initView() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_store_item10,
                null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT));
        this.addView(view);

        // Bind after addView, since the views are children of the inflated layout.
        ButterKnife.bind(this);
        if (beanListBean != null && beanListBean.getMallPlateContentList() != null
                && beanListBean.getMallPlateContentList().size() > 0) {
            String picUrl = beanListBean.getMallPlateContentList().get(0).getImageUrl();
            // Only the top corners are rounded, with a radius of 4dp converted to pixels and a
            // margin of zero.
            GlideUtils.resizeImgByPic(mContext, Glide.with(mContext), img_single, picUrl,
                    new RoundedCornersTransformation(SizeUtils.dp2px(4), 0, RoundedCornersTransformation.CornerType.TOP));

            // The listener sits on the whole inflated layout and reads the first entry's link when
            // tapped, not when it is set up.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AndroidUtil.jumpNext(EventPages.PAGE_STORE, beanListBean.getMallPlateContentList().get(0).getUrlWebsite());
                }
            });

            //初始化 recyclerview
            LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            recyclerview.setLayoutManager(manager);
            StoreAreaAdapter areaHomeIcons2Adapter = new StoreAreaAdapter(mContext);
            this.storeAreaAdapterSingle = areaHomeIcons2Adapter;
            recyclerview.setAdapter(areaHomeIcons2Adapter);

            // 默认获取到第一个
            String recomGoods = beanListBean.getMallPlateContentList().get(0).getRecomGoods();
            // A blank goods value skips the request, so the row stays empty while the image still
            // shows.
            if (StringUtils.isNotBlank(recomGoods)) {
                getSearchGoodsList(recomGoods);
            }
        }
    }


    /**
     * Called only from initView, with ids the caller has checked are not blank, so each view sends
     * at most one request.
     */
    private void getSearchGoodsList(String recomGoods) {
        // Commas become pipes, so "7,8,9" becomes "7|8|9", and page 0 and a page size of 100 are
        // sent along with the channel code.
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
                        // Responses that are not OK are dropped, and the row keeps its current
                        // items.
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
