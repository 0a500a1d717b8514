/*
 * Drives the second registration step for a company: it loads province, city and district lists
 * through the presenter, lets the user pick one of each in single-choice dialogs, uploads licence
 * images from camera or gallery, and posts every field as a map. Region loading is chained:
 * initData requests provinces, confirming a province requests its cities, and confirming a city
 * requests its districts. Each reply refills its own list and empties the lists below it. Every
 * change to a required input re-runs changeSubmitBtn.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.NBPictureSelector;
import com.quarira.jingkuapp.httputils.utils.RxTool;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.bean.RegisterChooseRegion;
import com.quarira.jingkuapp.mvp.model.bean.RegisterCompanyBean;
import com.quarira.jingkuapp.mvp.model.bean.UploadPicBean;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyChooseRegion;
import com.quarira.jingkuapp.mvp.presenter.RegisterCompanyPresenter;
import com.quarira.jingkuapp.mvp.view.iview.IRCView;
import com.quarira.jingkuapp.widget.ClearEditText;
import com.quarira.jingkuapp.widget.MyCustomAlertDialog;
import com.quarira.jingkuapp.widget.StyledDialogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IRCView, so the presenter from getProduct reports region lists, upload results,
 * registration results and failures back through the overridden callbacks.
 */
public class RegisterCompanyActivity extends BaseActivity<RegisterCompanyPresenter> implements IRCView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.btn_submit_register)
    Button btnSubmitRegister;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    /**
     * Read from the launching Intent's "userId" extra; when absent, an empty string is sent on
     * submit instead.
     */
    private String userId;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.tv_choose_province)
    TextView tvChooseProvince;
    @BindView(R.id.tv_choose_city)
    TextView tvChooseCity;
    @BindView(R.id.tv_choose_region)
    TextView tvChooseRegion;
    @BindView(R.id.ll_change_region)
    LinearLayout llChangeRegion;
    @BindView(R.id.et_business_license_number)
    ClearEditText etBusinessLicenseNumber;
    @BindView(R.id.iv_business_license)
    ImageView ivBusinessLicense;
    @BindView(R.id.ll_choice_business_license)
    LinearLayout llChoiceBusinessLicense;
    @BindView(R.id.iv_medical_license)
    ImageView ivMedicalLicense;
    @BindView(R.id.ll_choice_medical_license)
    LinearLayout llChoiceMedicalLicense;
    @BindView(R.id.et_region_number)
    ClearEditText etRegionNumber;
    @BindView(R.id.ll_sample_business_license)
    LinearLayout llSampleBusinessLicense;
    @BindView(R.id.ll_sample_medical_license)
    LinearLayout llSampleMedicalLicense;
    @BindView(R.id.user_agreement)
    TextView userAgreement;

    //选择省市区
    private List<MyChooseRegion> provinceList;
    /**
     * cityList is refilled when a province's cities arrive and emptied whenever provinces reload;
     * regionList likewise depends on the confirmed city.
     */
    private List<MyChooseRegion> cityList;
    private List<MyChooseRegion> regionList;

    /**
     * Ids of the confirmed province, city and district. They stay null until chosen, and choosing
     * a higher level resets the lower ones to an empty string.
     */
    private String provinceId;
    private String cityId;
    private String districtId;

    /**
     * Request parameters, created on first submit and cleared before each later one so no stale
     * key survives.
     */
    private Map<String, Object> map;
    /**
     * 营业执照
     */
    private String mBusinessLicenseUrl = "";
    /**
     * 医疗许可证
     */
    private String mMedicalLicenseUrl = "";


    /**
     * Built on the first image pick and reused afterwards, so the item listener registered then
     * stays in effect.
     */
    private AlertDialog alertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_company;
    }


    @Override
    protected void initView() {
        userId = getIntent().getStringExtra("userId");

        // Created empty here so the click handlers and dialogs can read sizes before any region
        // reply has arrived.
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        regionList = new ArrayList<>();

        tvTitleName.setText("注册");
    }

    @Override
    protected void initData() {
        TextChange textChange = new TextChange();
        etCompanyName.addTextChangedListener(textChange);
        etBusinessLicenseNumber.addTextChangedListener(textChange);
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                changeSubmitBtn();
            }
        });
        // Type "1" with parent "1" fetches the province list; registerChangeRegion stores the
        // reply.
        getRegionData("1", "1");
    }

    private void getRegionData(String type, String parent_id) {
        presenter.registerChangeRegion(type, parent_id);
    }


    @Override
    protected RegisterCompanyPresenter getProduct() {
        return new RegisterCompanyPresenter();
    }

    /**
     * Index picked in the open region dialog, -1 when nothing is picked; list taps write it and
     * the confirm button reads it.
     */
    private int selected;

    /**
     * Shows a single-choice dialog for one region level, where type 1, 2 and 3 are province, city
     * and district. Confirming flags the picked entry, stores its id and name, resets lower levels
     * to their placeholder text, and for levels 1 and 2 fetches the next level with the picked
     * region_id as parent. An empty list shows a hint toast instead.
     */
    private void initDialog(final int type, String title, final List<MyChooseRegion> mData) {
        if (mData.size() != 0) {

            final String[] tExpList = new String[mData.size()];
            // Preselect the entry already flagged selected; if several are flagged the last one
            // wins, and -1 leaves nothing checked.
            selected = -1;
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getSelected() == 1) {//先循环找到被选中行数
                    selected = i;
                }
                tExpList[i] = mData.get(i).getRegion_name();
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(context());
            dialog.setTitle(title).setSingleChoiceItems(tExpList, selected, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {  //单击选项时的监听
                    selected = which;  //记录改变后的选项，几号位
                }
            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // Confirming when nothing was preselected or tapped leaves all state
                    // unchanged.
                    if (selected != -1) {
                        for (MyChooseRegion region : mData) {
                            region.setSelected(0);
                        }
                        mData.get(selected).setSelected(1);
                        if (type == 1) {
                            provinceId = mData.get(selected).getRegion_id();
                            tvChooseProvince.setText(mData.get(selected).getRegion_name());
                            // The old city and district belong to the previous province, so both
                            // ids and labels go back to their empty state.
                            cityId = "";
                            tvChooseCity.setText("选择市");
                            districtId = "";
                            tvChooseRegion.setText("选择区");
                        } else if (type == 2) {
                            cityId = mData.get(selected).getRegion_id();
                            tvChooseCity.setText(mData.get(selected).getRegion_name());
                            districtId = "";
                            tvChooseRegion.setText("选择区");
                        } else if (type == 3) {
                            districtId = mData.get(selected).getRegion_id();
                            tvChooseRegion.setText(mData.get(selected).getRegion_name());
                        }
                        if (type != 3) {
                            // Level 1 requests type "2" (cities) and level 2 requests type "3"
                            // (districts), both under the just-picked region id.
                            getRegionData(type == 1 ? "2" : "3", mData.get(selected).getRegion_id());
                        }
                        changeSubmitBtn();
                    }
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                }
            });
            final AlertDialog d = dialog.create();
            d.show();
            d.setCancelable(true);

            //条目较多时固定对话框大小
            if (tExpList.length > 5) {
                // With more than five entries, the window is fixed at 80% of the display width and
                // the window height divided by 1.5; a 1080-wide display gives 864.
                d.getWindow().setLayout((int) (getWindowManager().getDefaultDisplay().getWidth() * 0.8), (int) (CrossoverTools.getWindow_Height(this) / 1.5));
            }
        } else {
            // Only levels 2 and 3 show a hint, asking for the level above; an empty province list
            // shows nothing.
            if (type == 2) {
                ToastUtils.showShortToast(context(), "请选择省");
            } else if (type == 3) {
                ToastUtils.showShortToast(context(), "请选择市");
            }
        }
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void failed(Throwable e) {
        // Shows and logs the error message, then closes any loading dialog.
        ToastUtils.showLongToast(context(), e.getMessage());
        LogUtil.e("RegisterCompanyActivity", e.getMessage());
        hideLoader();
    }

    private String mString;

    @Override
    public void uploadPic(UploadPicBean uploadPicBean, String mUrl) {
        // On status 1, img_url is kept for submission while img_http is what gets displayed.
        if (uploadPicBean.getStatus() == 1) {
            // mString, set in initSelectPictureManager, picks the slot. Only the business licence
            // updates the submit button, because changeSubmitBtn requires that image but not the
            // medical one.
            if (mString.equals("营销")) {
                mBusinessLicenseUrl = uploadPicBean.getImg_url();
                llSampleBusinessLicense.setVisibility(View.GONE);
                GlideUtils.LoadNoCenterImage(this, uploadPicBean.getImg_http(), ivBusinessLicense);
                changeSubmitBtn();
            } else if (mString.equals("医疗")) {
                mMedicalLicenseUrl = uploadPicBean.getImg_url();
                llSampleMedicalLicense.setVisibility(View.GONE);
                GlideUtils.LoadNoCenterImage(this, uploadPicBean.getImg_http(), ivMedicalLicense);
            }

            //清理缓存
            PictureFileUtils.deleteCacheDirFile(this, 1);
        } else {
            ToastUtils.showShortToast(context(), uploadPicBean.getInfo());
        }
    }

    @Override
    public void registerChangeRegion(String type, RegisterChooseRegion price) {
        // Each level's reply replaces its list and empties the lists below it, so children of a
        // previous parent cannot be picked.
        if (price.getStatus() == 1) {
            if ("1".equals(type)) {
                provinceList.clear();
                cityList.clear();
                regionList.clear();
                provinceList.addAll(price.getData());
            } else if ("2".equals(type)) {
                cityList.clear();
                regionList.clear();
                cityList.addAll(price.getData());
            } else if ("3".equals(type)) {
                regionList.clear();
                regionList.addAll(price.getData());
            }
        } else {
            ToastUtils.showLongToast(context(), price.getInfo());
        }
    }

    @Override
    public void registerCompany(RegisterCompanyBean price) {
        if (price.getStatus() == 1) {
            // On success, opens LoginActivity with type "company" and the server's info message;
            // this activity stays on the back stack.
            startActivity(new Intent(this, LoginActivity.class).putExtra("type", "company").putExtra("info", price.getInfo()));

        } else {
            ToastUtils.showLongToast(context(), price.getInfo());
        }
    }

    @Override
    public void showLoader(String bodyStr) {
        // bodyStr is ignored; the loader always shows an empty message.
        StyledDialogUtils.getInstance().loading(this, "");
    }

    @Override
    public void hideLoader() {
        StyledDialogUtils.getInstance().dismissLoading();
    }

    /**
     * 选择图片
     */
    void initSelectPictureManager(final String string) {
        // Remembered so uploadPic knows which licence the next result belongs to.
        mString = string;
        // The dialog is built only once; later calls just show it again, with mString already
        // updated for the new slot.
        if (alertDialog == null) {
            MyCustomAlertDialog myCustomAlertDialog = new MyCustomAlertDialog();
            List dialogList = new ArrayList();
            dialogList.add("相机");
            dialogList.add("相册");
            dialogList.add("取消");
            alertDialog = myCustomAlertDialog.showDialog(mContext, "", dialogList, true);
            myCustomAlertDialog.setOnDialogItemClickListener((item, position, tag) -> {
                if (item.equals("相机")) {
                    NBPictureSelector.getInstance().initCamera(mContext, 1);
                } else if (item.equals("相册")) {
                    NBPictureSelector.getInstance().initGallery(mContext, 1);
                } else {
                    // Any item other than camera or album, here "取消", just closes the dialog.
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
        // Only the first picked item is uploaded, with both its compressed and original path.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The chooser dialog is dismissed only after a picture actually came back.
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            LogUtil.e("图片" + (selectList.get(0).getCompressPath()));
            // The presenter uploads the image and answers through uploadPic or failed.
            presenter.getFileImg(selectList.get(0).getCompressPath(), selectList.get(0).getPath());
        }


    }

    @OnClick({R.id.img_back, R.id.btn_submit_register, R.id.btn_login, R.id.ll_choice_business_license, R.id.ll_choice_medical_license, R.id.tv_choose_province, R.id.tv_choose_city, R.id.tv_choose_region, R.id.user_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_login:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.btn_submit_register:
                // Agreement is checked again at click time; without it only a toast is shown and
                // nothing is sent.
                if (cbAgree.isChecked()) {
                    if (map == null) {
                        map = new HashMap<>();
                    }
                    map.clear();
                    map.put("step", "two");
                    map.put("user_id", userId == null ? "" : userId);
                    map.put("province", provinceId);
                    map.put("city", cityId);
                    map.put("district", districtId);
                    map.put("company", etCompanyName.getText().toString());
                    // parent_id carries the optional region number text and is sent even when
                    // empty.
                    map.put("parent_id", etRegionNumber.getText().toString());
                    map.put("zhizhao", mBusinessLicenseUrl);
                    map.put("medical", mMedicalLicenseUrl);
                    map.put("zz_number", etBusinessLicenseNumber.getText().toString());
                    presenter.registerCompany(map, mContext, true);
                } else {
                    ToastUtils.showShortToast(context(), "你还未同意《用户协议》！");
                }
                break;
            case R.id.ll_choice_business_license:
                // The labels "营销" and "医疗" must match the strings compared in uploadPic, or the
                // upload result fills no slot.
                initSelectPictureManager("营销");
                break;
            case R.id.ll_choice_medical_license:
                initSelectPictureManager("医疗");
                break;
            case R.id.tv_choose_province:
                SoftKeyBoardUtil.hideKeyBoard(etCompanyName);
                initDialog(1, "选择省", provinceList);
                break;
            case R.id.tv_choose_city:
                SoftKeyBoardUtil.hideKeyBoard(etCompanyName);
                // The city list stays empty until a province is confirmed and its cities have
                // arrived.
                if (cityList.size() == 0) {
                    ToastUtils.showShortToast(RxTool.getContext(), "请选择省");
                } else {
                    initDialog(2, "选择市", cityList);
                }
                break;
            case R.id.tv_choose_region:
                SoftKeyBoardUtil.hideKeyBoard(etCompanyName);
                // When districts are missing, the first missing parent level is named. If both
                // parents are loaded, initDialog still runs and shows the city hint for the empty
                // list.
                if (regionList.size() == 0) {
                    if (provinceList.size() == 0) {
                        ToastUtils.showShortToast(RxTool.getContext(), "请选择省");
                        break;
                    } else if (cityList.size() == 0) {
                        ToastUtils.showShortToast(RxTool.getContext(), "请选择市");
                        break;
                    }
                }
                initDialog(3, "选择区", regionList);
                break;
            case R.id.user_agreement:
                Intent intent = new Intent(this, HelpCenterInfoActivity.class);
                // Passes id "35" and the agreement title to HelpCenterInfoActivity.
                intent.putExtra("id", "35");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
        }
    }

    /**
     * Shared by the company name and licence number fields, so any edit of either re-evaluates the
     * submit button.
     */
    private class TextChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            changeSubmitBtn();
        }
    }

    /**
     * Enables submit only when company name and licence number are non-empty, all three region
     * labels differ from their placeholders, a business licence has been uploaded and the
     * agreement is checked. Otherwise the button is disabled and drawn at half opacity. The
     * medical licence and region number are not required.
     */
    private void changeSubmitBtn() {
        if (etCompanyName.length() > 0 && etBusinessLicenseNumber.length() > 0 && !tvChooseCity.getText().equals("选择市")
                && !tvChooseProvince.getText().equals("选择省") && !tvChooseRegion.getText().equals("选择区") && mBusinessLicenseUrl.length() > 0 && cbAgree.isChecked()) {
            btnSubmitRegister.setEnabled(true);
            btnSubmitRegister.setAlpha(1.0f);
        } else {
            btnSubmitRegister.setEnabled(false);
            btnSubmitRegister.setAlpha(0.5f);
        }
    }

}
