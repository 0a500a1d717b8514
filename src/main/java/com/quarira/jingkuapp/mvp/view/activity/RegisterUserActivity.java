/*
 * Runs the first step of user registration: it collects account details, checks a captcha and an
 * SMS code, and then offers to open company registration. initData asks the presenter for a
 * captcha, and getVerify loads its image page into a WebView and stores the skey returned with it.
 * The SMS button sends the mobile number, skey and typed captcha; getMobileCode starts the
 * countdown, or reloads the captcha if the request fails. A shared TextWatcher and the agreement
 * checkbox keep the submit button enabled only when seven required fields are filled and the box
 * is ticked. registerUser then shows a dialog that carries the new user id into
 * RegisterCompanyActivity.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.RegisterUserBean;
import com.quarira.jingkuapp.mvp.model.bean.VerifyBean;
import com.quarira.jingkuapp.mvp.presenter.RegisterPresenter;
import com.quarira.jingkuapp.mvp.view.iview.IRegisterView;
import com.quarira.jingkuapp.widget.ClearEditText;
import com.quarira.jingkuapp.widget.StyledDialogUtils;
import com.quarira.jingkuapp.widget.TimingButton;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the view half of the register screen: presenter results arrive through the
 * IRegisterView callbacks below, and all taps go through onViewClicked.
 */
public class RegisterUserActivity extends BaseActivity<RegisterPresenter> implements IRegisterView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * The user name, real name, mobile, captcha, SMS code, password and confirmation fields are
     * required for submission; the QQ field is watched but never required.
     */
    @BindView(R.id.et_user_name)
    ClearEditText etUserName;
    @BindView(R.id.et_compellation)
    ClearEditText etCompellation;
    @BindView(R.id.et_qq)
    ClearEditText etQq;
    @BindView(R.id.et_mobile)
    ClearEditText etMobile;
    @BindView(R.id.et_verify_code)
    ClearEditText etVerifyCode;
    @BindView(R.id.wv_code)
    WebView wvCode;
    @BindView(R.id.ll_verify)
    LinearLayout llVerify;
    @BindView(R.id.et_sms_verify_code)
    ClearEditText etSmsVerifyCode;
    @BindView(R.id.time_btn_code)
    TimingButton timeBtnCode;
    @BindView(R.id.et_psd)
    ClearEditText etPsd;
    @BindView(R.id.et_confirm_psd)
    ClearEditText etConfirmPsd;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.user_agreement)
    TextView userAgreement;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.btn_submit_register)
    Button btnSubmitRegister;
    /**
     * Key returned alongside the captcha; it stays null until a status-1 captcha reply arrives and
     * is sent with each SMS code request.
     */
    private String skey;
    /**
     * One parameter map, created on first use and refilled for each request.
     */
    private Map<String, Object> map;
    /**
     * Set from the reply to a successful SMS code request.
     */
    private String mobileCode;

    @Override
    protected void initData() {
        // Requests the first captcha once the screen is set up; the SMS button has no skey to send
        // until the reply is handled in getVerify.
        presenter.getVerify();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_user;
    }

    @Override
    protected RegisterPresenter getProduct() {
        return new RegisterPresenter();
    }


    @Override
    protected void initView() {
        tvTitleName.setText("注册");
        // A single watcher instance is attached to all eight text fields, so any edit re-runs the
        // same enable check in afterTextChanged.
        TextChange textChange = new TextChange();
        etCompellation.addTextChangedListener(textChange);
        etConfirmPsd.addTextChangedListener(textChange);
        etMobile.addTextChangedListener(textChange);
        etPsd.addTextChangedListener(textChange);
        etQq.addTextChangedListener(textChange);
        etSmsVerifyCode.addTextChangedListener(textChange);
        etUserName.addTextChangedListener(textChange);
        etVerifyCode.addTextChangedListener(textChange);
        // The verification row is forced visible, and the captcha WebView is configured before any
        // captcha URL can be loaded into it.
        llVerify.setVisibility(View.VISIBLE);
        initWV();
        // Submit starts disabled and dimmed, since every required field is empty and the checkbox
        // is unticked at this point.
        btnSubmitRegister.setEnabled(false);
        btnSubmitRegister.setAlpha(0.5f);
        SpannableStringBuilder style = new SpannableStringBuilder();
        // The span offsets below index this 22-character string: characters 9 to 14 are the first
        // bracketed title, so the span is (9, 15), and 16 to 21 are the second, so the span is
        // (16, 22). Changing the text means recounting both ranges.
        style.append("我已阅读并同意星汇《用户协议》和《隐私政策》");
        isUsable.isShowUpdate(false);
        // Opens the help page with id "35"; the second span opens id "36". Both are drawn in the
        // accent colour with no underline.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(mContext, HelpCenterInfoActivity.class).putExtra("id", "35"));
            }


            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.color_dc4a3b));
                ds.setUnderlineText(false);
            }
        }, 9, 15, 0);
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(mContext, HelpCenterInfoActivity.class).putExtra("id", "36"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.color_dc4a3b));
                ds.setUnderlineText(false);
            }
        }, 16, 22, 0);
        // Without LinkMovementMethod, the TextView would not send taps to the ClickableSpans, and
        // the two titles would not open anything.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgree.setText(style, TextView.BufferType.SPANNABLE);
    }

    /**
     * Failures are only logged; no toast is shown and the loader is not hidden here.
     */
    @Override
    public void failed(Throwable throwable) {
        LogUtil.e(throwable.getMessage());
    }

    @Override
    public Context context() {
        return RegisterUserActivity.this;
    }

    @Override
    public void getVerify(VerifyBean bean) {
        // Only status 1 carries usable data: the captcha URL is shown in the WebView, and its skey
        // is saved for the SMS request. Any other status shows the server's info text.
        if (bean.getStatus() == 1) {
            wvCode.loadUrl(bean.getData().getCaptcha());
            skey = bean.getData().getSkey();
        } else {
            ToastUtils.showShortToast(context(), bean.getInfo());
        }
    }

    @Override
    public void getMobileCode(CollectBean bean) {
        // On success the countdown button starts. On failure the captcha page is reloaded as well
        // as toasting, because a rejected SMS request leaves the old captcha in place.
        if (bean.getStatus() == 1) {
            timeBtnCode.start();
            mobileCode = bean.getetVerifyCode();
        } else {
            ToastUtils.showShortToast(context(), bean.getInfo());
            wvCode.reload();
        }
    }

    @Override
    public void registerUser(RegisterUserBean bean) {
        if (bean.getStatus() == 1) {
            // On status 1, the server's info text and the new user id are handed to the dialog;
            // any other status only shows a long toast.
            initDialog(bean.getInfo(), bean.getData().getUser_id());

        } else {
            ToastUtils.showLongToast(context(), bean.getInfo());
        }


    }

    /**
     * Offers company verification for the user just created. The positive button opens
     * RegisterCompanyActivity with the id as the "userId" extra and leaves this screen open. The
     * negative button closes this screen.
     */
    private void initDialog(String info, final String userId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context());
        builder.setTitle("请认证企业信息").setMessage(info)
                .setPositiveButton("立即认证", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(RegisterUserActivity.this, RegisterCompanyActivity.class).putExtra("userId", userId));
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.create().show();
    }

    @Override
    public void showLoader(String loadStr) {
        StyledDialogUtils.getInstance().loading(this, "");
    }

    @Override
    public void hideLoader() {
        StyledDialogUtils.getInstance().dismissLoading();
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Ticking the box repeats the seven-field check that TextChange uses, so the button state
        // stays right whichever changes last. For example, if all fields are filled and the box is
        // unticked, then ticking it enables submit, and unticking it always disables submit.
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (etUserName.length() > 0 && etCompellation.length() > 0 && etMobile.length() > 0
                            && etVerifyCode.length() > 0 && etSmsVerifyCode.length() > 0 && etPsd.length() > 0 && etConfirmPsd.length() > 0) {
                        btnSubmitRegister.setEnabled(true);
                        btnSubmitRegister.setAlpha(1);
                    } else {
                        btnSubmitRegister.setEnabled(false);
                        btnSubmitRegister.setAlpha(0.5f);
                    }
                } else {
                    btnSubmitRegister.setEnabled(false);
                    btnSubmitRegister.setAlpha(0.5f);
                }
            }
        });

    }

    @OnClick({R.id.img_back, R.id.tv_agree, R.id.user_agreement, R.id.time_btn_code, R.id.wv_code, R.id.btn_submit_register, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_agree:
                // Tapping the label outside the links toggles the box, which in turn runs the checkbox listener.
                if (tvAgree.getSelectionStart() == -1 && tvAgree.getSelectionEnd() == -1) {
                    cbAgree.setChecked(!cbAgree.isChecked());
                }
                break;
            case R.id.user_agreement:
                Intent intent = new Intent(this, HelpCenterInfoActivity.class);
                intent.putExtra("id", "35");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.time_btn_code:
                SoftKeyBoardUtil.hideKeyBoard(imgBack.getWindowToken());
                // The map is shared with the submit branch, so it is cleared before filling; this
                // way the SMS request carries only mobile, skey, type "reg" and the typed captcha.
                if (map == null) {
                    map = new HashMap<>();
                }
                map.clear();
                map.put("mobile", etMobile.getText().toString());
                map.put("skey", skey);
                map.put("type", "reg");
                map.put("verify", etVerifyCode.getText().toString());
                presenter.getMobileCode(map);
                break;
            case R.id.wv_code:
                SoftKeyBoardUtil.hideKeyBoard(imgBack.getWindowToken());
                wvCode.reload();
                break;
            case R.id.btn_submit_register:
                // Clearing drops the SMS request keys; registration sends the eight field values
                // under its own key names plus step "one". QQ is sent even when it is empty.
                if (map == null) {
                    map = new HashMap<>();
                }
                map.clear();
                map.put("user_name", etUserName.getText().toString());
                map.put("true_name", etCompellation.getText().toString());
                map.put("qq", etQq.getText().toString());
                map.put("mobile_phone", etMobile.getText().toString());
                map.put("str_verify", etVerifyCode.getText().toString());
                map.put("phone_code", etSmsVerifyCode.getText().toString());
                map.put("password", etPsd.getText().toString());
                map.put("cpassword", etConfirmPsd.getText().toString());
                map.put("step", "one");
                presenter.registerUser(map);
                break;
            case R.id.btn_login:
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }

    /**
     * The captcha page is loaded without the cache, so each reload fetches a new image; JavaScript
     * and DOM storage are turned on for the page.
     */
    private void initWV() {
        WebSettings mSettings = wvCode.getSettings();
        mSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mSettings.setJavaScriptEnabled(true);
        mSettings.setDomStorageEnabled(true);
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Returning true keeps every link or redirect the captcha page starts from loading in the
        // WebView.
        wvCode.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }
        });
        // Each touch-down reloads the captcha. Returning true consumes every touch event, so the
        // page itself never receives taps.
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

    private class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The rule is that seven fields must be non-empty and the box ticked. For example,
            // with everything filled except the SMS code, the button stays disabled at 0.5 alpha
            // until one character is typed there.
            if (etUserName.length() > 0 && etCompellation.length() > 0 && etMobile.length() > 0
                    && etVerifyCode.length() > 0 && etSmsVerifyCode.length() > 0 && etPsd.length() > 0 && etConfirmPsd.length() > 0
                    && cbAgree.isChecked()) {
                btnSubmitRegister.setEnabled(true);
                btnSubmitRegister.setAlpha(1);
            } else {
                btnSubmitRegister.setEnabled(false);
                btnSubmitRegister.setAlpha(0.5f);
            }
        }
    }
}
