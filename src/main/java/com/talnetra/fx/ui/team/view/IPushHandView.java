package com.talnetra.fx.ui.team.view;

import com.talnetra.fx.base.mvp.BaseView;

/**
 * 推手页
 */
public interface IPushHandView extends BaseView {
}
