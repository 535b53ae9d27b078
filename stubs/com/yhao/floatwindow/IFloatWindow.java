// Stand-in for the FloatWindow library, which no registry serves: a window floating over other apps.
package com.yhao.floatwindow;

public interface IFloatWindow {
    void hide();
}
