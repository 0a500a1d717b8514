/*
 * Redeems a PLUS exchange code. The button reads the code, stops with a prompt when the code is
 * empty, hides the keyboard, then sends the code through the Model's API. The call subscribes on
 * the IO scheduler and observes on the main thread, so the callbacks may show toasts and finish
 * the activity.
 */
package com.quarira.jingkuapp.mvp.view.activity.plus;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 类描述：PLUS 兑换码开通。兑换成功后以结果码 1 返回，调用方据此刷新
 */
public class ExchangeCodeActivity extends BaseActivity {

    private ImageView imgBack;
    private TextView tvTitleName;
    private EditText etExchangeCode;
    private Button btnOperation;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_exchange_code;
    }

    @Override
    protected void initView() {
        super.initView();
        imgBack = findViewById(R.id.img_back);
        tvTitleName = findViewById(R.id.tv_title_name);
        etExchangeCode = findViewById(R.id.et_exchange_code);
        btnOperation = findViewById(R.id.btn_operation);
        tvTitleName.setText("兑换码开通");
    }

    @Override
    protected void setListener() {
        super.setListener();
        imgBack.setOnClickListener(view -> finish());
        btnOperation.setOnClickListener(view -> {
            // The code is trimmed first, so a code of spaces only counts as empty and no request
            // is made.
            String code = etExchangeCode.getText().toString().trim();
            if (code.isEmpty()) {
                ToastUtils.showShortToast(mContext, "请输入兑换码");
                return;
            }
            hideSoftKeyBoard();
            exchange(code);
        });
    }

    private void exchange(String code) {
        new Model().getApi().getPlusExchange(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(mContext, true) {
                    @Override
                    public void onSuccess(CollectBean response) {
                        // The server's info text is shown for every answer, so a refused code
                        // still tells the user why; only status 1 sets the result and closes the
                        // screen.
                        ToastUtils.showShortToast(mContext, response.getInfo());
                        if (response.getStatus() == 1) {
                            setResult(1);
                            finish();
                        }
                    }

                    // A failed call does nothing here, which leaves the screen open with the typed
                    // code for another try.
                    @Override
                    public void onFailing(String message) {

                    }
                });
    }
}
