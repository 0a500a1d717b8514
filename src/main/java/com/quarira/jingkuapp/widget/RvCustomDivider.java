/*
 * Draws a solid divider after each RecyclerView item: a horizontal bar below the item for
 * HORIZONTAL, a vertical bar to its right otherwise. getItemOffsets reserves mMarginTop plus
 * mDividerSize after every item. onDraw fills a bar mDividerSize thick inside that space,
 * mMarginTop past the item's edge. mMarginStart and mMarginEnd shorten the bar from the
 * RecyclerView's padded edges. All values are raw pixels, and the colour string goes to
 * Color.parseColor, which throws if it cannot parse it.
 */
package com.quarira.jingkuapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分割线。orientation 为 HORIZONTAL 时在条目下方画横线，VERTICAL 时在条目右侧画竖线；
 * 边距与线宽单位为 px
 */
public class RvCustomDivider extends RecyclerView.ItemDecoration {

    private int mOrientation;
    private int mMarginStart;
    private int mMarginTop;
    private int mMarginEnd;
    private int mDividerSize;
    private Paint mPaint;

    public RvCustomDivider(Context context, int orientation, int marginStart, int marginTop, int marginEnd,
                           int dividerSize, String color) {
        mOrientation = orientation;
        mMarginStart = marginStart;
        mMarginTop = marginTop;
        mMarginEnd = marginEnd;
        mDividerSize = dividerSize;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor(color));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            // No position is checked, so the last item also gets the gap and a divider.
            outRect.set(0, 0, 0, mMarginTop + mDividerSize);
        } else {
            outRect.set(0, 0, mMarginTop + mDividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Children laid out by a RecyclerView carry its LayoutParams. Their margins push the
            // bar past the item's outer margin.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                int left = parent.getPaddingLeft() + mMarginStart;
                int right = parent.getWidth() - parent.getPaddingRight() - mMarginEnd;
                // For example, a child whose bottom is at 200 with no margin, mMarginTop 10 and
                // size 2 gets a bar from y 210 to 212, filling the last 2 px of its 12 px offset.
                int top = child.getBottom() + params.bottomMargin + mMarginTop;
                c.drawRect(left, top, right, top + mDividerSize, mPaint);
            } else {
                int top = parent.getPaddingTop() + mMarginStart;
                int bottom = parent.getHeight() - parent.getPaddingBottom() - mMarginEnd;
                // The same layout on the x axis; here mMarginStart and mMarginEnd trim the top and
                // bottom of the bar instead of its left and right.
                int left = child.getRight() + params.rightMargin + mMarginTop;
                c.drawRect(left, top, left + mDividerSize, bottom, mPaint);
            }
        }
    }
}
