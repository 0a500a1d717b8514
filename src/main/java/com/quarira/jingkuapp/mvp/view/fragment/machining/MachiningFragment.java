/*
 * Holds one processing order made of a right lens, a left lens and a frame, plus an editable
 * prescription table. Selection screens are started from the clicks in onViewClicked, each given a
 * JSON request built by requestParam. The chosen goods come back as MachiningSelectGoods events;
 * getData keeps only those whose index matches mIndex and files them into allDataList. Changes are
 * reported to the host as AddMachinOrderBean events ("add", "delete", "update"). The host
 * renumbers pages through setmIndex and reads results back through getOrderData, getRecId and
 * getRecIdList.
 */
package com.quarira.jingkuapp.mvp.view.fragment.machining;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.MachinInfoAdapter;
import com.quarira.jingkuapp.adapter.ParamsTagAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseFragment;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.bean.AddMachinOrderBean;
import com.quarira.jingkuapp.mvp.model.bean.MachiningSelectGoods;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyMachinInfo;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyMachiningBean;
import com.quarira.jingkuapp.mvp.view.activity.machining.MachiningOrderActivity;
import com.quarira.jingkuapp.mvp.view.activity.machining.SelectEyeglassActivity;
import com.quarira.jingkuapp.mvp.view.activity.machining.SelectFrameActivity;
import com.quarira.jingkuapp.widget.MyCustomAlertDialog;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MachiningFragment extends BaseFragment {

    @BindView(R.id.left_eye_title)
    TextView leftEyeTitle;
    @BindView(R.id.rl_eyeglass_left)
    RelativeLayout rlEyeglassLeft;
    @BindView(R.id.eyeglass_left_logo)
    ImageView eyeglassLeftLogo;
    @BindView(R.id.eyeglass_left_name)
    TextView eyeglassLeftName;
    @BindView(R.id.right_eye_title)
    TextView rightEyeTitle;
    @BindView(R.id.rl_eyeglass_right)
    RelativeLayout rlEyeglassRight;
    @BindView(R.id.eyeglass_right_logo)
    ImageView eyeglassRightLogo;
    @BindView(R.id.eyeglass_right_name)
    TextView eyeglassRightName;
    @BindView(R.id.mirror_bracket_title)
    TextView mirrorBracketTitle;
    @BindView(R.id.rl_mirror_bracket)
    RelativeLayout rlMirrorBracket;
    @BindView(R.id.mirror_bracket_logo)
    ImageView mirrorBracketLogo;
    @BindView(R.id.mirror_bracket_name)
    TextView mirrorBracketName;
    @BindView(R.id.rv_machining_params)
    RecyclerView rvMachiningParams;
    @BindView(R.id.rl_eyeglass)
    LinearLayout rlEyeglass;
    @BindView(R.id.tfl_right_eye)
    TagFlowLayout tflRightEye;
    @BindView(R.id.tfl_left_eye)
    TagFlowLayout tflLeftEye;
    @BindView(R.id.rl_right_eye_params)
    RelativeLayout rlRightEyeParams;
    @BindView(R.id.rl_left_eye_params)
    RelativeLayout rlLeftEyeParams;
    @BindView(R.id.tv_form_name)
    TextView tvFormName;
    @BindView(R.id.rl_mirror_bracket_params)
    RelativeLayout rlMirrorBracketParams;
    @BindView(R.id.tfl_mirror_bracket)
    TagFlowLayout tflMirrorBracket;
    @BindView(R.id.rl_order_params)
    RelativeLayout rlOrderParams;

    /**
     * Rows of the prescription table shown by the adapter. Row 0 is the header and carries the
     * page index, and rows 1 to 7 are parameters. getData writes the lens values into rows 1 and 2
     * only; the other rows change only through the adapter's click callback.
     */
    private ArrayList<MyMachinInfo> machinList = new ArrayList<>();
    /**
     * Text lines describing the chosen frame, shown as tags in tflMirrorBracket. It stays empty
     * until a "jia" event arrives, and setmIndex and setUserVisibleHint use that emptiness to
     * decide whether to show rlOrderParams.
     */
    private ArrayList<String> frameList = new ArrayList<>();
    private MachinInfoAdapter adapter;
    private ParamsTagAdapter paramsAdapter;

    /**
     * When mType is 1, mOrderId is used as the order_id in requests and in the "add" event. A
     * right-lens click then also goes straight to lens selection, even when nothing has been
     * chosen yet.
     */
    private int mType = 0;//0 ：默认，1：加单
    /**
     * Page position of this order. Incoming events are matched against it and it is written into
     * header row 0. When the host reports a single page, it is forced to 1.
     */
    private int mIndex;
    private String mOrderId;
    private int mFragmentSize;

    /**
     * Chosen goods by slot: 0 is the right lens, 1 is the left lens and 2 is the frame. The slots
     * line up only if the right lens is picked first, which the left-lens click requires.
     */
    private List<MachiningSelectGoods> allDataList = new ArrayList<>();

    private final String TAG = "MachiningFragment->";

    /**
     * rec ids of the orders on all pages, as passed in by the host. They are sent as the rec_ids
     * array in every request.
     */
    private ArrayList<String> pageRecIdList = new ArrayList<>();

    /**
     * Called by the host when pages are added or removed. The header row takes the new index
     * before the single-page case overrides mIndex. Delete buttons are shown only when there is
     * more than one page. With size 1, mIndex becomes 1 and the delete controls are hidden.
     */
    public void setmIndex(int index, int size, ArrayList<String> orderList) {
        mIndex = index;

        if (machinList.size() > 0) {
            machinList.get(0).setIndex(mIndex);
        }
        pageRecIdList.clear();
        pageRecIdList.addAll(orderList);
        LogUtil.e(TAG, "setmIndex" + index + "--" + pageRecIdList.toString());

        if (adapter != null) {
            if (size == 1) {
                mIndex = size;
                adapter.setShowDel(false, false);
            } else {
                adapter.setShowDel(true, true);
            }
            adapter.notifyDataSetChanged();

        }

        // Without a chosen frame there is nothing to show in the frame panel, so it stays hidden.
        if (frameList.size() == 0) {
            return;
        }
        if (rlOrderParams != null) {
            LogUtil.e(TAG, "index=" + mIndex);
            rlOrderParams.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Both visibility branches do the same thing: once a frame is chosen, the frame panel is shown
     * again. rlOrderParams is null-checked because this can run before the view is bound.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.d("AAA", isVisibleToUser + "-");
        if (isVisibleToUser) {
            if (frameList.size() == 0) {
                return;
            }
            if (rlOrderParams != null) {
                LogUtil.e(TAG, "index=" + mIndex);
                if (rlOrderParams.getVisibility() != View.VISIBLE) {
                    rlOrderParams.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (frameList.size() == 0) {
                return;
            }
            if (rlOrderParams != null) {
                LogUtil.e(TAG, "index=" + mIndex);
                if (rlOrderParams.getVisibility() != View.VISIBLE) {
                    rlOrderParams.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The order id comes from the right-lens entry, or is "" when nothing is chosen. The
     * fragment's own lists are passed in, so the host sees the current state.
     */
    public MyMachiningBean getOrderData() {
        return new MyMachiningBean(
                allDataList.size() > 0 ? allDataList.get(0).getData().getOrder_id() : "",
                allDataList, machinList, frameList);
    }

    /**
     * Collects the rec_id of each filled slot in slot order. It returns the same result as
     * getRecIdList and also logs it.
     */
    public List<String> getRecId() {
        List<String> idList = new ArrayList<>();
        for (int i = 0; i < allDataList.size(); i++) {
            idList.add(allDataList.get(i).getData().getRec_id());
        }
        LogUtil.e(TAG, mIndex + "---" + idList.toString());
        return idList;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_machining_order;
    }

    /**
     * The argument keys set here are the ones initView reads back. Creating the fragment any other
     * way leaves getArguments null, and initView would then fail.
     */
    public static MachiningFragment newInstance(String orderId, int type, int index, int size) {
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        args.putInt("mType", type);
        args.putInt("mIndex", index);
        args.putInt("mSize", size);
        MachiningFragment fragment = new MachiningFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Arguments are read here rather than in the factory, so mIndex and the other fields are set
     * only once the view exists. All three parameter panels start hidden and are revealed as
     * selections arrive.
     */
    @Override
    protected void initView() {
        super.initView();

        LogUtil.e(TAG, "initView" + mIndex);
        mType = getArguments().getInt("mType", 0);
        mIndex = getArguments().getInt("mIndex", 1);
        mFragmentSize = getArguments().getInt("mSize", 1);
        mOrderId = getArguments().getString("orderId");
        rlRightEyeParams.setVisibility(View.GONE);
        rlLeftEyeParams.setVisibility(View.GONE);
        rlOrderParams.setVisibility(View.GONE);
        mirrorBracketTitle.setTextColor(Color.parseColor("#3f69a5"));
        rlOrderParams.setBackgroundResource(R.color.bgGray);

    }

    @Override
    protected void initData() {
        super.initData();

        LogUtil.e(TAG, "initData" + mIndex);
        // The rows are built only once, because machinList outlives the view. Rebuilding them on
        // each view creation would duplicate the rows.
        if (machinList.size() == 0) {
            machinList.add(new MyMachinInfo("加工处方单", "左眼", "右眼", mIndex));
            machinList.add(new MyMachinInfo("球镜", null, null));
            machinList.add(new MyMachinInfo("柱镜", null, null));
            machinList.add(new MyMachinInfo("轴位", null, null));
            machinList.add(new MyMachinInfo("ADD", null, null));
            machinList.add(new MyMachinInfo("近用瞳距", null, null));
            machinList.add(new MyMachinInfo("瞳距", null, null));
            machinList.add(new MyMachinInfo("瞳高", null, null));
        }
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rvMachiningParams.setLayoutManager(manager);
        adapter = new MachinInfoAdapter(machinList, mActivity);
        adapter.setOnItemClickListener(new MachinInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String txt, String type) {
                // Any type other than "zuo" edits the right-eye column.
                if (type.equals("zuo")) {
                    machinList.get(position).setLeftValue(txt);
                } else {
                    machinList.get(position).setRightValue(txt);
                }
            }

            @Override
            public void onItemDelClick(int index) {
                // An order with nothing chosen is deleted at once. Otherwise a confirmation dialog
                // is shown, and only its "sure" tag posts the delete. The dialog is dismissed for
                // every tag.
                if (allDataList.size() == 0) {
                    EventBus.getDefault().post(new AddMachinOrderBean("delete", "", null, mIndex));
                } else {
                    MyCustomAlertDialog dialog = new MyCustomAlertDialog();
                    AlertDialog delDialog = dialog.showCommonDialog(mActivity, "", "删除加工单" + index, "", false, Gravity.CENTER, true);
                    dialog.setOnDialogItemClickListener(new MyCustomAlertDialog.OnDialogItemClickListener() {
                        @Override
                        public void onItemClickListener(String tag, String data1, String data2) {
                            delDialog.dismiss();
                            if (tag.equals("sure")) {
                                EventBus.getDefault().post(new AddMachinOrderBean("delete", "", null, mIndex));
                            }
                        }
                    });
                }

            }
        });
        rvMachiningParams.setAdapter(adapter);
        paramsAdapter = new ParamsTagAdapter(frameList, mActivity);
        tflMirrorBracket.setAdapter(paramsAdapter);
        // The row-0 index is set before the single-page override below, matching the order used in
        // setmIndex.
        if (machinList.size() > 0) {
            machinList.get(0).setIndex(mIndex);
        }
        if (mFragmentSize == 1) {
            mIndex = mFragmentSize;
            adapter.setShowDel(false, false);
        } else {
            adapter.setShowDel(true, true);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    protected void setListener() {
        super.setListener();

    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    //选择加工商品
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(MachiningSelectGoods selectGoods) {
        // Every MachiningFragment receives every event, so the index check keeps selections meant
        // for other pages out of this one.
        if (selectGoods.getIndex() == mIndex) {
            MachiningSelectGoods.DataBean dataBean = selectGoods.getData();
            switch (selectGoods.getType()) {
                case "you"://右眼镜片
                    // An existing right-lens entry is updated field by field rather than replaced,
                    // so slot 0 keeps the same object.
                    if (allDataList.size() > 0) {
                        allDataList.get(0).setData(selectGoods.getData());
                        allDataList.get(0).setCutting(selectGoods.getCutting());
                        allDataList.get(0).setInfo(selectGoods.getInfo());
                        allDataList.get(0).setIs_cutting(selectGoods.getIs_cutting());
                        allDataList.get(0).setStatus(selectGoods.getStatus());
                        allDataList.get(0).setType(selectGoods.getType());
                    } else {
                        allDataList.add(selectGoods);
                    }
                    GlideUtils.LoadImage(mActivity, dataBean.getGoods_img(), eyeglassRightLogo);
                    machinList.get(1).setRightValue(dataBean.getQiujing());
                    machinList.get(2).setRightValue(dataBean.getZhujing());
                    adapter.notifyDataSetChanged();
                    break;
                case "zuo"://左眼镜片
                    // The left lens belongs in slot 1. When fewer than two entries exist it is
                    // appended, which lands in slot 1 only if the right lens is already in slot 0.
                    if (allDataList.size() > 1) {
                        allDataList.get(1).setData(selectGoods.getData());
                        allDataList.get(1).setCutting(selectGoods.getCutting());
                        allDataList.get(1).setInfo(selectGoods.getInfo());
                        allDataList.get(1).setIs_cutting(selectGoods.getIs_cutting());
                        allDataList.get(1).setStatus(selectGoods.getStatus());
                        allDataList.get(1).setType(selectGoods.getType());
                    } else {
                        allDataList.add(selectGoods);
                    }
                    GlideUtils.LoadImage(mActivity, dataBean.getGoods_img(), eyeglassLeftLogo);
                    machinList.get(1).setLeftValue(dataBean.getQiujing());
                    machinList.get(2).setLeftValue(dataBean.getZhujing());
                    adapter.notifyDataSetChanged();
                    break;
                case "jia":
                    // A previous frame is dropped and the new one appended. With exactly two lens
                    // entries present, the frame ends up in slot 2.
                    if (allDataList.size() > 2) {
                        allDataList.remove(2);
                    }
                    allDataList.add(selectGoods);
                    frameList.clear();
                    // The frame source reads "order selection" when the frame carries an
                    // order_parent, and "customer supplied" otherwise. Missing brand, model,
                    // processing type and note fields show as "无".
                    frameList.add("镜架来源：" + (dataBean.getOrder_parent() != null ? "订单选择" : "客户自备"));
                    frameList.add("镜架品牌：" + (dataBean.getPinpai() != null ? dataBean.getPinpai() : "无"));
                    frameList.add("镜架型号：" + (dataBean.getXinghao() != null ? dataBean.getXinghao() : "无"));
                    frameList.add("加工类型：" + (dataBean.getMach_type_name() != null ? dataBean.getMach_type_name() : "无"));
                    frameList.add("镜架备注：" + (dataBean.getBeizhu() != null ? dataBean.getBeizhu() : "无"));
                    // A frame without an image gets the placeholder picture instead.
                    if (dataBean.getGoods_img() == null) {
                        GlideUtils.LoadImage(mActivity, R.mipmap.ic_machining_placeholder, mirrorBracketLogo);
                    } else {
                        GlideUtils.LoadImage(mActivity, dataBean.getGoods_img(), mirrorBracketLogo);
                    }
                    LogUtil.e(frameList.toString());
                    paramsAdapter.notifyDataChanged();
                    rlOrderParams.setVisibility(View.VISIBLE);
                    break;
            }
            // This is posted for any event whose index matches, including types the switch does
            // not handle.
            EventBus.getDefault().post(new AddMachinOrderBean("update", null, null, mIndex));
        }

    }


    @OnClick({R.id.iv_add_order, R.id.rl_eyeglass_left, R.id.rl_eyeglass_right, R.id.rl_mirror_bracket})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A new order can be added only once all three slots are filled. Its page index is
            // mIndex + 1, and its order id is mOrderId in add mode, otherwise the right lens's
            // order_parent. For example, on page 2 with a right lens, left lens and frame chosen,
            // "add" is posted with three rec ids and index 3.
            case R.id.iv_add_order://加单
                adapter.notifyDataSetChanged();
                if (allDataList.size() > 2) {
                    List<String> idList = new ArrayList<>();
                    for (int i = 0; i < allDataList.size(); i++) {
                        idList.add(allDataList.get(i).getData().getRec_id());
                    }
                    EventBus.getDefault().post(new AddMachinOrderBean("add", mType == 1 ? mOrderId : allDataList.get(0).getData().getOrder_parent(), idList, mIndex + 1));
                } else {
                    ToastUtils.showShortToast(mActivity, "请完善加工单！");
                }
                break;
            case R.id.rl_eyeglass_left://左眼镜片
                // The left lens can be chosen only after the right lens. Slot 0's order_parent
                // therefore exists when requestParam reads it.
                if (allDataList.size() > 0) {
                    Intent intent = new Intent(mActivity, SelectEyeglassActivity.class);
                    intent.putExtra("jsonStr", requestParam("zuo", "pian", 0));
                    intent.putExtra("type", "zuo");
                    intent.putExtra("index", mIndex);
                    mActivity.startActivityForResult(intent, 1);
                } else {
                    ToastUtils.showShortToast(mActivity, "请选择右眼镜片！");
                }
                break;
            case R.id.rl_eyeglass_right://右眼镜片
                // Without any selection outside add mode, the order-picking screen opens first,
                // through the fragment's own startActivityForResult. The other screens are started
                // on the host activity.
                if (mType == 1 || allDataList.size() > 0) {
                    Intent intent = new Intent(mActivity, SelectEyeglassActivity.class);
                    intent.putExtra("jsonStr", requestParam("you", "pian", 0));
                    intent.putExtra("type", "you");
                    intent.putExtra("index", mIndex);
                    mActivity.startActivityForResult(intent, 1);
                } else {
                    startActivityForResult(new Intent(mActivity, MachiningOrderActivity.class).putExtra("page", 1).putExtra("type", ""), 1);
                }
                break;
            case R.id.rl_mirror_bracket://镜架
                // A frame can be chosen only after both lenses. A current frame with no image is
                // one entered by hand, so its processing type, brand, model and note are passed
                // along to prefill the form.
                if (allDataList.size() > 1) {
                    Intent intent = new Intent(mActivity, SelectFrameActivity.class);
                    if (allDataList.size() > 2 && allDataList.get(2).getData().getGoods_img() == null) {
                        intent.putExtra("mach_type", allDataList.get(2).getData().getMach_type());
                        intent.putExtra("pinpai", allDataList.get(2).getData().getPinpai());
                        intent.putExtra("xinghao", allDataList.get(2).getData().getXinghao());
                        intent.putExtra("beizhu", allDataList.get(2).getData().getBeizhu());
                    }
                    // The slot index 1 makes the left lens's entry supply order_parent for the
                    // frame request.
                    intent.putExtra("jsonStr", requestParam("zuo", "jia", 1));
                    intent.putExtra("index", mIndex);
                    mActivity.startActivityForResult(intent, 1);
                } else {
                    ToastUtils.showShortToast(mActivity, "请选择镜片！");
                }
                break;
        }
    }

    /**
     * Same result as getRecId, without the log.
     */
    public List<String> getRecIdList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < allDataList.size(); i++) {
            list.add(allDataList.get(i).getData().getRec_id());
        }
        return list;
    }

    /**
     * Builds the JSON request string for a selection screen. type is "zuo" or "you" and goodsType
     * is "pian" or "jia". index picks the slot whose order_parent becomes order_id.
     */
    private String requestParam(String type, String goodsType, int index) {

        // dataBean is null when nothing is chosen. That case is reached only from a right-lens
        // click in add mode, where the ternary below uses mOrderId and never calls dataBean.
        MachiningSelectGoods.DataBean dataBean = allDataList.size() > 0 ? allDataList.get(index).getData() : null;
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("is_app", "1");
            jsonObj.put("device", "android");
            jsonObj.put("type", type);//type：zuo  you
            jsonObj.put("goods_type", goodsType);//goods_type：pian镜片  jia镜架
            jsonObj.put("order_id", mType == 1 ? mOrderId : dataBean.getOrder_parent());
            if (goodsType.equals("jia")) {
                if (allDataList.size() > 2) {
                    // org.json removes a key when the value put is null. A missing rec_id
                    // therefore leaves the key out of the request instead of sending null.
                    jsonObj.put("rec_id", allDataList.get(2).getData().getRec_id() == null ? null : allDataList.get(2).getData().getRec_id());
                } else {
                    jsonObj.put("rec_id", null);
                }
            } else {
                // A right-lens request sends slot 0's rec_id, and a left-lens request sends slot
                // 1's. A lens whose slot is still empty sends no rec_id.
                if (type.equals("you")) {
                    jsonObj.put("rec_id", allDataList.size() > 0 ? allDataList.get(0).getData().getRec_id() : null);
                } else {
                    jsonObj.put("rec_id", type.equals("zuo") && goodsType.equals("pian") ? (allDataList.size() > 1 ? allDataList.get(1).getData().getRec_id() : null) : null);
                }

            }

            //rec_ids：加工单rec_id的集合
            if (pageRecIdList.size() == 0 && allDataList.size() <= 0) {
                jsonObj.put("rec_ids", new JSONArray());
            } else {
                // This copies pageRecIdList only. When that list is empty but allDataList is not,
                // the array is still empty.
                JSONArray jsonArray0 = new JSONArray();
                for (int i = 0; i < pageRecIdList.size(); i++) {
                    jsonArray0.put(pageRecIdList.get(i));
                }
                jsonObj.put("rec_ids", jsonArray0);
            }
            //pian_rec：最多前两个镜片的rec_id
            if (allDataList.size() > 0) {
                JSONArray jsonArray1 = new JSONArray();
                // At most the first two slots, the lenses, are included. With three entries, slots
                // 0 and 1 are sent and the frame's rec_id is left out.
                for (int i = 0; i < (allDataList.size() > 2 ? 2 : allDataList.size()); i++) {
                    jsonArray1.put(allDataList.get(i).getData().getRec_id());
                }
                jsonObj.put("pian_rec", jsonArray1);
            } else {
                jsonObj.put("pian_rec", new JSONArray());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("数据=" + jsonObj.toString());

        return jsonObj.toString();
    }
}
