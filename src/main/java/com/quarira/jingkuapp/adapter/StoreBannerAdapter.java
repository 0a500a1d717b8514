/*
 * Banner pager for the store page: each page is a new ImageView, centre-cropped, loaded by Glide
 * from the banner's ad_img URL.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.mvp.model.bean.MedicCategory;

import java.util.List;

/**
 * 铺货页轮播图
 */
public class StoreBannerAdapter extends PagerAdapter {

    private Context context;
    private List<MedicCategory.BanneroneBean> list;

    public StoreBannerAdapter(Context context, List<MedicCategory.BanneroneBean> list) {
        this.context = context;
        this.list = list;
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
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // ad_img is passed to GlideUtils as it is, with no null check here.
        GlideUtils.LoadImage(context, list.get(position).getAd_img(), imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and recreate every page on
        // notifyDataSetChanged, so a replaced banner list shows its new images instead of the old
        // pages.
        return POSITION_NONE;
    }
}
