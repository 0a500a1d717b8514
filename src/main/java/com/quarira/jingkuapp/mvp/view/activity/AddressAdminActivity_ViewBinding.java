/*
 * Finds an AddressAdminActivity's views by id: the title bar, name, phone and detailed-address
 * fields, the region text, the save button and the select text. Clicks on four of them (back
 * image, delete title, region address and save button) go to the single onViewClicked method,
 * which must tell them apart by the view it receives. unbind clears the nine fields and the four
 * listeners, and it can run only once.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class AddressAdminActivity_ViewBinding implements Unbinder {
  /**
   * Set to the bound activity on construction and set to null by unbind. A null value marks the
   * binding as already cleared.
   */
  private AddressAdminActivity target;

  /**
   * Each clickable view is kept in its own field so that unbind can remove exactly the listeners
   * this binding installed.
   */
  private View viewImgBack;

  private View viewTvTitleDelete;

  private View viewRegionAddress;

  private View viewBtnSave;

  public AddressAdminActivity_ViewBinding(AddressAdminActivity target) {
    // Uses the activity window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public AddressAdminActivity_ViewBinding(final AddressAdminActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is absent, and castView
    // throws when the view is not the expected type. Either way, a layout mismatch fails while
    // binding.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in one step with findRequiredViewAsType and get
    // no listener.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_delete, "field 'tvTitleDelete' and method 'onViewClicked'");
    target.tvTitleDelete = Utils.castView(view, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    viewTvTitleDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddressName = Utils.findRequiredViewAsType(source, R.id.et_address_name, "field 'etAddressName'", EditText.class);
    target.etAddressPhone = Utils.findRequiredViewAsType(source, R.id.et_address_phone, "field 'etAddressPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.region_address, "field 'regionAddress' and method 'onViewClicked'");
    target.regionAddress = Utils.castView(view, R.id.region_address, "field 'regionAddress'", TextView.class);
    viewRegionAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    // Debounced, so a rapid second tap on save before the listener resets is ignored rather than
    // calling onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressAdminActivity target = this.target;
    // Throws on a second call because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.etAddressName = null;
    target.etAddressPhone = null;
    target.regionAddress = null;
    target.etDetailedAddress = null;
    target.btnSave = null;
    target.tvSelect = null;

    // Removes the listeners through the stored view references rather than the activity fields.
    // This still works even though those fields were cleared just above.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvTitleDelete.setOnClickListener(null);
    viewTvTitleDelete = null;
    viewRegionAddress.setOnClickListener(null);
    viewRegionAddress = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
