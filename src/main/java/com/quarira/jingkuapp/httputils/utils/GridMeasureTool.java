/*
 * Sets a GridView's height so all items show without scrolling, assuming two columns and a fixed
 * row height given in dp as mNum.
 */
package com.quarira.jingkuapp.httputils.utils;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

public class GridMeasureTool {

    public static void setGridViewHeight(Context mContext, GridView mGridView, int size, int mNum) {
        // Zero items or no adapter leaves the height unchanged.
        if (size==0)return;
        ListAdapter gridAdapter = mGridView.getAdapter();
        if (gridAdapter == null) {
            return;
        }
        int totalheight;
        //按每行两个item计算gridView的总高度
        totalheight = (int) (Math.ceil((double) size / 2) * CrossoverTools.dip2px(mContext, mNum));
        Log.i("AllGoodsFragment", "setGridViewHeights: "+size+"===="+Math.ceil((double) size /2)+"--高度"+totalheight);
        //获得gridView的布局参数
        ViewGroup.LayoutParams params = mGridView.getLayoutParams();
        params.height = totalheight ;
        mGridView.setLayoutParams(params);
    }

}
