/*
 * Shows a vertical side bar of first-level categories and puts a second-level fragment for the
 * selected one into a child container. loadData first builds tabs from the list cached in
 * SharedPreferences under "level1_classify_data" and selects index 0. In both branches it then
 * requests fresh categories. The response rebuilds the side bar and reselects index 0 only when
 * nothing was cached or its JSON differs from the cached JSON. prePosition is the only selection
 * state, and it must go back to -1 whenever the tabs are rebuilt. Request subscriptions are
 * collected in compositeDisposable and cleared in onDestroy.
 */
package com.talnetra.fx.ui.home.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.api.ApiServer;
import com.talnetra.fx.base.AbBaseFragment;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseObserver;
import com.talnetra.fx.ui.home.enty.Level1Classify;
import com.talnetra.fx.utils.SharedPreferencesHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 商品分类 - 一级分类
 */

public class GoodsCategoryLevel1Fragment extends AbBaseFragment {
    /**
     * Holds one inflated tab per category, and a child's index must equal its position in
     * mLevel1Classifys, because selectTab and repalceFgt both look items up by that index.
     */
    @BindView(R.id.ll_categorys_container)
    LinearLayout mCategorysContainer;

    /**
     * Scrolled by selectTab so that the newly selected tab's top is brought into view.
     */
    @BindView(R.id.scrollview_categorys)
    ScrollView mScrollView;

    @BindView(R.id.fl_level1classfify_container)
    ViewGroup mContainer;    //fragment 容器

    /**
     * Index of the highlighted tab, or -1 when no tab is highlighted. selectTab compares against
     * it to skip repeat clicks and to restyle the previous tab.
     */
    private int prePosition = -1;
    private ApiServer apiServer = ApiRetrofit.getInstance().getApiService();
    /**
     * The list the second-level fragment is picked from. It must stay in the same order as the
     * tabs in mCategorysContainer.
     */
    private List<Level1Classify> mLevel1Classifys;  //获取的分类数据
    /**
     * Created lazily by get1LevelClassify or addDisposable, so it is null until the first
     * subscription is added.
     */
    private CompositeDisposable compositeDisposable;


    public static GoodsCategoryLevel1Fragment newInstance() {
        GoodsCategoryLevel1Fragment fragment = new GoodsCategoryLevel1Fragment();
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_goods_category_level1;
    }


    @Override
    protected void onAbCreateView(View rootView) {
        // Loading starts as soon as the view exists, because loadData writes straight into the
        // bound container.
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
        // Returns null when nothing has been cached yet, which sends control to the request-only
        // branch.
        List<Level1Classify> cacheLists = SharedPreferencesHelper.getCacheLists(getActivity(),
                "level1_classify_data", Level1Classify.class);
        if (null != cacheLists){
            mLevel1Classifys = cacheLists;
            //之前缓存的数据，将其展示
            TextView mTab;
            ImageView mTabLeftLine;
            ImageView mTabRightLine;
            // Each cached category becomes one tab, and its click listener captures the loop index
            // as the tab's position.
            for (int i = 0; i < cacheLists.size(); i++) {
                View view = LayoutInflater.from(getActivity()).inflate(
                        R.layout.item_category_tab_layout, null);
                mTab = (TextView)view.findViewById(R.id.tv_tb_label);
                mTabLeftLine = (ImageView)view.findViewById(R.id.tv_tb_leftline);
                mTabRightLine = (ImageView)view.findViewById(R.id.tv_tb_rightline);
                view.setOnClickListener(new TbLabelClickListener(i));
                // Only the left line is hidden on this path, so the right line keeps whatever
                // visibility the item layout gives it.
                mTabLeftLine.setVisibility(View.GONE);  //暂时不需要

                //设置数据，标签名称
                mTab.setText(cacheLists.get(i).getSiteCateName());

                mCategorysContainer.addView(view);
            }
            // Highlights the first cached tab and shows its second-level fragment before the
            // network answers.
            selectTab(0);   //默认点击第0个，一级分类
            // The fresh request runs even when the cache was shown, and it only touches the view
            // if the data changed.
            get1LevelClassify();
        }else{  //之前没有缓存数据
            get1LevelClassify();
        }
    }

    private void get1LevelClassify() {
        //查询所有栏目分类请求
        /**
         *  channelCode  string	Y		渠道CODE
         */
        HashMap<String,String> params = new HashMap<>();
        // The body is a JSON object with the single key channelCode, taken from the channel
        // ApiRetrofit holds.
        params.put("channelCode",ApiRetrofit.getInstance().getChannel());
        String json = GsonUtils.toJson(params);
        RequestBody requestBody= RequestBody.create(ApiRetrofit.JSON,json);

        ApiServer apiService = ApiRetrofit.getInstance().getApiService();
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // The request runs on the io scheduler and the result arrives on the main thread, which
        // lets the consumer edit views directly.
        compositeDisposable.add(apiService.get1LevelClassify(requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseModel<ArrayList<Level1Classify>>, BaseModel<ArrayList<Level1Classify>>>() {
                    @Override
                    public BaseModel<ArrayList<Level1Classify>> apply(BaseModel<ArrayList<Level1Classify>> arrayListBaseModel) throws Exception {
                        // Identity mapping: the model reaches the subscriber unchanged.
                        return arrayListBaseModel;
                    }
                })
                .subscribe(new Consumer<BaseModel<ArrayList<Level1Classify>>>() {
                    @Override
                    public void accept(BaseModel<ArrayList<Level1Classify>> objectBaseModel) throws Exception {
                        TextView mTab;
                        ImageView mTabLeftLine;
                        ImageView mTabRightLine;
                        // A null result ends handling, leaving the current tabs and cache as they
                        // are.
                        if ( null == objectBaseModel.getResult())
                            return;

                        // Without a host activity there is no context for reading the cache or
                        // inflating tabs, so the response is dropped.
                        if (getActivity() == null)  //fragment的宿主Activity被回收
                            return;
                        ArrayList<Level1Classify> level1ClassifysData = objectBaseModel.getResult();
                        // A response that is not ok, or that has an empty list, leaves both the
                        // tabs and the cache untouched.
                        if (objectBaseModel.isOk()){
                            if (level1ClassifysData != null && level1ClassifysData.size() > 0) {
                                List<Level1Classify> cacheLists = SharedPreferencesHelper.getCacheLists(getActivity(),
                                        "level1_classify_data", Level1Classify.class);
                                // The default of true covers the case where nothing is cached, so
                                // a first response is always saved and shown.
                                boolean isNeedSaveCache = true;
                                //判断缓存数据是否同本地最新数据相同，不相同则更新界面
                                if (null != cacheLists){
                                    // Both lists are compared as Gson JSON strings, so any
                                    // difference in order or in any field value counts as changed.
                                    String newCacheLists=GsonUtils.toJson(level1ClassifysData);
                                    String oldCacheLists=GsonUtils.toJson(cacheLists);
                                    if (newCacheLists.equals(oldCacheLists)) {
                                        isNeedSaveCache = false;
                                    } else {
                                        isNeedSaveCache = true;
                                    }
                                }

                                // The order matters: the list must be replaced before selectTab(0)
                                // calls repalceFgt, and prePosition must be reset after
                                // removeAllViews so the old index is never looked up among the new
                                // children.
                                if (isNeedSaveCache){   //缓存数据不相同，需要更新缓存以及更新界面
                                    //1.更新缓存
                                    SharedPreferencesHelper.cacheList(getActivity(),
                                            "level1_classify_data", level1ClassifysData);
                                    //2.更新集合数据
                                    mLevel1Classifys = level1ClassifysData;
                                    //3.清空侧边栏，重新添加信息到侧边栏
                                    mCategorysContainer.removeAllViews();
                                    //侧边栏已重建，之前的选中位置不再有效
                                    prePosition = -1;
                                    //重新添加侧边栏信息
                                    for (int i = 0; i < level1ClassifysData.size(); i++) {
                                        View view = LayoutInflater.from(getActivity()).inflate(
                                                R.layout.item_category_tab_layout, null);
                                        mTab = (TextView)view.findViewById(R.id.tv_tb_label);
                                        mTabLeftLine = (ImageView)view.findViewById(R.id.tv_tb_leftline);
                                        mTabRightLine = (ImageView)view.findViewById(R.id.tv_tb_rightline);
                                        view.setOnClickListener(new TbLabelClickListener(i));
                                        mTabLeftLine.setVisibility(View.GONE);  //暂时不需要
                                        // Unlike the cache path, the right line is set visible
                                        // explicitly here.
                                        mTabRightLine.setVisibility(View.VISIBLE);

                                        //设置数据，标签名称
                                        mTab.setText(level1ClassifysData.get(i).getSiteCateName());

                                        mCategorysContainer.addView(view);
                                    }
                                    // Because prePosition is now -1, this call is never skipped.
                                    // For example, if tab 2 was selected when new data arrives,
                                    // tab 0 becomes highlighted and its second-level fragment
                                    // replaces the old one.
                                    selectTab(0);
                                }

                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only printed, and any tabs built from the cache stay on
                        // screen.
                        throwable.printStackTrace();
                    }
                }));
    }


    /**
     * Subscribes the given observer on the io scheduler, delivers its results on the main thread,
     * and keeps the subscription in compositeDisposable so onDestroy clears it with the rest.
     */
    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        //建立连接
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        /**订阅*/
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())/*请求在新的线程中执行*/
                .observeOn(AndroidSchedulers.mainThread())      /*请求完成后在主线程中执行*/
                .subscribeWith(observer));
    }


    /**
     * tabLabel点击元素的监听器
     */
    class TbLabelClickListener implements View.OnClickListener{
        /**
         * The tab index fixed when the tab was built; it is not updated if the side bar is
         * rebuilt.
         */
        private int position;

        public TbLabelClickListener(int position){
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            selectTab(position);
        }
    }

    /**
     * 一级分类侧边栏点击事件
     * @param position
     */
    private void selectTab(final int position) {
        // A repeat click on the highlighted tab does nothing: there is no restyle, no scroll and
        // no fragment replacement.
        if (prePosition == position) {
            return;
        }
        // Restores the previous tab to its unselected look. This relies on the item layout's child
        // order: the label is child 0, child 2 shows in the unselected state and child 3 in the
        // selected state.
        if (-1 != prePosition) {
            ViewGroup pre = (ViewGroup) mCategorysContainer.getChildAt(prePosition);
            ((TextView) pre.getChildAt(0)).setTextColor(Color.parseColor("#333333"));
            pre.setBackgroundColor(Color.parseColor("#F5F5F5"));
            //设置左线隐藏
            ImageView light_1 = (ImageView) pre.getChildAt(3);   //暖黄色部分，展示只做（选中状态）
            light_1.setVisibility(View.GONE);
            ImageView light_2 = (ImageView) pre.getChildAt(2);   //灰色部分，展示只做（未选中状态）
            light_2.setVisibility(View.VISIBLE);

        }
        // Styles the new tab as selected, using the same child indexes as above.
        final ViewGroup vg = (ViewGroup) mCategorysContainer.getChildAt(position);
        ((TextView) (vg.getChildAt(0))).setTextColor(Color.parseColor("#FF6A6A"));
        vg.setBackgroundColor(Color.parseColor("#FFFFFF"));
        //设置左线显示
        ImageView light_1 = (ImageView) vg.getChildAt(3);   //暖黄色部分，展示只做（选中状态）
        light_1.setVisibility(View.VISIBLE);
        ImageView light_2 = (ImageView) vg.getChildAt(2);   //灰色部分，展示只做（未选中状态）
        light_2.setVisibility(View.GONE);

        // Stored before the deferred scroll and before the fragment swap, so a click arriving in
        // between is still compared against the new index.
        prePosition = position;
        // Posting defers the scroll until pending layout has run so that getTop is meaningful. The
        // isAdded check drops the scroll if the fragment was detached in the meantime.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                if (isAdded()){
                    mScrollView.smoothScrollTo(0, vg.getTop());
                }
            }
        });
        repalceFgt(position);
    }


    /**
     * Replaces whatever is in fragment_goodscategory_container with a new second-level fragment
     * for the category at this index. commitAllowingStateLoss lets the commit go through even
     * after state was saved, and any exception is only printed.
     */
    private void repalceFgt(int position) {
        try {
            FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
            beginTransaction.replace(R.id.fragment_goodscategory_container, GoodsCategoryLevel2Fragment.newInstance(mLevel1Classifys.get(position)));
            beginTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Clearing the disposables stops pending responses from rebuilding tabs after destruction; the
     * tab views are removed as well.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (null != mCategorysContainer) {
            mCategorysContainer.removeAllViews();
        }
    }
}
