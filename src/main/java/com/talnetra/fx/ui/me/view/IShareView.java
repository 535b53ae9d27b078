/*
 * Marker view with no callbacks of its own; it has only what BaseView declares.
 */
package com.talnetra.fx.ui.me.view;

import com.talnetra.fx.base.mvp.BaseView;

public interface IShareView extends BaseView{
}
