/*
 * Runs the search screen: the user types a query, suggestions are fetched over the network on each
 * edit, a capped search history is stored per content type, and a result activity is launched for
 * the chosen word. The contentType field selects everything mode-specific: the history key in
 * shared preferences, the suggestion endpoint, the presenter call that supplies the hint, and the
 * activity that shows results. Text edits feed autoComplete, whose responses switch between the
 * suggestion list and the history panel, and refreshUIVisibility switches back. The keyboard
 * action, the search button, a history tap and a suggestion tap each move the word to the front of
 * history, save it, pop older result activities from ActivityStackManager and start a new one.
 * onAbCreate binds the views first and calls updateType last, because the history and hint loading
 * need the adapters, views and presenter in place.
 */
package com.talnetra.fx.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.GsonUtils;
import com.talnetra.fx.R;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.AbBaseFragmentActivity;
import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.ui.home.SourceMaterialAcivity;
import com.talnetra.fx.ui.home.enty.ConfigKeyResponse;
import com.talnetra.fx.ui.listener.DialogOnClickListener;
import com.talnetra.fx.ui.search.adapter.SearchAdapter;
import com.talnetra.fx.ui.search.adapter.SearchAutoAdapter;
import com.talnetra.fx.ui.search.enty.ProductKeyWordBean;
import com.talnetra.fx.ui.search.enty.SearchBrandData;
import com.talnetra.fx.ui.search.enty.SearchWordBean;
import com.talnetra.fx.ui.search.presenter.SearchPresenter;
import com.talnetra.fx.ui.search.view.SearchView;
import com.talnetra.fx.utils.ActivityStackManager;
import com.talnetra.fx.utils.AndroidUtil;
import com.talnetra.fx.utils.KeyBoardUtils;
import com.talnetra.fx.utils.SharedPreferencesHelper;
import com.talnetra.fx.utils.StringUtils;
import com.talnetra.fx.view.GrayAndBlackButtonDialog;
import com.talnetra.fx.view.NoScrollGridView;
import com.talnetra.fx.view.TagsLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 功能描述：搜索界面
 * 搜索：
 * 1、输入框进行内容搜索输入
 * 2、输入框后续进行联想输入
 * 3、输入的历史记录
 */

public class SearchActivity extends AbBaseFragmentActivity implements SearchView {


    /**
     * Latest text of the search field, stored on every text change and reset to "" when the text
     * is blank; refreshUIVisibility(true) tests it so the history panel is only restored while the
     * field is empty.
     */
    private String mInputString = "";
    /**
     * Most recent word first, with no two words equal ignoring case, and at most size entries. It
     * is shared with mSearchHistoryAdapter through setList and written by savaHistory under the
     * current mode's key; trimming replaces it with a subList view rather than changing it in
     * place.
     */
    private List<SearchWordBean> mSearchHistory = new ArrayList<SearchWordBean>();

    /**
     * Set once from the "type" extra and flipped by tv_searchtype; every check is contentType ==
     * 0, so any nonzero value behaves like 1.
     */
    private int contentType = 0;  //  0 商品  1 素材

    /**
     * History cap: with 10 words stored, adding an 11th at index 0 gives 11 entries, and
     * subList(0, 10) then drops the oldest.
     */
    private int size = 10;

    @BindView(R.id.edit_search_view)
    EditText mSearchEditText;
    @BindView(R.id.search_imagebutton)
    ImageButton mClearImageButton;
    @BindView(R.id.search_button)
    TextView mSearchButton;
    @BindView(R.id.btn_clearn_history)
    ImageView mClearnHistory;
    @BindView(R.id.tv_searchtype)
    TextView tv_searchtype;

    /**
     * Shown only while the last suggestion response held at least one word; rl_search_layout is
     * hidden at the same time.
     */
    @BindView(R.id.lv_auto_compl)//自动补全
    ListView lv_auto_compl;
    /**
     * Created on the first successful suggestion response, in either mode, then reused for later
     * responses.
     */
    private SearchAutoAdapter mAutoCompleteAdapter;

    @BindView(R.id.lv_search_history)
    NoScrollGridView lv_search_history;
    /**
     * Recreated and reattached on each updateType, so switching modes gives the grid a new
     * adapter.
     */
    private SearchAdapter mSearchHistoryAdapter;
    @BindView(R.id.fl_back)
    FrameLayout fl_back;

    @BindView(R.id.ll_search_history)
    ViewGroup ll_search_history;
    @BindView(R.id.rl_search_layout)
    ViewGroup rl_search_layout;
    @BindView(R.id.hsc_tags_layout)
    HorizontalScrollView hsc_tags_layout;
    @BindView(R.id.tl_tags_layout)
    TagsLayout tl_tags_layout;
    @BindView(R.id.ll_tags_layout)
    LinearLayout ll_tags_layout;
    /**
     * Kept in a field so the dialog's own click listener can reach it to dismiss it.
     */
    private GrayAndBlackButtonDialog dialog;
    /**
     * Filled by historyCheckBrand from a cache entry keyed by the search word, and read by
     * skipBrand and toSearch.
     */
    private SearchBrandData brandData;
    /**
     * Receives this view; its config requests answer through getConfigByKeyGoods or
     * getConfigByKeySource, which set the hint.
     */
    private SearchPresenter searchPresenter;  //  逻辑代码

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_search;
    }

    @Override
    protected View getLayoutView() {
        return null;
    }

    @Override
    protected void onAbCreate(Bundle savedInstanceState) {
        // Must come first: every @BindView field stays null until ButterKnife.bind runs, and the
        // returned unbinder is handed to the base class.
        setUnBinder(ButterKnife.bind(this));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras, or no "type" key, contentType stays 0.
            contentType = bundle.getInt("type", 0);
        }
        // Created before updateType, which calls a config request on it.
        searchPresenter = new SearchPresenter(this);
        initView();
        mSearchEditText.addTextChangedListener(new TextWatcher() {

            //输入完成后
            @Override
            public void afterTextChanged(Editable searchTextEdit) {

            }

            @Override
            public void beforeTextChanged(CharSequence searchText, int arg1, int arg2, int arg3) {

            }

            //输入过程中回调
            @Override
            public void onTextChanged(CharSequence chars, int start, int before,
                                      int count) {
                mInputString = chars.toString();
                // isBlank treats whitespace as empty, so "  " hides the clear button, resets
                // mInputString to "" and lets refreshUIVisibility(true) show the history.
                if (!StringUtils.isBlank(mInputString)) {
                    // Each non-blank edit sends a new suggestion request; no delay or cancellation
                    // is applied here.
                    mClearImageButton.setVisibility(View.VISIBLE);
                    // 获取联想词
                    autoComplete(mInputString);
                } else {
                    mClearImageButton.setVisibility(View.INVISIBLE);
                    mInputString = "";

                    refreshUIVisibility(true);
                }

            }
        });

        // One listener serves all five views and branches on the view id.
        mClearImageButton.setOnClickListener(mOnClickListener);
        mSearchButton.setOnClickListener(mOnClickListener);
        mClearnHistory.setOnClickListener(mOnClickListener);
        fl_back.setOnClickListener(mOnClickListener);
        tv_searchtype.setOnClickListener(mOnClickListener);

        //设置搜索历史的高度
        ViewGroup.LayoutParams layoutParams = lv_search_history.getLayoutParams();
        // Fixes the history grid at 150 dp, converted to pixels for this display.
        layoutParams.height = AndroidUtil.dip2px(this, 150);

        //搜索历史点击，GridView
        lv_search_history.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                //进入搜索结果界面
                if (adapterView.getItemAtPosition(position) instanceof SearchWordBean) {
                    // Builds a fresh bean that holds only the tapped word, and that bean is what
                    // gets stored in history.
                    SearchWordBean autoBean = new SearchWordBean();
                    autoBean.setWord(((SearchWordBean) adapterView.getItemAtPosition(position)).getWord());
                    // Removing the old entry before inserting keeps words unique: with history [b,
                    // A, c], tapping "a" removes "A" to give [b, c], then the insert gives [a, b,
                    // c].
                    if (isInHistory(autoBean)) {//去重，item
                        removeInHistory(autoBean);
                    }
                    // setText fires onTextChanged, which also sends a suggestion request for this
                    // word.
                    mSearchEditText.setText(autoBean.getWord());
                    mSearchHistory.add(0, autoBean);//根据位置添加
                    if (mSearchHistory.size() > size) {
                        mSearchHistory = mSearchHistory.subList(0, size);
                    }
                    // History is saved before navigating, so the new order survives even if this
                    // screen is not shown again.
                    savaHistory();
                    mSearchHistoryAdapter.setList(mSearchHistory);
                    Intent intent;
                    if (contentType == 0) {

                        // Walks from the top of the stack downward so that removing entry i leaves
                        // the indexes still to visit, all below i, unchanged; this pops every open
                        // goods result screen before a new one starts.
                        for (int i = ActivityStackManager.getService().getActivityStack().size() - 1; i >= 0; i--) {
                            Activity activity = ActivityStackManager.getService().getActivityStack().get(i);
                            if (activity instanceof SearchGoodsListActivityNew) {
                                ActivityStackManager.getService().popActivity(i);
                            }
                        }

                        intent = new Intent(SearchActivity.this, SearchGoodsListActivityNew.class);
                    } else {
                        // Same stack sweep as above, for open material result screens.
                        for (int i = ActivityStackManager.getService().getActivityStack().size() - 1; i >= 0; i--) {
                            Activity activity = ActivityStackManager.getService().getActivityStack().get(i);
                            if (activity instanceof SourceMaterialAcivity) {
                                ActivityStackManager.getService().popActivity(i);
                            }
                        }

                        intent = new Intent(SearchActivity.this, SourceMaterialAcivity.class);
                    }
                    Bundle bundle = new Bundle();
                    // Unlike a suggestion tap, a history tap first looks up a cached brand object
                    // under the word; when one exists, "word" is left out of the extras and the
                    // object is re-cached by skipBrand.
                    if (!historyCheckBrand(autoBean.getWord())) {
                        bundle.putString("word", autoBean.getWord());
                    }
                    // Cleared right after the brand check, so the brand state never lasts beyond
                    // this tap.
                    brandData = null;
                    bundle.putBoolean("isFromeSearch", true);
                    intent.putExtras(bundle);
                    KeyBoardUtils.closeKeybord(SearchActivity.this.mSearchEditText);
                    // Request code 0; onActivityResult only reacts to result code 10, whatever the
                    // request code.
                    startActivityForResult(intent, 0);

                }


            }
        });

        //自动补全点击
        lv_auto_compl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Suggestion tap: same history update and navigation as a history tap, except that
            // "word" is always passed and no brand lookup is made.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position,
                                    long id) {
                //进入搜索结果界面
                if (adapterView.getItemAtPosition(position) instanceof SearchWordBean) {
                    SearchWordBean autoBean = new SearchWordBean();
                    autoBean.setWord(((SearchWordBean) adapterView.getItemAtPosition(position)).getWord());
                    if (isInHistory(autoBean)) {//去重，item
                        removeInHistory(autoBean);
                    }
                    mSearchEditText.setText(autoBean.getWord());
                    mSearchHistory.add(0, autoBean);//根据位置添加
                    if (mSearchHistory.size() > size) {
                        mSearchHistory = mSearchHistory.subList(0, size);
                    }
                    savaHistory();
                    mSearchHistoryAdapter.setList(mSearchHistory);
                    Intent intent;
                    if (contentType == 0) {

                        for (int i = ActivityStackManager.getService().getActivityStack().size() - 1; i >= 0; i--) {
                            Activity activity = ActivityStackManager.getService().getActivityStack().get(i);
                            if (activity instanceof SearchGoodsListActivityNew) {
                                ActivityStackManager.getService().popActivity(i);
                            }
                        }

                        intent = new Intent(SearchActivity.this, SearchGoodsListActivityNew.class);
                    } else {
                        for (int i = ActivityStackManager.getService().getActivityStack().size() - 1; i >= 0; i--) {
                            Activity activity = ActivityStackManager.getService().getActivityStack().get(i);
                            if (activity instanceof SourceMaterialAcivity) {
                                ActivityStackManager.getService().popActivity(i);
                            }
                        }

                        intent = new Intent(SearchActivity.this, SourceMaterialAcivity.class);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("word", autoBean.getWord());
                    bundle.putBoolean("isFromeSearch", true);
                    intent.putExtras(bundle);
                    KeyBoardUtils.closeKeybord(SearchActivity.this.mSearchEditText);
                    startActivityForResult(intent, 0);
                }


            }
        });
        hotword();
        // Runs after all listeners are set, loading the current mode's history and requesting its
        // hint.
        updateType();
    }

    /**
     * Applies the current mode: it starts the hint request, loads the history list stored under
     * that mode's key, and sets the toggle label to the resource named for the other mode.
     */
    private void updateType() {
        List<SearchWordBean> historyList = null;

        if (contentType == 0) {
            // The hint arrives later, on the presenter's callback to getConfigByKeyGoods.
            searchPresenter.getConfigByKeyGoods();
            historyList = SharedPreferencesHelper.getCacheLists(mContext, "historylistproduct", SearchWordBean.class);
            tv_searchtype.setText(getResources().getString(R.string.search_type_source));
        } else {
            tv_searchtype.setText(getResources().getString(R.string.search_type_product));
            historyList = SharedPreferencesHelper.getCacheLists(mContext, "historylistsource", SearchWordBean.class);
            searchPresenter.getConfigByKeySource();
        }

        mSearchHistoryAdapter = new SearchAdapter(this);
        lv_search_history.setAdapter(mSearchHistoryAdapter);
        // A null cache leaves mSearchHistory empty; only a stored list refills it.
        mSearchHistory.clear();
        if (historyList != null) {
            mSearchHistory.addAll(historyList);
            mSearchHistoryAdapter.setList(mSearchHistory);
            // Passing true keeps the suggestions on screen when the field already holds text.
            refreshUIVisibility(true);
        }

    }

    private void hotword() {
    }

    /**
     * Caches brandData again under the current field text, so historyCheckBrand finds it for that
     * word later; it does nothing when brandData is null.
     */
    private void skipBrand() {
        if (brandData != null) {
            String historyWord = mSearchEditText.getText().toString();
            SharedPreferencesHelper.cacheObject(this, historyWord, brandData);
            StringUtils.isNotBlank(brandData.getWapUrl());
        }
    }

    /**
     * Uses the search word itself as the shared-preferences key; a hit stores the object in the
     * brandData field, re-caches it and returns true, and a miss returns false without touching
     * the field.
     */
    private boolean historyCheckBrand(String key) {
        SearchBrandData brandData = SharedPreferencesHelper.getCacheObject(this, key, SearchBrandData.class);
        if (brandData != null) {
            this.brandData = brandData;
            skipBrand();
            return true;
        }

        return false;
    }

    //刷新UI展示
    private void refreshUIVisibility(boolean bSearchIsEmpty) {
        // true restores the history panel only when mInputString is empty, so a call while "abc"
        // is typed does nothing; false restores it regardless of the text.
        if (bSearchIsEmpty) {
            if (!TextUtils.isEmpty(mInputString)) {
                return;
            }
        }
        lv_auto_compl.setVisibility(View.GONE);
        rl_search_layout.setVisibility(View.VISIBLE);

    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.search_imagebutton: {
                    // setText("") already triggers onTextChanged, which hides the button and
                    // resets the text state; the explicit false call then forces the history panel
                    // back.
                    if (!StringUtils.isEmpty(mSearchEditText.getText().toString())) {
                        mSearchEditText.setText("");
                        mSearchEditText.clearFocus();
                        mClearImageButton.setVisibility(View.INVISIBLE);
                        refreshUIVisibility(false);
                    }
                    break;
                }

                case R.id.search_button: {
                    toSearch();
                    break;
                }
                case R.id.btn_clearn_history: {
                    // Confirmation dialog: the left button only dismisses it, and the right button
                    // clears the history.
                    dialog = new GrayAndBlackButtonDialog(mContext, "清空搜索历史", "确定清空历史搜索吗？", "取消", "确定", new DialogOnClickListener() {
                        @Override
                        public void onClick(View clickView) {
                            switch (clickView.getId()) {
                                case R.id.common_dialog_left_btn: //取消
                                    dialog.dismiss();
                                    break;

                                case R.id.common_dialog_right_btn: //确定
                                    dialog.dismiss();
                                    // Clears the list in place, shows the empty list, writes it
                                    // under the current mode's key and shows the history panel.
                                    mSearchHistory.clear();
                                    mSearchHistoryAdapter.setList(mSearchHistory);
                                    savaHistory();
                                    refreshUIVisibility(true);
                                    break;

                                default:
                                    break;
                            }
                        }

                        @Override
                        public void onBack() {

                        }
                    });
                    dialog.show();
                    break;
                }
                case R.id.fl_back: {
                    onBackPressed();
                    break;
                }
                case R.id.tv_searchtype: {
                    // Flips the mode while leaving the typed text alone; updateType then loads the
                    // other mode's history and requests its hint. The old hint stays if the new
                    // config value is blank.
                    if (contentType == 0) {
                        contentType = 1;
                    } else {
                        contentType = 0;
                    }
                    updateType();
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void initView() {
        setActionListener();
    }

    /**
     * Pressing send or search on the keyboard, or any key event whose key code is Enter, runs
     * toSearch and returns true so the event is consumed.
     */
    private void setActionListener() {

        try {
            mSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEND
                            || actionId == EditorInfo.IME_ACTION_SEARCH
                            || (null != event && KeyEvent.KEYCODE_ENTER == event
                            .getKeyCode())) {
                        toSearch();
                        return true;
                    }
                    return false;
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 开始搜素
     */
    private void toSearch() {
        // A search runs if the field text or the hint is non-blank; otherwise the toast below is
        // shown.
        if ((mSearchEditText.getText() != null && StringUtils.isNotBlank(mSearchEditText.getText().toString())) || (mSearchEditText.getHint() != null && StringUtils.isNotBlank(mSearchEditText.getHint().toString()))) {//已输入，需要检测是否已经在搜索历史中，是，需要移位
            SearchWordBean searchHistoryEntity = new SearchWordBean();
            String productName;
            // The query is the typed text when it is non-blank; otherwise this else branch picks
            // it.
            if (mSearchEditText.getText() != null && StringUtils.isNotBlank(mSearchEditText.getText().toString())) {
                productName = mSearchEditText.getText().toString();
            } else {
                // Here the text is blank: whitespace-only text (length > 0) is kept as the query,
                // while an empty field takes the hint, e.g. hint "shoes" gives query "shoes".
                if (mSearchEditText.getText().toString() != null && mSearchEditText.getText().toString().length() > 0) {
                    productName = mSearchEditText.getText().toString();
                } else {
                    productName = mSearchEditText.getHint().toString();
                    // Copies the hint into the field so it shows what was searched; this also
                    // fires a suggestion request.
                    mSearchEditText.setText(mSearchEditText.getHint().toString());
                }
            }
            searchHistoryEntity.setWord(productName);
            // A blank query, such as the whitespace case above, skips the history update, but the
            // navigation below still runs with it.
            if (StringUtils.isNotBlank(productName)) {
                // Both branches end with the word at index 0 and the list trimmed to size; an
                // existing entry is removed first so it is not stored twice.
                if (!isInHistory(searchHistoryEntity)) {
                    mSearchHistory.add(0, searchHistoryEntity);
                    if (mSearchHistory.size() > size) {
                        mSearchHistory = mSearchHistory.subList(0, size);
                    }
                    savaHistory();
                } else {//已存在，移动到第0位
                    removeInHistory(searchHistoryEntity);
                    mSearchHistory.add(0, searchHistoryEntity);
                    if (mSearchHistory.size() > size) {
                        mSearchHistory = mSearchHistory.subList(0, size);
                    }
                    savaHistory();
                }
                mSearchHistoryAdapter.setList(mSearchHistory);
            }

            // brandData is set only by historyCheckBrand and is cleared again by the history
            // click that set it, so later searches from this screen open a result page.
            if (brandData != null) {
                skipBrand();
                refreshUIVisibility(true);
            } else {
                Intent intent;
                if (contentType == 0) {
                    // Same stack sweep and launch as in the item click handlers, using the query
                    // chosen above.
                    for (int i = ActivityStackManager.getService().getActivityStack().size() - 1; i >= 0; i--) {
                        Activity activity = ActivityStackManager.getService().getActivityStack().get(i);
                        if (activity instanceof SearchGoodsListActivityNew) {
                            ActivityStackManager.getService().popActivity(i);
                        }
                    }
                    intent = new Intent(SearchActivity.this, SearchGoodsListActivityNew.class);
                } else {

                    for (int i = ActivityStackManager.getService().getActivityStack().size() - 1; i >= 0; i--) {
                        Activity activity = ActivityStackManager.getService().getActivityStack().get(i);
                        if (activity instanceof SourceMaterialAcivity) {
                            ActivityStackManager.getService().popActivity(i);
                        }
                    }


                    intent = new Intent(SearchActivity.this, SourceMaterialAcivity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putString("word", searchHistoryEntity.getWord());
                bundle.putBoolean("isFromeSearch", true);
                intent.putExtras(bundle);
                KeyBoardUtils.closeKeybord(SearchActivity.this.mSearchEditText);
                startActivityForResult(intent, 0);
                refreshUIVisibility(true);
            }
        } else {//弹出
            // Shown when neither the text nor the hint is usable: a short toast centred on screen
            // and moved 150 pixels up.
            Toast toast = Toast.makeText(this, "您还未输入搜索内容", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, -150);
            toast.show();

        }
    }

    /**
     * Linear scan that compares words ignoring case, so "Apple" matches "apple", and stops at the
     * first match.
     */
    private boolean isInHistory(SearchWordBean historyWord) {
        boolean bIsInHistory = false;
        if (mSearchHistory != null) {
            for (int j = 0; j < mSearchHistory.size(); j++) {
                if (mSearchHistory.get(j).getWord().equalsIgnoreCase(historyWord.getWord())) {
                    bIsInHistory = true;
                    break;
                }
            }
        }

        return bIsInHistory;
    }

    /**
     * Removes only the first case-insensitive match and stops there.
     */
    private void removeInHistory(SearchWordBean historyWord) {
        if (mSearchHistory != null) {
            for (int j = 0; j < mSearchHistory.size(); j++) {
                if (mSearchHistory.get(j).getWord().equalsIgnoreCase(historyWord.getWord())) {
                    mSearchHistory.remove(j);
                    break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the tag views and the references to the history list and adapter after the base
        // class has run its own cleanup.
        super.onDestroy();
        if (hsc_tags_layout != null) {
            hsc_tags_layout.removeAllViews();
        }
        if (mSearchHistory != null) {
            mSearchHistory = null;
        }
        if (mSearchHistoryAdapter != null) {
            mSearchHistoryAdapter = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //清空记录
        if (resultCode == 10) {
            mSearchEditText.setText("");
            refreshUIVisibility(false);
        }
    }

    /**
     * Sends {"word": keyword} as a JSON body to the product or source keyword endpoint, as chosen
     * by contentType. The call runs on the io scheduler and its result is handled on the main
     * thread; map passes the response through unchanged.
     */
    private void autoComplete(String keyword) {
        Map<String, String> map = new HashMap<>();
        map.put("word", keyword);
        String json = GsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(ApiRetrofit.JSON, json);
        if (contentType == 0) {
            ApiRetrofit
                    .getInstance()
                    .getApiService()
                    .getProductKeyWord(requestBody)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<BaseModel<ProductKeyWordBean>, BaseModel<ProductKeyWordBean>>() {
                        @Override
                        public BaseModel<ProductKeyWordBean> apply(BaseModel<ProductKeyWordBean> resultObject) throws Exception {
                            return resultObject;
                        }
                    })
                    .subscribe(new Consumer<BaseModel<ProductKeyWordBean>>() {
                        @Override
                        public void accept(BaseModel<ProductKeyWordBean> resultObject) throws Exception {
                            // Responses that are not OK leave the screen as it was, and network
                            // errors are only printed.
                            if (resultObject.isOk()) {
                                // Product suggestions arrive wrapped in a result object and are
                                // read from getKey().
                                List<SearchWordBean> list = resultObject.getResult().getKey();
                                // A non-empty list shows the suggestions and hides history; a null
                                // or empty list still goes to the adapter, but the suggestions are
                                // hidden and history is shown.
                                if (list != null && list.size() > 0) {
                                    if (list.size() > 0) {
                                        if (mAutoCompleteAdapter == null) {
                                            mAutoCompleteAdapter = new SearchAutoAdapter(mContext);
                                            lv_auto_compl.setAdapter(mAutoCompleteAdapter);
                                        }
                                        mAutoCompleteAdapter.setList(list);
                                        lv_auto_compl.setVisibility(View.VISIBLE);
                                        rl_search_layout.setVisibility(View.GONE);
                                    }

                                } else {
                                    if (mAutoCompleteAdapter == null) {
                                        mAutoCompleteAdapter = new SearchAutoAdapter(mContext);
                                        lv_auto_compl.setAdapter(mAutoCompleteAdapter);
                                    }
                                    mAutoCompleteAdapter.setList(list);
                                    lv_auto_compl.setVisibility(View.GONE);
                                    rl_search_layout.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        } else {
            ApiRetrofit
                    .getInstance()
                    .getApiService()
                    .getSourceKeyWord(requestBody)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<BaseModel<List<SearchWordBean>>, BaseModel<List<SearchWordBean>>>() {
                        @Override
                        public BaseModel<List<SearchWordBean>> apply(BaseModel<List<SearchWordBean>> listBaseModel) throws Exception {
                            return listBaseModel;
                        }
                    })
                    .subscribe(new Consumer<BaseModel<List<SearchWordBean>>>() {
                        @Override
                        public void accept(BaseModel<List<SearchWordBean>> resultObject) throws Exception {
                            if (resultObject.isOk()) {
                                // Source suggestions arrive as the list itself, with no wrapper
                                // object.
                                List<SearchWordBean> list = resultObject.getResult();
                                if (list != null && list.size() > 0) {


                                    if (list.size() > 0) {
                                        if (mAutoCompleteAdapter == null) {
                                            mAutoCompleteAdapter = new SearchAutoAdapter(mContext);
                                            lv_auto_compl.setAdapter(mAutoCompleteAdapter);
                                        }
                                        mAutoCompleteAdapter.setList(list);
                                        lv_auto_compl.setVisibility(View.VISIBLE);
                                        rl_search_layout.setVisibility(View.GONE);
                                    }

                                } else {
                                    if (mAutoCompleteAdapter == null) {
                                        mAutoCompleteAdapter = new SearchAutoAdapter(mContext);
                                        lv_auto_compl.setAdapter(mAutoCompleteAdapter);
                                    }
                                    mAutoCompleteAdapter.setList(list);
                                    lv_auto_compl.setVisibility(View.GONE);
                                    rl_search_layout.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Writes the whole list under the current mode's key, "historylistproduct" for 0 and
     * "historylistsource" otherwise; each history change calls it so the stored list matches the
     * screen.
     */
    private void savaHistory() {
        if (contentType == 0) {
            SharedPreferencesHelper.cacheList(mContext, "historylistproduct", mSearchHistory);
        } else {
            SharedPreferencesHelper.cacheList(mContext, "historylistsource", mSearchHistory);
        }
    }

    @Override
    public void getConfigByKeyGoods(BaseModel<ConfigKeyResponse> obj) {
        // The value becomes the hint only if it is non-blank; toSearch then uses that hint as the
        // query when the field is empty.
        String key = obj.getResult().getConfigValue();
        if (StringUtils.isNotBlank(key)) {
            mSearchEditText.setHint(key);
        }

    }

    @Override
    public void getConfigByKeySource(BaseModel<ConfigKeyResponse> obj) {
        // Same hint rule as for goods, for the source mode's config value.
        String key = obj.getResult().getConfigValue();
        if (StringUtils.isNotBlank(key)) {
            mSearchEditText.setHint(key);
        }

    }

    /**
     * Loading, progress and error callbacks from the presenter have empty bodies here, so none of
     * them changes the screen.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    protected String getMobclickAgentPagerTag() {
        // Fixed page tag string supplied to the base class.
        return "搜索";
    }

}
