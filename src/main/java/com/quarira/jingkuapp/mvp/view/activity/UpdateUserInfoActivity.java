/*
 * Edits one user profile field. The launching intent supplies a display label (key) and the
 * current text (value); the screen shows both and keeps the confirm button disabled and faded
 * until the trimmed input differs from value. Confirming maps the label to a request field name
 * via obtainKey, sends it through the model's updateUserInfo call on an IO thread and handles the
 * reply on the main thread. On success it returns key and the new text to the caller with
 * RESULT_OK and closes; failures only show a toast. The loading dialog opened before the request
 * is dismissed in both onNext and onError.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.KeyboardChangeListener;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.widget.ClearEditText;
import com.quarira.jingkuapp.widget.StyledDialogUtils;
import com.pingplusplus.android.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class UpdateUserInfoActivity extends BaseActivity {
    @BindView(com.quarira.jingkuapp.R.id.img_back)
    ImageView imgBack;
    @BindView(com.quarira.jingkuapp.R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(com.quarira.jingkuapp.R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(com.quarira.jingkuapp.R.id.update_key)
    TextView updateKey;
    @BindView(com.quarira.jingkuapp.R.id.update_value)
    ClearEditText updateValue;
    /**
     * This id comes from the imported R of another package, unlike the other fields, which use the
     * app's fully qualified R; the binding class looks it up the same way.
     */
    @BindView(R.id.btn_sure)
    Button btnSure;
    /**
     * Both are read from the launching intent in initData and don't change afterwards; value is
     * the baseline every later comparison uses.
     */
    private String key, value;
    /**
     * Reused across submits and cleared each time, so a request carries exactly one field.
     */
    private Map<String, Object> map;
    private Model model;

    @Override
    protected int setLayoutId() {
        return com.quarira.jingkuapp.R.layout.activity_update_user_info;
    }


    @Override
    protected void initData() {
        super.initData();
        key = getIntent().getStringExtra("key");
        value = getIntent().getStringExtra("value");
        tvTitleName.setText(key);
        updateKey.setText(key);
        updateValue.setText(value);
        // Requires a non-null "value" extra, because its length is read here; the cursor starts at
        // the end of the text.
        updateValue.setSelection(value.length());
        // The field starts out equal to value, so nothing can be submitted until the watcher sees
        // a change.
        btnSure.setEnabled(false);
        btnSure.setAlpha(0.3f);
    }

    @Override
    protected void setListener() {
        super.setListener();
        KeyboardChangeListener listener = new KeyboardChangeListener(this);
        listener.setKeyBoardListener((isShow, keyboardHeight) -> {
        });

        updateValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares the trimmed input with the untrimmed original: with value "Tom", typing
                // "Tom " keeps the button off at 0.3 alpha, while "Tim" enables it at 0.7.
                if (value.equals(s.toString().trim())) {
                    btnSure.setEnabled(false);
                    btnSure.setAlpha(0.3f);
                } else {
                    btnSure.setEnabled(true);
                    btnSure.setAlpha(0.7f);
                }
            }
        });
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @OnClick({com.quarira.jingkuapp.R.id.img_back, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.quarira.jingkuapp.R.id.img_back:
                finish();
                break;
            case R.id.btn_sure:
                // Repeats the watcher's check so an unchanged value never sends a request, even
                // though the button is normally disabled in that state.
                if (value.equals(updateValue.getText().toString().trim())) {
                    return;
                }
                StyledDialogUtils.getInstance().loading(this, "");
                if (map == null)
                    map = new HashMap<>();
                map.clear();
                // The request, the comparison and the result extra all use the trimmed text.
                map.put(obtainKey(), updateValue.getText().toString().trim());
                // Created on the first submit and kept for later ones.
                if (model == null)
                    model = new Model();
                model.getApi().updateUserInfo(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CollectBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(CollectBean collectBean) {
                                StyledDialogUtils.getInstance().dismissLoading();
                                // Status 1 marks success; any other status shows the server's info
                                // text and leaves the screen open for another try.
                                if (collectBean.getStatus() == 1) {
                                    ToastUtils.showShortToast(UpdateUserInfoActivity.this, collectBean.getInfo());
                                    Intent intent = new Intent();
                                    // The caller receives the original display label, not the
                                    // request field name from obtainKey.
                                    intent.putExtra("key", key);
                                    intent.putExtra("value", updateValue.getText().toString().trim());
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                } else {
                                    ToastUtils.showShortToast(mContext, collectBean.getInfo());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                StyledDialogUtils.getInstance().dismissLoading();
                                ToastUtils.showShortToast(mContext, e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
        }
    }
    /**
     * Translates the four supported display labels into request field names; any other label
     * yields an empty string, which then becomes the map key.
     */
    private String obtainKey() {
        if (key.equals("真实姓名")) {
            return "true_name";
        } else if (key.equals("QQ")) {
            return "qq";
        } else if (key.equals("公司名称")) {
            return "company";
        } else if (key.equals("所在地")) {
            return "address";
        }
        return "";
    }
}
