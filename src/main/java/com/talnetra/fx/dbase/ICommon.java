/*
 * Declares a toast method and empty checks for strings and lists that views share.
 */
package com.talnetra.fx.dbase;

import java.util.List;

/**
 * Description：共通接口
 */

public interface ICommon {

    /**
     * 显示Toast信息
     */
    void showToast(String message);

    /**
     * An int overload next to the String form.
     */
    void showToast(int message);

    boolean isEmpty(String message);

    boolean isListEmpty(List<?> list);

}
