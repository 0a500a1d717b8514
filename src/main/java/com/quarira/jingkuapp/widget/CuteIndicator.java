/*
 * A page indicator for a ViewPager. setupWithViewPager reads the page count and current page and
 * registers this view as a page listener. After that, onPageScrolled and onPageSelected update
 * mCurrent and mOffset and redraw. onDraw draws a centred row of dots in which the current dot is
 * stretched into a bar; during a swipe, part of its extra length moves to the next dot in
 * proportion to the scroll offset. The page count is read only at setup, so after an adapter
 * change setupWithViewPager must be called again.
 */
package com.quarira.jingkuapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 引导页指示器：每页一个圆点，当前页为加长的圆角条
 */
public class CuteIndicator extends View implements ViewPager.OnPageChangeListener {

    private Paint mNormalPaint;
    private Paint mSelectedPaint;
    private RectF mRect = new RectF();
    private int mCount;
    private int mCurrent;
    private float mOffset;
    private float mDotSize;
    private float mSelectedWidth;
    private float mSpacing;

    public CuteIndicator(Context context) {
        this(context, null);
    }

    public CuteIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mDotSize = 8 * density;
        mSelectedWidth = 20 * density;
        mSpacing = 8 * density;
        mNormalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mNormalPaint.setColor(Color.parseColor("#cccccc"));
        mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSelectedPaint.setColor(Color.parseColor("#3f69a5"));
    }

    public void setupWithViewPager(ViewPager viewPager) {
        // With no adapter the count is zero, and onMeasure and onDraw then give an empty indicator
        // of zero content width.
        mCount = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        mCurrent = viewPager.getCurrentItem();
        mOffset = 0;
        // Removing the listener first keeps a repeated setup on the same pager from registering it
        // twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content width is one gap and one dot per page except the last, plus the bar. For
        // example, 3 pages at density 1 give 2 × (8 + 8) + 20 = 52 px, plus padding; height is one
        // dot.
        int width = (int) (mCount <= 0 ? 0 : (mCount - 1) * (mDotSize + mSpacing) + mSelectedWidth)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) mDotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCount <= 0) {
            return;
        }
        float total = (mCount - 1) * (mDotSize + mSpacing) + mSelectedWidth;
        // The row is centred in the whole view, so padding changes only the measured size, not
        // where the dots sit.
        float left = (getWidth() - total) / 2f;
        float top = (getHeight() - mDotSize) / 2f;
        float radius = mDotSize / 2f;
        // extra is how much longer the bar is than a dot. It is split between the current dot and
        // the next one, so the row width stays equal to total at every offset.
        float extra = mSelectedWidth - mDotSize;
        for (int i = 0; i < mCount; i++) {
            float width = mDotSize;
            if (i == mCurrent) {
                // At offset 0 the current dot is a full bar. With a 20 dp bar and 8 dp dots,
                // offset 0.25 leaves it 8 + 12 × 0.75 = 17 dp.
                width += extra * (1 - mOffset);
            } else if (i == mCurrent + 1) {
                // The next dot gets the rest, 8 + 12 × 0.25 = 11 dp in the same example, so the
                // bar appears to slide right as the page is dragged.
                width += extra * mOffset;
            }
            mRect.set(left, top, left + width, top + mDotSize);
            // Any dot wider than a plain dot gets the selected colour, so during a swipe both the
            // shrinking and the growing dot use it. A radius of half the height makes plain dots
            // into circles.
            canvas.drawRoundRect(mRect, radius, radius, width > mDotSize ? mSelectedPaint : mNormalPaint);
            left += width + mSpacing;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager reports the leftmost visible page as position while scrolling, so the stretch
        // is always shared between position and position + 1.
        mCurrent = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrent = position;
        mOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
