/*
 * Shows the current user's promoter level, the targets for the next level and a list of
 * recommended goods. initData sets up the goods list and the scroll-driven title bar, then asks
 * the presenter for level info and for the first page of a product search. The results come back
 * through sendPusherNewLevelInfo and initSearchProduct. setInfo fills the level header, threshold
 * rows and commission-ratio labels, and builds one pager page per entry in mDatas. When the level
 * response has upgradeStatus 1, an upgrade dialog opens, and confirming it sends the user's pusher
 * id back through the presenter.
 */
package com.talnetra.fx.ui.me;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.talnetra.fx.R;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.databinding.ActivityLevelDetailNewBinding;
import com.talnetra.fx.ui.home.enty.SearchGoodsInfoResponse;
import com.talnetra.fx.ui.home.enty.SearchStoreGoodsInfo;
import com.talnetra.fx.ui.me.adapter.IntroductionGoodsItemAdapter;
import com.talnetra.fx.ui.me.enty.LevelDetailBean;
import com.talnetra.fx.ui.me.enty.PusherNewLevelInfoBean;
import com.talnetra.fx.ui.me.fragment.LevelFragment;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LevelDetailActivity
        extends BaseActivity<LevelDetailPresenter>
        implements ILeveLDetailView, View.OnClickListener {

    /**
     * Data-binding handle used for nearly all view access; it is assigned in initData, so
     * setTopTabStyle and setInfo only work after that call.
     */
    private ActivityLevelDetailNewBinding binding;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.lin_top)
    RelativeLayout lin_top;

    @BindView(R.id.profile_image)
    RoundedImageView profile_image;

    @BindView(R.id.tv_updata_flag)
    TextView tv_updata_flag;

    private IntroductionGoodsItemAdapter mIntroductionGoodsItemAdapter;

    /**
     * Explanation text shown by the level-tips dialog; setInfo sets it for levels 1 to 5 and
     * leaves it untouched for level 99 and any other value.
     */
    private String mContent;

    /**
     * Tab labels for the five ordinary levels: index i matches level i + 1 and configList entry i.
     * For level 99, setInfo swaps in the single-entry list below before the pager is built.
     */
    private List<String> mDatas = Arrays.asList(new String[]{"储备推手", "初级推手", "中级推手", "高级推手", "超级推手"});
    private List<String> mDatas_cityPartner = Arrays.asList(new String[]{"城市合伙人"});

    /**
     * Search parameters for the recommended-goods list, filled once in initData.
     */
    private QueryBuilder query = new QueryBuilder();

    /**
     * Backing list shared with the goods adapter; initSearchProduct refills it in place so the
     * adapter keeps the same reference.
     */
    List<SearchStoreGoodsInfo> mDataList = new ArrayList<>();

    private LinearLayoutManager manager;

    /**
     * Pager pages; setAdapterData appends one fragment per label and never clears the list.
     */
    private List<Fragment> mTabContents = new ArrayList<>();

    private int mWidth_view_one;

    private FragmentPagerAdapter mAdapter;

    @Override
    protected LevelDetailPresenter createPresenter() {
        return new LevelDetailPresenter(this);
    }

    @Override
    protected void initData() {
        setUnBinder(ButterKnife.bind(this));

        // Inflates the layout, sets it as the content view and returns the generated binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_level_detail_new);

        mIntroductionGoodsItemAdapter = new IntroductionGoodsItemAdapter(this, mDataList);
        binding.recyclerviewGoodsList.addItemDecoration(new MarginDecoration(this, 0));
        manager = new LinearLayoutManager(this);
        binding.recyclerviewGoodsList.setLayoutManager(manager);
        binding.recyclerviewGoodsList.setAdapter(mIntroductionGoodsItemAdapter);

        // Posted so the scroll-to-top runs after the first layout pass, when a scroll position can
        // take effect.
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.scrollTo(0, 0);
            }
        });

        // Requests only the first page of 20 items, with sort type -1 on sort field 4.
        query.setSortType(-1);
        query.setSortField(4);
        query.setPageNo(1);
        query.setPageSize(20);
        query.setChannelCode(ApiRetrofit.getInstance().getChannel());

        // The two requests are independent, so their callbacks may arrive in either order.
        mPresenter.pusherNewLevelInfo();
        mPresenter.initSearchProduct(query);

        // The page opens scrolled to the top, so the bar starts transparent.
        setTopTabStyle(false);

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                overallXScroll = overallXScroll + scrollY;
                if (scrollY <= 0) {
                    //顶部图处于最顶部，标题栏透明
                    setTopTabStyle(false);
                } else if (scrollY > 0 && scrollY <= height) {
                    //滑动范围在背景图内，标题栏跟随变化
                    float scale = (float) scrollY / height;
                    float alpha = (255 * scale);
                    binding.linTop.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else {
                    setTopTabStyle(true);
                }
            }
        });

        binding.tvLevelTips.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    /**
     * Scroll distance, 50 dp converted to pixels, over which the title bar fades in.
     */
    private int height = SizeUtils.dp2px(50);

    private int overallXScroll = 0;

    /**
     * true gives an opaque white bar with the icon_back image and a black title; false gives a
     * transparent bar with the icon_left image and a white title.
     */
    private void setTopTabStyle(boolean isSmall) {
        if (isSmall) {
            binding.linTop.setBackgroundColor(Color.argb(255, 255, 255, 255));
            binding.ivBack.setImageResource(R.mipmap.icon_back);
            binding.tvTitle.setTextColor(getResources().getColor(R.color.black));
        } else {
            binding.linTop.setBackgroundColor(Color.argb(0, 255, 255, 255));
            binding.ivBack.setImageResource(R.mipmap.icon_left);
            binding.tvTitle.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Only the number of labels matters here: each label adds one LevelFragment, and the labels
     * themselves go to the indicator. For example, the five ordinary labels give five pages, and
     * the city-partner list gives one.
     */
    private void setAdapterData() {
        for (String data : mDatas) {
            LevelFragment fragment = LevelFragment.newInstance();
            mTabContents.add(fragment);
        }
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mTabContents.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mTabContents.get(position);
            }
        };
        binding.idIndicator.setData(mDatas);
        binding.idVp.setAdapter(mAdapter);
        // Links the indicator to the pager, starting on page 0; setInfo then moves to the user's
        // level page.
        binding.idIndicator.setViewPager(binding.idVp, 0);
    }

    @OnClick({R.id.iv_back, R.id.tv_level_tips})
    @Override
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

    /**
     * Branches on pusherLevel. Levels 1 to 5 each set a badge icon, the tips text and three
     * threshold labels read from configList entry level - 1. Level 99 hides the tips and the
     * requirement block and switches to the one-page tab list. Any other level only sets the
     * headings.
     */
    private void setInfo(PusherNewLevelInfoBean bean) {
        String title, upDataTitle;
        PusherNewLevelInfoBean.PusherLevelInfoVoBean infoVoBean = bean.getPusherLevelInfoVo();
        final List<PusherNewLevelInfoBean.ConfigListBean> configListBeans = bean.getConfigList();

        if (infoVoBean.getPusherLevel() == 1) {
            binding.imLevel.setImageDrawable(getResources().getDrawable(R.mipmap.icon_push_level));
            mContent = "当您获得的佣金大于等于20元时或获得佣金大于等于1元并且有一个下级推手时、可升级为初级推手";
            title = "晋升等级";
            upDataTitle = "完成下面任何一项就可升级";
            // For level 1 this reads configList entry 0, so configList must hold at least as many
            // entries as the level number.
            binding.tvCommissionA.setText("佣金(元) ≥ " + getCommissionOrInviterNum(configListBeans, infoVoBean.getPusherLevel(), "A"));
            binding.tvCommissionB.setText("佣金(元) ≥ " + getCommissionOrInviterNum(configListBeans, infoVoBean.getPusherLevel(), "B1"));
            binding.tvPusherNum.setText("下级推手(名) ≥ " + getCommissionOrInviterNum(configListBeans, infoVoBean.getPusherLevel(), "B2"));

        } else if (infoVoBean.getPusherLevel() == 2) {
            binding.imLevel.setImageDrawable(getResources().getDrawable(R.mipmap.icon_push_hand_one));
            mContent = "当您获得的佣金大于等于200元时或获得佣金大于等于20元并且有30个下级推手时、可升级为中级推手";
            title = "晋升等级";
            upDataTitle = "完成下面任何一项就可升级";
            binding.tvCommissionA.setText("佣金(元) ≥ " + getCommissionOrInviterNum(configListBeans, infoVoBean.getPusherLevel(), "A"));
            binding.tvCommissionB.setText("佣金(元) ≥ " + getCommissionOrInviterNum(configListBeans, infoVoBean.getPusherLevel(), "B1"));
            binding.tvPusherNum.setText("下级推手(名) ≥ " + getCommissionOrInviterNum(configListBeans, infoVoBean.getPusherLevel(), "B2"));

        } else if (infoVoBean.getPusherLevel() == 3) {
            binding.imLevel.setImageDrawable(getResources().getDrawable(R.mipmap.icon_push_hand_two));
            mContent = "当您获得的佣金大于等于2000元时或获得佣金大于等于100元并且有200个下级推手时、可升级为高级推手";
            title = "晋升等级";
            upDataTitle = "完成下面任何一项就可升级";
            binding.tvCommissionA.setText("佣金(元) ≥ " + getCommissionOrInviterNum(configListBeans, infoVoBean.getPusherLevel(), "A"));
            binding.tvCommissionB.setText("佣金(元) ≥ " + getCommissionOrInviterNum(configListBeans, infoVoBean.getPusherLevel(), "B1"));
            binding.tvPusherNum.setText("下级推手(名) ≥ " + getCommissionOrInviterNum(configListBeans, infoVoBean.getPusherLevel(), "B2"));

        } else if (infoVoBean.getPusherLevel() == 4) {
            tv_updata_flag.setText("保级任务");
            binding.imLevel.setImageDrawable(getResources().getDrawable(R.mipmap.icon_push_hand_three));
            mContent = "当您获得的佣金大于等于20000元时或获得佣金大于等于1000元并且有2000个下级推手时、可升级为超级推手。";
            title = "晋升等级";
            upDataTitle = "完成下面任何一项就可升级";
            binding.tvCommissionA.setText("佣金(元) ≥ " + getCommissionOrInviterNum(configListBeans, infoVoBean.getPusherLevel(), "A"));
            binding.tvCommissionB.setText("佣金(元) ≥ " + getCommissionOrInviterNum(configListBeans, infoVoBean.getPusherLevel(), "B1"));
            binding.tvPusherNum.setText("下级推手(名) ≥ " + getCommissionOrInviterNum(configListBeans, infoVoBean.getPusherLevel(), "B2"));

        } else if (infoVoBean.getPusherLevel() == 5) {
            binding.imLevel.setImageDrawable(getResources().getDrawable(R.mipmap.icon_push_hand_super));
            mContent = "当您获得的佣金大于等于20000元时或获得佣金大于等于1000元并且有2000个下级推手时、可维持超级推手等级。从您升级为超级推手当天起90天内如没达到维持等级的要求您将会降级为高级推手";
            title = "保级等级";
            upDataTitle = "完成下面任何一项就可保级";
            binding.tvCommissionA.setText("佣金(元) ≥ " + getCommissionOrInviterNum(configListBeans, infoVoBean.getPusherLevel(), "A"));
            binding.tvCommissionB.setText("佣金(元) ≥ " + getCommissionOrInviterNum(configListBeans, infoVoBean.getPusherLevel(), "B1"));
            binding.tvPusherNum.setText("下级推手(名) ≥ " + getCommissionOrInviterNum(configListBeans, infoVoBean.getPusherLevel(), "B2"));

        } else if (infoVoBean.getPusherLevel() == 99) {
            binding.imLevel.setImageDrawable(getResources().getDrawable(R.mipmap.icon_push_hand_four));
            binding.tvLevelTips.setVisibility(View.GONE);
            binding.containerUpdate.setVisibility(View.GONE);
            // Must happen before setAdapterData below so the pager is built with one page instead
            // of five.
            mDatas = mDatas_cityPartner;
            title = "晋升等级";
            upDataTitle = "完成下面任何一项就可升级";
        } else {
            title = "晋升等级";
            upDataTitle = "完成下面任何一项就可升级";
        }

        binding.tvUpdataFlag.setText(title);
        binding.tvUpdataTaskTips.setText(upDataTitle);

        // Runs after the branch above because the number of pages depends on whether mDatas was
        // swapped.
        setAdapterData();

        // Shows the crown image only when the info type is 4.
        if (infoVoBean.getType() == 4) {
            binding.imCrown.setVisibility(View.VISIBLE);
        }

        // A non-blank avatar path is turned into a full URL by ImageUrlUtil; a blank one is passed
        // through unchanged. Both cases use the default head image as the placeholder.
        if (StringUtils.isNotBlank(infoVoBean.getAvatarUrl())) {
            String headUrl = ImageUrlUtil.getImgUrl(infoVoBean.getAvatarUrl());
            GlideUtils.loadImageByPlaceHolder(Glide.with(mContext), headUrl, binding.profileImage, R.mipmap.icon_head_default);
        } else {
            GlideUtils.loadImageByPlaceHolder(Glide.with(mContext), infoVoBean.getAvatarUrl(), binding.profileImage, R.mipmap.icon_head_default);
        }

        binding.tvName.setText(infoVoBean.getNickName());
        binding.tvCommission.setText("¥" + AndroidUtil.formatDecimal(infoVoBean.getTotalComission()));
        binding.tvPusher.setText(infoVoBean.getTotalInviterNum() + "");

        // A countdown of 0 hides the label, but its text is still set on the next line.
        if (infoVoBean.getDaysRemaining() == 0) {
            binding.tvDaysRemaining.setVisibility(View.GONE);
        }

        binding.tvDaysRemaining.setText("剩余：" + infoVoBean.getDaysRemaining() + "天");

        PusherNewLevelInfoBean.ConfigListBean checkBean;

        // Level 99 reads config entry index 4, so the list needs at least five entries. Ratios are
        // shown as whole percentages because intValue truncates; for example, 12.7 becomes "12%".
        if (infoVoBean.getPusherLevel() == 99) {
            checkBean = configListBeans.get(4);
            binding.tvFirstCommissionRatio.setText(Double.valueOf(configListBeans.get(4).getFirstCommissionRatio()).intValue() + "%");
            binding.tvSecondCommissionRatio.setText(Double.valueOf(configListBeans.get(4).getSecondCommissionRatio()).intValue() + "%");
            binding.idVp.setCurrentItem(0);
        } else {
            // Keeps the ratio labels matched to the page being viewed: page i reads configList
            // entry i. The null and size check guards this listener only; the direct reads below
            // assume the list is present.
            binding.idIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    if (configListBeans != null && configListBeans.size() > 0) {
                        binding.tvFirstCommissionRatio.setText(Double.valueOf(configListBeans.get(i).getFirstCommissionRatio()).intValue() + "%");
                        binding.tvSecondCommissionRatio.setText(Double.valueOf(configListBeans.get(i).getSecondCommissionRatio()).intValue() + "%");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            // Selects the page for the user's level, so level 3 opens page 2. The ratios for that
            // entry are also set directly so the labels are filled without waiting for a
            // page-change event.
            binding.idVp.setCurrentItem(infoVoBean.getPusherLevel() - 1);
            binding.tvFirstCommissionRatio.setText(Double.valueOf(configListBeans.get(infoVoBean.getPusherLevel() - 1).getFirstCommissionRatio()).intValue() + "%");
            binding.tvSecondCommissionRatio.setText(Double.valueOf(configListBeans.get(infoVoBean.getPusherLevel() - 1).getSecondCommissionRatio()).intValue() + "%");
            // For levels above 2, the indicator is scrolled to x = 550 px after a 100 ms delay,
            // giving it time to lay out its tabs first.
            if (infoVoBean.getPusherLevel() > 2) {
                // Scroll the indicator so the higher level tabs are visible
                binding.idIndicator.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.idIndicator.scrollTo(550, 0);
                    }
                }, 100);
            }

            // Thresholds are always checked against the user's own level entry, whichever page is
            // later viewed.
            checkBean = configListBeans.get(infoVoBean.getPusherLevel() - 1);
        }

        // A row is marked met, with a red check and red text, only when its condition is "gte" and
        // the user's total reaches the threshold. For example, commissionA 20 and a total of 25.5
        // marks the first row. Any other condition value leaves the row's default look.
        if ("gte".equals(checkBean.getCommissionACondition()) && checkBean.getCommissionA() <= infoVoBean.getTotalComission()) {
            binding.imChecked1.setImageResource(R.mipmap.icon_checked_red);
            binding.tvCommissionA.setTextColor(getResources().getColor(R.color.red_FF6A6A));
        }

        if ("gte".equals(checkBean.getCommissionBCondition()) && checkBean.getCommissionB() <= infoVoBean.getTotalComission()) {
            binding.imChecked2.setImageResource(R.mipmap.icon_checked_red);
            binding.tvCommissionB.setTextColor(getResources().getColor(R.color.red_FF6A6A));
        }

        // Unlike the two commission rows, this row compares the invited-promoter count rather than
        // commission.
        if ("gte".equals(checkBean.getInviterNumBCondition()) && checkBean.getInviterNumB() <= infoVoBean.getTotalInviterNum()) {
            binding.imChecked3.setImageResource(R.mipmap.icon_checked_red);
            binding.tvPusherNum.setTextColor(getResources().getColor(R.color.red_FF6A6A));
        }

    }

    /**
     * Maps a key to a field of config entry level - 1: "A" and "B1" return the two commission
     * thresholds formatted by formatDecimal, "B2" returns the raw inviter count, and any other key
     * returns "0". The level must be between 1 and the list size.
     */
    private String getCommissionOrInviterNum(
            List<PusherNewLevelInfoBean.ConfigListBean> beans, int level, String type
    ) {
        if (type.equals("A")) {
            return AndroidUtil.formatDecimal(beans.get(level - 1).getCommissionA());
        } else if (type.equals("B1")) {
            return AndroidUtil.formatDecimal(beans.get(level - 1).getCommissionB());
        } else if (type.equals("B2")) {
            return String.valueOf(beans.get(level - 1).getInviterNumB());
        } else {
            return "0";
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_level_detail_new;
    }

    @Override
    public void initSearchProduct(BaseModel<SearchGoodsInfoResponse> model) {
        if (model.isOk()) {
            mDataList.clear();
            mDataList.addAll(model.getResult().getList());
            mIntroductionGoodsItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void sendLevelDetailBean(BaseModel<LevelDetailBean> model) {
        if (model.isOk()) {
            LevelDetailBean infoVoBean = model.getResult();
            if (infoVoBean.getUpgradeStatus() == 1) {
                LevelUpdataDialog.show(this,
                        infoVoBean.getPusherLevel() == 1 ? "储备推手" :
                                infoVoBean.getPusherLevel() == 2 ? "初级推手" :
                                        infoVoBean.getPusherLevel() == 3 ? "中级推手" :
                                                infoVoBean.getPusherLevel() == 4 ? "高级推手" :
                                                        infoVoBean.getPusherLevel() == 5 ? "超级推手" :
                                                                infoVoBean.getPusherLevel() == 99 ? "城市合伙人" : "",

                        new LevelUpdataDialog.ICallBack() {
                            @Override
                            public void onNext() {
                                mPresenter.updatePusherLevelUpgradeStatus(infoVoBean.getUserPusherId());
                            }
                        });
            }
        }
    }

    @Override
    public void sendUpdateStatusBean(BaseModel<Object> model) {
        model.isOk();
    }

    @Override
    public void sendPusherNewLevelInfo(BaseModel<PusherNewLevelInfoBean> model) {
        if (model.isOk()) {
            PusherNewLevelInfoBean levelBean = model.getResult();
            PusherNewLevelInfoBean.PusherLevelInfoVoBean infoVoBean = levelBean.getPusherLevelInfoVo();
            setInfo(levelBean);

            if (infoVoBean.getUpgradeStatus() == 1) {
                LevelUpdataDialog.show(this,
                        infoVoBean.getPusherLevel() == 1 ? "储备推手" :
                                infoVoBean.getPusherLevel() == 2 ? "初级推手" :
                                        infoVoBean.getPusherLevel() == 3 ? "中级推手" :
                                                infoVoBean.getPusherLevel() == 4 ? "高级推手" :
                                                        infoVoBean.getPusherLevel() == 5 ? "超级推手" :
                                                                infoVoBean.getPusherLevel() == 99 ? "城市合伙人" : "",

                        new LevelUpdataDialog.ICallBack() {
                            @Override
                            public void onNext() {
                                mPresenter.updatePusherLevelUpgradeStatus(infoVoBean.getUserPusherId());
                            }
                        });
            }
        }
    }
}
