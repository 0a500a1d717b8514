/*
 * Pull-to-refresh header for the SmartRefreshLayout library that shows a GIF image view and swaps
 * its picture by refresh state. It shows the idle image while idle or being pulled, the refreshing
 * image during a refresh, and the idle image again once the refresh finishes.
 */
package com.quarira.jingkuapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.quarira.jingkuapp.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

import pl.droidsonroids.gif.GifImageView;

public class MyRefreshHeader extends InternalAbstract implements RefreshHeader {

    private GifImageView givHeader;

    public MyRefreshHeader(Context context) {
        this(context, null);
    }

    public MyRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this view itself, so the GIF view becomes the header's content.
        View v = LayoutInflater.from(context).inflate(R.layout.view_gif_img, this);
        givHeader = v.findViewById(R.id.giv_header);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        GifImageView iv = givHeader;
        // States not listed here leave the current image in place.
        switch (newState){
            case None:
            case PullDownToRefresh:
            case ReleaseToRefresh:
                iv.setImageResource(R.mipmap.ic_to_refresh);break;
            case Refreshing:
                iv.setImageResource(R.mipmap.ic_refreshing);break;

        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        givHeader.setImageResource(R.mipmap.ic_to_refresh);
        // After the image is reset, the library's own finish handling supplies the return value.
        return super.onFinish(layout, success);
    }
}
