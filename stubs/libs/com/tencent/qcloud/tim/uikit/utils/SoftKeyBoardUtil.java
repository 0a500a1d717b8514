// Stand-in for TUIKit 4.x (com.tencent.imsdk:tuikit, not served on Maven Central): hides the soft keyboard.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides the keyboard through InputMethodManager; the token-only form finds the application by
 * reflection, and a null context or token does nothing.
 */
public class SoftKeyBoardUtil {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    public static void hideKeyBoard(IBinder token) {
        try {
            Context context = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            hideKeyBoard(context, token);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    public static void hideKeyBoard(EditText editText) {
        hideKeyBoard(editText.getContext(), editText.getWindowToken());
    }

    private static void hideKeyBoard(Context context, IBinder token) {
        if (context == null || token == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(token, 0);
        }
    }
}
