/*
 * Builds a two-tab screen: a ViewPager holding AddMemberFragment and TeamMemberFragment, with a
 * MagicIndicator tab strip above it. initData creates the child fragments, attaches a
 * FragmentPagerAdapter over them, and forwards every page event to the indicator so the underline
 * follows swipes. It then installs a CommonNavigator whose adapter draws one tappable title per
 * entry in titleArr. Tapping a title selects its page, and TeamMemberFragment's callback switches
 * back to the first page. The pager and the navigator both count from titleArr while pages come
 * from fragments, so the two lists must keep the same length and order.
 */
package com.talnetra.fx.ui.team.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseFragment;
import com.talnetra.fx.ui.team.presenter.TeamPresenter;
import com.talnetra.fx.ui.team.view.ITeamView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class TeamFragment extends BaseFragment<TeamPresenter> implements ITeamView {

    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Tab titles, matched by index to the entries in fragments.
     */
    private ArrayList<String> titleArr = new ArrayList<String>() {
        {
            add("添加成员");
            add("团队成员");
        }
    };
    /**
     * Filled in initData. Entry i is the page shown under the title at titleArr index i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private CommonNavigatorAdapter mAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titleArr.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // The 6 dp line height is converted to pixels for this device's density.
            float navigatorHeight = UIUtil.dip2px(context, 6);
            indicator.setColors(context.getResources().getColor(R.color.red_FB262D));
            // MODE_EXACTLY with a 50 dp line width gives a fixed-width underline instead of one
            // sized to the title.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineHeight(navigatorHeight);
            indicator.setLineWidth(UIUtil.dip2px(context, 50));
            // The accelerate and decelerate interpolators (factor 2) make the underline's two ends
            // move at different rates while it slides between tabs.
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            indicator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
            clipPagerTitleView.setText(titleArr.get(index));
            // Unselected text is grey, and the black clip colour marks the selected part of the
            // title.
            clipPagerTitleView.setTextColor(Color.parseColor("#919191"));
            clipPagerTitleView.setClipColor(Color.BLACK);
            clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewpager.setCurrentItem(index);
                }
            });
            return clipPagerTitleView;
        }
    };

    public static TeamFragment newInstance() {
        return new TeamFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team;
    }

    @Override
    protected TeamPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Order fixes the page indices: add-member is page 0, team-member is page 1, and the
        // callback's jump to 0 relies on this.
        fragments.add(AddMemberFragment.newInstance());
        fragments.add(TeamMemberFragment.newInstance(new TeamMemberFragment.Callback() {
            @Override
            public void onSwithPage() {
                viewpager.setCurrentItem(0);
            }
        }));
        // The child fragment manager is used because the pages live inside this fragment. getCount
        // comes from titleArr, so fragments needs at least that many entries or getItem fails.
        viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
               return fragments.get(i);
            }
            @Override
            public int getCount() {
                return titleArr.size();
            }
        });
        // Each pager event is passed to the indicator so the underline tracks the drag and the
        // selected tab.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                indicator.onPageScrolled(i, v, i1);
            }
            @Override
            public void onPageSelected(int i) {
                indicator.onPageSelected(i);
            }
            @Override
            public void onPageScrollStateChanged(int i) {
                indicator.onPageScrollStateChanged(i);
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(mAdapter);
        indicator.setNavigator(commonNavigator);
        // Starts on the add-member page.
        viewpager.setCurrentItem(0);
    }
    @Override
    public void showProgress() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void hideProgress() {

    }
}
