/*
 * A two-tab share screen. The first tab shows text with a copy action, and the second shows a
 * horizontal pager of share images that shrink and fade as they move off centre. Tabs switch by
 * swapping the visibility of the two layouts, and setViewColor marks the chosen tab. ButterKnife
 * binds the fields and click handler in initData, before any view is used.
 */
package com.talnetra.fx.ui.me;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.ui.me.adapter.SharePicAdapter;
import com.talnetra.fx.ui.me.presenter.SharePresenter;
import com.talnetra.fx.ui.me.view.IShareView;
import com.talnetra.fx.ui.me.widget.LoadImgDialog;
import com.talnetra.fx.view.ListViewPager;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class ShareActivity extends BaseActivity<SharePresenter> implements IShareView{

    @BindView(R.id.tv_tab1)
    TextView mTv_tab1;
    @BindView(R.id.tv_tab2)
    TextView mTv_tab2;

    @BindView(R.id.view_line1)
    View mView_line1;
    @BindView(R.id.view_line2)
    View mView_line2;

    @BindView(R.id.lin_layout_one)
    LinearLayout lin_layout_one;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_copy)
    TextView tv_copy;


    @BindView(R.id.lin_layout_two)
    LinearLayout lin_layout_two;
    @BindView(R.id.lvp_layout)
    ListViewPager mLvp_layout;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    /**
     * Set up in the same order as mViews, so index 0 is the first tab and index 1 the second,
     * which setViewColor relies on.
     */
    private TextView[] mTextViews;

    private View[] mViews;

    private SharePicAdapter adater;
    private int screenWidth;
    private int margin;

    private ArrayList<Integer> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }
    @Override
    protected SharePresenter createPresenter() {
        return new SharePresenter(this);
    }

    @Override
    protected void initData() {
        // The unbinder is given to the base class. Binding must come first, because every field
        // below is null until then.
        setUnBinder(ButterKnife.bind(this));
        initBackBtnAndTitle("分享");

        mViews = new View[]{mView_line1, mView_line2};
        mTextViews = new TextView[]{mTv_tab1, mTv_tab2};

        initSecondPage();

        setViewColor(0);

        lin_layout_one.setVisibility(View.VISIBLE);
        lin_layout_two.setVisibility(View.GONE);
    }
    private void initSecondPage() {
        // The pager is the screen width minus 60dp. For example, a 1080px screen at density 3
        // gives margin 180, so the width is 900.
        margin = UIUtil.dip2px(mContext, 60);

        ViewGroup.LayoutParams params = mLvp_layout.getLayoutParams();
        screenWidth = UIUtil.getScreenWidth(mContext) - margin;
        params.width = screenWidth;
        // The height keeps a 275:400 aspect, so a width of 900 gives 900*400/275 = 1309 after
        // integer division.
        params.height = screenWidth * 400 / 275;
        mLvp_layout.setLayoutParams(params);

        // A negative page margin pulls neighbouring pages together by the same 60dp that was taken
        // off the width.
        mLvp_layout.setPageMargin(-margin);
        // With room for 10 offscreen pages, all three images stay created while swiping.
        mLvp_layout.setOffscreenPageLimit(10);

        // Three entries of the same image, so the adapter shows three identical pages.
        list = new ArrayList<Integer>();
        list.add(R.mipmap.icon_show_code);
        list.add(R.mipmap.icon_show_code);
        list.add(R.mipmap.icon_show_code);



        adater = new SharePicAdapter(this, list);
        mLvp_layout.setAdapter(adater);
        mLvp_layout.setPageTransformer(false,new AlphaTransformer());
    }

    /**
     * The four ids are wired to this method by the view binder, which also debounces repeated
     * taps.
     */
    @OnClick({R.id.lin_tab1, R.id.lin_tab2,R.id.tv_sure,R.id.tv_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_tab1:
                lin_layout_one.setVisibility(View.VISIBLE);
                lin_layout_two.setVisibility(View.GONE);
                setViewColor(0);
                break;
            case R.id.lin_tab2:
                lin_layout_one.setVisibility(View.GONE);
                lin_layout_two.setVisibility(View.VISIBLE);
                setViewColor(1);
                break;
            case R.id.tv_copy:
                showToast("复制");
                break;
            case R.id.tv_sure:
                LoadImgDialog.show(this, new LoadImgDialog.ICallBack() {
                    @Override
                    public void onNext() {


                    }
                });
                break;
        }
    }


    /**
     * The index must be 0 or 1. All indicators are hidden and all labels greyed first, then only
     * the chosen tab is shown and set to black.
     */
    private void setViewColor(int i) {
        for (int j = 0; j < mViews.length; j++) {
            mViews[j].setVisibility(View.INVISIBLE);
            mTextViews[j].setTextColor(getResources().getColor(R.color.gray_9F9F9F));
        }
        mViews[i].setVisibility(View.VISIBLE);
        mTextViews[i].setTextColor(getResources().getColor(R.color.black));
    }


    class AlphaTransformer implements ViewPager.PageTransformer {

        private static final float MIN_ALPHA = 0.9f;
        private static final float MIN_SCALE = 0.7f;

        @Override
        public void transformPage(View page, float position) {

            // Pages more than one page away stay at the minimum alpha and scale.
            if (position < -1 || position > 1) {
                page.setAlpha(MIN_ALPHA);
                page.setScaleX(MIN_SCALE);
                page.setScaleY(MIN_SCALE);
            } else if (position <= 1) { // [-1,1]
                // 缩放
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                // Scale falls by 0.3 per page of offset on either side: position -0.5 or 0.5 gives
                // 0.85, and position ±1 gives 0.7.
                if (position < 0) {
                    float rotate = 1 + 0.3f * position;
                    page.setScaleX(rotate);
                    page.setScaleY(rotate);
                } else {
                    float rotate = 1 - 0.3f * position;
                    page.setScaleX(rotate);
                    page.setScaleY(rotate);
                }
                // Alpha maps scaleFactor from [0.7, 1] onto [0.9, 1]. At position 0.2, scaleFactor
                // is 0.8, so alpha is 0.9 + (0.1/0.3)*0.1 ≈ 0.933. At 0.5 or beyond, scaleFactor
                // clamps to 0.7 and alpha to 0.9.
                page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
            }
        }
    }
}
