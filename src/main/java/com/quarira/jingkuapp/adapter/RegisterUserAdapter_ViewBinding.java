/*
 * Wires a RegisterUserAdapter to its registration-form views. The constructor looks up twenty-two
 * views inside the given source view by resource id and stores each one in the matching field of
 * the target. unbind hands them back by nulling every one of those fields. The binder keeps the
 * target in a field so unbind can reach it later; once unbind runs, that field is null, which is
 * how a second call is detected. The string passed with each lookup names the field and appears
 * only in the error raised when a lookup fails.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.widget.ClearEditText;
import com.quarira.jingkuapp.widget.TimingButton;

public class RegisterUserAdapter_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null afterwards marks the bindings as cleared.
     */
    private RegisterUserAdapter target;

    /**
     * Runs the lookups in a fixed order. If an id is absent from source, or the view found is not
     * the requested class (for example a plain EditText where ClearEditText is asked for),
     * ButterKnife throws and every later field stays unset.
     */
    public RegisterUserAdapter_ViewBinding(RegisterUserAdapter target, View source) {
        this.target = target;

        target.tvParamName = Utils.findRequiredViewAsType(source, R.id.tv_param_name, "field 'tvParamName'", TextView.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", ClearEditText.class);
        target.llCommonParam = Utils.findRequiredViewAsType(source, R.id.ll_common_param, "field 'llCommonParam'", LinearLayout.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", ClearEditText.class);
        // The verification-code area is read as a WebView, so the layout view under wv_code must
        // be a WebView or a subclass of it.
        target.wvCode = Utils.findRequiredViewAsType(source, R.id.wv_code, "field 'wvCode'", WebView.class);
        target.llVerify = Utils.findRequiredViewAsType(source, R.id.ll_verify, "field 'llVerify'", LinearLayout.class);
        target.etSmsVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_sms_verify_code, "field 'etSmsVerifyCode'", ClearEditText.class);
        target.timeBtnCode = Utils.findRequiredViewAsType(source, R.id.time_btn_code, "field 'timeBtnCode'", TimingButton.class);
        target.llMobileVerify = Utils.findRequiredViewAsType(source, R.id.ll_mobile_verify, "field 'llMobileVerify'", LinearLayout.class);
        target.tvCompanyParamName = Utils.findRequiredViewAsType(source, R.id.tv_company_param_name, "field 'tvCompanyParamName'", TextView.class);
        target.etCompanyParamName = Utils.findRequiredViewAsType(source, R.id.et_company_param_name, "field 'etCompanyParamName'", ClearEditText.class);
        target.llCompanyParam = Utils.findRequiredViewAsType(source, R.id.ll_company_param, "field 'llCompanyParam'", LinearLayout.class);
        target.tvCompanyPicParamName = Utils.findRequiredViewAsType(source, R.id.tv_company_pic_param_name, "field 'tvCompanyPicParamName'", TextView.class);
        target.choosePic = Utils.findRequiredViewAsType(source, R.id.choose_pic, "field 'choosePic'", ImageView.class);
        target.showPic = Utils.findRequiredViewAsType(source, R.id.show_pic, "field 'showPic'", ImageView.class);
        target.llCompanyPicParam = Utils.findRequiredViewAsType(source, R.id.ll_company_pic_param, "field 'llCompanyPicParam'", LinearLayout.class);
        target.chooseProvince = Utils.findRequiredViewAsType(source, R.id.choose_province, "field 'chooseProvince'", Button.class);
        target.chooseCity = Utils.findRequiredViewAsType(source, R.id.choose_city, "field 'chooseCity'", Button.class);
        target.chooseRegion = Utils.findRequiredViewAsType(source, R.id.choose_region, "field 'chooseRegion'", Button.class);
        target.llChangeRegion = Utils.findRequiredViewAsType(source, R.id.ll_change_region, "field 'llChangeRegion'", LinearLayout.class);
        target.tvVerifyParamName = Utils.findRequiredViewAsType(source, R.id.tv_verify_param_name, "field 'tvVerifyParamName'", TextView.class);
        target.tvSmsVerifyParamName = Utils.findRequiredViewAsType(source, R.id.tv_sms_verify_param_name, "field 'tvSmsVerifyParamName'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local before clearing the field, so the nulling below still has
        // an object to work on while the binder itself already reports cleared.
        RegisterUserAdapter target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the twenty-two fields set in the constructor, so the target keeps no
        // references to the form views afterwards; any field added to the constructor needs a
        // matching line here.
        target.tvParamName = null;
        target.etUserName = null;
        target.llCommonParam = null;
        target.etVerifyCode = null;
        target.wvCode = null;
        target.llVerify = null;
        target.etSmsVerifyCode = null;
        target.timeBtnCode = null;
        target.llMobileVerify = null;
        target.tvCompanyParamName = null;
        target.etCompanyParamName = null;
        target.llCompanyParam = null;
        target.tvCompanyPicParamName = null;
        target.choosePic = null;
        target.showPic = null;
        target.llCompanyPicParam = null;
        target.chooseProvince = null;
        target.chooseCity = null;
        target.chooseRegion = null;
        target.llChangeRegion = null;
        target.tvVerifyParamName = null;
        target.tvSmsVerifyParamName = null;
    }
}
