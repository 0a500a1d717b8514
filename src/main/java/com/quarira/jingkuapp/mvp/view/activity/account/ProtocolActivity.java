/*
 * Shows an account-opening agreement screen whose title and label depend on the passed type. It
 * fills the agree checkbox from the caller's extra and hands the checkbox state back when the
 * confirm button is pressed. initData and setListener read the view fields set in initView, so
 * they depend on it running first.
 */
package com.quarira.jingkuapp.mvp.view.activity.account;

import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;

/**
 * 类描述：开户协议。读取 "name"、"agree" 和 "type"（0 个人，1 企业）；确定时以结果码 11 带回布尔值 "agree"
 */
public class ProtocolActivity extends BaseActivity {

    private ImageView imgBack;
    private TextView tvTitleName;
    private TextView tvProtocol;
    private CheckBox cbAgree;
    private Button btnOperation;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initView() {
        super.initView();
        imgBack = findViewById(R.id.img_back);
        tvTitleName = findViewById(R.id.tv_title_name);
        tvProtocol = findViewById(R.id.tv_protocol);
        cbAgree = findViewById(R.id.cb_agree);
        btnOperation = findViewById(R.id.btn_operation);
    }

    @Override
    protected void initData() {
        super.initData();
        // Any type other than 1 shows the personal wording, including a missing extra, which
        // defaults to 0.
        int type = getIntent().getIntExtra("type", 0);
        String name = getIntent().getStringExtra("name");
        tvTitleName.setText(type == 1 ? "企业开户协议" : "个人开户协议");
        tvProtocol.setText((type == 1 ? "企业名称：" : "开户人：") + (name == null ? "" : name));
        cbAgree.setChecked(getIntent().getBooleanExtra("agree", false));
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Back finishes without setResult, so the caller receives the default canceled result and
        // no agree extra.
        imgBack.setOnClickListener(view -> finish());
        btnOperation.setOnClickListener(view -> {
            setResult(11, new Intent().putExtra("agree", cbAgree.isChecked()));
            finish();
        });
    }
}
