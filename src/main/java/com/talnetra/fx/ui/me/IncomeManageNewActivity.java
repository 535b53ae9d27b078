/*
 * Shows an income screen: account totals, a paged list of account records filtered by a date range
 * and one of three record types, and a button that either starts Wechat authorization or opens the
 * withdraw screen. Taps on the tabs, the date chips and the tips link reset page to 1 and ask the
 * presenter for the first page. The presenter answers through the IIncomeManageView callbacks:
 * sendAccountListBean replaces the shared list, and loadMoreAccountListBean appends to it. The
 * Wechat authorization result comes back as an EventBus WeiXin event, which triggers account
 * binding; a successful bind then re-fetches the account data.
 */
package com.talnetra.fx.ui.me;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.me.adapter.IncomeManageAdapter;
import com.talnetra.fx.ui.me.enty.AccountListBean;
import com.talnetra.fx.ui.me.enty.DataBean;
import com.talnetra.fx.ui.me.enty.UserAccoutBean;
import com.talnetra.fx.ui.me.enty.WeiXin;
import com.talnetra.fx.ui.me.image.utils.DateUtils;
import com.talnetra.fx.ui.me.presenter.IncomeManagePresenter;
import com.talnetra.fx.ui.me.view.IIncomeManageView;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.view.FlowLayout;
import com.talnetra.fx.view.recyclerview.MarginDecoration;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IncomeManageNewActivity extends BaseActivity<IncomeManagePresenter> implements IIncomeManageView {
    @BindView(R.id.lin_select_data)
    LinearLayout mLin_select_data;
    @BindView(R.id.flowlayout_date)
    FlowLayout mFlowlayout_date;
    @BindView(R.id.im_flag)
    ImageView mIm_flag;
    @BindView(R.id.tv_tab1)
    TextView mTv_tab1;
    @BindView(R.id.tv_tab2)
    TextView mTv_tab2;
    @BindView(R.id.tv_tab3)
    TextView mTv_tab3;
    @BindView(R.id.view_line1)
    View mView_line1;
    @BindView(R.id.view_line2)
    View mView_line2;
    @BindView(R.id.view_line3)
    View mView_line3;
    @BindView(R.id.pulltorefreshlayout)
    RefreshLayout mPulltorefreshlayout;
    @BindView(R.id.recycle_view)
    IPullableRecyclerView mRecycle_view;
    @BindView(R.id.tv_date_flag_value)
    TextView mTv_date_flag_value;
    @BindView(R.id.tv_withdraw_to_wx)
    TextView mTv_withdraw_to_wx;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_totol_sales)
    TextView tv_totol_sales;
    @BindView(R.id.tv_frozenAmount)
    TextView tv_frozenAmount;
    @BindView(R.id.tv_nodata)
    LinearLayout mTv_nodata;

    /**
     * Tab underline views and tab labels, both indexed by tab position 0 to 2 so setViewColor can
     * treat them as pairs.
     */
    private View[] mViews;
    private TextView[] mTextViews;
    /**
     * Whether the date-chip panel is open. setVisibility reads it before each toggle, so it must
     * be flipped after every call.
     */
    private boolean mIsCheck = false;
    /**
     * The start of the range, which setTimeData replaces when a chip is tapped. The default uses
     * the same 90 offset as chip 3, so it matches the chip that is preselected.
     */
    private String beginTime = DateUtils.getDayString(90) + " 00:00:00";
    /**
     * The end of the range is fixed when the activity is created, and no chip changes it.
     */
    private String endTime = DateUtils.getNewDate("yyyy-MM-dd") + " 23:59:59";
    private int page = 1;
    /**
     * Sent as a string. sendAccountListBean enables pull-up only when more than 9 items arrive,
     * which means a full page of 10.
     */
    private String pageSize = "10";
    /**
     * The record type as a string, "0" to "2", which matches the tab index also passed to the
     * adapter's setType.
     */
    private String type = "0";

    private IncomeManageAdapter mAdapter;
    private DataBean dataBean;
    private ArrayList<DataBean> dataBeanList;
    private List<String> dateList = new ArrayList<>();
    /**
     * Given to the adapter at construction. The callbacks change this list in place and call
     * notifyDataSetChanged instead of giving the adapter a new list.
     */
    private ArrayList<AccountListBean> dataBeanLists = new ArrayList<>();

    private UserAccoutBean mAccoutBean;
    private boolean mBingWxAccount;
    private String mWxNickName;
    private String mWxAvatarUrl;
    private String mRule;
    private String mValue;
    private String mTodayWithdrawableMoney;

    @Override
    protected IncomeManagePresenter createPresenter() {
        return new IncomeManagePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_manage;
    }

    @Override
    protected void initData() {
        // Views must be bound first, because every later step in this method reads the bound
        // fields.
        setUnBinder(ButterKnife.bind(this));
        initBackBtnAndTitle("收益管理");
        EventBus.getDefault().register(this);

        // These arrays must exist before setViewColor(0) below, which indexes them.
        mViews = new View[]{mView_line1, mView_line2, mView_line3};
        mTextViews = new TextView[]{mTv_tab1, mTv_tab2, mTv_tab3};

        dateList.add("今日");
        dateList.add("近七日");
        dateList.add("本月");
        dateList.add("近三月");
        // setBrandFlowLayout makes the panel visible. The GONE on the next lines keeps it closed
        // until the header is tapped, which matches mIsCheck starting as false.
        setBrandFlowLayout(dateList);
        mTv_date_flag_value.setText("近三月");
        mFlowlayout_date.setVisibility(View.GONE);

        setViewColor(0);
        // setData creates mAdapter, so it must run before any tab tap calls mAdapter.setType.
        setData();
        setRefreshData();

        //获取余额对象
        mPresenter.userAccountGet();
        //获取账户、充值、佣金、提现记录
        mPresenter.accountList(beginTime, endTime, "" + page, pageSize, type);
    }


    private void setRefreshData() {
        // Only load-more is active. Pull-to-refresh is off, and a refresh happens instead through
        // tab, chip or EventBus actions.
        mPulltorefreshlayout.setEnableRefresh(false);
        mPulltorefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request. If the request fails, loadMoreAccountListBean
                // lowers it again, so the same page is asked for on the next try. For example,
                // page 1 becomes 2, a failure returns it to 1, and the next pull asks for 2 again.
                page++;
                mPresenter.loadMoreAccountList(beginTime, endTime, "" + page, pageSize, type);
            }
        });

    }

    @OnClick({R.id.lin_select_data, R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.tv_tips, R.id.tv_withdraw_to_wx})
    public void onClick(View view) {
        // The header and withdraw cases return early and do not reload. The tab and tips cases
        // break out to the shared first-page request at the bottom.
        switch (view.getId()) {
            case R.id.lin_select_data:
                setVisibility();
                // setVisibility reads the old value, so the toggle comes after it. The first tap
                // opens the panel, and the second tap closes it.
                mIsCheck = !mIsCheck;
                return;
            case R.id.tv_tab1:
                setViewColor(0);
                type = "0";
                page = 1;
                mAdapter.setType(0);
                break;
            case R.id.tv_tab2:
                setViewColor(1);
                type = "1";
                page = 1;
                mAdapter.setType(1);
                break;
            case R.id.tv_tab3:
                setViewColor(2);
                type = "2";
                page = 1;
                mAdapter.setType(2);
                break;
            case R.id.tv_tips:
                startActivity(new Intent(this, CommissionRuleActivity.class));
                page = 1;
                break;
            case R.id.tv_withdraw_to_wx:
                // mBingWxAccount stays false until a successful sendUserAccoutBean, so before that
                // a tap starts Wechat authorization. The else branch reads mAccoutBean only after
                // it has been set.
                if (!mBingWxAccount) {
                    getCodeFromWechat();
                } else {
                    Intent intent = new Intent(this, WithdrawActivity.class);
                    intent.putExtra("balance", mAccoutBean.getBalance());
                    intent.putExtra("wxNickName", mWxNickName);
                    intent.putExtra("wxAvatarUrl", mWxAvatarUrl);
                    intent.putExtra("rule", mRule);
                    intent.putExtra("value", mValue);
                    intent.putExtra("todayWithdrawableMoney", mTodayWithdrawableMoney);
                    startActivity(intent);
                }
                return;
            default:
                break;
        }

        mPresenter.accountList(beginTime, endTime, "" + page, pageSize, type);
    }

    public void getCodeFromWechat() {
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);    // 执行授权, 获取授权信息
        // Any existing authorization is removed so that a fresh authorization is requested.
        if (platform.isAuthValid()) {                        //判断是否已经授权,如果true先移除授权
            platform.removeAccount(true);
        }
        if (!platform.isClientValid()) {
            showLongToast("微信未安装,请先安装微信");
        }
        platform.SSOSetting(false);
        // These callbacks do nothing. Binding happens only when a WeiXin event of type 1 reaches
        // onEventBusMessage.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        ShareSDK.setActivity(this);
        platform.showUser(null);
    }

    /**
     * Delivered on the main thread, so the presenter calls and toasts can touch the UI directly.
     * The subscription lasts from initData until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(WeiXin event) {
        Log.i("OKHttps", "收到eventbus请求" + " type:" + event.getType() + "|" + event.getCode());
        // Type 1 carries an authorization result: error code -2 or -4 is reported to the user, and
        // 0 sends the code to be bound. Other error codes are ignored.
        if (event.getType() == 1) {
            if (event.getErrCode() == -2) {
                showLongToast("用户取消");
            } else if (event.getErrCode() == -4) {
                showLongToast("用户拒绝授权");
            } else if (event.getErrCode() == 0) {
                mPresenter.bindWxAccount(event.getCode());   // 绑定账户
            }
        } else if (event.getType() == 4) { //刷新
            mPresenter.userAccountGet();   //获取余额对象
            page = 1;
            mPresenter.accountList(beginTime, endTime, "" + page, pageSize, type);  // 获取提现|充值列表
            EventBus.getDefault().post(new MeEvent("IncomeManage"));
        }
    }


    private void setVisibility() {
        // Shows the chip panel and flag when mIsCheck is false, and hides them when it is true.
        // The caller flips mIsCheck afterwards.
        mFlowlayout_date.setVisibility(mIsCheck ? View.GONE : View.VISIBLE);
        mIm_flag.setVisibility(mIsCheck ? View.INVISIBLE : View.VISIBLE);
    }

    private void setData() {
        dataBeanList = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            dataBean = new DataBean();
            dataBean.setID(i + "");
            dataBean.setType(0);
            dataBean.setParentRightTxt("父内容--" + i);
            dataBean.setChildLeftTxt("子--" + i);
            dataBean.setChildBean(dataBean);
            dataBeanList.add(dataBean);
        }
        // Pulling on the recycler itself starts disabled. sendAccountListBean enables pull-up once
        // a full page arrives.
        mRecycle_view.setCanPulldown(false);
        mRecycle_view.setCanPullup(false);
        mRecycle_view.setHasFixedSize(true);//使RecyclerView保持固定的大小,这样会提高RecyclerView的性能
        mRecycle_view.setLayoutManager(new LinearLayoutManager(this));// 创建默认的线性LayoutManager
        mRecycle_view.addItemDecoration(new MarginDecoration(this, 2));// 在装饰器中设置边距
        mAdapter = new IncomeManageAdapter(this, dataBeanLists);// 初始化自定义的适配器
        mRecycle_view.setAdapter(mAdapter);// 设置adapter
    }

    private void setBrandFlowLayout(List<String> dateBean) {
        // A null or empty list hides the panel and adds no chips.
        if (dateBean != null && dateBean.size() > 0) {
            LayoutInflater mLayoutInflater = LayoutInflater.from(this);
            mFlowlayout_date.removeAllViews();

            for (int i = 0; i < dateBean.size(); i++) {
                final TextView tv = (TextView) mLayoutInflater.inflate(R.layout.date_select_textview, mFlowlayout_date, false);
                // Three chips fit per row after 45 dp is taken off the screen width. For example,
                // on a 1080 px screen where dip2px turns 45 into 135 px, each chip is (1080 - 135)
                // / 3 = 315 px wide.
                int itemWidth = (AndroidUtil.getScreenWidth(IncomeManageNewActivity.this) - AndroidUtil.dip2px(IncomeManageNewActivity.this, 45)) / 3;
                tv.getLayoutParams().width = itemWidth;
                tv.setBackgroundResource(R.drawable.bg_income_date_default);
                tv.setTextColor(getResources().getColor(R.color.gray_CCCCCC));

                // A copy of the loop index for the listener, because the listener cannot capture
                // the changing loop variable i.
                final int finalI = i;
                // Chip 3 starts highlighted to match the default beginTime, which uses a 90
                // offset.
                if (i == 3) {
                    tv.setBackgroundResource(R.drawable.bg_income_date_selected);
                    tv.setTextColor(getResources().getColor(R.color.white));
                    mTv_date_flag_value.setText("近三月");
                }

                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // All chips are reset before the tapped chip is highlighted, so exactly
                        // one chip looks selected at a time.
                        for (int i = 0; i < mFlowlayout_date.getChildCount(); i++) {
                            mFlowlayout_date.getChildAt(i).setBackgroundResource(R.drawable.bg_income_date_default);
                            ((TextView) mFlowlayout_date.getChildAt(i)).setTextColor(getResources().getColor(R.color.gray_CCCCCC));
                        }

                        tv.setBackgroundResource(R.drawable.bg_income_date_selected);
                        tv.setTextColor(getResources().getColor(R.color.white));
                        mTv_date_flag_value.setText(dateBean.get(finalI));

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

    private void setTimeData(int index) {
        // Only beginTime changes. An index outside 0 to 3 keeps the previous start.
        switch (index) {
            case 0:
                beginTime = DateUtils.getNewDate("yyyy-MM-dd") + " 00:00:00";
                break;
            case 1:
                beginTime = DateUtils.getDayString(7) + " 00:00:00";
                break;
            case 2:
                beginTime = DateUtils.getDayString(30) + " 00:00:00";
                break;
            case 3:
                beginTime = DateUtils.getDayString(90) + " 00:00:00";
                break;
        }

        // Reached only from an open panel, where mIsCheck is true, so this call closes the panel
        // before the flag is flipped back to false.
        setVisibility();
        mIsCheck = !mIsCheck;
        page = 1;

        //获取账户、充值、佣金、提现记录
        mPresenter.accountList(beginTime, endTime, "" + page, pageSize, type);
    }

    /**
     * i must be 0, 1 or 2. Every pair is first dimmed and unbolded, and then only pair i is shown
     * in black and bold with its underline visible.
     */
    private void setViewColor(int i) {
        for (int j = 0; j < mViews.length; j++) {
            mViews[j].setVisibility(View.INVISIBLE);
            mTextViews[j].setTextColor(getResources().getColor(R.color.gray_9F9F9F));
            mTextViews[j].getPaint().setFakeBoldText(false);
        }
        mViews[i].setVisibility(View.VISIBLE);
        mTextViews[i].setTextColor(getResources().getColor(R.color.black));
        mTextViews[i].getPaint().setFakeBoldText(true);
    }

    //=====================================================MVP backInfo=====================================================

    @Override
    public void sendUserAccoutBean(BaseModel<UserAccoutBean> tBaseModel) {
        // The result is stored even when the reply is not OK. The Wechat fields below are updated
        // only on success.
        mAccoutBean = tBaseModel.getResult();
        if (tBaseModel.isOk()) {
            tv_balance.setText("" + AndroidUtil.numberFormat(mAccoutBean.getBalance()));
            tv_totol_sales.setText("¥" + AndroidUtil.numberFormat(mAccoutBean.getTotalRebate()));
            tv_frozenAmount.setText("¥" + AndroidUtil.numberFormat(mAccoutBean.getFrozenAmount()));

            mBingWxAccount = mAccoutBean.isBingWxAccount();
            mWxNickName = mAccoutBean.getWxNickName();
            mWxAvatarUrl = mAccoutBean.getWxAvatarUrl();
            mRule = mAccoutBean.getRule();
            mValue = mAccoutBean.getValue();
            mTodayWithdrawableMoney = mAccoutBean.getTodayWithdrawableMoney();
        } else {
            showLongToast(tBaseModel.getMessage());
        }
    }

    @Override
    public void sendAccountListBean(BaseModel<ArrayList<AccountListBean>> tBaseModel) {
        if (tBaseModel.isOk()) {
            ArrayList<AccountListBean> sendAccountListBean = tBaseModel.getResult();
            // Each item is marked as type 0 and expanded, gets its position in this page as its
            // ID, and uses itself as its child before being shown.
            if (sendAccountListBean != null && sendAccountListBean.size() > 0) {
                for (int i = 0; i < tBaseModel.getResult().size(); i++) {
                    sendAccountListBean.get(i).setType(0);
                    sendAccountListBean.get(i).setID(i + "");
                    sendAccountListBean.get(i).setExpand(true);
                    sendAccountListBean.get(i).setChildBean(sendAccountListBean.get(i));

                }
                if (tBaseModel.getResult().size() > 9) {
                    mRecycle_view.setCanPullup(true);
                } else {
                    mRecycle_view.setCanPullup(false);
                }

                // This path always shows the first page, so the old contents are replaced rather
                // than appended to.
                if (!dataBeanLists.isEmpty()) {
                    dataBeanLists.clear();
                }

                dataBeanLists.addAll(sendAccountListBean);
                mTv_nodata.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
                // Clears any no-more-data state left from the last load-more, so paging can
                // continue after a tab or date change.
                mPulltorefreshlayout.setNoMoreData(false);
            } else {
                // An empty first page marks that there is no more data and shows the empty-state
                // view over a cleared list.
                mPulltorefreshlayout.setNoMoreData(true);
                if (!dataBeanLists.isEmpty()) {
                    dataBeanLists.clear();
                }
                mTv_nodata.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            showLongToast(tBaseModel.getMessage());
        }
    }

    @Override
    public void loadMoreAccountListBean(BaseModel<ArrayList<AccountListBean>> tBaseModel) {
        if (tBaseModel.isOk()) {
            ArrayList<AccountListBean> loadMoreAccountListBean = tBaseModel.getResult();
            if (loadMoreAccountListBean != null && loadMoreAccountListBean.size() > 0) {
                // Appended after the current rows. A non-empty page finishes the load with a 200
                // ms delay.
                dataBeanLists.addAll(loadMoreAccountListBean);
                mPulltorefreshlayout.finishLoadMore(200);
                mAdapter.notifyDataSetChanged();
            } else {
                // An empty page marks the end of the data, so further load-more attempts stop.
                mPulltorefreshlayout.finishLoadMoreWithNoMoreData();
                mPulltorefreshlayout.finishLoadMore(200);
            }
        } else {
            page--;
            mPulltorefreshlayout.finishLoadMore(200);
        }
    }

    @Override
    public void bindWXResult(BaseModel<Object> tBaseModel) {
        if (tBaseModel.isOk()) {
            // Re-fetching the account updates mBingWxAccount and the Wechat details, so the next
            // withdraw tap opens WithdrawActivity.
            mPresenter.userAccountGet();
        } else {
            showLongToast(tBaseModel.getMessage());
        }
    }

    @Override
    public void onErrorCode(BaseModel tBaseModel) {
        tBaseModel.getMessage().contains("该微信号已经绑定过了");
        showLongToast(tBaseModel.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so this activity no longer receives events
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
