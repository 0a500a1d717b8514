/*
 * Connects the view fields of InvoiceInfoManageFragment to views in its layout and later
 * disconnects them. The constructor looks up each of the nine views by id in the given root view,
 * checks its type and stores it in the matching target field. unbind sets all those fields back to
 * null and forgets the target, so it can run only once per binding.
 */
package com.quarira.jingkuapp.mvp.view.fragment.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceInfoManageFragment_ViewBinding implements Unbinder {
  private InvoiceInfoManageFragment target;

  /**
   * Each lookup goes through Butter Knife's required-view helper, which fails with the quoted
   * field name when the id is missing or the view has another type.
   */
  public InvoiceInfoManageFragment_ViewBinding(InvoiceInfoManageFragment target, View source) {
    this.target = target;

    target.addInvoiceQualification = Utils.findRequiredViewAsType(source, R.id.add_invoice_qualification, "field 'addInvoiceQualification'", Button.class);
    target.rvInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.rv_invoice_info, "field 'rvInvoiceInfo'", RecyclerView.class);
    target.srlInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.srl_invoice_info, "field 'srlInvoiceInfo'", SmartRefreshLayout.class);
    target.ivStick = Utils.findRequiredViewAsType(source, R.id.iv_stick, "field 'ivStick'", ImageView.class);
    target.nsvInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.nsv_invoice_info, "field 'nsvInvoiceInfo'", NestedScrollView.class);
    target.ivEmptyPage = Utils.findRequiredViewAsType(source, R.id.iv_empty_page, "field 'ivEmptyPage'", ImageView.class);
    target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_empty_name, "field 'tvEmptyName'", TextView.class);
    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'tvPageNum'", TextView.class);
    target.rlEmptyPage = Utils.findRequiredViewAsType(source, R.id.rl_empty_page, "field 'rlEmptyPage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceInfoManageFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addInvoiceQualification = null;
    target.rvInvoiceInfo = null;
    target.srlInvoiceInfo = null;
    target.ivStick = null;
    target.nsvInvoiceInfo = null;
    target.ivEmptyPage = null;
    target.tvEmptyName = null;
    target.tvPageNum = null;
    target.rlEmptyPage = null;
  }
}
