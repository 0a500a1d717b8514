/*
 * Draws an on/off switch by hand: a pill-shaped track whose colour follows the checked state, with
 * a white knob at its left or right end. The state lives in one field, seeded from android:checked
 * at inflation. A click reaches performClick, which calls toggle(), which calls setChecked; that
 * setter redraws and calls the listener only when the value really changes. Measuring asks for 48
 * by 28 dp unless the parent's spec says otherwise.
 */
package com.quarira.jingkuapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * 开关按钮，点击切换选中状态
 */
public class SwitchButton extends View implements Checkable {

    /**
     * The only record of on or off; onDraw reads it on every frame.
     */
    private boolean mChecked;
    private Paint mPaint;
    /**
     * Reused on each draw so that onDraw allocates nothing.
     */
    private RectF mRect = new RectF();
    private OnCheckedChangeListener mListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Without this, touches would never reach performClick and a tap could not toggle the
        // switch.
        setClickable(true);
        // android:checked in the layout gives the starting state (off when absent).
        if (attrs != null) {
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.checked});
            mChecked = a.getBoolean(0, false);
            a.recycle();
        }
    }

    @Override
    public boolean performClick() {
        // The toggle runs before super.performClick, so any OnClickListener already sees the new
        // state.
        toggle();
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps EXACTLY specs and caps AT_MOST ones; e.g. at density 3 the wish is 144
        // by 84 px, but under an AT_MOST width of 120 px it becomes 120.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // Half the height makes both track ends full semicircles and puts the knob's centre on the
        // vertical middle.
        float radius = height / 2f;
        mPaint.setColor(mChecked ? Color.parseColor("#3f69a5") : Color.parseColor("#e0e0e0"));
        mRect.set(0, 0, width, height);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // The knob is smaller than the track by height/14 all round: at 84 px height the track
        // radius is 42 and the knob radius 36.
        float inset = height / 14f;
        // When on, the knob centre sits one radius in from the right edge; when off, one radius in
        // from the left, so it stays inside the rounded end.
        float cx = mChecked ? width - radius : radius;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, radius, radius - inset, mPaint);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabled is shown only by half opacity; onDraw uses the same colours either way.
        setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again neither redraws nor calls the listener.
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        invalidate();
        if (mListener != null) {
            mListener.onCheckedChanged(this, mChecked);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    public interface OnCheckedChangeListener {

        void onCheckedChanged(SwitchButton switchButton, boolean isChecked);
    }
}
