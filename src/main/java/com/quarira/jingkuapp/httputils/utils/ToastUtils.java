/*
 * Shows long or short toasts and keeps the most recent one in a static field so that cancel() can
 * dismiss it. Each show replaces that reference without cancelling the toast shown before it.
 */
package com.quarira.jingkuapp.httputils.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private static Toast mToast;

    /**
     * show long toast
     */
    public static void showLongToast(Context context, String massage) {
        mToast = Toast.makeText(context, massage, Toast.LENGTH_LONG);
        mToast.show();
    }

    /**
     * show short toast
     */
    public static void showShortToast(Context context, String massage) {
        mToast = Toast.makeText(context, massage, Toast.LENGTH_SHORT);
        mToast.show();
    }

    /**
     * cancel toast
     */
    public static void cancel() {
        // Calling cancel() before any show, or twice in a row, does nothing.
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }
}
