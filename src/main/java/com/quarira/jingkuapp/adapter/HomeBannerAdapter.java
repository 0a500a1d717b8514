/*
 * Fills each banner page's ImageView by loading the ad bean's image through GlideUtils, using the
 * context given at construction. The banner widget supplies the view, the model and the position,
 * and the position is not used.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.mvp.model.bean.HomeBean;

public class HomeBannerAdapter implements BGABanner.Adapter<ImageView, HomeBean.DataBean.AdsBannerBean> {

    private Context mContext;

    public HomeBannerAdapter(Context context) {
        mContext = context;
    }


    @Override
    public void fillBannerItem(BGABanner banner, ImageView imageView, HomeBean.DataBean.AdsBannerBean model, int position) {
        GlideUtils.LoadImage(mContext, model.getAd_img(), imageView);
    }

}
