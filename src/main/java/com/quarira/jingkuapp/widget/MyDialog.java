/*
 * A Dialog whose content is a View supplied by the caller. Its window size and gravity are set
 * once, in the constructor, from the arguments.
 */
package com.quarira.jingkuapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 以传入的 View 为内容的对话框；宽高为 0 时按内容自适应
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, int width, int height, View layout, int style, int gravity) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Any width or height of zero or less falls back to WRAP_CONTENT, including
            // MATCH_PARENT's -1, so only positive pixel sizes are used as given.
            params.width = width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = gravity;
            window.setAttributes(params);
        }
    }
}
