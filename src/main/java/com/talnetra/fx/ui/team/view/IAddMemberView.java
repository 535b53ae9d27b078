package com.talnetra.fx.ui.team.view;

import com.talnetra.fx.base.mvp.BaseView;

/**
 * 添加成员页
 */
public interface IAddMemberView extends BaseView {
}
