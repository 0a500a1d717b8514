/*
 * Looks up the five view fields of OrderRepairActivity by id, in either the activity window's
 * decor view or a given root, and casts each to its field type; unbind nulls them again. A missing
 * or mistyped view raises an error naming the quoted field.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class OrderRepairActivity_ViewBinding implements Unbinder {
  private OrderRepairActivity target;

  public OrderRepairActivity_ViewBinding(OrderRepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderRepairActivity_ViewBinding(OrderRepairActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.returnContent = Utils.findRequiredViewAsType(source, R.id.return_content, "field 'returnContent'", FrameLayout.class);
    target.rbAfterApplication = Utils.findRequiredViewAsType(source, R.id.rb_after_application, "field 'rbAfterApplication'", RadioButton.class);
    target.rbApplicationRecord = Utils.findRequiredViewAsType(source, R.id.rb_application_record, "field 'rbApplicationRecord'", RadioButton.class);
    target.rgGoodsApplication = Utils.findRequiredViewAsType(source, R.id.rg_goods_application, "field 'rgGoodsApplication'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    OrderRepairActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.imgBack = null;
    target.returnContent = null;
    target.rbAfterApplication = null;
    target.rbApplicationRecord = null;
    target.rgGoodsApplication = null;
  }
}
