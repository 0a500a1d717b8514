// Stand-in for contrarywind WheelView (not served on Maven Central): an item that names itself in a picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
