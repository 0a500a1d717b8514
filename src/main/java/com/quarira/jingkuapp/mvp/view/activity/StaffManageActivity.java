/*
 * Lists staff accounts fetched from the API in a swipe-menu RecyclerView. Users can tap a row to
 * edit that account, swipe to delete it, or add an account through a three-option dialog.
 * listBeans is the one list shared with the adapter; the fetch refills it and a delete removes
 * from it in place, each followed by notifyDataSetChanged. A "staffRefresh" string posted on
 * EventBus sets isChange, and the next onResume reloads the list once. The Model is created lazily
 * by whichever request needs it first.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.StaffAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.RxTool;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.StaffBean;
import com.quarira.jingkuapp.widget.MyCustomAlertDialog;
import com.quarira.jingkuapp.widget.RvCustomDivider;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 员工管理页面
 */
public class StaffManageActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.rv_staff)
    SwipeMenuRecyclerView rvStaff;
    /**
     * Built on the first tap of the add button and reused afterward, so the option listener is
     * attached only once.
     */
    private AlertDialog alertDialog = null;
    /**
     * The same instance is handed to the adapter, so it must be changed in place rather than
     * reassigned, or the adapter would not see the updates.
     */
    private List<StaffBean.ListBean> listBeans;
    private StaffAdapter adapter;
    private Model model;
    /**
     * Set by the EventBus handler while another screen is in front, and consumed in onResume.
     */
    private boolean isChange = false;

    /**
     * 标记员工列表需要在返回时刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String str) {
        // Any other string posted on the bus is ignored here.
        if (str.equals("staffRefresh")) {
            isChange = true;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_staff_manage;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitleDelete.setText("+新增");
        tvTitleDelete.setTextColor(Color.parseColor("#0070c9"));
        // The add button is shown only when isUsable.isAuthority("3") is true. "3" is the same
        // code StaffAuthorityActivity uses for the add-staff permission.
        tvTitleDelete.setVisibility(isUsable.isAuthority("3") ? View.VISIBLE : View.GONE);
        tvTitleName.setText("账号管理");
        listBeans = new ArrayList<>();
        rvStaff.setLayoutManager(new LinearLayoutManager(this));
        // The count check stops a second divider from stacking if initData runs again on the same
        // RecyclerView.
        if (rvStaff.getItemDecorationCount() == 0) {
            rvStaff.addItemDecoration(new RvCustomDivider(this, LinearLayoutManager.HORIZONTAL,
                    CrossoverTools.dip2px(this, 16), 0, 0,
                    CrossoverTools.dip2px(this, 1), "#e0e0e0"));
        }
        adapter = new StaffAdapter(this, listBeans);
        adapter.setOnStaffClickListener(new StaffAdapter.OnStaffClickListener() {
            @Override
            public void onStaffClick(StaffBean.ListBean listBean) {
                // Type "0" opens the editor for the tapped account's user id.
                intentAction(listBean.getUser_id(), "0");
            }
        });
        // The menu creator and the item listener are set before setSideSlipMenu attaches the
        // adapter at its end.
        setSideSlipMenu();
        showStaffList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded only if a refresh event arrived while the screen was away. Clearing
        // the flag keeps later resumes from fetching again.
        if (isChange) {
            showStaffList();
            isChange = false;
        }
    }

    @Override
    protected void setListener() {
        super.setListener();

    }

    /**
     * 获取员工列表
     */
    private void showStaffList() {
        if (model == null) {
            model = new Model();
        }
        model.getApi()
                .getStaffList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<StaffBean>(StaffManageActivity.this, true) {
                    @Override
                    public void onSuccess(StaffBean staffBean) {
                        // Status 1 replaces the whole list with the server's list. Any other
                        // status only toasts the server's info text and leaves the current rows as
                        // they were.
                        if (staffBean.getStatus() == 1) {
                            listBeans.clear();
                            listBeans.addAll(staffBean.getList());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShortToast(StaffManageActivity.this, staffBean.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    @OnClick({R.id.img_back, R.id.tv_title_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_title_delete:
                // The first tap builds and shows the dialog; later taps reshow the same instance.
                if (alertDialog == null) {
                    MyCustomAlertDialog dialog = new MyCustomAlertDialog();
                    List<String> strings = new ArrayList<>();
                    strings.add("注册新账号");
                    strings.add("添加已有账号，立即验证");
                    strings.add("取消");
                    alertDialog = dialog.showDialog(mContext, "", strings, true);
                    dialog.setOnDialogItemClickListener(new MyCustomAlertDialog.OnDialogItemClickListener() {
                        @Override
                        public void onItemClickListener(String clickStr, String tvStr, String etStr) {
                            // Options are matched by their label text, so these strings must stay
                            // identical to the ones added above. "取消" or any unmatched text just
                            // dismisses the dialog.
                            if (clickStr.equals("注册新账号")) {
                                alertDialog.dismiss();
                                // An empty user id with type "1" opens the editor to register a
                                // new account.
                                intentAction("", "1");
                            } else if (clickStr.equals("添加已有账号，立即验证")) {
                                alertDialog.dismiss();
                                Intent intent = new Intent(StaffManageActivity.this, AddStaffActivity.class);
                                startActivity(intent);
                            } else {
                                alertDialog.dismiss();
                            }
                        }
                    });
                } else {
                    alertDialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * 跳转到编辑员工页面
     */
    public void intentAction(String userId, String type) {
        Intent intent = new Intent(this, EditStaffAccountActivity.class);
        // Only type "0" carries a userId extra; every other type sends the type alone.
        if (type.equals("0")) {
            intent.putExtra("type", type);
            intent.putExtra("userId", userId);
        } else {
            intent.putExtra("type", type);
        }
        startActivity(intent);
    }

    /**
     * 侧滑删除
     */
    private void setSideSlipMenu() {
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                // MATCH_PARENT 高度和Item一样高
                SwipeMenuItem deleteItem = new SwipeMenuItem(StaffManageActivity.this)
                        .setBackground(new ColorDrawable(Color.rgb(0xF9,
                                0x3F, 0x25))).setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize(16)
                        .setWidth(CrossoverTools.dip2px(RxTool.getContext(), 50))
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // A single red "删除" item, 50dp wide and as tall as the row, is added on the right,
                // so the delete action appears when a row is swiped from right to left.
                swipeRightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
            }
        };
        rvStaff.setSwipeMenuCreator(mSwipeMenuCreator);

        // 菜单点击监听。
        SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(final SwipeMenuBridge menuBridge) {
                // The menu is closed before the request starts, whatever the result turns out to
                // be.
                menuBridge.closeMenu();
                if (model == null) {
                    model = new Model();
                }
                // The bean object is captured instead of its position, so the later remove targets
                // this staff member even if the list has shifted by the time the response arrives.
                final StaffBean.ListBean staff = listBeans.get(menuBridge.getAdapterPosition());
                model.getApi()
                        .delStaff(staff.getUser_id())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<CollectBean>(mContext, true) {
                            @Override
                            public void onSuccess(CollectBean collectBean) {
                                // The server's info text is toasted for every response, but the
                                // row is removed only when the status is 1.
                                ToastUtils.showShortToast(StaffManageActivity.this, collectBean.getInfo());
                                if (collectBean.getStatus() == 1) {
                                    listBeans.remove(staff);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailing(String message) {

                            }
                        });
            }
        };
        rvStaff.setSwipeMenuItemClickListener(mMenuItemClickListener);
        // The adapter is attached last, after the swipe creator and the menu listener are in
        // place.
        rvStaff.setAdapter(adapter);
    }
}
