/*
 * Shows the logged-in user's profile and lets the user edit the text fields or replace the avatar
 * and the medical licence picture. The profile holds the avatar, names, masked mobile number, QQ,
 * company, address and two licence images. Text edits go to UpdateUserInfoActivity with request
 * code 1 and come back through onActivityResult, which writes the returned value into the matching
 * row. A picture change runs as a chain: the row click stores the target in uploadString,
 * initSelectPictureManager opens a camera/gallery chooser, onActivityResult picks a file path,
 * uploadPic sends the file, and updatePic posts the returned URL to the avatar or medical
 * endpoint. Every network subscription goes into one CompositeDisposable that onDestroy clears.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.Variables;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseTranscoding;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.MobileUtils;
import com.quarira.jingkuapp.httputils.utils.NBPictureSelector;
import com.quarira.jingkuapp.httputils.utils.PicProcess;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.MineInfoBean;
import com.quarira.jingkuapp.mvp.model.bean.UploadPicBean;
import com.quarira.jingkuapp.widget.MyCustomAlertDialog;
import com.quarira.jingkuapp.widget.StyledDialogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Sets result code 2 for its caller when the avatar was changed during this visit. This happens on
 * both exits: the title back icon and the hardware back key.
 */
public class PersonalInfoActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.iv_user_avatar)
    ImageView ivUserAvatar;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_true_name)
    TextView userTrueName;
    @BindView(R.id.user_mobile)
    TextView userMobile;
    @BindView(R.id.user_qq)
    TextView userQq;
    @BindView(R.id.user_company_name)
    TextView userCompanyName;
    @BindView(R.id.user_company_location)
    TextView userCompanyLocation;
    @BindView(R.id.user_company_medical_licence)
    ImageView userCompanyMedicalLicence;
    @BindView(R.id.ll_avatar)
    LinearLayout llAvatar;
    @BindView(R.id.ll_user_true_name)
    LinearLayout llUserTrueName;
    @BindView(R.id.ll_user_qq)
    LinearLayout llUserQq;
    @BindView(R.id.ll_user_company_name)
    LinearLayout llUserCompanyName;
    @BindView(R.id.ll_user_company_location)
    LinearLayout llUserCompanyLocation;
    @BindView(R.id.ll_user_company_medical_licence)
    LinearLayout llUserCompanyMedicalLicence;
    @BindView(R.id.user_company_business_licence)
    ImageView userCompanyBusinessLicence;

    @BindView(R.id.nsv_personal_info)
    NestedScrollView nsvPersonalInfo;
    /**
     * Holds either "avatar" or "medical", set by the row click just before the chooser opens.
     * updatePic sends "avatar" to the avatar endpoint and any other value to the medical endpoint.
     */
    private String uploadString;//上传图片类型
    /**
     * Set false when an upload starts, true when the file upload reports status 1, and false again
     * once the avatar or licence update succeeds.
     */
    private boolean isCanUpload;
    /**
     * Becomes true only after the server accepts a new avatar; both back handlers then set result
     * code 2 before finishing.
     */
    private boolean isUploadAvatr;//判断是否有头像成功

    @Override
    protected int setLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Variables.mChangeUserInfo is a static flag set after a picture is chosen. While it is
        // on, the avatar and user name are reloaded from the values isUsable holds, where
        // updatePic writes a new avatar URL under "avatar".
        if (Variables.mChangeUserInfo) {
            GlideUtils.LoadCircleUnBorderImage(mContext, isUsable.getParam("avatar"), ivUserAvatar);
            userName.setText(isUsable.getParam("user_name"));
        }
    }

    @Override
    protected void initView() {
        super.initView();
    }

    private void showLoader() {
        StyledDialogUtils.getInstance().loading(this, "");
    }

    private void hideLoader() {
        StyledDialogUtils.getInstance().dismissLoading();
    }

    /**
     * Starts as an empty bean so the field is not null before loading. It is replaced by the
     * server's user_info when the profile loads with status 1.
     */
    private MineInfoBean.DataBean.UserInfoBean infoBeans;

    @Override
    protected void initData() {
        super.initData();
        tvTitleName.setText("个人信息");
        infoBeans = new MineInfoBean.DataBean.UserInfoBean();
        // Without isUsable the login state cannot be checked, so the whole profile scroll view is
        // hidden and no request is made.
        if (isUsable == null) {
            nsvPersonalInfo.setVisibility(View.GONE);
            return;
        }
        if (isUsable.isLogin()) {
            showLoader();
            // Fetches the profile on an IO thread and delivers it on the main thread, since the
            // callbacks write to views.
            new Model().getApi().getUserInfo().
                    subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MineInfoBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(MineInfoBean mineInfoBean) {
                            hideLoader();
                            // Status 1 means success. Any other status shows the server's info
                            // message and leaves the rows unfilled.
                            if (mineInfoBean.getStatus() == 1) {
                                infoBeans = mineInfoBean.getData().getUser_info();
                                GlideUtils.LoadCircleUnBorderImage(PersonalInfoActivity.this,
                                        PicProcess.picDetection(infoBeans.getAvatar()),
                                        ivUserAvatar);
                                userName.setText(infoBeans.getUser_name());
                                userTrueName.setText(infoBeans.getTrue_name());
                                // The mobile number goes through MobileUtils.midleReplaceStar
                                // before display instead of being shown as received.
                                userMobile.setText(MobileUtils.midleReplaceStar(infoBeans.getMobile_phone()));
                                userQq.setText(infoBeans.getQq());
                                userCompanyName.setText(infoBeans.getCompany());
                                userCompanyLocation.setText(infoBeans.getAddress());
                                GlideUtils.LoadImage(PersonalInfoActivity.this,
                                        PicProcess.picDetection(infoBeans.getZhizhao()),
                                        userCompanyBusinessLicence);
                                // A null medical licence becomes an empty string before
                                // PicProcess.picDetection. The avatar and business licence values
                                // are passed as received.
                                GlideUtils.LoadImage(PersonalInfoActivity.this,
                                        PicProcess.picDetection(null == infoBeans.getMedical() ? "" : infoBeans.getMedical()),
                                        userCompanyMedicalLicence);
                            } else {
                                ToastUtils.showShortToast(PersonalInfoActivity.this, mineInfoBean.getInfo());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoader();
                            ToastUtils.showShortToast(PersonalInfoActivity.this, e.getMessage());
                        }

                        // The scroll view is made visible only here, once the stream completes.
                        // After onError this is not called, so the view keeps the visibility the
                        // layout gave it.
                        @Override
                        public void onComplete() {
                            nsvPersonalInfo.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            // Not logged in, so the profile view is hidden and no request is sent.
            hideLoader();
            nsvPersonalInfo.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.img_back, R.id.ll_avatar, R.id.ll_user_company_location, R.id.ll_user_company_medical_licence, R.id.ll_user_company_name, R.id.ll_user_qq, R.id.ll_user_true_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Same result handling as onKeyDown, so the caller gets code 2 whichever way the
                // user leaves.
                if (isUploadAvatr) {
                    PersonalInfoActivity.this.setResult(2);
                }
                finish();
                break;
            case R.id.ll_avatar:
                // Must be stored before the chooser opens, because the picture arrives later
                // through onActivityResult and updatePic reads this value to pick the endpoint.
                uploadString = "avatar";
                initSelectPictureManager();
                break;
            case R.id.ll_user_true_name:
                // Each text row passes its display label as the key. onActivityResult compares the
                // returned key with these same four labels, so a label changed here must change
                // there too.
                intentAction("真实姓名", userTrueName.getText().toString().trim());
                break;
            case R.id.ll_user_qq:
                intentAction("QQ", userQq.getText().toString().trim());
                break;
            case R.id.ll_user_company_name:
                intentAction("公司名称", userCompanyName.getText().toString().trim());
                break;
            case R.id.ll_user_company_location:
                intentAction("所在地", userCompanyLocation.getText().toString().trim());
                break;
            case R.id.ll_user_company_medical_licence:
                uploadString = "medical";
                initSelectPictureManager();
                break;
        }
    }

    /**
     * Opens the editor for one field with request code 1, which onActivityResult uses to route the
     * edited value back to a row.
     */
    public void intentAction(String key, String value) {
        Intent intent = new Intent(PersonalInfoActivity.this, UpdateUserInfoActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("value", value);
        startActivityForResult(intent, 1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is handled here. Returning true consumes it, so the default
        // back handling does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isUploadAvatr) {
                PersonalInfoActivity.this.setResult(2);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes every in-flight request, so no callback touches views after the
        // activity is destroyed.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A chooser left open is closed whenever the activity pauses.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * Built on the first picture-row click and reused afterwards, so its item listener is attached
     * only once.
     */
    private AlertDialog alertDialog;

    void initSelectPictureManager() {
        if (null == alertDialog) {
            MyCustomAlertDialog myCustomAlertDialog = new MyCustomAlertDialog();
            List<String> list = new ArrayList<>();
            list.add("相机");
            list.add("相册");
            list.add("取消");

            alertDialog = myCustomAlertDialog.showDialog(mContext, "", list, true);
            myCustomAlertDialog.setOnDialogItemClickListener(new MyCustomAlertDialog.OnDialogItemClickListener() {
                @Override
                public void onItemClickListener(String clickStr, String tvStr, String etStr) {
                    // The clicked item text is compared with the three labels added above. Camera
                    // and gallery start the matching NBPictureSelector flow with mContext; the
                    // third item only dismisses the dialog.
                    if (clickStr.equals("相机")) {
                        NBPictureSelector.getInstance().initCamera(mContext, 1);
                    } else if (clickStr.equals("相册")) {
                        NBPictureSelector.getInstance().initGallery(mContext, 1);
                    } else {
                        alertDialog.dismiss();
                    }
                }
            });
        } else {
            alertDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        // The key echoed back by UpdateUserInfoActivity; a label that matches none
                        // of the four updates nothing.
                        String str = data.getStringExtra("key");
                        if (str.equals("真实姓名")) {
                            userTrueName.setText(data.getStringExtra("value"));
                        } else if (str.equals("QQ")) {
                            userQq.setText(data.getStringExtra("value"));
                        } else if (str.equals("公司名称")) {
                            userCompanyName.setText(data.getStringExtra("value"));
                        } else if (str.equals("所在地")) {
                            userCompanyLocation.setText(data.getStringExtra("value"));
                        }
                    }
                    break;
                // Result of the picture selector; only the first selected item is read.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                    LogUtil.e("图片compressPath="+selectList1.get(0).getCompressPath());
                    LogUtil.e("图片originalPath="+selectList1.get(0).getOriginalPath());
                    LogUtil.e("图片realPath="+selectList1.get(0).getRealPath());
                    LogUtil.e("图片androidQToPath="+selectList1.get(0).getAndroidQToPath());
                    // Prefers the compressed path, then the real path, then androidQToPath. For
                    // example, with compressPath null and realPath "/sd/a.jpg", the upload uses
                    // "/sd/a.jpg" even if androidQToPath is set.
                    String currentImagePath = selectList1.get(0).getCompressPath() == null ? selectList1.get(0).getRealPath() == null ?
                            selectList1.get(0).getAndroidQToPath() : selectList1.get(0).getRealPath() : selectList1.get(0).getCompressPath();
                    uploadPic(currentImagePath);
                    // Read in onResume so the avatar and name are reloaded from isUsable when this
                    // screen returns to the foreground.
                    Variables.mChangeUserInfo = true;
                    break;
            }
        }
    }

    /**
     * model and api are created lazily in uploadPic and then reused by updatePic, so updatePic
     * depends on uploadPic having run first.
     */
    private Api api;
    private Model model;
    /**
     * Collects the subscriptions from the profile load, the upload and the update; it is cleared
     * in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * First step of a picture change: uploads the local file through BaseTranscoding.uploadImage.
     * On status 1 it passes the returned img_url and img_http to updatePic and leaves the loader
     * showing for that second request.
     */
    private void uploadPic(final String imagePath) {
        isCanUpload = false;
        if (null == model) {
            model = new Model();
            api = model.getApi();
        }
        showLoader();
        BaseTranscoding.uploadImage(api, imagePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadPicBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(UploadPicBean uploadPicBean) {
                        // On failure the loader is hidden here, because no second request follows.
                        if (uploadPicBean.getStatus() == 1) {
                            isCanUpload = true;
                            if (isCanUpload)
                                updatePic(uploadPicBean.getImg_url(), uploadPicBean.getImg_http());
                        } else {
                            hideLoader();
                            isCanUpload = false;
                            ToastUtils.showShortToast(PersonalInfoActivity.this, uploadPicBean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoader();
                        ToastUtils.showLongToast(PersonalInfoActivity.this, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Second step of the chain. img_url is the value sent to the server and stored, while
     * imagePath (the upload's img_http) is the value loaded into the view.
     */
    private void updatePic(final String img_url, final String imagePath) {
        showLoader();
        if (uploadString.equals("avatar")) {//上传头像
            api.updateUserAvatar(img_url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CollectBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(CollectBean uploadPicBean) {
                            hideLoader();
                            ToastUtils.showShortToast(PersonalInfoActivity.this, uploadPicBean.getInfo());
                            if (uploadPicBean.getStatus() == 1) {
                                GlideUtils.LoadCircleUnBorderImage(PersonalInfoActivity.this, imagePath, ivUserAvatar);
                                // Saves the new avatar URL under "avatar" so onResume reads it
                                // back when this screen is resumed.
                                isUsable.putParam("avatar", img_url);
                                isCanUpload = false;
                                isUploadAvatr = true;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoader();
                            ToastUtils.showLongToast(PersonalInfoActivity.this, e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {//上传执照
            // Any uploadString other than "avatar" is treated as the medical licence.
            api.updateUserMedical(img_url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CollectBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(CollectBean uploadPicBean) {
                            hideLoader();
                            ToastUtils.showShortToast(PersonalInfoActivity.this, uploadPicBean.getInfo());
                            if (uploadPicBean.getStatus() == 1) {
                                GlideUtils.LoadImage(PersonalInfoActivity.this, imagePath, userCompanyMedicalLicence);
                                // Saved under "medical_licence", a different key from the
                                // "medical" value held in uploadString.
                                isUsable.putParam("medical_licence", img_url);
                                isCanUpload = false;
                                // A successful licence update shows the server's message in a
                                // dialog that either finishes this screen or dials a number taken
                                // from that message.
                                initDialog(uploadPicBean.getInfo());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoader();
                            ToastUtils.showLongToast(PersonalInfoActivity.this, e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * The positive button dismisses the dialog and finishes this activity. The negative button
     * opens the dialer with the digits pulled out of infoStr.
     */
    private void initDialog(String infoStr) {
        AlertDialog ad = new AlertDialog.Builder(PersonalInfoActivity.this)
                .setTitle("镜库科技")
                .setMessage(infoStr)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        PersonalInfoActivity.this.finish();
                    }
                })
                .setNegativeButton("拨打电话", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // stringExtractNum keeps only digits, so a message such as "call 12-34
                        // now" dials "1234". A message with no digits gives "tel:" with nothing
                        // after it.
                        intent.setData(Uri.parse("tel:" + stringExtractNum(infoStr)));
                        startActivity(intent);
                    }
                })
                .create();
        ad.show();
        ad.setCancelable(true);
    }

    /**
     * @desc: 只保留字符串中的数字
     */
    public static String stringExtractNum(String str) {
        // Matches every character outside 0-9, including spaces, dashes and non-ASCII letters, and
        // replaceAll removes each one. An input with no digits returns an empty string.
        Pattern p = Pattern.compile("[^0-9]");
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }


}
