package com.talnetra.fx.ui.team.view;

import com.talnetra.fx.base.mvp.BaseView;

/**
 * 团队页
 */
public interface ITeamView extends BaseView {
}
