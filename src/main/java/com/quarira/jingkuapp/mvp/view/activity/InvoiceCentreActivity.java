/*
 * Hosts three invoice pages in a pager that cannot be swiped and switches between them when one of
 * three text tabs is tapped, recoloring the chosen tab. initData fills the fragment list in the
 * order supplier, list, info-manage, and the pager adapter reads that list, so page indices 0, 1
 * and 2 map to those fragments. changeText uses a separate 1-based tab code (1, 2, 3) for the same
 * order, so each tab handler pairs code n with page n-1. A result whose request code and result
 * code are both 1 jumps to the third page, exactly as tapping its tab does.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.mvp.view.fragment.invoice.InvoiceInfoManageFragment;
import com.quarira.jingkuapp.mvp.view.fragment.invoice.InvoiceListFragment;
import com.quarira.jingkuapp.mvp.view.fragment.invoice.SupplierInvoiceFragment;
import com.quarira.jingkuapp.widget.NavMoreDialog;
import com.quarira.jingkuapp.widget.NoSlideViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票管理
 */
public class InvoiceCentreActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.supplier_invoice)
    TextView supplierInvoice;
    @BindView(R.id.invoice_list)
    TextView invoiceList;
    @BindView(R.id.invoice_info_manage)
    TextView invoiceInfoManage;
    @BindView(R.id.no_slide_vp)
    NoSlideViewPager noSlideVp;
    @BindView(R.id.iv_nav_more)
    ImageView ivNavMore;

    /**
     * Page order is fixed here: index 0 supplier, 1 list, 2 info-manage. The adapter's getItem and
     * getCount read this list, so it must be filled before the adapter is set.
     */
    private List<Fragment> fragments;
    /**
     * Stays null until the first tap on the more button, then the same dialog is reused for later
     * taps.
     */
    private NavMoreDialog navMoreDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_invoice_centre;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitleName.setText("发票管理");
        ivNavMore.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        SupplierInvoiceFragment supplierInvoiceFragment = new SupplierInvoiceFragment();
        InvoiceListFragment invoiceListFragment = new InvoiceListFragment();
        InvoiceInfoManageFragment invoiceInfoManageFragment = new InvoiceInfoManageFragment();

        fragments = new ArrayList<>();
        fragments.add(supplierInvoiceFragment);
        fragments.add(invoiceListFragment);
        fragments.add(invoiceInfoManageFragment);
        // Called only after the list is complete, because the adapter built in initVp reads the
        // list for its count and pages.
        initVp();
    }

    private void initVp() {
        // getItem returns the same fragment instance from the list for each position rather than
        // building a new one.
        noSlideVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Starts on the supplier page, but changeText is not called here, so the initial tab
        // colors are whatever the layout sets.
        noSlideVp.setCurrentItem(0);
    }


    @OnClick({R.id.img_back, R.id.iv_nav_more,R.id.invoice_info_manage, R.id.invoice_list, R.id.supplier_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_nav_more:
                // Lazy creation: the dialog is built once with the activity context, and initView
                // is then called on every tap, anchored on the more button.
                if (navMoreDialog == null){
                    navMoreDialog = new NavMoreDialog(mContext);
                }
                navMoreDialog.initView(ivNavMore);
                break;

            case R.id.invoice_info_manage:
                // Tab code 3 pairs with page index 2, since changeText counts from 1 and the pager
                // counts from 0.
                changeText(3);
                // Skips setCurrentItem when the page is already showing, so a repeated tap only
                // re-applies the colors.
                if (noSlideVp.getCurrentItem() != 2) {
                    noSlideVp.setCurrentItem(2);
                }
                break;
            case R.id.invoice_list:
                changeText(2);
                if (noSlideVp.getCurrentItem() != 1) {
                    noSlideVp.setCurrentItem(1);
                }
                break;
            case R.id.supplier_invoice:
                changeText(1);
                if (noSlideVp.getCurrentItem() != 0) {
                    noSlideVp.setCurrentItem(0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Gives the tab whose code matches type the color #3f69a5 and the other two #4d5055. For
     * example, type 2 colors invoiceList with #3f69a5 and the other two tabs with #4d5055. A value
     * outside 1 to 3, such as 0, leaves all three in #4d5055.
     */
    private void changeText(int type) {
        supplierInvoice.setTextColor(1 == type ? Color.parseColor("#3f69a5") : Color.parseColor("#4d5055"));
        invoiceList.setTextColor(2 == type ? Color.parseColor("#3f69a5") : Color.parseColor("#4d5055"));
        invoiceInfoManage.setTextColor(3 == type ? Color.parseColor("#3f69a5") : Color.parseColor("#4d5055"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //切换至 资料管理
        if (requestCode == 1 && resultCode == 1) {
            changeText(3);
            if (noSlideVp.getCurrentItem() != 2) {
                noSlideVp.setCurrentItem(2);
            }
        }
    }
}
