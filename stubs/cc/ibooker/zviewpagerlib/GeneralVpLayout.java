// Stand-in for the ZViewPagerLib library, which no registry serves. The app only binds this view from its
// layout and calls nothing on it, so it is a plain frame.
package cc.ibooker.zviewpagerlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GeneralVpLayout<T> extends FrameLayout {

    public GeneralVpLayout(Context context) {
        super(context);
    }

    public GeneralVpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
