/*
 * Shows the shopping cart grouped by supplier, then by goods, then by attribute rows. Users can
 * select rows, change quantities, delete, collect goods or go to checkout. The presenter's
 * getFlowGoods result lands in getFlowGoods(CartShopBean), which refills the list shared with
 * ShopperAdapter. Most actions call a presenter method whose callback (selectChangePrice,
 * changeNumCart, dropCartGoodsSelect) reloads the whole cart the same way. Selection lives in the
 * beans as is_select ints of 1 or 0 at all three levels. Checkout runs presenter.delNoShop, then
 * opens SubmitOrderActivity with request code 1, whose result is read in onActivityResult.
 */
package com.quarira.jingkuapp.mvp.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.ShopperAdapter;
import com.quarira.jingkuapp.base.common.BaseFragment;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.httputils.utils.TextTool;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CartShopBean;
import com.quarira.jingkuapp.mvp.model.bean.ChangeBean;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.MyMsgBean;
import com.quarira.jingkuapp.mvp.presenter.CartPresenter;
import com.quarira.jingkuapp.mvp.view.activity.GoodsDetailActivity;
import com.quarira.jingkuapp.mvp.view.activity.MainActivity;
import com.quarira.jingkuapp.mvp.view.activity.SubmitOrderActivity;
import com.quarira.jingkuapp.mvp.view.activity.SupplierActivity;
import com.quarira.jingkuapp.mvp.view.iview.ICartView;
import com.quarira.jingkuapp.widget.MyCustomAlertDialog;
import com.quarira.jingkuapp.widget.StyledDialogUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车
 */

public class CartFragment extends BaseFragment<CartPresenter> implements ICartView {
    /**
     * Receives String events posted on the EventBus, delivered on the main thread; useEventBus
     * returning true is what opts this fragment into EventBus delivery.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(String goodsList) {
        if (goodsList.equals("cartRefresh")) {
        } else if (goodsList.contains("填写订单")) {
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_cart;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @BindView(R.id.btn_close)
    Button btnClose;
    @BindView(R.id.btn_to_home)
    Button btnToHome;
    @BindView(R.id.status_bar_view)
    RelativeLayout statusBarView;
    @BindView(R.id.rl_cart_title)
    RelativeLayout rlCartTitle;
    @BindView(R.id.cart_name)
    TextView cartName;
    @BindView(R.id.iv_cart_back)
    ImageView ivCartBack;
    @BindView(R.id.iv_empty_page)
    ImageView ivEmptyPage;
    @BindView(R.id.rl_empty_page)
    RelativeLayout rlEmptyPage;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.tv_empty_name)
    TextView tvEmptyName;

    @BindView(R.id.srl_cart)
    SmartRefreshLayout srlCart;

    @BindView(R.id.rv_cart)
    RecyclerView rvCart;
    @BindView(R.id.ll_manage)
    LinearLayout llManage;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_to_focus)
    Button btnToFocus;
    @BindView(R.id.cb_total_select)
    CheckBox cbTotalSelect;
    @BindView(R.id.tv_total_select)
    TextView tvTotalSelect;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.tv_reduce_price)
    TextView tvReducePrice;
    @BindView(R.id.tv_gross_price)
    TextView tvGrossPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_cart_price)
    RelativeLayout rlCartPrice;
    private String TAG = "CartFragment->";
    /**
     * One list instance is shared with ShopperAdapter, which is built with this reference in
     * initData. getFlowGoods clears and refills it in place rather than replacing it, so the
     * adapter sees new data after notifyDataSetChanged.
     */
    private List<CartShopBean.SuppliersGoodsListBean> list;
    private ShopperAdapter shopperAdapter;

    /**
     * Reusable buffer of selected goods ids for the batch collect request; it is cleared at the
     * start of each collect press.
     */
    private List<String> goodsList;
    private List<String> recList;

    /**
     * Holds 1 or 0 from the total-select checkbox; the same value is written to every bean and
     * sent to selectChangePrice.
     */
    private int isChecked;
    private String mGoodsId;
    private String mRecId;

    /**
     * Lazy loading is on only when cartType is 0, which is also the default when the key is
     * missing. getArguments must not be null, so the fragment is expected to be created through
     * newInstance.
     */
    @Override
    public boolean isLazyLoading() {
        return getArguments().getInt("cartType", 0) == 0;
    }

    @OnClick({R.id.btn_close, R.id.btn_delete, R.id.btn_to_focus, R.id.btn_to_home, R.id.iv_cart_back, R.id.tv_manage, R.id.tv_total_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                // Checkout is allowed only when the authority check for key "2" passes; otherwise
                // only a toast is shown.
                if (isUsable.isAuthority("2")) {
                    // Counts at the attribute-row level. mGoodsNum counts selected rows, and
                    // isOnSaleNum counts selected rows whose goods has in_area_id 0 or is_on_sale
                    // 0. For example, three selected rows where one goods is off sale give 3 and
                    // 1, which leads to the confirm dialog.
                    int mGoodsNum = 0;
                    int isOnSaleNum = 0;
                    for (int i = 0; i < list.size(); i++) {
                        CartShopBean.SuppliersGoodsListBean bean = list.get(i);
                        for (int k = 0; k < bean.getGoods_list().size(); k++) {
                            CartShopBean.SuppliersGoodsListBean.GoodsListBean goodsListBean = bean.getGoods_list().get(k);
                            for (int j = 0; j < goodsListBean.getAttrs().size(); j++) {
                                if (goodsListBean.getAttrs().get(j).getIs_select() == 1) {
                                    mGoodsNum = mGoodsNum + 1;
                                    if (goodsListBean.getIn_area_id() == 0 || goodsListBean.getIs_on_sale() == 0) {
                                        isOnSaleNum = isOnSaleNum + 1;
                                    }
                                }
                            }
                        }
                    }

                    // Four outcomes: nothing selected gives a hint; every selected row unsellable
                    // refuses; a mix asks for confirmation first; no unsellable rows calls
                    // delNoShop directly.
                    if (mGoodsNum == 0) {
                        ToastUtils.showLongToast(context(), "请选择要结算的商品");
                    } else if (mGoodsNum == isOnSaleNum) {
                        ToastUtils.showLongToast(context(), "所选商品均不可售，请重新选择要结算的商品");
                    } else if (mGoodsNum > isOnSaleNum && isOnSaleNum != 0) {
                        //初始化Dialog
                        MyCustomAlertDialog myCustomAlertDialog = new MyCustomAlertDialog();
                        final androidx.appcompat.app.AlertDialog dialog = myCustomAlertDialog.showCommonDialog(context(), "", "包含不可售商品，会被自动忽略，是否继续结算", "", false, Gravity.CENTER, true);
                        myCustomAlertDialog.setOnDialogItemClickListener(new MyCustomAlertDialog.OnDialogItemClickListener() {
                            @Override
                            public void onItemClickListener(String itemClick, String tvKey, String etKey) {
                                dialog.dismiss();
                                // Only the "sure" item continues to delNoShop; any other item just
                                // closes the dialog.
                                if (itemClick.equals("sure")) {
                                    presenter.delNoShop();
                                }
                            }
                        });
                    } else {
                        presenter.delNoShop();
                    }
                } else {
                    ToastUtils.showLongToast(context(), "暂无结算权限，请联系企业管理员");
                }
                break;
            case R.id.btn_delete:
                initDialog();
                break;
            case R.id.btn_to_focus:
                // Only goods-level is_select is read here, unlike checkout and delete, which look
                // at attribute rows.
                goodsList.clear();
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getGoods_list().size(); j++) {
                        CartShopBean.SuppliersGoodsListBean.GoodsListBean goodsListBean1 = list.get(i).getGoods_list().get(j);
                        if (goodsListBean1.getIs_select() == 1) {
                            goodsList.add(goodsListBean1.getGoods_id());
                        }
                    }
                }
                if (goodsList.size() == 0) {
                    ToastUtils.showShortToast(context(), "请选择要关注的商品");
                } else {
                    presenter.batchGoodsCollect(goodsList);
                }
                break;
            case R.id.btn_to_home:
                // Posts MyMsgBean("cart", 0). When the back arrow is visible (cartType not 0) it
                // also starts MainActivity, because then this cart is not inside the main screen.
                EventBus.getDefault().post(new MyMsgBean("cart", 0));
                if (ivCartBack.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.iv_cart_back:
                getActivity().finish();
                break;
            case R.id.tv_manage:
                // Manage mode is tracked only by the label text. "管理" switches to "完成", hides the
                // checkout button and price row and shows the delete/collect bar; getFlowGoods
                // checks the same "完成" text.
                if (tvManage.getText().equals("管理")) {
                    tvManage.setText("完成");
                    btnClose.setVisibility(View.GONE);
                    rlCartPrice.setVisibility(View.GONE);
                    llManage.setVisibility(View.VISIBLE);
                } else {
                    tvManage.setText("管理");
                    btnClose.setVisibility(View.VISIBLE);
                    llManage.setVisibility(View.GONE);
                    rlCartPrice.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Builds the JSON body {"goods_ids":[...],"rec_id":[...]}. The two arrays are filled
     * independently: goods ids come from selected goods, rec ids from selected attribute rows. For
     * example, goods A selected with row r1 selected and r2 not gives goods_ids [A] and rec_id
     * [r1].
     */
    private void initDialog() {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        JSONArray jsonArray1 = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getGoods_list().size(); j++) {
                CartShopBean.SuppliersGoodsListBean.GoodsListBean goodsListBean = list.get(i).getGoods_list().get(j);
                if (goodsListBean.getIs_select() == 1) {
                    jsonArray.put(goodsListBean.getGoods_id());
                }
                for (int k = 0; k < goodsListBean.getAttrs().size(); k++) {
                    CartShopBean.SuppliersGoodsListBean.GoodsListBean.AttrsBean attrsBean = goodsListBean.getAttrs().get(k);
                    if (attrsBean.getIs_select() == 1) {
                        jsonArray1.put(attrsBean.getRec_id());
                    }
                }
            }
        }
        try {
            jsonObject.put("goods_ids", jsonArray);
            jsonObject.put("rec_id", jsonArray1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The delete is skipped with a hint only when both arrays are empty; one non-empty array
        // is enough to ask for confirmation.
        if (jsonArray.length() == 0 && jsonArray1.length() == 0) {
            ToastUtils.showShortToast(context(), "请选择要删除的商品");
        } else {
            // The request body is built before the dialog, and only the positive button sends it.
            // The negative button does nothing beyond the dialog's own dismissal.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("删除购物车中选种商品？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialoginterface, int i) {
                            // The result arrives in dropCartGoodsSelect, which reloads the cart.
                            presenter.dropCartGoodsSelect(requestBody);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialoginterface, int i) {

                        }
                    });
            builder.create().show();
        }
    }

    /**
     * cartType 0 hides the back arrow and turns lazy loading on. Any other value shows the back
     * arrow, which finishes the host activity.
     */
    public static CartFragment newInstance(int mCartType) {
        Bundle bundle = new Bundle();
        bundle.putInt("cartType", mCartType);
        CartFragment detailFragment = new CartFragment();
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    @Override
    public void initView() {
        super.initView();
        // The status bar height is used as a top margin on statusBarView so the title row sits
        // below the system status bar.
        int statusHeight = ImmersionBar.getStatusBarHeight(getActivity());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) statusBarView.getLayoutParams();
        params.setMargins(0, statusHeight, 0, 0);
        statusBarView.setLayoutParams(params);
        ivCartBack.setVisibility(getArguments().getInt("cartType", 0) == 0 ? View.GONE : View.VISIBLE);
        // The empty-page content is set once here; getFlowGoods only toggles its visibility.
        GlideUtils.LoadImage(getActivity(), R.mipmap.ic_empty_cart, ivEmptyPage);
        tvEmptyName.setText("暂无商品");
        tvEmptyHint.setText("去挑选你喜欢的商品吧~");
        tvEmptyHint.setVisibility(View.VISIBLE);
        btnToHome.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // The lists are created here, and every click handler and callback dereferences list, so
        // initData must run before any of them fire.
        list = new ArrayList<>();
        goodsList = new ArrayList<>();
        recList = new ArrayList<>();
        srlCart.setPrimaryColorsId(R.color.transparent, R.color.white);//设置刷新头部颜色
        // Load more is off, so pull to refresh is the only gesture, and it reloads the entire
        // cart.
        srlCart.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context());
        rvCart.setLayoutManager(layoutManager);
        shopperAdapter = new ShopperAdapter(context(), list);
        shopperAdapter.setOnShopperClickListener(new ShopperAdapter.OnShopperClickListener() {
            // Created on the first quantity change and then reused by this listener for later
            // calls.
            private Model model;

            @Override
            public void onShopperClick(int position, boolean isCheck, String good_id, String apiType, int type) {
                // Recomputes the total-select checkbox from supplier-level flags as they are in
                // list at this moment. For example, supplier flags [1, 0] give false. Unchecking
                // anything clears the checkbox at once.
                if (isCheck) {
                    boolean isSelectAll = true;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getIs_select() == 0) {
                            isSelectAll = false;
                            break;
                        } else {
                            isSelectAll = true;
                        }
                    }
                    cbTotalSelect.setChecked(isSelectAll);
                } else {
                    cbTotalSelect.setChecked(false);
                }
                // apiType "change" routes to changeProductNum; any other value goes to
                // selectChangePrice with the given type. The last argument is 1 when checked and 0
                // when unchecked.
                if (isCheck) {
                    if (apiType.equals("change")) {
                        presenter.changeProductNum(good_id, 1);
                    } else {
                        presenter.selectChangePrice(good_id, type, 1);
                    }
                } else {
                    if (apiType.equals("change")) {
                        presenter.changeProductNum(good_id, 0);
                    } else {
                        presenter.selectChangePrice(good_id, type, 0);
                    }
                }
            }

            @Override
            public void onNumChange(String recId, long productNum, int position, int index, int indexChild) {
                Log.i("CartFragment", "onChange: " + recId + "--num=" + productNum);
                if (model == null) model = new Model();
                model.getApi().changeNumCart(recId, productNum)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<CollectBean>(getActivity(), false) {
                            @Override
                            public void onSuccess(CollectBean collectBean) {
                                if (collectBean.getStatus() == 1) {
                                    presenter.getFlowGoods(getActivity(), true);
                                } else {
                                    ToastUtils.showLongToast(context(), collectBean.getInfo());
                                    shopperAdapter.notifyItemChanged(position);
                                }
                            }

                            @Override
                            public void onFailing(String str) {
                                shopperAdapter.notifyItemChanged(position);

                            }
                        });
            }

            @Override
            public void onClick(String id, int position, boolean isCutting, String goodsType) {
                LogUtil.e(TAG, "==" + id + "===type=" + position + "---is=" + isCutting);
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), SupplierActivity.class);
                    intent.putExtra("supplierId", id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                    intent.putExtra("goodsId", id);
                    if (isCutting) {
                        intent.putExtra("goodType", 3);
                        intent.putExtra("cuttingId", goodsType);
                    } else {
                        intent.putExtra("goodType", 1);
                    }
                    startActivity(intent);
                }
            }

            @Override
            public void onDeleteClick(String recId, int position, int mPosition, int mMPosition) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("rec_id", recId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
                presenter.dropCartGoodsSelect(requestBody);
            }
        });
        rvCart.setAdapter(shopperAdapter);
        // A click listener rather than a checked-change listener, so the setChecked calls in
        // getFlowGoods and onShopperClick do not trigger this mass update.
        cbTotalSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("click", "onClick: aaa");
                if (cbTotalSelect.isChecked()) {
                    isChecked = 1;
                } else {
                    isChecked = 0;
                }
                // Writes the flag to the supplier, goods and attribute levels locally, redraws,
                // then calls selectChangePrice with a null id and type 2. Its callback reloads the
                // cart from the server.
                for (CartShopBean.SuppliersGoodsListBean bean : list) {
                    bean.setIs_select(isChecked);
                    for (CartShopBean.SuppliersGoodsListBean.GoodsListBean goodsListBean : bean.getGoods_list()) {
                        goodsListBean.setIs_select(isChecked);
                        for (CartShopBean.SuppliersGoodsListBean.GoodsListBean.AttrsBean attrsBean : goodsListBean.getAttrs()) {
                            attrsBean.setIs_select(isChecked);
                        }
                    }
                }
                shopperAdapter.notifyDataSetChanged();
                presenter.selectChangePrice(null, 2, isChecked);
            }
        });
        srlCart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getFlowGoods(getActivity(), true);
            }
        });
    }

    //加载状态
    private boolean isShowData = false;

    /**
     * On the first resume isShowData is false, so loadData runs and sets it to true, and this
     * method then sets it back to false. As a result, every resume reaches loadData.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isShowData) {
            loadData();
            isShowData = false;
        }
    }

    /**
     * Passes the current isShowData to getFlowGoods before setting it to true. Reloads started
     * elsewhere in this class always pass true.
     */
    @Override
    protected void loadData() {
        super.loadData();
        LogUtil.e("cart=", "加载");
        presenter.getFlowGoods(getActivity(), isShowData);
        isShowData = true;
    }

    /**
     * Clearing the flag on pause guarantees the next onResume takes the loadData branch.
     */
    @Override
    public void onPause() {
        super.onPause();
        isShowData = false;
    }

    @Override
    protected CartPresenter getProducter() {
        return new CartPresenter();
    }

    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    public void showLoader(String msg) {
        StyledDialogUtils.getInstance().loading(getActivity(), "");
    }

    @Override
    public void hideLoader() {
        StyledDialogUtils.getInstance().dismissLoading();
    }

    /**
     * Hides the loader and ends any refresh so neither is left running. A message containing "401
     * Unauthorized" marks the user as logged out through isUsable. Any other non-null message
     * shows a different toast, and a null message shows nothing.
     */
    @Override
    public void failed(Throwable t) {
        Log.i("CartFragment", "failed: " + t.getMessage());
        hideLoader();
        srlCart.finishRefresh();
        if (t.getMessage() != null) {
            if (t.getMessage().contains("401 Unauthorized")) {
                Toast.makeText(getActivity(), "失效", Toast.LENGTH_SHORT).show();
                isUsable.setLogin(false);
            } else {
                Toast.makeText(getActivity(), "未失效", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Views and list are updated only when status is 1, but finishRefresh runs in every case so
     * the pull-to-refresh header always closes.
     */
    @Override
    public void getFlowGoods(CartShopBean cartShopBean) {
        if (cartShopBean.getStatus() == 1) {
            tvShopNum.setText("共" + cartShopBean.getGoods_count() + "件宝贝");
            // The colour span starts at index 3 because "合计：" is three characters. For example,
            // "合计：¥120" colours "¥120" red.
            String total = "合计：" + "¥" + cartShopBean.getTotal().getGoods_price();
            tvTotalPrice.setText(TextTool.setTextColorSpan(context(), total, 3, total.length(), "#e60000"));
            btnClose.setText("去结算(" + cartShopBean.getTotal().getReal_goods_count() + ")");
            // The authority check for key "1" decides whether any price text is visible.
            tvTotalPrice.setVisibility(isUsable.isAuthority("1") ? View.VISIBLE : View.GONE);
            // The gross amount is goods_amount plus reduce_price. For example, goods_amount 90 and
            // reduce_price 10 give 总额 100 and 立减 10. Both lines show only with authority "1", a
            // non-zero reduction and at least one supplier.
            if (isUsable.isAuthority("1") && cartShopBean.getTotal().getReduce_price() != 0 && cartShopBean.getSuppliers_goods_list().size() != 0) {
                tvGrossPrice.setText("总额：" + StringUtils.priceSymbolProcessing(TextTool.doubleToString((cartShopBean.getTotal().getGoods_amount() + cartShopBean.getTotal().getReduce_price()))));
                tvReducePrice.setText("立减：" + StringUtils.priceSymbolProcessing(TextTool.doubleToString(cartShopBean.getTotal().getReduce_price())));
                tvGrossPrice.setVisibility(View.VISIBLE);
                tvReducePrice.setVisibility(View.VISIBLE);
            } else {
                tvGrossPrice.setVisibility(View.GONE);
                tvReducePrice.setVisibility(View.GONE);
            }
            // Keeps the price row hidden after a reload while manage mode is on; outside manage
            // mode its visibility is left as the manage toggle set it.
            if (tvManage.getText().equals("完成")) {
                rlCartPrice.setVisibility(View.GONE);
            }
            // Refills the shared instance in place so the adapter keeps pointing at current data.
            list.clear();
            list.addAll(cartShopBean.getSuppliers_goods_list());
            // Select-all is true only when every supplier has a non-zero is_select. An empty list
            // leaves it true through the loop, so the check below forces it false.
            boolean isSelectAll = true;
            for (CartShopBean.SuppliersGoodsListBean bean : list) {
                if (bean.getIs_select() == 0) {
                    isSelectAll = false;
                    break;
                } else {
                    isSelectAll = true;
                }
            }
            cbTotalSelect.setChecked(isSelectAll);
            shopperAdapter.notifyDataSetChanged();
            // Exactly one of the cart list and the empty page is visible, chosen by whether any
            // supplier groups came back.
            rvCart.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
            rlEmptyPage.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            if (list.size() == 0) {
                cbTotalSelect.setChecked(false);
            }
        }
        srlCart.finishRefresh();
    }

    @Override
    public void changeNumCart(CollectBean changeNumBean, CartShopBean.SuppliersGoodsListBean.GoodsListBean.AttrsBean attrsBean) {
        // Status 1 reloads the cart; otherwise the server info is shown and the cart is left as
        // is.
        if (changeNumBean.getStatus() == 1) {
            presenter.getFlowGoods(getActivity(), true);
        } else {
            ToastUtils.showLongToast(context(), changeNumBean.getInfo());
        }
    }

    @Override
    public void selectChangePrice(ChangeBean changeBean) {
        // Selection changes are confirmed by reloading the cart, which also refreshes totals and
        // the select-all state; a non-1 status only shows the info.
        if (changeBean.getStatus() == 1) {
            presenter.getFlowGoods(getActivity(), true);
        } else {
            ToastUtils.showShortToast(context(), changeBean.getInfo());
        }
    }

    @Override
    public void dropCartGoodsSelect(ChangeBean changeBean) {
        // Reloads regardless of status, so the displayed cart matches the server after a delete.
        presenter.getFlowGoods(getActivity(), true);
    }

    @Override
    public void batchGoodsCollect(CollectBean collectBean) {
        if (collectBean.getStatus() == 1) {
            Toast.makeText(getActivity(), "收藏成功", Toast.LENGTH_SHORT).show();
        } else {
            // String concatenation turns a null info into the text "null" instead of passing null
            // to the toast.
            Toast.makeText(getActivity(), "" + collectBean.getInfo(), Toast.LENGTH_SHORT).show();
        }
        hideLoader();
    }

    @Override
    public void delNoShop(ChangeBean changeBean) {
        hideLoader();
        // Status 1 opens SubmitOrderActivity with goodsType "common" under request code 1, which
        // onActivityResult checks; otherwise the server info is shown.
        if (changeBean.getStatus() == 1) {
            Intent intent = new Intent(getActivity(), SubmitOrderActivity.class);
            intent.putExtra("goodsType", "common");
            startActivityForResult(intent, 1);
        } else {
            Toast.makeText(getActivity(), "" + changeBean.getInfo(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 1 shows the returned "info" extra as an error tip
        // for 2500 ms; data is expected to be non-null in that case.
        if (requestCode == 1 && resultCode == 1) {
            StyledDialogUtils.getInstance().customLoading(getActivity(), data.getStringExtra("info"), TipDialog.TYPE.ERROR, 2500);
        }
    }
}
