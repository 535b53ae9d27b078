/*
 * Shows the pusher list screen. initData binds the views, sets up the recycler view, adapter and
 * letter sidebar, then asks the presenter for one of two lists depending on the user type. The
 * presenter answers through getBrandPusherSaleList or getPusherSaleList. Each of these fills
 * CareAdapter, switches between the empty view and the refresh layout, and may rebuild the sidebar
 * from the pushers' first letters. Tapping a sidebar letter scrolls the list to that letter's
 * section in the adapter.
 */
package com.talnetra.fx.ui.team;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetra.fx.R;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.adapter.CareAdapter;
import com.talnetra.fx.ui.home.enty.CareResponse;
import com.talnetra.fx.ui.home.enty.CareResponseBrand;
import com.talnetra.fx.ui.home.enty.PushersBean;
import com.talnetra.fx.ui.home.presenter.CarePresenter;
import com.talnetra.fx.ui.home.view.CareView;
import com.talnetra.fx.ui.me.enty.UserInfoBean;
import com.talnetra.fx.ui.team.enty.TeamMemberBean;
import com.talnetra.fx.ui.team.widget.SidebarView;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;
import com.talnetra.fx.view.refreshview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 推手列表
 */
public class TeamMemberAcitivity extends BaseActivity<CarePresenter> implements CareView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerview)
    IPullableRecyclerView myrecyclerview;
    @BindView(R.id.pulltorefreshlayout)
    PullToRefreshLayout pulltorefreshlayout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.sidebarView_main)
    SidebarView sidebarView_main;
    @BindView(R.id.textView_dialog)
    TextView textView_dialog;
    @BindView(R.id.lin_header_layout)
    ViewGroup lin_header_layout;
    @BindView(R.id.line)
    View line;
    private CareAdapter careAdapter;
    private LinearLayoutManager linearLayoutManager;
    private List<TeamMemberBean.UserSalesVoListBean> totallList = null;
    /**
     * Holds the distinct upper-cased first letters in order of first appearance; initSilderBar
     * clears and refills it on every call.
     */
    private List<String> mFirstLetterList = new ArrayList<>();
    /**
     * Read from UserCenter in initData; the value 4 selects the brand pusher request and callback.
     */
    private int userType = 0;

    @Override
    protected CarePresenter createPresenter() {
        // The presenter is given this activity as its CareView, so its results come back through
        // the callback methods below.
        return new CarePresenter(this);
    }

    @Override
    protected void initData() {
        // Binding must run before any view field is used, since every @BindView field stays null
        // until then; the returned Unbinder is handed to the base class.
        setUnBinder(ButterKnife.bind(this));
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tv_title.setText("推手列表");
        // The sidebar is given textView_dialog to display the letter being touched.
        sidebarView_main.setTextView(textView_dialog);
        totallList = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(this);
        myrecyclerview.setLayoutManager(linearLayoutManager);
        myrecyclerview.setCanPulldown(true);
        myrecyclerview.setCanPullup(true);
        myrecyclerview.setHasFixedSize(true);
        pulltorefreshlayout.setCanPullDown(false);
        careAdapter = new CareAdapter(this);
        myrecyclerview.setAdapter(careAdapter);
        userType = UserCenter.getUserType();
        sidebarView_main.setOnLetterClickedListener(new SidebarView.OnLetterClickedListener() {
            @Override
            public void onLetterClicked(String letter) {
                // Only the first character of the tapped letter is passed to the adapter's section
                // lookup, and the returned position is scrolled to directly.
                int position = careAdapter.getPositionForSection(letter.charAt(0));
                myrecyclerview.scrollToPosition(position);
            }
        });
        // Starting height of 27 slots of 11dp each; initSilderBar later replaces it with one slot
        // per distinct letter.
        int h = AndroidUtil.dip2px(this, 11) * 27;
        sidebarView_main.getLayoutParams().height = h;

        // Brand users (type 4) get the brand request, answered in getBrandPusherSaleList; every
        // other type is answered in getPusherSaleList.
        if (userType == 4) { //品牌商
            mPresenter.getBrandPusherSaleList();
        } else {
            mPresenter.getPusherSaleList();
        }
    }

    @Override
    public void sendPersonCenterBean(BaseModel<UserInfoBean> userInfoBeanBaseModel) {
    }

    //初始化侧滑条
    private void initSilderBar(List<PushersBean> beanListBeans) {
        // The sidebar is made visible even for an empty list, in which case its height is set to 0
        // below.
        sidebarView_main.setVisibility(View.VISIBLE);
        mFirstLetterList.clear();
        for (int i = 0; i < beanListBeans.size(); i++) {
            PushersBean bean = beanListBeans.get(i);
            //查找不到，添加
            if (!mFirstLetterList.contains(beanListBeans.get(i).getFirstLetter().toUpperCase())) {
                mFirstLetterList.add(beanListBeans.get(i).getFirstLetter().toUpperCase());
            }
        }
        //设置右侧快速导航栏的字母
        sidebarView_main.setArrLetters(mFirstLetterList);
        // One 11dp slot per letter, so 3 distinct letters give a height of 33dp converted to
        // pixels.
        int h = AndroidUtil.dip2px(this, 11) * mFirstLetterList.size();
        sidebarView_main.getLayoutParams().height = h;
    }

    @Override
    //品牌商推手列表
    public void getBrandPusherSaleList(BaseModel<CareResponseBrand> careResponseBaseModel) {
        // When the response is not ok, nothing changes and the views keep their current state.
        if (careResponseBaseModel.isOk()) {
            // A null result or a total record count of zero shows the empty view without touching
            // the sidebar.
            if (careResponseBaseModel.getResult() != null && careResponseBaseModel.getResult().getTotalRecord() > 0) {
                List<PushersBean> beanList = careResponseBaseModel.getResult().getResults();
                if (beanList != null && beanList.size() > 0) {
                    careAdapter.addBrandPusher(beanList, false);
                    pulltorefreshlayout.loadOver(true);
                    ll_empty.setVisibility(View.GONE);
                    pulltorefreshlayout.setVisibility(View.VISIBLE);
                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                    pulltorefreshlayout.setVisibility(View.GONE);
                }
                // Runs for both the filled and the empty list; a null list becomes an empty one,
                // so the sidebar ends with no letters and zero height.
                initSilderBar(beanList != null ? beanList : new ArrayList<PushersBean>());
            } else {
                ll_empty.setVisibility(View.VISIBLE);
                pulltorefreshlayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 推手列表
     *
     * @param careResponseBaseModel
     */
    @Override
    public void getPusherSaleList(BaseModel<CareResponse> careResponseBaseModel) {
        // A response that is not ok, or one with a null result, leaves the screen unchanged.
        if (careResponseBaseModel.isOk()) {
            CareResponse result = careResponseBaseModel.getResult();
            if (result != null) {
                if (result.getPushers() != null && result.getPushers().size() > 0) {
                    List<PushersBean> beanList = result.getPushers();
                    careAdapter.addPusher(beanList, false);
                    ll_empty.setVisibility(View.GONE);
                    pulltorefreshlayout.setVisibility(View.VISIBLE);
                    pulltorefreshlayout.loadFinihsed(PullToRefreshLayout.SUCCEED, true);
                    // The sidebar is rebuilt only when pushers exist; on an empty list it keeps
                    // its previous letters or its starting 27-slot height.
                    initSilderBar(beanList);
                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                    pulltorefreshlayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_member;
    }
}
