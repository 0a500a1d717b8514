/*
 * First step of resetting a password. The user enters an account name, and the next button is
 * enabled only while the trimmed input is non-empty. Tapping it shows a loading dialog and sends
 * step "one" with that name through forgotPwd. Status 1 opens ForgetPsdActivity with the phone
 * number the server returned, while any other status or an error shows a toast. The request's
 * Disposable is kept so onDestroy can cancel a call still running when the screen closes.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.InputCheckUtil;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.widget.ClearEditText;
import com.quarira.jingkuapp.widget.StyledDialogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FindPasswordActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.et_find_info)
    ClearEditText etFindInfo;
    @BindView(R.id.ll_find_info)
    LinearLayout llFindInfo;
    @BindView(R.id.btn_next)
    Button btnNext;
    private Model model;
    /**
     * Request parameters, reused across taps.
     */
    private Map<String, Object> map;
    private Disposable disposable;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_find_password;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitleName.setText("重设密码");
        // Emoji are filtered out of the input by the helper's rules.
        InputCheckUtil.filterEmoji(etFindInfo, this);
    }

    @Override
    protected void initData() {
        super.initData();
        etFindInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty: the button is dimmed to half alpha and
                // disabled. The name sent later is trimmed the same way.
                btnNext.setAlpha(s.toString().trim().length() > 0 ? 1.0F : 0.5F);
                btnNext.setEnabled(s.toString().trim().length() > 0 ? true : false);
            }
        });
    }

    @OnClick({R.id.img_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_next:
                findPsd();
                break;
        }
    }


    private void findPsd() {
        StyledDialogUtils.getInstance().loading(this, "");
        if (model == null) model = new Model();
        // Cleared before filling so no key from an earlier request carries over.
        if (map == null) map = new HashMap<>();
        map.clear();
        map.put("step", "one");
        map.put("username", etFindInfo.getText().toString().trim());
        model.getApi().forgotPwd(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can dispose a request still in flight.
                        disposable = d;
                    }

                    @Override
                    public void onNext(CollectBean collectBean) {
                        // The loading dialog is dismissed in both onNext and onError, the two
                        // paths that end this call.
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (collectBean.getStatus() == 1) {
                            Intent intent = new Intent(FindPasswordActivity.this, ForgetPsdActivity.class);
                            // The next screen receives the server's phone number under "mobile",
                            // not the typed name.
                            intent.putExtra("mobile", collectBean.getPhoneNumber());
                            startActivity(intent);
                        } else {
                            ToastUtils.showLongToast(FindPasswordActivity.this, collectBean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.showLongToast(FindPasswordActivity.this, e.getMessage());
                        LogUtil.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy keeps onNext or onError from running against a finished
        // activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

}
