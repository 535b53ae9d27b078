/*
 * Shows a ranked list of commission products under a banner image in a one-column grid, and pages
 * through the results the presenter returns. initData binds the views, reads an optional image
 * extra, sizes the banner and asks the presenter for the first page of pageSize items.
 * initHightCommissionProductTop then receives that page and appends it to the list. Each load-more
 * call raises pageNo and asks for that page; loadHightCommissionProductTop recomputes pageCount
 * from the total record count, appends the items and tells the refresh layout whether the last
 * page was reached. pageNo, pageSize and pageCount are shared by both paths.
 */
package com.talnetra.fx.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.adapter.CommissionProductAdapter;
import com.talnetra.fx.ui.home.enty.HightCommissionProductResponse;
import com.talnetra.fx.ui.home.presenter.CommissionProducToptPresenter;
import com.talnetra.fx.ui.home.view.CommissionProductTopView;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.ImageUrlUtil;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.utils.glide.GlideUtils;
import com.talnetra.fx.view.recyclerview.MarginDecoration;
import com.talnetra.fx.view.refreshview.IPullableRecyclerView;
import com.talnetra.fx.view.refreshview.PullToRefreshLayout;

public class CommissionProductActivity extends BaseActivity<CommissionProducToptPresenter>
        implements CommissionProductTopView, PullToRefreshLayout.OnRefreshListener {
    /**
     * Page last requested; it starts at 1 for the first load and is raised before each further
     * request.
     */
    private int pageNo = 1;
    private int totalNum = 0;
    /**
     * Set in loadHightCommissionProductTop as totalNum divided by pageSize, rounded up, and
     * compared with pageNo to spot the last page.
     */
    private int pageCount = 1;
    /**
     * Items per request, used for the first load, for later pages and as the divisor for
     * pageCount.
     */
    private int pageSize = 10;
    private boolean isLoading = false;
    @BindView(R.id.pulltorefreshlayout_show)
    PullToRefreshLayout mPullToRefreshLayout;//下拉刷新
    @BindView(R.id.recyclerview_show)
    IPullableRecyclerView recyclerview_show;
    @BindView(R.id.tv_head_title)
    TextView tv_head_title;
    @BindView(R.id.fl_finish)
    View fl_finish;

    @BindView(R.id.img_title)
    ImageView img_title;
    private GridLayoutManager manager;
    private CommissionProductAdapter commissionProductAdapter;
    /**
     * Banner image path taken from the intent extras; an empty value means no banner image is
     * loaded.
     */
    private String image = "";

    @Override
    protected CommissionProducToptPresenter createPresenter() {
        return new CommissionProducToptPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commissionproduct;
    }

    @Override
    protected void initData() {
        // Binding has to run first, because every step below uses the bound views.
        setUnBinder(ButterKnife.bind(this));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            image = bundle.getString("image", "");
        }
        initImage();
        tv_head_title.setText("高佣商品排行榜");
        fl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Both pull gestures are switched off on the list itself.
        recyclerview_show.setCanPulldown(false);
        recyclerview_show.setCanPullup(false);
        recyclerview_show.addItemDecoration(new MarginDecoration(this, 0));
        recyclerview_show.setHasFixedSize(true);
        // A span count of 1 lays the grid out as a single column.
        manager = new GridLayoutManager(this, 1);
        recyclerview_show.setLayoutManager(manager);
        commissionProductAdapter = new CommissionProductAdapter(this);
        recyclerview_show.setAdapter(commissionProductAdapter);
        mPresenter.initHightCommissionProductTop(pageSize);
    }

    private void initImage() {
        int mScrenWidth = AndroidUtil.getScreenWidth(mContext);
        // The banner keeps a 3:1 ratio, so a 1080 px wide screen gives a 360 px tall image. The
        // same two sizes are passed to ImageUrlUtil when the image URL is built.
        int imageHeight = mScrenWidth / 3;
        img_title.getLayoutParams().width = mScrenWidth;
        img_title.getLayoutParams().height = imageHeight;
        if (StringUtils.isNotBlank(image)) {
            String img = ImageUrlUtil.getImgUrl(image, mScrenWidth + "", imageHeight + "", mContext);
            GlideUtils.loadImage(Glide.with(mContext), img, img_title, GlideUtils.DEFAULT_NO_IMAGE);
        }
    }

    @Override
    public void onRefreshing(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    public void onLoadding(PullToRefreshLayout pullToRefreshLayout) {
        // The counter is raised before the request, so the first load-more asks for page 2.
        pageNo++;
        mPresenter.loadHightCommissionProductTop(pageNo, pageSize);
    }

    @Override
    public void initHightCommissionProductTop(BaseModel<HightCommissionProductResponse> BaseModel) {
        // Items are appended only when the response is OK and both the result and its list are
        // non-null; otherwise the list is left as it was.
        if (BaseModel.isOk()) {
            if (BaseModel.getResult() != null) {
                if (BaseModel.getResult().getResults() != null) {
                    commissionProductAdapter.addCommissionProduct(BaseModel.getResult().getResults());
                    mPullToRefreshLayout.loadOver(true);
                }
            }
        }
    }

    @Override
    public void loadHightCommissionProductTop(BaseModel<HightCommissionProductResponse> BaseModel) {
        totalNum = BaseModel.getResult().getTotalRecord();
        // Rounds up: 25 records at 10 per page gives 25 % 10 = 5, so 2 + 1 = 3 pages, while 20
        // records gives exactly 2 pages.
        if (totalNum % pageSize != 0) {
            pageCount = totalNum / pageSize + 1;
        } else {
            pageCount = totalNum / pageSize;
        }
        commissionProductAdapter.addCommissionProduct(BaseModel.getResult().getResults());
        // The second flag is true once the page just loaded equals pageCount, for example pageNo 3
        // of 3.
        mPullToRefreshLayout.loadFinihsed(PullToRefreshLayout.SUCCEED, pageNo == pageCount ? true : false);
    }
}
