/*
 * Carries a marquee play-or-stop flag together with the page that sent it, stored in the inherited
 * frompage field.
 */
package com.talnetra.fx.ui.home.event;

import com.talnetra.fx.base.BaseEvent;

public class MarqueeEvent extends BaseEvent {

    private boolean isPlay;

    public MarqueeEvent(int frompage, boolean isPlay) {
        this.frompage = frompage;
        this.isPlay = isPlay;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }
}
