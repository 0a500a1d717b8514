/*
 * A button that, after start(), disables itself and counts down 60 seconds in its own text. When
 * the count ends it restores the text it had before and is enabled again. A non-null timer marks a
 * countdown in progress, and detaching from the window cancels it and restores the button at once.
 */
package com.quarira.jingkuapp.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 获取验证码按钮：start() 后倒计时 60 秒，期间不可点击并显示剩余秒数
 */
public class TimingButton extends AppCompatButton {

    private static final int TOTAL_SECONDS = 60;

    private CharSequence mOriginalText;
    private CountDownTimer mTimer;

    public TimingButton(Context context) {
        super(context);
    }

    public TimingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        // Restarting mid-count cancels the old timer but keeps the first saved text, because the
        // current text is by then a seconds label.
        if (mTimer != null) {
            mTimer.cancel();
        } else {
            mOriginalText = getText();
        }
        setEnabled(false);
        setText(TOTAL_SECONDS + "s");
        mTimer = new CountDownTimer(TOTAL_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the time left up to whole seconds: 58 400 ms left shows 59s, so the label
                // never reads 0s before onFinish.
                setText(((millisUntilFinished + 999) / 1000) + "s");
            }

            @Override
            public void onFinish() {
                reset();
            }
        };
        mTimer.start();
    }

    private void reset() {
        // Clearing the timer first lets the next start() save the restored text again.
        mTimer = null;
        setText(mOriginalText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimer != null) {
            mTimer.cancel();
            reset();
        }
    }
}
