/*
 * Shows a vertically paged list of discovery goods in one of two modes: source material driven by
 * a SourceQueryBuilder, or commission products driven by a brand code. It also acts as the
 * DiscoverContentView callback for DiscoveryContentPresenter. update or updaCommission picks the
 * mode, sets that mode's adapter, resets paging to page 1 and asks the presenter for the first
 * page; the init callbacks then set totalNum and pageCount. A scroll listener calls loadMore at
 * the bottom of the list, and the load callbacks append results, clear isLoading and sync pageNo.
 */
package com.talnetra.fx.ui.home.iview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetra.fx.R;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.adapter.CommissionProductAdapterNew;
import com.talnetra.fx.ui.home.adapter.SourceMaterialAdapter;
import com.talnetra.fx.ui.home.data.SourceMaterialRebuilderFactory;
import com.talnetra.fx.ui.home.enty.HightCommissionProductResponse;
import com.talnetra.fx.ui.home.enty.RebuilderBean;
import com.talnetra.fx.ui.home.enty.SourceMaterialResponse;
import com.talnetra.fx.ui.home.presenter.DiscoveryContentPresenter;
import com.talnetra.fx.ui.home.view.DiscoverContentView;
import com.talnetra.fx.ui.search.enty.SourceQueryBuilder;
import com.talnetra.fx.utils.XLog;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryGoodsListView extends LinearLayout implements DiscoverContentView {

    private Context mContext;
    @BindView(R.id.list_goods)
    RecyclerView list_goods;

    @BindView(R.id.ll_noresource)
    LinearLayout ll_noresource;

    /**
     * Created in initView with this view as its callback target, so the presenter's responses
     * arrive through the overridden DiscoverContentView methods below.
     */
    private DiscoveryContentPresenter mPresenter;

    /**
     * Both adapters are created lazily on first use and then reused, so switching modes back and
     * forth keeps the same adapter instances.
     */
    private SourceMaterialAdapter sourceMaterialAdapter;

    private CommissionProductAdapterNew commissionProductAdapter;

    LinearLayoutManager linearLayoutManager;


    /**
     * pageNo is the last page requested, starting at 1. pageCount is derived from totalNum, and
     * more pages exist only while pageNo < pageCount.
     */
    private int pageNo = 1;

    private int pageCount =1;

    private int pageSize = 10;
    /**
     * Total records from the last response. While it is 0 or less, the scroll listener never
     * triggers paging.
     */
    private int totalNum;

    /**
     * Set when a next-page request goes out and cleared by the load callbacks, so a burst of
     * scroll events at the bottom sends only one request.
     */
    private boolean isLoading = false;

    /**
     * Brand code of the current commission query, reused for every following page.
     */
    private String brandCode = "";
    private SourceQueryBuilder sourceQueryBuilder =new SourceQueryBuilder();


    /**
     * Backing list handed to the commission adapter when that adapter is created.
     */
    private ArrayList<RebuilderBean> rebuilderBeans = new ArrayList<>();

    private int currentType=0;  // 0：资源库  1：高效推佣品

    public DiscoveryGoodsListView(Context context) {
        super(context);
        this.mContext = context;
        initView();

    }

    public DiscoveryGoodsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        mPresenter = new DiscoveryContentPresenter(this);

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_theme_goods,null);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(view);
        ButterKnife.bind(this);
        linearLayoutManager = new LinearLayoutManager(mContext);
        list_goods.setLayoutManager(linearLayoutManager);
        list_goods.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (totalNum <= 0 || isLoading) {  //初始显示全部无内容，或者上拉加载触发多次
                    return;
                }
                // canScrollVertically(1) turns false once the list cannot move further down. With
                // pageNo 2 and pageCount 3, reaching the bottom triggers a request for page 3.
                boolean isNext = pageNo < pageCount;
                //已滑动到底部
                if (isNext && !recyclerView.canScrollVertically(1)) {
                    // The flag is raised before loadMore, so scroll events that arrive before the
                    // response are stopped by the guard above.
                    isLoading = true;
                    loadMore();
                }
            }
        });

    }

    /**
     * Advances pageNo before sending, so the callbacks can roll it back on failure. The pageCount
     * check repeats the listener's guard.
     */
    private void loadMore(){
        if(pageCount>pageNo){
            pageNo++;

            // Mode 0 resends the stored query builder with the new page number. Any other mode
            // sends page, size and brand code.
            if(currentType==0){
                sourceQueryBuilder.setPageNo(pageNo);
                mPresenter.loadMoreSourceMaterialData(sourceQueryBuilder);
            }else {
                mPresenter.loadHightCommissionProductByBrand(pageNo,pageSize,brandCode);

            }

        }
    }


    /**
     * Switches to source-material mode and requests page 1. The caller's builder is set to page 1
     * and size 10 and then kept, so loadMore later changes the page on that same object.
     */
    public void update(SourceQueryBuilder sourceQueryBuilder){
        if(sourceMaterialAdapter==null){
            sourceMaterialAdapter = new SourceMaterialAdapter(mContext);
        }
        list_goods.setAdapter(sourceMaterialAdapter);
        currentType=0;
        pageNo = 1;
        sourceQueryBuilder.setPageNo(pageNo);
        sourceQueryBuilder.setPageSize(pageSize);
        this.sourceQueryBuilder = sourceQueryBuilder;
        mPresenter.initSourceMaterialData(sourceQueryBuilder);
    }

    /**
     * Switches to commission mode and requests the first page for brandCode. Only the brand and
     * page size are sent, so the page number the server reports can later move pageNo forward.
     */
    public void updaCommission(String brandCode){
        currentType=1;
        if(commissionProductAdapter==null){
            commissionProductAdapter = new CommissionProductAdapterNew(mContext,rebuilderBeans);

        }
        list_goods.setAdapter(commissionProductAdapter);
        pageNo  = 1;
        this.brandCode=brandCode;
        mPresenter.initHightCommissionProductByBrand(brandCode,pageSize);
    }


    public RecyclerView getList_goods() {
        return list_goods;
    }

    public void setList_goods(RecyclerView list_goods) {
        this.list_goods = list_goods;
    }



    /**
     * The loading, progress and error callbacks are empty. Of the status callbacks, only
     * showErrorView changes the views.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void initSourceMaterialData(BaseModel<SourceMaterialResponse> response) {
        // Refills and rebuilds the shared SourceMaterialRebuilderFactory instance from the first
        // page, then notifies the adapter. A failed response, a null result or a zero total shows
        // the no-resource panel instead of the list.
        if (response.isOk()) {
            if(response.getResult()!=null){
                List<SourceMaterialResponse.SourceMaterialResultsBean> sourceMaterResults = response.getResult().getResults();


                SourceMaterialRebuilderFactory.getInstance().fillTemplateData(response.getResult());
                SourceMaterialRebuilderFactory.getInstance().build();
                sourceMaterialAdapter.notifyDataSetChanged();
                XLog.e("当前高度"+linearLayoutManager.getHeight());


                totalNum = response.getResult().getTotalRecord();
                // This is ceiling division. totalNum 23 with pageSize 10 gives 23 % 10 = 3, so 2 +
                // 1 = 3 pages; totalNum 20 gives exactly 2, and totalNum 0 gives 0.
                pageCount = totalNum % pageSize != 0 ? totalNum / pageSize + 1 : totalNum / pageSize;
                if (totalNum > 0) {
                    ll_noresource.setVisibility(GONE);
                    list_goods.setVisibility(VISIBLE);
                } else {
                    showNoResult();
                }

            }else {
                showNoResult();
            }



        } else {
            showNoResult();
        }
    }

    @Override
    public void loadMoreSourceMaterialData(BaseModel<SourceMaterialResponse> response) {

        // Cleared first, so a failed or empty page still lets the next scroll to the bottom try
        // again.
        isLoading = false;
        if (response.isOk()) {
            List<SourceMaterialResponse.SourceMaterialResultsBean> sourceMaterResults = response.getResult().getResults();
            // An empty next page leaves totalNum, pageCount and the list unchanged, while pageNo
            // keeps its increment.
            if (sourceMaterResults != null && sourceMaterResults.size() > 0) {
                totalNum = response.getResult().getTotalRecord();
                pageCount = totalNum % pageSize != 0 ? totalNum / pageSize + 1 : totalNum / pageSize;
                // Appends to the factory's existing data instead of refilling it, then rebuilds,
                // so earlier pages stay in the list.
                SourceMaterialRebuilderFactory.getInstance().addSourceMaterResults(response.getResult().getResults());
                SourceMaterialRebuilderFactory.getInstance().build();
                sourceMaterialAdapter.notifyDataSetChanged();


            }
        } else {
            // Undoes the increment from loadMore, so the same page is requested again on the next
            // scroll to the bottom.
            pageNo--;
        }

    }

    @Override
    public void initHightCommissionProductByBrand(BaseModel<HightCommissionProductResponse> response) {
        // Replaces the adapter's items with the first page and shows the list. A failed response
        // or a null result leaves the views as they were.
        if (response.isOk()) {
            if(response.getResult()!=null && response.getResult().getResults()!=null){
                List<HightCommissionProductResponse.ResultsBean> resultsBeans = response.getResult().getResults();
                totalNum = response.getResult().getTotalRecord();
                pageCount = totalNum % pageSize != 0 ? totalNum / pageSize + 1 : totalNum / pageSize;
                // The server's page number is taken only if it is positive and not below the local
                // one. Local 1 with server 2 moves pageNo to 2; a server value of 0 is ignored.
                int pageNo = response.getResult().getPageNo();
                if(pageNo>0 && pageNo>=this.pageNo){
                    this.pageNo = pageNo;
                }

                commissionProductAdapter.updateCommissionProduct(resultsBeans);
                ll_noresource.setVisibility(GONE);
                list_goods.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void loadHightCommissionProductByBrand(BaseModel<HightCommissionProductResponse> response) {

        isLoading = false;
        if (response.isOk()) {
            // totalNum and pageCount are refreshed even when the page is empty, so a smaller total
            // from the server can stop further paging.
            List<HightCommissionProductResponse.ResultsBean> resultsBeans = response.getResult().getResults();
            totalNum = response.getResult().getTotalRecord();
            pageCount = totalNum % pageSize != 0 ? totalNum / pageSize + 1 : totalNum / pageSize;

            if (resultsBeans != null && resultsBeans.size() > 0) {
                // Appends instead of replacing, keeping the earlier pages.
                commissionProductAdapter.addCommissionProduct(resultsBeans);

            }

            int pageNo = response.getResult().getPageNo();
            XLog.e("当前页面:","当前页面:"+pageNo);
            if(pageNo>0 && pageNo>=this.pageNo){
                this.pageNo = pageNo;
            }


        } else {
            // Rolls back the page advanced in loadMore, as in the source-material callback.
            pageNo--;
        }

    }

    /**
     * Hides the list and shows the no-resource panel. showErrorView uses it too.
     */
    private void showNoResult(){
        list_goods.setVisibility(GONE);
        ll_noresource.setVisibility(VISIBLE);

    }

    @Override
    public void showErrorView() {
        showNoResult();
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
