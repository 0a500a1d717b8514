/*
 * Binds CouponFragment's five view fields for ButterKnife: the constructor looks up each id in the
 * given root view and stores the result on the fragment, and unbind sets them back to null. The
 * findRequired helpers throw if an id is missing, and the AsType variant also casts the view to
 * the field's type.
 */
package com.quarira.jingkuapp.mvp.view.fragment.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quarira.jingkuapp.R;

public class CouponFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
     */
    private CouponFragment target;

    @UiThread
    public CouponFragment_ViewBinding(CouponFragment target, View source) {
        this.target = target;

        target.tabHomeCouponCategory = Utils.findRequiredViewAsType(source, R.id.tab_home_coupon_category, "field 'tabHomeCouponCategory'", TabLayout.class);
        target.ivCategoryPop = Utils.findRequiredViewAsType(source, R.id.iv_category_pop, "field 'ivCategoryPop'", ImageView.class);
        target.vpHomeCoupon = Utils.findRequiredViewAsType(source, R.id.vp_home_coupon, "field 'vpHomeCoupon'", ViewPager.class);
        // viewTranslate is a plain View, so no cast is needed.
        target.viewTranslate = Utils.findRequiredView(source, R.id.view_translate, "field 'viewTranslate'");
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CouponFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's view fields are null, which is why CouponFragment.changeData
        // checks vpHomeCoupon before using it.
        target.tabHomeCouponCategory = null;
        target.ivCategoryPop = null;
        target.vpHomeCoupon = null;
        target.viewTranslate = null;
        target.llTop = null;
    }
}
