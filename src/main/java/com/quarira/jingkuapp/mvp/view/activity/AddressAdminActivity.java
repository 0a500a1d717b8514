/*
 * Lets the user add a new delivery address or edit, delete and mark as default an existing one. A
 * sticky AddressManageBean event supplies the mode before initData runs: the literal address id
 * "add" means a new address, and any other id means editing the MyAddress it carries. initData
 * fills the form, then asks the presenter for the full province/city/district tree, which
 * getAllAddress turns into three parallel lists for the wheel picker. Save, delete and load
 * results come back through the IAddressAdminView callbacks. On success, each write posts "common"
 * or "store" on EventBus, returns RESULT_OK and closes the screen.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.bean.AddressChild;
import com.quarira.jingkuapp.mvp.model.bean.AddressChildX;
import com.quarira.jingkuapp.mvp.model.bean.AddressParent;
import com.quarira.jingkuapp.mvp.model.bean.AllAddress;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.EditAddressBean;
import com.quarira.jingkuapp.mvp.model.bean.event.AddressManageBean;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyAddress;
import com.quarira.jingkuapp.mvp.presenter.AddressAdminPresenter;
import com.quarira.jingkuapp.mvp.view.iview.IAddressAdminView;
import com.quarira.jingkuapp.widget.StyledDialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressAdminActivity extends BaseActivity<AddressAdminPresenter> implements IAddressAdminView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.et_address_name)
    EditText etAddressName;
    @BindView(R.id.et_address_phone)
    EditText etAddressPhone;
    @BindView(R.id.region_address)
    TextView regionAddress;
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_select)
    TextView tvSelect;

    /**
     * Address being edited; it stays null in add mode, so every read of it sits behind a check
     * that mAddressId is not "add".
     */
    private MyAddress bean = null;
    /**
     * Either the literal "add" or the id of the edited address; it is compared with equals and no
     * null check, so the event must always set it.
     */
    private String mAddressId;
    private String storeId;
    /**
     * Reused for each delete request and cleared first, so it only ever holds one id.
     */
    private List<String> delAddressList;

    private OptionsPickerView pvOptions;
    /**
     * Parallel levels for the picker: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(j) holds the districts of city j in that province.
     */
    private List<AddressParent> options1Items;
    private List<List<AddressChild>> options2Items;
    private List<List<List<AddressChildX>>> options3Items;

    /**
     * Region codes, not display names, are what the save request sends; edit mode seeds them from
     * bean, and add mode leaves them blank until the picker sets them.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mDistrict = "";
    /**
     * Picker wheel indices; getAllAddress seeds them to the saved region in edit mode, and each
     * picker selection overwrites them.
     */
    private int mOp1,mOp2;
    /**
     * Comes from the event; 0 shows the default toggle, and the value is sent unchanged as
     * is_interim.
     */
    private int mIsCommon = 0;
    private int mOp3 = 0;

    private Map<String, Object> map;


    @Override
    protected AddressAdminPresenter getProduct() {
        return new AddressAdminPresenter();
    }

    /**
     * Sticky, so an event posted before this activity was created is still delivered; it runs on
     * the main thread.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void setAddressData(AddressManageBean data){
        storeId = data.getId();
        mAddressId = data.getAddressId();
        mIsCommon = data.isCommon();
        if (!mAddressId.equals("add")){
            bean = new MyAddress();
            bean = data.getMyAddress();
          }

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_admin;
    }

    @Override
    protected void initData() {
        delAddressList = new ArrayList<>();
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();

        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first,
        // here to a 20dp square.
        Drawable drawable = getResources().getDrawable(R.drawable.selector_tv_select);

        int dpWidth = CrossoverTools.dip2px(this, 20);
        int dpHeight = CrossoverTools.dip2px(this, 20);
        drawable.setBounds(0, 0, dpWidth, dpHeight);

        tvSelect.setCompoundDrawables(drawable, null, null, null);
        // When the toggle is hidden, its selected state is still read and sent on save.
        tvSelect.setVisibility(mIsCommon == 0 ? View.VISIBLE:View.GONE);
        tvSelect.setCompoundDrawablePadding(CrossoverTools.dip2px(this, 5));
        tvSelect.setText("设置默认");

        // In add mode, save stays disabled until TextChange sees every field filled; one watcher
        // instance re-checks all four views on any change.
        if (mAddressId.equals("add")){
            tvTitleName.setText("添加收货地址");
            btnSave.setEnabled(false);
            btnSave.setAlpha(0.5f);

            TextChange textChange = new TextChange();
            etAddressName.addTextChangedListener(textChange);
            etAddressPhone.addTextChangedListener(textChange);
            etDetailedAddress.addTextChangedListener(textChange);
            // regionAddress is not typed into; its watcher fires when the picker callback sets its
            // text.
            regionAddress.addTextChangedListener(textChange);

         }else {

            // Copying the stored codes means saving without reopening the picker keeps the same
            // region.
            etAddressName.setText(bean.getConsignee());
            etAddressPhone.setText(bean.getMobile());
            regionAddress.setText(bean.getRegion());
            etDetailedAddress.setText(bean.getAddress());
            mProvince = bean.getProvince();
            mCity = bean.getCity();
            mDistrict = bean.getDistrict();

            tvTitleName.setText("修改收货地址");
            tvTitleDelete.setVisibility(View.VISIBLE);
            tvSelect.setSelected(bean.getSelected() == 1 || bean.getIs_default() == 1); // 是否设置为默认
        }
        // The toggle only flips its selected state; that state is read when building the save map.
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSelect.setSelected(!tvSelect.isSelected());
            }
        });
        // The region tree is requested in both modes; the result arrives in getAllAddress.
        presenter.getAllAddress();
    }

    @Override
    public void failed(Throwable throwable) {
        // String concatenation shows the text "null" when the throwable has no message.
        Toast.makeText(this, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
        Log.i("SubmitOrderActivity", "failed: "+throwable.getMessage());
        hideLoader();
    }

    @Override
    public void delAddress(CollectBean collectBean) {
        // A status of 1 means the delete succeeded; otherwise the server's info text is shown and
        // the screen stays open.
        if (collectBean.getStatus() == 1) {
            // The string tells subscribers which list to refresh: "common" when no storeId was
            // given, otherwise "store".
            EventBus.getDefault().post(storeId == null?"common":"store");
            setResult(RESULT_OK);
            finish();
        }else {
            Toast.makeText(this, "" + collectBean.getInfo(), Toast.LENGTH_SHORT).show();
        }
        hideLoader();
    }

    @Override
    public void editAddressGet(EditAddressBean editAddressBean) {
        Log.i("AddressAdminActivity", "editAddressGet: "+editAddressBean.getInfo());
        // Only updates the default toggle from defaultX; the form fields are left untouched.
        if (editAddressBean.getStatus() == 1){
            if (editAddressBean.getDefaultX() == 1){
                tvSelect.setSelected(true);
            }else {
                tvSelect.setSelected(false);
            }

        }
        hideLoader();
    }

    @Override
    public void editAddressPost(CollectBean collectBean) {
        hideLoader();
        if (collectBean.getStatus() == 1) {
            EventBus.getDefault().post(storeId == null?"common":"store");
            setResult(RESULT_OK);
            finish();
        }else {
            ToastUtils.showShortToast(context(),collectBean.getInfo());
        }
    }

    @Override
    public void addAddress(CollectBean collectBean) {
        // The info text is toasted on success as well as failure, and the screen closes only when
        // the status is 1.
        ToastUtils.showShortToast(context(),collectBean.getInfo());
        if (collectBean.getStatus() == 1) {
            EventBus.getDefault().post(storeId == null?"common":"store");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void showLoader(String loadStr) {
        // loadStr is ignored and the loading dialog always shows empty text.
        StyledDialogUtils.getInstance().loading(this, "");
    }

    @Override
    public void hideLoader() {
        StyledDialogUtils.getInstance().dismissLoading();
    }

    @OnClick({R.id.img_back, R.id.tv_title_delete,R.id.region_address,R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_save:
                if (map == null) {
                    map = new HashMap<>();
                }
                map.clear();
                // A new address sends an empty address_id, and an edit sends the stored one.
                map.put("address_id",mAddressId.equals("add")?"":bean.getAddress_id());
                map.put("consignee",etAddressName.getText().toString().trim());
                map.put("province",mProvince);
                map.put("city",mCity);
                map.put("district",mDistrict);
                map.put("address",etDetailedAddress.getText().toString().trim());
                map.put("mobile",etAddressPhone.getText().toString().trim());
                // The default flag is sent as the integer 1 or 0 from the toggle's selected state.
                map.put("default",tvSelect.isSelected()? 1:0);
                map.put("is_interim",mIsCommon);
                // The same map goes to a different presenter call depending on the mode.
                if (mAddressId.equals("add")){
                    presenter.addAddress(map);
                }else {
                    presenter.editAddressPost(map);
                }
                break;
            case R.id.region_address:
                // The keyboard is hidden so it does not cover the picker.
                hideSoftKeyBoard();
                showPickerView();
                break;
            case R.id.tv_title_delete:
                delAddressAlert();
                break;
        }
    }

    /**
     * 提示
     */
    private void delAddressAlert(){
        // The negative button does nothing beyond dismissing the dialog; only confirming sends the
        // delete.
        AlertDialog.Builder builder  = new AlertDialog.Builder(context());
        builder.setMessage("确认删除？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The request carries a one-element list holding the current address id.
                delAddressList.clear();
                delAddressList.add(mAddressId);
                presenter.delAddress(delAddressList);
            }
        });
        builder.create().show();
     }

    /**
     * 初始化地址选择器
     * */
    private void showPickerView() {
        // The picker is built on the first tap only; later taps just restore the stored indices
        // and show it.
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int options3, View v) {
                    // Each level falls back to an empty name when its list is empty, so no index
                    // lookup runs on empty data.
                    String province = options1Items.size() > 0 ? options1Items.get(option1).getPickerViewText() : "";
                    String city = options2Items.size() > 0
                            && options2Items.get(option1).size() > 0 ?
                            options2Items.get(option1).get(option2).getPickerViewText() : "";
                    String county = options2Items.size() > 0
                            && options3Items.get(option1).size() > 0
                            && options3Items.get(option1).get(option2).size() > 0 ?
                            options3Items.get(option1).get(option2).get(options3).getPickerViewText() : "";

                    // The codes, not the display names, go into mProvince, mCity and mDistrict for
                    // the save request; a level with no entries gives an empty code.
                    mProvince = province.isEmpty() ? "" : options1Items.get(option1).getCode();
                    // options1Items' children are the same AddressChild objects that getAllAddress
                    // put into options2Items, so these codes match the names shown in the picker.
                    mCity = city.isEmpty() ? "" : options1Items.get(option1).getChildren().get(option2).getCode();
                    mDistrict = county.isEmpty() ? "" : options1Items.get(option1).getChildren().get(option2).getChildren().get(options3).getCode();

                    // For example, choosing a city with no districts gives a label such as "A-B-"
                    // and an empty district code.
                    String tx = province + "-" + city + "-" + county;
                    regionAddress.setText(tx);
                    // The indices are kept so the next opening of the picker starts on this
                    // choice.
                    mOp1 = option1;
                    mOp2 = option2;
                    mOp3 = options3;
                }
            })

                    .setTitleText("城市选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.parseColor("#3f69a5")) //设置选中项文字颜色
                    .setContentTextSize(18)
                    .setSelectOptions(mOp1,mOp2,mOp3)
                    .isRestoreItem(true)
                    .build();

            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        }
        // Re-applied on every show because the indices may have changed since the picker was
        // built.
        pvOptions.setSelectOptions(mOp1,mOp2,mOp3);
        pvOptions.show();
    }

    @Override
    public void getAllAddress(final AllAddress allAddress) {
        hideLoader();
        if (allAddress.getStatus() == 1) {
            // The three picker lists are filled in place on a background thread, appending to the
            // same lists the picker reads.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < allAddress.getData().size(); i++) {
                        List<AddressChild> options2Items1 = new ArrayList<>();
                        List<List<AddressChildX>> options3Items1 = new ArrayList<>();
                        options1Items.add(allAddress.getData().get(i));

                        // In edit mode, the province whose code equals the saved province code
                        // sets mOp1; for example, a match at data item 3 gives mOp1 = 3.
                        if (!mAddressId.equals("add")
                                && bean.getProvince().equals(allAddress.getData().get(i).getCode()))
                            mOp1 = i;

                        for (int j = 0; j < allAddress.getData().get(i).getChildren().size(); j++) {
                            options2Items1.add(allAddress.getData().get(i).getChildren().get(j));
                            // The district level is stored as each city's own children list, one
                            // entry per city, keeping j aligned with options2Items1.
                            options3Items1.add(allAddress.getData().get(i).getChildren().get(j).getChildren());
                            if (!mAddressId.equals("add")) {
                                // City and district codes are compared across every province, so
                                // the last matching index found is the one kept.
                                if (bean.getCity().equals(allAddress.getData().get(i).getChildren().get(j).getCode()))
                                    mOp2 = j;
                                for (int k = 0; k < allAddress.getData().get(i).getChildren().get(j).getChildren().size(); k++) {
                                    if (bean.getDistrict().equals(allAddress.getData().get(i).getChildren().get(j).getChildren().get(k).getCode()))
                                        mOp3 = k;
                                }
                            }
                        }
                        // These are appended after the inner loop, so index i matches
                        // options1Items.get(i).
                        options2Items.add(options2Items1);
                        options3Items.add(options3Items1);
                    }
                }
            }).start();
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    public Context context() {
        return this;
    }

    /**
     * 监听edittext
     * */
    private class TextChange implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Save is enabled only when name, phone and detail are non-empty and the region label
            // no longer shows its initial prompt text.
            if (etAddressName.length() > 0
                    && etAddressPhone.length() > 0
                    && etDetailedAddress.length() > 0
                    && !regionAddress.getText().toString().equals("请选择")){
                btnSave.setEnabled(true);
                btnSave.setAlpha(1f);
            }else {
                btnSave.setEnabled(false);
                btnSave.setAlpha(0.5f);
            }
        }
    }
}
