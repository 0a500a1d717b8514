package com.quarira.jingkuapp.httputils.utils;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * A date picker (year, month, day) whose choice, as "yyyy-MM-dd", goes to the listener last set
 * through any instance.
 */
public class SelectorTool {

    private static OnSelectorItemClickListener onSelectorItemClickListener;

    public void setOnSelectorItemClickListener(OnSelectorItemClickListener listener) {
        onSelectorItemClickListener = listener;
    }

    /**
     * Shows the picker on today's date, from 2000 to today.
     */
    public static void getDateSelector(Context context) {
        Calendar start = Calendar.getInstance();
        start.set(2000, Calendar.JANUARY, 1);
        Calendar end = Calendar.getInstance();
        new TimePickerBuilder(context, (date, v) -> {
            if (onSelectorItemClickListener != null) {
                onSelectorItemClickListener.onSelectorItemClick(DataUtils.getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(start, end)
                .setDate(Calendar.getInstance())
                .build()
                .show();
    }

    public interface OnSelectorItemClickListener {
        void onSelectorItemClick(String date);
    }
}
