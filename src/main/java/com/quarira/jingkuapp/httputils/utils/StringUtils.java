package com.quarira.jingkuapp.httputils.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Text helpers: empty checks, price text, dates, digits, the clipboard.
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isStrNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    public static String nullStrToEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * "" for null, otherwise the value's text.
     */
    public static String nullStrToEmpty(Object obj) {
        return obj == null ? "" : String.valueOf(obj);
    }

    /**
     * A price as "¥" and two decimals, whether or not the text already carries the sign:
     * "12" and "￥12" both give "¥12.00"; null or "" give "¥0.00".
     */
    public static String priceSymbolProcessing(String price) {
        if (price == null) {
            return "¥0.00";
        }
        String num = price.replace("¥", "").replace("￥", "").replace(",", "").trim();
        if (num.isEmpty()) {
            return "¥0.00";
        }
        try {
            return "¥" + new BigDecimal(num).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "¥" + num;
        }
    }

    public static String setPriceFormat(double price) {
        return "¥" + BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * One decimal place: 10 gives "10.0", 8.25 gives "8.3".
     */
    public static String getDecimalOne(double value) {
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A machining option flag: "1" means the option is offered.
     */
    public static boolean isMachType(String flag) {
        return "1".equals(flag);
    }

    /**
     * Reads "yyyy-MM-dd" (the form DataUtils.getTime writes); null when the text isn't a date.
     */
    public static Calendar strToCalendar(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(str.trim()));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Keeps only the digits 0-9: "400-800 1234" gives "4008001234".
     */
    public static String stringExtractNum(String str) {
        return str == null ? "" : str.replaceAll("[^0-9]", "");
    }

    public static void copyString(String str) {
        ClipboardManager clipboard = (ClipboardManager) RxTool.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", str));
        }
    }
}
