/*
 * Shows one invoice's details from an InvoiceList.DataBean that the launching intent passes as a
 * parcelable under the key "invoiceDetail". initData copies that bean's fields into text views,
 * colors the status by one exact string match and turns the type code into a label. The back
 * button only finishes the activity.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.mvp.model.bean.InvoiceList;

public class InvoiceDetailActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.invoice_money)
    TextView invoiceMoney;
    @BindView(R.id.invoice_title)
    TextView invoiceTitle;
    @BindView(R.id.invoice_status)
    TextView invoiceStatus;
    @BindView(R.id.invoice_sn)
    TextView invoiceSn;
    @BindView(R.id.invoice_type)
    TextView invoiceType;
    @BindView(R.id.invoice_apply_time)
    TextView invoiceApplyTime;
    @BindView(R.id.invoice_recipients)
    TextView invoiceRecipients;
    @BindView(R.id.invoice_collection_address)
    TextView invoiceCollectionAddress;
    @BindView(R.id.invoice_recipients_mobile)
    TextView invoiceRecipientsMobile;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_invoice_detail;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        tvTitleName.setText("发票详情");

        // The caller must put the bean under exactly this key for the lookup to find it.
        InvoiceList.DataBean dataBean = (InvoiceList.DataBean) getIntent().getParcelableExtra("invoiceDetail");

        invoiceMoney.setText(dataBean.getMoney());
        invoiceTitle.setText(dataBean.getPayee());
        invoiceStatus.setText(dataBean.getStatus());

        // This is an exact, case-sensitive match against one literal: only that status gets
        // #2cb719, and every other status text gets #e60000.
        if (dataBean.getStatus().equals("已开票")) {
            invoiceStatus.setTextColor(Color.parseColor("#2cb719"));
        } else {
            invoiceStatus.setTextColor(Color.parseColor("#e60000"));
        }
        // An empty or null number is shown as an empty string, so the field is blank rather than
        // showing the text "null".
        invoiceSn.setText(dataBean.getInv_sn() == null || dataBean.getInv_sn().length() == 0 ? "" : dataBean.getInv_sn());
        // A null type leaves the layout's text unchanged. The code "1" gets the first label, and
        // any other non-null value, such as "2" or "0", gets the second.
        if (dataBean.getInv_type()!=null) {
            invoiceType.setText("1".equals(dataBean.getInv_type()) ? "普通发票" : "增值税专用发票");
        }
        invoiceApplyTime.setText(dataBean.getAddtime());
        invoiceRecipients.setText(dataBean.getConsignee());
        invoiceCollectionAddress.setText(dataBean.getInv_address());
        invoiceRecipientsMobile.setText(dataBean.getMobile());
    }


    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }
}
