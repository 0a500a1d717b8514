/*
 * Connects SelectFrameActivity's annotated fields to views found under a root view, and sends
 * clicks on the back image and the operation button to onViewClicked. The one-argument constructor
 * uses the window's decor view as that root. Every lookup requires the view to exist and casts it
 * to the field's type. unbind reverses this once: it nulls each field and removes both click
 * listeners, and a second call throws IllegalStateException.
 */
package com.quarira.jingkuapp.mvp.view.activity.machining;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SelectFrameActivity_ViewBinding implements Unbinder {
  private SelectFrameActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners later.
   */
  private View view2131296925;

  private View view2131296477;

  public SelectFrameActivity_ViewBinding(SelectFrameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectFrameActivity_ViewBinding(final SelectFrameActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing or mistyped view fails
    // with an error naming them.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296925 = view;
    // DebouncingOnClickListener ignores repeat clicks fired in quick succession, so a fast double
    // tap on back or next reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rgFrame = Utils.findRequiredViewAsType(source, R.id.rg_frame, "field 'rgFrame'", RadioGroup.class);
    target.rvOrderFrame = Utils.findRequiredViewAsType(source, R.id.rv_order_frame, "field 'rvOrderFrame'", RecyclerView.class);
    target.tflMachiningType = Utils.findRequiredViewAsType(source, R.id.tfl_machining_type, "field 'tflMachiningType'", TagFlowLayout.class);
    target.etBrandValue = Utils.findRequiredViewAsType(source, R.id.et_brand_value, "field 'etBrandValue'", EditText.class);
    target.etTypeValue = Utils.findRequiredViewAsType(source, R.id.et_type_value, "field 'etTypeValue'", EditText.class);
    target.etRemakeValue = Utils.findRequiredViewAsType(source, R.id.et_remake_value, "field 'etRemakeValue'", EditText.class);
    target.rlOwnedLayout = Utils.findRequiredViewAsType(source, R.id.rl_owned_layout, "field 'rlOwnedLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_operation, "field 'btnOperation' and method 'onViewClicked'");
    target.btnOperation = Utils.castView(view, R.id.btn_operation, "field 'btnOperation'", Button.class);
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbSelect = Utils.findRequiredViewAsType(source, R.id.rb_select, "field 'rbSelect'", RadioButton.class);
    target.rbOwned = Utils.findRequiredViewAsType(source, R.id.rb_owned, "field 'rbOwned'", RadioButton.class);
    target.tvNoOrder = Utils.findRequiredViewAsType(source, R.id.tv_no_order, "field 'tvNoOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectFrameActivity target = this.target;
    // target is the only marker of the bound state. It is cleared before the fields, which makes
    // any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.rlTop = null;
    target.rgFrame = null;
    target.rvOrderFrame = null;
    target.tflMachiningType = null;
    target.etBrandValue = null;
    target.etTypeValue = null;
    target.etRemakeValue = null;
    target.rlOwnedLayout = null;
    target.btnOperation = null;
    target.rbSelect = null;
    target.rbOwned = null;
    target.tvNoOrder = null;

    // The listeners capture the activity, so removing them from the stored views drops those
    // references.
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
  }
}
