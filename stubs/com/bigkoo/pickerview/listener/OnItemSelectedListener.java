// Stand-in for the Android-PickerView wheel, which no registry serves.
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
