/*
 * Wraps a ChannelBean together with a mutable selection flag; the constructor sets both, and each
 * has a plain getter and setter with no null or other checks.
 */
package com.talnetra.fx.ui.login.enty;

public class ChannelBeanRebuid {

    boolean select;
    ChannelBean channelBean;

    public ChannelBeanRebuid(boolean select, ChannelBean channelBean) {
        this.select = select;
        this.channelBean = channelBean;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public ChannelBean getChannelBean() {
        return channelBean;
    }

    public void setChannelBean(ChannelBean channelBean) {
        this.channelBean = channelBean;
    }
}
