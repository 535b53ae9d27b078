package com.talnetra.fx.ui.team.view;

import com.talnetra.fx.base.mvp.BaseView;

/**
 * 导师页
 */
public interface ISupervisorView extends BaseView {
}
