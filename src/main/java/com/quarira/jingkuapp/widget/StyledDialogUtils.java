/*
 * Shows at most one blocking spinner box and one self-closing message box at a time, each built in
 * code as a vertical panel inside a title-less, undimmed Dialog owned by the Activity behind the
 * given Context. One lazily created instance keeps both dialogs in fields. loading, customLoading
 * and dismissLoading repost themselves to the main looper when called from another thread, so
 * those fields are only read and written on the main thread. Showing first closes what the new box
 * replaces, then checks that the Activity is still alive; the message box is closed by a delayed
 * post on the same main-thread handler.
 */
package com.quarira.jingkuapp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kongzue.dialog.v3.TipDialog;

/**
 * The loading box shown during requests, and short tip boxes that close themselves.
 */
public class StyledDialogUtils {

    /**
     * The one shared instance, created on the first getInstance() call and kept for the life of
     * the process.
     */
    private static StyledDialogUtils instance;

    /**
     * Bound to the main looper, so both the thread hops and the delayed auto-close run on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The spinner now open, or null; set and cleared only on the main thread.
     */
    private Dialog loadingDialog;
    /**
     * The message box now open, or null once it has closed itself or been replaced by a newer one.
     */
    private Dialog tipDialog;

    public static StyledDialogUtils getInstance() {
        if (instance == null) {
            instance = new StyledDialogUtils();
        }
        return instance;
    }

    /**
     * Shows a spinner with the message (none when it is empty) until dismissLoading().
     */
    public void loading(Context context, String msg) {
        // Off the main thread the same call is queued to run there later with the same arguments,
        // and this call returns at once without showing anything.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> loading(context, msg));
            return;
        }
        // Closing any earlier spinner first means repeated calls never stack two spinners.
        dismissLoading();
        // A context that leads to no Activity, or to one that is finishing or destroyed, shows
        // nothing; loadingDialog is already null at this point.
        if (!usable(context)) {
            return;
        }
        LinearLayout box = box(context);
        box.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(msg)) {
            box.addView(text(context, msg));
        }
        loadingDialog = show(context, box);
    }

    /**
     * Replaces the loading box with the message for the given milliseconds.
     */
    public void customLoading(Context context, String msg, TipDialog.TYPE type, int duration) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> customLoading(context, msg, type, duration));
            return;
        }
        // The spinner and any earlier message box are both closed first, so the message takes
        // their place instead of stacking on top.
        dismissLoading();
        dismiss(tipDialog);
        tipDialog = null;
        if (!usable(context)) {
            return;
        }
        LinearLayout box = box(context);
        box.addView(text(context, msg));
        // Held in a final local so that the delayed close targets this box, not whatever tipDialog
        // holds when the delay ends.
        final Dialog dialog = show(context, box);
        tipDialog = dialog;
        handler.postDelayed(() -> {
            dismiss(dialog);
            // The field is cleared only if no newer box has replaced this one; e.g. with two calls
            // 1 s apart, each lasting 2000 ms, the first timer closes the first box but leaves
            // tipDialog pointing at the second.
            if (tipDialog == dialog) {
                tipDialog = null;
            }
        }, duration);
    }

    public void loadingSuccess(Context context, String msg, int duration) {
        customLoading(context, msg, TipDialog.TYPE.SUCCESS, duration);
    }

    public void dismissLoading() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::dismissLoading);
            return;
        }
        dismiss(loadingDialog);
        loadingDialog = null;
    }

    /**
     * Outside touches cannot close the box, and the transparent window with zero dim leaves only
     * the panel visible; the dialog is already showing when it is returned.
     */
    private static Dialog show(Context context, LinearLayout content) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        dialog.show();
        return dialog;
    }

    private static LinearLayout box(Context context) {
        // All sizes are in dp converted to pixels, e.g. 20 dp of padding is 40 px at density 2.0.
        int padding = dp(context, 20);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setMinimumWidth(dp(context, 100));
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(dp(context, 8));
        box.setBackground(background);
        return box;
    }

    private static TextView text(Context context, String msg) {
        TextView textView = new TextView(context);
        textView.setText(msg);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private static int dp(Context context, int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 20 dp at density 2.625 is
        // 52.5, which becomes 53 instead of 52.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static boolean usable(Context context) {
        Activity activity = activity(context);
        // Only a live Activity can host the new window, so no Activity, a finishing one and a
        // destroyed one all count as unusable.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    private static Activity activity(Context context) {
        // Unwraps ContextWrapper layers until an Activity appears; an Application's base is not a
        // wrapper, so the walk ends there with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static void dismiss(Dialog dialog) {
        // Null or already hidden dialogs need nothing, which covers a box that closed on its own
        // or was cancelled with the back key.
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Activity activity = activity(dialog.getContext());
        // A dialog whose Activity has already been destroyed is not dismissed here.
        if (activity != null && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }
}
