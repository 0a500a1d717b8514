// Stand-in for Android-PickerView (not served on Maven Central): a dialog with year to second wheels that reports the picked Date.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.text.ParseException;
import java.util.Calendar;

public class TimePickerView {

    private final PickerOptions mPickerOptions;
    private PickerDialog mPickerDialog;
    private WheelTime mWheelTime;

    public TimePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
    }

    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        if (mWheelTime != null) {
            setTime();
        }
    }

    private void setTime() {
        Calendar calendar = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        mWheelTime.setPicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
    }

    public void show() {
        if (mPickerDialog == null) {
            mPickerDialog = new PickerDialog(mPickerOptions, 6, v -> {
                if (mPickerOptions.timeSelectListener != null) {
                    try {
                        mPickerOptions.timeSelectListener.onTimeSelect(WheelTime.dateFormat.parse(mWheelTime.getTime()), v);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
            mWheelTime = new WheelTime(mPickerDialog.wheels, mPickerOptions.type,
                    mPickerOptions.textGravity, mPickerOptions.textSizeContent);
            if (mPickerOptions.startYear != 0 && mPickerOptions.endYear != 0
                    && mPickerOptions.startYear <= mPickerOptions.endYear) {
                mWheelTime.setStartYear(mPickerOptions.startYear);
                mWheelTime.setEndYear(mPickerOptions.endYear);
            }
            mWheelTime.setRangDate(mPickerOptions.startDate, mPickerOptions.endDate);
            mWheelTime.setLabels(mPickerOptions.label_year, mPickerOptions.label_month, mPickerOptions.label_day,
                    mPickerOptions.label_hours, mPickerOptions.label_minutes, mPickerOptions.label_seconds);
            mWheelTime.setCyclic(mPickerOptions.cyclic);
        }
        setTime();
        mPickerDialog.dialog.show();
    }
}
