/*
 * Shows an account-security screen whose back button closes it and whose three rows each open
 * SecurityInfoActivity, differing only in the "type" extra they pass. The layout comes from
 * setLayoutId, and ButterKnife wires the annotated fields and routes the four clicks to
 * onViewClicked.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;

public class AccountSecurityActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.alter_login_password)
    LinearLayout alterLoginPassword;
    @BindView(R.id.alter_mobile)
    LinearLayout alterMobile;
    @BindView(R.id.alter_pay_password)
    LinearLayout alterPayPassword;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;


    private int mStatusHeight;


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        // Relies on tvTitleName already being bound when initView runs, or this call throws a
        // NullPointerException.
        tvTitleName.setText("账户安全");
    }


    @OnClick({R.id.img_back, R.id.alter_login_password, R.id.alter_mobile, R.id.alter_pay_password})
    public void onViewClicked(View view) {
        // One handler serves all four clickable views and the view id picks the branch; any other
        // id falls to default and does nothing.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.alter_login_password:
                intentAction("1");
                break;
            case R.id.alter_mobile:
                intentAction("2");
                break;
            case R.id.alter_pay_password:
                intentAction("3");
                break;
            default:
                break;
        }
    }

    /**
     * The three rows share one target screen and differ only in this String extra under the key
     * "type": "1" for the login password row, "2" for the mobile row and "3" for the pay password
     * row.
     */
    private void intentAction(String type) {
        Intent intent = new Intent(this, SecurityInfoActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_security;
    }

}
