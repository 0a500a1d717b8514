/*
 * Lets the user rate each item of one order and the order as a whole, attach photos per item, and
 * submit everything as one JSON request. initData builds the adapter and then loads the order's
 * goods. For each goods entry it appends one InsertEvaBean to evaBeans and one PicBean to
 * picBeanList, so all three lists share one index per item, and adapter callbacks write ratings,
 * text and deletions into evaBeans by that index. A photo goes through a chooser dialog, the
 * picture selector result in onActivityResult and then uploadPic, which reads the position saved
 * when the upload button was tapped.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.OrderEvaAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.BaseTranscoding;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.NBPictureSelector;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.InsertEvaBean;
import com.quarira.jingkuapp.mvp.model.bean.OrderDetailBean;
import com.quarira.jingkuapp.mvp.model.bean.PicBean;
import com.quarira.jingkuapp.mvp.model.bean.SubmitEvaOrderBean;
import com.quarira.jingkuapp.mvp.model.bean.UploadPicBean;
import com.quarira.jingkuapp.widget.MyCustomAlertDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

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

public class EvaluationActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.accord_rating_bar)
    AppCompatRatingBar accordRatingBar;
    @BindView(R.id.service_rating_bar)
    AppCompatRatingBar serviceRatingBar;
    @BindView(R.id.delivery_rating_bar)
    AppCompatRatingBar deliveryRatingBar;
    @BindView(R.id.cb_anonymous)
    CheckBox cbAnonymous;
    @BindView(R.id.tv_anonymous)
    TextView tvAnonymous;

    /**
     * Read from the "orderId" intent extra and used only to load the order's goods.
     */
    private String mOrderId;
    /**
     * Goods shown by the adapter; a successful load refills this same list in place, so the
     * adapter keeps its reference.
     */
    private List<OrderDetailBean.GoodsListBean> list;
    private OrderEvaAdapter evaAdapter;
    private Model model;
    /**
     * Per-goods review data to submit; index i matches goods i in list and the adapter position
     * passed to every callback.
     */
    private List<InsertEvaBean> evaBeans;
    private AlertDialog alertDialog;
    /**
     * Per-goods image lists shown by the adapter; each starts with one fixed entry before any
     * uploaded picture, so its indexes run one ahead of the matching evaBeans image list.
     */
    private List<PicBean> picBeanList;
    private List<PicBean> picSubmitList;
    /**
     * Position of the item whose upload button was tapped last; the picker result later arrives
     * with no position, so uploadPic reads it from here.
     */
    private int mUploadPosition;
    private final String TAG = "EvaluationActivity->";


    @Override
    protected int setLayoutId() {
        return R.layout.activity_evaluation;
    }

    @Override
    protected void initView() {
        mOrderId = getIntent().getStringExtra("orderId");
        // The title bar's right-hand text view becomes the submit button ("提交"); onViewClicked
        // treats its tap as submission.
        tvTitleDelete.setText("提交");
        tvTitleDelete.setTextColor(Color.parseColor("#3f69a5"));
        tvTitleDelete.setVisibility(View.VISIBLE);
        tvTitleName.setText("评价晒单");
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        evaBeans = new ArrayList<>();
        picBeanList = new ArrayList<>();
        picSubmitList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvComment.setLayoutManager(manager);
        // The adapter gets list and picBeanList by reference, so in-place changes appear after a
        // notify or refresh.
        evaAdapter = new OrderEvaAdapter(this, list, picBeanList);
        evaAdapter.setOnRatingClickListener(new OrderEvaAdapter.OnRatingClickListener() {
            @Override
            public void onRatingClick(int rating, int position) {
                // evaBeans stays empty until the order loads, so a rating made before then is
                // dropped instead of failing on get(position).
                if (evaBeans.size() != 0) {
                    evaBeans.get(position).setComment_rank(rating);
                }
            }

            @Override
            public void onInputContentClick(String content, int position) {
                if (content.isEmpty()) {
                    evaBeans.get(position).setContent("");
                } else {
                    evaBeans.get(position).setContent(content);
                }
            }

            @Override
            public void onUploadClick(int position) {
                // Saved before the chooser opens because the result returns through
                // onActivityResult and uploadPic without any position attached.
                mUploadPosition = position;
                initSelectPictureManager();
            }

            @Override
            public void onDeletePicClick(int position, int childPosition) {
                LogUtil.d("图片未删除",evaBeans.get(position).getImg().toString());
                // The adapter's child position counts the fixed first entry of the shown list,
                // while the submitted image list has none; for example childPosition 1, the first
                // uploaded picture on screen, removes img index 0.
                evaBeans.get(position).getImg().remove(childPosition-1);
                LogUtil.d("图片删除后",evaBeans.get(position).getImg().toString());
            }
        });
        rvComment.setAdapter(evaAdapter);
        // Called after the adapter and listener are attached, so the response can notify an
        // adapter already in place.
        getOrderInfo();
    }

    private void getOrderInfo() {
        // Created lazily and reused by every request on this screen.
        if (model == null) model = new Model();
        model.getApi().getOrderInfo(mOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderDetailBean>(this, true) {
                    @Override
                    public void onSuccess(OrderDetailBean response) {
                        // Only status 1 fills the lists; any other status shows the server's info
                        // text and leaves them as they were.
                        if (response.getStatus() == 1) {
                            list.clear();
                            list.addAll(response.getGoods_list());
                            evaAdapter.notifyDataSetChanged();
                            // Builds one submit record and one display record per goods entry, in
                            // list order, keeping the three lists index-aligned. Inside the body,
                            // list names the new empty image list for the submit record, not the
                            // goods field.
                            for (OrderDetailBean.GoodsListBean bean : list) {
                                InsertEvaBean insertBean = new InsertEvaBean();
                                ArrayList<String> list = new ArrayList<>();
                                insertBean.setGoods_id(bean.getGoods_id());
                                insertBean.setRec_id(bean.getRec_id());
                                insertBean.setImg(list);
                                evaBeans.add(insertBean);
                                PicBean picBean = new PicBean();
                                picBean.setIndex(1);
                                List<String> picList = new ArrayList<>();
                                // Each display list begins with this one fixed entry, so uploaded
                                // pictures start at index 1 here but at index 0 in the submit
                                // list.
                                picList.add("aaa");
                                picBean.setList(picList);
                                picBeanList.add(picBean);
                            }
                        } else {
                            ToastUtils.showLongToast(mContext, response.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }


    @OnClick({R.id.img_back, R.id.tv_title_delete, R.id.tv_anonymous})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_title_delete:
                //判断评分是否都评分了，再提交评价
                if ((int) accordRatingBar.getRating() == 0) {
                    ToastUtils.showShortToast(mContext, "请选择符合度评分等级");
                } else if ((int) serviceRatingBar.getRating() == 0) {
                    ToastUtils.showShortToast(mContext, "请选择服务评分等级");
                } else if ((int) deliveryRatingBar.getRating() == 0) {
                    ToastUtils.showShortToast(mContext, "请选择发货评分等级");
                } else {
                    // Stops at the first goods entry lacking a rating or text, shows one prompt
                    // and returns, so nothing is sent until every entry is filled.
                    for (InsertEvaBean bean : evaBeans) {
                        if (bean.getComment_rank() == 0) {
                            ToastUtils.showShortToast(mContext, "请选择评分等级");
                            return;
                        } else if (bean.getContent() == "" || bean.getContent() == null) {
                            ToastUtils.showShortToast(mContext, "请填写评论内容");
                            return;
                        }
                    }

                    if (model == null) model = new Model();
                    // Payload: accord_rank, service_rank and delivery_rank as ints, is_anonymity
                    // as a boolean, and goods_list as an array of objects holding comment_rank,
                    // content, goods_id, rec_id and img, the uploaded image URLs in upload order.
                    JSONObject jsonParams = new JSONObject();
                    JSONArray jsonArray = new JSONArray();
                    try {
                        jsonParams.put("accord_rank", (int) accordRatingBar.getRating());
                        jsonParams.put("service_rank", (int) serviceRatingBar.getRating());
                        jsonParams.put("delivery_rank", (int) deliveryRatingBar.getRating());
                        jsonParams.put("is_anonymity",cbAnonymous.isChecked());
                        for (int i = 0; i < evaBeans.size(); i++) {
                            JSONObject jsonParamsSon = new JSONObject();
                            InsertEvaBean evaBean = evaBeans.get(i);
                            jsonParamsSon.put("comment_rank", evaBean.getComment_rank());
                            jsonParamsSon.put("content", evaBean.getContent());
                            jsonParamsSon.put("goods_id",evaBean.getGoods_id());
                            jsonParamsSon.put("rec_id",evaBean.getRec_id());
                            JSONArray jsonArraySon = new JSONArray();
                            for (String imageLink : evaBean.getImg()) {
                                jsonArraySon.put(imageLink);
                            }
                            jsonParamsSon.put("img", jsonArraySon);
                            jsonArray.put(jsonParamsSon);
                        }
                        jsonParams.put("goods_list", jsonArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    LogUtil.e(TAG,jsonParams.toString());
                    // Sent as a raw JSON body with a UTF-8 JSON content type, not as form fields.
                    RequestBody body = RequestBody.create(
                            MediaType.parse("application/json;charset=UTF-8"),
                            jsonParams.toString());
                    model.getApi().insertComment(body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<SubmitEvaOrderBean>(this, true) {
                                @Override
                                public void onSuccess(SubmitEvaOrderBean response) {
                                    // On status 1 the response is posted as a sticky EventBus
                                    // event, so a subscriber that registers after this post still
                                    // receives it; then the success screen opens and this one
                                    // closes.
                                    if (response.getStatus()==1){
                                        EventBus.getDefault().postSticky(response);
                                        startActivity(new Intent(mContext, EvaSuccessActivity.class));
                                        finish();
                                    } else {
                                        ToastUtils.showShortToast(mContext,response.getInfo());
                                    }
                                }

                                @Override
                                public void onFailing(String message) {

                                }
                            });
                }
                break;
            case R.id.tv_anonymous:
                // Tapping the label toggles the checkbox, so either control sets is_anonymity.
                cbAnonymous.setChecked(!cbAnonymous.isChecked());
                break;
        }
    }

    /**
     * The chooser is built once and cached; later calls only show the cached dialog. Options are
     * matched by their label text, so the listener's strings must stay equal to the list entries,
     * and any other item, such as cancel, only dismisses.
     */
    void initSelectPictureManager() {
        if (alertDialog == null) {
            MyCustomAlertDialog customAlertDialog = new MyCustomAlertDialog();
            List<String> list = new ArrayList<>();
            list.add("相机");
            list.add("相册");
            list.add("取消");
            alertDialog = customAlertDialog.showDialog(mContext, "", list, true);
            customAlertDialog.setOnDialogItemClickListener((item, position, extra) -> {
                if (item.equals("相机")) {
                    NBPictureSelector.getInstance().initCamera(mContext, 1);
                } else if (item.equals("相册")) {
                    NBPictureSelector.getInstance().initGallery(mContext, 1);
                }
                alertDialog.dismiss();
            });
        } else {
            alertDialog.show();
        }
    }


    /**
     * 拍照回调和图库选择的回调都是在这个方法上
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful CHOOSE_REQUEST results are handled; cancelled picks and other request
        // codes do nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used, and its compressed path is what gets
                    // uploaded.
                    LogUtil.e("图片" + selectList.get(0).getCompressPath());
                    uploadPic(selectList.get(0).getCompressPath());
                    break;
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadPic(String file) {
        if (model == null) model = new Model();
        BaseTranscoding.uploadImage(model.getApi(), file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadPicBean>(this, true) {
                    @Override
                    public void onSuccess(UploadPicBean response) {
                        // On status 1 the img_http URL goes to the adapter's picture list and the
                        // img_url value goes to the submit list, both at mUploadPosition; any
                        // other status or an error adds nothing to either.
                        if (response.getStatus() == 1) {
                            picBeanList.get(mUploadPosition).getList().add(response.getImg_http());
                            evaAdapter.refreshPicAdapter();
                            evaBeans.get(mUploadPosition).getImg().add(response.getImg_url());
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }
}
