/*
 * Lists pushers, brand pushers or customers under a header that shows the user's avatar and
 * nickname, with four date tabs that set dateType. initData wires the recycler view into the
 * scroll view and the pull-to-refresh layout, sends the first page request to the presenter, and
 * fills the header from cached user info or asks the presenter for it. The presenter answers
 * through the CareView callbacks, which add rows to CareAdapter or swap in the empty view. A
 * userType of 4 sends every request through the brand list; any other value uses the pusher list.
 * The tab handler, onLoadding and the response handlers all read and change pageNo, pageCount and
 * dateType.
 */
package com.talnetra.fx.ui.home.fragment.lazy;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.base.BaseContent;
import com.talnetra.fx.base.BaseLazyFragment;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.adapter.CareAdapter;
import com.talnetra.fx.ui.home.enty.CareResponse;
import com.talnetra.fx.ui.home.enty.CareResponseBrand;
import com.talnetra.fx.ui.home.enty.PushersBean;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.ui.home.presenter.CarePresenter;
import com.talnetra.fx.ui.home.view.CareView;
import com.talnetra.fx.ui.me.enty.UserInfoBean;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.SharedPreferencesHelper;
import com.talnetra.fx.utils.glide.GlideUtils;
import com.talnetra.fx.view.JudgeNestedHeightScrollView;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;
import com.talnetra.fx.view.refreshview.PullToRefreshLayout;

import java.util.List;

public class HomeCareLazyFragment extends BaseLazyFragment<CarePresenter> implements View.OnClickListener, CareView, PullToRefreshLayout.OnRefreshListener {

    @BindView(R.id.scroll_view)
    JudgeNestedHeightScrollView scroll_view;
    @BindView(R.id.pulltorefreshlayout)
    PullToRefreshLayout pulltorefreshlayout;
    @BindView(R.id.recyclerview)
    IPullableRecyclerView myrecyclerview;
    @BindView(R.id.rl_pusher)
    RelativeLayout rl_pusher;
    @BindView(R.id.rl_customer)
    RelativeLayout rl_customer;
    @BindView(R.id.fl_list)
    FrameLayout fl_list;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_week)
    TextView tv_week;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_care_share)
    TextView tv_care_share;
    @BindView(R.id.tv_teach)
    TextView tv_teach;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.img_type)
    ImageView img_type;
    @BindView(R.id.img_title)
    ImageView img_title;
    /**
     * Index of the selected tab, 0 to 3, in the order of textViews; pusher-list requests send it,
     * brand requests leave it out.
     */
    private int dateType = 0;
    /**
     * Read once in initData; the value 4 picks the brand request and the brand icon throughout the
     * class.
     */
    private int userType = 0;
    /**
     * Makes dealWithViewPager set the list height on the first global layout pass only.
     */
    private boolean isFirst = true;
    /**
     * The 1-based page last requested; updateType resets it to 1 and onLoadding raises it by one.
     */
    private int pageNo = 1;
    private int totalNum = 0;
    /**
     * Starts at 1 and is recomputed only from a customer response, so until one arrives onLoadding
     * finds pageNo 1 not below 1 and requests nothing.
     */
    private int pageCount = 1;
    private int pageSize = 20;
    private boolean isLoading = false;
    private int myscrollHeight;
    private int recyclerViewHeight = 0;
    private TextView[] textViews;
    private LinearLayoutManager linearLayoutManager;
    private CareAdapter careAdapter;
    private int itemCount = 6;

    public static HomeCareLazyFragment newInstance() {
        return new HomeCareLazyFragment();
    }

    @Override
    protected CarePresenter createPresenter() {
        return new CarePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_care;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        myrecyclerview.setLayoutManager(linearLayoutManager);
        myrecyclerview.setNestedScrollingEnabled(false);
        myrecyclerview.setCanPulldown(true);
        myrecyclerview.setCanPullup(true);
        myrecyclerview.setHasFixedSize(true);
        myrecyclerview.setFocusable(false);
        careAdapter = new CareAdapter(getActivity());
        userType = UserCenter.getUserType();
        // The array order fixes the tab index: position i here is dateType i, both for the click
        // handlers below and for the styling in updateType.
        textViews = new TextView[]{tv_all, tv_day, tv_week, tv_month};
        myscrollHeight = AndroidUtil.dip2px(getActivity(), 80);
        pulltorefreshlayout.setOnRefreshListener(this);
        pulltorefreshlayout.setCanPullDown(false);
        myrecyclerview.setAdapter(careAdapter);
        scroll_view.setRecyclerView(myrecyclerview);
        // Only registers a layout listener, so it must run after scroll_view is bound; the height
        // itself is set on a later layout pass.
        dealWithViewPager();
        for (int i = 0; i < textViews.length; i++) {
            final int finalI = i;
            textViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tab that is already selected does nothing, so no duplicate
                    // first-page request is sent.
                    if (dateType != finalI) {
                        dateType = finalI;
                        updateType();
                    }
                }
            });
        }
        // The first request always asks for page 1 with dateType 0, because both fields still hold
        // their initial values here.
        if (userType == 4) {
            mPresenter.getBrandPusherSaleList(pageNo, pageSize);
        } else {
            mPresenter.getPusherSaleList(pageNo, pageSize, dateType);
        }
        tv_teach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtil.jumpNext(EventPages.PAGE_STORE, "/subPack/learningCenter/index");
            }
        });
        tv_care_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtil.jumpNext(EventPages.PAGE_STORE, "/pages/entrance/index");
            }
        });
        // Cached user info fills the header at once; only when nothing is cached does the
        // presenter fetch it, and sendPersonCenterBean then caches and shows the answer.
        UserInfoBean userInfoBean = SharedPreferencesHelper.getCacheObject(getActivity(), BaseContent.DATA_USERINFO, UserInfoBean.class);
        if (userInfoBean != null) {
            initView(userInfoBean);
        } else {
            mPresenter.getPersonCenterInfoByApp();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onProgress(int pr) {

    }

    /**
     * Reads the nested user vo for the avatar, loaded with the default head image as placeholder,
     * and for the nickname, then shows the brand icon for userType 4 and the pusher icon
     * otherwise.
     */
    private void initView(UserInfoBean userInfoBean) {
        UserInfoBean.UserVoBean userVoBean = userInfoBean.getUserVo();
        GlideUtils.loadImageByPlaceHolder(Glide.with(getActivity()), userVoBean.getAvatarUrl(), img_title,R.mipmap.icon_head_default);
        tv_type.setText(userVoBean.getNickName());
        if (userType == 4) {
            img_type.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_care_brand));
        } else {
            img_type.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_care_pusher));
        }
    }

    private void updateType() {
        // Restyles every tab: the one at dateType gets white text on the selected background, and
        // the rest get the common background with grey text.
        for (int i = 0; i < textViews.length; i++) {
            TextView textView = textViews[i];
            if (i == dateType) {
                textView.setTextColor(getActivity().getResources().getColor(R.color.white));
                textView.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_care_title_selected));
            } else {
                textView.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_care_title_common));
                textView.setTextColor(getActivity().getResources().getColor(R.color.e666666));
            }
        }
        // This refetches from the first page with the new dateType, through the brand list for
        // userType 4 and the pusher list otherwise.
        pageNo = 1;
        if (userType == 4) {
            mPresenter.getBrandPusherSaleList(pageNo, pageSize);
        } else {
            mPresenter.getPusherSaleList(pageNo,pageSize,dateType);
        }
    }

    /**
     * Sizes fl_list only after the scroll view has been laid out, since getHeight returns 0 before
     * layout.
     */
    private void dealWithViewPager() {
        ViewTreeObserver vto = scroll_view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取scrollview高度
                int scrollViewHeight = scroll_view.getHeight();
                // The listener stays registered and runs on every layout pass; flipping the flag
                // on the first pass leaves the height alone after that.
                if (isFirst) {
                    isFirst = !isFirst;
                    int bottom = AndroidUtil.dip2px(getActivity(), 80);
                    // The cast assumes fl_list sits inside a LinearLayout; any other parent would
                    // throw ClassCastException.
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) fl_list.getLayoutParams();
                    // 列表高度 = scrollview的高度 - 80dp + 1
                    recyclerViewHeight = scrollViewHeight - bottom + 1;
                    // For example, a 1920 px scroll view with 80dp coming to 240 px gives 1920 -
                    // 240 + 1 = 1681 px.
                    linearParams.height = recyclerViewHeight;// 控件的高度
                    fl_list.setLayoutParams(linearParams);
                }
            }
        });
    }

    @Override
    public void onRefreshing(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    public void onLoadding(PullToRefreshLayout pullToRefreshLayout) {
        // Another page is requested only while pageNo is below pageCount, the last page of the
        // customer list; calls after that do nothing.
        if (pageNo < pageCount) {
            isLoading = true;
            pageNo = pageNo + 1;
            if (userType == 4) {
                mPresenter.getBrandPusherSaleList(pageNo, pageSize);
            } else {
                mPresenter.getPusherSaleList(pageNo, pageSize, dateType);
            }
        }
    }

    @Override
    public void getBrandPusherSaleList(BaseModel<CareResponseBrand> model) {
        // A brand response that is not ok is ignored, so the list and the empty view stay as they
        // were.
        if (model.isOk()) {
            // The empty view replaces the list when the result is null, totalRecord is 0, or the
            // results list is null or empty.
            if (model.getResult() != null && model.getResult().getTotalRecord() > 0) {
                List<PushersBean> pushersBeanList = model.getResult().getResults();
                if (pushersBeanList != null && pushersBeanList.size() > 0) {
                    // True only for more than 10 rows, e.g. 11 rows gives true and 10 gives false;
                    // the adapter receives it with the rows.
                    boolean hasMore = pushersBeanList.size() > 10 ? true : false;
                    careAdapter.addBrandPusher(pushersBeanList, hasMore);
                    pulltorefreshlayout.loadOver(true);
                    ll_empty.setVisibility(View.GONE);
                    pulltorefreshlayout.setVisibility(View.VISIBLE);
                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                    pulltorefreshlayout.setVisibility(View.GONE);
                }
            } else {
                ll_empty.setVisibility(View.VISIBLE);
                pulltorefreshlayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getPusherSaleList(BaseModel<CareResponse> model) {
        // The branches run in order: pusher rows take precedence over customers, customer rows
        // also set the paging, an empty later page only ends the load, and an empty first page
        // shows the empty view. A null result or a model that is not ok changes nothing.
        if (model.isOk()) {
            CareResponse careResponse = model.getResult();
            if (careResponse != null) {
                if (careResponse.getPushers() != null && careResponse.getPushers().size() > 0) {
                    List<PushersBean> pushersBeanList = careResponse.getPushers();
                    boolean hasMore = pushersBeanList.size() > 10 ? true : false;
                    careAdapter.addPusher(pushersBeanList, hasMore);
                    ll_empty.setVisibility(View.GONE);
                    pulltorefreshlayout.setVisibility(View.VISIBLE);
                    pulltorefreshlayout.loadFinihsed(PullToRefreshLayout.SUCCEED, true);
                } else if (careResponse.getCustomers() != null && careResponse.getCustomers().size() > 0) {
                    List<CareResponse.CustomerBean> customerBeanList =careResponse.getCustomers();
                    careAdapter.addCustomers(customerBeanList);
                    ll_empty.setVisibility(View.GONE);
                    pulltorefreshlayout.setVisibility(View.VISIBLE);
                    totalNum = model.getResult().getTotalRecord();
                    // Ceiling division of totalRecord by pageSize: 45 records at 20 per page give
                    // 45 % 20 = 5, so 1 + 2 = 3 pages, while 40 records give exactly 2.
                    pageCount = totalNum % pageSize == 0 ? totalNum / pageSize : 1 + (totalNum / pageSize);
                    // True only when the page just received is the last one, e.g. pageNo 3 with
                    // pageCount 3.
                    pulltorefreshlayout.loadFinihsed(PullToRefreshLayout.SUCCEED, pageNo == pageCount ? true : false);
                    // Customer rows switch the header from rl_pusher to rl_customer; the pusher
                    // branch does not switch it back.
                    rl_customer.setVisibility(View.VISIBLE);
                    rl_pusher.setVisibility(View.GONE);
                } else if (pageNo > 1) {
                    pulltorefreshlayout.loadFinihsed(PullToRefreshLayout.SUCCEED, true);
                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                    pulltorefreshlayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void sendPersonCenterBean(BaseModel<UserInfoBean> model) {
        // Caching under DATA_USERINFO lets the next initData read the header from the cache
        // instead of the presenter.
        if(model.isOk()){
            UserInfoBean userInfoBean = model.getResult();
            SharedPreferencesHelper.cacheObject( getActivity(), BaseContent.DATA_USERINFO, userInfoBean);
            initView(userInfoBean);
        } else {
            // On failure only the server message is shown, and the header keeps whatever its
            // layout defines.
            showToast(model.getMessage());
        }
    }
}
