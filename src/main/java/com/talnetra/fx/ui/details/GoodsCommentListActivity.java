/*
 * Shows a paged list of reviews for the goods code passed in the intent, with a row of tag filters
 * above it. initData sends two requests through the presenter: one for the tag counts and one for
 * page 1. The presenter answers through the CommentListView callbacks initCommentList,
 * loadMoreCommentList and getCountByGoodSn. Refresh resets pageNo to 1 and load-more raises it.
 * getCommentParams builds every request from pageNo, pageSize and selectedBean, so these fields
 * are the state shared by the refresh handlers, the tag listener and the callbacks. A review
 * passed in the intent is pinned to the top of a fresh list.
 */
package com.talnetra.fx.ui.details;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.talnetra.fx.R;
import com.talnetra.fx.base.BaseActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.databinding.ActivityCommentListBinding;
import com.talnetra.fx.ui.details.adapter.CommentListAdapter;
import com.talnetra.fx.ui.details.enty.CommentCountBean;
import com.talnetra.fx.ui.details.enty.CommentListBean;
import com.talnetra.fx.ui.details.enty.CommentListResult;
import com.talnetra.fx.ui.details.widget.CommentListView;
import com.talnetra.fx.utils.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 商品评价列表
 */
public class GoodsCommentListActivity extends BaseActivity<CommentListPresenter> implements CommentListView, OnLoadMoreListener, OnRefreshListener {

    /**
     * Fields below hold paging and filter state; getCommentParams() reads them when it is called, so
     * update them before sending a request.
     */
    ActivityCommentListBinding binding;
    /**
     * Goods code from the intent extra "goodsSn". A blank value stops initData before the list is
     * set up.
     */
    private String goodsSn;
    /**
     * 1-based page number. It is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    CommentListAdapter commentListAdapter;
    private int pagesCount = 1;
    private int totalNum;
    private int currentSelected = 0;
    /**
     * Active tag filter, null until the tag counts arrive. getCommentParams() sends its code as a key
     * with value "1".
     */
    private CommentCountBean selectedBean = null;
    /**
     * Review from the intent extra "commentListBean", or null. Entries with its cid are dropped
     * from every loaded page, and it is inserted at index 0 of a fresh page.
     */
    private CommentListBean commentListBean = null;


    @Override
    protected CommentListPresenter createPresenter() {
        return new CommentListPresenter(this);
    }

    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_list);
        goodsSn = getIntent().getStringExtra("goodsSn");
        commentListBean = getIntent().getParcelableExtra("commentListBean");
        // With no goods code only the empty-state view is shown. No adapter, listeners or requests
        // are set up.
        if (StringUtils.isBlank(goodsSn)) {
            showError("六位码为空");
            binding.nullOrderList.setVisibility(View.VISIBLE);
            return;
        }

        commentListAdapter = new CommentListAdapter(this);
        binding.commentList.setAdapter(commentListAdapter);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.llTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The two requests run independently. Page 1 is requested while selectedBean is still
        // null, so it carries no tag key.
        mPresenter.getCountByGoodSn(goodsSn);

        mPresenter.initCommentList(getCommentParams());

        TextView tv_title = binding.llTitleLayout.findViewById(R.id.tv_activity_title);
        tv_title.setText("评价详情");


    }


    /**
     * Builds a new map on each call, so a request carries whatever the fields hold at that moment.
     * With pageNo 2 and a tag whose code is X, it yields goodsSn, pageNo "2", pageSize "20" and X
     * "1".
     */
    private HashMap<String, String> getCommentParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsSn", goodsSn);
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        if (selectedBean != null) {
            map.put(selectedBean.getCode(), "1");
        }
        return map;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        mPresenter.loadMoreCommentList(getCommentParams());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.initCommentList(getCommentParams());
    }

    @Override
    public void initCommentList(BaseModel<CommentListResult> baseModel) {
        // The spinner is stopped before the result check, so a null or failed response still ends
        // it and leaves the current list as it is.
        binding.refreshLayout.finishRefresh(true);
        if (baseModel == null || !baseModel.isOk()) {

            return;
        }

        CommentListResult result = baseModel.getResult();
        totalNum = result.getTotalRecord();
        // Pages are rounded up. 45 records with pageSize 20 give 45/20 = 2, plus 1 for the
        // remainder of 5, so 3 pages. 0 records give 0 pages.
        int i = totalNum % pageSize;

        pagesCount = totalNum / pageSize;
        if (i != 0) {
            pagesCount++;
        }


        // Paging stops on the last page, or when there are no pages. With 3 pages, pageNo 3 sets
        // no-more; earlier pages clear it.
        if (pageNo >= pagesCount) {
            binding.refreshLayout.setNoMoreData(true);
        } else {
            binding.refreshLayout.setNoMoreData(false);
        }

        List<CommentListBean> results = result.getResults();
        // Removes every entry whose cid matches the pinned review, then puts the pinned review
        // first, so it appears once even if the server also returned it. The iterator's remove
        // keeps the loop valid while deleting.
        if (commentListBean != null && results != null && results.size() > 0) {
            Iterator<CommentListBean> it = results.iterator();
            while (it.hasNext()) {
                if (it.next().getCid() == commentListBean.getCid()) {
                    it.remove();
                }
            }
            results.add(0, commentListBean);
        }
        // An empty page clears the adapter's current list.
        commentListAdapter.updateList(results);
    }

    @Override
    public void loadMoreCommentList(BaseModel<CommentListResult> baseModel) {
        binding.refreshLayout.finishLoadMore(true);
        if (!baseModel.isOk()) {
            // Undoes the increment from onLoadMore, so the next load-more asks for the same page
            // again.
            pageNo--;

            return;
        }
        CommentListResult result = baseModel.getResult();
        totalNum = result.getTotalRecord();
        int i = totalNum % pageSize;
        pagesCount = totalNum / pageSize;
        if (i != 0) {
            pagesCount++;
        }
        // Only an exact match on the last page sets no-more here, and nothing in this method
        // clears the flag.
        if (pageNo == pagesCount) {
            binding.refreshLayout.setNoMoreData(true);
        }
        List<CommentListBean> results = result.getResults();
        // The pinned review already sits at the top from page 1, so matching entries are only
        // removed, not inserted again.
        if (commentListBean != null && results != null && results.size() > 0) {
            Iterator<CommentListBean> it = results.iterator();
            while (it.hasNext()) {
                if (it.next().getCid() == commentListBean.getCid()) {
                    it.remove();
                }
            }
        }
        // A null or empty page leaves the adapter untouched.
        if (results != null && results.size() > 0) {
            commentListAdapter.addList(results);
        }
    }

    @Override
    public void getCountByGoodSn(BaseModel<ArrayList<CommentCountBean>> baseModel) {
        if (baseModel.isOk()) {
            ArrayList<CommentCountBean> result = baseModel.getResult();
            if (result != null && result.size() > 0) {
                initTag(result);
            }
        }
    }

    /**
     * Binds the tag counts to the flow layout, selects the first tag and makes it the filter for
     * later requests. The list is not reloaded here.
     */
    private void initTag(ArrayList<CommentCountBean> list) {
        TagAdapter adapter = new TagAdapter(list) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                View tagView = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_comment_tag, null);
                CommentCountBean data = (CommentCountBean) o;
                TextView tv_tag = tagView.findViewById(R.id.text);
                tv_tag.setText(data.getName() + "(" + data.getCount() + ")");
                return tagView;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tv_tag = view.findViewById(R.id.text);
                tv_tag.setTextColor(getResources().getColor(R.color.white));
                tv_tag.setBackground(getResources().getDrawable(R.drawable.bg_channel_confirm_red));


            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv_tag = view.findViewById(R.id.text);
                tv_tag.setTextColor(getResources().getColor(R.color.e666666));
                tv_tag.setBackground(getResources().getDrawable(R.drawable.bg_comment_tag_gray));
            }
        };
        selectedBean = list.get(0);
        binding.taglayout.setAdapter(adapter);
        adapter.setSelectedList(0);
        binding.taglayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                // When the clicked index is not in the selected list, it is set as the selection
                // again with no reload. When it is, that tag becomes selectedBean and page 1 is
                // reloaded with its code. onRefresh ignores its argument, so null is passed.
                if (!binding.taglayout.getSelectedList().contains(i)) {
                    adapter.setSelectedList(i);
                } else {
                    selectedBean = list.get(i);
                    onRefresh(null);
                }
                return false;
            }
        });
        // Limits the layout to one selected tag, which keeps a single filter key in
        // getCommentParams.
        binding.taglayout.setMaxSelectCount(1);
    }
}
