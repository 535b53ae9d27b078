/*
 * Shows the user's current promoter level, a progress bar toward the next level and a list of
 * goods below it. initData sizes the parts of the progress bar from the screen width and sets up
 * the goods list and the fading top bar. It then calls pusherLevelInfo and initSearchProduct on
 * the presenter. Results come back through the view callbacks. sendLevelDetailBean fills the
 * header through setInfo and may offer an upgrade dialog, and initSearchProduct replaces the list.
 * setInfo also stores the level explanation in mContent, which a later tap on the tips label
 * shows.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.enty.SearchGoodsInfoResponse;
import com.talnetra.fx.ui.home.enty.SearchStoreGoodsInfo;
import com.talnetra.fx.ui.me.adapter.IntroductionGoodsItemAdapter;
import com.talnetra.fx.ui.me.enty.LevelDetailBean;
import com.talnetra.fx.ui.me.enty.PusherNewLevelInfoBean;
import com.talnetra.fx.ui.me.presenter.LevelDetailPresenter;
import com.talnetra.fx.ui.me.view.ILeveLDetailView;
import com.talnetra.fx.ui.me.widget.LevelUpdataDialog;
import com.talnetra.fx.ui.me.widget.TipsDialog;
import com.talnetra.fx.ui.search.enty.QueryBuilder;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;
import com.talnetra.fx.view.recyclerview.MarginDecoration;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 等级
 */


public class LevelDetailActivityCopy extends BaseActivity<LevelDetailPresenter> implements ILeveLDetailView {
    /**
     * Search parameters for the goods list, filled once in initData before the first request.
     */
    private QueryBuilder query = new QueryBuilder();
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.view_one)
    View view_one;
    @BindView(R.id.view_two)
    View view_two;
    @BindView(R.id.recyclerview_goods_list)
    IPullableRecyclerView mIPullableRecyclerView;
    /**
     * Backing list shared with the adapter; it is changed in place and the adapter notified, so
     * this same instance must be kept.
     */
    List<SearchStoreGoodsInfo> mDataList = new ArrayList<>();
    private IntroductionGoodsItemAdapter mIntroductionGoodsItemAdapter;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.profile_image)
    RoundedImageView profile_image;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.im_level)
    ImageView im_level;
    @BindView(R.id.im_level_limit)
    ImageView im_level_limit;
    @BindView(R.id.lin_progress_layout)
    LinearLayout lin_progress_layout;
    @BindView(R.id.tv_finish_status)
    TextView tv_finish_status;
    @BindView(R.id.tv_progress_num_flag)
    TextView tv_progress_num_flag;
    @BindView(R.id.tv_progress_num)
    TextView tv_progress_num;
    @BindView(R.id.tv_progress_num_end_flag)
    TextView tv_progress_num_end_flag;
    @BindView(R.id.tv_progress_end_num)
    TextView tv_progress_end_num;
    @BindView(R.id.view_start)
    View view_start;
    @BindView(R.id.tv_level_tips)
    TextView tv_level_tips;
    @BindView(R.id.tv_updata_flag)
    TextView tv_updata_flag;
    @BindView(R.id.tv_updata_num)
    TextView tv_updata_num;
    @BindView(R.id.lin_top)
    RelativeLayout lin_top;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.im_crown)
    ImageView im_crown;
    /**
     * Width given to view_one in initData; it is only assigned there.
     */
    private int mWidth_view_one;
    /**
     * Level explanation shown by the tips dialog; null until setInfo runs, and left unchanged for
     * level 99 or any unlisted level.
     */
    private String mContent;

    @Override
    protected LevelDetailPresenter createPresenter() {
        return new LevelDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_level_detail;
    }

    @Override
    protected void initData() {
        // Binding must come first because every step below touches a bound view; the returned
        // unbinder is handed to the base class.
        setUnBinder(ButterKnife.bind(this));

        // Every width is a share of the screen width minus 50 dp. On a 1080 px screen at 3 px per
        // dp that base is 930 px, so this start width is 93 - 9 = 84 px, view_one gets 837 - 21 =
        // 816 px, view_two gets 837 px and the end flag gets 74 px.
        int view_two_width = (int) ((AndroidUtil.getScreenWidth(this) - AndroidUtil.dip2px(this, 50)) * 0.1) - AndroidUtil.dip2px(this, 3);
        mWidth_view_one = (int) ((AndroidUtil.getScreenWidth(this) - AndroidUtil.dip2px(this, 50)) * 0.9) - AndroidUtil.dip2px(this, 7);
        tv_progress_num_flag.getLayoutParams().width = view_two_width;
        // Default position before level data arrives; 10 is also the value setInfo uses for zero
        // progress.
        mSeekBar.setProgress(10);
        view_one.getLayoutParams().width = mWidth_view_one;
        view_two.getLayoutParams().width = (int) ((AndroidUtil.getScreenWidth(this) - AndroidUtil.dip2px(this, 50)) * 0.9);
        view_start.getLayoutParams().width = view_two_width;
        tv_progress_num_end_flag.getLayoutParams().width = (int) ((AndroidUtil.getScreenWidth(this) - AndroidUtil.dip2px(this, 50)) * 0.08);
        // Disabled so the user cannot drag the bar; it only displays progress.
        mSeekBar.setEnabled(false);
        mIntroductionGoodsItemAdapter = new IntroductionGoodsItemAdapter(this, mDataList);
        mIPullableRecyclerView.addItemDecoration(new MarginDecoration(this, 0));
        manager = new LinearLayoutManager(this);
        mIPullableRecyclerView.setLayoutManager(manager);
        mIPullableRecyclerView.setAdapter(mIntroductionGoodsItemAdapter);
        // Posted rather than called directly so it runs after the first layout pass and puts the
        // page back at the top once the header and list have been measured.
        scroll_view.post(new Runnable() {
            @Override
            public void run() {
                scroll_view.scrollTo(0, 0);
            }
        });

        // Asks for the first page of 20 goods for the current channel; the sort values are passed
        // to the search as they are.
        query.setSortType(-1);
        query.setSortField(4);
        query.setPageNo(1);
        query.setPageSize(20);
        query.setChannelCode(ApiRetrofit.getInstance().getChannel());
        // Both requests start here and nothing below waits on them, so the page shows its default
        // views until data arrives.
        mPresenter.pusherLevelInfo();
        mPresenter.initSearchProduct(query);
        // Top bar fades in as the content scrolls
        scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int i, int i1, int i2, int i3) {
                // i1 is the new vertical scroll offset. At the top the bar is transparent with
                // icon_left and no title. Between 25 and 50 dp it is half transparent, and past 50
                // dp it is white. Offsets from 1 to 25 dp, or exactly 50 dp, match no branch and
                // keep the previous look.
                if (i1 <= 0) {
                    lin_top.setBackgroundColor(getResources().getColor(R.color.transparent));
                    iv_back.setImageResource(R.mipmap.icon_left);
                    tv_title.setVisibility(View.GONE);
                } else if (i1 < AndroidUtil.dip2px(mContext, 50) && i1 > AndroidUtil.dip2px(mContext, 25)) {
                    lin_top.setBackgroundColor(getResources().getColor(R.color.transparent_50));
                    iv_back.setImageResource(R.mipmap.icon_back);
                    tv_title.setVisibility(View.VISIBLE);
                } else if (i1 > AndroidUtil.dip2px(mContext, 50)) {
                    lin_top.setBackgroundColor(getResources().getColor(R.color.white));
                    iv_back.setImageResource(R.mipmap.icon_back);
                    tv_title.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Turns a fraction of the bar into pixels on the same base of screen width minus 50 dp, less 7
     * dp. A ratio of 0.5 on the 930 px base gives 465 - 21 = 444 px.
     */
    private int getProgressWidth(float numRatio) {
        int progress = (int) ((AndroidUtil.getScreenWidth(this) - AndroidUtil.dip2px(this, 50)) * numRatio);
        return progress - AndroidUtil.dip2px(this, 7);
    }

    /**
     * Both ids are wired by the binding class; the tips dialog shows whatever mContent holds at
     * the moment of the click.
     */
    @OnClick({R.id.tv_level_tips, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_level_tips:
                TipsDialog.show(this, "等级说明", mContent);
                break;
            case R.id.iv_back:
                finish();
                break;

        }
    }

    private void setInfo(LevelDetailBean levelDetailBean) {
        // Exp over totalExp as a fraction and then as a whole percent; 3 of 10 gives 0.3 and then
        // 30.
        float numRatio = (float) (levelDetailBean.getExp()) / levelDetailBean.getTotalExp();
        int progress = (int) (numRatio * 100);

        // Maps the percent onto the bar so it stays between 10 and 90. A value of 0 shows 10 with
        // the start marker hidden, 5 becomes 15 and 30 stays 30. 95 becomes (int) 9.5 + 80 = 89,
        // and 100 gives 90.
        if (progress == 0) {
            mSeekBar.setProgress(10);
            view_start.setVisibility(View.GONE);
        } else if (progress < 10) {
            mSeekBar.setProgress(progress + 10);
            view_start.setVisibility(View.VISIBLE);
        } else if (progress > 10 && progress < 90) {
            mSeekBar.setProgress(progress);
            view_start.setVisibility(View.VISIBLE);
        } else if (progress >= 90) {
            mSeekBar.setProgress((int) (numRatio * 10) + 80);
            view_start.setVisibility(View.VISIBLE);
        }

        // Each level picks its badge images, goal text and the explanation for mContent. Level 4
        // relabels the task as keeping the level, and level 99 hides the progress block and the
        // tips link. Any other level changes none of these views.
        if (levelDetailBean.getPusherLevel() == 1) {
            im_level.setImageDrawable(getResources().getDrawable(R.mipmap.icon_push_level));
            im_level_limit.setImageDrawable(getResources().getDrawable(R.mipmap.icon_push_hand_limit_one));
            tv_progress_end_num.setText("0/2");
            tv_finish_status.setText("完成两笔订单");
            mContent = "您需要完成两笔订单即可升级为初级推手，自己购买或邀请好友购买都可以哦";
            tv_updata_num.setVisibility(View.GONE);
        } else if (levelDetailBean.getPusherLevel() == 2) {
            im_level.setImageDrawable(getResources().getDrawable(R.mipmap.icon_push_hand_one));
            im_level_limit.setImageDrawable(getResources().getDrawable(R.mipmap.icon_push_hand_limit_one));
            tv_finish_status.setText("个人营销额达￥5000");
            mContent = "您需要在三个月内完成5000元的订单即可升级为中级，自己购买或邀请好友购买都可以、如果没在3个月时间内完成就会从0开始重新计算";
            tv_updata_num.setVisibility(View.GONE);
        } else if (levelDetailBean.getPusherLevel() == 3) {
            im_level.setImageDrawable(getResources().getDrawable(R.mipmap.icon_push_hand_two));
            im_level_limit.setImageDrawable(getResources().getDrawable(R.mipmap.icon_push_hand_limit_two));
            tv_finish_status.setText("三个月内团队营销额达￥50000");
            mContent = "您需要在三个月内完成50000元的订单即可升级为高级推手，高级推手可获得团队业绩的奖金奖励，业绩计算自己邀请或购买以及邀请的推手好友产生的订单、如果没在3个月时间内完成就会从0开始重新计算";
        } else if (levelDetailBean.getPusherLevel() == 4) {
            tv_updata_flag.setText("保级任务");
            im_level.setImageDrawable(getResources().getDrawable(R.mipmap.icon_push_hand_three));
            im_level_limit.setImageDrawable(getResources().getDrawable(R.mipmap.icon_push_hand_limit_three));
            tv_finish_status.setText("三个月内团队营销额达￥50000");
            mContent = "您需要在三个月内完成50000元的订单，如果没在3个月时间内完成会降级为中级推手，失去团队业绩奖金奖励，业绩计算为您的团队整体业绩。";
        } else if (levelDetailBean.getPusherLevel() == 99) {
            lin_progress_layout.setVisibility(View.GONE);
            im_level.setImageDrawable(getResources().getDrawable(R.mipmap.icon_push_hand_four));
            im_level_limit.setImageDrawable(getResources().getDrawable(R.mipmap.icon_push_hand_limit_three));
            tv_level_tips.setVisibility(View.GONE);
        }

        // Runs for every level after the branches, so the remaining-days label ends up hidden
        // exactly when daysRemaining is 0, whatever a branch set before.
        tv_updata_num.setText("(剩余" + levelDetailBean.getDaysRemaining() + "天）");
        tv_updata_num.setVisibility(levelDetailBean.getDaysRemaining() == 0 ? View.GONE : View.VISIBLE);
        tv_progress_num.setText("0");
        // Replaces any end text set above with the raw counts, for example 3/10.
        tv_progress_end_num.setText(levelDetailBean.getExp() + "/" + levelDetailBean.getTotalExp());
        // The crown is only ever made visible here and never hidden again.
        if (levelDetailBean.getType() == 4) {
            im_crown.setVisibility(View.VISIBLE);
        }
        // A non-blank avatar path is first turned into a full URL; otherwise the raw value is
        // passed on with the default head image as placeholder.
        if (StringUtils.isNotBlank(levelDetailBean.getAvatarUrl())) {
            String imgUrl = ImageUrlUtil.getImgUrl(levelDetailBean.getAvatarUrl());
            GlideUtils.loadImageByPlaceHolder(Glide.with(mContext), imgUrl, profile_image, R.mipmap.icon_head_default);

        } else {
            GlideUtils.loadImageByPlaceHolder(Glide.with(mContext), levelDetailBean.getAvatarUrl(), profile_image, R.mipmap.icon_head_default);

        }
        tv_name.setText(levelDetailBean.getNickName());
    }

    @Override
    public void initSearchProduct(BaseModel<SearchGoodsInfoResponse> searchGoodsInfoResponseBaseModel) {
        // A successful page replaces the whole list instead of appending to it; a failed response
        // leaves the current list as it is.
        if (searchGoodsInfoResponseBaseModel.isOk()) {
            mDataList.clear();
            mDataList.addAll(searchGoodsInfoResponseBaseModel.getResult().getList());
            mIntroductionGoodsItemAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void sendLevelDetailBean(BaseModel<LevelDetailBean> actionDetailBeanBaseModel) {
        // The header is filled before the upgrade check, so it is already up to date behind the
        // dialog.
        if (actionDetailBeanBaseModel.isOk()) {
            LevelDetailBean levelDetailBean = actionDetailBeanBaseModel.getResult();
            setInfo(actionDetailBeanBaseModel.getResult());
            if (levelDetailBean.getUpgradeStatus() == 1) {
                // Display name for the level: 1, 2, 3, 4 and 99 map to their titles, and any other
                // value maps to an empty string.
                String level = levelDetailBean.getPusherLevel() == 1 ? "储备推手" : levelDetailBean.getPusherLevel() == 2 ? "初级推手" : levelDetailBean.getPusherLevel() == 3 ? "中级推手" : levelDetailBean.getPusherLevel() == 4 ? "高级推手" : levelDetailBean.getPusherLevel() == 99 ? "城市合伙人" : "";
                LevelUpdataDialog.show(this, level, new LevelUpdataDialog.ICallBack() {
                    @Override
                    public void onNext() {
                        // Confirming the dialog sends this user's pusher id to the presenter to
                        // update the upgrade status.
                        mPresenter.updatePusherLevelUpgradeStatus(levelDetailBean.getUserPusherId());
                    }
                });
            }
        }
    }


    @Override
    public void sendUpdateStatusBean(BaseModel<Object> objectBaseModel) {
        if (objectBaseModel.isOk()) {
        }
    }

    @Override
    public void sendPusherNewLevelInfo(BaseModel<PusherNewLevelInfoBean> pusherNewLevelInfoBeanBaseModel) {
    }


    /**
     * Layout manager created in initData and kept for as long as the list exists.
     */
    private LinearLayoutManager manager;
}
