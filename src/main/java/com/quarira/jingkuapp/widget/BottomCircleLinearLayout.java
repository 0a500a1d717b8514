/*
 * A row of indicator dots shown under a banner. initViews rebuilds the row as square views, with
 * the first one selected and the rest in the default background. changePosition then moves the
 * selected background and wraps around past the last dot. currentPosition records which child
 * holds the selected background, so initViews must run before changePosition has anything to act
 * on.
 */
package com.quarira.jingkuapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarira.jingkuapp.R;

/**
 *  banner 下面的点
 */

public class BottomCircleLinearLayout extends LinearLayout {

    private int itemDefaultBgResId = R.drawable.shape_dot_unselected_grey;
    private int itemSelectedBgResId = R.drawable.bg_circle_selected;
    private int currentPosition;
    private int itemHeight = 50;
    private int itemMargin = 5;

    public BottomCircleLinearLayout(Context context) {
        this(context, null);
    }

    public BottomCircleLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomCircleLinearLayout(Context context, AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Only dots built by a later initViews call use the new resource; dots already shown keep
     * their background.
     */
    public void setDefaultBg(int itemDefaultBgResId) {
        this.itemDefaultBgResId = itemDefaultBgResId;
    }

    public void setSelectedtBg(int itemSelectedBgResId) {
        this.itemSelectedBgResId = itemSelectedBgResId;
    }

    /**
     * 初始化指示点，第一个为选中状态
     */
    public void initViews(int number, final int itemHeight, final int itemMargin) {
        this.itemHeight = itemHeight;
        this.itemMargin = itemMargin;

        // The old dots are cleared and the position reset even when number or itemHeight is 0,
        // which leaves the row empty.
        removeAllViews();
        currentPosition = 0;
        if (number == 0 || itemHeight == 0) {
            return;
        }
        View selectView = createView(itemHeight, itemMargin);
        selectView.setBackgroundResource(itemSelectedBgResId);
        addView(selectView);

        if (number == 1) {
            return;
        }
        // Starts at 1 because the dot at index 0 was already added as the selected one.
        for (int i = 1; i < number; i++) {
            View unselectedView = createView(itemHeight, itemMargin);
            unselectedView.setBackgroundResource(itemDefaultBgResId);
            addView(unselectedView);
        }
    }

    public View createView(int sideLength, int itemMargin) {
        TextView view = new TextView(getContext());
        // Width and height are both sideLength pixels, so each dot is square.
        LinearLayout.LayoutParams lp = new LayoutParams(sideLength, sideLength);
        if (itemMargin > 0) {
            // The margin applies only left and right, so neighbouring dots are 2 × itemMargin
            // apart.
            lp.setMargins(itemMargin, 0, itemMargin, 0);
        }
        view.setLayoutParams(lp);
        return view;
    }

    public void changePosition(int newPosition) {
        // With no dots or a single dot there is nothing to move.
        if (getChildCount() <= 1) {
            return;
        }
        View oldView = getChildAt(currentPosition);
        oldView.setBackgroundResource(itemDefaultBgResId);
        if (newPosition == getChildCount()) {
            currentPosition = 0;
        }else {
            // Positions past the end wrap around; with 3 dots, newPosition 4 selects index 1.
            currentPosition = newPosition % getChildCount();
        }
        View newView = getChildAt(currentPosition);
        newView.setBackgroundResource(itemSelectedBgResId);
    }
}
