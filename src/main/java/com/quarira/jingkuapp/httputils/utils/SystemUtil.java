package com.quarira.jingkuapp.httputils.utils;

import android.os.Build;

public class SystemUtil {

    /**
     * The Android version name, e.g. "10".
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
