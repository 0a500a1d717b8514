package com.quarira.jingkuapp.httputils.utils;

public class MobileUtils {

    /**
     * Hides the middle four digits of an 11-digit number: "13812345678" gives "138****5678".
     * Anything shorter than 11 characters, or null, is returned as it is.
     */
    public static String midleReplaceStar(String mobile) {
        if (mobile == null || mobile.length() < 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
