/*
 * Screen that edits an existing staff account or adds a new one, with the mode taken from the
 * "type" intent extra. Mode "0" loads the staff record by userId and lets only duty, status and
 * authority change. Mode "1" opens every identity field plus password, captcha and SMS
 * verification. Mode "2" pre-fills identity from extras for a second add step without a password.
 * initData branches on the mode, and the title-bar save button dispatches to editInfo, addNow or a
 * validated addUser; each builds the shared request map from the fields and sends the authority
 * list held in strings.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.InputCheckUtil;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.QueryStaffBean;
import com.quarira.jingkuapp.mvp.model.bean.StaffInfoBean;
import com.quarira.jingkuapp.mvp.model.bean.VerifyBean;
import com.quarira.jingkuapp.widget.ClearEditText;
import com.quarira.jingkuapp.widget.MyDialog;
import com.quarira.jingkuapp.widget.SwitchButton;
import com.quarira.jingkuapp.widget.TimingButton;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Field views are bound by ButterKnife from the layout; state below is filled by the network
 * callbacks, the duty dialogs and the authority screen, and read by the three save methods.
 */
public class EditStaffAccountActivity extends BaseActivity {
    @BindView(R.id.et_staff_true_name)
    EditText etStaffTrueName;
    @BindView(R.id.et_staff_user_name)
    EditText etStaffUserName;
    @BindView(R.id.et_staff_mobile)
    EditText etStaffMobile;
    @BindView(R.id.tv_staff_duty)
    TextView tvStaffDuty;
    @BindView(R.id.et_staff_password)
    EditText etStaffPassword;
    @BindView(R.id.et_staff_confirm_password)
    EditText etStaffConfirmPassword;
    @BindView(R.id.switch_staff_account_status)
    SwitchButton switchStaffAccountStatus;
    @BindView(R.id.ll_authority)
    LinearLayout llAuthority;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.ll_duty)
    LinearLayout llDuty;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_staff_status)
    RelativeLayout rlStaffStatus;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.wv_code)
    WebView wvCode;
    @BindView(R.id.et_verify_code)
    ClearEditText etVerifyCode;
    @BindView(R.id.et_sms_verify_code)
    ClearEditText etSmsVerifyCode;
    @BindView(R.id.time_btn_code)
    TimingButton timeBtnCode;
    @BindView(R.id.ll_verify)
    LinearLayout llVerify;
    /**
     * The last two entries act as commands rather than duties: initDialog compares the tapped text
     * against them, so their wording and the real duties must stay distinct.
     */
    private String[] dutys = {"老板", "财务", "采购经理", "店长", "店员", "其他", "取消"};
    private AlertDialog alertDialog = null;
    private MyDialog myDialog = null;
    /**
     * Starts as an empty DataBean in initData and is replaced by the server record only in edit
     * mode; onViewClicked reads getIs_myself from it in every mode.
     */
    private StaffInfoBean.DataBean staffBean;
    /**
     * Authority codes sent with every save; filled from the server in showData and replaced
     * wholesale by the list returned from StaffAuthorityActivity.
     */
    private ArrayList<String> strings;
    private Model model;
    /**
     * initData and the save dispatch call equals on this value, so the launching intent must
     * supply the "type" extra; a null would throw at the first comparison.
     */
    private String type = "";
    /**
     * Captcha session key from getVerify, paired with the typed captcha in the SMS code request.
     */
    private String sKey = "";
    private String userId = "";
    /**
     * SMS code returned by getMobileCode; editInfo compares it with the typed code in its non-"0"
     * branch.
     */
    private String mobileCode = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_staff_account;
    }

    @Override
    protected void initView() {
        super.initView();
        // The title bar's right-hand text view is reused as the save button, so its clicks reach
        // onViewClicked under R.id.tv_title_delete.
        tvTitleDelete.setText("保存");
        tvTitleDelete.setTextColor(Color.parseColor("#0070c9"));
        tvTitleDelete.setVisibility(View.VISIBLE);
        InputCheckUtil.filterEmoji(etStaffPassword, this);
        InputCheckUtil.filterEmoji(etStaffConfirmPassword, this);
        new TextChange();
        // initData and the save and SMS handlers all branch on this value.
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void setListener() {
        switchStaffAccountStatus.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
                // Keeps the switch state in a field because every save request sends it as
                // staff_status "1" or "0".
                mStaffStatus = isChecked;
                LogUtil.e("账号状态：" + mStaffStatus);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        staffBean = new StaffInfoBean.DataBean();
        strings = new ArrayList<>();
        authorityList = new ArrayList<>();
        // Edit mode: identity fields are left as the layout sets them and are filled by the
        // showData response.
        if (type.equals("0")) {  //编辑账号
            tvTitleName.setText("编辑账号");
            showData(getIntent().getStringExtra("userId"));
        } else if (type.equals("1")) {
            tvTitleName.setText("添加账号");
            // Add mode enables the three identity fields and darkens their text so the new
            // account's name, user name and mobile can be typed.
            etStaffTrueName.setEnabled(true);
            etStaffUserName.setEnabled(true);
            etStaffMobile.setEnabled(true);
            etStaffTrueName.setTextColor(Color.parseColor("#4d5055"));
            etStaffUserName.setTextColor(Color.parseColor("#4d5055"));
            etStaffMobile.setTextColor(Color.parseColor("#4d5055"));
            llPassword.setVisibility(View.VISIBLE);
            llVerify.setVisibility(View.VISIBLE);
            // Both add modes need the captcha, so the WebView is configured before showSendCode
            // loads the captcha URL into it.
            initWV();
            showSendCode();
        } else if (type.equals("2")) {
            tvTitleName.setText("添加账号");
            etStaffTrueName.setText(getIntent().getStringExtra("true_name"));
            etStaffUserName.setText(getIntent().getStringExtra("user_name"));
            etStaffMobile.setText(getIntent().getStringExtra("mobile_phone"));
            // Stored in the field that addUser sends as user_id; in mode "1" it keeps its empty
            // default.
            userId = getIntent().getStringExtra("userId");
            LogUtil.d("userId--", userId);
            llVerify.setVisibility(View.VISIBLE);
            llPassword.setVisibility(View.GONE);
            initWV();
            showSendCode();
        }
    }

    //请求验证码
    private void showSendCode() {
        // Model is created lazily here or in showData and then shared by every request method in
        // this class.
        if (model == null) {
            model = new Model();
        }
        // On status 1 the captcha page URL is shown in the WebView and its skey saved for the SMS
        // request; otherwise the server message is toasted.
        model.getApi().getVerify(0, 14, 4, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VerifyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VerifyBean bean) {
                        if (bean.getStatus() == 1) {
                            wvCode.loadUrl(bean.getData().getCaptcha());
                            sKey = bean.getData().getSkey();
                        } else {
                            ToastUtils.showShortToast(EditStaffAccountActivity.this, bean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(EditStaffAccountActivity.this, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // The SMS button needs a non-empty mobile number; it sends the mobile, the saved skey, a
        // mode tag and the typed captcha together.
        timeBtnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etStaffMobile.getText().toString().length() != 0) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile", etStaffMobile.getText().toString());
                    map.put("skey", sKey);

                    // Mode "1" tags the request "changeM"; every other mode tags it "member".
                    if (type.equals("1")) {
                        map.put("type", "changeM");
                    } else {
                        map.put("type", "member");
                    }

                    map.put("verify", etVerifyCode.getText().toString().trim());

                    model.getApi().getMobileCode(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<CollectBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(CollectBean bean) {
                                    if (bean.getStatus() == 1) {
                                        // The countdown starts only after the server accepts, and
                                        // the returned code is kept in mobileCode for editInfo's
                                        // local comparison.
                                        timeBtnCode.start();
                                        mobileCode = bean.getetVerifyCode();
                                    } else {
                                        ToastUtils.showShortToast(EditStaffAccountActivity.this, bean.getInfo());
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtils.showShortToast(EditStaffAccountActivity.this, e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else {
                    // With no mobile number the captcha page is reloaded together with the prompt
                    // to fill in the phone.
                    wvCode.reload();
                    ToastUtils.showShortToast(EditStaffAccountActivity.this, "请填写手机号");
                }
            }
        });
    }

    private void initWV() {
        WebSettings webSettings = wvCode.getSettings();
        // LOAD_NO_CACHE makes each load and reload fetch the captcha from the network instead of
        // reusing a cached page.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置是否支持javascript
        webSettings.setJavaScriptEnabled(true);
        //设置是否支持本地存储
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Returning true tells the WebView not to load the requested URL, and nothing else handles
        // it, so links inside the captcha page go nowhere.
        wvCode.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }
        });

        // A tap on the captcha reloads it for a new image request; returning true consumes every
        // touch event, so the page itself never receives input.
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

    private void showData(String userId) {
        // Without a logged-in user nothing is requested and the fields stay empty.
        if (isUsable == null || !isUsable.isLogin()) {

        } else {
            if (model == null) {
                model = new Model();
            }
            model.getApi().getStaffInfo(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<StaffInfoBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(StaffInfoBean bean) {
                            if (bean.getStatus() == 1) {
                                // The list is cleared before adding the server authorities so a
                                // repeated load cannot duplicate entries.
                                strings.clear();
                                staffBean = bean.getData();
                                etStaffTrueName.setText(staffBean.getTrue_name());
                                etStaffUserName.setText(staffBean.getUser_name());
                                etStaffMobile.setText(staffBean.getMobile_phone());
                                tvStaffDuty.setText(staffBean.getPosition());
                                // An is_checks of "1" means the account is active; mStaffStatus is
                                // also set directly below so it is correct whether or not
                                // setChecked fires the listener.
                                switchStaffAccountStatus.setChecked(staffBean.getIs_checks().equals("1"));
                                // For the user's own account the status row is dimmed to 0.6 alpha
                                // and the switch disabled, so nobody can change their own status.
                                rlStaffStatus.setAlpha(staffBean.getIs_myself() == 1 ? 0.6f : 1.0f);
                                switchStaffAccountStatus.setEnabled(staffBean.getIs_myself() == 1 ? false : true);
                                mStaffStatus = staffBean.getIs_checks().equals("1");
                                strings.addAll(staffBean.getAuthority());
                            } else {
                                ToastUtils.showShortToast(EditStaffAccountActivity.this, bean.getInfo());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShortToast(EditStaffAccountActivity.this, e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Routes the four bound views: back, save, duty picker and authority screen.
     */
    @OnClick({R.id.img_back, R.id.tv_title_delete, R.id.ll_duty, R.id.ll_authority})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_duty:  //职务
                // Blocks editing one's own duty; in the add modes staffBean is the empty bean
                // created in initData.
                if (staffBean.getIs_myself() == 1) {
                    ToastUtils.showShortToast(EditStaffAccountActivity.this, "不能编辑自己的职务");
                } else {
                    // The list dialog is built once and reused; its window is reset after each
                    // show to a full-width, white, bottom-anchored sheet with no padding.
                    if (alertDialog == null) {
                        initDialog();
                    }
                    alertDialog.show();
                    alertDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                    WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
                    lp.gravity = Gravity.BOTTOM;   //设置dialog 在底部
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    alertDialog.getWindow().setAttributes(lp);
                    alertDialog.getWindow().getDecorView().setBackgroundColor(Color.WHITE);
                }
                break;
            case R.id.tv_title_delete:
                // Mode "0" saves edits, mode "2" finishes the second add step, and any other mode
                // runs the checks below in order, toasting the first failure and stopping there.
                if (type.equals("0")) {
                    editInfo();
                } else if (type.equals("2")) {
                    addNow();
                } else {
                    if (etStaffTrueName.getText().toString().length() == 0) {
                        ToastUtils.showShortToast(mContext, "请填写姓名!");
                    } else if (etStaffUserName.getText().toString().length() == 0) {
                        ToastUtils.showShortToast(mContext, "用户名不能为空！");
                    } else if (etStaffMobile.getText().toString().length() == 0) {
                        ToastUtils.showShortToast(mContext, "手机号不能为空！");
                    } else if (etVerifyCode.getText().toString().length() == 0) {
                        ToastUtils.showShortToast(mContext, "验证码不能为空！");
                    } else if (etSmsVerifyCode.getText().toString().length() == 0) {
                        ToastUtils.showShortToast(mContext, "手机验证码不能为空！");
                    } else if (etStaffPassword.length() == 0 || etStaffConfirmPassword.length() == 0) {
                        ToastUtils.showShortToast(mContext, "密码不能为空！");
                    } else if (!passwordVerify(etStaffPassword.getText().toString())) {
                        ToastUtils.showShortToast(mContext, "密码格式错误！");
                    } else if (tvStaffDuty.getText().toString().length() == 0) {
                        ToastUtils.showShortToast(mContext, "职务不能为空！");
                    } else {
                        addUser();
                    }
                }
                break;
            case R.id.ll_authority:  //权限
                // Passes the current authority list and the is_myself flag; the result returns
                // with request code 1 to onActivityResult.
                intent = new Intent(EditStaffAccountActivity.this, StaffAuthorityActivity.class);
                intent.putStringArrayListExtra("authority", strings);
                intent.putExtra("isMySelf", staffBean.getIs_myself());
                startActivityForResult(intent, 1);
                break;
        }

    }

    /**
     * Defaults to true so a new account is sent as active unless the switch is turned off, since
     * the listener fires only on change.
     */
    private boolean mStaffStatus = true;
    private List<String> authorityList;
    /**
     * Shared by addUser, editInfo and addNow; each clears it first so keys from a previous request
     * are not sent again.
     */
    private Map<String, Object> map = null;
    private String TAG = "EditStaffAccountActivity->";

    /**
     * Submits a mode "1" account with the typed identity, both password fields, the captcha and
     * SMS codes and the authority list; user_id comes from the userId field, which is empty in
     * this mode. On status 1 it posts "staffRefresh" on the default EventBus so subscribers can
     * reload the staff list, then closes; any other status just toasts the server message.
     */
    private void addUser() {
        LogUtil.d("权限user==", strings.toString());
        if (map == null) {
            map = new HashMap<>();
        } else {
            map.clear();
        }
        map.put("mobile_phone", etStaffMobile.getText().toString());
        map.put("position", tvStaffDuty.getText().toString().trim());
        map.put("staff_status", mStaffStatus ? "1" : "0");
        map.put("cpassword", etStaffPassword.getText().toString());
        map.put("password", etStaffConfirmPassword.getText().toString());
        map.put("true_name", etStaffTrueName.getText().toString());
        map.put("user_id", userId);
        map.put("user_name", etStaffUserName.getText().toString());
        map.put("phone_code", etSmsVerifyCode.getText().toString());
        map.put("str_verify", etVerifyCode.getText().toString());
        model.getApi().addUser(map, strings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(EditStaffAccountActivity.this, true) {
                    @Override
                    public void onSuccess(CollectBean response) {
                        if (response.getStatus() == 1) {
                            ToastUtils.showShortToast(EditStaffAccountActivity.this, response.getInfo());
                            EventBus.getDefault().post("staffRefresh");
                            finish();
                        } else {
                            ToastUtils.showShortToast(EditStaffAccountActivity.this, response.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    //编辑保存
    private void editInfo() {
        if (isUsable == null || !isUsable.isLogin()) {

        } else {
            LogUtil.d("权限==", strings.toString());
            if (map == null) {
                map = new HashMap<>();
            } else {
                map.clear();
            }
            if (type.equals("0")) {
                map.put("mobile_phone", staffBean.getMobile_phone());
                map.put("position", tvStaffDuty.getText().toString().trim());
                map.put("staff_status", mStaffStatus ? "1" : "0");
                map.put("true_name", staffBean.getTrue_name());
                map.put("user_id", staffBean.getUser_id());
                map.put("user_name", staffBean.getUser_name());
            } else {
                if (!mobileCode.equals(etSmsVerifyCode.getText().toString())) {
                    ToastUtils.showShortToast(EditStaffAccountActivity.this, "手机验证码错误");
                    return;
                }
                map.put("mobile_phone", etStaffMobile.getText().toString());
                map.put("position", tvStaffDuty.getText().toString().trim());
                map.put("staff_status", mStaffStatus ? "1" : "0");
                map.put("true_name", etStaffTrueName.getText().toString());
                map.put("user_id", getIntent().getStringExtra("userId"));
                map.put("user_name", etStaffUserName.getText().toString());
                map.put("phone_code", etSmsVerifyCode.getText().toString());
                map.put("str_verify", etVerifyCode.getText().toString());
            }

            // Both the request and authorityList use the same strings list object.
            authorityList = strings;
            model.getApi().editStaff(map, strings)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CollectBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CollectBean bean) {
                            // The server message is toasted on every reply, but the screen closes
                            // only on status 1; unlike addUser nothing is posted to EventBus.
                            ToastUtils.showShortToast(EditStaffAccountActivity.this, bean.getInfo());
                            if (bean.getStatus() == 1) {
                                finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShortToast(EditStaffAccountActivity.this, e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    //添加员工第二步
    private void addNow() {
        if (isUsable == null || !isUsable.isLogin()) {

        } else {
            if (etVerifyCode.length() == 0) {
                ToastUtils.showShortToast(mContext, "验证码不能为空！");
            } else if (etSmsVerifyCode.length() == 0) {
                ToastUtils.showShortToast(mContext, "手机验证码不能为空！");
            } else if (tvStaffDuty.getText().toString().length() == 0) {
                ToastUtils.showShortToast(mContext, "职务不能为空！");
            } else {
                if (map == null) {
                    map = new HashMap<>();
                } else {
                    map.clear();
                }
                map.put("mobile_phone", etStaffMobile.getText().toString());
                map.put("position", tvStaffDuty.getText().toString().trim());
                map.put("staff_status", mStaffStatus ? "1" : "0");
                map.put("step", "two");
                map.put("true_name", etStaffTrueName.getText().toString());
                map.put("user_id", getIntent().getStringExtra("userId"));
                map.put("user_name", etStaffUserName.getText().toString());
                map.put("phone_code", etSmsVerifyCode.getText().toString());
                map.put("str_verify", etVerifyCode.getText().toString());
                model.getApi().addStaff(map, strings)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<QueryStaffBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(QueryStaffBean bean) {
                                if (bean.getStatus() == 1) {
                                    ToastUtils.showShortToast(EditStaffAccountActivity.this, bean.getInfo());
                                    finish();
                                } else {
                                    ToastUtils.showShortToast(EditStaffAccountActivity.this, bean.getInfo());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showShortToast(EditStaffAccountActivity.this, e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }

    /**
     * Builds the duty list dialog: "其他" opens a text-entry dialog for a custom duty, "取消" only
     * closes the list, and any other entry becomes the duty shown in tvStaffDuty.
     */
    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(EditStaffAccountActivity.this);
        builder.setItems(dutys, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dutys[which].equals("其他")) {
                    // The child dialog is rebuilt on every pick of "其他", so its text field always
                    // starts empty.
                    initChildDialog();
                    myDialog.show();
                } else if (dutys[which].equals("取消")) {

                    alertDialog.dismiss();
                } else {
                    tvStaffDuty.setText(dutys[which]);
                    alertDialog.dismiss();
                }
            }
        });
        alertDialog = builder.create();
    }

    /**
     * Reuses the order-cancel dialog layout as a duty prompt by relabelling its title and showing
     * its remark field with a duty hint.
     */
    private void initChildDialog() {
        View inflate = View.inflate(this, R.layout.dialog_order_cancel, null);
        TextView tvContent = (TextView) inflate.findViewById(R.id.dialog_content);
        final EditText etDuty = (EditText) inflate.findViewById(R.id.apply_termination_remark);
        TextView tvSure = (TextView) inflate.findViewById(R.id.tv_sure);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tvContent.setText("输入职务");
        etDuty.setVisibility(View.VISIBLE);
        etDuty.setHint("职务");
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input leaves the current duty unchanged; the dialog
                // closes either way.
                if (etDuty.getText().toString().trim().length() != 0) {
                    tvStaffDuty.setText("" + etDuty.getText().toString().trim());
                }
                myDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog = new MyDialog(this, 0, 0, inflate, R.style.DialogTheme, Gravity.CENTER);
        // Back-key or outside dismissal is allowed, same as the cancel button.
        myDialog.setCancelable(true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 3 replaces the authority list; any other result
        // keeps the current one.
        if (requestCode == 1 && resultCode == 3) {
            strings.clear();
            // The old list is cleared and then replaced by the returned list object, which later
            // saves send.
            strings = data.getStringArrayListExtra("authority");
            LogUtil.d("权限==", strings.toString());
        }
    }

    /**
     * Accepts 1 to 20 ASCII letters or digits and nothing else: "abc123" passes, while "abc_123"
     * (underscore), an empty string or a 21-character string fail.
     */
    private boolean passwordVerify(String text) {
        String reg = "^[A-Za-z0-9]{1,20}$";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(text);
        return matcher.matches();
    }

    /**
     * Text watcher that enables the save button only when all eight inputs are non-empty: name,
     * user name, mobile, captcha, SMS code, both passwords and duty.
     */
    private class TextChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // With any one of the eight empty, for example only the SMS code missing, the else
            // branch disables the save button.
            if (etStaffTrueName.length() > 0 && etStaffUserName.length() > 0 && etStaffMobile.length() > 0 && etVerifyCode.length() > 0 && etSmsVerifyCode.length() > 0 && etStaffPassword.length() > 0 && etStaffConfirmPassword.length() > 0 && tvStaffDuty.length() > 0) {
                tvTitleDelete.setEnabled(true);
            } else {
                tvTitleDelete.setEnabled(false);
            }
        }
    }
}
