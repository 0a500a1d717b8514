/*
 * Binds InvoiceQualificationActivity's check boxes, labels, text inputs, images and layout
 * sections to fields on the activity, and sends clicks from nine views to its onViewClicked
 * method. The constructor resolves every id under one root view and casts it to the field's
 * declared class. Clickable views are also stored here with a debounced listener attached. unbind
 * may be called once: it nulls the activity's fields, then detaches the nine listeners so the
 * views no longer reference the activity.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class InvoiceQualificationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the guard against a second unbind call.
   */
  private InvoiceQualificationActivity target;

  /**
   * The nine clickable views are kept as plain View references so their listeners can be removed
   * after the typed activity fields are gone.
   */
  private View viewImgBack;

  private View viewIvNavMore;

  private View viewTvCompany;

  private View viewTvOrdinary;

  private View viewTvValueAdded;

  private View viewTvPerson;

  private View viewLlChoice;

  private View viewBtnDismiss;

  private View viewBtnSure;

  /**
   * Searches from the window's decor view, so it only works after the activity's content view has
   * been set.
   */
  public InvoiceQualificationActivity_ViewBinding(InvoiceQualificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it. A missing or mistyped id throws
   * IllegalStateException, naming the field, and the fields after it are left unset.
   */
  public InvoiceQualificationActivity_ViewBinding(final InvoiceQualificationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The debounced listener ignores further clicks on any debounced view until a runnable it
    // posts to the main thread has run. It then forwards the clicked view to the activity's single
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_more, "field 'ivNavMore' and method 'onViewClicked'");
    target.ivNavMore = Utils.castView(view, R.id.iv_nav_more, "field 'ivNavMore'", ImageView.class);
    viewIvNavMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four CheckBox fields get no listener in this class; clicks are bound on the tv_ views
    // instead. Any coupling between a box and a label is up to the activity's handler.
    target.cbPerson = Utils.findRequiredViewAsType(source, R.id.cb_person, "field 'cbPerson'", CheckBox.class);
    // tv_company is both a field and a click source, so it goes through findRequiredView, castView
    // and a saved reference, unlike the check boxes.
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    viewTvCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbCompany = Utils.findRequiredViewAsType(source, R.id.cb_company, "field 'cbCompany'", CheckBox.class);
    target.cbOrdinary = Utils.findRequiredViewAsType(source, R.id.cb_ordinary, "field 'cbOrdinary'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_ordinary, "field 'tvOrdinary' and method 'onViewClicked'");
    target.tvOrdinary = Utils.castView(view, R.id.tv_ordinary, "field 'tvOrdinary'", TextView.class);
    viewTvOrdinary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbValueAdded = Utils.findRequiredViewAsType(source, R.id.cb_value_added, "field 'cbValueAdded'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_value_added, "field 'tvValueAdded' and method 'onViewClicked'");
    target.tvValueAdded = Utils.castView(view, R.id.tv_value_added, "field 'tvValueAdded'", TextView.class);
    viewTvValueAdded = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'tvPerson' and method 'onViewClicked'");
    target.tvPerson = Utils.castView(view, R.id.tv_person, "field 'tvPerson'", TextView.class);
    viewTvPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_choice is only bound. The click is taken by the ll_choice layout bound next.
    target.ivChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'ivChoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choice, "field 'llChoice' and method 'onViewClicked'");
    target.llChoice = Utils.castView(view, R.id.ll_choice, "field 'llChoice'", LinearLayout.class);
    viewLlChoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seven EditText fields are bound with findRequiredViewAsType only. No text watchers are
    // attached here, so reading and validating input is the activity's job.
    target.etInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'etInvoiceTitle'", EditText.class);
    target.etTaxpayerNum = Utils.findRequiredViewAsType(source, R.id.et_taxpayer_num, "field 'etTaxpayerNum'", EditText.class);
    target.etTaxRegistrationName = Utils.findRequiredViewAsType(source, R.id.et_tax_registration_name, "field 'etTaxRegistrationName'", EditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    target.etOpenAccount = Utils.findRequiredViewAsType(source, R.id.et_open_account, "field 'etOpenAccount'", EditText.class);
    target.etRegisterAddress = Utils.findRequiredViewAsType(source, R.id.et_register_address, "field 'etRegisterAddress'", EditText.class);
    target.etRegisterMobile = Utils.findRequiredViewAsType(source, R.id.et_register_mobile, "field 'etRegisterMobile'", EditText.class);
    target.ivUploadedPic = Utils.findRequiredViewAsType(source, R.id.iv_uploaded_pic, "field 'ivUploadedPic'", ImageView.class);
    // Both bottom buttons call the same onViewClicked as the labels and the back image. The
    // handler tells them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "field 'btnDismiss' and method 'onViewClicked'");
    target.btnDismiss = Utils.castView(view, R.id.btn_dismiss, "field 'btnDismiss'", Button.class);
    viewBtnDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout sections are bound without listeners, presumably so the activity can show or hide
    // them; this class only checks that they exist and are LinearLayouts.
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.llTaxpayerNum = Utils.findRequiredViewAsType(source, R.id.ll_taxpayer_num, "field 'llTaxpayerNum'", LinearLayout.class);
    target.llInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.ll_invoice_title, "field 'llInvoiceTitle'", LinearLayout.class);
    target.llInvTypeTwo = Utils.findRequiredViewAsType(source, R.id.ll_inv_type_two, "field 'llInvTypeTwo'", LinearLayout.class);
    target.llSampleRemind = Utils.findRequiredViewAsType(source, R.id.ll_sample_remind, "field 'llSampleRemind'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local and nulls the field first, so a repeated call throws rather than
    // nulling fields and listeners twice.
    InvoiceQualificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the widgets. A later access in the
    // activity then fails with NullPointerException.
    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.ivNavMore = null;
    target.cbPerson = null;
    target.tvCompany = null;
    target.cbCompany = null;
    target.cbOrdinary = null;
    target.tvOrdinary = null;
    target.cbValueAdded = null;
    target.tvValueAdded = null;
    target.tvPerson = null;
    target.ivChoice = null;
    target.llChoice = null;
    target.etInvoiceTitle = null;
    target.etTaxpayerNum = null;
    target.etTaxRegistrationName = null;
    target.etBankName = null;
    target.etOpenAccount = null;
    target.etRegisterAddress = null;
    target.etRegisterMobile = null;
    target.ivUploadedPic = null;
    target.btnDismiss = null;
    target.btnSure = null;
    target.bottom = null;
    target.llTaxpayerNum = null;
    target.llInvoiceTitle = null;
    target.llInvTypeTwo = null;
    target.llSampleRemind = null;

    // Each listener captured the activity, so removing all nine is what stops the views from
    // keeping it reachable.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewIvNavMore.setOnClickListener(null);
    viewIvNavMore = null;
    viewTvCompany.setOnClickListener(null);
    viewTvCompany = null;
    viewTvOrdinary.setOnClickListener(null);
    viewTvOrdinary = null;
    viewTvValueAdded.setOnClickListener(null);
    viewTvValueAdded = null;
    viewTvPerson.setOnClickListener(null);
    viewTvPerson = null;
    viewLlChoice.setOnClickListener(null);
    viewLlChoice = null;
    viewBtnDismiss.setOnClickListener(null);
    viewBtnDismiss = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
