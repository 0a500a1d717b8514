/*
 * An EditText that draws its own clear cross in a strip at its right edge and empties the text
 * when that strip is tapped. Text changes and focus changes both call updateClear, which decides
 * whether the cross shows. onDraw and onTouchEvent act on the cross only while mShowClear is true.
 * The strip is extra right padding, not a drawable, so both methods find it as getWidth() minus
 * getPaddingRight().
 */
package com.quarira.jingkuapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带清除按钮的输入框：有内容且获得焦点时右侧显示清除按钮，点击清空内容
 */
public class ClearEditText extends AppCompatEditText {

    private Paint mPaint;
    private int mClearSize;
    private boolean mShowClear;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // 16 dp in pixels, the width of the tappable strip; the cross drawn inside it is half this
        // size.
        mClearSize = (int) (16 * density);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#999999"));
        mPaint.setStrokeWidth(1.5f * density);
        // Widens the right padding by one strip so text never runs under the cross. A later
        // setPadding call replaces this padding, so it must add mClearSize back.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + mClearSize, getPaddingBottom());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClear();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClear();
    }

    private void updateClear() {
        // The cross shows only while the field has focus and holds at least one character.
        boolean show = isFocused() && length() > 0;
        // Stores the new state and invalidates only when visibility actually flips.
        if (show != mShowClear) {
            mShowClear = show;
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The cross reacts to the release of a touch, not the press; other actions and touches
        // outside the strip go to normal editing.
        if (mShowClear && event.getAction() == MotionEvent.ACTION_UP) {
            int clearLeft = getWidth() - getPaddingRight();
            // The hit strip is mClearSize wide, starting at the left edge of the right padding.
            // For example, width 300 px, right padding 48 px and size 48 px accept x from 252 to
            // 300.
            if (event.getX() >= clearLeft && event.getX() <= clearLeft + mClearSize) {
                // Emptying the text fires onTextChanged, which hides the cross through
                // updateClear. Returning true keeps this release from the EditText's own touch
                // handling.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mShowClear) {
            return;
        }
        // Each arm reaches a quarter of the strip on either side of the centre, so a 48 px strip
        // gives a 24 px cross.
        float half = mClearSize / 4f;
        // The scroll offsets are added because an EditText draws with its canvas shifted by its
        // scroll. This keeps the cross fixed at the middle of the strip while long text scrolls
        // sideways.
        float cx = getScrollX() + getWidth() - getPaddingRight() + mClearSize / 2f;
        float cy = getScrollY() + getHeight() / 2f;
        canvas.drawLine(cx - half, cy - half, cx + half, cy + half, mPaint);
        canvas.drawLine(cx - half, cy + half, cx + half, cy - half, mPaint);
    }
}
