/*
 * Lets the user pick one invoice profile and one delivery address, then submits them with the
 * supplier id as an invoice application. initData copies the lists from the serialized "infoBean"
 * extra into invList and consigneeList, fills in the order count and amount, and gives each list
 * its own SupplierInvoiceOrderInfoAdapter. Each adapter's click callback keeps exactly one row of
 * its list flagged through is_Select. submitInvoice later reads those flags back from the same two
 * lists, checks that both choices were made, posts the request map and closes the screen when the
 * server returns status 1.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.SupplierInvoiceOrderInfoAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.SupplierInvoiceOrderInfo;
import com.quarira.jingkuapp.widget.NavMoreDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：专属发票申请，选择发票信息和收票地址后提交。读取 "supplier_id" 和 User/selectzz 的结果 "infoBean"
 */
public class InvoiceSubmitActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.invoice_dismiss)
    Button invoiceDismiss;
    @BindView(R.id.invoice_submit)
    Button invoiceSubmit;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.tv_invoice_num)
    TextView tvInvoiceNum;
    @BindView(R.id.tv_invoice_account)
    TextView tvInvoiceAccount;
    @BindView(R.id.top_two)
    LinearLayout topTwo;
    @BindView(R.id.rv_invoice_info)
    RecyclerView rvInvoiceInfo;
    @BindView(R.id.rv_invoice_send_address)
    RecyclerView rvInvoiceSendAddress;
    @BindView(R.id.iv_nav_more)
    ImageView ivNavMore;

    /**
     * Taken unchanged from the "supplier_id" extra and sent as "suppliers_id". It is null when the
     * extra is absent.
     */
    private String supplierId;
    /**
     * The selection state lives on these beans, through is_Select, not in the adapter.
     * submitInvoice scans this list to find the chosen invoice.
     */
    private List<SupplierInvoiceOrderInfo.InvListBean> invList;
    private List<SupplierInvoiceOrderInfo.ConsigneeListBean> consigneeList;
    /**
     * Constructed with the address slot null and invList filled. addressAdapter is built the other
     * way round.
     */
    private SupplierInvoiceOrderInfoAdapter invAdapter;
    private SupplierInvoiceOrderInfoAdapter addressAdapter;
    private NavMoreDialog navMoreDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_invoice_submit;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitleName.setText("发票申请");
        tvTitleDelete.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        supplierId = getIntent().getStringExtra("supplier_id");
        SupplierInvoiceOrderInfo infoBean = (SupplierInvoiceOrderInfo) getIntent().getSerializableExtra("infoBean");
        // The lists are created before the null check on infoBean. The adapters and submitInvoice
        // therefore always get a non-null list; without infoBean both lists stay empty and
        // submitting shows the invoice prompt.
        invList = new ArrayList<>();
        consigneeList = new ArrayList<>();
        if (infoBean != null) {
            if (infoBean.getInv_list() != null) {
                invList.addAll(infoBean.getInv_list());
            }
            if (infoBean.getConsignee_list() != null) {
                consigneeList.addAll(infoBean.getConsignee_list());
            }
            // Shows how many orders this invoice covers. For example, 3 order ids display "3".
            // When the id list is null, the layout's default text remains.
            if (infoBean.getOrder_ids() != null) {
                tvInvoiceNum.setText(String.valueOf(infoBean.getOrder_ids().size()));
            }
            tvInvoiceAccount.setText("¥" + infoBean.getMoney());
        }

        rvInvoiceInfo.setLayoutManager(new LinearLayoutManager(this));
        invAdapter = new SupplierInvoiceOrderInfoAdapter(this, null, invList);
        // Only onInvInfoClick does anything here, because this adapter shows invoices only.
        invAdapter.setOnInvoiceOrderInfoClickListener(new SupplierInvoiceOrderInfoAdapter.OnInvoiceOrderInfoClickListener() {
            @Override
            public void onAddressClick(int position) {
            }

            @Override
            public void onInvInfoClick(int position) {
                // Enforces single choice by rewriting every flag. A tap at position 2 of 4 leaves
                // false, false, true, false. The whole set is refreshed because the previously
                // selected row changes too.
                for (int i = 0; i < invList.size(); i++) {
                    invList.get(i).setIs_Select(i == position);
                }
                invAdapter.notifyDataSetChanged();
            }
        });
        rvInvoiceInfo.setAdapter(invAdapter);

        rvInvoiceSendAddress.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new SupplierInvoiceOrderInfoAdapter(this, consigneeList, null);
        addressAdapter.setOnInvoiceOrderInfoClickListener(new SupplierInvoiceOrderInfoAdapter.OnInvoiceOrderInfoClickListener() {
            @Override
            public void onAddressClick(int position) {
                // The same single-choice rule as the invoice list, applied to addresses.
                for (int i = 0; i < consigneeList.size(); i++) {
                    consigneeList.get(i).setIs_Select(i == position);
                }
                addressAdapter.notifyDataSetChanged();
            }

            @Override
            public void onInvInfoClick(int position) {
            }
        });
        rvInvoiceSendAddress.setAdapter(addressAdapter);
    }

    /**
     * Back and dismiss both close the screen without submitting.
     */
    @OnClick({R.id.img_back, R.id.invoice_dismiss, R.id.invoice_submit, R.id.iv_nav_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.invoice_dismiss:
                finish();
                break;
            case R.id.iv_nav_more:
                // The dialog is created on the first tap and reused after that. The icon view is
                // passed to initView on every tap.
                if (navMoreDialog == null) {
                    navMoreDialog = new NavMoreDialog(mContext);
                }
                navMoreDialog.initView(ivNavMore);
                break;
            case R.id.invoice_submit:
                submitInvoice();
                break;
            default:
        }
    }

    private void submitInvoice() {
        // Keeps the last flagged bean. Because the click handlers flag at most one row, that is
        // the user's choice.
        SupplierInvoiceOrderInfo.InvListBean inv = null;
        for (SupplierInvoiceOrderInfo.InvListBean bean : invList) {
            if (bean.isIs_Select()) {
                inv = bean;
            }
        }
        SupplierInvoiceOrderInfo.ConsigneeListBean consignee = null;
        for (SupplierInvoiceOrderInfo.ConsigneeListBean bean : consigneeList) {
            if (bean.isIs_Select()) {
                consignee = bean;
            }
        }
        // The invoice is checked before the address, so with neither selected only the invoice
        // prompt appears.
        if (inv == null) {
            ToastUtils.showShortToast(mContext, "请选择发票信息");
            return;
        }
        if (consignee == null) {
            ToastUtils.showShortToast(mContext, "请选择收票地址");
            return;
        }
        // type, inv_type and payee come from the chosen invoice; consignee, mobile and address
        // come from the chosen address.
        Map<String, Object> map = new HashMap<>();
        map.put("suppliers_id", supplierId);
        map.put("type", inv.getType());
        map.put("inv_type", inv.getInv_type());
        map.put("payee", inv.getPayee());
        map.put("consignee", consignee.getConsignee());
        map.put("mobile", consignee.getMobile());
        map.put("address", consignee.getAddress());
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the toast and finish() touch the UI safely.
        new Model().getApi().submitInvoiceApply(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(mContext, true) {
                    @Override
                    public void onSuccess(CollectBean response) {
                        // The server's info text is shown for every response. The screen closes
                        // only on status 1, otherwise the user stays and can resubmit.
                        ToastUtils.showShortToast(mContext, response.getInfo());
                        if (response.getStatus() == 1) {
                            finish();
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }
}
