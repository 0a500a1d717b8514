/*
 * Lets a user reset a password in two steps through ForgetPsdPresenter, with results coming back
 * through the IFPsdView callbacks. A captcha URL from getVerify is loaded into a WebView and its
 * skey kept. Typing the captcha and tapping the timing button requests an SMS code for the
 * intent's "mobile" number, and on success the button starts its countdown. Submit is enabled only
 * while all four fields hold text. It sends the captcha, SMS code and both passwords; success
 * opens LoginActivity, and a failed SMS request or submit reloads the captcha.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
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
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.InputCheckUtil;
import com.quarira.jingkuapp.httputils.utils.RxTool;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.VerifyBean;
import com.quarira.jingkuapp.mvp.presenter.ForgetPsdPresenter;
import com.quarira.jingkuapp.mvp.view.iview.IFPsdView;
import com.quarira.jingkuapp.widget.ClearEditText;
import com.quarira.jingkuapp.widget.StyledDialogUtils;
import com.quarira.jingkuapp.widget.TimingButton;

import java.util.HashMap;
import java.util.Map;

public class ForgetPsdActivity extends BaseActivity<ForgetPsdPresenter> implements IFPsdView {

  @BindView(R.id.img_back)
  ImageView imgBack;
  @BindView(R.id.tv_title_name)
  TextView tvTitleName;
  @BindView(R.id.tv_title_delete)
  TextView tvTitleDelete;
  @BindView(R.id.rl_top)
  RelativeLayout rlTop;
  @BindView(R.id.et_sms_verify_code)
  ClearEditText etSmsVerifyCode;
  @BindView(R.id.psd_name)
  TextView psdName;
  @BindView(R.id.et_staff_confirm_password)
  ClearEditText etStaffConfirmPassword;
  @BindView(R.id.et_staff_password)
  ClearEditText etStaffPassword;
  @BindView(R.id.wv_code)
  WebView wvCode;
  @BindView(R.id.et_verify_code)
  ClearEditText etVerifyCode;
  @BindView(R.id.time_btn_code)
  TimingButton timeBtnCode;
  @BindView(R.id.ll_verify)
  LinearLayout llVerify;
  @BindView(R.id.btn_submit)
  Button btnSubmit;

  /**
   * Key that came with the last captcha from getVerify, sent with the SMS code request; null until
   * getVerify succeeds.
   */
  private String skey;
  /**
   * Parameter map reused by both requests. It is cleared before each one because they use
   * different keys ("mobile" vs "mobile_phone"), so no SMS-request entry is sent with the submit.
   */
  private Map<String, Object> map;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_forget_psd;
  }

  @Override
  protected void initView() {
    tvTitleName.setText("重设密码");
    llVerify.setVisibility(View.VISIBLE);
  }

  @Override
  protected void initData() {
    initWV();
    InputCheckUtil.filterEmoji(etSmsVerifyCode, this);
    InputCheckUtil.filterEmoji(etStaffConfirmPassword, this);
    InputCheckUtil.filterEmoji(etStaffPassword, this);
    InputCheckUtil.filterEmoji(etVerifyCode, this);
    TextChange change = new TextChange();
    etSmsVerifyCode.addTextChangedListener(change);
    etStaffConfirmPassword.addTextChangedListener(change);
    etStaffPassword.addTextChangedListener(change);
    etVerifyCode.addTextChangedListener(change);
    // Starts disabled and half transparent; TextChange enables it once every field has text.
    btnSubmit.setEnabled(false);
    btnSubmit.setAlpha(0.5f);

    // Fetch the first captcha as soon as the screen is set up.
    presenter.getVerify();
  }

  @Override
  protected ForgetPsdPresenter getProduct() {
    return new ForgetPsdPresenter();
  }

  /**
   * One watcher shared by all four inputs; after any edit it rechecks all of them, not just the
   * one that changed.
   */
  class TextChange implements TextWatcher{

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      // Only emptiness is tested here; the two passwords are not compared and the codes are not
      // length-checked.
      if(etSmsVerifyCode.length() > 0 && etVerifyCode.length() > 0 && etStaffConfirmPassword.length() > 0 && etStaffPassword.length() > 0){
        btnSubmit.setEnabled(true);
        btnSubmit.setAlpha(1f);
      }else {
        btnSubmit.setEnabled(false);
        btnSubmit.setAlpha(0.5f);
      }
    }
  }

  @Override
  public Context context() {
    return this;
  }

  @Override
  public void failed(Throwable throwable) {
    // Shared error path for the requests: hide the loader, then show the throwable's message.
    hideLoader();
    ToastUtils.showLongToast(context(), throwable.getMessage());
  }

  @Override
  public void getVerify(VerifyBean bean) {
    if (bean.getStatus() == 1) {
      // The captcha arrives as a URL loaded into the WebView, not as an image.
      wvCode.loadUrl(bean.getData().getCaptcha());
      skey = bean.getData().getSkey();
    } else {
      ToastUtils.showShortToast(context(), bean.getInfo());
    }
  }

  @Override
  public void getMobileCode(CollectBean bean) {
    if (bean.getStatus() == 1) {
      // The countdown runs only when the SMS request succeeded.
      timeBtnCode.start();
    }else {
      // A failed SMS request reloads the captcha, so the user has to type the new one.
      wvCode.reload();
      ToastUtils.showShortToast(context(), bean.getInfo());
    }
  }

  @Override
  public void forgotPwd(CollectBean collectBean) {
    // The server message is shown whether the reset succeeded or not.
    ToastUtils.showShortToast(context(), collectBean.getInfo());
    if (collectBean.getStatus() == 1) {
      // Opens the login screen without finishing this activity.
      startActivity(new Intent(this, LoginActivity.class));
    }else {
      wvCode.reload();
    }
  }

  @Override
  public void showLoader(String loadStr) {
    // loadStr is ignored; the loading dialog shows an empty message.
    StyledDialogUtils.getInstance().loading(this, "");
  }

  @Override
  public void hideLoader() {
    StyledDialogUtils.getInstance().dismissLoading();
  }

  @OnClick({R.id.img_back, R.id.time_btn_code, R.id.wv_code, R.id.btn_submit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;
      case R.id.time_btn_code:
        // An SMS code can be requested only after the captcha is typed.
        if(etVerifyCode.getText().toString().length() == 0){
          ToastUtils.showShortToast(RxTool.getContext(), "请填写验证码！");
          return;
        }
        if (map == null) {
          map = new HashMap<>();
        }else {
          map.clear();
        }
        map.put("mobile", getIntent().getStringExtra("mobile"));
        map.put("skey", skey);
        map.put("type", "mind");
        map.put("verify", etVerifyCode.getText().toString());
        presenter.getMobileCode(map);
        break;
      case R.id.wv_code:
        // Loads a new captcha.
        wvCode.reload();
        break;
      case R.id.btn_submit:
        if (map == null) {
          map = new HashMap<>();
        }
        map.clear();
        map.put("mobile_phone", getIntent().getStringExtra("mobile"));
        map.put("str_verify", etVerifyCode.getText().toString());
        map.put("verify", etSmsVerifyCode.getText().toString());
        map.put("password", etStaffPassword.getText().toString());
        map.put("cpassword", etStaffConfirmPassword.getText().toString());
        // The step value is always "two" for a submit.
        map.put("step", "two");
        presenter.forgotPwd(map);
        break;
    }
  }

  private void initWV() {
    WebSettings webSetting = wvCode.getSettings();
    // 设置缓存模式
    webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webSetting.setJavaScriptEnabled(true);
    webSetting.setDomStorageEnabled(true);
    webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    // Any navigation the captcha page starts is cancelled, so the WebView stays on the captcha.
    wvCode.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return true;
      }
    });
    wvCode.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Pressing the captcha reloads it. Returning true consumes every touch, so the page itself
        // never receives it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          wvCode.reload();
        }
        return true;
      }
    });
  }

  @Override
  protected void onDestroy() {
    // Stop, clear and destroy the WebView before super.onDestroy. The null check covers the field
    // being set to null here.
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
