/*
 * Callback for a material load that reports the resulting URL, or a settings click.
 */
package com.talnetra.fx.ui.share.callback;

public interface MaterialCallback {
    void onLoadComplete(String url);

    void onSettingClicked();
}
