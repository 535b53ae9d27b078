/*
 * Click-listener contract for dialogs that also reports a back action through onBack.
 */
package com.talnetra.fx.ui.listener;

import android.view.View;

public interface DialogOnClickListener extends View.OnClickListener{
    public void onBack();
}
