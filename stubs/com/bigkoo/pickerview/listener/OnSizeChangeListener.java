// Stand-in for the app's own addition to its copy of Android-PickerView (no registry serves it): receives the
// title and value picked in a size wheel.
package com.bigkoo.pickerview.listener;

public interface OnSizeChangeListener {
    void onSizeChange(String title, String value);
}
