package com.talnetra.fx.ui.me.adapter;

import com.talnetra.fx.ui.me.enty.AccountListBean;

/**
 * Callbacks to expand or collapse a parent row's children. parentPos is the position given to
 * bindView.
 */
public interface ItemClickListener {
    void onExpandChildren(AccountListBean dataBean, int parentPos);

    void onHideChildren(AccountListBean dataBean, int parentPos);
}
