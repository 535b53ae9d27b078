/*
 * Runs the income management screen, which has three type tabs, a collapsible row of date-range
 * chips, account totals and a list of account entries. initData binds the views, builds the tabs
 * and chips, sets up the list, and then asks the presenter for the account summary and the list.
 * The presenter answers through the view-interface callbacks, which fill in the totals or replace
 * the list contents. A tab tap changes the type string and requests the list again with the same
 * time, page and size values. The adapter is built over dataBeanLists, so the list callback
 * updates the screen by changing that shared list in place and notifying the adapter.
 */
package com.talnetra.fx.ui.me;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.me.adapter.RecyclerAdapter;
import com.talnetra.fx.ui.me.enty.AccountListBean;
import com.talnetra.fx.ui.me.enty.DataBean;
import com.talnetra.fx.ui.me.enty.UserAccoutBean;
import com.talnetra.fx.ui.me.presenter.IncomeManagePresenter;
import com.talnetra.fx.ui.me.view.IIncomeManageView;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.view.FlowLayout;
import com.talnetra.fx.view.recyclerview.MarginDecoration;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;
import com.talnetra.fx.view.refreshview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益管理页面
 */
public class IncomeManageActivity extends BaseActivity<IncomeManagePresenter> implements IIncomeManageView {

    /**
     * Parallel arrays indexed by tab position 0 to 2, filled in initData once binding has run.
     */
    private TextView[] mTextViews;
    private View[] mViews;
    @BindView(R.id.tv_tab1)
    TextView mTv_tab1;
    @BindView(R.id.tv_tab2)
    TextView mTv_tab2;
    @BindView(R.id.tv_tab3)
    TextView mTv_tab3;

    //蓝色下划线
    @BindView(R.id.view_line1)
    View mView_line1;
    @BindView(R.id.view_line2)
    View mView_line2;
    @BindView(R.id.view_line3)
    View mView_line3;
    @BindView(R.id.im_flag)
    ImageView mIm_flag;
    @BindView(R.id.lin_select_data)
    LinearLayout mLin_select_data;
    @BindView(R.id.flowlayout_date)
    FlowLayout mFlowlayout_date;
    @BindView(R.id.tv_date_flag_value)
    TextView mTv_date_flag_value;

    //提现微信
    @BindView(R.id.tv_withdraw_to_wx)
    TextView mTv_withdraw_to_wx;
    /**
     * True while the date panel is open. setVisibility reads it before it is flipped, so false
     * means the next toggle shows the panel.
     */
    private boolean mIsCheck = false;

    private RecyclerAdapter mAdapter;
    private ArrayList<DataBean> dataBeanList;
    private DataBean dataBean;

    /**
     * 暂无数据
     */
    @BindView(R.id.tv_nodata)
    TextView mTv_nodata;
    //刷新组件
    PullToRefreshLayout mPullToRefreshLayout;
    //账户余额
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    //总销售额
    @BindView(R.id.tv_totol_sales)
    TextView tv_totol_sales;
    //待结算
    @BindView(R.id.tv_frozenAmount)
    TextView tv_frozenAmount;
    @BindView(R.id.recycle_view)
    IPullableRecyclerView mRecycle_view;


    /**
     * Passed to accountList unchanged. Nothing in this class reassigns beginTime, endTime, page or
     * pageSize. Only type changes, and the tab handler sets it to "0", "1" or "2" to match the tab
     * index.
     */
    private String beginTime = "2020-03-01 00:00:00";
    private String endTime = "2020-04-07 00:00:00";
    private String page = "1";
    private String pageSize = "10";
    private String type = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_manage;
    }

    @Override
    protected IncomeManagePresenter createPresenter() {
        return new IncomeManagePresenter(this);
    }

    /**
     * Stays null until the summary callback runs, and the withdraw tap does nothing while it is
     * null.
     */
    private UserAccoutBean mAccoutBean;

    @Override
    protected void initData() {
        // Binding has to come first because every step below uses the annotated fields. The
        // returned Unbinder is handed to the base class.
        setUnBinder(ButterKnife.bind(this));
        initBackBtnAndTitle("收益管理");

        // These arrays are built after binding; before it, the view fields would still be null.
        mViews = new View[]{mView_line1, mView_line2, mView_line3};
        mTextViews = new TextView[]{mTv_tab1, mTv_tab2, mTv_tab3};

        //设置 现在有什么日期
        dateList.add("今日");
        dateList.add("近七日");
        dateList.add("本月");
        dateList.add("近三月");
        setBrandFlowLayout(dateList);
        // setBrandFlowLayout shows the row whenever the list is non-empty, so it is hidden again
        // here to start collapsed, which matches mIsCheck being false.
        mFlowlayout_date.setVisibility(View.GONE);
        // Highlights the first tab, matching the initial type "0".
        setViewColor(0);

        // Must run before the presenter calls, because the list callback calls
        // mAdapter.notifyDataSetChanged.
        setData();

        setRefreshData();

        // Two separate requests. Their results arrive through sendUserAccoutBean and
        // sendAccountListBean.
        mPresenter.userAccountGet();
        mPresenter.accountList(beginTime, endTime, page, pageSize, type);
    }

    /**
     * 设置刷新组件数据
     */
    private void setRefreshData() {
        // Returns without registering a listener when the field is null. The field has no
        // @BindView, so ButterKnife never fills it.
        if (mPullToRefreshLayout == null) {
            return;
        }
        mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshing(PullToRefreshLayout pullToRefreshLayout) {
                // Both callbacks only end the refresh indicator after a fixed delay, 3000 ms for
                // pull-down and 2000 ms for load-more, and neither one requests data.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPullToRefreshLayout.refreshFinished(PullToRefreshLayout.SUCCEED);
                    }
                }, 3000);
            }

            @Override
            public void onLoadding(PullToRefreshLayout pullToRefreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 千万别忘了告诉控件加载完毕了哦！
                        mPullToRefreshLayout.refreshFinished(PullToRefreshLayout.SUCCEED);
                    }
                }, 2000);
            }
        });
    }

    @OnClick({R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.tv_withdraw_to_wx, R.id.lin_select_data})
    public void onClick(View view) {
        // The tab cases fall through to the accountList call below the switch. The date-panel and
        // withdraw cases return early, so they never send a new request.
        switch (view.getId()) {
            case R.id.tv_tab1:
                setViewColor(0);
                type = "0";
                break;
            case R.id.tv_tab2:
                setViewColor(1);
                type = "1";
                break;
            case R.id.tv_tab3:
                setViewColor(2);
                type = "2";
                break;
            case R.id.lin_select_data:
                // The order matters because setVisibility reads mIsCheck before it is flipped.
                setVisibility();
                mIsCheck = !mIsCheck;
                return;
            case R.id.tv_withdraw_to_wx:
                // Withdraw opens only once the summary has loaded. The balance is passed under the
                // extra key "balance".
                if (mAccoutBean == null) {
                    return;
                }
                Intent intent = new Intent(this, WithdrawActivity.class);
                intent.putExtra("balance", mAccoutBean.getBalance());
                startActivity(intent);
                return;
        }
        mPresenter.accountList(beginTime, endTime, page, pageSize, type);
    }

    /**
     * With mIsCheck true, the chip row becomes GONE and the flag icon becomes INVISIBLE, which
     * keeps its space. With false, both are shown.
     */
    private void setVisibility() {
        mFlowlayout_date.setVisibility(mIsCheck ? View.GONE : View.VISIBLE);
        mIm_flag.setVisibility(mIsCheck ? View.INVISIBLE : View.VISIBLE);
    }

    private void setData() {
        // Builds three sample rows with IDs "1" to "3" in dataBeanList. Each row is set as its own
        // child bean.
        dataBeanList = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            dataBean = new DataBean();
            dataBean.setID("" + i);
            dataBean.setType(0);
            dataBean.setParentRightTxt("父内容--" + i);
            dataBean.setChildLeftTxt("子" + "--" + i);
            dataBean.setChildBean(dataBean);
            dataBeanList.add(dataBean);
        }

        //以下为RecyclerView的添加及代码设置
        mRecycle_view.setCanPulldown(false);
        mRecycle_view.setCanPullup(true);
        // Two MarginDecorations are added, with arguments 0 and 2. RecyclerView applies every
        // decoration added, so both take effect.
        mRecycle_view.addItemDecoration(new MarginDecoration(this, 0));
        mRecycle_view.setHasFixedSize(true);
        mRecycle_view.setLayoutManager(new LinearLayoutManager(this));
        MarginDecoration marginDecoration = new MarginDecoration(this, 2);
        mRecycle_view.addItemDecoration(marginDecoration);


        // The adapter holds dataBeanLists, which the list callback fills in place. Assigning a new
        // list to that field would cut it off from the adapter.
        mAdapter = new RecyclerAdapter(this, dataBeanLists);
        mRecycle_view.setAdapter(mAdapter);
        // Lets the adapter ask the activity to scroll the list to a position.
        mAdapter.setOnScrollListener(new RecyclerAdapter.OnScrollListener() {
            @Override
            public void scrollTo(int pos) {
                mRecycle_view.scrollToPosition(pos);
            }
        });

    }

    /**
     * Initialized when the activity is constructed, so it already exists when initData adds the
     * labels.
     */
    private List<String> dateList = new ArrayList<>();

    private void setBrandFlowLayout(List<String> dateBean) {
        // A null or empty list adds no chips and hides the row.
        if (dateBean != null && dateBean.size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(IncomeManageActivity.this);
            // Clearing first makes a repeated call rebuild the chips instead of appending to them.
            mFlowlayout_date.removeAllViews();
            for (int i = 0; i < dateBean.size(); i++) {
                final int finalI = i;
                final TextView tv = (TextView) inflater.inflate(R.layout.date_select_textview, mFlowlayout_date, false);
                // Chip width is (screen width minus 45 dp in pixels) divided by 3, so three chips
                // fit per row. For example, if 45 dp is 135 px on a 1080 px screen, each chip is
                // 315 px wide.
                int width = (AndroidUtil.getScreenWidth(this) - AndroidUtil.dip2px(this, 15.0F * 3)) / 3;
                ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
                layoutParams.width = width;
                tv.setBackgroundResource(R.drawable.bg_income_date_default);
                tv.setTextColor(getResources().getColor(R.color.gray_CCCCCC));
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Resets every chip and then highlights the tapped one, so only one chip
                        // is selected at a time. The cast holds because this method is the only
                        // place that adds children, and all of them are TextViews.
                        for (int i = 0; i < mFlowlayout_date.getChildCount(); i++) {
                            mFlowlayout_date.getChildAt(i).setBackgroundResource(R.drawable.bg_income_date_default);
                            ((TextView) mFlowlayout_date.getChildAt(i)).setTextColor(getResources().getColor(R.color.gray_CCCCCC));
                        }
                        tv.setBackgroundResource(R.drawable.bg_income_date_selected);
                        tv.setTextColor(getResources().getColor(R.color.white));
                        // Shows the chosen label. The toast shows that label followed by the chip
                        // index, so the second chip's label is followed by "1".
                        mTv_date_flag_value.setText(dateBean.get(finalI));
                        Toast.makeText(IncomeManageActivity.this, mTv_date_flag_value.getText().toString() + finalI, Toast.LENGTH_SHORT).show();
                        // Collapses the panel using the same toggle as a header tap.
                        setTimeData(finalI);
                    }
                });
                tv.setText(dateBean.get(i));
                mFlowlayout_date.addView(tv);
            }
            mFlowlayout_date.setVisibility(View.VISIBLE);
        } else {
            mFlowlayout_date.setVisibility(View.GONE);
        }
    }

    /**
     * Called while the panel is open, when mIsCheck is true. setVisibility hides the panel, and
     * the flip sets mIsCheck back to false.
     */
    private void setTimeData(int i) {
        setVisibility();
        mIsCheck = !mIsCheck;
    }

    /**
     * i must be 0, 1 or 2. All underlines are hidden and all labels greyed before the chosen tab
     * is shown in black.
     */
    private void setViewColor(int i) {
        for (int pos = 0; pos < mViews.length; pos++) {
            mViews[pos].setVisibility(View.INVISIBLE);
            mTextViews[pos].setTextColor(getResources().getColor(R.color.gray_9F9F9F));
        }
        mViews[i].setVisibility(View.VISIBLE);
        mTextViews[i].setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    public void onErrorCode(BaseModel baseModel) {

    }

    @Override
    public void sendUserAccoutBean(BaseModel<UserAccoutBean> listBean) {
        // Stored before isOk is checked, so even a failed response replaces the summary with
        // whatever result it carries.
        mAccoutBean = listBean.getResult();
        if (listBean.isOk()) {
            // Each amount is shown after the fullwidth yen sign.
            tv_balance.setText("￥" + mAccoutBean.getBalance());
            tv_totol_sales.setText("￥" + mAccoutBean.getTotalSales());
            tv_frozenAmount.setText("￥" + mAccoutBean.getFrozenAmount());
        } else {
            showLongToast(listBean.getMessage());
        }
    }

    /**
     * Although declared below setData, this list is created at construction, so the adapter
     * receives a non-null list.
     */
    private ArrayList<AccountListBean> dataBeanLists = new ArrayList<>();

    @Override
    public void sendAccountListBean(BaseModel<ArrayList<AccountListBean>> baseModel) {
        if (baseModel.isOk()) {
            ArrayList<AccountListBean> result = baseModel.getResult();
            if (result != null && result.size() > 0) {
                // Marks each entry as type 0, expanded and its own child, and sets its ID to its
                // index as a string, so the third entry gets "2".
                for (int i = 0; i < baseModel.getResult().size(); i++) {
                    result.get(i).setType(0);
                    result.get(i).setID("" + i);
                    result.get(i).setExpand(true);
                    result.get(i).setChildBean(result.get(i));
                }
                // Clearing before addAll replaces the contents instead of appending. Since page
                // stays "1", each response is treated as the whole list.
                if (!dataBeanLists.isEmpty()) {
                    dataBeanLists.clear();
                }
                dataBeanLists.addAll(result);
                mTv_nodata.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
            } else {
                // A null or empty result empties the list and shows the no-data label.
                if (!dataBeanLists.isEmpty()) {
                    dataBeanLists.clear();
                }
                mTv_nodata.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // A failed response leaves the list unchanged and shows the server message.
            showLongToast(baseModel.getMessage());
        }
    }

    @Override
    public void loadMoreAccountListBean(BaseModel<ArrayList<AccountListBean>> baseModel) {

    }

    @Override
    public void bindWXResult(BaseModel<Object> baseModel) {

    }
}
