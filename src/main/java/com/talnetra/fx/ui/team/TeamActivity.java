/*
 * Hosts the "my team" screen as two tabs: add member at index 0 and team members at index 1.
 * ButterKnife binds the indicator and pager fields through TeamActivity_ViewBinding. initData then
 * builds the fragments, connects the pager and indicator both ways, and lets TeamMemberFragment
 * ask to switch back to the add-member tab through its callback. titleArr supplies the page count
 * for both adapters, so fragments must match its order and length.
 */
package com.talnetra.fx.ui.team;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.ui.team.fragment.AddMemberFragment;
import com.talnetra.fx.ui.team.fragment.TeamMemberFragment;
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

public class TeamActivity extends BaseActivity<TeamPresenter> implements ITeamView {
    /**
     * Assigned by TeamActivity_ViewBinding writing the field directly, so these fields cannot be
     * private.
     */
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private ArrayList<String> titleArr = new ArrayList<String>() {
        {
            add("添加成员");
            add("团队成员");
        }
    };

    /**
     * Index order must match titleArr; getItem reads it by pager position.
     */
    private List<Fragment> fragments =new ArrayList<>();
    @Override
    protected TeamPresenter createPresenter() {
        return new TeamPresenter(this);
    }

    @Override
    protected void initData() {
        // Binding must happen before any use of indicator or viewpager. The returned Unbinder goes
        // to the base class, and calling unbind nulls both fields.
        setUnBinder(ButterKnife.bind(this));

        initBackBtnAndTitle("我的团队");
        fragments.add(AddMemberFragment.newInstance());
        // TeamMemberFragment triggers this to switch the pager back to index 0, the add-member
        // tab.
        fragments.add(TeamMemberFragment.newInstance(new TeamMemberFragment.Callback() {
            @Override
            public void onSwithPage() {
                viewpager.setCurrentItem(0);
            }
        }));
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // The count comes from titleArr. Its 2 titles require fragments to hold at least 2
                // entries.
                return titleArr.size();
            }
        });
        // Forwards swipe progress and selection to the indicator so its underline tracks the
        // pager.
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


        // Title taps move the pager, completing the two-way link with the listener above.
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(commonNavigatorAdapter);
        indicator.setNavigator(navigator);
        viewpager.setCurrentItem(0);
    }

    private CommonNavigatorAdapter commonNavigatorAdapter=new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titleArr.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Same underline as the member-detail screen (6dp by 50dp, exact width, accelerating
            // start and decelerating end), drawn in red_FB262D.
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setColors(context.getResources().getColor(R.color.red_FB262D));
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
            ClipPagerTitleView simplePagerTitleView = new ClipPagerTitleView(context);
            simplePagerTitleView.setText(titleArr.get(index));
            simplePagerTitleView.setTextColor(Color.parseColor("#919191"));
            simplePagerTitleView.setClipColor(Color.BLACK);
            // index is final so each title's click handler jumps to its own page.
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewpager.setCurrentItem(index);
                }
            });
            return simplePagerTitleView;
        }
    };


    @Override
    protected int getLayoutId() {
        // The binding class requires this layout to contain views with ids indicator and viewpager
        // of the bound types.
        return R.layout.fragment_team;
    }
}
