/*
 * Shows a supplier's invoice entries or its delivery addresses in a RecyclerView, with one
 * checkbox per row marking the selected entry. The list that drives the rows is whichever one is
 * non-null, and the invoice list wins when both are given, in onBindViewHolder and getItemCount
 * alike. Row and checkbox taps on an unselected entry go to the registered
 * OnInvoiceOrderInfoClickListener with the row position. The adapter itself never writes the
 * is_Select flags, and tapping an already selected checkbox keeps it checked.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.MobileUtils;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.mvp.model.bean.SupplierInvoiceOrderInfo;

import java.util.List;

public class SupplierInvoiceOrderInfoAdapter extends RecyclerView.Adapter<SupplierInvoiceOrderInfoAdapter.ViewHolder> {
    private Context context;
    private List<SupplierInvoiceOrderInfo.ConsigneeListBean> consigneeListBeans;
    private List<SupplierInvoiceOrderInfo.InvListBean> invListBeans;
    /**
     * Receives row taps; it must be set before any tap, since the click handlers call it without a
     * null check.
     */
    private OnInvoiceOrderInfoClickListener listener;

    public SupplierInvoiceOrderInfoAdapter(Context context, List<SupplierInvoiceOrderInfo.ConsigneeListBean> consigneeListBeans, List<SupplierInvoiceOrderInfo.InvListBean> invListBeans) {
        this.context = context;
        this.consigneeListBeans = consigneeListBeans;
        this.invListBeans = invListBeans;
    }

    /**
     * Both callbacks carry the adapter position of the tapped row: onAddressClick for address
     * rows, onInvInfoClick for invoice rows.
     */
    public interface OnInvoiceOrderInfoClickListener {
        void onAddressClick(int position);

        void onInvInfoClick(int position);
    }

    public void setOnInvoiceOrderInfoClickListener(OnInvoiceOrderInfoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public SupplierInvoiceOrderInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item layout's root layout parameters are not resolved
        // against the RecyclerView.
        View view = View.inflate(context, R.layout.item_supplier_invoice, null);
        return new SupplierInvoiceOrderInfoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SupplierInvoiceOrderInfoAdapter.ViewHolder holder, final int position) {
        String name = "";
        String type = "";
        // Each branch sets the visibility of both sections, so a row shows only the part for the
        // active list, whatever the layout defaults or a reused holder's earlier state.
        if (invListBeans != null) {
            holder.llInvoiceInfo.setVisibility(View.VISIBLE);
            holder.rlAddress.setVisibility(View.GONE);
            // The name is a type label, two spaces, then the payee: "1" gives 个人 (individual), "2"
            // gives 企业 (company), and any other type is shown as it is. For example, type "2" with
            // payee X gives "企业  X". An empty payee leaves only the label and the trailing spaces.
            if (invListBeans.get(position).getType().equals("1")) {
                name = name + "个人  ";
            } else if (invListBeans.get(position).getType().equals("2")) {
                name = name + "企业  ";
            } else {
                name = name + invListBeans.get(position).getType() + "  ";
            }
            if (StringUtils.isStrNotEmpty(invListBeans.get(position).getPayee())) {
                name += invListBeans.get(position).getPayee();
            }
            // inv_type 0 means no invoice, 1 an ordinary invoice and 2 a VAT special invoice;
            // every other value falls through to the combined ordinary-and-VAT label.
            if (invListBeans.get(position).getInv_type().equals("0")) {
                type += "不开发票";
            } else if (invListBeans.get(position).getInv_type().equals("1")) {
                type += "普通发票";
            } else if (invListBeans.get(position).getInv_type().equals("2")) {
                type += "增值税专用发票";
            } else {
                type += "普通发票、增值专用发票";
            }
            holder.invoiceInfoName.setText(name);
            holder.invoiceInfoType.setText(type);
            // The checkbox mirrors the entry's is_Select flag on every bind.
            holder.cbAddress.setChecked(invListBeans.get(position).isIs_Select());

            // Only an unselected entry reports a tap; tapping the selected row does nothing.
            // position is the value captured when the row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!invListBeans.get(position).isIs_Select()) {
                        listener.onInvInfoClick(position);
                    }
                }
            });

            holder.cbAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!invListBeans.get(position).isIs_Select()) {
                        listener.onInvInfoClick(position);
                    } else {
                        // A CheckBox toggles itself before its click listener runs, so a tap on
                        // the selected entry would uncheck it; re-checking here keeps the selected
                        // entry shown as checked.
                        holder.cbAddress.setChecked(true);
                    }
                }
            });

        } else if (consigneeListBeans != null) {
            holder.llInvoiceInfo.setVisibility(View.GONE);
            holder.rlAddress.setVisibility(View.VISIBLE);
            // Address rows show the consignee, the mobile number passed through
            // MobileUtils.midleReplaceStar, and the address. Selection works as for invoice rows,
            // but taps report onAddressClick.
            holder.cbAddress.setChecked(consigneeListBeans.get(position).isIs_Select());
            holder.invoiceAddressUserName.setText(consigneeListBeans.get(position).getConsignee());
            holder.invoiceAddressUserMobile.setText(MobileUtils.midleReplaceStar(consigneeListBeans.get(position).getMobile()));
            holder.invoiceAddressUserAddress.setText(consigneeListBeans.get(position).getAddress());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!consigneeListBeans.get(position).isIs_Select()) {
                        listener.onAddressClick(position);
                    }
                }
            });

            holder.cbAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!consigneeListBeans.get(position).isIs_Select()) {
                        listener.onAddressClick(position);
                    } else {
                        // Undoes the toggle that the tap just made on the already selected
                        // address.
                        holder.cbAddress.setChecked(true);
                    }

                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // The count comes from the invoice list when it is set, otherwise from the address list.
        // With neither set the list is empty.
        return invListBeans != null ? invListBeans.size() : consigneeListBeans != null ? consigneeListBeans.size() : 0;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching _ViewBinding
     * class, which assigns them directly, so they cannot be private.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_invoice_company)
        TextView invoiceInfoName;
        @BindView(R.id.tv_invoice_type)
        TextView invoiceInfoType;
        @BindView(R.id.invoice_address_user_name)
        TextView invoiceAddressUserName;
        @BindView(R.id.invoice_address_user_mobile)
        TextView invoiceAddressUserMobile;
        @BindView(R.id.invoice_address_user_address)
        TextView invoiceAddressUserAddress;
        @BindView(R.id.rl_address)
        RelativeLayout rlAddress;
        @BindView(R.id.ll_invoice_info)
        LinearLayout llInvoiceInfo;
        @BindView(R.id.cb_address)
        CheckBox cbAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
