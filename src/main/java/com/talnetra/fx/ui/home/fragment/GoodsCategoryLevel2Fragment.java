/*
 * Shows the second- and third-level categories of one first-level category in a three-column grid.
 * The category ID passed in through the arguments serves both as the request's cateId and as the
 * SharedPreferences cache key. The shared CategoryDataRebuilderFactory singleton holds the rebuilt
 * rows: onAbCreateView clears it and adds the ad image, loadData fills it from the cache, and a
 * successful response fills it again before the adapter is created or notified. The grid's span
 * lookup asks the same singleton, position by position, whether a row spans the full width.
 */
package com.talnetra.fx.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.api.ApiServer;
import com.talnetra.fx.base.AbBaseFragment;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.adapter.GoodsCategoryLevel2Adapter;
import com.talnetra.fx.ui.home.data.CategoryDataRebuilderFactory;
import com.talnetra.fx.ui.home.enty.Level1Classify;
import com.talnetra.fx.ui.home.enty.Level23Classify;
import com.talnetra.fx.utils.SharedPreferencesHelper;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.XLog;
import com.talnetra.fx.view.recyclerview.MarginDecoration;
import com.talnetra.fx.view.recyclerview.PauseOnScrollListener4RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 二级分类
 */

public class GoodsCategoryLevel2Fragment extends AbBaseFragment{

    @BindView(R.id.recycler_view_linear_rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.fl_level2classify_container)
    ViewGroup mContainer;

    /**
     * Null until data is available from the cache or the first successful response; whether it is
     * null decides between creating the adapter and notifying it.
     */
    private GoodsCategoryLevel2Adapter mGoodsCategoryLevel2Adapter;
    /**
     * The first-level ID as a string, for example id 12 gives "12".
     */
    private String cacheKey;
    /**
     * Empty string when the category has no ad image.
     */
    private String imgUrl;  //活动信息
    /**
     * Disposed in onDestroyView so a late response cannot touch a destroyed view.
     */
    private Disposable mDisposable;


    /**
     * The ID is stored as a string through the +"" concatenation. "imgUrl" is put only when the ad
     * mark is not blank, which is why the reader supplies a default of "".
     */
    public static GoodsCategoryLevel2Fragment newInstance(Level1Classify level1Classify) {
        GoodsCategoryLevel2Fragment fragment = new GoodsCategoryLevel2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("args",level1Classify.getId()+"");
        if (StringUtils.isNotBlank(level1Classify.getImgAdMark())){
            bundle.putString("imgUrl",level1Classify.getImgAdMark());
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_goods_category_level2;
    }

    @Override
    protected void onAbCreateView(View rootView) {
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        final GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new MarginDecoration(getActivity(),10));
        // A combined position takes all 3 spans and fills the row; every other position takes 1
        // span, giving three items per row.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 这里设置是否是合成一列
                boolean combineColumn = CategoryDataRebuilderFactory.getInstance().isCombineColumn(position);
                if (combineColumn) {
                    return mLayoutManager.getSpanCount();    //展示1列
                } else {
                    return 1;   //三列
                }
            }
        });
        // The singleton is shared, so it is cleared before this category's image and rows are
        // added to it.
        CategoryDataRebuilderFactory.getInstance().clear();
        mRecyclerView.addOnScrollListener(new PauseOnScrollListener4RecyclerView());
        cacheKey = getArguments().getString("args");
        imgUrl = getArguments().getString("imgUrl","");
        CategoryDataRebuilderFactory.getInstance().fillImageData(imgUrl);
        loadData();
    }

    @Override
    protected View getLayoutView() {
        return null;
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The finally block sends the request even if reading the cache throws; a cache failure is
        // only logged.
        try {
            Level23Classify level23ClassifyCacheData = SharedPreferencesHelper.getCacheObject(
                    getActivity(), cacheKey, Level23Classify.class);

            // Null when nothing is cached yet under this category's key.
            if (null != level23ClassifyCacheData){
                //数据缓存中取数据
                CategoryDataRebuilderFactory.getInstance().fillData(level23ClassifyCacheData.getChildren()).build();
                // The adapter is created right away from cached data, so the later response only
                // has to notify it.
                mGoodsCategoryLevel2Adapter = new GoodsCategoryLevel2Adapter(getActivity(), this);
                mRecyclerView.setAdapter(mGoodsCategoryLevel2Adapter);
            }

        }catch (Exception e){
            XLog.e(TAG,"从缓存中获取分类失败");
        }finally {
            //请求最新二级分类数据
            get2and3LevelClassify();
        }
    }

    private void get2and3LevelClassify() {
        //查询二、三级分类信息
        /**
         * *               cateId  long	Y	父分类ID
         *                 channelCode  string	Y		渠道CODE
         */
        HashMap<String,String> params = new HashMap<>();
        // Example body: {"cateId":"12","channelCode":...}, with cateId sent as the same string
        // used for cacheKey.
        params.put("cateId",""+getArguments().getString("args"));
        params.put("channelCode",ApiRetrofit.getInstance().getChannel());
        String json = GsonUtils.toJson(params);
        RequestBody requestBody= RequestBody.create(ApiRetrofit.JSON,json);

        ApiServer apiService = ApiRetrofit.getInstance().getApiService();
        // The request runs on the io scheduler and the result arrives on the main thread.
        mDisposable = apiService.get2and3LevelClassify(requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseModel<Level23Classify>, BaseModel<Level23Classify>>() {
                    @Override
                    public BaseModel<Level23Classify> apply(BaseModel<Level23Classify> level23ClassifyBaseModel) throws Exception {
                        // Identity mapping: the model reaches the subscriber unchanged.
                        return level23ClassifyBaseModel;
                    }
                })
                .subscribe(new Consumer<BaseModel<Level23Classify>>() {
                    @Override
                    public void accept(BaseModel<Level23Classify> level23ClassifyBaseModel) throws Exception {
                        // A response that is not ok, or that has a null result, leaves the display
                        // and the cache untouched.
                        if (level23ClassifyBaseModel.isOk() && null !=level23ClassifyBaseModel.getResult()){
                            // The singleton is refilled before the comparison below, so it is
                            // rebuilt even when the data turns out to be unchanged.
                            CategoryDataRebuilderFactory.getInstance().fillData(level23ClassifyBaseModel.getResult().getChildren()).build();
                            Level23Classify oldCacheDatas = SharedPreferencesHelper.getCacheObject(
                                    getActivity(), cacheKey, Level23Classify.class);
                            // This flag only decides whether to notify an existing adapter; the
                            // cache is rewritten after every successful response whatever its
                            // value.
                            boolean isNeedSaveCache = true;
                            //判断缓存数据是否同本地最新数据相同，不相同则更新界面
                            if (null != oldCacheDatas){
                                // The comparison is by Gson JSON string, so any difference in any
                                // field counts as changed.
                                String newCacheLists=GsonUtils.toJson( level23ClassifyBaseModel.getResult());
                                String oldCacheLists=GsonUtils.toJson(oldCacheDatas);
                                if (newCacheLists.equals(oldCacheLists)) {
                                    isNeedSaveCache = false;
                                } else {
                                    isNeedSaveCache = true;
                                }
                            }

                            // With an existing adapter, a refresh happens only on changed data.
                            // Without one (nothing was cached), the adapter is created now.
                            if (null != mGoodsCategoryLevel2Adapter){   //第一次缓存数据时候适配器为空
                                if (isNeedSaveCache){   //缓存数据不相同，需要更新缓存以及更新界面

                                    mGoodsCategoryLevel2Adapter.notifyDataSetChanged();
                                }
                            }else{
                                mGoodsCategoryLevel2Adapter = new GoodsCategoryLevel2Adapter(getActivity(), GoodsCategoryLevel2Fragment.this);
                                mRecyclerView.setAdapter(mGoodsCategoryLevel2Adapter);
                            }

                            //更新缓存
                            SharedPreferencesHelper.cacheObject(
                                    getActivity(),cacheKey, level23ClassifyBaseModel.getResult());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        if (null != mDisposable) {
            // Disposing before super.onDestroyView cancels the subscription while the recycler
            // view is still bound.
            mDisposable.dispose();
            mDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the bound view may already be null by the time onDestroy runs.
        if (null != mRecyclerView) {
            mRecyclerView.removeAllViews();
        }
    }

    @Override
    protected String getMobclickAgentPagerTag() {
        // Fixed page tag that this fragment hands to its base class.
        return "二级分类";
    }
}
