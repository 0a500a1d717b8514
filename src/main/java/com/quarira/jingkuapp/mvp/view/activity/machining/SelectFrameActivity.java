/*
 * Lets the user pick the frame for a machining order. The frame is either one goods line fetched
 * from the server, or a frame the customer supplies, described by brand, model, remark and a
 * machining type. initView reads the request JSON, plus any earlier owned-frame values, from the
 * intent. initData wires the goods list and the type tags to shared lists and calls showList,
 * which posts that JSON and fills both lists from the reply. The button then either sends the
 * chosen goods line to SelectMachinTypeActivity for a result, or submits the owned frame, posts
 * the server reply on EventBus and finishes with result 3.
 */
package com.quarira.jingkuapp.mvp.view.activity.machining;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.EyeglassAdapter;
import com.quarira.jingkuapp.adapter.MachinTypeAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.MachiningOrderGoods;
import com.quarira.jingkuapp.mvp.model.bean.MachiningSelectGoods;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyMachineGood;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyType;
import com.quarira.jingkuapp.widget.StyledDialogUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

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
 * Selection state lives on the model objects themselves: MyMachineGood.selected equal to 1 marks
 * the chosen goods line, and MyType.isSelected marks the chosen machining type. mSelectedIndex
 * caches that type's id.
 */
public class SelectFrameActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rg_frame)
    RadioGroup rgFrame;
    @BindView(R.id.rv_order_frame)
    RecyclerView rvOrderFrame;
    @BindView(R.id.tfl_machining_type)
    TagFlowLayout tflMachiningType;
    @BindView(R.id.et_brand_value)
    EditText etBrandValue;
    @BindView(R.id.et_type_value)
    EditText etTypeValue;
    @BindView(R.id.et_remake_value)
    EditText etRemakeValue;
    @BindView(R.id.rl_owned_layout)
    RelativeLayout rlOwnedLayout;
    @BindView(R.id.btn_operation)
    Button btnOperation;
    @BindView(R.id.rb_select)
    RadioButton rbSelect;
    @BindView(R.id.rb_owned)
    RadioButton rbOwned;
    @BindView(R.id.tv_no_order)
    TextView tvNoOrder;

    private Bundle bundle;
    /**
     * The caller's request JSON. It is sent unchanged to fetch the goods and is parsed again in
     * submitFrame for its pian_rec array, so owned-frame submission needs a JSON object that
     * contains that key.
     */
    private String jsonStr;
    private MachinTypeAdapter machinTypeAdapter;
    /**
     * typeList holds the types offered for an owned frame, built from the reply's settings.
     * orderTypeList is rebuilt from the chosen goods line's own settings on every button press in
     * order mode.
     */
    private List<MyType> typeList,orderTypeList;//加工类型
    private Model model;
    private List<String> recIdList;
    /**
     * machType, pinpai, xinghao and beizhu restore an earlier owned-frame entry. machType is a
     * type id held as a string and is only matched against typeList once the reply arrives.
     */
    private String machType;
    private String pinpai;
    private String xinghao;
    private String beizhu;
    /**
     * Price of the chosen machining type. It is copied into the submit reply so the EventBus
     * receiver gets the amount.
     */
    private String typeMoney;

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_frame;
    }

    @Override
    protected void initView() {
        tvTitleName.setText("选择镜架");
        btnOperation.setText("下一步");
        // The lists are created here, before initData builds adapters around them. The adapters
        // keep these same instances, so later code clears and refills them rather than assigning
        // new lists.
        recIdList=new ArrayList<>();
        list = new ArrayList<>();
        typeList=new ArrayList<>();
        orderTypeList=new ArrayList<>();
        jsonStr=getIntent().getStringExtra("jsonStr");
        // Restoring is keyed on mach_type alone; the three text extras are shown as empty text
        // when null.
        if (getIntent().getStringExtra("mach_type")!=null){
            machType=getIntent().getStringExtra("mach_type");
            pinpai=getIntent().getStringExtra("pinpai");
            xinghao=getIntent().getStringExtra("xinghao");
            beizhu=getIntent().getStringExtra("beizhu");
            etBrandValue.setText(pinpai==null?"":pinpai);
            etTypeValue.setText(xinghao==null?"":xinghao);
            etRemakeValue.setText(beizhu==null?"":beizhu);
        }

    }
    private EyeglassAdapter adapter;
    private List<MyMachineGood> list;

    @Override
    protected void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvOrderFrame.setLayoutManager(manager);
        adapter = new EyeglassAdapter(list, mContext);
        adapter.setOnItemClickListener(new MyBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Single choice: tapping an unselected line resets every flag to 0 and sets this
                // one to 1. Tapping the line that is already selected changes nothing, so a line
                // can't be deselected.
                if (list.get(position).getSelected()!=1){
                    for (MyMachineGood goodbean:list
                    ) {
                        goodbean.setSelected(0);
                    }
                    list.get(position).setSelected(1);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        rvOrderFrame.setAdapter(adapter);

        machinTypeAdapter = new MachinTypeAdapter(mContext, typeList);
        tflMachiningType.setAdapter(machinTypeAdapter);
        tflMachiningType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // mSelectedIndex takes the type id, not the tag position, and is set even when
                    // the tag is already selected. For example, with tags [半框 id 2, 染色加工 id 5],
                    // tapping position 1 stores 5 and copies the color price.
                    mSelectedIndex=typeList.get(position).getId();
                    if (!typeList.get(position).isSelected()){
                        for (int i=0;i<typeList.size();i++){
                            typeList.get(i).setSelected(position==i);
                        }
                        typeMoney=typeList.get(position).getMoney();
                        machinTypeAdapter.notifyDataChanged();
                    }

                return true;
            }
        });
        showList();
    }
    /**
     * -1 means no type has been chosen yet; the owned-frame submit is refused while the value
     * stays -1.
     */
    private int mSelectedIndex = -1;
    private void showList() {
        if (null == model) model = new Model();
        LogUtil.e("数据=" + jsonStr);
        // The caller's JSON is posted as-is as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);
        model.getApi().getMachiningGoods(requestBody)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .unsubscribeOn(Schedulers.io())//取消请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new BaseObserver<MachiningOrderGoods>(mContext,true) {

                    @Override
                    public void onSuccess(MachiningOrderGoods response) {
                        // Status 1 means success; any other status only shows the server's info
                        // text.
                        if (response.getStatus() == 1) {
                            list.clear();
                            list.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                            // Each of the five settings flags that passes StringUtils.isMachType
                            // appends one type with a fixed id and label, in id order 1 to 5. The
                            // type takes the matching price field and starts unselected, so
                            // typeList can hold anywhere from zero to five entries.
                            if (response.getSettings() != null) {
                                if (StringUtils.isMachType(response.getSettings().getIs_full()))
                                    typeList.add(new MyType(1, "全框", response.getSettings().getFull_frame(), false));
                                if (StringUtils.isMachType(response.getSettings().getIs_half()))
                                    typeList.add(new MyType(2, "半框", response.getSettings().getHalf_frame(), false));
                                if (StringUtils.isMachType(response.getSettings().getIs_cut()))
                                    typeList.add(new MyType(3, "无框切边", response.getSettings().getCut_edge(), false));
                                if (StringUtils.isMachType(response.getSettings().getIs_punch()))
                                    typeList.add(new MyType(4, "无框打孔", response.getSettings().getPunch(), false));
                                if (StringUtils.isMachType(response.getSettings().getIs_color()))
                                    typeList.add(new MyType(5, "染色加工", response.getSettings().getColor_price(), false));
                            }
                            LogUtil.e("a"+typeList.size());
                            // Reapplies a restored type by flagging the entry whose id equals
                            // mach_type and taking its price. For example, mach_type "3" with ids
                            // [1, 3] selects the second entry and copies its cut-edge price.
                            // Integer.valueOf throws NumberFormatException on non-numeric text.
                            if (machType!=null){
                                mSelectedIndex=Integer.valueOf(machType);
                                for (int i=0;i<typeList.size();i++){
                                    typeList.get(i).setSelected(mSelectedIndex==typeList.get(i).getId());
                                    if (mSelectedIndex==typeList.get(i).getId()){
                                        typeMoney=typeList.get(i).getMoney();
                                    }
                                }
                            }
                            machinTypeAdapter.notifyDataChanged();
                            //空的场合自动设为自有镜架
                            if (list.size()==0){
                                rgFrame.check(rbOwned.getId());
                                // The visibilities are set here directly as well as through the
                                // radio check, so the owned-frame layout shows at once.
                                rvOrderFrame.setVisibility(View.GONE);
                                rlOwnedLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtils.showShortToast(mContext, response.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    private void showView() {
        StyledDialogUtils.getInstance().loading(this, "");
    }


    private void hideView() {
        StyledDialogUtils.getInstance().dismissLoading();
    }

    @Override
    protected void setListener() {
        super.setListener();
        rgFrame.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The mode is chosen by the checked button's visible text, so order mode needs the
                // label to be exactly 订单选择. Any other button counts as owned-frame mode, and the
                // action button then reads 确定.
                RadioButton check = (RadioButton) findViewById(rgFrame.getCheckedRadioButtonId());
                btnOperation.setText(check.getText().toString().equals("订单选择") ? "下一步" : "确定");
                if (check.getText().toString().equals("订单选择")) {
                    // In order mode the empty hint and the goods list exclude each other,
                    // depending on the current list size.
                    tvNoOrder.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                    rvOrderFrame.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                    rlOwnedLayout.setVisibility(View.GONE);
                } else {
                    tvNoOrder.setVisibility(View.GONE);
                    rvOrderFrame.setVisibility(View.GONE);
                    rlOwnedLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @OnClick({R.id.img_back, R.id.btn_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_operation:
                // Here the branch depends on rbSelect's checked state, not on the label text.
                if (rbSelect.isChecked()){
                    // 订单选择
                    String recid="";
                    // Takes the first line flagged 1 (the click handler keeps at most one) and
                    // rebuilds orderTypeList from that line's settings, using the same five id and
                    // label pairs as typeList.
                    for (MyMachineGood goodsBean:list
                    ) {
                        if (goodsBean.getSelected()==1){
                            recid=goodsBean.getRec_id();
                            orderTypeList.clear();
                            if (goodsBean.getSettings()!=null) {
                                if (StringUtils.isMachType(goodsBean.getSettings().getIs_full()))
                                    orderTypeList.add(new MyType(1, "全框",goodsBean.getSettings().getFull_frame(), false));
                                if (StringUtils.isMachType(goodsBean.getSettings().getIs_half()))
                                    orderTypeList.add(new MyType(2, "半框", goodsBean.getSettings().getHalf_frame(), false));
                                if (StringUtils.isMachType(goodsBean.getSettings().getIs_cut()))
                                    orderTypeList.add(new MyType(3, "无框切边", goodsBean.getSettings().getCut_edge(), false));
                                if (StringUtils.isMachType(goodsBean.getSettings().getIs_punch()))
                                    orderTypeList.add(new MyType(4, "无框打孔", goodsBean.getSettings().getPunch(), false));
                                if (StringUtils.isMachType(goodsBean.getSettings().getIs_color()))
                                    orderTypeList.add(new MyType(5, "染色加工", goodsBean.getSettings().getColor_price(), false));
                            }
                            break;
                        }
                    }
                    // recid stays empty when no line is selected, which triggers the 请选择订单 toast
                    // instead of navigation.
                    if (!recid.equals("")){
                        Intent intent=new Intent(mContext, SelectMachinTypeActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("rec_id",recid);
                        // index is passed through from this activity's own intent and defaults to
                        // 1.
                        bundle.putInt("index",getIntent().getIntExtra("index",1));
                        bundle.putParcelableArrayList("typeList", (ArrayList<? extends Parcelable>) orderTypeList);
                        bundle.putString("jsonStr",jsonStr);
                        intent.putExtras(bundle);
                        // Request code 1. onActivityResult closes this screen when that activity
                        // answers with result 3.
                        startActivityForResult(intent,1);
                    } else {
                        ToastUtils.showShortToast(mContext, "请选择订单");
                    }
                } else {
                    // 自有镜架
                    if (mSelectedIndex == -1) {
                        ToastUtils.showShortToast(mContext, "请选择加工类型");
                        return;
                    }
                    if (etBrandValue.getText().toString().trim().length() <= 0) {
                        ToastUtils.showShortToast(mContext, "请填写镜架品牌");
                        return;
                    }
                    if (etTypeValue.getText().toString().trim().length() <= 0) {
                        ToastUtils.showShortToast(mContext, "请填写镜架型号");
                        return;
                    }
                    submitFrame();
                }
                break;
        }
    }
    private String TAG="SelectFrameActivity";
    //提交镜架
    private void submitFrame() {
        if (null == model)
            model = new Model();
        try {
            // The caller's JSON is parsed only to copy its pian_rec array into the new body. A
            // parse failure or a missing pian_rec lands in the catch, and then no request is sent.
            JSONObject jsonObject=new JSONObject(jsonStr);
            JSONObject jsonobject=new JSONObject();
            jsonobject.put("token",isUsable.getToken());
            // On Android's org.json, putting null removes the key, so goods_rec does not appear in
            // the body at all.
            jsonobject.put("goods_rec",null);
            jsonobject.put("xinghao",etTypeValue.getText().toString().trim());
            jsonobject.put("pinpai",etBrandValue.getText().toString().trim());
            jsonobject.put("beizhu",etRemakeValue.getText().toString().trim());
            // mach_type is sent as the numeric type id, while type is sent as the string "0".
            jsonobject.put("mach_type",mSelectedIndex);
            jsonobject.put("type","0");
            jsonobject.put("pian_rec",jsonObject.getJSONArray("pian_rec"));
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonobject.toString());
            // 日志中不输出token
            JSONObject logObject=new JSONObject(jsonobject.toString());
            logObject.remove("token");
            LogUtil.e(TAG,logObject.toString());
            model.getApi().selectMachiningFrame(requestBody)
                    .subscribeOn(Schedulers.io())//请求在新的线程中执行
                    .unsubscribeOn(Schedulers.io())//取消请求在新的线程中执行
                    .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                    .subscribe(new BaseObserver<MachiningSelectGoods>(mContext,true) {
                        @Override
                        public void onSuccess(MachiningSelectGoods response) {
                            if (response.getStatus() == 1) {
                                // Tags the reply as "jia" and attaches the chosen type's price and
                                // the caller's index before posting it. It then returns result 3
                                // so the caller can react.
                                response.setType("jia");
                                response.getData().setMoney(typeMoney);
                                response.setIndex(getIntent().getIntExtra("index",1));
                                EventBus.getDefault().post(response);
                                setResult(3);
                                finish();
                            } else {
                                ToastUtils.showShortToast(mContext, response.getInfo());
                            }
                        }

                        @Override
                        public void onFailing(String message) {

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 3 from the machining-type screen, under request 1, means that flow is complete,
        // so this screen closes too.
        if (requestCode==1&&resultCode==3){
            finish();
        }
    }
}
