// Stand-in for Android-PickerView (not served on Maven Central): drives the year, month, day, hour, minute and second WheelViews inside a view.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WheelTime {

    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};

    private final WheelView[] wheels = new WheelView[6];
    private final String[] labels = new String[6];
    private final int[] values = new int[6];
    private int startYear = 1900;
    private int endYear = 2100;
    private Calendar startDate;
    private Calendar endDate;
    private ISelectTimeCallback selectChangeCallback;

    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        List<WheelView> found = new ArrayList<>();
        collectWheels(view, found);
        String packageName = view.getContext().getPackageName();
        for (int i = 0; i < 6; i++) {
            int id = view.getResources().getIdentifier(WHEEL_IDS[i], "id", packageName);
            View byId = id != 0 ? view.findViewById(id) : null;
            if (byId instanceof WheelView) {
                wheels[i] = (WheelView) byId;
            } else if (i < found.size()) {
                wheels[i] = found.get(i);
            }
            if (wheels[i] != null) {
                wheels[i].setVisibility(type == null || type[i] ? View.VISIBLE : View.GONE);
                final int column = i;
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(column, newVal));
            }
        }
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }

    private void onWheelChanged(int column, int index) {
        values[column] = minOf(column) + index;
        refresh();
        if (selectChangeCallback != null) {
            selectChangeCallback.onTimeSelectChanged();
        }
    }

    private int daysInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1], 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private boolean atStart(int column) {
        if (startDate == null) {
            return false;
        }
        for (int i = 0; i < column; i++) {
            if (values[i] != startDate.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    private boolean atEnd(int column) {
        if (endDate == null) {
            return false;
        }
        for (int i = 0; i < column; i++) {
            if (values[i] != endDate.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH};

    private int minOf(int column) {
        switch (column) {
            case 0:
                return startYear;
            case 1:
                return atStart(1) ? startDate.get(Calendar.MONTH) : 0;
            case 2:
                return atStart(2) ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
            default:
                return 0;
        }
    }

    private int maxOf(int column) {
        switch (column) {
            case 0:
                return endYear;
            case 1:
                return atEnd(1) ? endDate.get(Calendar.MONTH) : 11;
            case 2:
                return atEnd(2) ? endDate.get(Calendar.DAY_OF_MONTH) : daysInMonth();
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private void refresh() {
        for (int column = 0; column < 6; column++) {
            int min = minOf(column);
            int max = Math.max(min, maxOf(column));
            values[column] = Math.max(min, Math.min(max, values[column]));
            WheelView wheel = wheels[column];
            if (wheel == null) {
                continue;
            }
            List<String> items = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                int shown = column == 1 ? v + 1 : v;
                String text = column == 0 ? String.valueOf(shown) : String.format(Locale.US, "%02d", shown);
                items.add(labels[column] != null ? text + labels[column] : text);
            }
            wheel.setItems(items);
            wheel.setValue(values[column] - min);
        }
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        selectChangeCallback = callback;
    }

    public void setLunarMode(boolean isLunarCalendar) {
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public void setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        if (startDate != null) {
            startYear = startDate.get(Calendar.YEAR);
        }
        if (endDate != null) {
            endYear = endDate.get(Calendar.YEAR);
        }
    }

    public void setPicker(int year, int month, int day, int h, int m, int s) {
        values[0] = year;
        values[1] = month;
        values[2] = day;
        values[3] = h;
        values[4] = m;
        values[5] = s;
        refresh();
    }

    public void setLabels(String label_year, String label_month, String label_day,
                          String label_hours, String label_mins, String label_seconds) {
        labels[0] = label_year;
        labels[1] = label_month;
        labels[2] = label_day;
        labels[3] = label_hours;
        labels[4] = label_mins;
        labels[5] = label_seconds;
        refresh();
    }

    public String getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        return dateFormat.format(calendar.getTime());
    }

    public void setTextXOffset(int x_offset_year, int x_offset_month, int x_offset_day,
                               int x_offset_hours, int x_offset_minutes, int x_offset_seconds) {
    }

    public void setItemsVisible(int itemsVisibleCount) {
    }

    public void setAlphaGradient(boolean isAlphaGradient) {
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setWrapSelectorWheel(cyclic);
            }
        }
    }

    public void setDividerColor(int dividerColor) {
    }

    public void setDividerType(WheelView.DividerType dividerType) {
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
    }

    public void setTextColorOut(int textColorOut) {
    }

    public void setTextColorCenter(int textColorCenter) {
    }

    public void isCenterLabel(boolean isCenterLabel) {
    }
}
