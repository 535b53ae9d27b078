// Stand-in for the SmartRefreshLayout v1 library, which no registry serves: a one-line text header/footer.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.RefreshInternal;

/**
 * Shows the text for the current state, indexed by the RefreshInternal STATE_ values.
 */
public abstract class ClassicsAbstract<T extends ClassicsAbstract<T>> extends TextView implements RefreshInternal {
    private final String[] texts;

    protected ClassicsAbstract(Context context, AttributeSet attrs, String[] texts) {
        super(context, attrs);
        this.texts = texts;
        setGravity(Gravity.CENTER);
        setMinHeight((int) (60 * getResources().getDisplayMetrics().density));
        onStateChanged(STATE_PULL);
    }

    @SuppressWarnings("unchecked")
    public T setAccentColorId(int colorId) {
        setTextColor(ContextCompat.getColor(getContext(), colorId));
        return (T) this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(int state) {
        setText(texts[state]);
    }
}
