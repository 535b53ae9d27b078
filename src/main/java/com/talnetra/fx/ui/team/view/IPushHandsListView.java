package com.talnetra.fx.ui.team.view;

import com.talnetra.fx.base.mvp.BaseView;

/**
 * 推手列表页
 */
public interface IPushHandsListView extends BaseView {
}
