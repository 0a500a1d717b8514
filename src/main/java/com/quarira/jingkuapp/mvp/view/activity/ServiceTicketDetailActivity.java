/*
 * Shows one after-sales service ticket, identified by the "id" intent extra. initData starts the
 * repairInfo request and sets up a horizontal status row whose adapter shares ticketStatusList
 * with the response callback. On success the callback fills the header texts and shows the cancel
 * bar only for status "0". It shows the picture strip only when images exist. It then turns
 * return_status into a two-step or five-step progress row, using the nested status arrays and
 * useLoop. Cancelling asks for confirmation, calls cancelReturn, posts a refresh event and closes
 * the screen.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.ServiceTicketPicsAdapter;
import com.quarira.jingkuapp.adapter.ServiceTicketStatusAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.ServiceTicketDetailBean;
import com.quarira.jingkuapp.mvp.model.bean.mine.ServiceTicketStatus;
import com.quarira.jingkuapp.widget.MyCustomAlertDialog;
import com.quarira.jingkuapp.widget.RecyclerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServiceTicketDetailActivity extends BaseActivity {

    private final String TAG = "ServiceTicketDetailActivity";


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.service_ticket_sn)
    TextView serviceTicketSn;
    @BindView(R.id.note)
    TextView note;
    @BindView(R.id.ticket_add_time)
    TextView ticketAddTime;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.rl_ticket_bottom)
    RelativeLayout rlTicketBottom;
    @BindView(R.id.rv_ticket_status)
    RecyclerView rvTicketStatus;
    @BindView(R.id.apply_cancel)
    Button applyCancel;
    @BindView(R.id.nsc_detail)
    NestedScrollView nscDetail;
    @BindView(R.id.layout_parent)
    RelativeLayout layoutParent;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    /**
     * Backing list for statusAdapter. Each successful response clears and rebuilds it, and the
     * adapter is told through notifyDataSetChanged instead of being replaced.
     */
    private List<ServiceTicketStatus> ticketStatusList;

    // Status codes that have reached each of the five progress steps
    private String[] first = new String[]{"5", "10", "4", "2", "3", "1", "9", "8", "0"};
    /**
     * Each array is a subset of the one above it, so a status that reaches a later step also
     * passes every earlier membership test. "0" appears only in first, and "8" and "9" go no
     * further than second.
     */
    private String[] second = new String[]{"5", "10", "4", "2", "3", "1", "9", "8"};
    private String[] third = new String[]{"5", "10", "4", "2", "3", "1"};
    private String[] fourth = new String[]{"5", "10", "4"};
    private String[] fifth = new String[]{"5", "10"};

    private ServiceTicketStatusAdapter statusAdapter;
    private Model model;
    /**
     * Ticket id read from the "id" extra. It is used both to load the details and as the id sent
     * by cancelReturn.
     */
    private String returnId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_service_ticket_detail;
    }

    @Override
    protected void initData() {

        // returnId must be set before showData, because the request is built from it.
        returnId = getIntent().getStringExtra("id");
        showData();
        ticketStatusList = new ArrayList<>();
        rvTicketStatus.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        statusAdapter = new ServiceTicketStatusAdapter(this, ticketStatusList);
        rvTicketStatus.setAdapter(statusAdapter);
    }


    /**
     * Requests the ticket on an io thread and handles the result on the main thread, creating the
     * Model on first use.
     */
    private void showData() {

        if (model == null) {
            model = new Model();
        }
        model.getApi().repairInfo(returnId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ServiceTicketDetailBean>(mContext, true) {
                    @Override
                    public void onSuccess(ServiceTicketDetailBean response) {

                        // Status 1 means repair_info is present. Any other status only shows the
                        // server's info text as a toast and leaves the views unchanged.
                        if (response.getStatus() == 1) {

                            ServiceTicketDetailBean.RepairInfoBean repairInfo = response.getRepair_info();
                            // length counts how many leading steps are finally overwritten with
                            // state "1". It starts at 1, so the first step is marked unless a
                            // branch below resets it to 0 or raises it.
                            int length = 1;
                            ticketStatusList.clear();
                            serviceTicketSn.setText("服务单号：" + repairInfo.getReturn_number());
                            note.setText(repairInfo.getReturn_desc());
                            ticketAddTime.setText(repairInfo.getAdd_time());

                            if (repairInfo.getReturn_status().equals("0")) {
                                rlTicketBottom.setVisibility(View.VISIBLE);
                            } else {
                                rlTicketBottom.setVisibility(View.GONE);
                            }

                            if (repairInfo.getImgs() == null || repairInfo.getImgs().size() == 0) {
                                rvPic.setVisibility(View.GONE);
                            } else {


                                rvPic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                                // Prevents stacking a second decoration if this callback runs
                                // again on the same RecyclerView.
                                if (rvPic.getItemDecorationCount() == 0) {
                                    rvPic.addItemDecoration(new RecyclerItemDecoration(6, mContext,
                                            0, 10, 0, 10, 0));
                                }
                                ServiceTicketPicsAdapter picsAdapter = new ServiceTicketPicsAdapter(mContext, repairInfo.getImgs());
                                rvPic.setAdapter(picsAdapter);
                            }

                            String return_status = repairInfo.getReturn_status();
                            // Statuses -1 and -2 get a two-step row instead of five steps. -2 sets
                            // length to 0, so no step is overwritten, while -1 keeps length 1 and
                            // marks the first step.
                            if (return_status.equals("-1") || return_status.equals("-2")) {
                                ticketStatusList.add(new ServiceTicketStatus("提交审核", ""));
                                if (return_status.equals("-1")) {
                                    ticketStatusList.add(new ServiceTicketStatus("取消申请", "已完成"));
                                } else {
                                    ticketStatusList.add(new ServiceTicketStatus("拒绝申请", "已完成"));
                                    length = 0;
                                }
                            } else {
                                ticketStatusList.add(new ServiceTicketStatus("提交审核", ""));
                                ticketStatusList.add(new ServiceTicketStatus("第三方卖家审核", ""));
                                ticketStatusList.add(new ServiceTicketStatus("第三方卖家收货", ""));
                                ticketStatusList.add(new ServiceTicketStatus("等待买家收货", ""));
                                ticketStatusList.add(new ServiceTicketStatus("完成", ""));

                                if (useLoop(first, return_status)) {
                                    if (return_status.equals("0")) {
                                        ticketStatusList.get(0).setState("已完成");
                                    }

                                    // For a status in second other than 8 or 9, and for "0", which
                                    // is not in second, length drops to 0 here. A later branch may
                                    // raise it again.
                                    if (useLoop(second, return_status)) {

                                        if (return_status.equals("8")) { // 已完成
                                            ticketStatusList.get(1).setState("已完成");
                                        } else if (return_status.equals("9")) { // 已填写
                                            ticketStatusList.get(1).setState("已填写");
                                        } else {
                                            length = 0;
                                        }
                                    } else {
                                        length = 0;
                                    }

                                    // Later branches overwrite length, so the last matching array
                                    // decides it. Example: "3" gives step 2 its shipped text and
                                    // length 2, then the final loop sets steps 0 and 1 to "1".
                                    if (useLoop(third, return_status)) {
                                        if (return_status.equals("1")) {
                                            ticketStatusList.get(2).setState("已完成");
                                            length = 2;
                                        } else if (return_status.equals("2")) {
                                            ticketStatusList.get(2).setState("加工中");
                                            length = 2;
                                        } else if (return_status.equals("3")) {
                                            ticketStatusList.get(2).setState("已寄出");
                                            length = 2;
                                        }
                                    }

                                    // Only "4" sets a state here, but "5" and "10" also reach this
                                    // block. So the return_type check relabels step 3 for all
                                    // three statuses.
                                    if (useLoop(fourth, return_status)) {
                                        if (return_status.equals("4")) {
                                            ticketStatusList.get(3).setState("已完成");
                                            length = 3;
                                        }
                                        if (repairInfo.getReturn_type().equals("1")) {
                                            ticketStatusList.get(3).setValue("退款");
                                        }
                                    }

                                    // Both "5" and "10" mark the last step and set length to 4, so
                                    // steps 0 to 3 are then overwritten with "1".
                                    if (useLoop(fifth, return_status)) {
                                        ticketStatusList.get(4).setState("已完成");
                                        length = 4;
                                    }
                                } else {
                                    // A code outside first is only logged. length 0 leaves all
                                    // five steps with empty states.
                                    LogUtil.d("新状态产生", return_status);
                                    length = 0;
                                }
                            }

                            // Example: status "8" keeps length 1, so step 0 gets "1" and step 1
                            // keeps the text set for 8. Status "0" ends with length 0, so step 0
                            // keeps its text. Setting "1" replaces any text already given to those
                            // steps.
                            if (length != 0) {
                                for (int i = 0; i < length; i++) {
                                    ticketStatusList.get(i).setState("1");
                                }
                            }
                            LogUtil.d("服务单状态", ticketStatusList.toString());
                            statusAdapter.notifyDataSetChanged();

                        } else {
                            ToastUtils.showShortToast(mContext, response.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.img_back, R.id.apply_cancel})
    public void onViewClicked(View view) {
        // Dispatches on view id for the two views named in the annotation. Any other id falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.apply_cancel:
                // Cancelling is not sent straight away; it waits for the user to confirm in the
                // dialog.
                initDialog(returnId, 0, "确定取消本次售后申请吗？");
                break;
        }
    }

    /**
     * 使用循环来判断.
     *
     * @param arr    数组
     * @param target 要查找的字符串
     * @return true：包含，false:不包含
     */
    public static boolean useLoop(String[] arr, String target) {
        // Linear scan with equals. Returns false for an empty array, and for a null target,
        // because equals(null) is false.
        for (String str : arr) {
            if (str.equals(target)) {
                return true;
            }
        }
        return false;
    }


    /**
     * The listener dismisses the dialog on any choice, and calls cancelReturn only when the
     * reported choice is "sure".
     */
    private void initDialog(final String id, final int state, final String text) {
        MyCustomAlertDialog alertDialog = new MyCustomAlertDialog();
        final AlertDialog dialog = alertDialog.showCommonDialog(mContext, "", text, "", false, Gravity.CENTER, true);
        alertDialog.setOnDialogItemClickListener(new MyCustomAlertDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClickListener(String str, String commonTwo, String commonEdit) {
                dialog.dismiss();
                if (str.equals("sure")) {
                    if (model == null) {
                        model = new Model();
                    }
                    model.getApi().cancelReturn(id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<CollectBean>(mContext, true) {
                                @Override
                                public void onSuccess(CollectBean response) {
                                    if (response.getStatus() == 1) {
                                        // The event is posted before finish, so EventBus
                                        // subscribers that take a String can react to the
                                        // cancellation as this screen closes.
                                        EventBus.getDefault().post("returnRefresh");
                                        finish();
                                    } else {
                                        ToastUtils.showShortToast(mContext, response.getInfo());
                                    }
                                }

                                @Override
                                public void onFailing(String message) {

                                }
                            });
                }
            }
        });
    }


    private void intentAction(String key, String params, Class goal) {
        Intent intent = new Intent(this, goal);
        intent.putExtra(key, params);
        startActivity(intent);
    }


}
