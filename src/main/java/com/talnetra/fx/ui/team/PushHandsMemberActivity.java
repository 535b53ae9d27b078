/*
 * Displays one team member's profile header and two swipeable data tabs, sales data and material
 * data. initData reads the member's uid, a self-view flag and a serialized
 * PusherListBean.ResultsBean from the launching Intent, then initDataAndView fills the header
 * views from that bean. It builds one fragment per tab and connects the ViewPager to the
 * MagicIndicator in both directions. Swipes are forwarded to the indicator, and title taps set the
 * pager's page. The app bar's scroll offset controls whether the toolbar title is visible.
 * titleArr is shared by both adapters, so the tab count and the fragment list must stay in step.
 */
package com.talnetra.fx.ui.team;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.databinding.ActivityPushHandMemberBinding;
import com.talnetra.fx.ui.team.enty.PusherListBean;
import com.talnetra.fx.ui.team.fragment.PushHandsSaleDataFragment;
import com.talnetra.fx.ui.team.fragment.PushHandsSourceDataFragment;
import com.talnetra.fx.ui.team.presenter.PushHandsMemberPresenter;
import com.talnetra.fx.ui.team.view.IPushHandsMemberView;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class PushHandsMemberActivity extends BaseActivity<PushHandsMemberPresenter> implements IPushHandsMemberView{
    private ActivityPushHandMemberBinding binding;
    /**
     * Tab titles in display order: index 0 is sales data and index 1 is material data. Both the
     * pager adapter and the navigator adapter take their counts from this list.
     */
    private ArrayList<String > titleArr =new ArrayList<String>(){
        {
            add("销售数据");
            add("素材数据");
        }
    } ;

    /**
     * Filled in initDataAndView in the same order as titleArr. getItem indexes it directly, so it
     * needs at least titleArr.size() entries.
     */
    private List<Fragment> fragments =new ArrayList<>();
    private String mUid;
    private boolean mIsMySlef;
    /**
     * Assumed non-null from here on: initDataAndView dereferences it straight away, so the
     * launching Intent must carry a "ResultsBean" extra.
     */
    private PusherListBean.ResultsBean mResultsBean;

    @Override
    protected PushHandsMemberPresenter createPresenter() {
        return new PushHandsMemberPresenter(this);
    }

    @Override
    protected void initData() {

        // Must run before initDataAndView, because every view it touches comes from this binding.
        binding=DataBindingUtil.setContentView(this,R.layout.activity_push_hand_member);
        mUid=getIntent().getStringExtra("uid");
        mIsMySlef=getIntent().getBooleanExtra("mySelf",false);
        mResultsBean=(PusherListBean.ResultsBean)getIntent().getSerializableExtra("ResultsBean");
        initDataAndView();
    }

    private void initDataAndView() {
        binding.name.setText(mResultsBean.getNickName());

        // When members view their own page, the last-login line is hidden and the title reads "my
        // details" instead of the member's nickname.
        binding.time.setVisibility(mIsMySlef?View.GONE:View.VISIBLE);
        if (mIsMySlef){
            binding.tvTitile.setText("我的详情");
        }else {
            binding.tvTitile.setText(mResultsBean.getNickName()+"的详情");
        }


        // The same computed login text decides both colour and content. The special "not logged in
        // for a long time" value is shown in red with no prefix. Any other value is shown in white
        // after a login-time label.
        binding.time.setTextColor(AndroidUtil.getlastLoginTimeComputed(mResultsBean.getLastlogintime()).equals("长时间未登录")?getResources().getColor(R.color.red_FF6A6A):getResources().getColor(R.color.white));
        if(AndroidUtil.getlastLoginTimeComputed(mResultsBean.getLastlogintime()).equals("长时间未登录")){
            binding.time.setText(AndroidUtil.getlastLoginTimeComputed(mResultsBean.getLastlogintime()));
        }else{
            binding.time.setText("登陆时间："+AndroidUtil.getlastLoginTimeComputed(mResultsBean.getLastlogintime()));
        }


        // Both branches load with the default head placeholder. Only a non-blank avatar path goes
        // through ImageUrlUtil.getImgUrl; otherwise the raw value is passed as is.
        if(StringUtils.isNotBlank(mResultsBean.getAvatarUrl())) {
            String imgUrl= ImageUrlUtil.getImgUrl(mResultsBean.getAvatarUrl());
            GlideUtils.loadImageByPlaceHolder(Glide.with(mContext),imgUrl,binding.imHeader,R.mipmap.icon_head_default);

        }else{
            GlideUtils.loadImageByPlaceHolder(Glide.with(mContext), mResultsBean.getAvatarUrl(), binding.imHeader,R.mipmap.icon_head_default);

        }
        // Each of the levels 1 to 5 and 99 maps to its own badge icon. For any other level,
        // imLevel keeps whatever drawable the layout gave it.
        if (mResultsBean.getLevel()==1) {
            binding.imLevel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_push_level));
        } else if (mResultsBean.getLevel()==2) {
            binding.imLevel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_push_hand_one));
        } else if (mResultsBean.getLevel()==3) {
            binding.imLevel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_push_hand_two));
        } else if (mResultsBean.getLevel()==4) {
            binding.imLevel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_push_hand_three));
        }else if (mResultsBean.getLevel()==5) {
            binding.imLevel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_push_hand_super));
        }else if (mResultsBean.getLevel()==99) {
            binding.imLevel.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_push_hand_four));
        }
        binding.tvConsumerNum.setText(String.valueOf(mResultsBean.getConsumerTotal()));
        binding.tvPushHandsNum.setText(String.valueOf(mResultsBean.getPusherTotal()));
        binding.tvSalePrice.setText("￥"+AndroidUtil.numberFormat(mResultsBean.getPusherMonthSale()));
        // A null WeChat number produces a fallback label. The label's visibility is decided
        // separately below by isNotBlank, which also governs the copy icon.
        binding.tvWxCode.setText("微信："+(mResultsBean.getUserWechatNo()!= null ? mResultsBean.getUserWechatNo():"无"));
        binding.tvWxCode.setVisibility(StringUtils.isNotBlank(mResultsBean.getUserWechatNo()) ? View.VISIBLE : View.GONE);
        binding.imCopy.setVisibility(StringUtils.isNotBlank(mResultsBean.getUserWechatNo()) ? View.VISIBLE : View.GONE);
        fragments.add(PushHandsSaleDataFragment.newInstance(mUid));
        // A null id becomes 0 before parsing. An id that is not a decimal integer makes
        // Integer.parseInt throw NumberFormatException and stops this setup.
        fragments.add(PushHandsSourceDataFragment.newInstance(Integer.parseInt(mResultsBean.getId()==null? "0":mResultsBean.getId())));



        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // The page count comes from titleArr, not from fragments. With 2 titles, positions
                // 0 and 1 are requested.
                return titleArr.size();
            }
        });
        // Forwards every pager callback to the indicator so the tab underline follows finger
        // swipes, not just tab taps.
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.indicator.onPageScrollStateChanged(state);
            }
        });
        binding.imCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the number only when it is non-null. Substring from index 0 passes the
                // whole number to the clipboard.
                if(mResultsBean.getUserWechatNo()!= null) {
                    ClipboardManager clip = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setText(StringUtils.substring(mResultsBean.getUserWechatNo(), 0));// 把文本数据放入剪贴板
                    Toast.makeText(PushHandsMemberActivity.this, "复制微信号成功", Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(PushHandsMemberActivity.this, "无微信号", Toast.LENGTH_LONG).show();
                }

            }
        });
        binding.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        // The navigator draws the tab strip from commonNavigatorAdapter. It must be attached after
        // the pager listener above so both directions of syncing are in place.
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(commonNavigatorAdapter);
        binding.indicator.setNavigator(navigator);
        binding.viewpager.setCurrentItem(0);

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // verticalOffset is 0 when the app bar is fully expanded and becomes more negative
                // as it collapses. Between 0 and -200 nothing changes, so the title keeps its last
                // state. For example, collapsing to -250 shows it, and scrolling back to -150
                // leaves it shown until the offset reaches 0.
                if (verticalOffset ==0) {
                    binding.tvTitile.setVisibility(View.GONE);

                }else  if (verticalOffset <-200) {
                    binding.tvTitile.setVisibility(View.VISIBLE);

                }


            }
        });

    }

    /**
     * Created when the activity is constructed, before initData runs. Title taps read binding only
     * when clicked, after it has been set.
     */
    private CommonNavigatorAdapter commonNavigatorAdapter=new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titleArr.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setColors(context.getResources().getColor(R.color.bg_black));
            // MODE_EXACTLY uses the fixed 50dp width below rather than the title's width. The line
            // is 6dp tall in the bg_black colour.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineHeight(UIUtil.dip2px(context, 6));
            indicator.setLineWidth(UIUtil.dip2px(context, 50));
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            indicator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {}
            });
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            // Titles are drawn grey, and the part under the selection is clipped to black as the
            // pager scrolls. A tap jumps the pager to that title's index.
            ClipPagerTitleView simplePagerTitleView = new ClipPagerTitleView(context);
            simplePagerTitleView.setText(titleArr.get(index));
            simplePagerTitleView.setTextColor(Color.parseColor("#919191"));
            simplePagerTitleView.setClipColor(Color.BLACK);
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.viewpager.setCurrentItem(index);
                }
            });
            return simplePagerTitleView;
        }
    };

    /**
     * Returns the same layout that initData inflates through DataBindingUtil.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_hand_member;
    }


}
