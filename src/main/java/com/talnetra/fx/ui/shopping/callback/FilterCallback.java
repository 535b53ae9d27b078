package com.talnetra.fx.ui.shopping.callback;

/**
 * 排序筛选状态变化；viewId 区分是哪个 FilterView，status 为变化后的状态。
 */
public interface FilterCallback {

    void onFilterChanged(int viewId, int status);
}
