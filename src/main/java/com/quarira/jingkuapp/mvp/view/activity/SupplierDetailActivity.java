/*
 * Shows one supplier's shop page and lets the user act on it. initData reads the "supplierId"
 * extra, sets up a two-column brand grid and asks the presenter for the supplier's info. The
 * presenter answers through getSupplierInfo, which fills the header, phone, region and collect
 * checkbox, keeps the data for later clicks and shows at most four brands. Clicks go through
 * onViewClicked to sub-screens, a dial prompt, a QR dialog, the full brand list or a collect
 * request, whose answer comes back in collectShop. mIsCollect is the shared collected state: it is
 * null until info loads, and the failure callbacks restore the checkbox from it.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.BrandAdapter;
import com.quarira.jingkuapp.base.common.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.SupplierCategoryBean;
import com.quarira.jingkuapp.mvp.model.bean.SupplierIndexBean;
import com.quarira.jingkuapp.mvp.model.bean.SupplierInfoBean;
import com.quarira.jingkuapp.mvp.model.bean.SupplierPromoteBean;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyBrandBean;
import com.quarira.jingkuapp.mvp.presenter.SupplierIndexPresenter;
import com.quarira.jingkuapp.mvp.view.iview.ISupplierIndexView;
import com.quarira.jingkuapp.widget.MyCustomAlertDialog;
import com.quarira.jingkuapp.widget.MyDialog;
import com.quarira.jingkuapp.widget.NavMoreDialog;

import java.util.ArrayList;
import java.util.List;

public class SupplierDetailActivity extends BaseActivity<SupplierIndexPresenter> implements ISupplierIndexView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.img_supplier_logo)
    ImageView imgSupplierLogo;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.cb_collect)
    CheckBox cbCollect;
    @BindView(R.id.rl_supplier_title)
    RelativeLayout rlSupplierTitle;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.ll_promote)
    LinearLayout llPromote;
    @BindView(R.id.tv_supplier_mobile)
    TextView tvSupplierMobile;
    @BindView(R.id.ll_supplier_mobile)
    LinearLayout llSupplierMobile;
    @BindView(R.id.ll_supplier_qrcode)
    LinearLayout llSupplierQrcode;
    @BindView(R.id.tv_supplier_intro_category)
    TextView tvSupplierIntroCategory;
    @BindView(R.id.ll_supplier_intro)
    LinearLayout llSupplierIntro;
    @BindView(R.id.tv_supplier_region)
    TextView tvSupplierRegion;
    @BindView(R.id.ll_supplier_location)
    LinearLayout llSupplierLocation;
    @BindView(R.id.tv_open_shop_time)
    TextView tvOpenShopTime;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.rv_brands)
    RecyclerView rvBrands;
    @BindView(R.id.iv_nav_more)
    ImageView ivNavMore;
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    /**
     * Cached QR dialog. getSupplierInfo sets it to null, so the next QR click rebuilds it from the
     * new data.
     */
    private MyDialog myDialog;
    private BrandAdapter brandAdapter;
    private String token;
    private String supplierId;
    /**
     * Brands shown in the grid. Each successful load appends at most four entries here.
     */
    private List<SupplierInfoBean.DataBean.BrandListBean> brandList;
    /**
     * Every brand of the supplier, converted to MyBrandBean and passed as a parcelable list to
     * SupplierBrandActivity. It is cleared on each successful load.
     */
    private ArrayList<MyBrandBean> otherBrandList;
    /**
     * Starts as an empty bean, so a QR click before the info arrives reads from an empty object
     * instead of null.
     */
    private SupplierInfoBean.DataBean data;
    /**
     * Three states: null until supplier info loads, then true or false from the server's
     * is_select.
     */
    private Boolean mIsCollect;
    private NavMoreDialog navMoreDialog;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected SupplierIndexPresenter getProduct() {
        return new SupplierIndexPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_detail;
    }

    @Override
    protected void initView() {
        ivNavMore.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        token = isUsable.getToken();
        tvTitleName.setText("店铺详情");
        // Used for every presenter request and passed on to SupplierActivity.
        supplierId = getIntent().getStringExtra("supplierId");
        data = new SupplierInfoBean.DataBean();
        brandList = new ArrayList<>();
        otherBrandList = new ArrayList<>();
        rvBrands.setLayoutManager(new GridLayoutManager(this, 2));
        brandAdapter = new BrandAdapter(context());
        rvBrands.setAdapter(brandAdapter);

        // The result comes back in getSupplierInfo, or in one of the failed overloads on error.
        presenter.getSupplierInfo(supplierId, this, true);
    }


    @OnClick({R.id.img_back, R.id.cb_collect, R.id.ll_attention, R.id.iv_nav_more, R.id.ll_all, R.id.ll_promote,
            R.id.ll_new, R.id.ll_supplier_mobile, R.id.ll_supplier_qrcode, R.id.tv_check_brands})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_nav_more:
                // Created on the first tap and reused. initView is called on every tap with
                // ivNavMore as its argument.
                if (navMoreDialog == null) {
                    navMoreDialog = new NavMoreDialog(this);
                }
                navMoreDialog.initView(ivNavMore);
                break;
            case R.id.ll_all:
                // The index picks what SupplierActivity shows: 1 for all, 2 for promote, 3 for
                // new.
                startForResult(1);
                break;
            case R.id.ll_promote:
                startForResult(2);
                break;
            case R.id.ll_new:
                startForResult(3);
                break;
            case R.id.ll_supplier_mobile:

                MyCustomAlertDialog customDialog = new MyCustomAlertDialog();

                // Removes the "tel：" prefix (with a full-width colon) that getSupplierInfo adds,
                // so the prompt shows only the number.
                AlertDialog dialog = customDialog.showCommonDialog(context(), "",
                        "是否拨打电话：" + tvSupplierMobile.getText().toString().replace("tel：", ""),
                        "", false, Gravity.CENTER, true);


                customDialog.setOnDialogItemClickListener(new MyCustomAlertDialog.OnDialogItemClickListener() {
                    @Override
                    public void onItemClickListener(String clickStr, String tvStr, String etStr) {
                        dialog.dismiss();
                        // Only the "sure" button dials. ACTION_DIAL opens the dialer with the
                        // number filled in and does not place the call. The number is whatever
                        // StringUtils.stringExtractNum returns for tvStr.
                        if (clickStr.equals("sure")) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + StringUtils.stringExtractNum(tvStr));
                            intent.setData(data);
                            startActivity(intent);
                        }
                    }
                });

                break;
            case R.id.ll_supplier_qrcode:
                // The QR dialog is built with the qrcode URL current at the first click and reused
                // until getSupplierInfo loads new data.
                if (myDialog != null) {
                    myDialog.show();
                } else {
                    initDialog(data.getQrcode());
                    myDialog.show();
                }
                break;

            case R.id.tv_check_brands:
                //品牌
                Intent intent = new Intent(context(), SupplierBrandActivity.class);
                // This is the full brand list, not the four-item preview in the grid.
                intent.putParcelableArrayListExtra("brands", otherBrandList);
                intent.putExtra("nameAndNum", tvSupplierName.getText().toString());
                startActivity(intent);
                break;
            // There is no break here, so tapping ll_attention runs the same collect logic as
            // tapping the checkbox.
            case R.id.ll_attention:

            case R.id.cb_collect:
                // Before the info loads the collect state is unknown. The checkbox has already
                // toggled itself, so it is set back to unchecked and no request is sent.
                if (mIsCollect == null) {
                    cbCollect.setChecked(false);
                    break;
                }
                // Sends 0 when the shop is currently collected and 1 when it is not; for example
                // mIsCollect true gives 0. The checkbox has already flipped; collectShop or failed
                // then sets the confirmed state.
                presenter.collectShop(supplierId, mIsCollect ? 0 : 1, this, true);
                break;
        }
    }

    /**
     * 全部、新品、促销按钮跳转
     *
     * @param fragmentIndex
     */
    private void startForResult(int fragmentIndex) {
        // Launched with startActivity, so no result comes back here.
        Intent intent = new Intent(this, SupplierActivity.class);
        intent.putExtra("supplierId", supplierId);
        intent.putExtra("fragmentIndex", fragmentIndex);
        startActivity(intent);
    }

    @Override
    public void suppliersIndex(SupplierIndexBean supplierIndexBean) {

    }


    @Override
    public void getSupplierInfo(SupplierInfoBean supplierInfoBean) {
        // Only status 1 updates the screen; any other status leaves it unchanged and shows no
        // message.
        if (supplierInfoBean.getStatus() == 1) {
            otherBrandList.clear();
            data = supplierInfoBean.getData();
            myDialog = null;
            tvSupplierName.setText(data.getName());

            // is_select 1 means collected; any other value means not collected.
            mIsCollect = data.getIs_select() == 1 ? true : false;

            //图片
            Glide.with(context()).load(data.getLogo()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgSupplierLogo);

            // The prefix must match the one the mobile click handler strips.
            tvSupplierMobile.setText("tel：" + data.getMobile());
            tvOpenShopTime.setText(data.getTime());
            tvSupplierRegion.setText(data.getRegion());
            cbCollect.setChecked(data.getIs_select() == 1 ? true : false);

            // num becomes min(size, 4): 7 brands give 4, 2 give 2, and an empty list gives 0.
            int num = 4;

            int size = data.getBrand_list().size();

            if (size != 0) {
                for (SupplierInfoBean.DataBean.BrandListBean brandListBean : data.getBrand_list()) {
                    otherBrandList.add(new MyBrandBean(brandListBean.getBrand_id(), brandListBean.getBrand_name(), brandListBean.getBrand_logo()));
                }
                num = data.getBrand_list().size() <= 4 ? data.getBrand_list().size() : 4;
            } else {
                num = 0;
            }

            // Copies the first num brands into brandList and hands that list to the adapter.
            for (int i = 0; i < num; i++) {
                brandList.add(data.getBrand_list().get(i));
            }
            brandAdapter.refreshList(brandList);
        }
    }

    private void initDialog(String url) {
        // Inflated without a parent; the view becomes the content of the MyDialog built below.
        View view = View.inflate(context(), R.layout.dialog_qrcode, null);

        TextView textView = view.findViewById(R.id.tv_name);
        ImageView imgQrCode = view.findViewById(R.id.img_qrcode);
        // The title comes from the current data, and the image from the url argument that the QR
        // click passes in.
        textView.setText(data.getName());
        Glide.with(context()).load(url).into(imgQrCode);

        myDialog = new MyDialog(context(), 0, 0, view, R.style.DialogTheme, Gravity.CENTER);

        myDialog.setCancelable(true);
    }

    @Override
    public void suppliersCategoryGoods(SupplierCategoryBean supplierCategoryBean) {

    }

    @Override
    public void suppliersNewGoods(SupplierCategoryBean supplierCategoryBean) {

    }

    @Override
    public void suppliersPromoteGoods(SupplierPromoteBean supplierPromoteBean) {

    }

    @Override
    public void getCustomerService(CollectBean collectBean) {

    }

    @Override
    public void collectShop(CollectBean collectBean) {
        // On status 1 the local state flips and the checkbox follows it. Otherwise the server
        // message is shown and the checkbox goes back to the unchanged state.
        if (collectBean.getStatus() == 1) {
            mIsCollect = !mIsCollect;
            cbCollect.setChecked(mIsCollect);
        } else {
            Toast.makeText(this, "" + collectBean.getInfo(), Toast.LENGTH_SHORT).show();
            cbCollect.setChecked(mIsCollect);
        }
    }

    @Override
    public void showLoader(String loadStr) {

    }

    @Override
    public void hideLoader() {

    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void failed(String error) {
        // Only puts the checkbox back to the last confirmed state. Nothing is restored before the
        // info has loaded.
        if (mIsCollect != null) {
            cbCollect.setChecked(mIsCollect);
        }
    }

    @Override
    public void failed(Throwable throwable) {
        // Restores the checkbox and shows the error. If the message contains "401 Unauthorized",
        // LoginActivity is opened; any other non-null message gets a different toast. A null
        // message skips the check.
        if (mIsCollect != null) {
            cbCollect.setChecked(mIsCollect);
        }
        Toast.makeText(context(), "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
        Log.i("homeFragment", "indexsData: " + throwable.getMessage());
        if (throwable.getMessage() != null) {
            if (throwable.getMessage().contains("401 Unauthorized")) {
                Toast.makeText(context(), "失效", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(context(), LoginActivity.class));
            } else {
                Toast.makeText(context(), "未失效", Toast.LENGTH_SHORT).show();

            }
        }
    }
}
