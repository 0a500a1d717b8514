/*
 * Lets the user pick one machining type from a tag list passed in by the caller, enter the frame
 * brand, model and remarks, and submit them as a frame selection. initData reads the "typeList",
 * "jsonStr" and "rec_id" extras and attaches a tag click listener that records the chosen type's
 * id and price. The operation button goes through onViewClicked, which checks that a type, a brand
 * and a model are present before calling submitFrame. submitFrame merges the form fields with the
 * "pian_rec" array parsed from jsonStr and posts them. On status 1 it tags the response as "jia",
 * adds the chosen price and the caller's "index" extra, posts it on EventBus, sets result code 3
 * and finishes.
 */
package com.quarira.jingkuapp.mvp.view.activity.machining;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.MachinTypeAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.MachiningSelectGoods;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyType;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectMachinTypeActivity extends BaseActivity {
    @BindView(R.id.img_left)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_mineFragment_status)
    TextView tvTitleDelete;
    @BindView(R.id.rl_mineFragment_top)
    RelativeLayout rlTop;
    @BindView(R.id.tfl_machining_type)
    TagFlowLayout tflMachiningType;
    @BindView(R.id.et_brand_value)
    EditText etBrandValue;
    @BindView(R.id.et_type_value)
    EditText etTypeValue;
    @BindView(R.id.et_remake_value)
    EditText etRemakeValue;
    @BindView(R.id.btn_operation)
    Button btnOperation;
    @BindView(R.id.rl_owned_layout)
    RelativeLayout rlOwnedLayout;

    /**
     * Type options from the "typeList" extra; each entry's selected flag decides which tag is
     * highlighted.
     */
    private List<MyType> typeList;
    /**
     * Holds the getId() value of the last tapped type, not its list position; -1 means no tap yet,
     * which onViewClicked rejects.
     */
    private int mSelectedIndex = -1;
    private MachinTypeAdapter adapter;
    private Bundle bundle;

    private String jsonStr;
    private String recId;
    private Model model;
    /**
     * Price string of the selected type, copied into the response data before it is posted on
     * EventBus.
     */
    private String typeMoney ;

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_machin_type;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitleName.setText("选择加工类型");
        rlOwnedLayout.setVisibility(View.VISIBLE);
        typeList = new ArrayList<>();
    }

    @Override
    protected void initData() {
        // The caller must supply these extras: typeList feeds the adapter, while jsonStr and
        // rec_id are used only when submitting.
        bundle = getIntent().getExtras();
        typeList = bundle.getParcelableArrayList("typeList");
        jsonStr = bundle.getString("jsonStr");
        recId = bundle.getString("rec_id");
        adapter = new MachinTypeAdapter(mContext, typeList);
        tflMachiningType.setAdapter(adapter);

        tflMachiningType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The id is recorded on every tap, even when the tapped tag is already selected.
                mSelectedIndex = typeList.get(position).getId();
                // Selection changes only for an unselected tag. The loop then clears every other
                // flag, so exactly one item is selected. For example, tapping position 2 of 4
                // leaves only index 2 true; after that the price is captured and the tags are
                // redrawn.
                if (!typeList.get(position).isSelected()) {
                    for (int i = 0; i < typeList.size(); i++) {
                        typeList.get(i).setSelected(position == i);
                    }
                    typeMoney = typeList.get(position).getMoney();
                    adapter.notifyDataChanged();
                }
                return true;
            }
        });

    }


    @OnClick({R.id.img_left, R.id.btn_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.btn_operation:
                // Checks run in order and stop at the first failure, so at most one toast shows:
                // type, then brand, then model. Remarks may be empty.
                if (mSelectedIndex == -1) {
                    ToastUtils.showShortToast(mContext, "请选择加工类型");
                } else if (etBrandValue.getText().toString().trim().length() <= 0) {
                    ToastUtils.showShortToast(mContext, "请填写镜架品牌");
                } else if (etTypeValue.getText().toString().trim().length() <= 0) {
                    ToastUtils.showShortToast(mContext, "请填写镜架型号");
                } else {
                    submitFrame();
                }

                break;
        }
    }

    private void submitFrame() {
        if (model == null) {
            model = new Model();
        }
        try {

            // Text fields are trimmed before sending. "str_type" is always empty and "type" is
            // always "0" on this screen.
            JSONObject object = new JSONObject();
            object.put("is_app", 1);
            object.put("device", "android");
            object.put("goods_rec", recId);
            object.put("xinghao", etTypeValue.getText().toString().trim());
            object.put("pinpai", etBrandValue.getText().toString().trim());
            object.put("beizhu", etRemakeValue.getText().toString().trim());
            object.put("str_type", "");
            object.put("mach_type", mSelectedIndex);
            object.put("type", "0");
            // jsonStr must be a JSON object holding a "pian_rec" array. If it is not, the
            // JSONException is caught below and no request is made.
            JSONArray pianJsonArray = new JSONObject(jsonStr).getJSONArray("pian_rec");
            object.put("pian_rec", pianJsonArray);

            String machiningOrderJson = object.toString();

            RequestBody machiningOrderBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), machiningOrderJson);
            model.getApi().selectMachiningFrame(machiningOrderBody).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<MachiningSelectGoods>(this, true) {
                        @Override
                        public void onSuccess(MachiningSelectGoods entity) {
                            // Only status 1 acts; any other status leaves the screen open with
                            // nothing shown here.
                            if (entity.getStatus() == 1) {
                                entity.setType("jia");
                                entity.getData().setMoney(typeMoney);
                                // Falls back to 1 when the caller passed no "index" extra.
                                entity.setIndex(getIntent().getIntExtra("index", 1));
                                org.greenrobot.eventbus.EventBus.getDefault().post(entity);
                                // Result code 3 is set before finish so the starting activity
                                // receives it.
                                setResult(3);
                                finish();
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


}
