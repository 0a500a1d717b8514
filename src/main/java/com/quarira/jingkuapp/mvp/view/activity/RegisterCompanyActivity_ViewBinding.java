/*
 * Connects the views of the company registration layout to fields of RegisterCompanyActivity and
 * sends clicks on nine of those views to the activity's single onViewClicked method. The
 * constructor looks up each view by id, casts it to the field's declared type and stores it on the
 * activity. For clickable views it also keeps its own reference and attaches a click listener.
 * unbind reverses this work: it nulls every activity field, detaches each listener and drops the
 * stored views. After that, the binding cannot be used again.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.widget.ClearEditText;

/**
 * Each instance binds exactly one activity; unbind may be called once, and a second call throws
 * because target is already null.
 */
public class RegisterCompanyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind nulls it first and uses that as the "already
     * cleared" marker.
     */
    private RegisterCompanyActivity target;

    /**
     * The nine views that received a click listener are kept here so unbind can remove those
     * listeners even after the activity's own fields have been nulled.
     */
    private View imgBackView;
    private View tvChooseProvinceView;
    private View tvChooseCityView;
    private View tvChooseRegionView;
    private View llChoiceBusinessLicenseView;
    private View llChoiceMedicalLicenseView;
    private View userAgreementView;
    private View btnLoginView;
    private View btnSubmitRegisterView;

    /**
     * Binds against the window's decor view, so every id below must be found somewhere in the
     * activity's whole view tree after its content view is set.
     */
    public RegisterCompanyActivity_ViewBinding(RegisterCompanyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Bindings run in a fixed order, and each lookup throws at its own step. If a view is missing
     * partway through, the fields and listeners set before it stay in place, and no binding object
     * is returned.
     */
    public RegisterCompanyActivity_ViewBinding(final RegisterCompanyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException built from this description string when
        // the id is absent, so a layout missing img_back fails here rather than with a later
        // NullPointerException.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // Every listener calls the same target.onViewClicked with the clicked view, so that method
        // must switch on the view id; this ButterKnife listener base also drops repeat clicks that
        // land before its re-enable posts back to the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one step; a wrong widget type in the
        // layout throws here with the field name in the message.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
        // Both the business-licence number and region number fields are typed as ClearEditText,
        // while the company name field is a plain EditText.
        target.etBusinessLicenseNumber = Utils.findRequiredViewAsType(source, R.id.et_business_license_number, "field 'etBusinessLicenseNumber'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_choose_province, "field 'tvChooseProvince' and method 'onViewClicked'");
        target.tvChooseProvince = Utils.castView(view, R.id.tv_choose_province, "field 'tvChooseProvince'", TextView.class);
        tvChooseProvinceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_city, "field 'tvChooseCity' and method 'onViewClicked'");
        target.tvChooseCity = Utils.castView(view, R.id.tv_choose_city, "field 'tvChooseCity'", TextView.class);
        tvChooseCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_region, "field 'tvChooseRegion' and method 'onViewClicked'");
        target.tvChooseRegion = Utils.castView(view, R.id.tv_choose_region, "field 'tvChooseRegion'", TextView.class);
        tvChooseRegionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The region container is bound only as a field; clicks are handled on the three
        // choose-province/city/region text views above it.
        target.llChangeRegion = Utils.findRequiredViewAsType(source, R.id.ll_change_region, "field 'llChangeRegion'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_choice_business_license, "field 'llChoiceBusinessLicense' and method 'onViewClicked'");
        target.llChoiceBusinessLicense = Utils.castView(view, R.id.ll_choice_business_license, "field 'llChoiceBusinessLicense'", LinearLayout.class);
        llChoiceBusinessLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each licence preview image and sample container is bound without a listener; only the
        // surrounding choice layouts react to taps.
        target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);
        target.llSampleBusinessLicense = Utils.findRequiredViewAsType(source, R.id.ll_sample_business_license, "field 'llSampleBusinessLicense'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_choice_medical_license, "field 'llChoiceMedicalLicense' and method 'onViewClicked'");
        target.llChoiceMedicalLicense = Utils.castView(view, R.id.ll_choice_medical_license, "field 'llChoiceMedicalLicense'", LinearLayout.class);
        llChoiceMedicalLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivMedicalLicense = Utils.findRequiredViewAsType(source, R.id.iv_medical_license, "field 'ivMedicalLicense'", ImageView.class);
        target.llSampleMedicalLicense = Utils.findRequiredViewAsType(source, R.id.ll_sample_medical_license, "field 'llSampleMedicalLicense'", LinearLayout.class);
        target.etRegionNumber = Utils.findRequiredViewAsType(source, R.id.et_region_number, "field 'etRegionNumber'", ClearEditText.class);
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.user_agreement, "field 'userAgreement' and method 'onViewClicked'");
        target.userAgreement = Utils.castView(view, R.id.user_agreement, "field 'userAgreement'", TextView.class);
        userAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The submit and login buttons follow the same find, cast, store and listen steps as the
        // other eight clickable views.
        view = Utils.findRequiredView(source, R.id.btn_submit_register, "field 'btnSubmitRegister' and method 'onViewClicked'");
        target.btnSubmitRegister = Utils.castView(view, R.id.btn_submit_register, "field 'btnSubmitRegister'", Button.class);
        btnSubmitRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterCompanyActivity target = this.target;
        // Reading and nulling target before touching anything else makes a repeated unbind fail
        // fast instead of dereferencing cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty-one activity fields set in the constructor are cleared, so the activity no
        // longer holds views once unbound.
        target.imgBack = null;
        target.tvTitleName = null;
        target.tvTitleDelete = null;
        target.rlTop = null;
        target.etCompanyName = null;
        target.etBusinessLicenseNumber = null;
        target.tvChooseProvince = null;
        target.tvChooseCity = null;
        target.tvChooseRegion = null;
        target.llChangeRegion = null;
        target.llChoiceBusinessLicense = null;
        target.ivBusinessLicense = null;
        target.llSampleBusinessLicense = null;
        target.llChoiceMedicalLicense = null;
        target.ivMedicalLicense = null;
        target.llSampleMedicalLicense = null;
        target.etRegionNumber = null;
        target.cbAgree = null;
        target.userAgreement = null;
        target.btnLogin = null;
        target.btnSubmitRegister = null;

        // Each listener captured the activity, so detaching it from its view removes the view's
        // path back to the activity; the stored view references are then dropped too.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvChooseProvinceView.setOnClickListener(null);
        tvChooseProvinceView = null;
        tvChooseCityView.setOnClickListener(null);
        tvChooseCityView = null;
        tvChooseRegionView.setOnClickListener(null);
        tvChooseRegionView = null;
        llChoiceBusinessLicenseView.setOnClickListener(null);
        llChoiceBusinessLicenseView = null;
        llChoiceMedicalLicenseView.setOnClickListener(null);
        llChoiceMedicalLicenseView = null;
        userAgreementView.setOnClickListener(null);
        userAgreementView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        btnSubmitRegisterView.setOnClickListener(null);
        btnSubmitRegisterView = null;
    }
}
