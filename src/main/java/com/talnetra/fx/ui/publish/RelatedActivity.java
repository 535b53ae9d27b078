/*
 * Lets the user search products, page through the results and mark some as related, then hands the
 * marked list back to the screen that opened it. The starting list of already related items
 * arrives in the intent and is shared with the RelatedAdapter, which appends to it when the user
 * taps relate. A config request on start fills the default search word. Search, refresh and
 * load-more set pageNo and isRefresh before asking the presenter, and each reply goes through
 * initRecyclerAdapter, which reads isRefresh to replace or append. Going back, by the close button
 * or by relating an item, returns the adapter's related list as the result.
 */
package com.talnetra.fx.ui.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.databinding.ActivityRelatedBinding;
import com.talnetra.fx.dbase.BaseActivity;
import com.talnetra.fx.http.HttpId;
import com.talnetra.fx.http.HttpManager;
import com.talnetra.fx.http.ResponseCallback;
import com.talnetra.fx.ui.home.enty.ConfigKeyResponse;
import com.talnetra.fx.ui.home.enty.SearchGoodsInfoResponse;
import com.talnetra.fx.ui.home.enty.SearchStoreGoodsInfo;
import com.talnetra.fx.ui.publish.adapter.RelatedAdapter;
import com.talnetra.fx.ui.publish.iView.IRelateView;
import com.talnetra.fx.ui.publish.presenter.RelatePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RelatedActivity extends BaseActivity<ActivityRelatedBinding, RelatePresenter> implements View.OnClickListener, TextView.OnEditorActionListener, ResponseCallback.HttpCallback, RelatedAdapter.OnRelatedClickCallback, OnRefreshListener, OnLoadMoreListener, IRelateView {

    private RelatedAdapter relatedAdapter;
    /**
     * Items already related when the screen opened; it is given to the adapter, which marks
     * matching results as related.
     */
    private List<SearchStoreGoodsInfo> addedList;

    /**
     * Page requested next; reset to 1 on each new search or refresh and raised by one on
     * load-more.
     */
    private int pageNo = 1;
    /**
     * Total count reported by the last search reply; load-more stops once the shown rows reach it.
     */
    private int totalNum;
    /**
     * Search word sent with every page request; starts as the configured default and is replaced
     * only by non-empty typed text.
     */
    private String word;

    /**
     * Read by initRecyclerAdapter when a reply arrives: true replaces the list, false appends the
     * page.
     */
    private boolean isRefresh = true;

    @Override
    protected RelatePresenter setupPresenter() {
        return new RelatePresenter(this);
    }

    @Override
    protected int setupLayoutId() {
        return R.layout.activity_related;
    }

    @Override
    protected void initView() {
        super.initView();

        binding.setListener(this);
        addMarginTopEqualStatusBarHeight(binding.close);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.editText.setOnEditorActionListener(this);

        // The reply comes back to onResponseReturn, which stores the value as the default word and
        // shows it as the hint.
        HttpManager.getConfigByKey("searchProductKey", this);
    }

    @Override
    protected void dealWithIntent(Intent intent) {
        super.dealWithIntent(intent);

        addedList = (List<SearchStoreGoodsInfo>) intent.getSerializableExtra("serializable");
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // No result is set when no search reply has arrived yet, since there is no adapter to read
        // from.
        if (relatedAdapter != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Uses the same "serializable" key that dealWithIntent reads, so the caller gets the
            // list back in the same form it sent.
            bundle.putSerializable("serializable", (Serializable) relatedAdapter.getRelatedInfo());
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }

        super.onBackPressed();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(this);

            Editable text = binding.editText.getText();
            if (text != null) {
                String t = text.toString();
                // Empty text keeps the previous word, so searching with an empty box uses the
                // configured default or the last search.
                if (!TextUtils.isEmpty(t)) {
                    word = t;
                }

                isRefresh = true;
                pageNo = 1;
                search(word);
            }
        }

        // Returning false leaves the action unconsumed, so default handling of the search key
        // still runs.
        return false;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        pageNo = 1;
        search(word);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        pageNo++;
        search(word);
    }

    private void initRecyclerAdapter(ArrayList<SearchStoreGoodsInfo> searchStoreGoodsInfoList, boolean refresh) {
        // The first reply creates the adapter whatever the refresh flag says, and later replies
        // reuse it.
        if (relatedAdapter == null) {
            relatedAdapter = new RelatedAdapter(searchStoreGoodsInfoList, addedList, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(relatedAdapter);

            binding.refreshLayout.finishRefresh();
        } else {
            relatedAdapter.setAddedList(addedList);
            if (refresh) {
                relatedAdapter.setList(searchStoreGoodsInfoList);

                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.setNoMoreData(false);
            } else {
                // The count is checked before appending, so with totalNum 25 and 25 rows shown,
                // the next page is not added and load-more is closed.
                if (relatedAdapter.getItemCount() >= totalNum) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    relatedAdapter.addList(searchStoreGoodsInfoList);
                    binding.refreshLayout.finishLoadMore();
                }
            }
        }
    }

    private void search(String content) {
        presenter.getSearchProductList(pageNo, content);
    }

    /**
     * Relating an item closes the screen at once, so onBackPressed returns the list with the new
     * item in it.
     */
    @Override
    public void onRelatedClick() {
        onBackPressed();
    }

    @Override
    public void onResponseReturn(int requestId, String json) throws Exception {
        // The request id selects the JSON type. The config reply sets the default word and the
        // search reply feeds the list.
        if (requestId == HttpId.GET_CONFIG_KEY_ID) {
            ConfigKeyResponse configKeyResponse = GsonUtils.fromJson(json, ConfigKeyResponse.class);
            if (configKeyResponse != null) {
                word = configKeyResponse.getConfigValue();
                binding.editText.setHint(word);
            }
        } else if (requestId == HttpId.GET_SEARCH_PRODUCT_LIST_ID) {
            SearchGoodsInfoResponse searchGoodsInfoResponse = GsonUtils.fromJson(json, SearchGoodsInfoResponse.class);
            if (searchGoodsInfoResponse != null) {
                totalNum = searchGoodsInfoResponse.getTotal();
                initRecyclerAdapter(searchGoodsInfoResponse.getList(), isRefresh);
            }
        }
    }

    /**
     * Search replies can also arrive through the presenter's view callback and take the same path
     * as the HTTP reply.
     */
    @Override
    public void onSearchReturn(SearchGoodsInfoResponse searchGoodsInfoResponse) {
        if (searchGoodsInfoResponse != null) {
            totalNum = searchGoodsInfoResponse.getTotal();
            initRecyclerAdapter(searchGoodsInfoResponse.getList(), isRefresh);
        }
    }
}
