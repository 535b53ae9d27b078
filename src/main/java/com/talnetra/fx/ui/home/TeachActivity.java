/*
 * Builds a teaching-center screen: a header image sized to half the screen width, and four pages,
 * one TeachFragment per title, under a MagicIndicator tab strip. titleArr drives both the pager
 * adapter and the navigator adapter, so the tab count and page count always match and tab i opens
 * page i. Pager scroll events are forwarded to the indicator, and title clicks set the pager's
 * current item.
 */
package com.talnetra.fx.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BasePresenter;
import com.talnetra.fx.ui.home.fragment.TeachFragment;
import com.talnetra.fx.utils.AndroidUtil;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class TeachActivity extends BaseActivity {
    @BindView(R.id.fl_finish)
    View fl_finish;
    @BindView(R.id.tv_head_title)
    TextView tv_head_title;
    @BindView(R.id.img_title)
    ImageView img_title;

    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * The order sets both page order and tab order; each title is also handed to its fragment.
     */
    private ArrayList<String> titleArr = new ArrayList<String>() {{
        add("新手入门");
        add("进阶提升");
        add("总裁案例");
        add("规则解读");
    }};

    private String imgUrl = "/images/goodsDetail/banner.png";
    @Override
    protected void initData() {
        setUnBinder(ButterKnife.bind(this));
        tv_head_title.setText("教学中心");
        fl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // getItem builds the fragment for a position only when the pager asks for it, passing that
        // page's title.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return TeachFragment.getNewInstance(titleArr.get(i));
            }

            @Override
            public int getCount() {
                return titleArr.size();
            }
        });
        // Forwards every scroll callback so the indicator follows drags as well as final page
        // selections.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // commonNavigatorAdapter is a field initialised when the activity is constructed, so it
        // already exists here.
        commonNavigator.setAdapter(commonNavigatorAdapter);
        indicator.setNavigator(commonNavigator);
        viewpager.setCurrentItem(0);

        // For example, a screen 1080 px wide gives a header image 540 px tall.
        int height = AndroidUtil.getScreenWidth(mContext) / 2;
        img_title.getLayoutParams().height = height;
    }

    private CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titleArr.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ClipPagerTitleView titleView = new ClipPagerTitleView(context);
            titleView.setText(titleArr.get(index));
            // Titles are grey, with the darker clip colour drawn over the part revealed as the tab
            // becomes current.
            titleView.setTextColor(Color.parseColor("#999999"));
            titleView.setClipColor(Color.parseColor("#333333"));
            titleView.setTextSize(40);
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewpager.setCurrentItem(index);
                }
            });
            return  titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setColors(getResources().getColor(R.color.black));
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            // Five dp, converted to pixels for the screen density, sets the line's vertical
            // offset.
            indicator.setYOffset(SizeUtils.dp2px(5));
            return indicator;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teach;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter; all setup happens in initData.
        return null;
    }
}
