/*
 * Looks up the three views of one GoodsAttrsListAdapter row by resource id and stores them in the
 * holder's fields, then clears them again on unbind. The constructor does all the binding in one
 * pass. unbind works only once: it drops the stored target first and throws if called again.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class GoodsAttrsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsAttrsListAdapter.ViewHolder target;

  public GoodsAttrsListAdapter$ViewHolder_ViewBinding(GoodsAttrsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that names the field if the id is missing from
    // the row view or the view is not of the given class.
    target.rvParams = Utils.findRequiredViewAsType(source, R.id.rv_params, "field 'rvParams'", RecyclerView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tvGoodNum'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsAttrsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvParams = null;
    target.tvGoodPrice = null;
    target.tvGoodNum = null;
  }
}
