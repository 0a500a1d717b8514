/*
 * Runs the account-and-password login screen: it checks the inputs and the consent box, asks the
 * server which companies the account belongs to, and then logs in against one company, chosen
 * directly or from a picker. The requests go through a separately held GoodsPresenter that is
 * attached whenever login is tapped and detached in onDestroy, while the loginCompany and
 * loginIndex callbacks handle the two replies. The shared hashMap carries the request parameters
 * and is cleared and refilled before each call. A successful login saves the user profile to the
 * "login" preferences, configures the chat and analytics SDKs and opens MainActivity.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_mvp.BaseMvpActivity;
import com.quarira.jingkuapp.base.base_mvp.IBasePresenter;
import com.quarira.jingkuapp.httputils.utils.InputCheckUtil;
import com.quarira.jingkuapp.httputils.utils.RxTool;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.bean.LoginCompanyBean;
import com.quarira.jingkuapp.mvp.model.bean.LoginIndexBean;
import com.quarira.jingkuapp.mvp.presenter.GoodsPresenter;
import com.quarira.jingkuapp.mvp.presenter.LoginPresenter;
import com.quarira.jingkuapp.mvp.view.iview.ILoginView;
import com.quarira.jingkuapp.widget.ClearEditText;
import com.quarira.jingkuapp.widget.MyCustomAlertDialog;
import com.quarira.jingkuapp.widget.MyDialog;
import com.quarira.jingkuapp.widget.StyledDialogUtils;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 登录界面
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements ILoginView {

    //腾讯云通信 SDK AppID
    public static final int SDKAPPID = 0;

    /**
     * Filled in by LoginActivity_ViewBinding when the layout is bound; imgJingkooLogo and llPsd
     * get only the field, no click handler.
     */
    @BindView(R.id.img_jingkoo_logo)
    ImageView imgJingkooLogo;
    @BindView(R.id.et_username)
    ClearEditText etUsername;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.img_showhide)
    ImageView imgShowhide;
    @BindView(R.id.ll_psd)
    LinearLayout llPsd;
    @BindView(R.id.tv_forget_psd)
    TextView tvForgetPsd;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_free_register)
    TextView tvFreeRegister;

    /**
     * Whether the password is currently shown as plain text; false at start, so the first tap on
     * the eye reveals it.
     */
    private boolean mShowOrHide = false;
    /**
     * Carries both login requests instead of the presenter returned by initBasePresenter; attach
     * happens on every login tap, detach only in onDestroy.
     */
    private final GoodsPresenter goodsPresenter = new GoodsPresenter();
    private MyDialog myDialog = null;
    /**
     * Request parameters reused across calls; cleared before each request so a cid left over from
     * loginIndex is not sent with the next loginCompany.
     */
    private HashMap<String, Object> hashMap;
    /**
     * Companies from the last successful loginCompany reply; row indexes in the company picker map
     * straight into this list.
     */
    private List<LoginCompanyBean.CompanyBean> companyBeans;
    /**
     * Company id picked in the chooser; reset to null each time the chooser opens, so a confirm
     * without tapping a row falls back to the first company.
     */
    private String cid = null;
    private AlertDialog dialog;

    /**
     * Opened in initData; loginIndex writes the user profile through it, so initData must run
     * before any login reply arrives.
     */
    private SharedPreferences sp;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Shows the info extra as a long toast only when the new intent carries the type extra
        // "company".
        if (intent.getStringExtra("type") != null && intent.getStringExtra("type").equals("company")) {
            Toast.makeText(this, intent.getStringExtra("info"), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void initData() {
        sp = getSharedPreferences("login", Context.MODE_PRIVATE);
        companyBeans = new ArrayList<>();
        InputCheckUtil.filterEmoji(etUsername, this);
        InputCheckUtil.filterEmoji(etPassword, this);
        // The checkbox starts from the stored consent flag.
        cbAgree.setChecked(isUsable.isAgree());
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Character positions in this text: 9 to 15 covers 《用户协议》 and 16 to 22 covers 《隐私政策》, end
        // exclusive, so changing the wording means moving both span ranges.
        builder.append("我已阅读并同意镜库《用户协议》和《隐私政策》");
        isUsable.isShowUpdate(false);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens help article 35, the same one the privacy dialog opens for its 用户协议 item.
                startActivity(new Intent(mContext, HelpCenterInfoActivity.class).putExtra("id", "35"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Link colour with no underline, so the spans look like tinted text.
                ds.setColor(mContext.getResources().getColor(R.color.color_3f69a5));
                ds.setUnderlineText(false);
            }
        }, 9, 15, 0);

        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(mContext, HelpCenterInfoActivity.class).putExtra("id", "36"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.color_3f69a5));
                ds.setUnderlineText(false);
            }
        }, 16, 22, 0);
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgree.setText(builder, TextView.BufferType.SPANNABLE);

        // Until consent is stored, the privacy dialog opens every time this screen initialises.
        if (!isUsable.isAgree()) {
            MyCustomAlertDialog dialog = new MyCustomAlertDialog();
            AlertDialog dialog1 = dialog.showPrivacyPolicyDialog(this);
            dialog.setOnDialogItemClickListener((item, value, other) -> {
                // sure and cancel both close the dialog and record consent as true or false; any
                // other item is a link label, 用户协议 opening article 35 and everything else article
                // 36, with the dialog left open.
                if (item.equals("sure") || item.equals("cancel")) {
                    isUsable.putAgree(item.equals("sure"));
                    cbAgree.setChecked(item.equals("sure"));
                    dialog1.dismiss();
                } else startActivity(new Intent(mContext, HelpCenterInfoActivity.class).putExtra("id", item.equals("用户协议") ? "35" : "36"));
            });
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void setListener() {

        // Every check change, whether from a tap or from setChecked, saves consent through
        // isUsable.
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isUsable.putAgree(isChecked);
            }
        });
    }

    /**
     * One handler for all clickable views wired by LoginActivity_ViewBinding; cb_agree has no case
     * here, so a click on it only changes the check state.
     */
    @OnClick({R.id.btn_login, R.id.tv_agree, R.id.tv_free_register, R.id.tv_phone_login, R.id.tv_forget_psd, R.id.img_showhide, R.id.cb_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login: {
                // Checks run in this order and stop at the first failure: empty username, empty
                // password, then missing consent.
                if (etUsername.getText().length() == 0) {
                    ToastUtils.showLongToast(RxTool.getContext(), "请输入用户名！");
                    return;
                }
                if (etPassword.getText().length() == 0) {
                    ToastUtils.showLongToast(RxTool.getContext(), "请输入密码！");
                    return;
                }
                if (!cbAgree.isChecked()) {
                    ToastUtils.showLongToast(mContext, "您还没有同意镜库《用户协议》和《隐私政策》！");
                    return;
                }
                // Attached on every tap, before the request, so the presenter has this view to
                // report back to.
                goodsPresenter.attach(this);
                if (hashMap == null) {
                    hashMap = new HashMap<>();
                }
                hashMap.clear();
                hashMap.put("username", etUsername.getText().toString());
                hashMap.put("password", etPassword.getText().toString());
                // Only username and password go into this first call; its reply lists the
                // companies the account belongs to.
                goodsPresenter.loginCompany(hashMap, mContext, true);
            }
            break;
            case R.id.img_showhide: {
                // Reads the flag before flipping it: with false the text becomes visible and the
                // open-eyes icon loads, with true it is masked again and the closed-eyes icon
                // loads.
                etPassword.setTransformationMethod(mShowOrHide ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
                Glide.with(this).load(mShowOrHide ? R.mipmap.icon_btn_close_eyes : R.mipmap.icon_btn_open_eyes).into(imgShowhide);

                mShowOrHide = !mShowOrHide;
                // Moves the caret back to the end of the text after the transformation changes.
                etPassword.setSelection(etPassword.getText().length());
            }
            break;
            case R.id.tv_forget_psd:
                startActivity(new Intent(LoginActivity.this, FindPasswordActivity.class));
                break;
            case R.id.tv_agree:
                // Tapping the label outside its links toggles the checkbox as well. The checkbox
                // listener then persists the new state.
                if (tvAgree.getSelectionStart() == -1) {
                    cbAgree.setChecked(!cbAgree.isChecked());
                }
                break;
            case R.id.tv_free_register:
                startActivity(new Intent(LoginActivity.this, RegisterUserActivity.class));
                break;
            case R.id.tv_phone_login:
                startActivity(new Intent(LoginActivity.this, LoginPhoneActivity.class));
                break;
        }
    }

    @Override
    public void loginCompany(LoginCompanyBean loginCompanyBean) {
        Log.i("loginCompany", "loginCompany: " + loginCompanyBean.getStatus() + loginCompanyBean.getInfo());
        // Status is compared as a string here: "1" lists companies, "-2" offers company
        // certification with the returned user id, anything else shows the server info.
        if ("1".equals(loginCompanyBean.getStatus())) {
            companyBeans = loginCompanyBean.getCompany();
            // With zero companies nothing more is sent; with exactly one, the picker is skipped
            // and that company's cid goes straight to loginIndex.
            if (companyBeans.size() == 0) {
                ToastUtils.showShortToast(mContext, "您还没有注册企业");
            } else if (companyBeans.size() == 1) {
                //直接去请求接口
                if (hashMap == null) {
                    hashMap = new HashMap<>();
                }
                hashMap.clear();
                hashMap.put("username", etUsername.getText().toString());
                hashMap.put("password", etPassword.getText().toString());
                hashMap.put("cid", companyBeans.get(0).getCid());
                goodsPresenter.loginIndex(hashMap, mContext, true);
            } else {
                List<String> list = new ArrayList<>();
                //弹出选择体验公司的弹窗
                for (LoginCompanyBean.CompanyBean bean : companyBeans) {

                    // A null name becomes a blank row instead of being dropped, so row positions
                    // stay equal to companyBeans indexes; names A, null, C give rows A, blank, C,
                    // and row 1 still picks companyBeans.get(1).
                    if (bean.getCname() != null) {
                        list.add(bean.getCname());
                    } else {
                        list.add(" ");
                    }
                }
                initDialog(list);
            }
        } else if ("-2".equals(loginCompanyBean.getStatus())) {
            initDialog(loginCompanyBean.getInfo(), loginCompanyBean.getUser_id());
        } else {
            ToastUtils.showLongToast(mContext, loginCompanyBean.getInfo());
        }
    }

    /**
     * Shown when loginIndex returns -1; the call button opens the dialer, without placing the
     * call, using the digits StringUtils.stringExtractNum takes from the message.
     */
    private void initTelDialog(String info) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("镜库科技").setMessage(info)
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
                        Uri data = Uri.parse("tel:" + StringUtils.stringExtractNum(info));
                        intent.setData(data);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Shown for status "-2"; the confirm button opens RegisterCompanyActivity with the user id
     * from the reply, cancel just closes.
     */
    private void initDialog(String info, String userId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("请认证企业信息").setMessage(info)
                .setPositiveButton("立即认证", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(LoginActivity.this, RegisterCompanyActivity.class).putExtra("userId", userId));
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

    @Override
    public void loginIndex(LoginIndexBean loginIndexBean) {
        // Unlike loginCompany, status here is an int: 1 logs in, -1 shows the phone dialog,
        // anything else toasts the server info.
        if (1 == loginIndexBean.getStatus()) {
            ToastUtils.showLongToast(this, "登录成功");

            LoginIndexBean.DataBean.UserInfoBean user_info = loginIndexBean.getData().getUser_info();
            // apply updates the preferences in memory at once and writes to disk in the
            // background; a null authority is stored as an empty string and a missing ywy block as
            // isYwy "0".
            sp.edit()
                    .putString("userId", user_info.getUser_id())
                    .putString("memberId", user_info.getMember_id())
                    .putString("avatar", user_info.getAvatar())
                    .putString("user_name", user_info.getUser_name())
                    .putString("mobile_phone", user_info.getMobile_phone())
                    .putString("token", user_info.getToken())
                    .putString("pay_points", user_info.getPay_points())
                    .putString("rank_points", user_info.getRank_points())
                    .putString("user_money", user_info.getUser_money())
                    .putString("user_qq", user_info.getQq())
                    .putString("rank_name", user_info.getRank_name())
                    .putString("company", user_info.getCompany())
                    .putString("zctel", user_info.getZctel())
                    .putString("business_licence", user_info.getZhizhao())
                    .putString("medical_licence", user_info.getMedical())
                    .putString("bank_licence", user_info.getBrank_permit())
                    .putString("fr", user_info.getFr())
                    .putString("ID_card_front", user_info.getZsfz())
                    .putString("ID_card_reverse", user_info.getFsfz())
                    .putString("door_head_img", user_info.getDoorhead_img())
                    .putString("IDCard_validity_start", user_info.getCode_validity_start())
                    .putString("IDCard_validity_end", user_info.getCode_validity_end())
                    .putString("business_validity_start", user_info.getZz_validity_start())
                    .putString("business_validity_end", user_info.getZz_validity_end())
                    .putString("user_share", user_info.getUser_share())
                    .putString("user_share_url", user_info.getUser_share_url())
                    .putString("authority", user_info.getAuthority() == null ? "" : user_info.getAuthority())
                    .putString("isYwy", loginIndexBean.getData().getYwy() != null ? loginIndexBean.getData().getYwy().getIs_ywy() + "" : "0")
                    .putString("isPlus", loginIndexBean.getData().getIs_plus())
                    .putBoolean("isLogin", true)
                    .apply();

            // The ywy bean is stored as well only when the isYwy parameter read through isUsable
            // is not "0".
            if (!isUsable.getParam("isYwy").equals("0"))
                isUsable.putBean("ywy", loginIndexBean.getData().getYwy());

            //初始化配置聊天
            TUIKitConfigs configs = TUIKit.getConfigs();
            // Chat kit configuration gets the SDKAPPID constant plus default face and general
            // configs before MainActivity opens.
            configs.setSdkConfig(new TIMSdkConfig(SDKAPPID));
            configs.setCustomFaceConfig(new CustomFaceConfig());
            configs.setGeneralConfig(new GeneralConfig());

            //友盟
            isUsable.isAgree();
            // Analytics is initialised only after a successful login, for a phone device type.
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY"
                    , "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null);

            // This screen is not finished here, so it stays on the back stack below MainActivity.
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
        } else if (-1 == loginIndexBean.getStatus()) {
            initTelDialog(loginIndexBean.getInfo());
        } else {
            ToastUtils.showLongToast(mContext, loginIndexBean.getInfo());
        }
    }

    @Override
    public void failure() {

    }

    @Override
    public void failed(Throwable throwable) {
        // Concatenating with "" turns a null message into the text null instead of throwing.
        Toast.makeText(this, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public IBasePresenter initBasePresenter() {
        return new LoginPresenter();
    }

    @Override
    public void showLoader() {
        // Loader display goes through the shared StyledDialogUtils instance with an empty message.
        StyledDialogUtils.getInstance().loading(this, "");
    }

    @Override
    public void hideLoader() {
        StyledDialogUtils.getInstance().dismissLoading();
    }

    /**
     * Builds the company chooser: names become rows, row 0 is preselected, and tapping a row only
     * records its cid; the request waits for the confirm button.
     */
    private void initDialog(final List<String> companyBean) {
        String[] ss = new String[companyBean.size()];
        companyBean.toArray(ss);
        cid = null;

        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        builder.setTitle("请选择公司");
        builder.setSingleChoiceItems(ss, 0, new DialogInterface.OnClickListener()//创建列表对话框
        {
            public void onClick(DialogInterface dialog, int which)   //监听选项
            {
                // which is the row index, equal to the companyBeans index because the name list
                // was built in the same order.
                cid = companyBeans.get(which).getCid();
            }
        });
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming without touching the list leaves cid null; the fallback to company 0
                // matches the preselected row.
                if (cid == null) {
                    cid = companyBeans.get(0).getCid();
                }
                //直接去请求接口
                if (hashMap == null) {
                    hashMap = new HashMap<>();
                }
                hashMap.clear();
                hashMap.put("username", etUsername.getText().toString());
                hashMap.put("password", etPassword.getText().toString());
                hashMap.put("cid", cid);
                goodsPresenter.loginIndex(hashMap, mContext, true);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            // Cancel closes the dialog without sending any request.
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog = builder.create();

        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attach made on each login tap.
        goodsPresenter.detach();
    }

    //记录用户首次点击返回键的时间
    private long exitTime = 0;
    /**
     * Back needs two presses within 2000 ms: exitTime starts at 0, so the first press always shows
     * the hint and stores the time; a press at 11500 after one at 10000 is 1500 ms apart and
     * exits.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == event.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();

                exitTime = System.currentTimeMillis();

            } else {
                // Sends the user to the home screen, then ends the whole process with
                // System.exit(0).
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                System.exit(0);
            }
            // Returning true consumes every back press, so the default back handling never
            // finishes this activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
