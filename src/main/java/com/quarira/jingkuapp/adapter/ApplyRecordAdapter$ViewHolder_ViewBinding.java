/*
 * Assigns the seven view fields of an ApplyRecordAdapter.ViewHolder from its row and nulls them on
 * unbind. ButterKnife.bind, called from the holder's constructor, finds this class by the holder's
 * binary name plus the _ViewBinding suffix. The field names written here must match the fields the
 * holder declares.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class ApplyRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyRecordAdapter.ViewHolder target;

  @UiThread
  public ApplyRecordAdapter$ViewHolder_ViewBinding(ApplyRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, and the quoted
    // text names the field. The nested RecyclerView applyGoods is bound like any other view; its
    // adapter is attached later, on each bind.
    target.examineStatus = Utils.findRequiredViewAsType(source, R.id.examine_status, "field 'examineStatus'", LinearLayout.class);
    target.orderSn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'orderSn'", TextView.class);
    target.applyStatus = Utils.findRequiredViewAsType(source, R.id.apply_status, "field 'applyStatus'", TextView.class);
    target.applyGoods = Utils.findRequiredViewAsType(source, R.id.apply_goods, "field 'applyGoods'", RecyclerView.class);
    target.imgApplyStatus = Utils.findRequiredViewAsType(source, R.id.img_apply_status, "field 'imgApplyStatus'", ImageView.class);
    target.tvApplyStatus = Utils.findRequiredViewAsType(source, R.id.tv_apply_status, "field 'tvApplyStatus'", TextView.class);
    target.applyCancel = Utils.findRequiredViewAsType(source, R.id.apply_cancel, "field 'applyCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRecordAdapter.ViewHolder target = this.target;
    // Clearing this.target before touching the fields makes a repeated unbind throw instead of
    // acting on a holder already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examineStatus = null;
    target.orderSn = null;
    target.applyStatus = null;
    target.applyGoods = null;
    target.imgApplyStatus = null;
    target.tvApplyStatus = null;
    target.applyCancel = null;
  }
}
