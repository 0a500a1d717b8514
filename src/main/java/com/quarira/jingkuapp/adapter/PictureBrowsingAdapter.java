/*
 * Full-size image pager: each page is a new ImageView loaded by Glide from the URL at that index
 * and added to the pager when created.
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
 * 大图浏览，每页一张完整显示的图片
 */
public class PictureBrowsingAdapter extends PagerAdapter {

    private List<String> list;
    private Context context;

    public PictureBrowsingAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own ImageView, so the view and the key always match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // FIT_CENTER shows the whole image without cropping, unlike the banner's CENTER_CROP.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideUtils.LoadImage(context, list.get(position), imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view on destroy keeps only the pages the ViewPager holds alive in the
        // container.
        container.removeView((View) object);
    }
}
