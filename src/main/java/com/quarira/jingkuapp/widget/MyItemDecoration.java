/*
 * Gives every RecyclerView item the same 5 dp offset on all four sides, so neighbouring items end
 * up 10 dp apart and the outer edges get 5 dp.
 */
package com.quarira.jingkuapp.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 规格值网格的条目间距
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;

    public MyItemDecoration(Activity activity) {
        mSpace = (int) (5 * activity.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(mSpace, mSpace, mSpace, mSpace);
    }
}
