/*
 * Shows a gallery of image URLs in a ViewPager, one ImageView per page loaded through GlideUtils.
 * The page's view is also the key object handed to ViewPager, which isViewFromObject checks by
 * identity and destroyItem removes. A tap reports the page index.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.quarira.jingkuapp.httputils.utils.GlideUtils;

import java.util.List;

/**
 * 商品相册，每页一张图片，点击回传下标
 */
public class MyViewPagerAdapter extends PagerAdapter {

    private Context context;
    private List<String> list;
    private OnPicClickListener onPicClickListener;

    public MyViewPagerAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnPicClickListener(OnPicClickListener onPicClickListener) {
        this.onPicClickListener = onPicClickListener;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideUtils.LoadImage(context, list.get(position), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it can be set after pages exist; a null
                // listener ignores taps.
                if (onPicClickListener != null) {
                    onPicClickListener.onPicClick(position);
                }
            }
        });
        // The view has to be added to the container here, because ViewPager only keeps the
        // returned key.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the ImageView itself, so removing it from the container is all the cleanup a
        // page needs.
        container.removeView((View) object);
    }

    public interface OnPicClickListener {

        void onPicClick(int index);
    }
}
