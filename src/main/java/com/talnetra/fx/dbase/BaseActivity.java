/*
 * Base activity that inflates a data-binding layout, creates an optional presenter, and applies
 * common window settings. onCreate follows a fixed order: lock to portrait, set the content view
 * from setupLayoutId, create the presenter with this activity as context, run initView, pass the
 * intent to dealWithIntent, then make the status bar transparent, set its light mode and
 * optionally add a top margin. Subclasses customise it through the hook methods. It also serves as
 * the IBaseView for presenters, with a lazily created loading dialog and helpers that pick file
 * paths out of LocalMedia results.
 */
package com.talnetra.fx.dbase;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.talnetra.fx.R;
import com.talnetra.fx.utils.ToastUtil;
import com.talnetra.fx.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：activity 基类 需要特殊处理的子类需要 重写 isLightMode / isTopMarginStatusBar
 */
public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity implements IBaseView, View.OnClickListener {
    /**
     * Set in getContentView, and only when setupLayoutId returns a non-zero id.
     */
    protected B binding;
    protected P presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setPortrait(this);
        setContentView(getContentView());
        // Created after setContentView, so setupPresenter can already use binding; the context is
        // set before initView so view setup can call the presenter.
        presenter = setupPresenter();

        if (presenter != null) {
            presenter.setContext(this);
        }

        // Runs before dealWithIntent, so intent extras have not yet been handled when initView
        // runs.
        initView();

        Intent intent = getIntent();
        if (intent != null) {
            dealWithIntent(intent);
        }

        BarUtils.transparentStatusBar(this);
        setStatusBarLightMode(isLightMode());
        if (isTopMarginStatusBar()) {
            // Only the binding's root is pushed down by the status bar height, because the bar was
            // made transparent just above.
            addMarginTopEqualStatusBarHeight(binding.getRoot());
        }
    }

    protected View getContentView() {
        if (setupLayoutId() != 0) {
            // Inflated without a parent and not attached; setContentView in onCreate attaches the
            // returned root.
            binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                    setupLayoutId(), null, false);
        }
        return binding.getRoot();
    }

    protected void initView() {

    }

    protected abstract int setupLayoutId();

    protected P setupPresenter() {
        return null;
    }

    protected void dealWithIntent(Intent intent) {

    }

    public P getPresenter() {
        return presenter;
    }

    public String getTag() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void showToast(int resId) {
        ToastUtil.show(resId);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public boolean isEmpty(String msg) {
        return StringUtils.isTrimEmpty(msg);
    }

    @Override
    public boolean isListEmpty(List<?> list) {
        return CollectionUtils.isEmpty(list);
    }

    /**
     * 设置状态栏颜色，true为设置状态栏字体图标的颜色为深色。
     */
    protected void setStatusBarLightMode(boolean isLightMode) {
        BarUtils.setStatusBarLightMode(this, isLightMode);
    }


    /**
     * Default true gives dark status bar icons; override to return false on dark screens.
     */
    protected boolean isLightMode() {
        return true;
    }

    /**
     * Default false leaves content under the transparent status bar; return true to offset the
     * root view.
     */
    protected boolean isTopMarginStatusBar() {
        return false;
    }

    protected void addMarginTopEqualStatusBarHeight(View view) {
        BarUtils.addMarginTopEqualStatusBarHeight(view);
    }

    private LoadingDialog loadingDialog;


    @Override
    public void showLoading() {
        // Created on first use and reused afterwards; show is skipped when the dialog is already
        // visible, so overlapping requests show a single dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

    }

    @Override
    public void hideLoading() {
        // If showLoading was never called there is no dialog and nothing happens.
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    /**
     * 通用 点击监听 返回 id 就是 back
     */
    @Override
    public void onClick(View v) {
        // Only a click on the view with id back finishes the activity; other ids are ignored here.
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    public String getPathFromLocalMedia(LocalMedia media) {
        // Priority is the Android Q copy path, then the compressed path, then the cut path, then
        // the original path; a media both compressed and cut returns its compressed path.
        if (!isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }

        if (media.isCompressed()) {
            return media.getCompressPath();
        }

        if (media.isCut()) {
            return media.getCutPath();
        }

        return media.getPath();
    }

    public List<String> getPathsFromLocalMedias(@NonNull List<LocalMedia> medias) {
        // Keeps input order with one path per media, so an empty list gives an empty list.
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : medias) {
            paths.add(getPathFromLocalMedia(media));
        }

        return paths;
    }
}
