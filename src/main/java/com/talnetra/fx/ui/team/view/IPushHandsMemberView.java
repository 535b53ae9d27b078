package com.talnetra.fx.ui.team.view;

import com.talnetra.fx.base.mvp.BaseView;

/**
 * 推手成员详情页
 */
public interface IPushHandsMemberView extends BaseView {
}
