// Stand-in for Android-PickerView (not served on Maven Central): told whenever a WheelTime column changes.
package com.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {

    void onTimeSelectChanged();
}
