/*
 * Shows four staff permission toggles, coded "1" to "4", which start from the list passed in the
 * "authority" extra. The selected state of each TextView holds the user's choices while the screen
 * is open. On leaving by the back key or the back image, the list is rebuilt from those states and
 * returned in the same extra with result code 3. An "isMySelf" extra equal to 1, which is also its
 * default, disables all four toggles, so the permissions can only be viewed.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.LogUtil;

import java.util.ArrayList;

/**
 * 员工权限管理
 */
public class StaffAuthorityActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_price_authority)
    TextView tvPriceAuthority;
    @BindView(R.id.tv_close_authority)
    TextView tvCloseAuthority;
    @BindView(R.id.tv_add_staff_authority)
    TextView tvAddStaffAuthority;
    @BindView(R.id.tv_staff_info_authority)
    TextView tvStaffInfoAuthority;
    /**
     * Permission codes. This list is replaced by the caller's list in initData and refilled from
     * the toggle states just before the result is sent.
     */
    private ArrayList<String> strings = new ArrayList<>();
    /**
     * A value of 1 puts the screen in read-only mode; any other value lets the user change the
     * toggles.
     */
    private int isMySelf;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_staff_authority;
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitleName.setText("权限管理");
        Intent intent = getIntent();
        strings = intent.getStringArrayListExtra("authority");
        // When the extra is missing the default of 1 applies, so the toggles stay disabled unless
        // the caller passes a different value.
        isMySelf = intent.getIntExtra("isMySelf", 1);
        tvPriceAuthority.setEnabled(isMySelf != 1);
        tvCloseAuthority.setEnabled(isMySelf != 1);
        tvAddStaffAuthority.setEnabled(isMySelf != 1);
        tvStaffInfoAuthority.setEnabled(isMySelf != 1);
        initCheckBox();
    }

    /**
     * An empty list clears every toggle and a list of four selects all of them without reading the
     * codes. Any other size marks each matching code and ignores unknown values; for example
     * ["1","3"] selects price and add-staff and leaves the other two in their layout state.
     */
    private void initCheckBox() {
        if (strings.size() == 0) {
            //员工全部没权限
            tvPriceAuthority.setSelected(false);
            tvCloseAuthority.setSelected(false);
            tvAddStaffAuthority.setSelected(false);
            tvStaffInfoAuthority.setSelected(false);
        } else if (strings.size() == 4) {
            //员工有全部权限
            tvPriceAuthority.setSelected(true);
            tvCloseAuthority.setSelected(true);
            tvAddStaffAuthority.setSelected(true);
            tvStaffInfoAuthority.setSelected(true);
        } else {
            for (int i = 0; i < strings.size(); i++) {
                if (strings.get(i).equals("1")) {
                    //员工有价格权限
                    tvPriceAuthority.setSelected(true);
                } else if (strings.get(i).equals("2")) {
                    //员工有关闭权限
                    tvCloseAuthority.setSelected(true);
                } else if (strings.get(i).equals("3")) {
                    //员工有增加员工权限
                    tvAddStaffAuthority.setSelected(true);
                } else if (strings.get(i).equals("4")) {
                    //员工有员工信息权限
                    tvStaffInfoAuthority.setSelected(true);
                }
            }
        }
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The list is rebuilt in fixed order 1 to 4, whatever order it arrived in; with price and
        // staff-info selected it becomes ["1","4"]. Returning true consumes the key, so the
        // default back handling does not finish the activity a second time without a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            strings.clear();
            if (tvPriceAuthority.isSelected()) {
                strings.add("1");
            }
            if (tvCloseAuthority.isSelected()) {
                strings.add("2");
            }
            if (tvAddStaffAuthority.isSelected()) {
                strings.add("3");
            }
            if (tvStaffInfoAuthority.isSelected()) {
                strings.add("4");
            }
            LogUtil.d("权限==", strings.toString());
            Intent intent = new Intent();
            intent.putStringArrayListExtra("authority", strings);
            // Result code 3 is what the caller receives alongside the "authority" list.
            setResult(3, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.img_back, R.id.tv_price_authority, R.id.tv_close_authority, R.id.tv_add_staff_authority,
            R.id.tv_staff_info_authority})
    public void onViewClicked(View view) {
        // img_back returns the same result as the back key, just without logging. The four
        // permission views each flip their own selected state, and that state is read again on
        // exit.
        switch (view.getId()) {
            case R.id.img_back:
                strings.clear();
                if (tvPriceAuthority.isSelected()) {
                    strings.add("1");
                }
                if (tvCloseAuthority.isSelected()) {
                    strings.add("2");
                }
                if (tvAddStaffAuthority.isSelected()) {
                    strings.add("3");
                }
                if (tvStaffInfoAuthority.isSelected()) {
                    strings.add("4");
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("authority", strings);
                setResult(3, intent);
                finish();
                break;
            case R.id.tv_price_authority:
                // Only the selected flag changes here; nothing is sent until the screen is left.
                tvPriceAuthority.setSelected(!tvPriceAuthority.isSelected());
                break;
            case R.id.tv_close_authority:
                tvCloseAuthority.setSelected(!tvCloseAuthority.isSelected());
                break;
            case R.id.tv_add_staff_authority:
                tvAddStaffAuthority.setSelected(!tvAddStaffAuthority.isSelected());
                break;
            case R.id.tv_staff_info_authority:
                tvStaffInfoAuthority.setSelected(!tvStaffInfoAuthority.isSelected());
                break;
            default:
                break;
        }
    }
}
