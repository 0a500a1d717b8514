/*
 * Connects SelectMachinTypeActivity's bound fields and its onViewClicked handler to the views of
 * its layout. The constructor looks up each view by id under a root view and casts it into the
 * matching field; the one-argument form uses the window's decor view as that root. The back image
 * and the operation button also get click listeners that forward to onViewClicked. unbind reverses
 * all of this and may run only once.
 */
package com.quarira.jingkuapp.mvp.view.activity.machining;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SelectMachinTypeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private SelectMachinTypeActivity target;

  /**
   * Kept so unbind can remove the click listener from the back image.
   */
  private View view2131296925;

  /**
   * Kept so unbind can remove the click listener from the operation button.
   */
  private View view2131296477;

  public SelectMachinTypeActivity_ViewBinding(SelectMachinTypeActivity target) {
    // Using the decor view as the root lets any view in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  public SelectMachinTypeActivity_ViewBinding(final SelectMachinTypeActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is absent from the layout; the description string names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_left, "field 'imgBack'", ImageView.class);
    view2131296925 = view;
    // The debouncing listener ignores rapid repeated clicks before handing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_mineFragment_status, "field 'tvTitleDelete'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_mineFragment_top, "field 'rlTop'", RelativeLayout.class);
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
  }

  @Override
  public void unbind() {
    SelectMachinTypeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.rlTop = null;
    target.tflMachiningType = null;
    target.etBrandValue = null;
    target.etTypeValue = null;
    target.etRemakeValue = null;
    target.rlOwnedLayout = null;
    target.btnOperation = null;

    // Detaching the listeners stops the views from holding the activity after unbind.
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
  }
}
