/*
 * Keeps one process-wide stack of open activities behind the INSTANCE singleton. Callers push
 * activities and later remove one by position, which also finishes it.
 */
package com.talnetra.fx.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * 已打开页面的栈，栈顶是最后打开的页面。页面在创建时入栈、销毁时出栈。
 */
public class ActivityStackManager {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    private final Stack<Activity> activityStack = new Stack<>();

    public static ActivityStackManager getService() {
        return INSTANCE;
    }

    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    /**
     * 关闭第 index 个页面并移出栈
     */
    public void popActivity(int index) {
        // The index counts from the bottom, so 0 is the oldest activity; an index outside the
        // stack throws before finish runs.
        activityStack.remove(index).finish();
    }
}
