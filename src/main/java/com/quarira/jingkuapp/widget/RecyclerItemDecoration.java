/*
 * An item decoration with two modes, chosen by mSpanCount. A positive count spreads a dp gap
 * evenly between grid columns and rows; zero gives every item the same four dp margins. Only the
 * (Context, space, spanCount) constructor turns on grid mode. The other margin constructors and
 * both setters go through setMargins, which resets the count to zero.
 */
package com.quarira.jingkuapp.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目间距。(Context, space, spanCount) 为网格等分间距；其余形式给每个条目加上
 * left/top/right/bottom 外边距，单位 dp
 */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpanCount;
    private int mSpace;
    private int mLeft;
    private int mTop;
    private int mRight;
    private int mBottom;

    public RecyclerItemDecoration() {
    }

    public RecyclerItemDecoration(Context context, int space, int spanCount) {
        mSpace = dp(context, space);
        mSpanCount = spanCount;
    }

    public RecyclerItemDecoration(Context context, int spanCount, int left, int top, int right, int bottom) {
        setMargins(context, left, top, right, bottom);
    }

    public RecyclerItemDecoration(Context context, int orientation, int spanCount, int left, int top, int right, int bottom) {
        setMargins(context, left, top, right, bottom);
    }

    public RecyclerItemDecoration(int style, Context context, int type, int left, int top, int right, int bottom) {
        setStyle(style, context, type, left, top, right, bottom);
    }

    /**
     * style 3/6/7：线性列表，type 为方向；style 4/8/9：网格，type 为列数
     */
    public void setStyle(int style, Context context, int type, int left, int top, int right, int bottom) {
        setMargins(context, left, top, right, bottom);
    }

    public void setLinearHorizontal(Context context, int left, int top, int right, int bottom) {
        setMargins(context, left, top, right, bottom);
    }

    private void setMargins(Context context, int left, int top, int right, int bottom) {
        // Clearing the column count makes getItemOffsets use the fixed margins, even if this
        // decoration was built in grid mode.
        mSpanCount = 0;
        mLeft = dp(context, left);
        mTop = dp(context, top);
        mRight = dp(context, right);
        mBottom = dp(context, bottom);
    }

    private static int dp(Context context, int value) {
        // Rounds to the nearest pixel: 5 dp at density 2.75 gives 13.75 + 0.5, which truncates to
        // 14 px.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mSpanCount > 0) {
            int position = parent.getChildAdapterPosition(view);
            // A view with no adapter position, such as one being removed, gets no offset from this
            // decoration.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Splits the gap so every column gives up the same total width. With a 12 px gap and 3
            // columns, columns 0, 1 and 2 get left/right 0/8, 4/4 and 8/0. Each pair sums to 8,
            // and neighbouring cells stay 12 apart.
            int column = position % mSpanCount;
            outRect.left = column * mSpace / mSpanCount;
            outRect.right = mSpace - (column + 1) * mSpace / mSpanCount;
            // Only rows after the first get a top gap, so the first row sits flush with the top;
            // no bottom gap is ever added.
            outRect.top = position >= mSpanCount ? mSpace : 0;
            outRect.bottom = 0;
        } else {
            outRect.set(mLeft, mTop, mRight, mBottom);
        }
    }
}
