/*
 * Lets the user create or edit an invoice qualification: pick a personal or company header, pick
 * an ordinary or value-added invoice, fill in the fields, attach a business licence image and
 * submit. initData seeds the state from the launching intent, and the checkbox listeners keep the
 * shared fields type and inv_type in step with the visible sections. onViewClicked dispatches
 * taps, and confirming runs addOrUpdate, which validates, builds the request map and posts it. The
 * image follows its own path: picker dialog, then onActivityResult, then uploadPic, which stores
 * the server URL in mPic for the next submission.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.BaseTranscoding;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.NBPictureSelector;
import com.quarira.jingkuapp.httputils.utils.PicProcess;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.UploadPicBean;
import com.quarira.jingkuapp.widget.MyCustomAlertDialog;
import com.quarira.jingkuapp.widget.NavMoreDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceQualificationActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.iv_nav_more)
    ImageView ivNavMore;
    @BindView(R.id.cb_person)
    CheckBox cbPerson;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.cb_company)
    CheckBox cbCompany;
    @BindView(R.id.cb_ordinary)
    CheckBox cbOrdinary;
    @BindView(R.id.tv_ordinary)
    TextView tvOrdinary;
    @BindView(R.id.cb_value_added)
    CheckBox cbValueAdded;
    @BindView(R.id.tv_value_added)
    TextView tvValueAdded;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.iv_choice)
    ImageView ivChoice;
    @BindView(R.id.ll_choice)
    LinearLayout llChoice;
    @BindView(R.id.et_invoice_title)
    EditText etInvoiceTitle;
    @BindView(R.id.et_taxpayer_num)
    EditText etTaxpayerNum;
    @BindView(R.id.et_tax_registration_name)
    EditText etTaxRegistrationName;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_open_account)
    EditText etOpenAccount;
    @BindView(R.id.et_register_address)
    EditText etRegisterAddress;
    @BindView(R.id.et_register_mobile)
    EditText etRegisterMobile;
    @BindView(R.id.iv_uploaded_pic)
    ImageView ivUploadedPic;
    @BindView(R.id.btn_dismiss)
    Button btnDismiss;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.ll_taxpayer_num)
    LinearLayout llTaxpayerNum;
    @BindView(R.id.ll_invoice_title)
    LinearLayout llInvoiceTitle;
    @BindView(R.id.ll_inv_type_two)
    LinearLayout llInvTypeTwo;
    @BindView(R.id.ll_sample_remind)
    LinearLayout llSampleRemind;
    /**
     * Built on the first tap of the more icon and reused after that; each tap calls initView
     * again, anchored to ivNavMore.
     */
    private NavMoreDialog navMoreDialog;
    /**
     * type 1：个人；2：单位
     * inv_type 1：普通发票；2：增值税发票
     */
    private String type = "", inv_type = "";
    /**
     * Both come from one Model created lazily in initData, so api is null until initData has run.
     */
    private Api api;
    private Model model;
    /**
     * Request parameters, created once and cleared before each submission so that keys from an
     * earlier attempt do not leak into the next one.
     */
    private Map<String, Object> map;
    private MyCustomAlertDialog myCustomAlertDialog;
    /**
     * Set only in update mode from the "invoiceInfo" extra; addOrUpdate reads its ivid only when
     * operationType is "update".
     */
    private com.quarira.jingkuapp.mvp.model.bean.InvoiceInfoManage.DataBean bean;
    /**
     * Taken from the intent's "type" extra; the code compares it with "update" and "add", and
     * initData dereferences it, so the launching intent must supply it.
     */
    private String operationType;
    /**
     * Server path of the uploaded licence image, sent as "yyzz"; an empty string means no image
     * yet, which blocks a value-added company submission.
     */
    private String mPic = "";
    /**
     * Picture-source dialog, built once in initSelectPictureManager and re-shown on later taps.
     */
    private AlertDialog alertDialog;
    /**
     * Subscription of the latest image upload, kept so onDestroy can cancel it; a second upload
     * overwrites it.
     */
    private Disposable uploadDisposable;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_invoice_qualification;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        ivNavMore.setVisibility(View.VISIBLE);
        llChoice.setVisibility(View.VISIBLE);
        tvTitleName.setText("发票");
        llChoice.setBackgroundResource(R.drawable.shape_radius_4_fff_e0e0e0);
        ivUploadedPic.setBackgroundResource(R.drawable.shape_radius_4_fff_e0e0e0);
    }

    @Override
    protected void initData() {
        if (model == null) {
            model = new Model();
            api = model.getApi();
        }
        // Update mode rebuilds the form from the passed record; any other value starts a blank
        // personal ordinary form.
        operationType = getIntent().getStringExtra("type");
        if (operationType.equals("update")) {
            bean = getIntent().getParcelableExtra("invoiceInfo");
            LogUtil.d("shuju", operationType + "---" + bean.toString() + bean.getInv_type());
            type = bean.getType();
            inv_type = bean.getInv_type();
            // A null image is turned into "" so the mPic.length() check in addOrUpdate cannot hit
            // a null.
            mPic = (bean.getYyzz() != null) ? bean.getYyzz() : "";
            // Any type other than "1" is treated as a company header, and any company inv_type
            // other than "2" as ordinary.
            if (bean.getType().equals("1")) {//个人
                cbPerson.setChecked(true);
                cbOrdinary.setChecked(true);
            } else {//单位
                cbCompany.setChecked(true);
                cbValueAdded.setVisibility(View.VISIBLE);
                tvValueAdded.setVisibility(View.VISIBLE);
                etInvoiceTitle.setText(bean.getPayee());
                etTaxpayerNum.setText(bean.getTaxpayer_num());
                llInvoiceTitle.setVisibility(View.VISIBLE);
                llTaxpayerNum.setVisibility(View.VISIBLE);
                if (bean.getInv_type().equals("2")) {//增值税发票
                    cbValueAdded.setChecked(true);
                    etTaxRegistrationName.setText(bean.getCompany());
                    etBankName.setText(bean.getBank_name());
                    etOpenAccount.setText(bean.getBank_sn());
                    etRegisterAddress.setText(bean.getAddress());
                    etRegisterMobile.setText(bean.getTel());
                    // Shows the stored licence image, sized to the ImageView's current width and
                    // height and fitted centred.
                    Glide.with(this)
                            .load(PicProcess.picDetection(bean.getYyzz()))
                            .apply(new RequestOptions().override(ivUploadedPic.getWidth(), ivUploadedPic.getHeight()).fitCenter())
                            .into(ivUploadedPic);
                    // The sample reminder is hidden because an image already exists, matching what
                    // uploadPic does after a successful upload.
                    llSampleRemind.setVisibility(View.GONE);
                    llInvTypeTwo.setVisibility(View.VISIBLE);
                } else {//普通发票
                    cbOrdinary.setChecked(true);
                }
            }
        } else {
            cbPerson.setChecked(true);
            cbOrdinary.setChecked(true);
            type = "1";
            inv_type = "1";
        }
    }

    @Override
    protected void setListener() {
        // Checking personal cascades: checking cbOrdinary sets inv_type to "1" and unchecks
        // cbValueAdded, whose listener then hides llInvTypeTwo. After a tap on personal the state
        // is type "1", inv_type "1", with the company-only rows hidden. Unchecking does nothing
        // here.
        cbPerson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    type = "1";
                    cbOrdinary.setChecked(true);
                    cbCompany.setChecked(false);
                    cbValueAdded.setVisibility(View.GONE);
                    tvValueAdded.setVisibility(View.GONE);
                    llInvoiceTitle.setVisibility(View.GONE);
                    llTaxpayerNum.setVisibility(View.GONE);
                }
            }
        });
        // Checking company shows the value-added option and the title and taxpayer rows. In add
        // mode it also forces ordinary, so inv_type becomes "1". In update mode the current
        // invoice-type choice is kept, so a record loaded as value-added stays "2".
        cbCompany.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    type = "2";
                    if (operationType.equals("add"))
                        cbOrdinary.setChecked(true);
                    cbPerson.setChecked(false);
                    cbValueAdded.setVisibility(View.VISIBLE);
                    tvValueAdded.setVisibility(View.VISIBLE);
                    llInvoiceTitle.setVisibility(View.VISIBLE);
                    llTaxpayerNum.setVisibility(View.VISIBLE);
                }
            }
        });
        // Ordinary and value-added exclude each other: checking one unchecks the other through
        // these two listeners, and the final inv_type is set by whichever was checked.
        cbOrdinary.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    inv_type = "1";
                    cbValueAdded.setChecked(false);
                }
            }
        });
        cbValueAdded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // llInvTypeTwo, the value-added field block, is tied to this box's checked state
                // in both directions.
                if (isChecked) {
                    inv_type = "2";
                    cbOrdinary.setChecked(false);
                    llInvTypeTwo.setVisibility(View.VISIBLE);
                }else {
                    llInvTypeTwo.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.img_back, R.id.iv_nav_more, R.id.btn_dismiss, R.id.btn_sure, R.id.tv_person, R.id.tv_company, R.id.tv_ordinary, R.id.tv_value_added, R.id.ll_choice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back://返回
            case R.id.btn_dismiss://关闭
                finish();
                break;
            case R.id.iv_nav_more://更多菜单
                if (navMoreDialog == null)
                    navMoreDialog = new NavMoreDialog(mContext);
                navMoreDialog.initView(ivNavMore);
                break;
            case R.id.tv_person://选择个人
                // The labels act as taps on their checkboxes. A tap only does something when the
                // box is not already checked, and the listeners above then update type, inv_type
                // and visibility.
                if (!cbPerson.isChecked()) {
                    cbPerson.setChecked(true);
                    cbCompany.setChecked(false);
                }
                break;
            case R.id.tv_company://选择单位
                if (!cbCompany.isChecked()) {
                    cbPerson.setChecked(false);
                    cbCompany.setChecked(true);
                }
                break;
            case R.id.tv_ordinary://普通发票
                if (!cbOrdinary.isChecked()) {
                    cbOrdinary.setChecked(true);
                    cbValueAdded.setChecked(false);
                }
                break;
            case R.id.tv_value_added://增值税
                if (!cbValueAdded.isChecked()) {
                    cbOrdinary.setChecked(false);
                    cbValueAdded.setChecked(true);
                }
                break;
            case R.id.btn_sure://确认
                // Submission uses type and inv_type as the listeners last left them, not the raw
                // checkbox states.
                LogUtil.d("选中", type + "--" + inv_type);
                addOrUpdate();
                break;
            case R.id.ll_choice://选择图片
                initSelectPictureManager();
                break;
        }
    }

    /**
     * Checks the required fields in a fixed order and shows a toast for the first one missing,
     * returning before any request is sent. Personal headers skip all field checks. Company
     * headers need the title and taxpayer number. Value-added company headers also need the five
     * registration fields and an uploaded image. On status 1 the server reply opens a review
     * notice; any other status shows the server's info text.
     */
    private void addOrUpdate() {
        if (map == null)
            map = new HashMap<>();
        else
            map.clear();
        if (type.equals("2")) {//单位发票必填信息
            // A field is empty when its trimmed text has length 0, so input of only spaces counts
            // as missing.
            if (etInvoiceTitle.getText().toString().trim().length() <= 0) {
                ToastUtils.showShortToast(this, "请填写发票抬头");
                return;
            }
            if (etTaxpayerNum.getText().toString().trim().length() <= 0) {
                ToastUtils.showShortToast(this, "请填写纳税人识别号");
                return;
            }
            if (inv_type.equals("2")) {
                if (etTaxRegistrationName.getText().toString().trim().length() <= 0) {
                    ToastUtils.showShortToast(this, "请填写单位名称");
                    return;
                }
                if (etBankName.getText().toString().trim().length() <= 0) {
                    ToastUtils.showShortToast(this, "请填写开户银行名称");
                    return;
                }
                if (etOpenAccount.getText().toString().trim().length() <= 0) {
                    ToastUtils.showShortToast(this, "请填写开户账号");
                    return;
                }
                if (etRegisterAddress.getText().toString().trim().length() <= 0) {
                    ToastUtils.showShortToast(this, "请填写注册场所地址");
                    return;
                }
                if (etRegisterMobile.getText().toString().trim().length() <= 0) {
                    ToastUtils.showShortToast(this, "请填写注册固定电话");
                    return;
                }
                if (mPic.length() <= 0) {
                    ToastUtils.showShortToast(this, "请上传营业执照");
                    return;
                }
            }
        }
        // Always sent. In update mode "ivid" from the loaded record is added, so the same call
        // covers both add and update.
        map.put("type", type);//抬头类型
        map.put("inv_type", inv_type);//发票类型
        if (operationType.equals("update"))//发票id
            map.put("ivid", bean.getIvid());
        // Key sets by case: personal sends 2 or 3 keys. Company ordinary adds payee and
        // taxpayer_num. Company value-added adds six more: company, bank_name, bank_sn, address,
        // tel and yyzz.
        if (type.equals("2")) {
            if (inv_type.equals("2")) {
                map.put("company", etTaxRegistrationName.getText().toString().trim());
                map.put("bank_name", etBankName.getText().toString().trim());
                map.put("bank_sn", etOpenAccount.getText().toString().trim());
                map.put("address", etRegisterAddress.getText().toString().trim());
                map.put("tel", etRegisterMobile.getText().toString().trim());
                map.put("yyzz", mPic);
            }
            map.put("payee", etInvoiceTitle.getText().toString().trim());
            map.put("taxpayer_num", etTaxpayerNum.getText().toString().trim());
        }

        api.addUpdateInvoice(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(mContext, true) {
                    @Override
                    public void onSuccess(CollectBean response) {
                        if (response.getStatus() == 1) {
                            if (myCustomAlertDialog == null)
                                myCustomAlertDialog = new MyCustomAlertDialog();
                            // This local dialog is separate from the alertDialog field used for
                            // picture selection. The listener below closes the activity only on
                            // "sure" and dismisses the notice in every case.
                            AlertDialog alertDialog = myCustomAlertDialog.showSureDialog(mContext,
                                    "", "该发票资质审核中，通过后方可使用，请耐心等待！",
                                    "", false, Gravity.CENTER);
                            myCustomAlertDialog.setOnDialogItemClickListener(new MyCustomAlertDialog.OnDialogItemClickListener() {
                                @Override
                                public void onItemClickListener(String clickStr, String tvStr, String etStr) {
                                    if (clickStr.equals("sure")) {
                                        finish();
                                    }
                                    alertDialog.dismiss();
                                }
                            });
                        } else {
                            ToastUtils.showLongToast(InvoiceQualificationActivity.this, response.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String message) {
                    }
                });
    }

    /**
     * The three choices are built only once; the first call creates and shows the dialog and
     * caches it in the field, and later calls only re-show it. "相机" and "相册" both open the picker
     * with a count of 1; any other item, such as the cancel entry, just dismisses the dialog.
     */
    void initSelectPictureManager() {
        if (alertDialog == null) {
            MyCustomAlertDialog myCustomAlertDialog = new MyCustomAlertDialog();
            List<String> list = new ArrayList<>();
            list.add("相机");
            list.add("相册");
            list.add("取消");
            alertDialog = myCustomAlertDialog.showDialog(mContext, "", list, true);
            myCustomAlertDialog.setOnDialogItemClickListener((clickStr, tvStr, etStr) -> {
                if (clickStr.equals("相机")){//相机拍照
                    NBPictureSelector.getInstance().initCamera(mContext, 1);
                }else if(clickStr.equals("相册")){//打开相册
                    NBPictureSelector.getInstance().initGallery(mContext, 1);
                }else {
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
        // Only a successful picker result (RESULT_OK with PictureConfig.CHOOSE_REQUEST) starts an
        // upload; cancellations and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://选择
                    // The upload uses the compressed path of the first selected item, so it relies
                    // on the picker returning at least one entry with compression applied.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LogUtil.e("图片" + selectList.get(0).getCompressPath());
                    String path = selectList.get(0).getCompressPath();
                    uploadPic(path);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing a pending upload keeps its callbacks from touching views or showing toasts
        // after the activity is gone.
        if (uploadDisposable != null && !uploadDisposable.isDisposed())
            uploadDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Uploads the image at path through BaseTranscoding on the io scheduler and handles the reply
     * on the main thread. The server's info message is shown as a toast whatever the status.
     */
    private void uploadPic(final String path) {//上传图片
        BaseTranscoding.uploadImage(api, path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<UploadPicBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        uploadDisposable = d;
                    }

                    @Override
                    public void onNext(UploadPicBean uploadPicBean) {
                        ToastUtils.showShortToast(InvoiceQualificationActivity.this, uploadPicBean.getInfo());
                        // Status 1 is success. The preview loads img_http, while mPic keeps
                        // img_url, which is the value later sent as "yyzz" and checked by
                        // addOrUpdate. The picker's cached image files are then deleted and the
                        // sample reminder is hidden.
                        if (uploadPicBean.getStatus() == 1) {
                            GlideUtils.LoadImage(InvoiceQualificationActivity.this, uploadPicBean.getImg_http(), ivUploadedPic);
                            mPic = uploadPicBean.getImg_url();
                            PictureFileUtils.deleteCacheDirFile(InvoiceQualificationActivity.this, PictureMimeType.ofImage());
                            llSampleRemind.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parse failure leaves mPic unchanged, so an earlier image,
                        // or an empty string, is still what gets submitted.
                        ToastUtils.showLongToast(InvoiceQualificationActivity.this, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
