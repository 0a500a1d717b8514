/*
 * Gives a ViewPager one full-size, centre-cropped ImageView per image URL, loading each through
 * GlideUtils. A tap on a page reports its index to an optional listener.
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
 * 轮播图，每页一张图片，点击回传页码
 */
public class BannerAdapter extends PagerAdapter {

    private Context context;
    private List<String> list;
    private OnBannerClickListener onBannerClickListener;

    public BannerAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is the ImageView itself, so the key returned by instantiateItem is compared by
        // identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.LoadImage(context, list.get(position), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBannerClickListener != null) {
                    // The position captured when the page was created is the one reported.
                    onBannerClickListener.onBannerClick(position);
                }
            }
        });
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same ImageView that instantiateItem added, keeping the container in step
        // with the pager.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged discard and rebuild every page, so a replaced
        // URL list shows new images instead of stale ones.
        return POSITION_NONE;
    }

    public interface OnBannerClickListener {

        void onBannerClick(int pos);
    }
}
