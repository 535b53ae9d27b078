/*
 * Shows an auto-turning image banner for a content bean's items, sized from the screen width.
 * After inflating and binding, it gives the banner one page per content item and a page indicator.
 * It adds a click handler that opens the item's web address on the store page, then starts
 * turning. The context-only and attribute constructors leave the bean null, so they show the
 * layout with no pages.
 */
package com.talnetra.fx.ui.home.iview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.talnetra.fx.R;
import com.talnetra.fx.ui.home.enty.ResultByThemeCode;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.ui.publish.adapter.StoreBannarItemAdapter;
import com.talnetra.fx.utils.AndroidUtil;

public class StoreBannarView extends LinearLayout {
    @BindView(R.id.lvp_banner)
    ConvenientBanner lvp_banner;
    @BindView(R.id.ll_banner_dots)
    LinearLayout ll_banner_dots;

    private Context mContext;
    private ResultByThemeCode.MallPlateContentBeanListBean beanListBean;

    public StoreBannarView(Context context, ResultByThemeCode.MallPlateContentBeanListBean beanListBean) {
        super(context);
        this.mContext = context;
        this.beanListBean = beanListBean;
        initView();
    }

    public StoreBannarView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public StoreBannarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }


    public ConvenientBanner getLvp_banner() {
        return lvp_banner;
    }

    public void setLvp_banner(ConvenientBanner lvp_banner) {
        this.lvp_banner = lvp_banner;
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_store_item0, null);
        addView(view);
        ButterKnife.bind(this);
        if (beanListBean != null) {
            // Banner width is the screen width minus 32 dp, and height is half of that; e.g. on a
            // 1080 px screen where 32 dp is 96 px, it is 984 by 492.
            int screenWidth = AndroidUtil.getScreenWidth(mContext) - AndroidUtil.dip2px(mContext, 32.0F);
            if (beanListBean != null) {
                lvp_banner.getLayoutParams().height = screenWidth / 2;
                lvp_banner.getLayoutParams().width = screenWidth;
                // Each page is inflated from item_store_bannar and filled by the item holder; the
                // indicator takes the normal and selected dot drawables.
                lvp_banner.setPages(new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new StoreBannarItemAdapter(itemView, mContext);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_store_bannar;
                    }
                }, beanListBean.getMallPlateContentList()).setPageIndicator(new int[]{
                        R.drawable.bannar_dot_nomal,
                        R.drawable.bannar_dot_selected
                });
                lvp_banner.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The position indexes the same list the pages were built from, so page i
                        // opens item i's address.
                        AndroidUtil.jumpNext(EventPages.PAGE_STORE, beanListBean.getMallPlateContentList().get(position).getUrlWebsite());
                    }
                });
                // Turning starts only after pages and listener are set.
                lvp_banner.startTurning();
            }
        }
    }

}
