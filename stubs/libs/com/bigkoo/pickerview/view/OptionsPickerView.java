// Stand-in for Android-PickerView (not served on Maven Central): a dialog with up to three linked option wheels that reports the picked indexes.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final PickerOptions mPickerOptions;
    private PickerDialog mPickerDialog;
    private List<T> mOptions1Items;
    private List mOptions2Items;
    private List mOptions3Items;
    private final int[] mSelected = new int[3];

    public OptionsPickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        mSelected[0] = pickerOptions.option1;
        mSelected[1] = pickerOptions.option2;
        mSelected[2] = pickerOptions.option3;
    }

    public void setPicker(List<T> options1Items, List options2Items, List options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        if (mPickerDialog != null) {
            refresh();
        }
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mSelected[0] = option1;
        mSelected[1] = option2;
        mSelected[2] = option3;
        if (mPickerDialog != null) {
            refresh();
        }
    }

    private static List<?> childList(List<?> list, int index) {
        if (list == null || index < 0 || index >= list.size() || !(list.get(index) instanceof List)) {
            return null;
        }
        return (List<?>) list.get(index);
    }

    private List<?> column(int index) {
        if (index == 0) {
            return mOptions1Items;
        }
        if (index == 1) {
            return childList(mOptions2Items, mSelected[0]);
        }
        return childList(childList(mOptions3Items, mSelected[0]), mSelected[1]);
    }

    private void refresh() {
        for (int i = 0; i < 3; i++) {
            List<?> items = column(i);
            WheelView wheel = mPickerDialog.wheel(i);
            if (items == null) {
                mSelected[i] = 0;
                wheel.setVisibility(View.GONE);
                continue;
            }
            mSelected[i] = Math.max(0, Math.min(mSelected[i], items.size() - 1));
            List<String> texts = new ArrayList<>();
            for (Object item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
            wheel.setVisibility(View.VISIBLE);
            wheel.setItems(texts);
            wheel.setValue(mSelected[i]);
        }
    }

    public void show() {
        if (mPickerDialog == null) {
            mPickerDialog = new PickerDialog(mPickerOptions, 3, v -> {
                if (mPickerOptions.optionsSelectListener != null) {
                    mPickerOptions.optionsSelectListener.onOptionsSelect(mSelected[0], mSelected[1], mSelected[2], v);
                }
            });
            for (int i = 0; i < 3; i++) {
                final int column = i;
                mPickerDialog.wheel(i).setWrapSelectorWheel(false);
                mPickerDialog.wheel(i).setOnValueChangedListener((picker, oldVal, newVal) -> {
                    mSelected[column] = newVal;
                    for (int j = column + 1; j < 3; j++) {
                        if (mPickerOptions.isRestoreItem) {
                            mSelected[j] = 0;
                        }
                    }
                    refresh();
                });
            }
        }
        refresh();
        mPickerDialog.dialog.show();
    }
}
