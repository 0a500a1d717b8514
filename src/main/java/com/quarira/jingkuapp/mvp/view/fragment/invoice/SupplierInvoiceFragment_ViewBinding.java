/*
 * Binds each view field of SupplierInvoiceFragment to the view with the matching id inside a given
 * root view, and clears those fields again on unbind. Each lookup fails if the id is missing or
 * the view has another type. One instance binds one fragment once and can be unbound only once.
 */
package com.quarira.jingkuapp.mvp.view.fragment.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SupplierInvoiceFragment_ViewBinding implements Unbinder {
    private SupplierInvoiceFragment target;

    /**
     * The source must be the root that contains every listed id; the description strings name the
     * field in the error raised when a lookup fails.
     */
    public SupplierInvoiceFragment_ViewBinding(SupplierInvoiceFragment target, View source) {
        this.target = target;

        target.srlSupplierInvoice = Utils.findRequiredViewAsType(source, R.id.srl_supplier_invoice, "field 'srlSupplierInvoice'", SmartRefreshLayout.class);
        target.rvSupplierInvoice = Utils.findRequiredViewAsType(source, R.id.rv_supplier_invoice, "field 'rvSupplierInvoice'", RecyclerView.class);
        target.ivStick = Utils.findRequiredViewAsType(source, R.id.iv_stick, "field 'ivStick'", ImageView.class);
        target.nsvInvoice = Utils.findRequiredViewAsType(source, R.id.nsv_invoice, "field 'nsvInvoice'", NestedScrollView.class);
        target.ivEmptyPage = Utils.findRequiredViewAsType(source, R.id.iv_empty_page, "field 'ivEmptyPage'", ImageView.class);
        target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_empty_name, "field 'tvEmptyName'", TextView.class);
        target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'tvPageNum'", TextView.class);
        target.rlEmptyPage = Utils.findRequiredViewAsType(source, R.id.rl_empty_page, "field 'rlEmptyPage'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SupplierInvoiceFragment target = this.target;
        // A second unbind call throws, since the target reference is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its view references once its view is gone.
        target.srlSupplierInvoice = null;
        target.rvSupplierInvoice = null;
        target.ivStick = null;
        target.nsvInvoice = null;
        target.ivEmptyPage = null;
        target.tvEmptyName = null;
        target.tvPageNum = null;
        target.rlEmptyPage = null;
    }
}
