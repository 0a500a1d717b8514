package com.quarira.jingkuapp.httputils.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date text and countdown text.
 */
public class DataUtils {

    /**
     * The date as "yyyy-MM-dd", the form StringUtils.strToCalendar reads back.
     */
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * Remaining seconds as "DD天HH时MM分SS秒"; zero or less gives "00天00时00分00秒".
     */
    public static String setTimeShow(long seconds) {
        long s = Math.max(0, seconds);
        return String.format(Locale.CHINA, "%02d天%02d时%02d分%02d秒",
                s / 86400, s % 86400 / 3600, s % 3600 / 60, s % 60);
    }

    /**
     * Remaining seconds as hours, minutes and seconds, each two digits at least, e.g. 3725 gives
     * ["01", "02", "05"].
     */
    public static List<String> setPayTimeShow(long seconds) {
        long s = Math.max(0, seconds);
        List<String> list = new ArrayList<>();
        list.add(String.format(Locale.CHINA, "%02d", s / 3600));
        list.add(String.format(Locale.CHINA, "%02d", s % 3600 / 60));
        list.add(String.format(Locale.CHINA, "%02d", s % 60));
        return list;
    }
}
