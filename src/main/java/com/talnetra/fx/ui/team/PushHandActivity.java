/*
 * Shows one team member's profile header and two tabs, sales data and resource data, each in its
 * own fragment inside fl_container. initData binds the views, reads the member from the intent,
 * picks the title, opens the sales tab and then fills the header. Each tab's fragment is created
 * the first time it is selected and then kept. Switching hides the current fragment and shows or
 * adds the new one, so each keeps its state. The member extra must be present, because initData
 * calls its getters directly.
 */
package com.talnetra.fx.ui.team;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.ui.team.enty.TeamMemberBean;
import com.talnetra.fx.ui.team.fragment.SaleDataFragment;
import com.talnetra.fx.ui.team.fragment.SourceDataFragment;
import com.talnetra.fx.ui.team.presenter.PushHandPresenter;
import com.talnetra.fx.ui.team.view.IPushHandView;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

public class PushHandActivity extends BaseActivity<PushHandPresenter> implements IPushHandView {

    @BindView(R.id.lin_two)
    LinearLayout lin_two;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.fl_container)
    FrameLayout fl_container;
    @BindView(R.id.im_level)
    ImageView im_level;
    @BindView(R.id.civ_header_pic)
    RoundedImageView civ_header_pic;
    @BindView(R.id.tv_header_name)
    TextView tv_header_name;
    @BindView(R.id.tv_login_date_flag)
    TextView tv_login_date_flag;
    @BindView(R.id.tv_login_time)
    TextView tv_login_time;
    @BindView(R.id.tv_sale_data)
    TextView tv_sale_data;
    @BindView(R.id.tv_source_data)
    TextView tv_source_data;

    private SaleDataFragment mSaleDataFragment;
    private SourceDataFragment mDataFragment;
    /**
     * The fragment currently visible in fl_container. It is null until the first switch, which
     * only adds a fragment without hiding anything.
     */
    private Fragment mCurrentFragment = null;
    private TeamMemberBean.UserSalesVoListBean mTeamMemberBean;

    private OnScorllTopListener onScorllTopListener = new OnScorllTopListener() {
        @Override
        public void onTop(boolean isTop) {

        }
    };

    @Override
    protected PushHandPresenter createPresenter() {
        return new PushHandPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_hand;
    }


    @Override
    protected void initData() {
        setUnBinder(ButterKnife.bind(this));
        Intent intent = getIntent();
        // Expects a Serializable of this type under the key "memberBean"; an object of another
        // type fails the cast.
        mTeamMemberBean = (TeamMemberBean.UserSalesVoListBean) intent.getSerializableExtra("memberBean");
        // A null last-login time selects the "my data" title, and any other value, even a blank
        // one, selects the "personal pusher" title. The header further down instead hides the
        // login time when it is blank.
        if (mTeamMemberBean.getLastlogintime() == null){
            initBackBtnAndTitle("我的数据");
        } else {
            initBackBtnAndTitle("个人推手");
        }
        // The member must already be read at this point, because creating the tab's fragment uses
        // its uid.
        switchTab(0);
        initViewData();
    }

    private void initViewData() {
        //头像
        String imgUrl = ImageUrlUtil.getImgUrl(mTeamMemberBean.getAvatarUrl());
        GlideUtils.loadImageByPlaceHolder(Glide.with(this), imgUrl, civ_header_pic, R.mipmap.icon_head_default);
        //人名
        if (mTeamMemberBean.getType() == 1) {
            tv_header_name.setText("推手：" + ((mTeamMemberBean.getNickName() != null) ? mTeamMemberBean.getNickName() : ""));
            //等级
            im_level.setImageDrawable(getResources().getDrawable(R.mipmap.icon_care_pusher));
        } else if (mTeamMemberBean.getType() == 4) {
            tv_header_name.setText("品牌官：" + ((mTeamMemberBean.getNickName() != null) ? mTeamMemberBean.getNickName() : ""));
            im_level.setImageDrawable(getResources().getDrawable(R.mipmap.icon_care_brand));
        } else {
            tv_header_name.setText("推手：" + ((mTeamMemberBean.getNickName() != null) ? mTeamMemberBean.getNickName() : ""));
            im_level.setImageDrawable(getResources().getDrawable(R.mipmap.icon_care_pusher));
        }

        //时间
        if (StringUtils.isNotBlank(mTeamMemberBean.getLastlogintime())) {
            tv_login_time.setText(mTeamMemberBean.getLastlogintime());
            tv_login_date_flag.setVisibility(View.VISIBLE);
            tv_login_time.setVisibility(View.VISIBLE);
        } else {
            tv_login_date_flag.setVisibility(View.GONE);
            tv_login_time.setVisibility(View.GONE);
        }


    }

    /**
     * Each click runs switchTab again. Clicking the tab that is already shown only reapplies the
     * label backgrounds.
     */
    @OnClick({R.id.tv_sale_data, R.id.tv_source_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sale_data:
                switchTab(0);
                break;
            case R.id.tv_source_data:
                switchTab(1);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the member read from the intent; it is null before initData runs.
     */
    public TeamMemberBean.UserSalesVoListBean getmTeamMemberBean() {
        return mTeamMemberBean;
    }

    /**
     * 切换tab
     *
     * @param tabIndex 0-销售  1-资源
     */
    private void switchTab(int tabIndex) {
        checkedTabLabel(tabIndex);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        //切换销售数据/资源数据fragment等
        switch (tabIndex) {
            case 0://销售
                if (mSaleDataFragment == null) {
                    // The sales fragment is created with the member's uid, and the resource
                    // fragment with the member's id.
                    mSaleDataFragment = SaleDataFragment.newInstance(null, mTeamMemberBean.getUid());
                }
                switchFragment(mSaleDataFragment);
                break;
            case 1://资源
                if (mDataFragment == null) {
                    mDataFragment = SourceDataFragment.newInstance(null, mTeamMemberBean.getId());
                }
                switchFragment(mDataFragment);
                break;
            default:
                break;
        }
    }

    /**
     * 处理 fragment 的显示
     *
     * @param fragment 要切换到的fragment
     */
    private void switchFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // On the first call the fragment is added and becomes current. If the fragment is already
        // current, nothing is committed. commitAllowingStateLoss lets a switch go through even
        // after the state was saved, but then the change can be lost if the activity is restored.
        if (mCurrentFragment == null) {
            ft.add(R.id.fl_container, fragment);
            mCurrentFragment = fragment;
            ft.commitAllowingStateLoss();
        } else if (mCurrentFragment != fragment) {
            ft.hide(mCurrentFragment);
            if (fragment != null) {
                // A fragment not yet added is added, which shows it. One added earlier was hidden
                // by an earlier switch and is shown again.
                if (!fragment.isAdded()) {
                    ft.add(R.id.fl_container, fragment);
                    ft.commitAllowingStateLoss();
                } else {
                    ft.show(fragment);
                    ft.commitAllowingStateLoss();
                }
                mCurrentFragment = fragment;
            }
        }
    }

    private void checkedTabLabel(int tabIndex) {
        // Index 0 marks the sales label as selected; any other index marks the resource label.
        if (tabIndex == 0) {
            tv_sale_data.setBackground(getResources().getDrawable(R.drawable.bg_discovery_tab_bg_source_selected));
            tv_source_data.setBackground(getResources().getDrawable(R.drawable.bg_discovery_tab_bg_goods_unselectd));
        } else {
            tv_sale_data.setBackground(getResources().getDrawable(R.drawable.bg_discovery_tab_bg_source_unselectd));
            tv_source_data.setBackground(getResources().getDrawable(R.drawable.bg_discovery_tab_bg_goods_selected));
        }
    }


    /**
     * The activity holds an implementation of this whose onTop has an empty body.
     */
    public interface OnScorllTopListener {
        void onTop(boolean isTop);
    }


}
