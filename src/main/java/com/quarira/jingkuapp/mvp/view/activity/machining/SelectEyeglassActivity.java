/*
 * Lists lens items and lets the user pick one for a single eye, then submits the pick to the
 * server. If the extras contain a "machineGood" list, that list is shown directly. Otherwise the
 * JSON in "jsonStr" is posted to fetch the items, under a loading dialog. Rows hold a selected
 * flag that the click handler keeps to at most one. The operation button sends the chosen rec_id
 * through selectGood. On success, the response is posted on EventBus with its type and index,
 * result 2 is set and the screen closes.
 */
package com.quarira.jingkuapp.mvp.view.activity.machining;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.EyeglassAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.MachiningOrderGoods;
import com.quarira.jingkuapp.mvp.model.bean.MachiningSelectGoods;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyMachineGood;
import com.quarira.jingkuapp.widget.RvCustomDivider;
import com.quarira.jingkuapp.widget.StyledDialogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择镜片
 */
public class SelectEyeglassActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_eyeglass)
    RecyclerView rvEyeglass;
    @BindView(R.id.btn_operation)
    Button btnOperation;
    @BindView(R.id.iv_empty_page)
    ImageView ivEmptyPage;
    @BindView(R.id.tv_empty_name)
    TextView tvEmptyName;
    @BindView(R.id.rl_empty_page)
    RelativeLayout rlEmptyPage;

    /**
     * "zuo" selects the left-eye title, and any other value selects the right-eye title. It is
     * also sent as "str_type" when submitting a lens.
     */
    private String mType = "";
    private String mOrderId;
    /**
     * Request body for showList. MachiningOrderActivity builds it with requestParam.
     */
    private String jsonStr;
    private Model model;
    /**
     * Kept so initData can read "machineGood" again when choosing between fetching and showing the
     * supplied list.
     */
    private Bundle bundle;

    /**
     * Shared with the adapter. The selection state lives in each item's selected flag, not in the
     * adapter.
     */
    private List<MyMachineGood> list;

    private EyeglassAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_eyeglass;
    }

    @Override
    protected void initView() {
        tvEmptyName.setText("暂无可选镜片");

        list = new ArrayList<>();

        bundle = getIntent().getExtras();
        // A null result means fetch mode. In that mode the type and JSON body come from plain
        // intent extras rather than bundle keys.
        ArrayList<MyMachineGood> machineGood = bundle.getParcelableArrayList("machineGood");
        if (machineGood == null) {
            jsonStr = getIntent().getStringExtra("jsonStr");
            mType = getIntent().getStringExtra("type");
            // MachiningOrderActivity passes "you", which falls into the right-eye title.
            tvTitleName.setText(mType.equals("zuo") ? "选择镜片-左眼" : "选择镜片-右眼");
        } else {
            mType = bundle.getString("type");
            tvTitleName.setText(mType.equals("zuo") ? "选择镜片-左眼" : "选择镜片-右眼");
            // Only the supplied-list mode reads an order id.
            mOrderId = bundle.getString("orderId");
        }
    }

    @Override
    protected void initData() {
        // Repeats the mode check from initView.
        ArrayList<MyMachineGood> machineGood = bundle.getParcelableArrayList("machineGood");
        if (machineGood == null) {
            showList();
        } else {
            // No request is made in this branch, so the loading dialog is dismissed at once.
            hideView();
            list.clear();
            // Copies the supplied items into the backing list before the adapter is created. The
            // first bind therefore already shows them.
            list.addAll(bundle.getParcelableArrayList("machineGood"));
            if (!list.isEmpty()) LogUtil.e(list.get(0).getGoods_name() + "a1");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvEyeglass.setLayoutManager(layoutManager);
        // Guarded so a repeated initData does not stack a second divider.
        if (rvEyeglass.getItemDecorationCount() == 0) {
            rvEyeglass.addItemDecoration(
                    new RvCustomDivider(this, 0, 0, 0, 0, CrossoverTools.dip2px(this, 1.0F), "#e0e0e0"));
        }

        adapter = new EyeglassAdapter(list, mContext);
        adapter.setOnItemClickListener(new MyBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 单选：选中当前项并取消其他项，再次点击取消选中
                if (list.get(position).getSelected() != 1) {
                    for (MyMachineGood item : list) {
                        item.setSelected(0);
                    }
                    list.get(position).setSelected(1);
                } else {
                    list.get(position).setSelected(0);
                }
                // The whole list is refreshed because one tap can change two rows. For example,
                // flags [0,1,0] become [1,0,0] after tapping row 0, and tapping row 0 again gives
                // [0,0,0].
                adapter.notifyDataSetChanged();
            }
        });
        rvEyeglass.setAdapter(adapter);
    }

    /**
     * Shows the loading dialog, then posts jsonStr as a UTF-8 JSON body to getMachiningGoods. The
     * call runs on an IO thread and the result is delivered on the main thread.
     */
    private void showList() {
        showView();
        if (model == null) model = new Model();
        LogUtil.e("数据=" + jsonStr);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);
        model.getApi().getMachiningGoods(requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MachiningOrderGoods>(this, true) {
                    @Override
                    public void onSuccess(MachiningOrderGoods response) {
                        if (response.getStatus() == 1) {
                            // The whole result replaces the list, with no paging. An empty result
                            // switches to the empty-page view.
                            list.clear();
                            list.addAll(response.getData());
                            adapter.notifyDataSetChanged();

                            rvEyeglass.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                            rlEmptyPage.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            // A rejected status only shows the server's info text. The list and
                            // visibility are left as they were.
                            ToastUtils.showShortToast(mContext, response.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /**
     * Posts the chosen rec_id as "goods_rec", with the eye type as "str_type" and a fixed "type"
     * of "1", to selectMachiningGood. Only a status of 1 closes the screen.
     */
    private void selectGood(String rec) {
        if (model == null) model = new Model();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("goods_rec", rec);
            jsonObject.put("str_type", mType);
            jsonObject.put("type", "1");
            String jsonString = jsonObject.toString();
            RequestBody requestBody =
                    RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);

            model.getApi().selectMachiningGood(requestBody)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<MachiningSelectGoods>(this, true) {
                        @Override
                        public void onSuccess(MachiningSelectGoods response) {
                            if (response.getStatus() == 1) {
                                // The response is stamped with the eye type and the caller's
                                // "index" (default 1) before it is broadcast, so subscribers can
                                // tell which eye and index it belongs to.
                                response.setType(mType);
                                response.setIndex(getIntent().getIntExtra("index", 1));
                                EventBus.getDefault().post(response);
                                // Result 2 is what MachiningOrderActivity checks in order to
                                // finish itself as well.
                                setResult(2);
                                finish();
                            } else {
                                // On rejection the screen stays open with the selection intact, so
                                // the user can try again.
                                ToastUtils.showLongToast(mContext, response.getInfo());
                            }
                        }

                        @Override
                        public void onFailing(String message) {

                        }
                    });
        } catch (JSONException e) {
            // If building the JSON fails, no request is sent and nothing is shown to the user.
            e.printStackTrace();
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @OnClick({R.id.img_back, R.id.btn_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_operation:
                // An empty string means nothing is selected. The loop stops at the first item
                // whose selected flag is 1.
                String mGoodsRec = "";
                for (MyMachineGood good : list) {
                    if (good.getSelected() == 1) {
                        mGoodsRec = good.getRec_id();
                        break;
                    }
                }
                // With no selection, a toast asks the user to choose a lens and no request is
                // made.
                if (mGoodsRec.equals("")) {
                    ToastUtils.showShortToast(mContext, "请选择镜片");
                } else {
                    selectGood(mGoodsRec);
                }
                break;
        }
    }

    /**
     * Opens the shared loading dialog with an empty message. showList calls this before its
     * request.
     */
    private void showView() {
        StyledDialogUtils.getInstance().loading(this, "");
    }

    /**
     * Dismisses the shared loading dialog. In this class it is called only on the supplied-list
     * path, where no request is made.
     */
    private void hideView() {
        StyledDialogUtils.getInstance().dismissLoading();
    }
}
