/*
 * Connects StoreFragment's view fields to the views in its inflated layout and lets them be
 * released again. The constructor looks up each view by id, checks its type and assigns it to the
 * matching field. unbind clears the fields and can be called only once.
 */
package com.quarira.jingkuapp.mvp.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which marks the bindings as cleared.
   */
  private StoreFragment target;

  public StoreFragment_ViewBinding(StoreFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the field name in the string is used in that error message.
    target.vpStore = Utils.findRequiredViewAsType(source, R.id.vp_store, "field 'vpStore'", ViewPager.class);
    target.rvStoreGoods = Utils.findRequiredViewAsType(source, R.id.rv_store_goods, "field 'rvStoreGoods'", RecyclerView.class);
    target.nsvStore = Utils.findRequiredViewAsType(source, R.id.nsv_store, "field 'nsvStore'", NestedScrollView.class);
    target.srlStore = Utils.findRequiredViewAsType(source, R.id.srl_store, "field 'srlStore'", SmartRefreshLayout.class);
    target.ivEmptyPage = Utils.findRequiredViewAsType(source, R.id.iv_empty_page, "field 'ivEmptyPage'", ImageView.class);
    target.ivStick = Utils.findRequiredViewAsType(source, R.id.iv_stick, "field 'ivStick'", ImageView.class);
    target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyName'", TextView.class);
    target.rlEmptyPage = Utils.findRequiredViewAsType(source, R.id.rl_empty_page, "field 'rlEmptyPage'", RelativeLayout.class);
    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_medic_page_num, "field 'tvPageNum'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreFragment target = this.target;
    // A second unbind fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null lets the fragment stop holding views from a layout that is no
    // longer in use.
    target.vpStore = null;
    target.rvStoreGoods = null;
    target.nsvStore = null;
    target.srlStore = null;
    target.ivEmptyPage = null;
    target.ivStick = null;
    target.tvEmptyName = null;
    target.rlEmptyPage = null;
    target.tvPageNum = null;
  }
}
