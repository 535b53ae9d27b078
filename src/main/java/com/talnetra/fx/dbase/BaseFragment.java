/*
 * Base fragment that mirrors the activity base: it creates an optional presenter in onCreateView,
 * inflates the data-binding layout, then in onViewCreated runs initView and, if arguments exist,
 * dealWithBundle. isFirst separates the first resume, which calls initData, from later ones, which
 * call onFragmentResume, and it is cleared on the first pause. Loading display is passed to the
 * host activity when that is a BaseActivity. Small checks cover phone and code input.
 */
package com.talnetra.fx.dbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talnetra.fx.utils.ToastUtil;

import java.util.List;

public abstract class BaseFragment<B extends ViewDataBinding, P extends BasePresenter> extends Fragment implements IBaseView {

    protected B binding;
    protected P presenter;
    private boolean isFirst = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Created before the layout is inflated, so setupPresenter cannot rely on binding.
        presenter = setupPresenter();
        if (presenter != null) {
            presenter.setContext(getContext());
        }

        return getContentView();
    }

    protected View getContentView() {

        if (setupLayoutId() != 0) {
            // Not attached to the container; the returned view is added by the fragment framework.
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    setupLayoutId(), null, false);
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            dealWithBundle(bundle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 第一次获取焦点时调用 initData
        // 第二次获取焦点时调用 onFragmentResume
        if (isFirst) {
            initData();
        } else {
            onFragmentResume();
        }
        setStatusBarLightMode(isLightMode());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared on pause rather than after initData, so a fragment that is resumed and never
        // paused keeps isFirst true.
        isFirst = false;
    }

    protected void initView() {

    }

    protected void initData() {

    }


    protected void onFragmentResume() {

    }


    protected abstract int setupLayoutId();

    protected P setupPresenter() {
        return null;
    }

    protected void dealWithBundle(Bundle bundle) {

    }


    protected String getInputText(EditText editText) {
        return editText.getText().toString();
    }

    protected boolean isPhone(String phone) {
        // Must be non-blank and pass RegexUtils.isMobileSimple.
        return !isEmpty(phone) && RegexUtils.isMobileSimple(phone);
    }

    protected boolean isCode(String code) {
        // 验证码为 6 位
        return !isEmpty(code) && code.length() == 6;
    }

    protected boolean isLightMode() {
        return true;
    }

    /**
     * 设置状态栏颜色，true为设置状态栏字体图标的颜色为深色。
     */
    protected void setStatusBarLightMode(boolean isLightMode) {
        BarUtils.setStatusBarLightMode(getActivity(), isLightMode);
    }

    protected void addMarginTopEqualStatusBarHeight(View view) {
        BarUtils.addMarginTopEqualStatusBarHeight(view);
    }


    @Override
    public void showLoading() {
        // instanceof is false for a null activity, so a detached fragment or a non-BaseActivity
        // host shows nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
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
}
