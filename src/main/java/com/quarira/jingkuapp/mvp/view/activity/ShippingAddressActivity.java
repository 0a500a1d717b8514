/*
 * Shows the shipping addresses for an order in two lists, common and interim, and lets the user
 * pick, add, edit or swipe-delete one. The order type, store id and starting lists arrive as a
 * sticky OrderAddressBean event in getAddressData, which must run before initData because initData
 * and initRecyclerView read mOrderType. Taps and deletions go to SubmitOrderPresenter, whose
 * results come back through the ISubOrderView callbacks (changeConsignee, delAddress, checkout,
 * checkoutStore) and update the lists in place. Adding or editing opens AddressAdminActivity with
 * request code 1, and a RESULT_OK there reloads both lists through the handler. isChange records
 * any change so that leaving the screen returns RESULT_OK.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.ShippingAddressAdapter;
import com.quarira.jingkuapp.base.common.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.EditAreaBean;
import com.quarira.jingkuapp.mvp.model.bean.MedicCheckout;
import com.quarira.jingkuapp.mvp.model.bean.OrderAddressBean;
import com.quarira.jingkuapp.mvp.model.bean.TallyOrderBean;
import com.quarira.jingkuapp.mvp.model.bean.event.AddressManageBean;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyAddress;
import com.quarira.jingkuapp.mvp.presenter.SubmitOrderPresenter;
import com.quarira.jingkuapp.mvp.view.iview.ISubOrderView;
import com.quarira.jingkuapp.widget.MyCustomAlertDialog;
import com.quarira.jingkuapp.widget.RvCustomDivider;
import com.quarira.jingkuapp.widget.StyledDialogUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShippingAddressActivity extends BaseActivity<SubmitOrderPresenter> implements ISubOrderView {
    @BindView(R.id.tv_title_address)
    TextView tvTitleAddress;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.srv_address)
    SwipeMenuRecyclerView srvAddress;
    @BindView(R.id.iv_empty_page)
    ImageView ivEmptyPage;
    @BindView(R.id.tv_empty_name)
    TextView tvEmptyName;
    @BindView(R.id.btn_add_address)
    Button btnAddAddress;
    @BindView(R.id.rl_empty_page)
    RelativeLayout rlEmptyPage;
    @BindView(R.id.pb_Request)
    ProgressBar pbRequest;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rg_address_type)
    RadioGroup rgAddressType;
    @BindView(R.id.rb_common)
    RadioButton rbCommon;
    @BindView(R.id.rb_issuing)
    RadioButton rbIssuing;
    /**
     * Adapter shared by both tabs; each refreshList call swaps in whichever list mIsCommon
     * selects, so adapter positions always index that list.
     */
    private ShippingAddressAdapter addressAdapter;
    private ArrayList<MyAddress> commonAddressList;
    /**
     * Interim addresses shown under rb_issuing; stays empty for "store" orders, whose tab group is
     * hidden.
     */
    private ArrayList<MyAddress> noCommonAddressList;
    /**
     * Reused as a one-element list holding the id passed to presenter.delAddress.
     */
    private List<String> delAddressList;
    private String mOrderType;
    private AlertDialog alertDialog = null;
    private AlertDialog switchDialog = null;
    /**
     * delPosition and delAddressId are written just before the delete dialog is shown and read by
     * its positive button, because that dialog is built only once.
     */
    private int delPosition;
    private String delAddressId;
    /**
     * True while the common tab is shown; every callback uses it to pick which list a position
     * refers to.
     */
    private boolean mIsCommon = true;
    /**
     * An empty string means the lists are not tied to a store id; several branches test
     * storeId.equals("").
     */
    private String storeId = "";
    /**
     * Set after any successful select, delete or reload, so the back paths return RESULT_OK only
     * when something changed.
     */
    private boolean isChange = false;
    private String TAG = "ShippingAddressActivity->";
    /**
     * Created lazily on the first city switch in alertAddress and reused afterwards.
     */
    private Model model;

    /**
     * Sticky delivery means the bean is received even if it was posted before this activity
     * registered. Both lists are rebuilt as fresh copies. For "store" orders only the common list
     * is filled and the button gets the store wording. mOrderType must not be null, or the equals
     * calls here and in initData throw.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getAddressData(OrderAddressBean addressBean) {
        storeId = addressBean.getId();
        mOrderType = addressBean.getOrderType();
        commonAddressList = new ArrayList<>();
        noCommonAddressList = new ArrayList<>();
        commonAddressList.addAll(addressBean.getCommonAddressList());
        btnAddAddress.setText("+添加收货地址");
        if (!mOrderType.equals("store")) {
            btnAddAddress.setText("+添加常用收货地址");
            noCommonAddressList.addAll(addressBean.getNoCommonAddressList());
        }
    }


    @Override
    protected void initView() {
        // The common tab is the default, so the empty page starts with the common-list wording.
        tvEmptyName.setText("暂无常用地址");
        GlideUtils.LoadImage(this, R.mipmap.ic_empty_address, ivEmptyPage);
    }

    @Override
    protected void initData() {
        delAddressList = new ArrayList<>();
        // Store orders show a plain title instead of the common/interim tabs, so mIsCommon stays
        // true for them.
        rgAddressType.setVisibility(mOrderType.equals("store") ? View.GONE : View.VISIBLE);
        tvTitleAddress.setVisibility(mOrderType.equals("store") ? View.VISIBLE : View.GONE);
        initRecyclerView();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only rbCommon is watched; checking rbIssuing unchecks rbCommon inside the RadioGroup,
        // which fires this listener with isChecked false.
        rbCommon.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Refreshes unless the common tab is already shown and is checked again. For
                // example, mIsCommon true with isChecked false switches to the interim list;
                // mIsCommon false with isChecked true switches back to the common list.
                if (!mIsCommon || !isChecked) {
                    mIsCommon = isChecked;
                    addressAdapter.refreshList(mIsCommon ? commonAddressList : noCommonAddressList);
                }
                btnAddAddress.setText(isChecked ? "+添加常用地址" : "+添加临时地址");
                tvEmptyName.setText(isChecked ? "暂无常用地址" : "暂无代发地址");
                // The empty page and the list are shown alternately, depending on whether the
                // newly visible list has any entries.
                if (mIsCommon) {
                    rlEmptyPage.setVisibility(commonAddressList.size() == 0 ? View.VISIBLE : View.GONE);
                    srvAddress.setVisibility(commonAddressList.size() == 0 ? View.GONE : View.VISIBLE);
                } else {
                    rlEmptyPage.setVisibility(noCommonAddressList.size() == 0 ? View.VISIBLE : View.GONE);
                    srvAddress.setVisibility(noCommonAddressList.size() == 0 ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected SubmitOrderPresenter getProduct() {
        return new SubmitOrderPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shipping_address;
    }

    /**
     * 跳转编辑地址
     *
     * @param addressId
     */
    private void intentAddress(String addressId, MyAddress bean) {
        // The literal "add" selects the short constructor for a new address; otherwise the bean
        // carries storeId, the address id and the tapped address. The trailing flag is 1 when the
        // interim tab is shown and 0 for the common tab.
        EventBus.getDefault().postSticky(addressId.equals("add") ?
                new AddressManageBean(addressId, !rbCommon.isChecked() ? 1 : 0)
                : new AddressManageBean(storeId, addressId, !rbCommon.isChecked() ? 1 : 0, bean));
        // Request code 1 is the one onActivityResult checks before reloading.
        startActivityForResult(new Intent(this, AddressAdminActivity.class), 1);
    }

    @Override
    public void failed(Throwable throwable) {
        // The empty-string prefix turns a null message into the text "null" instead of throwing.
        Toast.makeText(this, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
        Log.i("SubmitOrderActivity", "failed: " + throwable.getMessage());
        hideLoader();
    }

    @Override
    public void checkout(TallyOrderBean tallyOrderBean) {
        // On status 1 both lists are replaced from the server response; a null consignee or
        // interim list leaves that list empty. Any other status changes nothing and shows no
        // message.
        if (tallyOrderBean.getStatus() == 1) {
            commonAddressList.clear();
            noCommonAddressList.clear();
            if (tallyOrderBean.getConsignee_list() != null) {
                commonAddressList.addAll(tallyOrderBean.getConsignee_list());
            }
            if (tallyOrderBean.getInterim_consignee_list() != null) {
                noCommonAddressList.addAll(tallyOrderBean.getInterim_consignee_list());
            }
            // Only the visible list is handed to the adapter, but both are kept current, so
            // switching tabs later shows fresh data.
            addressAdapter.refreshList(mIsCommon ? commonAddressList : noCommonAddressList);
            rlEmptyPage.setVisibility((mIsCommon ? commonAddressList : noCommonAddressList).size() == 0 ? View.VISIBLE : View.GONE);
            srvAddress.setVisibility((mIsCommon ? commonAddressList : noCommonAddressList).size() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void checkoutStore(MedicCheckout response) {
        // Store reload path: only the common list is replaced, and a failing status shows the
        // server's info text.
        if (response.getStatus() == 1) {
            commonAddressList.clear();
            commonAddressList.addAll(response.getConsignee_list());
            addressAdapter.refreshList(commonAddressList);
            rlEmptyPage.setVisibility(commonAddressList.size() == 0 ? View.VISIBLE : View.GONE);
            srvAddress.setVisibility(commonAddressList.size() == 0 ? View.GONE : View.VISIBLE);
        } else {
            ToastUtils.showShortToast(mContext, response.getInfo());
        }
    }

    @Override
    public void changeConsignee(CollectBean collectBean, final int position) {
        // On success the tapped row becomes the only selected address across both lists: position
        // is marked 1 in the visible list, every other row in that list is set to 0, and the whole
        // other list is cleared to 0. For example, position 2 on the interim tab sets interim[2]
        // to 1 and all common rows to 0.
        if (collectBean.getStatus() == 1) {
            isChange = true;
            if (mIsCommon) {
                for (int i = 0; i < commonAddressList.size(); i++) {
                    commonAddressList.get(i).setSelected(position == i ? 1 : 0);
                }
                for (int i = 0; i < noCommonAddressList.size(); i++) {
                    noCommonAddressList.get(i).setSelected(0);
                }
            } else {
                for (int i = 0; i < commonAddressList.size(); i++) {
                    commonAddressList.get(i).setSelected(0);
                }
                for (int i = 0; i < noCommonAddressList.size(); i++) {
                    noCommonAddressList.get(i).setSelected(position == i ? 1 : 0);
                }
            }
            addressAdapter.refreshList(mIsCommon ? commonAddressList : noCommonAddressList);
            // isChange was set just above, so a successful selection always returns RESULT_OK
            // before closing.
            if (isChange) setResult(RESULT_OK);
            finish();
        } else {
            ToastUtils.showShortToast(this, collectBean.getInfo());
            // On failure the data is unchanged; the visible list is redrawn from it and the screen
            // stays open.
            addressAdapter.refreshList(mIsCommon ? commonAddressList : noCommonAddressList);
        }
        hideLoader();
    }

    @Override
    public void changeMachining(CollectBean bean) {

    }

    @Override
    public void showLoader(String loadStr) {
        // loadStr is not passed on; the loading dialog always gets an empty string.
        StyledDialogUtils.getInstance().loading(this, "");
    }

    @Override
    public void hideLoader() {
        StyledDialogUtils.getInstance().dismissLoading();
    }

    @Override
    public void done(CollectBean collectBean) {

    }

    @Override
    public void delAddress(CollectBean collectBean, final int position) {
        // The server's info text is shown whether or not the delete succeeded.
        Toast.makeText(this, "" + collectBean.getInfo(), Toast.LENGTH_SHORT).show();
        if (collectBean.getStatus() == 1) {
            isChange = true;
            delAddressList.clear();
            if (mIsCommon) {
                // position is the delPosition captured when the delete dialog opened and indexes
                // the list visible at that moment.
                commonAddressList.remove(position);
            } else {
                noCommonAddressList.remove(position);
            }
            addressAdapter.refreshList(mIsCommon ? commonAddressList : noCommonAddressList);
            rlEmptyPage.setVisibility((mIsCommon ? commonAddressList : noCommonAddressList).size() == 0 ? View.VISIBLE : View.GONE);
            srvAddress.setVisibility((mIsCommon ? commonAddressList : noCommonAddressList).size() == 0 ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * 地址弹窗
     */
    private void alertAddress(final int position) {
        MyCustomAlertDialog dialog1 = new MyCustomAlertDialog();
        // The city name is the part of region before the first "-"; for example "A-B-C" gives "A".
        // A region with no "-" makes indexOf return -1, and substring then throws.
        String region = (mIsCommon ? commonAddressList : noCommonAddressList).get(position).getRegion();
        final String s = region.substring(0, region.indexOf("-"));
        final AlertDialog dialog = dialog1.showCommonDialog(mContext, "", "当前所选城市不在"+s+"，是否切换到" + s, "", false,
                Gravity.CENTER, true);
        //点击事件监听
        dialog1.setOnDialogItemClickListener(new MyCustomAlertDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClickListener(String clickStr, String tvStr, String etStr) {
                dialog.dismiss();
                // Only the "sure" click starts the switch; any other click just closes the dialog.
                if (clickStr.equals("sure")) {
                    showLoader("正在切换城市");
                    if (model == null) {
                        model = new Model();
                    }
                    // The area is switched first with the address's province. Only when that
                    // succeeds is the consignee change requested, and only if the address is not
                    // already selected.
                    model.getApi().editArea((mIsCommon ? commonAddressList : noCommonAddressList).get(position).getProvince())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<EditAreaBean>(mContext, false) {
                                @Override
                                public void onFailing(String message) {
                                    hideLoader();
                                }

                                @Override
                                public void onSuccess(EditAreaBean response) {
                                    if (response.getStatus() == 1) {
                                        showLoader("正在切换收货地址");
                                        if (mIsCommon ? commonAddressList.get(position).getSelected() == 0 :
                                                noCommonAddressList.get(position).getSelected() == 0) {
                                            if (!storeId.equals("")) {
                                                // With a storeId the index is read from
                                                // commonAddressList, the only list filled for store
                                                // orders.
                                                presenter.changeConsignee(commonAddressList.get(position).getAddress_id(),
                                                        storeId, position, mContext, false);
                                            } else {
                                                presenter.changeConsignee((mIsCommon ? commonAddressList : noCommonAddressList).get(position).getAddress_id(),
                                                        mIsCommon ? 0 : 1, position, mContext, false);
                                            }
                                        } else {
                                            hideLoader();
                                        }
                                    } else {
                                        // On a failing status the server puts its message in the
                                        // data field, which is shown as a long toast.
                                        ToastUtils.showLongToast(context(), response.getData());
                                        hideLoader();
                                    }
                                }
                            });
                }
            }
        });

    }

    @OnClick({R.id.img_back, R.id.btn_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Same exit rule as the back key: RESULT_OK only when isChange was set.
                if (isChange) setResult(RESULT_OK);
                finish();
                break;
            case R.id.btn_add_address:
                intentAddress("add", null);
                break;
        }
    }

    /**
     * 按键事件
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so that the result code is set before finishing, just as
        // the back image does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isChange) setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        srvAddress.setLayoutManager(new LinearLayoutManager(context()));
        // Guards against stacking a second divider if this method runs again on the same view.
        if (srvAddress.getItemDecorationCount() == 0) {
            srvAddress.addItemDecoration(new RvCustomDivider(mContext, 0, CrossoverTools.dip2px
                    (mContext, 30), 0, 0, CrossoverTools.dip2px(mContext, 1), "#e0e0e0"));
        }
        addressAdapter = new ShippingAddressAdapter(mContext);
        // Swipe-to-delete is only set up for non-store orders; store orders get a list without
        // swipe menus.
        if (!mOrderType.equals("store")) {
            //删除地址
            srvAddress.setSwipeMenuCreator(new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                    SwipeMenuItem openItem = new SwipeMenuItem(context())
                            .setBackground(new ColorDrawable(Color.rgb(249, 63, 37)))  // 点击的背景。
                            .setText("删除")                                         // 文字。
                            .setTextColor(Color.WHITE)                               // 文字的颜色。
                            .setTextSize(14)      // 文字的字体大小。
                            .setWidth(CrossoverTools.dip2px(mContext, 75))           // 宽度。
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT); // 高度
                    swipeRightMenu.addMenuItem(openItem); // 添加一个按钮到右侧。
                }
            });

            srvAddress.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge) {
                    menuBridge.closeMenu();
                    // The adapter position indexes the list currently visible, which is why the id
                    // is read through mIsCommon.
                    int adapterPosition = menuBridge.getAdapterPosition();
                    LogUtil.e("xiabiao" + adapterPosition);
                    delAddressAlert(adapterPosition,
                            (mIsCommon ? commonAddressList : noCommonAddressList).get(adapterPosition).getAddress_id());
                }
            });
        }
        addressAdapter.setOnUpdClickListener(new ShippingAddressAdapter.OnUpdClickListener() {
            @Override
            public void onUpdClick(String addressId, int position) {
                // Edits pass the tapped address's id and the address itself from the visible list.
                if (mIsCommon) {
                    intentAddress(addressId, commonAddressList.get(position));
                } else {
                    intentAddress(addressId, noCommonAddressList.get(position));
                }
            }

            @Override
            public void onItemClick(int position) {
                // An address with is_show 0 lies outside the sale area, so it is only redrawn with
                // a toast. For orders without a storeId, an address with is_area 1 can be
                // selected directly. Any other address first asks to switch city through
                // alertAddress. An already selected address sends no request.
                if (mIsCommon ? commonAddressList.get(position).getIs_show() == 1 :
                        noCommonAddressList.get(position).getIs_show() == 1) {
                    // With a storeId the is_area and selected checks are skipped and the change is
                    // requested at once.
                    if (!storeId.equals("")) {
                        presenter.changeConsignee(commonAddressList.get(position).getAddress_id(),
                                storeId, position, mContext, true);
                    } else {
                        if (mIsCommon ? commonAddressList.get(position).getIs_area() == 1 :
                                noCommonAddressList.get(position).getIs_area() == 1) {
                            if (mIsCommon ? commonAddressList.get(position).getSelected() == 0 :
                                    noCommonAddressList.get(position).getSelected() == 0) {
                                presenter.changeConsignee((mIsCommon ? commonAddressList : noCommonAddressList).get(position).getAddress_id(),
                                        mIsCommon ? 0 : 1, position, mContext, true);
                            }
                        } else {
                            alertAddress(position);
                        }
                    }
                } else {
                    ToastUtils.showLongToast(context(), "该地址不在可售区域或未开通");
                    addressAdapter.refreshList(mIsCommon ? commonAddressList : noCommonAddressList);
                }
            }
        });
        srvAddress.setAdapter(addressAdapter);
        addressAdapter.refreshList(mIsCommon ? commonAddressList : noCommonAddressList);
        // At this point mIsCommon is still true, so checking commonAddressList matches the list
        // just given to the adapter.
        rlEmptyPage.setVisibility(commonAddressList.size() == 0 ? View.VISIBLE : View.GONE);
        srvAddress.setVisibility(commonAddressList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 删除地址
     *
     * @param position
     * @param addressId
     */
    private void delAddressAlert(final int position, final String addressId) {
        // The dialog and its listeners are created once and reused. The listeners read the
        // delPosition and delAddressId fields because the parameters captured by the first call
        // would keep that call's values.
        if (alertDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context());
            builder.setMessage("确认删除？").
                    setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    }).
                    setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            delAddressList.clear();
                            // The list is cleared first so that each confirmation sends exactly
                            // one id.
                            delAddressList.add(delAddressId);
                            LogUtil.e("将要上出的id" + delPosition, delAddressList.toString());
                            presenter.delAddress(delAddressList, delPosition, mContext, true);
                        }
                    });
            alertDialog = builder.create();
        }
        delPosition = position;
        delAddressId = addressId;
        alertDialog.show();
    }

    /**
     * Message 1 reloads the lists: store orders through checkoutStore with storeId, other orders
     * through checkout with 1 for "integral" and 0 otherwise. The results arrive in checkoutStore
     * or checkout.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                isChange = true;
                // A reload marks the data as changed even before its response arrives.
                if (mOrderType.equals("store")) {
                    presenter.checkoutStore(storeId, mContext, true);
                } else {
                    presenter.checkout(mOrderType.equals("integral") ? 1 : 0, mContext, true);
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {//重新加载收货地址列表
                // Any RESULT_OK from the address editor triggers a full reload; other result codes
                // keep the current lists.
                handler.sendEmptyMessage(1);
            }
        }
    }

    @Override
    public Context context() {
        // The activity itself serves as the Context that presenters and toasts use.
        return this;
    }
}
