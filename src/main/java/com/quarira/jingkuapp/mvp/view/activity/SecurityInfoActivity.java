/*
 * Runs one screen that, depending on the "type" intent extra, lets the user change the login
 * password ("1"), change the bound mobile number ("2") or set a payment password ("3"). initData
 * reads the type, and initStyle shows the matching form group and attaches the TextWatcher that
 * enables submit only when every required field is filled; for types 2 and 3 it also sets up a
 * WebView captcha and asks the presenter for it. Clicks check input locally, fill the shared map
 * field and pass it to AccountSecurityPresenter, which answers through the ISAMView callbacks
 * below. The skey returned with the captcha is kept and sent with later SMS-code and mobile-change
 * requests.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.InputCheckUtil;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.MobileUtils;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.VerifyBean;
import com.quarira.jingkuapp.mvp.presenter.AccountSecurityPresenter;
import com.quarira.jingkuapp.mvp.view.iview.ISAMView;
import com.quarira.jingkuapp.widget.ClearEditText;
import com.quarira.jingkuapp.widget.StyledDialogUtils;
import com.quarira.jingkuapp.widget.TimingButton;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the ISAMView for the AccountSecurityPresenter built in getProduct; isUsable, which is
 * not declared here, supplies the stored mobile_phone and the login state.
 */
public class SecurityInfoActivity extends BaseActivity<AccountSecurityPresenter> implements ISAMView {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.staff_old_password)
    ClearEditText staffOldPassword;
    @BindView(R.id.et_staff_password)
    ClearEditText etStaffPassword;
    @BindView(R.id.et_staff_confirm_password)
    ClearEditText etStaffConfirmPassword;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_verification)
    LinearLayout llVerification;
    @BindView(R.id.staff_new_mobile)
    ClearEditText staffNewMobile;
    @BindView(R.id.et_verify_code)
    ClearEditText etVerifyCode;
    @BindView(R.id.ll_marked_words)
    LinearLayout llMarkedWords;
    @BindView(R.id.ll_staff_mobile)
    LinearLayout llStaffMobile;
    @BindView(R.id.ll_verify)
    LinearLayout llVerify;
    @BindView(R.id.ll_old_password)
    LinearLayout llOldPassword;
    @BindView(R.id.wv_code)
    WebView wvCode;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.et_staff_pay_password)
    ClearEditText etStaffPayPassword;
    @BindView(R.id.et_staff_pay_confirm_password)
    ClearEditText etStaffPayConfirmPassword;
    @BindView(R.id.tv_pay_mobile)
    TextView tvPayMobile;
    @BindView(R.id.ll_pay_mobile)
    LinearLayout llPayMobile;
    @BindView(R.id.view_sms_verify_code)
    View viewSmsVerifyVode;
    @BindView(R.id.et_sms_verify_code)
    ClearEditText etSmsVerifyCode;
    @BindView(R.id.time_btn_code)
    TimingButton timeBtnCode;
    /**
     * Every branch compares this with "1", "2" or "3"; any other value leaves the form groups as
     * the layout defines them and makes a submit click do nothing.
     */
    private String type = "";
    /**
     * Reused by every request: each click path creates it on first use or clears it before
     * refilling, so keys from one request never ride along with another. editMobile later reads
     * "mobile" back from it.
     */
    private Map<String, Object> map;//网络请求参数map
    /**
     * Stays empty until getVerify succeeds, then is sent as "skey" with SMS-code and mobile-change
     * requests.
     */
    private String skey = "";

    @Override
    public Context context() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this binding runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security_info;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        InputCheckUtil.filterEmoji(etStaffPassword, this);
        InputCheckUtil.filterEmoji(etStaffConfirmPassword, this);
        InputCheckUtil.filterEmoji(etStaffPayPassword, this);
        InputCheckUtil.filterEmoji(etStaffPayConfirmPassword, this);
        // Only the payment password fields get a length of 6 through InputCheckUtil.setTextLength;
        // the login password fields get just the emoji filter.
        InputCheckUtil.setTextLength(etStaffPayPassword, 6);
        InputCheckUtil.setTextLength(etStaffPayConfirmPassword, 6);
        // Submit starts disabled at half opacity; only the active form's TextWatcher turns it back
        // on.
        btnSubmit.setEnabled(false);
        btnSubmit.setAlpha(.5f);
        initStyle();
    }

    /**
     * Shows the form group for the current type and wires its watcher; types 2 and 3 share
     * llVerification and llVerify, which hold the captcha and SMS code fields.
     */
    private void initStyle() {
        if (type.equals("1")) {
            tvTitleName.setText("修改密码");
            btnSubmit.setText("确认");
            llMarkedWords.setVisibility(View.VISIBLE);
            llPassword.setVisibility(View.VISIBLE);
            llVerification.setVisibility(View.GONE);
            listenerBtnOne();

        } else if (type.equals("2")) {
            tvTitleName.setText("更换手机号");
            btnSubmit.setText("提交");
            llVerification.setVisibility(View.VISIBLE);
            llStaffMobile.setVisibility(View.VISIBLE);
            llVerify.setVisibility(View.VISIBLE);
            // The WebView settings and client are set before getVerify, so they are in place when
            // the captcha URL arrives in getVerify(VerifyBean).
            initWV();
            viewLine.setVisibility(View.VISIBLE);
            presenter.getVerify();
            listenerBtnTwo();
        } else if (type.equals("3")) {
            tvTitleName.setText("支付密码");
            llVerification.setVisibility(View.VISIBLE);
            btnSubmit.setText("提交");
            llVerify.setVisibility(View.VISIBLE);
            llPay.setVisibility(View.VISIBLE);
            viewSmsVerifyVode.setVisibility(View.GONE);
            // Shows the stored mobile_phone value passed through MobileUtils.midleReplaceStar; the
            // SMS code for this form goes to that stored number, not to one the user types.
            tvPayMobile.setText(MobileUtils.midleReplaceStar(isUsable.getParam("mobile_phone")));
            initWV();
            presenter.getVerify();
            listenerBtnThree();
        }
        // Runs for every type, so llPayMobile is hidden unless type is "3".
        llPayMobile.setVisibility(type.equals("3") ? View.VISIBLE : View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    protected AccountSecurityPresenter getProduct() {
        return new AccountSecurityPresenter();
    }

    @Override
    protected void initListener() {
        super.initListener();

    }

    /**
     * Each branch validates locally first and on failure only toasts, sometimes reloading the
     * captcha, without calling the presenter.
     */
    @OnClick({R.id.img_back, R.id.time_btn_code, R.id.wv_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_submit:
                // The old password only has to be non-empty, which the watcher already ensures;
                // the new one must pass passwordVerify, and the trimmed new and confirm values
                // must match, so "abc123 " and "abc123" count as equal.
                if (type.equals("1")) {
                    LogUtil.d("是否符合" + InputCheckUtil.passwordVerify(etStaffPassword.getText().toString()));
                    if (InputCheckUtil.passwordVerify(etStaffPassword.getText().toString())) {
                        if (etStaffPassword.getText().toString().trim().equals(etStaffConfirmPassword.getText().toString().trim())) {
                            if (map == null) {
                                map = new HashMap<>();
                            } else {
                                map.clear();
                            }
                            map.put("old_password", staffOldPassword.getText().toString().trim());
                            map.put("new_password", etStaffPassword.getText().toString().trim());
                            map.put("con_password", etStaffConfirmPassword.getText().toString().trim());
                            presenter.editPwd(map);
                        } else {
                            ToastUtils.showShortToast(context(), "两次密码不一致");
                        }
                    } else {
                        ToastUtils.showLongToast(context(), "密码格式不正确");
                    }
                } else if (type.equals("2")) {
                    // Only emptiness is checked here; the phone number format is checked only when
                    // an SMS code is requested, and both codes are sent as typed.
                    if (staffNewMobile.getText().toString().length() != 0) {
                        if (map == null) {
                            map = new HashMap<>();
                        } else {
                            map.clear();
                        }

                        map.put("mobile", staffNewMobile.getText().toString());
                        map.put("skey", skey);
                        map.put("mobile_verify", etSmsVerifyCode.getText().toString());
                        map.put("str_verify", etVerifyCode.getText().toString());
                        presenter.editMobile(map);
                    } else {
                        ToastUtils.showShortToast(context(), "请填写手机号");
                    }
                } else if (type.equals("3")) {
                    // Compared without trimming, so "123456" and "123456 " do not match; the
                    // captcha length check runs only after the passwords agree.
                    if (etStaffPayPassword.getText().toString().equals(etStaffPayConfirmPassword.getText().toString())) {
                        if (etVerifyCode.getText().toString().trim().length() == 4) {
                            if (map == null) {
                                map = new HashMap<>();
                            } else {
                                map.clear();
                            }
                            map.put("password", etStaffPayPassword.getText().toString());
                            map.put("cpassword", etStaffPayConfirmPassword.getText().toString());
                            // The phone comes from the stored parameter, the same number the SMS
                            // code was sent to.
                            map.put("phone", isUsable.getParam("mobile_phone"));
                            map.put("phone_code", etSmsVerifyCode.getText().toString());
                            map.put("verify", etVerifyCode.getText().toString());
                            presenter.editPayPwd(map);
                        } else {
                            wvCode.reload();
                            ToastUtils.showShortToast(context(), "请填写正确的验证码");
                        }
                    } else {
                        ToastUtils.showShortToast(context(), "两次密码不一致");
                    }
                }

                break;
            case R.id.time_btn_code:

                // The captcha text must be exactly 4 characters after trimming before any SMS code
                // is requested; "ab1" reloads the captcha page and shows a toast instead.
                if (etVerifyCode.getText().toString().trim().length() == 4) {
                    // Type 2 sends the newly entered number with type "change"; any other type
                    // sends the stored number with type "mindZ".
                    if (type.equals("2")) {
                        if (InputCheckUtil.checkPhoneNum(staffNewMobile.getText().toString())) {
                            if (map == null) {
                                map = new HashMap<>();
                            } else {
                                map.clear();
                            }
                            map.put("mobile", staffNewMobile.getText().toString());
                            map.put("skey", skey);
                            map.put("type", "change");
                            map.put("verify", etVerifyCode.getText().toString());
                            presenter.getMobileCode(map);
                        } else {
                            wvCode.reload();
                            ToastUtils.showShortToast(context(), "请填写正确的手机号");
                        }
                    } else {
                        if (map == null) {
                            map = new HashMap<>();
                        } else {
                            map.clear();
                        }
                        map.put("mobile", isUsable.getParam("mobile_phone"));
                        map.put("skey", skey);
                        map.put("type", "mindZ");
                        map.put("verify", etVerifyCode.getText().toString());
                        presenter.getMobileCode(map);
                    }
                } else {
                    wvCode.reload();
                    ToastUtils.showShortToast(context(), "请填写正确的验证码");
                }


                break;
            case R.id.wv_code:
                wvCode.reload();
                break;
            default:
                break;
        }
    }

    @Override
    public void failed(Throwable throwable) {
        hideLoader();
        ToastUtils.showLongToast(context(), throwable.getMessage());
    }

    @Override
    public void getVerify(VerifyBean bean) {
        if (bean.getStatus() == 1) {
            wvCode.loadUrl(bean.getData().getCaptcha());
            skey = bean.getData().getSkey();
        } else {
            ToastUtils.showShortToast(context(), bean.getInfo());
        }
    }

    @Override
    public void getMobileCode(CollectBean bean) {
        if (bean.getStatus() == 1) {
            timeBtnCode.start();
        } else {
            ToastUtils.showShortToast(context(), bean.getInfo());
        }
    }

    /**
     * Reads "mobile" from map, so it relies on map still holding the parameters of the editMobile
     * request when this answer arrives; the value then replaces the stored mobile_phone.
     */
    @Override
    public void editMobile(CollectBean bean) {
        ToastUtils.showShortToast(context(), bean.getInfo());
        if (bean.getStatus() == 1) {
            isUsable.putParam("mobile_phone", map.get("mobile").toString());
            finish();
        }
    }

    @Override
    public void editPayPwd(CollectBean bean) {
        ToastUtils.showShortToast(context(), bean.getInfo());
        if (bean.getStatus() == 1) {
            finish();
        }
    }

    @Override
    public void editPwd(CollectBean bean) {
        ToastUtils.showShortToast(context(), bean.getInfo());
        if (bean.getStatus() == 1) {
            isUsable.setLogin(false);
            isUsable.clearSp();
            map.clear();
            // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back from the login
            // screen cannot return here.
            startActivity(new Intent(context(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    @Override
    public void forgotPwd(CollectBean collectBean) {
        ToastUtils.showShortToast(context(), collectBean.getInfo());
        if (collectBean.getStatus() == 1) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void showLoader(String loadStr) {
        StyledDialogUtils.getInstance().loading(this, "");
    }

    @Override
    public void hideLoader() {
        StyledDialogUtils.getInstance().dismissLoading();
    }

    /**
     * One watcher instance serves all three fields, so an edit in any of them re-checks all three.
     */
    private void listenerBtnOne() {
        TextChangeFirst textChange = new TextChangeFirst();
        staffOldPassword.addTextChangedListener(textChange);
        etStaffPassword.addTextChangedListener(textChange);
        etStaffConfirmPassword.addTextChangedListener(textChange);
    }

    private void listenerBtnTwo() {
        TextChangeSecond textChange = new TextChangeSecond();
        staffNewMobile.addTextChangedListener(textChange);
        etVerifyCode.addTextChangedListener(textChange);
        etSmsVerifyCode.addTextChangedListener(textChange);
    }

    /**
     * The pay form needs four filled fields, including both the captcha and the SMS code, before
     * submit is enabled.
     */
    private void listenerBtnThree() {
        TextChangeThird textChangeThird = new TextChangeThird();
        etStaffPayPassword.addTextChangedListener(textChangeThird);
        etStaffPayConfirmPassword.addTextChangedListener(textChangeThird);
        etVerifyCode.addTextChangedListener(textChangeThird);
        etSmsVerifyCode.addTextChangedListener(textChangeThird);
    }

    /**
     * Caching is off so each load or reload fetches the page again; JavaScript and DOM storage are
     * enabled for the captcha page.
     */
    private void initWV() {
        WebSettings webSettings = wvCode.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 关闭webview中缓存
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 设置是否开启DOM存储API权限，默认false，未开启，设置为true，WebView能够使用DOM storage API
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvCode.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }
        });
        wvCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    wvCode.reload();
                }
                return true;
            }
        });
    }

    private class TextChangeFirst implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Enabled only while all three password fields hold at least one character; clearing
            // any of them disables it again.
            if (staffOldPassword.length() > 0 &&
                    etStaffPassword.length() > 0 &&
                    etStaffConfirmPassword.length() > 0) {
                btnSubmit.setEnabled(true);
                btnSubmit.setAlpha(1.0f);
            } else {
                btnSubmit.setEnabled(false);
                btnSubmit.setAlpha(.5f);
            }
        }
    }

    private class TextChangeSecond implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Needs the new mobile, the captcha and the SMS code to be non-empty; their formats
            // are checked only on click.
            if (staffNewMobile.length() > 0 &&
                    etVerifyCode.length() > 0 && etSmsVerifyCode.length() > 0) {
                btnSubmit.setEnabled(true);
                btnSubmit.setAlpha(1.0f);
            } else {
                btnSubmit.setEnabled(false);
                btnSubmit.setAlpha(.5f);
            }
        }
    }

    private class TextChangeThird implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same rule as the other watchers, over the two pay password fields, the captcha and
            // the SMS code.
            if (etStaffPayPassword.length() > 0 && etStaffPayConfirmPassword.length() > 0 && etVerifyCode.length() > 0&& etSmsVerifyCode.length()>0) {
                btnSubmit.setEnabled(true);
                btnSubmit.setAlpha(1.0f);
            } else {
                btnSubmit.setEnabled(false);
                btnSubmit.setAlpha(.5f);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (wvCode != null) {
            wvCode.stopLoading();
            wvCode.onPause();
            wvCode.clearCache(true);
            wvCode.clearHistory();
            wvCode.removeAllViews();
            wvCode.destroy();
            wvCode = null;
        }
        super.onDestroy();
    }
}
