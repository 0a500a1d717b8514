/*
 * Binds CouponsListFragment's six view fields for ButterKnife: the constructor finds each id in
 * the given root view, casts it to the field's type and stores it on the fragment, and unbind sets
 * them back to null. A missing id or a view of another type makes the lookup throw while the
 * binding is being created.
 */
package com.quarira.jingkuapp.mvp.view.fragment.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponsListFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
     */
    private CouponsListFragment target;

    @UiThread
    public CouponsListFragment_ViewBinding(CouponsListFragment target, View source) {
        this.target = target;

        target.rvCoupons = Utils.findRequiredViewAsType(source, R.id.rv_coupons, "field 'rvCoupons'", RecyclerView.class);
        target.ivEmptyPage = Utils.findRequiredViewAsType(source, R.id.iv_empty_page, "field 'ivEmptyPage'", ImageView.class);
        target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_empty_name, "field 'tvEmptyName'", TextView.class);
        target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'tvPageNum'", TextView.class);
        target.rlEmptyPage = Utils.findRequiredViewAsType(source, R.id.rl_empty_page, "field 'rlEmptyPage'", RelativeLayout.class);
        target.srlCoupons = Utils.findRequiredViewAsType(source, R.id.srl_coupons, "field 'srlCoupons'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CouponsListFragment target = this.target;
        // A second unbind call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the list, empty-state and refresh views on the fragment are null, so request
        // callbacks that arrive later would find no views to update.
        target.rvCoupons = null;
        target.ivEmptyPage = null;
        target.tvEmptyName = null;
        target.tvPageNum = null;
        target.rlEmptyPage = null;
        target.srlCoupons = null;
    }
}
