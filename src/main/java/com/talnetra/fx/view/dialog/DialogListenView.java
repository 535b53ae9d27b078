/*
 * Callback for a host that hides a dialog identified by a tag.
 */
package com.talnetra.fx.view.dialog;

public interface DialogListenView {
	public void hideDialog(String tag);
}
