/*
 * Builds the after-sale request screen. It reads order ids, item ids and a preset service type
 * from the launching Intent, loads the matching goods from the server and lists them with an
 * editable quantity each. The user picks return, exchange or repair, writes a description and
 * uploads up to five photos; each upload puts a display URL and a submit URL at the same index of
 * two parallel lists. On submit, the item ids, quantities, photo URLs, order ids, type and text go
 * out as one JSON body. A successful reply is posted as a sticky event, then the completion screen
 * opens and this one closes.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.ApplyGoodsAdapter;
import com.quarira.jingkuapp.adapter.UploadPicRepairAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.BaseTranscoding;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.NBPictureSelector;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.BatchRepairBean;
import com.quarira.jingkuapp.mvp.model.bean.SubmitRepairBean;
import com.quarira.jingkuapp.mvp.model.bean.UploadPicBean;
import com.quarira.jingkuapp.widget.MyCustomAlertDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;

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

/**
 * 申请售后
 */

public class ApplyAfterSaleActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_apply_goods)
    RecyclerView rvApplyGoods;
    @BindView(R.id.sales_return)
    TextView salesReturn;
    @BindView(R.id.exchange_goods)
    TextView exchangeGoods;
    @BindView(R.id.maintain_good)
    TextView maintainGood;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.content_num)
    TextView contentNum;
    @BindView(R.id.select_pic)
    ImageView selectPic;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.submit_apply)
    Button submitApply;
    @BindView(R.id.layout_parent)
    RelativeLayout layoutParent;

    private ApplyGoodsAdapter applyGoodsAdapter;
    private UploadPicRepairAdapter picRepairAdapter;
    /**
     * Selected service type: 1 return, 2 exchange, 3 repair, as the click handlers set it. 0 means
     * nothing is chosen yet, and submit refuses to send while it is 0.
     */
    private int type;
    /**
     * Sent as the query for the goods list and copied into the submit body. The empty default is
     * replaced in initData by the Intent extra, which is null if that extra is absent.
     */
    private String orderIds = "";
    private String recIds = "";
    private final String TAG = "ApplyAfterSaleActivity->";

    /**
     * Same list instance the goods adapter renders, so it is cleared and refilled in place. Each
     * entry's num is the quantity sent on submit.
     */
    private List<BatchRepairBean.OrderGoodsBean> goodsBeanList;
    private Model model;
    /**
     * Image URLs shown by the photo adapter, index-aligned with picSubmitList, which holds the
     * URLs sent to the server. Both lists must be added to and removed from together.
     */
    private List<String> picList;
    private List<String> picSubmitList;
    /**
     * Photo source dialog, built on first use and reused afterwards.
     */
    private AlertDialog alertDialog;


    @Override
    protected void initView() {

    }

    /**
     * Order matters here. The Intent values must be read before isSelectType styles the buttons,
     * and both adapters must exist before showData, whose callback notifies the goods adapter.
     */
    @Override
    protected void initData() {
        orderIds = getIntent().getStringExtra("orderIds");
        recIds = getIntent().getStringExtra("recIds");
        type = getIntent().getIntExtra("type", 0);

        isSelectType();

        goodsBeanList = new ArrayList<>();
        picList = new ArrayList<>();
        picSubmitList = new ArrayList<>();

        rvApplyGoods.setLayoutManager(new LinearLayoutManager(this));
        applyGoodsAdapter = new ApplyGoodsAdapter(this, goodsBeanList);
        applyGoodsAdapter.setOnApplyRecordClickListener(new ApplyGoodsAdapter.OnApplyRecordClickListener() {
            @Override
            public void onGoodsNumClick(long num, int posiotion) {
                // Stores the quantity chosen in the row back into the bean, which is where submit
                // reads it from.
                goodsBeanList.get(posiotion).setNum(num);
            }
        });

        rvApplyGoods.setAdapter(applyGoodsAdapter);


        rvPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        picRepairAdapter = new UploadPicRepairAdapter(this, picList, 2);
        picRepairAdapter.setOnRepairPicClickListener(new UploadPicRepairAdapter.setOnRepairPicClickListener() {
            @Override
            public void onDelPicClick(int position) {
                // Removes the same index from both photo lists so shown and submitted URLs stay
                // aligned; e.g. deleting position 1 of three photos leaves the first and third in
                // both lists.
                picList.remove(position);
                picSubmitList.remove(position);
                picRepairAdapter.notifyDataSetChanged();
            }
        });
        rvPic.setAdapter(picRepairAdapter);


        showData();

    }

    /**
     * Fetches the goods for orderIds and recIds under the current type on an IO thread and handles
     * the reply on the main thread. On status 1 the list is replaced; any other status shows the
     * server's info text.
     */
    private void showData() {
        if (model == null) {
            model = new Model();
        }
        model.getApi().moreGoodsRepair(orderIds
                , recIds
                , type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BatchRepairBean>(mContext, true) {
                    @Override
                    public void onSuccess(BatchRepairBean batchRepairBean) {
                        if (batchRepairBean.getStatus() == 1) {
                            goodsBeanList.clear();
                            goodsBeanList.addAll(batchRepairBean.getOrder_goods());
                            // Every quantity starts at 1 whatever the server sent, e.g. three
                            // items submitted unchanged give member [1,1,1].
                            for (int i = 0; i < goodsBeanList.size(); i++) {
                                goodsBeanList.get(i).setNum(1);
                            }

                            applyGoodsAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShortToast(mContext, batchRepairBean.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String e) {

                    }
                });
    }

    /**
     * Applies the type from the Intent. 0 leaves the choice open and makes all three buttons
     * visible; 1 to 3 highlight that option through changeType and make that button visible; any
     * other value changes nothing.
     */
    private void isSelectType() {
        switch (type) {
            case 0:
                salesReturn.setVisibility(View.VISIBLE);
                exchangeGoods.setVisibility(View.VISIBLE);
                maintainGood.setVisibility(View.VISIBLE);
                break;
            case 1:
                changeType(type);
                salesReturn.setVisibility(View.VISIBLE);
                break;
            case 2:
                changeType(type);
                exchangeGoods.setVisibility(View.VISIBLE);
                break;
            case 3:
                changeType(type);
                maintainGood.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    protected void setListener() {
        super.setListener();

        // When the keyboard closes, the parent layout is made focusable, in touch mode too, so it
        // is able to hold focus instead of the text field.
        final SoftKeyBoardUtil.SoftKeyboardStateListener s = new SoftKeyBoardUtil.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            }

            @Override
            public void onSoftKeyboardClosed() {
                layoutParent.setFocusable(true);
                layoutParent.setFocusableInTouchMode(true);

            }
        };

        etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cursor is shown again once the field is tapped.
                etContent.setCursorVisible(true);
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows 0 for blank or whitespace-only text, otherwise the full
                // untrimmed length against 500; e.g. " ab " shows 4/500.
                if (s.toString().trim().isEmpty()) {
                    contentNum.setText("0/" + 500);
                } else {
                    contentNum.setText(s.toString().length() + "/" + 500);
                }
            }
        });
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_apply_after_sale;
    }


    /**
     * Single handler for all six clickable views, dispatched by id. The three type buttons only
     * set type and restyle; they do not reload the goods list.
     */
    @OnClick({R.id.img_back, R.id.sales_return, R.id.exchange_goods, R.id.maintain_good, R.id.select_pic, R.id.submit_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.sales_return:
                //售后退货
                type = 1;
                changeType(type);
                break;
            case R.id.exchange_goods:
                //售后换货
                type = 2;
                changeType(type);
                break;
            case R.id.maintain_good:
                //售后维修
                type = 3;
                changeType(type);
                break;
            case R.id.select_pic:
                // The limit counts finished uploads in picSubmitList, so with five present the
                // picker is not opened.
                if (picSubmitList.size() < 5) {
                    initSelectPictureManager();
                } else {
                    ToastUtils.showShortToast(mContext, "最多上传5张图片");
                }
                break;
            case R.id.submit_apply:
                // Checks run in order: a service type must be chosen, then a non-blank
                // description. Only then is the body built and sent.
                if (type == 0) {
                    ToastUtils.showShortToast(mContext, "请选择服务类型");
                } else if (StringUtils.isEmpty(etContent.getText().toString().trim())) {
                    ToastUtils.showShortToast(mContext, "请填写问题描述");
                } else {
                    if (model == null) {
                        model = new Model();
                    }

                    // Body shape: rec_ids holds two parallel arrays, rec_id and member, with one
                    // slot per listed item. E.g. items 11 and 12 with quantities 1 and 2 give
                    // rec_id [11,12] and member [1,2]. return_img_url lists the submit URLs,
                    // str_desc is the trimmed text and is_app is always 1.
                    JSONObject jsonObject = new JSONObject();
                    JSONObject recObject = new JSONObject();
                    JSONArray rec_id = new JSONArray();
                    JSONArray member = new JSONArray();
                    JSONArray return_img_url = new JSONArray();
                    try {
                        for (int i = 0; i < goodsBeanList.size(); i++) {
                            rec_id.put(goodsBeanList.get(i).getRec_id());
                            member.put(goodsBeanList.get(i).getNum());
                        }
                        for (int i = 0; i < picSubmitList.size(); i++) {
                            return_img_url.put(picSubmitList.get(i));
                        }

                        recObject.put("member", member);
                        recObject.put("rec_id", rec_id);
                        jsonObject.put("rec_ids", recObject);
                        jsonObject.put("return_img_url", return_img_url);
                        jsonObject.put("order_ids", orderIds);
                        jsonObject.put("return_type", type);
                        jsonObject.put("is_app", 1);
                        jsonObject.put("str_desc", etContent.getText().toString().trim());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    LogUtil.e(TAG, jsonObject.toString());

                    // Sent as a raw JSON request body rather than as form fields.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());



                    if (model == null) {
                        model = new Model();
                    }
                    model.getApi().submitRepair(body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<SubmitRepairBean>(mContext, true) {
                                @Override
                                public void onSuccess(SubmitRepairBean submitRepairBean) {
                                    if (submitRepairBean.getStatus() == 1) {
                                        // Sticky posting keeps the reply available to a subscriber
                                        // that registers after this point, such as the completion
                                        // screen opened next. finish then removes this screen from
                                        // the back stack.
                                        EventBus.getDefault().postSticky(submitRepairBean);
                                        startActivity(new Intent(mContext, OperationCompleteActivity.class));
                                        finish();
                                    } else {
                                        // On any status other than 1, the toast joins the server
                                        // info with the add time and return type from the reply.
                                        ToastUtils.showLongToast(mContext, submitRepairBean.getInfo() + "时间=" + submitRepairBean.getAdd_time() + submitRepairBean.getReturn_type());
                                    }
                                }

                                @Override
                                public void onFailing(String e) {

                                }
                            });
                }


                break;
        }
    }

    /**
     * 更改类型
     *
     * @param num
     */
    public void changeType(int num) {
        salesReturn.setTextColor(Color.parseColor(num == 1 ? "#ffffff" : "#3f69a5"));
        salesReturn.setBackgroundResource(num == 1 ? R.drawable.bg_service_type_selected : R.drawable.bg_service_type_unselect);
        exchangeGoods.setTextColor(Color.parseColor(num == 2 ? "#ffffff" : "#3f69a5"));
        exchangeGoods.setBackgroundResource(num == 2 ? R.drawable.bg_service_type_selected : R.drawable.bg_service_type_unselect);
        maintainGood.setTextColor(Color.parseColor(num == 3 ? "#ffffff" : "#3f69a5"));
        maintainGood.setBackgroundResource(num == 3 ? R.drawable.bg_service_type_selected : R.drawable.bg_service_type_unselect);
    }

    /**
     * 调取相机
     */
    void initSelectPictureManager() {
        MyCustomAlertDialog alertDleog = new MyCustomAlertDialog();
        if (alertDialog == null) {
            List<String> items = new ArrayList<>();
            items.add("相机");
            items.add("相册");
            items.add("取消");
            alertDialog = alertDleog.showDialog(mContext, "", items, true);
            alertDleog.setOnDialogItemClickListener((item, position, extra) -> {
                alertDialog.dismiss();
                if (item.equals("相机")) {
                    NBPictureSelector.getInstance().initCamera(ApplyAfterSaleActivity.this, 1);

                } else if (item.equals("相册")) {
                    NBPictureSelector.getInstance().initGallery(ApplyAfterSaleActivity.this, 1);
                } else {
                    alertDialog.dismiss();
                }
            });

        } else {
            alertDialog.show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LogUtil.e("图片" + selectList.get(0).getCompressPath());
                    uploadPic(selectList.get(0).getCompressPath());
                    break;
                }
            }
        }
    }

    /**
     * Uploads one file. On status 1 the display URL and the submit URL are appended to their
     * lists, the photo strip is made visible and the picker's cache directory is cleared.
     * Otherwise the server's info text is shown.
     */
    private void uploadPic(String path) {
        if (model == null) {
            model = new Model();
        }
        BaseTranscoding.uploadImage(model.getApi(), path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadPicBean>(mContext, true) {
                    @Override
                    public void onSuccess(UploadPicBean uploadPicBean) {
                        if (uploadPicBean.getStatus() == 1) {
                            picList.add(uploadPicBean.getImg_http());
                            picRepairAdapter.notifyDataSetChanged();
                            picSubmitList.add(uploadPicBean.getImg_url());
                            rvPic.setVisibility(View.VISIBLE);
                            PictureFileUtils.deleteCacheDirFile(mContext, 1);
                        } else {
                            ToastUtils.showShortToast(mContext, uploadPicBean.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String e) {

                    }
                });
    }
}
