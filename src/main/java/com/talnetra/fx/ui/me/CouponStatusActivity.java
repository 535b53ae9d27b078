/*
 * Shows the user's coupons in three tabs, each mapped to a status string "1", "2" or "3", in a
 * pull-to-refresh list. Setup, a tab click and a pull-down refresh all reset pageNo to 1 and ask
 * the presenter for the first page. The presenter answers through sendPersonCouponBean, which
 * replaces the list contents. A pull-up raises pageNo before requesting that page, and
 * loadMorePersonCouponBean appends the results or, on failure, steps pageNo back. mListData is the
 * same list the adapter was built with, so it is changed in place and the adapter notified rather
 * than replaced.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnetra.fx.R;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.me.adapter.CouponStatusAdapter;
import com.talnetra.fx.ui.me.enty.PersonCouponBean;
import com.talnetra.fx.ui.me.presenter.CouponStatusPresenter;
import com.talnetra.fx.ui.me.view.ICouponStatusView;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.view.recyclerview.MarginDecoration;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户的优惠券信息
 */
public class CouponStatusActivity extends BaseActivity<CouponStatusPresenter> implements ICouponStatusView, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.tv_goods_tab)
    TextView mTv_goods_tab;
    @BindView(R.id.tv_detail_tab)
    TextView mTv_detail_tab;
    @BindView(R.id.tv_introduce_tab)
    TextView mTv_introduce_tab;
    @BindView(R.id.view_line1)
    View mView_line1;
    @BindView(R.id.view_line2)
    View mView_line2;
    @BindView(R.id.view_line3)
    View mView_line3;
    @BindView(R.id.pulltorefreshlayout)
    RefreshLayout mPulltorefreshlayout;
    @BindView(R.id.recyclerview_conpon_status)
    IPullableRecyclerView mIPullableRecyclerView;
    @BindView(R.id.tv_nodata)
    LinearLayout mTv_nodata;
    /**
     * Handed to the adapter by reference in initData, so clearing or appending here is what the
     * list shows after notifyDataSetChanged.
     */
    List<PersonCouponBean.ResultsBean> mListData = new ArrayList<>();
    private CouponStatusAdapter mCouponItemAdapter;
    /**
     * Parallel arrays indexed by tab position 0 to 2: entry i of mTextViews is the label and entry
     * i of mViews is the underline of the same tab.
     */
    private TextView[] mTextViews;
    private View[] mViews;
    private LinearLayoutManager manager;
    /**
     * Page most recently requested: 1 after any full reload, raised by onLoadMore and lowered
     * again if that load fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    //一共有多少也数据
    private int totalNum;
    //一共多少页
    private int pageCount = 1;
    /**
     * Status sent with every request; only tab clicks change it, so refresh and load-more stay on
     * the selected tab.
     */
    private String status = "1";

    @Override
    protected CouponStatusPresenter createPresenter() {
        return new CouponStatusPresenter(this);
    }

    @Override
    protected void initData() {
        setUnBinder(ButterKnife.bind(this));
        initBackBtnAndTitle("个人优惠券");

        // Both arrays must be filled before setViewColor, which indexes them; ButterKnife.bind
        // above has already set these views.
        mViews = new View[]{mView_line1, mView_line2, mView_line3};
        mTextViews = new TextView[]{mTv_goods_tab, mTv_detail_tab, mTv_introduce_tab};
        setViewColor(0);

        mCouponItemAdapter = new CouponStatusAdapter(this, mListData);
        mIPullableRecyclerView.setCanPulldown(true);
        mIPullableRecyclerView.setCanPullup(true);
        mIPullableRecyclerView.addItemDecoration(new MarginDecoration(this, 0));
        mIPullableRecyclerView.setHasFixedSize(true);
        manager = new LinearLayoutManager(this);
        mIPullableRecyclerView.setLayoutManager(manager);
        mIPullableRecyclerView.setAdapter(mCouponItemAdapter);

        mPulltorefreshlayout.setOnLoadMoreListener(this);
        mPulltorefreshlayout.setOnRefreshListener(this);
        // The first load uses the default status "1", which matches tab 0 highlighted above.
        mPresenter.getList(status, ApiRetrofit.getInstance().getChannel());
    }

    @OnClick({R.id.lin_tab1, R.id.lin_tab2, R.id.lin_tab3})
    public void onClicks(View view) {
        // Each tab case does the same steps with its own status, highlight index (status minus
        // one) and adapter flag; resetting pageNo makes the next load-more fetch page 2 of the new
        // tab.
        switch (view.getId()) {
            case R.id.lin_tab1:
                status = "1";
                setViewColor(0);
                mCouponItemAdapter.setTabFlag(1);
                pageNo = 1;
                mPresenter.getList(status, ApiRetrofit.getInstance().getChannel());

                break;
            case R.id.lin_tab2:
                status = "2";
                setViewColor(1);
                mCouponItemAdapter.setTabFlag(2);
                pageNo = 1;
                mPresenter.getList(status, ApiRetrofit.getInstance().getChannel());
                break;
            case R.id.lin_tab3:
                status = "3";
                setViewColor(2);
                mCouponItemAdapter.setTabFlag(3);
                pageNo = 1;
                mPresenter.getList(status, ApiRetrofit.getInstance().getChannel());
                break;
            default:
                break;
        }
    }

    /**
     * Greys every label and hides every underline, then marks only pos; pos must be 0 to 2 or the
     * array access throws.
     */
    private void setViewColor(int pos) {
        for (int i = 0; i < mViews.length; i++) {
            mViews[i].setVisibility(View.INVISIBLE);
            mTextViews[i].setTextColor(getResources().getColor(R.color.gray_9F9F9F));
        }
        mViews[pos].setVisibility(View.VISIBLE);
        mTextViews[pos].setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    public void sendPersonCouponBean(BaseModel<PersonCouponBean> personCouponBeanBaseModel) {
        // The refresh is ended before the result is checked, so the spinner also stops on failure.
        mPulltorefreshlayout.finishRefresh();
        PersonCouponBean result = personCouponBeanBaseModel.getResult();
        if (personCouponBeanBaseModel.isOk()) {
            if (!mListData.isEmpty()) {
                mListData.clear();
            }
            // A null or empty result leaves the list cleared and shows the no-data layout instead.
            if (result.getResults() != null && result.getResults().size() > 0) {
                mListData.addAll(result.getResults());
                mTv_nodata.setVisibility(View.GONE);
            } else {
                mTv_nodata.setVisibility(View.VISIBLE);
            }
            mCouponItemAdapter.notifyDataSetChanged();

            // The page count is the ceiling of totalNum / pageSize: 25 records with pageSize 10
            // give 2 full pages plus 5, so pageCount is 3; exactly 20 records give 2.
            totalNum = result.getTotalRecord();
            //一共多少页
            pageCount = (totalNum % pageSize == 0) ? (totalNum / pageSize) : (totalNum / pageSize + 1);
            // No-more-data is set on the last page, or when there are no pages (pageCount 0).
            mPulltorefreshlayout.setNoMoreData(pageNo >= pageCount ? true : false);
        } else {
            // On failure the list keeps its old contents and only the message is shown.
            showToast(personCouponBeanBaseModel.getMessage());
        }
    }

    @Override
    public void loadMorePersonCouponBean(BaseModel<PersonCouponBean> personCouponBeanBaseModel) {
        PersonCouponBean result = personCouponBeanBaseModel.getResult();
        if (personCouponBeanBaseModel.isOk()) {
            totalNum = result.getTotalRecord();
            //一共多少页
            pageCount = (totalNum % pageSize == 0) ? (totalNum / pageSize) : (totalNum / pageSize + 1);
            mListData.addAll(result.getResults());
            mCouponItemAdapter.notifyDataSetChanged();
            // When the page just loaded is the last one, for example pageNo 3 with 25 records,
            // further pull-ups are blocked.
            if (pageNo == pageCount) {
                mPulltorefreshlayout.finishLoadMoreWithNoMoreData();
            }
            // Ends the load-more animation after a 200 ms delay.
            mPulltorefreshlayout.finishLoadMore(200);
        } else {
            // Undoes the increment from onLoadMore, so the next pull-up requests the same page
            // again.
            pageNo--;
            mPulltorefreshlayout.finishLoadMore(false);
            if (StringUtils.isNotBlank(personCouponBeanBaseModel.getMessage())) {
                showToast(personCouponBeanBaseModel.getMessage());
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request, so loadMorePersonCouponBean can compare pageNo, as the page
        // being fetched, against pageCount.
        pageNo++;
        mPresenter.loadMoreQueryCardLnGroupPage(status, pageNo, pageSize, ApiRetrofit.getInstance().getChannel());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.getList(status, ApiRetrofit.getInstance().getChannel());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_status;
    }
}
