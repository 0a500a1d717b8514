/*
 * Lets the user view the display photos already saved for an order and replace them with newly
 * uploaded ones. initData asks the presenter for the saved record, which lookDisplayPhotos shows
 * in the top list together with its feedback text; the lower list shows the pictures the user
 * picks. Picking goes through a camera-or-gallery dialog, after which onActivityResult hands the
 * chosen file to the presenter and uploadPic records the server URL it returns. The operation
 * button sends those URLs with the order id, and a successful updateDisplayPhotos reloads the
 * saved record. imgShowList and uploadImgList must stay in step, offset by the leading entry in
 * imgShowList.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.UploadPicRepairAdapter;
import com.quarira.jingkuapp.adapter.UploadPicturesAdapter;
import com.quarira.jingkuapp.base.common.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.NBPictureSelector;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.LookDisplayPhotosBean;
import com.quarira.jingkuapp.mvp.model.bean.UploadPicBean;
import com.quarira.jingkuapp.mvp.presenter.OrderDisplayPicsPresenter;
import com.quarira.jingkuapp.mvp.view.iview.IOrderDisplayView;
import com.quarira.jingkuapp.widget.MyCustomAlertDialog;
import com.quarira.jingkuapp.widget.RecyclerItemDecoration;
import com.quarira.jingkuapp.widget.StyledDialogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe:修改陈列照片
 */
public class DisplayPhotosActivity extends BaseActivity<OrderDisplayPicsPresenter> implements IOrderDisplayView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.rv_display_photos)
    RecyclerView rvDisplayPhotos;
    @BindView(R.id.rv_upload_display_photos)
    RecyclerView rvUploadDisplayPhotos;
    @BindView(R.id.feedback_infor)
    TextView feedbackInfor;
    @BindView(R.id.feedback_satisficing)
    TextView feedbackSatisficing;
    @BindView(R.id.btn_operation)
    Button btnOperation;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;

    /**
     * Saved photo URLs from the server, shown read-only through adapter.
     */
    private List<String> imgList;
    /**
     * Pictures shown in the upload list. Index 0 holds the entry added in initData, and each later
     * index i matches uploadImgList index i - 1.
     */
    private List<String> imgShowList;
    private UploadPicRepairAdapter adapter;
    private UploadPicturesAdapter picturesAdapter;
    private String id;
    /**
     * Server URLs of the pictures uploaded on this screen; this list, not imgList, is what the
     * operation button submits.
     */
    private List<String> uploadImgList;
    private AlertDialog alertDialog;
    private String orderId;
    /**
     * Id of the existing record from the last successful lookDisplayPhotos; it stays null when the
     * order has no record.
     */
    private String editId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_display_photos;
    }

    @Override
    protected void initView() {
        tvTitleName.setText("陈列照片");
        btnOperation.setBackgroundResource(R.drawable.bg_service_type_selected);
        btnOperation.setText("修改");
    }

    @Override
    protected void initData() {
        // The order id from the launching intent keys both the lookup request and the update
        // request.
        orderId = getIntent().getStringExtra("orderId");
        presenter.lookDisplayPhotos(orderId);
        imgList = new ArrayList<>();
        uploadImgList = new ArrayList<>();
        imgShowList = new ArrayList<>();
        imgShowList.add("aaa");
        rvDisplayPhotos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The count check stops a second decoration from being stacked if initData runs again on
        // the same views.
        if (rvDisplayPhotos.getItemDecorationCount() == 0) {
            rvDisplayPhotos.addItemDecoration(new RecyclerItemDecoration(6, this, 0, 10, 0, 10, 0));
        }
        adapter = new UploadPicRepairAdapter(this, imgList, 1);
        rvDisplayPhotos.setAdapter(adapter);

        rvUploadDisplayPhotos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        if (rvUploadDisplayPhotos.getItemDecorationCount() == 0) {
            rvUploadDisplayPhotos.addItemDecoration(new RecyclerItemDecoration(6, this, 0, 10, 0, 10, 0));
        }
        picturesAdapter = new UploadPicturesAdapter(this, imgShowList);
        initAdapter();
        rvUploadDisplayPhotos.setAdapter(picturesAdapter);
    }

    private void initAdapter() {
        if (picturesAdapter != null){
            picturesAdapter.setOnOperationPicClickListener(new UploadPicturesAdapter.setOnOperationPicClickListener() {
                @Override
                public void onDelPicClick(int position) {
                    // Example: with imgShowList [first, a, b] and uploadImgList [urlA, urlB],
                    // deleting position 2 removes b and, at index 1, urlB, which keeps the two
                    // lists aligned.
                    imgShowList.remove(position);
                    uploadImgList.remove(position - 1);
                    LogUtil.d("上传的图片", uploadImgList.toString());
                    picturesAdapter.notifyDataSetChanged();
                }

                @Override
                public void onUploadClick() {
                    initSelectPictureManager();
                }
            });
        }

    }

    @Override
    protected OrderDisplayPicsPresenter getProduct() {
        return new OrderDisplayPicsPresenter();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void failed(Throwable throwable) {
        hideLoader();
    }

    @Override
    public void lookDisplayPhotos(LookDisplayPhotosBean bean) {
        // A status of 1 means a record exists: its photos replace imgList and its id is kept for
        // the update call. Any other status leaves the lists untouched, shows the no-feedback text
        // and relabels the button as submit.
        if (bean.getStatus() == 1) {
            id = bean.getId();
            imgList.clear();
            imgList.addAll(bean.getImg());
            adapter.notifyDataSetChanged();
            editId = bean.getId();
            // The literal text "null" is treated the same as a missing comment.
            if (bean.getContent() != null && !bean.getContent().equals("") && !bean.getContent().equals("null")) {
                feedbackSatisficing.setText(bean.getContent());
            } else {
                feedbackSatisficing.setText("暂无反馈");
            }
            // is_nice values 0, 1 and 2 map to dissatisfied, average and satisfied; any other
            // value shows no feedback.
            if (bean.getIs_nice().equals("0")) {
                feedbackInfor.setText("不满意");
            } else if (bean.getIs_nice().equals("1")) {
                feedbackInfor.setText("中等");
            } else if (bean.getIs_nice().equals("2")) {
                feedbackInfor.setText("满意");
            } else {
                feedbackInfor.setText("暂无反馈");
            }
        } else {
            feedbackSatisficing.setText("暂无反馈");
            feedbackInfor.setText("暂无反馈");
            btnOperation.setText("提交");
        }
        hideLoader();
    }

    @Override
    public void updateDisplayPhotos(CollectBean collectBean) {
        // On success the picker's cached images are deleted and the record is fetched again, and
        // lookDisplayPhotos then hides the loader. On failure the loader is hidden here instead.
        if (collectBean.getStatus() == 1) {
            PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
            presenter.lookDisplayPhotos(orderId);
        } else {
            ToastUtils.showLongToast(context(), collectBean.getInfo());
            hideLoader();
        }
    }

    @Override
    public void showLoader(String loadStr) {
        StyledDialogUtils.getInstance().loading(this, "");
    }

    @Override
    public void hideLoader() {
        StyledDialogUtils.getInstance().dismissLoading();
    }

    /**
     * 初始化图片选择对话框
     */

    void initSelectPictureManager() {
        // The dialog is built once and reused after that. Its click listener matches on the item
        // labels, so the strings added to list and the strings compared below must stay the same.
        if (alertDialog == null) {
            MyCustomAlertDialog dialog = new MyCustomAlertDialog();
            List<String> list = new ArrayList<>();
            list.add("相机");
            list.add("相册");
            list.add("取消");
            alertDialog = dialog.showDialog(mContext, "", list, true);
            dialog.setOnDialogItemClickListener((name, extra, position) -> {
                if (name.equals("相机")) {
                    NBPictureSelector.getInstance().initCamera(mContext, 1);
                } else if (name.equals("相册")) {
                    NBPictureSelector.getInstance().initGallery(mContext, 1);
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
        // Only the first selected item is used. Its compressed path and its original path both go
        // to the presenter, whose upload result arrives in uploadPic.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // alertDialog is already set at this point, because the picker is opened only from
            // that dialog.
            alertDialog.dismiss();
            List<LocalMedia> selectionMedia = PictureSelector.obtainMultipleResult(data);
            LogUtil.e("图片" + selectionMedia.get(0).getCompressPath());
            presenter.getFileImg(selectionMedia.get(0).getCompressPath(), selectionMedia.get(0).getPath());
        }
    }

    @Override
    public void uploadPic(UploadPicBean bean, String picPath) {
        LogUtil.d("上传图片", bean.getInfo());
        if (bean.getStatus() == 1) {
            // The local path and the server URL are appended together so the two lists stay
            // aligned; a failed upload adds to neither.
            imgShowList.add(picPath);
            picturesAdapter.notifyDataSetChanged();
            uploadImgList.add(bean.getImg_url());
            PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
            LogUtil.d("图片list", uploadImgList.toString());

        }
    }


    @OnClick({R.id.img_back, R.id.btn_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_operation:
                // Only pictures uploaded on this screen are sent, so the button does nothing but
                // warn until at least one upload has succeeded.
                if (uploadImgList.size() == 0) {
                    ToastUtils.showShortToast(context(), "请先选择陈列照片！");
                } else {
                    showLoader("");
                    // Body shape: {"order_id": orderId, "id": editId, "img": [url, ...]}, posted
                    // as UTF-8 JSON.
                    JSONObject object = new JSONObject();
                    JSONArray array = new JSONArray();
                    try {
                        object.put("order_id", orderId);
                        for (int i = 0; i < uploadImgList.size(); i++) {
                            array.put(uploadImgList.get(i));
                        }
                        // When editId is null this check still passes, but org.json's put with a
                        // null value removes the key, so no id is sent for an order without a
                        // record.
                        if (!"".equals(editId)) {//已有陈列记录时带上其id
                            object.put("id", editId);
                        }
                        object.put("img", array);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8")
                                , object.toString());
                        presenter.updateDisplayPhotos(requestBody);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
