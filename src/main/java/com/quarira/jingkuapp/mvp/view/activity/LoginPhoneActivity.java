/*
 * Logs a user in with a phone number and an SMS code, then has them pick a company. The code
 * button calls getMobileCode. The login button checks the form and calls loginCompany. Its result
 * leads to a toast, a direct loginIndex call for one company, a company picker built by
 * initDialog(List) for several, or a certification prompt built by initDialog(String, String). A
 * successful loginIndex writes the returned profile to the "login" SharedPreferences and opens
 * MainActivity. Each step refills the one shared hashMap as its request body, and the picker reads
 * companyBeans by list position.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_mvp.BaseMvpActivity;
import com.quarira.jingkuapp.base.base_mvp.IBasePresenter;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.LoginCompanyBean;
import com.quarira.jingkuapp.mvp.model.bean.LoginIndexBean;
import com.quarira.jingkuapp.mvp.presenter.LoginPhonePresenter;
import com.quarira.jingkuapp.widget.TimingButton;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for phone-number login whose network calls go straight through Model.getApi() with
 * RxJava. Answers are delivered on the main thread so the callbacks can touch views and show
 * dialogs.
 */
public class LoginPhoneActivity extends BaseMvpActivity<LoginPhonePresenter> {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.iv_nav_more)
    ImageView ivNavMore;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.txt_one)
    TextView txtOne;
    @BindView(R.id.txt_two)
    TextView txtTwo;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.btn_phone_login)
    Button btnPhoneLogin;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.time_btn_code)
    TimingButton timeBtnCode;
    /**
     * Source of the API service used by every request on this screen: the code request, the
     * company lookup and the final login.
     */
    private Model model = new Model();
    /**
     * Request parameters reused by every call. Each path clears it before filling it, so keys from
     * an earlier request such as "cid" or "is_verify" never leak into the next one.
     */
    private HashMap<String, Object> hashMap;
    /**
     * Handle to the private "login" preferences file. It is opened in initView and must be set
     * before a loginIndex response arrives, since the success branch writes the user profile
     * through it.
     */
    private SharedPreferences sp;

    /**
     * Companies returned by the latest loginCompany call. The picker dialog reads it by list
     * position, so its order must match the names shown.
     */
    private List<LoginCompanyBean.CompanyBean> companyBeans;
    /**
     * Company id picked in the list dialog. It is reset to null each time the dialog is built, so
     * the confirm button can tell that nothing was tapped.
     */
    private String cid;
    private AlertDialog dialog;

    @Override
    protected void initView() {
        super.initView();
        tvTitleName.setText("手机号快捷登录");
        // Opened here and not in initData because loginIndex writes the user profile into this
        // "login" file.
        sp = getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    @Override
    protected void initData() {
        // Takes the hint text from the layout as it is and makes one fixed range of it clickable.
        // It also colours that range blue, so the character positions 27 to 33 must still fit the
        // text if the string resource changes.
        SpannableString spanText = new SpannableString(tvHint.getText().toString());
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Opens help article "35", the same id the user-agreement link below uses, with an
                // explicit title.
                Intent intent = new Intent(LoginPhoneActivity.this, HelpCenterInfoActivity.class);
                intent.putExtra("id", "35");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        }, 27, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), 27, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Restores the agreement box from the value kept in isUsable, which the checked listener
        // in setListener writes back.
        cbAgree.setChecked(isUsable.isAgree());
        //设置协议
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Character positions in this text count from 0: the first 《 is at 9, the 》 after it at
        // 14, 和 at 15, the second 《 at 16 and the last 》 at 21.
        builder.append("我已阅读并同意镜库《用户协议》和《隐私政策》");
        //第一个颜色的处理
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //点击之后的处理
                startActivity(new Intent(mContext, HelpCenterInfoActivity.class).putExtra("id", "35"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.color_3f69a5));
                ds.setUnderlineText(false);
                //设置文本是否有下划线
            }
        };
        // Span 9 to 15 (end exclusive) covers exactly 《用户协议》, including both brackets, and opens
        // help article "35". Editing the sentence above means recounting these positions.
        builder.setSpan(clickableSpan, 9, 15, 0);
        //第二个颜色处理
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //点击之后的处理
                startActivity(new Intent(mContext, HelpCenterInfoActivity.class).putExtra("id", "36"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.color_3f69a5));
                ds.setUnderlineText(false);
                //设置文本是否有下划线
            }
        };
        // Span 16 to 22 covers 《隐私政策》 and opens help article "36", so the two links differ only in
        // the article id they pass.
        builder.setSpan(clickableSpan2, 16, 22, 0);
        //一定要写下面这句话，否则TextView不能点击。
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgree.setText(builder, TextView.BufferType.SPANNABLE);
        tvHint.setMovementMethod(LinkMovementMethod.getInstance());
        tvHint.setText(spanText);
    }

    @Override
    protected void setListener() {
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every change to the box is saved, whether it comes from the user, from tapping
                // the text or from the setChecked call in initData.
                isUsable.putAgree(isChecked);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login_phone;
    }

    @Override
    public void showLoader() {

    }

    @Override
    public void hideLoader() {

    }

    @Override
    public void failure() {

    }

    /**
     * ButterKnife wires these four view ids to this handler once ButterKnife.bind runs in
     * onCreate.
     */
    @OnClick({R.id.img_back, R.id.btn_phone_login, R.id.time_btn_code, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_agree:
                // Tapping the text outside its links toggles the box, and that fires the checked
                // listener, which saves the new state.
                if (tvAgree.getSelectionStart() == -1) {
                    cbAgree.setChecked(!cbAgree.isChecked());
                }
                break;
            case R.id.time_btn_code:
                if (hashMap == null) {
                    hashMap = new HashMap<>();
                }
                hashMap.clear();
                hashMap.clear();
                // The code request sends the raw field text with no local check, so an empty or
                // malformed number is left to the server to reject. The server's reply is then
                // shown as a toast.
                hashMap.put("mobile", etPhone.getText().toString());
                hashMap.put("type", "member");
                hashMap.put("is_verify", 1);
                getMobileCode(hashMap);
                break;
            case R.id.btn_phone_login:
                // Checks run in order and stop at the first failure. An empty phone number wins
                // over an empty code, and an empty code wins over the unchecked agreement box.
                // Only emptiness of the fields is tested here.
                if (etPhone.getText().toString().length() == 0) {
                    ToastUtils.showLongToast(mContext, "请输入手机号");
                } else if (etAuthCode.getText().toString().length() == 0) {
                    ToastUtils.showLongToast(mContext, "请输入手机验证码");
                } else if (!cbAgree.isChecked()) {
                    ToastUtils.showLongToast(mContext, "您还没有同意镜库《用户协议》和《隐私政策》！");
                } else {
                    if (hashMap == null) {
                        hashMap = new HashMap<>();
                    }
                    hashMap.clear();
                    hashMap.put("userphone", etPhone.getText().toString());
                    hashMap.put("mobile_code", etAuthCode.getText().toString());
                    hashMap.put("type", "phone");
                    // First login step: asks the server which companies this phone and code belong
                    // to. It does not log in yet; loginIndex does that once a company id is known.
                    model.getApi().loginCompany(hashMap).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<LoginCompanyBean>(mContext, true) {
                                @Override
                                public void onSuccess(LoginCompanyBean loginCompanyBean) {
                                    // Here the status is compared as a string ("1", "-2"), while
                                    // loginIndex compares an int status. The two response types
                                    // differ in this.
                                    if ("1".equals(loginCompanyBean.getStatus())) {
                                        companyBeans = loginCompanyBean.getCompany();
                                        if (companyBeans.size() == 0) {
                                            ToastUtils.showShortToast(mContext, "您还没有注册企业");
                                        } else if (companyBeans.size() == 1) {
                                            // With one company there is no choice to make, so the
                                            // login goes ahead at once with that company's cid.
                                            // The phone and code are read again from the fields at
                                            // the moment the response arrives.
                                            hashMap.clear();
                                            hashMap.put("userphone", etPhone.getText().toString());
                                            hashMap.put("mobile_code", etAuthCode.getText().toString());
                                            hashMap.put("type", "phone");
                                            hashMap.put("cid", companyBeans.get(0).getCid());
                                            loginIndex(hashMap);
                                        } else {
                                            List<String> list = new ArrayList<>();
                                            for (LoginCompanyBean.CompanyBean cb : companyBeans) {
                                                // A null name becomes a blank entry instead of being
                                                // dropped. This keeps list position i pointing at
                                                // companyBeans.get(i), which the picker relies on
                                                // when it maps a tap to a cid.
                                                if (cb.getCname() != null)
                                                    list.add(cb.getCname());
                                                else list.add(" ");
                                            }
                                            initDialog(list);
                                        }
                                    } else if ("-2".equals(loginCompanyBean.getStatus())) {
                                        // Status -2 means the server sent a message and a user id
                                        // instead of a company list. The user is offered the
                                        // company registration screen.
                                        initDialog(loginCompanyBean.getInfo(), loginCompanyBean.getUser_id());
                                    } else {
                                        ToastUtils.showLongToast(mContext, loginCompanyBean.getInfo());
                                    }
                                }

                                @Override
                                public void onFailing(String e) {

                                }
                            });
                }
                break;
        }
    }

    @Override
    public IBasePresenter initBasePresenter() {
        return new LoginPhonePresenter();
    }

    /**
     * Second login step. The map must already hold userphone, mobile_code, type "phone" and the
     * chosen cid.
     */
    public void loginIndex(HashMap<String, Object> map) {
        model.getApi().loginIndex(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginIndexBean>(mContext, true) {
                    @Override
                    public void onSuccess(LoginIndexBean loginIndexBean) {
                        if (1 == loginIndexBean.getStatus()) {
                            ToastUtils.showLongToast(mContext, "登录成功");
                            LoginIndexBean.DataBean.UserInfoBean userInfoBean = loginIndexBean.getData().getUser_info();
                            // commit() writes all keys at once and synchronously before
                            // MainActivity starts, so the next screen can read them. Fields are
                            // stored as returned, except two: a null authority becomes "", and a
                            // missing ywy object gives isYwy "0". Otherwise isYwy is the value of
                            // getIs_ywy() turned into a string, so an is_ywy of 0 also gives "0".
                            sp.edit().putString("userId", userInfoBean.getUser_id())
                                    .putString("memberId", userInfoBean.getMember_id())
                                    .putString("avatar", userInfoBean.getAvatar())
                                    .putString("user_name", userInfoBean.getUser_name())
                                    .putString("mobile_phone", userInfoBean.getMobile_phone())
                                    .putString("token", userInfoBean.getToken())
                                    .putString("pay_points", userInfoBean.getPay_points())
                                    .putString("rank_points", userInfoBean.getRank_points())
                                    .putString("user_money", userInfoBean.getUser_money())
                                    .putString("user_qq", userInfoBean.getQq())
                                    .putString("rank_name", userInfoBean.getRank_name())
                                    .putString("company", userInfoBean.getCompany())
                                    .putString("zctel", userInfoBean.getZctel())
                                    .putString("business_licence", userInfoBean.getZhizhao())
                                    .putString("medical_licence", userInfoBean.getMedical())
                                    .putString("bank_licence", userInfoBean.getBrank_permit())
                                    .putString("fr", userInfoBean.getFr())
                                    .putString("ID_card_front", userInfoBean.getZsfz())
                                    .putString("ID_card_reverse", userInfoBean.getFsfz())
                                    .putString("door_head_img", userInfoBean.getDoorhead_img())
                                    .putString("IDCard_validity_start", userInfoBean.getCode_validity_start())
                                    .putString("IDCard_validity_end", userInfoBean.getCode_validity_end())
                                    .putString("business_validity_start", userInfoBean.getZz_validity_start())
                                    .putString("business_validity_end", userInfoBean.getZz_validity_end())
                                    .putString("user_share", userInfoBean.getUser_share())
                                    .putString("user_share_url", userInfoBean.getUser_share_url())
                                    .putString("authority", userInfoBean.getAuthority() == null ? "" : userInfoBean.getAuthority())
                                    .putString("isYwy", loginIndexBean.getData().getYwy() != null ? loginIndexBean.getData().getYwy().getIs_ywy() + "" : "0")
                                    .putBoolean("isLogin", true)
                                    .commit();

                            // The ywy bean is kept only when isYwy is not "0". The value is read
                            // back through isUsable.getParam rather than from sp.
                            if (!isUsable.getParam("isYwy").equals("0")) {
                                isUsable.putBean("ywy", loginIndexBean.getData().getYwy());
                            }
                            // MainActivity is started but this activity is not finished, so it
                            // stays on the back stack.
                            startActivity(new Intent(LoginPhoneActivity.this, MainActivity.class));
                        } else if (-1 == loginIndexBean.getStatus()) {
                            // Status -1 opens a dialog that can dial a number taken from the
                            // server's message. Any other non-success status is just shown as a
                            // toast.
                            initTelDialog(loginIndexBean.getInfo());
                        } else {
                            ToastUtils.showLongToast(mContext, loginIndexBean.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String e) {

                    }
                });
    }

    private void initTelDialog(String info) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("镜库科技")
                .setMessage(info)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("拨打电话", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // The dial number is whatever StringUtils.stringExtractNum returns for the
                        // message text. ACTION_DIAL only fills in the dialer and places no call.
                        Uri data = Uri.parse("tel:" + StringUtils.stringExtractNum(info));
                        intent.setData(data);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    private void initDialog(String info, String userId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请认证企业信息")
                .setMessage(info)
                .setPositiveButton("立即认证", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button does not call dismiss itself; AlertDialog buttons
                        // close the dialog on their own after the listener runs.
                        startActivity(new Intent(LoginPhoneActivity.this, RegisterCompanyActivity.class)
                                .putExtra("userId", userId));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Requests an SMS code. It uses a plain Observer rather than BaseObserver, so a failure here
     * is only logged and the user gets no message.
     */
    public void getMobileCode(Map<String, Object> map) {
        model.getApi().getMobileCode(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectBean cancelCollectBean) {
                        if (cancelCollectBean.getStatus() == 1) {
                            // The countdown on the code button starts only after the server
                            // accepts the request (status 1). A rejected request leaves the button
                            // ready to tap again.
                            timeBtnCode.start();
                        } else {
                            ToastUtils.showLongToast(mContext, cancelCollectBean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("请求失败", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the company picker from names whose positions match companyBeans.
     */
    private void initDialog(List<String> str) {
        cid = null;
        String[] arrayStr = new String[str.size()];
        arrayStr = str.toArray(arrayStr);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择公司");
        //    指定列表的显示数据
        String[] finalArrayStr = arrayStr;
        //    设置一个单选的列表选择项
        builder.setSingleChoiceItems(finalArrayStr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cid = companyBeans.get(which).getCid();
            }
        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming without a tap falls back to companyBeans.get(0), which matches the
                // row shown as preselected. For example, with three companies and no tap, the
                // first company's cid is sent.
                if (cid == null)
                    cid = companyBeans.get(0).getCid();
                if (hashMap == null) {
                    hashMap = new HashMap<>();
                }
                hashMap.clear();
                hashMap.put("userphone", etPhone.getText().toString());
                hashMap.put("mobile_code", etAuthCode.getText().toString());
                hashMap.put("type", "phone");
                hashMap.put("cid", cid);
                loginIndex(hashMap);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // The built dialog is kept in the dialog field, which each new picker replaces.
        dialog = builder.create();
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and hooks up the @OnClick handler. The view fields are null
        // until this runs.
        ButterKnife.bind(this);
    }
}
