/*
 * Shows the signed-in user's account page: avatar and name read from stored parameters, plus a
 * menu list whose entries open other screens. Clicks are dispatched by comparing the clicked row's
 * label text, so the strings added in initData and those compared in setListener must match
 * exactly. The deposit-account entry first asks the server for the account's status before
 * choosing a screen. Logout asks for confirmation, calls the logout endpoint, clears local login
 * data, signs out of the Tencent IM SDK and restarts the task at LoginActivity. The model field is
 * created on first use and shared by both requests.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.AccountManageAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.view.activity.account.AccountOpenInfoActivity;
import com.quarira.jingkuapp.mvp.view.activity.account.AccountStatusBean;
import com.quarira.jingkuapp.mvp.view.activity.account.OpenAccountChooseActivity;
import com.quarira.jingkuapp.update.AppUpdateManager;
import com.quarira.jingkuapp.widget.MyCustomAlertDialog;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AccountManageActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.log_out)
    Button logOut;
    @BindView(R.id.iv_user_avatar)
    ImageView ivUserAvatar;
    @BindView(R.id.account_info)
    LinearLayout accountInfo;
    private AccountManageAdapter adapter;
    @BindView(R.id.rv_account_manage)
    RecyclerView rvAccountManage;
    private List<String> list;
    @BindView(R.id.account_scroll)
    NestedScrollView accountScroll;
    private int mStatusHeight;
    @BindView(R.id.status_bar_view)
    View status_bar_view;
    /**
     * Created lazily by whichever request runs first, then reused by the other.
     */
    private Model model;

    /**
     * Reloads the avatar on every resume, so an avatar changed on another screen shows up on
     * return even when no result code comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //加载头像
        GlideUtils.LoadCircleImage(this,
                isUsable.getParam("avatar"),
                ivUserAvatar, 2, R.color.color_ffffff);
    }

    /**
     * Fills the title bar, user name and menu, then attaches the adapter; the order labels are
     * added in is the order rows appear.
     */
    @Override
    protected void initData() {
        super.initData();
        tvTitleName.setText("账户管理");
        tvTitleDelete.setText("切换企业");
        tvTitleDelete.setVisibility(View.VISIBLE);
        tvTitleDelete.setTextColor(Color.parseColor("#3f69a5"));
        userName.setText(isUsable.getParam("user_name"));
        // These labels double as click keys: setListener matches the same strings, so renaming one
        // here without changing it there leaves that row doing nothing.
        list = new ArrayList<>();
        list.add("个人信息");
        list.add("会员中心");
        list.add("地址管理");
        list.add("企业信息");
        list.add("铺货资质");
        list.add("存管账户");
        list.add("账号安全");
        list.add("员工管理");
        list.add("版本信息");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvAccountManage.setLayoutManager(manager);
        adapter = new AccountManageAdapter(this, list);
        rvAccountManage.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        // If adapter is still null, no click listener is set, so this depends on initData having
        // built the adapter before setListener runs.
        if (adapter != null) {
            // Each branch compares the row label; a label matching no branch falls through and the
            // click does nothing.
            adapter.setOnItemClickListener((position, string) -> {
                if (string.equals("个人信息")) {
                    // Started for result with request code 1, which onActivityResult pairs with
                    // result code 2 to reload the avatar.
                    startActivityForResult(new Intent(this, PersonalInfoActivity.class), 1);
                } else if (string.equals("会员中心")) {
                    intentAction(MemberCenterActivity.class);
                } else if (string.equals("地址管理")) {
                    intentAction(MineAddressActivity.class);
                } else if (string.equals("企业信息")) {
                    intentAction(EnterpriseInfoActivity.class);
                } else if (string.equals("铺货资质")) {
                    intentAction(MedicAptitudeActivity.class);
                } else if (string.equals("存管账户")) {
                    openStatus();
                } else if (string.equals("账号安全")) {
                    intentAction(AccountSecurityActivity.class);
                } else if (string.equals("员工管理")) {
                    intentAction(StaffManageActivity.class);
                } else if (string.equals("版本信息")) {
                    // A new AppUpdateManager is made on each tap; when it invokes the listener,
                    // the update flag is turned off and a long toast tells the user the app is up
                    // to date.
                    AppUpdateManager manager = new AppUpdateManager(this);
                    manager.setOnAppUpdateListener(action -> {
                        isUsable.isShowUpdate(false);
                        ToastUtils.showLongToast(AccountManageActivity.this, "已是最新版本");
                    });
                    manager.update();
                }
            });
        }
    }

    //获取存管账户状态
    private void openStatus() {
        // Reuses the model if logout already created it; otherwise makes one here.
        if (model == null) {
            model = new Model();
        }
        // Queries the deposit account status with two empty strings; unsubscribeOn keeps
        // unsubscribe work on the io scheduler rather than the main thread.
        model.getApi().getOpenAccountStatus("", "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseObserver<AccountStatusBean>(mContext, true) {
                            @Override
                            public void onSuccess(AccountStatusBean response) {
                                // Only status 1 is treated as a usable answer; any other value
                                // shows a toast instead of opening a screen.
                                if (response.getStatus() == 1) {

                                    // Only the exact value "wait" leads to the account-type choice
                                    // screen; every other value counts as an opened account.
                                    if (response.getData().getStatus().equals("wait")) {
                                        //未完成开户
                                        startActivity(new Intent(mContext, OpenAccountChooseActivity.class)
                                                .putExtra("action", "manage"));
                                    } else {
                                        //已开户
                                        startActivity(new Intent(mContext, AccountOpenInfoActivity.class)
                                                .putExtra("action", "manage").putExtra("type", Integer.parseInt(response.getData().getType()))
                                        );
                                    }
                                } else {
                                    // Falls back to a fixed text when the server sends no info
                                    // message.
                                    ToastUtils.showLongToast(mContext, response.getInfo() != null ? response.getInfo() : "异常");
                                }
                            }

                            // Empty, so a failed status request opens nothing.
                            @Override
                            public void onFailing(String message) {
                            }
                        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the personal info screen started with request code 1, finishing with result code 2,
        // triggers this reload; other results are ignored.
        if (requestCode == 1 && resultCode == 2) {
            //修改头像
            GlideUtils.LoadCircleImage(this,
                    isUsable.getParam("avatar"),
                    ivUserAvatar, 2, R.color.color_ffffff);
        }
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * Click entry point for the four views wired in AccountManageActivity_ViewBinding; the clicked
     * view's id picks the case.
     */
    @OnClick({R.id.img_back, R.id.tv_title_delete, R.id.log_out, R.id.account_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.account_info:
                // The header row uses plain startActivity, so onActivityResult is not called for
                // it and the avatar refresh relies on onResume instead.
                intentAction(PersonalInfoActivity.class);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_title_delete:
                // Opens the company switching screen without finishing this one.
                startActivity(new Intent(this, UserCompanyActivity.class));
                break;
            case R.id.log_out:
                //对话框
                MyCustomAlertDialog myCustomAlertDialog = new MyCustomAlertDialog();
                // The returned dialog is kept so the click listener below can dismiss it.
                AlertDialog dialog = myCustomAlertDialog.showCommonDialog(
                        mContext, "", "确定退出登录？", "", false, Gravity.CENTER, true
                );
                myCustomAlertDialog.setOnDialogItemClickListener(
                        (action, value1, value2) -> {
                            // The dialog closes before the action is checked; only "sure" sends
                            // the logout request, any other action just closes it.
                            dialog.dismiss();
                            switch (action) {
                                case "sure":
                                    //发送请求
                                    if (model == null) {
                                        model = new Model();
                                    }
                                    model.getApi().logout()
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new BaseObserver<CollectBean>(mContext, true) {
                                                @Override
                                                public void onSuccess(CollectBean response) {
                                                    // Local login data is cleared only when the server
                                                    // reports status 1; otherwise the server message is
                                                    // toasted and the user stays on this screen.
                                                    if (response.getStatus() == 1) {
                                                        isUsable.clearSp();//清除本地登录缓存
                                                        // IM logout does not hold up navigation: the login
                                                        // screen starts right after this call, and an IM
                                                        // failure is only logged.
                                                        TIMManager.getInstance().logout(new TIMCallBack() {
                                                            @Override
                                                            public void onError(int code, String desc) {
                                                                Log.d("IM", "logout failed. code: " + code + " errmsg: " + desc);
                                                            }

                                                            @Override
                                                            public void onSuccess() {

                                                            }
                                                        });
                                                        //进入登录界面
                                                        Intent intent = new Intent();
                                                        // NEW_TASK together with CLEAR_TASK removes every
                                                        // activity in the task, so Back from the login
                                                        // screen cannot return to account pages.
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                        intent.setClass(AccountManageActivity.this, LoginActivity.class);
                                                        startActivity(intent);
                                                    } else {
                                                        ToastUtils.showShortToast(AccountManageActivity.this, response.getInfo());
                                                    }
                                                }

                                                // Empty, so a failed logout request leaves the user
                                                // signed in with no message from this code.
                                                @Override
                                                public void onFailing(String message) {
                                                }
                                            });
                                    break;
                            }
                        }
                );
                break;
        }
    }

    /**
     * Takes a raw Class so any activity type can be passed; starts it with no extras.
     */
    private void intentAction(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * Layout resource for this screen; the ids bound in AccountManageActivity_ViewBinding must
     * exist in it.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_manage;
    }


}
