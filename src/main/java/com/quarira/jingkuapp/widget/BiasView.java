/*
 * Draws one diagonal line from the view's top-left corner to its bottom-right corner, a slash for
 * a table header. The line uses the current width and height on every draw, so it follows any
 * resize.
 */
package com.quarira.jingkuapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 表头斜线
 */
public class BiasView extends View {

    private Paint mPaint;

    public BiasView(Context context) {
        this(context, null);
    }

    public BiasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#e0e0e0"));
        // The stroke is one dp wide: density turns it into pixels, so the slash is equally thin on
        // every screen.
        mPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(0, 0, getWidth(), getHeight(), mPaint);
    }
}
