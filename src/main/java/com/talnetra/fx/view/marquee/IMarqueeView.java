/*
 * Callback contract the marquee presenter uses to deliver the fetched horse-race message list to
 * its view.
 */
package com.talnetra.fx.view.marquee;

import com.talnetra.fx.base.mvp.BaseModel;
import com.talnetra.fx.base.mvp.BaseView;
import com.talnetra.fx.bean.HorseBean;

import java.util.ArrayList;

public interface IMarqueeView extends BaseView {

    void getHorseRaceList(BaseModel<ArrayList<HorseBean>> model);

}
