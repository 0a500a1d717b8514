/*
 * Runs the order-confirmation screen: it asks the presenter for a checkout, then rebuilds the
 * whole page from the returned TallyOrderBean, covering address, goods summary, price rows,
 * payment and shipping names, coupon rows and remark status. Sub-screens for payment/shipping,
 * remarks, coupons and addresses get their input as sticky EventBus posts just before they are
 * started for a result. Their results arrive in onActivityResult, which forwards them as messages
 * to the Handler; most messages simply re-run the checkout. The pay button checks that a payment
 * method is chosen and that every supplier group has a shipping method, then sends parallel
 * supplier, note and label lists to presenter.done. The done callback sends the user to the order
 * list or to payment. myTallyOrderBean holds the latest successful checkout, and the click
 * handlers and getData read it, so they rely on at least one checkout having succeeded.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.GoodParamsAdapter;
import com.quarira.jingkuapp.base.common.BaseActivity;
import com.quarira.jingkuapp.httputils.OpenAccountUtil;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.MobileUtils;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.MedicCheckout;
import com.quarira.jingkuapp.mvp.model.bean.OrderAddressBean;
import com.quarira.jingkuapp.mvp.model.bean.OrderPayInfo;
import com.quarira.jingkuapp.mvp.model.bean.PayShippingBean;
import com.quarira.jingkuapp.mvp.model.bean.PaymentBean;
import com.quarira.jingkuapp.mvp.model.bean.ShippingBean;
import com.quarira.jingkuapp.mvp.model.bean.TallyOrderBean;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyAddress;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyBonus;
import com.quarira.jingkuapp.mvp.model.bean.mine.PayWay;
import com.quarira.jingkuapp.mvp.model.bean.mine.RemarkBean;
import com.quarira.jingkuapp.mvp.presenter.SubmitOrderPresenter;
import com.quarira.jingkuapp.mvp.view.activity.account.AccountStatusBean;
import com.quarira.jingkuapp.mvp.view.iview.ISubOrderView;
import com.quarira.jingkuapp.widget.StyledDialogUtils;
import com.quarira.jingkuapp.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubmitOrderActivity extends BaseActivity<SubmitOrderPresenter> implements ISubOrderView {
    private static final String CONSTANT_ADDRESS = "address";
    private final String TAG = "SubmitOrderActivity->";

    @BindView(R.id.img_good_pic)
    ImageView imgGoodPic;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.tv_reduce_goods_price)
    TextView tvReduceGoodsPrice;
    @BindView(R.id.tv_actual_payment)
    TextView tvActualPayment;
    @BindView(R.id.tv_shipping_address)
    TextView tvShippingAddress;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_discount_money)
    TextView tvDiscountMoney;
    @BindView(R.id.tv_integral_money)
    TextView tvIntegralMoney;
    @BindView(R.id.tv_freight_money)
    TextView tvFreightMoney;
    @BindView(R.id.tv_good_num)
    TextView tvGoodNum;
    @BindView(R.id.tv_freight_status)
    TextView tvFreightStatus;
    @BindView(R.id.tv_discount_status)
    TextView tvDiscountStatus;
    @BindView(R.id.tv_shipping_way)
    TextView tvShippingWay;
    @BindView(R.id.ll_pay_distribution_way)
    LinearLayout llPayDistributionWay;
    @BindView(R.id.ll_cutting_params)
    LinearLayout llCuttingParams;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.rv_params)
    RecyclerView rvParams;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.ll_only)
    LinearLayout llOnly;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;

    /**
     * Temporary consignee addresses from the latest checkout, cleared and refilled on each
     * successful checkout; Handler message 4 indexes into it when mIsCommon is false.
     */
    private ArrayList<MyAddress> interimConsigneeList;
    /**
     * One entry per cart group from the latest checkout; initOrderRemark and the shipping count
     * loop in checkout iterate it in this order.
     */
    private List<TallyOrderBean.CartGoodsListBean> goodsListBeans;
    /**
     * note, suppliers and label are filled together in the btn_to_pay branch, so position i of
     * each list belongs to cart group i.
     */
    private List<String> note;
    private List<String> suppliers;
    private List<String> label;
    private Model model;
    /**
     * Taken from the "goodsType" extra; the value "integral" switches the checkout mode and hides
     * the coupon UI, and any other value is handled as a normal order.
     */
    private String mGoodsType;
    /**
     * Number of selected shipping entries summed over all cart groups; comparing it with the
     * number of groups tells whether each group has a shipping method chosen.
     */
    private int mShipping;//选择了几种配送

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * messages are handled on the main thread: what 1 re-runs the checkout, what 2 applies the
     * pay/shipping result and what 4 shows one address picked by index.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message m) {
            super.handleMessage(m);
            switch (m.what) {
                case 1:
                    showData();
                    break;
                case 2:
                    // A changed shipping method alters the totals, so the cached shipping name is
                    // cleared and the checkout is fetched again; otherwise only the returned
                    // payment name is shown, and an empty name leaves the current text as it is.
                    if (m.getData().getBoolean("isChange")){
                        mShippingWay = "";
                        showData();
                    }else {
                        if (!m.getData().getString("payWay").equals("")){
                            tvPayWay.setText(m.getData().getString("payWay"));
                        }
                    }
                    break;
                case 4:
                    Bundle mBundle = m.getData();
                    // addressIndex points into addressList when mIsCommon is true and into
                    // interimConsigneeList otherwise, so the index must come from the matching
                    // list.
                    int i = mBundle.getInt("addressIndex");
                    if (mBundle.getBoolean("mIsCommon")) {
                        tvConsignee.setText(addressList.get(i).getConsignee());
                        tvShippingAddress.setText(addressList.get(i).getRegion() + "  " + addressList.get(i).getAddress());
                        tvPhone.setText(MobileUtils.midleReplaceStar(addressList.get(i).getMobile()));
                    } else {
                        tvConsignee.setText(interimConsigneeList.get(i).getConsignee());
                        tvShippingAddress.setText(interimConsigneeList.get(i).getRegion() + "  " + interimConsigneeList.get(i).getAddress());
                        tvPhone.setText(MobileUtils.midleReplaceStar(interimConsigneeList.get(i).getMobile()));
                    }
                    break;
            }
        }
    };
    private List<PayWay> payWayList;
    /**
     * Latest checkout whose status was 1; it stays null until the first such checkout and is
     * replaced on every later one.
     */
    private TallyOrderBean myTallyOrderBean;
    private ArrayList<MyAddress> addressList;
    /**
     * True when the shown address came from the saved consignee list, false when it came from the
     * temporary list; it changes only when a selected address is found.
     */
    private boolean mAddressType;
    /**
     * The three coupon lists below are rebuilt by getData after each checkout and are handed to
     * BonusChooseActivity as parcelable extras.
     */
    private ArrayList<MyBonus> shopUseBonus;
    private ArrayList<MyBonus> shopNoUseBonus;
    private ArrayList<MyBonus> shippingUseBonus;
    /**
     * Names of the selected shipping methods joined with "+", recomputed in checkout.
     */
    private String mShippingWay = "";
    /**
     * Remark data rebuilt by initOrderRemark just before the remark screen opens.
     */
    private ArrayList<RemarkBean> remarkList = new ArrayList<>();
    /**
     * Flat list of every goods item across all cart groups, filled only when more than one item is
     * ordered and passed to GoodsListActivity.
     */
    private ArrayList<TallyOrderBean.CartGoodsListBean.GoodsListBean> goodsList;

    /**
     * Runs on the main thread for any String event; only the exact value "common" triggers a new
     * checkout, and every other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOrderInfo(String info) {
        if (info.equals("common")) {
            showData();
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The lists below must exist before showData runs, because the checkout callback clears
        // and refills them.
        mGoodsType = getIntent().getStringExtra("goodsType");
        payWayList = new ArrayList<>();
        addressList = new ArrayList<>();
        goodsList = new ArrayList<>();
        interimConsigneeList = new ArrayList<>();
        // Integral orders hide the coupon row and its divider, rename the pay/shipping row label
        // and show the points view.
        if (mGoodsType.equals("integral")) {
            llDiscount.setVisibility(View.GONE);
            viewDiscountLine.setVisibility(View.GONE);
            tvPayShippingWayName.setText("支付配送");
            tvIntegralMoney.setVisibility(View.VISIBLE);
        }
        tvTitleName.setText("填写订单");
        goodsListBeans = new ArrayList<>();
        note = new ArrayList<>();
        suppliers = new ArrayList<>();
        label = new ArrayList<>();
        // Placeholder shown until the first checkout; getData then overwrites the coupon texts.
        tvDiscountStatus.setText("暂无可用");
        showData();
    }

    private void showData() {
        // Passes 1 for integral orders and 0 otherwise; the response comes back through
        // checkout(TallyOrderBean) on success or through failed on error.
        presenter.checkout(mGoodsType.equals("integral") ? 1 : 0, mContext, true);
    }

    @Override
    protected SubmitOrderPresenter getProduct() {
        return new SubmitOrderPresenter();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void failed(Throwable e) {
        // Shows the error text, logs it and dismisses the loading dialog so the spinner does not
        // stay on screen after a failed request.
        ToastUtils.showShortToast(context(), e.getMessage());
        LogUtil.d("error" + e.getMessage());
        hideLoader();
    }

    @Override
    public void delAddress(CollectBean collectBean, int index) {
    }

    @Override
    public void checkout(final TallyOrderBean tallyOrderBean) {
        final TallyOrderBean.CartGoodsListBean.GoodsListBean goodsListBean;
        if (tallyOrderBean.getStatus() == 1) {
            myTallyOrderBean = tallyOrderBean;
            // Checkout runs again after most sub-screens, so the lists and thumbnail strip are
            // emptied first; otherwise entries and images would pile up across refreshes.
            goodsListBeans.clear();
            payWayList.clear();
            addressList.clear();
            interimConsigneeList.clear();
            llImages.removeAllViews();
            if (tallyOrderBean.getInterim_consignee_list() != null) {
                interimConsigneeList.addAll(tallyOrderBean.getInterim_consignee_list());
            }
            if (tallyOrderBean.getConsignee_list() != null) {
                addressList.addAll(tallyOrderBean.getConsignee_list());
            }
            goodsListBeans.addAll(tallyOrderBean.getCart_goods_list());
            // Price rows are rebuilt from the totals before the rest of the page.
            addPriceItem(tallyOrderBean.getTotal());
            if (!mGoodsType.equals("integral")) {
                // The machining row is shown only for normal orders with a nonzero cart_machining;
                // nothing in this method hides it again once shown.
                if (myTallyOrderBean.getCart_machining() != 0) {
                    llEyeglassMaching.setVisibility(View.VISIBLE);
                    viewRemarkBd.setVisibility(View.VISIBLE);
                }
            }
            //默认是否有选中的地址
            boolean tag = false;
            // Saved addresses are scanned first and temporary ones second; the second loop always
            // runs, so when both lists hold a selected entry the temporary one ends up on screen
            // and mAddressType is false.
            for (MyAddress myAddress : addressList) {
                //执行里面的说明有地址被选中
                if (myAddress.getSelected() == 1) {
                    tvConsignee.setText(myAddress.getConsignee());
                    tvShippingAddress.setText(myAddress.getRegion() + "  " + myAddress.getAddress());
                    tvPhone.setText(MobileUtils.midleReplaceStar(myAddress.getMobile()));
                    tag = true;//有选中的地址
                    mAddressType = true;//默认地址
                    break;
                }
            }
            for (MyAddress myAddress : interimConsigneeList) {
                if (myAddress.getSelected() == 1) {
                    tvConsignee.setText(myAddress.getConsignee());
                    tvShippingAddress.setText(myAddress.getRegion() + "  " + myAddress.getAddress());
                    tvPhone.setText(MobileUtils.midleReplaceStar(myAddress.getMobile()));
                    tag = true;//有选中的地址
                    mAddressType = false;//非默认地址
                    break;
                }
            }
            if (tag) {
                tvAddAddress.setVisibility(View.GONE);
                rlAddress.setVisibility(View.VISIBLE);
            } else {
                tvAddAddress.setVisibility(View.VISIBLE);
                rlAddress.setVisibility(View.GONE);

                // When no address is selected, a null or empty saved list shows the add prompt,
                // and a non-empty list shows the choose prompt.
                tvAddAddress.setText((tallyOrderBean.getConsignee_list() == null) || (tallyOrderBean.getConsignee_list().size() == 0) ? "添加地址" : "选择地址");
            }

            // A real_goods_count of exactly 1 uses the single-item layout built from the first
            // item of the first cart group; any other count uses the thumbnail strip with a total
            // count.
            if (tallyOrderBean.getTotal().getReal_goods_count() == 1) {
                llOnly.setVisibility(View.VISIBLE);
                llMore.setVisibility(View.GONE);
                goodsListBean = tallyOrderBean.getCart_goods_list().get(0).getGoods_list().get(0);
                GlideUtils.LoadImage(this, goodsListBean.getGoods_img(), imgGoodPic);
                tvGoodName.setText(goodsListBean.getCutting_id().equals("0") ? goodsListBean.getGoods_name() : goodsListBean.getCutting_name());
                // This second setText decides the name: cutting_name when it is non-empty,
                // otherwise goods_name.
                tvGoodName.setText((StringUtils.isStrNotEmpty(goodsListBean.getCutting_name()) ? goodsListBean.getCutting_name() : goodsListBean.getGoods_name()));
                if (goodsListBean.getGift_list() != null) {
                    tvGoodsPromotion.setText(goodsListBean.getGift_list().getTitle());
                    tvGoodsPromotion.setVisibility(View.VISIBLE);
                } else {
                    tvGoodsPromotion.setVisibility(View.GONE);
                }
                TallyOrderBean.CartGoodsListBean.GoodsListBean.AttrsBean priceBean = tallyOrderBean.getCart_goods_list().get(0).getGoods_list().get(0).getAttrs().get(0);
                // When pro_id is non-null and not "0", getGoodsPrice is shown as the price and
                // getGoods_price appears beside it struck through; otherwise getGoods_price alone
                // is shown and the second view is hidden.
                if (priceBean.getPro_id() != null && !priceBean.getPro_id().equals("0")) {
                    tvGoodPrice.setText(priceBean.getGoodsPrice());
                    tvReduceGoodsPrice.setVisibility(View.VISIBLE);
                    tvReduceGoodsPrice.setText(priceBean.getGoods_price());
                    tvReduceGoodsPrice.setPaintFlags(tvReduceGoodsPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    tvGoodPrice.setText(priceBean.getGoods_price());
                    tvReduceGoodsPrice.setVisibility(View.GONE);
                }
                tvGoodNum.setText("x" + priceBean.getGoods_number());
                //商品规格
                TallyOrderBean.CartGoodsListBean.GoodsListBean.AttrsBean attrsBean = tallyOrderBean.getCart_goods_list().get(0).getGoods_list().get(0).getAttrs().get(0);
                llCuttingParams.removeAllViews();
                // Without cutting attributes, a two-column grid lists sphere, cylinder and axis
                // values, skipping empty ones, followed by any extra attribute strings.
                if (attrsBean.getCutting_attr() == null) {  //没有下单带切割参数只显示基本属性
                    llCuttingParams.setVisibility(View.GONE);
                    rvParams.setVisibility(View.VISIBLE);
                    List<String> mList = new ArrayList<>();
                    if (!attrsBean.getQiujing().equals("")) {
                        mList.add("球镜：" + attrsBean.getQiujing());
                    }
                    if (!attrsBean.getZhujing().equals("")) {
                        mList.add("柱镜：" + attrsBean.getZhujing());
                    }
                    if (!attrsBean.getZhouwei().equals("")) {
                        mList.add("轴位：" + attrsBean.getZhouwei());
                    }
                    //展示基本属性
                    if (attrsBean.getAttrs() != null) {
                        mList.addAll(attrsBean.getAttrs());
                    }
                    GridLayoutManager mManager = new GridLayoutManager(context(), 2);
                    rvParams.setLayoutManager(mManager);
                    GoodParamsAdapter mAdapter = new GoodParamsAdapter(this, mList);
                    rvParams.setAdapter(mAdapter);
                } else {
                    llCuttingParams.setVisibility(View.VISIBLE);
                    rvParams.setVisibility(View.GONE);
                    String content;
                    // Each inner list is joined into one string with no separator, and empty
                    // results are skipped; every text except the one at the last outer index gets
                    // a 5dp right margin, e.g. [["A","B"],["C"]] gives "AB" with a margin and then
                    // "C" without.
                    for (int i = 0; i < attrsBean.getCutting_attr().size(); i++) {
                        content = "";
                        for (int j = 0; j < attrsBean.getCutting_attr().get(i).size(); j++) {
                            content = content + attrsBean.getCutting_attr().get(i).get(j);
                        }
                        if (!content.equals("")) {
                            TextView textCuttingAttr = (TextView) View.inflate(context(), R.layout.tv_order_goods_attr, null);
                            textCuttingAttr.setText(content);
                            if (i != attrsBean.getCutting_attr().size() - 1) {
                                LinearLayout.LayoutParams parAttrs = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                parAttrs.setMargins(0, 0, CrossoverTools.dip2px(context(), 5), 0);
                                textCuttingAttr.setLayoutParams(parAttrs);
                            }
                            llCuttingParams.addView(textCuttingAttr);
                        }
                    }

                }
                // The listener captures this checkout's goodsListBean, so tapping the image opens
                // the detail screen for that goods id; each refresh sets a new listener.
                imgGoodPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mIntent = new Intent(context(), GoodsDetailActivity.class);
                        mIntent.putExtra("goodsId", goodsListBean.getGoods_id());
                        startActivity(mIntent);
                    }
                });

            } else {
                // goodsList is rebuilt flat across all groups; image URLs are gathered in group
                // order and at most the first three become thumbnails with a 10dp right margin,
                // e.g. 5 items show 3 thumbnails and "共5件".
                goodsList.clear();
                llOnly.setVisibility(View.GONE);
                llMore.setVisibility(View.VISIBLE);
                tvGoodsNum.setText("共" + tallyOrderBean.getTotal().getReal_goods_count() + "件");

                List<String> imgUelList = new ArrayList<>();
                for (TallyOrderBean.CartGoodsListBean cartGoodsListBean : tallyOrderBean.getCart_goods_list()) {
                    for (TallyOrderBean.CartGoodsListBean.GoodsListBean goodsListBean1 : cartGoodsListBean.getGoods_list()) {
                        imgUelList.add(goodsListBean1.getGoods_img());
                    }
                    goodsList.addAll(cartGoodsListBean.getGoods_list());
                }
                for (int i = 0; i < (imgUelList.size() > 3 ? 3 : imgUelList.size()); i++) {
                    ImageView imgGoods = (ImageView) View.inflate(mContext, R.layout.iv_goods_list, null);
                    GlideUtils.LoadImage(mContext, imgUelList.get(i), imgGoods);
                    LinearLayout.LayoutParams parAttrs = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    parAttrs.setMargins(0, 0, CrossoverTools.dip2px(this, 10), 0);
                    imgGoods.setLayoutParams(parAttrs);
                    llImages.addView(imgGoods);
                }
            }
            // Every selected payment overwrites the text, so the last selected one wins; if none
            // is selected, tvPayWay keeps its previous text, which the pay button compares with
            // "请选择".
            for (PaymentBean payWay : tallyOrderBean.getPayment_list()) {
                if (payWay.getSelected() == 1) {
                    tvPayWay.setText(payWay.getPay_name());
                }
            }

            // Both values are reset before the recount; each selected shipping entry adds 1 and
            // its name, e.g. two groups choosing A and B give mShipping 2 and "A+B".
            mShipping = 0;
            mShippingWay = "";
            for (TallyOrderBean.CartGoodsListBean cartGoodsListBean : goodsListBeans) {
                for (ShippingBean shippingBean : cartGoodsListBean.getShipping()) {
                    if (shippingBean.getSelected() == 1) {
                        if (mShipping == 0) {
                            mShippingWay += shippingBean.getShipping_name();
                        } else {
                            mShippingWay += "+" + shippingBean.getShipping_name();
                        }
                        mShipping++;
                    }
                }
            }
            if (mShipping == 0) {
                tvShippingWay.setVisibility(View.GONE);
            } else {
                tvShippingWay.setVisibility(View.VISIBLE);
                tvShippingWay.setText(mShippingWay);
            }
            // Called after myTallyOrderBean is set, because getData reads it to build the coupon
            // lists and labels.
            getData();
            TallyOrderBean.TotalBean mTotalBean = tallyOrderBean.getTotal();
            // The prefix "积分：" has 3 characters, so the span from index 3 to the end colours only
            // the number, e.g. "积分：500" colours characters 3 to 5.
            if (mGoodsType.equals("integral")) {
                String sourceString = "积分：" + mTotalBean.getIntegral();
                SpannableStringBuilder mBuilder = new SpannableStringBuilder(sourceString);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#f53d3d"));
                mBuilder.setSpan(colorSpan, 3, sourceString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvIntegralMoney.setText(mBuilder);
            } else {
                // Normal orders show the points to be earned and the payable amount with its
                // currency symbol handled by priceSymbolProcessing.
                tvIntegralMoney.setText(mTotalBean.getWill_get_integral() + "");  //获得积分
                tvActualPayment.setText("实付款：" + StringUtils.priceSymbolProcessing(mTotalBean.getAmount_formated()));
            }
            // The scroll view is made visible only if it is still INVISIBLE; other states are left
            // alone.
            if (nsvCommonOrder.getVisibility() == View.INVISIBLE) {
                nsvCommonOrder.setVisibility(View.VISIBLE);
            }
            if (tallyOrderBean.getHave_notes() != 0) {
                tvRemarkStatus.setText("已填写备注，点击查看");
            } else {
                tvRemarkStatus.setText("填写备注信息");
            }
        } else {
            // A non-1 status ends the screen with result code 1 and the server's info text in the
            // "info" extra.
            setResult(1, new Intent().putExtra("info", tallyOrderBean.getInfo()));
            finish();
        }
        hideLoader();
    }

    /**
     * Rebuilds the price breakdown; removeAllViews keeps rows from stacking on refresh. Integral
     * orders get one shipping-fee row. Normal orders get goods amount when non-empty, freight, the
     * shipping coupon, coupon and subsidy rows only when nonzero, and earned points.
     */
    private void addPriceItem(TallyOrderBean.TotalBean totalBean) {
        llOrderPrice.setVisibility(View.VISIBLE);
        llOrderPrice.removeAllViews();
        View mView;
        TextView nameView;
        TextView priceView;
        if (mGoodsType.equals("integral")) {
            mView = LayoutInflater.from(this).inflate(R.layout.item_order_price, null);
            nameView = mView.findViewById(R.id.tv_name);
            priceView = mView.findViewById(R.id.tv_price);
            nameView.setText("配送费用：");
            priceView.setText(StringUtils.priceSymbolProcessing(totalBean.getSuppliers_shipping_fee_formated()));
            llOrderPrice.addView(mView);
        } else {
            //货商金额
            if (StringUtils.isStrNotEmpty(totalBean.getFormated_goods_price())) {
                mView = LayoutInflater.from(this).inflate(R.layout.item_order_price, null);
                nameView = mView.findViewById(R.id.tv_name);
                priceView = mView.findViewById(R.id.tv_price);
                nameView.setText("商品金额：");
                priceView.setText(StringUtils.priceSymbolProcessing(totalBean.getFormated_goods_price()));
                llOrderPrice.addView(mView);
            }
            //运费
            mView = LayoutInflater.from(this).inflate(R.layout.item_order_price, null);
            nameView = mView.findViewById(R.id.tv_name);
            priceView = mView.findViewById(R.id.tv_price);
            nameView.setText("运费：");
            priceView.setText("+ " + StringUtils.priceSymbolProcessing(totalBean.getSuppliers_shipping_fee_formated()));
            llOrderPrice.addView(mView);

            // The shipping coupon value is compared as a raw string with the currency sign, the
            // coupon value without it, and the subsidy after priceSymbolProcessing, because each
            // field arrives in a different format.
            if (!totalBean.getShipping_bonus_formated().equals("\u00a50.00")) {
                //运费优惠券
                mView = LayoutInflater.from(this).inflate(R.layout.item_order_price, null);
                nameView = mView.findViewById(R.id.tv_name);
                priceView = mView.findViewById(R.id.tv_price);
                nameView.setText("运费优惠券：");
                priceView.setText("- " + StringUtils.priceSymbolProcessing(totalBean.getShipping_bonus_formated()));
                llOrderPrice.addView(mView);
            }

            if (!totalBean.getBonus_formated().equals("0.00")) {
                //优惠券。优惠卷的格式化数据和其他的不同
                mView = LayoutInflater.from(this).inflate(R.layout.item_order_price, null);
                nameView = mView.findViewById(R.id.tv_name);
                priceView = mView.findViewById(R.id.tv_price);
                nameView.setText("优惠券：");
                priceView.setText("- " + StringUtils.priceSymbolProcessing(totalBean.getBonus_formated()));
                llOrderPrice.addView(mView);
            }

            if (!StringUtils.priceSymbolProcessing(totalBean.getFormated_subsidy_price()).equals("\u00a50.00")) {
                //镜库补贴
                mView = LayoutInflater.from(this).inflate(R.layout.item_order_price, null);
                nameView = mView.findViewById(R.id.tv_name);
                priceView = mView.findViewById(R.id.tv_price);
                nameView.setText("镜库补贴：");
                priceView.setText("- " + StringUtils.priceSymbolProcessing(totalBean.getFormated_subsidy_price()));
                llOrderPrice.addView(mView);
            }
            //获赠积分
            mView = LayoutInflater.from(this).inflate(R.layout.item_order_price, null);
            nameView = mView.findViewById(R.id.tv_name);
            priceView = mView.findViewById(R.id.tv_price);
            nameView.setText("获赠积分：");
            priceView.setText(totalBean.getWill_get_integral() + "");
            llOrderPrice.addView(mView);

        }

    }

    @Override
    public void done(final CollectBean collectBean) {
        Log.i("SubmitOrderActivity", "done: " + collectBean.getInfo() + "--- status" + collectBean.getStatus());
        if (collectBean.getStatus() == 1) {
            if (mGoodsType.equals("integral")) {
                Intent mIntent = new Intent(this, MyOrderActivity.class);
                mIntent.putExtra("type", 1);
                startActivity(mIntent);
                finish();
            } else {
                //如果全部使用优惠抵扣了,余额为0,
                if (collectBean.getIs_pay() == 1 && StringUtils.priceSymbolProcessing(myTallyOrderBean.getTotal().getAmount_formated()).equals("\u00a50.00")) {
                    startActivity(new Intent(this,MyOrderActivity.class).putExtra("type",1));
                    finish();
                } else {
                    OpenAccountUtil openAccountUtil = new OpenAccountUtil();
                    openAccountUtil.setOnResultListener(new OpenAccountUtil.OnResultListener() {
                        @Override
                        public void onSuccessResult(AccountStatusBean statusBean) {
                            // EventBus keeps sticky events, so this OrderPayInfo is still
                            // delivered to a subscriber that registers after OrderPaymentActivity
                            // starts.
                            EventBus.getDefault().postSticky(new OrderPayInfo(collectBean.getOrder_id(), "", "", "cart"));
                            startActivity(new Intent(mContext, OrderPaymentActivity.class));
                            finish();
                        }

                        @Override
                        public void onFailingResult(String message) {
                        }
                    });
                    openAccountUtil.submitOrderOpenAccountStatus(mContext, true, "myOrder", collectBean.getOrder_id());
                }
            }

        } else {
            ToastUtils.showShortToast(context(), collectBean.getInfo());
        }
    }

    //修改镜片是否需要物理加工返回数据
    @Override
    public void changeMachining(CollectBean collectBean) {
        // The local model records the switch state only when the server accepts the change; on any
        // other status jump_machining keeps its old value.
        if (collectBean.getStatus() == 1) {
            myTallyOrderBean.setJump_machining(switchEyeglassMaching.isChecked() ? 1 : 0);
        }
    }

    @Override
    public void checkoutStore(MedicCheckout medicCheckout) {

    }

    @Override
    public void changeConsignee(CollectBean collectBean, int mId) {

    }

    @Override
    public void showLoader(String msg) {
        // The msg argument is ignored, and the dialog always shows an empty text.
        StyledDialogUtils.getInstance().loading(this, "");
    }

    @Override
    public void hideLoader() {
        StyledDialogUtils.getInstance().dismissLoading();
    }

    @BindView(R.id.tv_remark_status)
    TextView tvRemarkStatus;

    /**
     * 构建订单标签的全局参数
     */
    private void initOrderRemark() {
        remarkList.clear();
        for (TallyOrderBean.CartGoodsListBean cartGoodsListBean : goodsListBeans) {
            ArrayList<String> imgUelList = new ArrayList<>();
            ArrayList<RemarkBean.OrderLabelBean> orderLabelList = new ArrayList<>();
            for (TallyOrderBean.CartGoodsListBean.OrderLabelBean orderLabel : cartGoodsListBean.getOrder_label()) {
                orderLabelList.add(new RemarkBean.OrderLabelBean(orderLabel.getValue(), orderLabel.getSelected()));
            }
            for (TallyOrderBean.CartGoodsListBean.GoodsListBean goodsListBean : cartGoodsListBean.getGoods_list()) {
                imgUelList.add(goodsListBean.getGoods_img());
            }
            remarkList.add(new RemarkBean(orderLabelList, cartGoodsListBean.getSuppliers_id(), StringUtils.nullStrToEmpty(cartGoodsListBean.getNotes()),
                    imgUelList));
        }
    }

    @BindView(R.id.btn_to_pay)
    Button btnToPay;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.ll_freight)
    LinearLayout llFreight;
    @BindView(R.id.tv_goods_promotion)
    TextView tvGoodsPromotion;
    @BindView(R.id.ll_images)
    LinearLayout llImages;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_order_price)
    LinearLayout llOrderPrice;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.tv_pay_shipping_way_name)
    TextView tvPayShippingWayName;
    @BindView(R.id.ll_eyeglass_maching)
    RelativeLayout llEyeglassMaching;
    @BindView(R.id.switch_eyeglass_maching)
    SwitchButton switchEyeglassMaching;
    @BindView(R.id.view_remark_bd)
    View viewRemarkBd;
    @BindView(R.id.view_discount_line)
    View viewDiscountLine;
    @BindView(R.id.view_freight_line)
    View viewFreightLine;
    @BindView(R.id.nsv_common_order)
    NestedScrollView nsvCommonOrder;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Request codes map to screens: 0 pay/shipping (RESULT_OK), 1 remarks (result 2), 2 coupons
     * (result 3) and 4 address (RESULT_OK). Apart from 0, each one posts message 1 so the checkout
     * is fetched again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    Message message = Message.obtain();
                    message.what = 2;
                    Bundle bundle = new Bundle();
                    // data is read without a null check, so the pay/shipping screen must return an
                    // Intent along with RESULT_OK.
                    bundle.putBoolean("isChange", data.getBooleanExtra("isShippingChange",false));
                    bundle.putString("payWay", data.getStringExtra("payWay"));
                    message.setData(bundle);
                    handler.sendMessage(message);
                }
                break;
            case 1:
                if (resultCode == 2) {
                    handler.sendEmptyMessage(1);
                }
                break;
            case 2:
                if (resultCode == 3) {
                    handler.sendEmptyMessage(1);
                }
                break;
            case 4:
                if (resultCode == RESULT_OK) {
                    handler.sendEmptyMessage(1);
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.img_back, R.id.btn_to_pay, R.id.ll_discount, R.id.ll_remark,
            R.id.ll_pay_distribution_way, R.id.ll_freight, R.id.switch_eyeglass_maching, R.id.ll_more, R.id.ll_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_to_pay:
                suppliers.clear();
                note.clear();
                label.clear();
                // Payment is checked first and shipping second; shipping passes only when the
                // selected count equals the number of cart groups, and either failure opens the
                // pay/shipping screen right away.
                if (tvPayWay.getText().equals("请选择")) {
                    ToastUtils.showLongToast(mContext, "请选择支付方式");
                    toPayShipping();
                } else if (mShipping != myTallyOrderBean.getCart_goods_list().size()) {
                    ToastUtils.showLongToast(mContext, "请选择配送方式");
                    toPayShipping();
                } else {
                    // For each cart group, adds its supplier id and notes, plus a comma-joined
                    // list of the indices of its selected order labels, e.g. labels 0 and 2
                    // selected give "0,2" and none gives "".
                    for (int i = 0; i < myTallyOrderBean.getCart_goods_list().size(); i++) {
                        suppliers.add(myTallyOrderBean.getCart_goods_list().get(i).getSuppliers_id());
                        note.add(myTallyOrderBean.getCart_goods_list().get(i).getNotes());
                        String mLab = "";
                        for (int j = 0; j < myTallyOrderBean.getCart_goods_list().get(i).getOrder_label().size(); j++) {
                            if (myTallyOrderBean.getCart_goods_list().get(i).getOrder_label().get(j).getSelected() == 1) {
                                if (mLab.equals("")) {
                                    mLab = mLab + j;
                                } else {
                                    mLab = mLab + "," + j;
                                }
                            }

                        }
                        label.add(mLab);
                    }
                    // Sends the machining flag as 1 or 0 from the switch, with null as the last
                    // argument.
                    presenter.done(switchEyeglassMaching.isChecked() ? 1 : 0, note, suppliers, label, null);
                }
                break;
            case R.id.ll_address:
                // Both address lists go over as a sticky event tagged "common"; request code 4
                // triggers a refetch on RESULT_OK.
                EventBus.getDefault().postSticky(new OrderAddressBean("", "common", addressList, interimConsigneeList));
                startActivityForResult(new Intent(context(), ShippingAddressActivity.class), 4);
                break;
            case R.id.ll_discount:
                //type ：判断是商品超额优惠券还是运费优惠券
                //goodType=integral 积分 ，goodType=common普通
                LogUtil.e("SubmitOrderActivity->", "==" + shopUseBonus.size());
                // A yes_bonus of 0 shows a toast; otherwise the coupon screen opens in type 0
                // (goods coupons).
                if (myTallyOrderBean.getYes_bonus() == 0) {
                    ToastUtils.showShortToast(context(), "暂无可用优惠券");
                } else {
                    intentAction(mGoodsType, 0);
                }
                break;
            case R.id.ll_freight:   //type ：判断是商品超额优惠券还是运费优惠券
                // Shipping coupons can be picked only after every cart group has a shipping
                // method, because the freight, and so the coupon, depends on it.
                if (mShipping == myTallyOrderBean.getCart_goods_list().size()) {
                    intentAction(mGoodsType, 1);
                } else {
                    ToastUtils.showShortToast(context(), "请选择配送方式");
                }
                break;
            case R.id.ll_more:
                // The flat goods list is sent both as a sticky event and as a parcelable extra.
                EventBus.getDefault().postSticky(goodsList);
                startActivity(new Intent(context(), GoodsListActivity.class).putExtra("number", "共" + myTallyOrderBean.getTotal().getReal_goods_count() + "件").
                        putExtra("goodsType", "common").putParcelableArrayListExtra("commonGoodsList", goodsList));
                break;
            case R.id.ll_remark:
                // Remark data is rebuilt right before posting so the remark screen gets the
                // current notes and label choices.
                initOrderRemark();
                EventBus.getDefault().postSticky(remarkList);
                startActivityForResult(new Intent(this, OrderLabelActivity.class).putExtra("goodsType", "common"), 1);
                break;
            case R.id.ll_pay_distribution_way:
                toPayShipping();
                break;
            case R.id.switch_eyeglass_maching:
                // The switch only triggers the presenter request; the model is updated in
                // changeMachining when the response arrives.
                presenter.changeMachining();
                break;
        }
    }

    private void toPayShipping() {
        // Builds one OrderShippingBean per cart group with its supplier id, goods image URLs and
        // only the shipping entries whose disabled flag is 0, then posts them sticky with the
        // payment list and opens the pay/shipping screen with request code 0.
        List<PayShippingBean.OrderShippingBean> orderShippingBeanList = new ArrayList<>();
        for (int i = 0; i < myTallyOrderBean.getCart_goods_list().size(); i++) {
            TallyOrderBean.CartGoodsListBean mCartGoodsListBean = myTallyOrderBean.getCart_goods_list().get(i);
            List<String> mImgList = new ArrayList<>();
            List<ShippingBean> mShippingBeanList = new ArrayList<>();
            for (int j = 0; j < mCartGoodsListBean.getGoods_list().size(); j++) {
                mImgList.add(mCartGoodsListBean.getGoods_list().get(j).getGoods_img());
            }
            //如果配送方式可用，就添加到列表中
            for (int k = 0; k < mCartGoodsListBean.getShipping().size(); k++) {
                if (mCartGoodsListBean.getShipping().get(k).getDisabled() == 0) {
                    mShippingBeanList.add(mCartGoodsListBean.getShipping().get(k));
                }
            }

            orderShippingBeanList.add(new PayShippingBean.OrderShippingBean(mCartGoodsListBean.getSuppliers_id(), mImgList, mShippingBeanList));
        }
        EventBus.getDefault().postSticky(new PayShippingBean("common", myTallyOrderBean.getPayment_list(), orderShippingBeanList));
        startActivityForResult(new Intent(context(), PayShippingActivity.class), 0);

    }

    /**
     * Starts the given activity for a result with the current goods type in the "goodType" extra.
     */
    private void intentForResultAction(int requestCode, Class myClass) {
        Intent mIntent = new Intent(context(), myClass);
        mIntent.putExtra("goodType", mGoodsType);
        startActivityForResult(mIntent, requestCode);
    }

    /**
     * Opens the coupon picker with request code 2; bonusType 0 sends the usable and unusable
     * goods-coupon groups and 1 sends the shipping-coupon groups, while all three counts from the
     * latest checkout are always passed.
     */
    private void intentAction(String goodsType, int type) {
        Intent mIntent = new Intent(context(), BonusChooseActivity.class);
        mIntent.putExtra("goodType", goodsType);
        mIntent.putExtra("bonusType", type);
        mIntent.putExtra("yesBonus", myTallyOrderBean.getYes_bonus());// 优惠券可用张数
        mIntent.putExtra("noBonus", myTallyOrderBean.getNo_bonus()); // 优惠券不可用张数
        mIntent.putExtra("shippingBonus", myTallyOrderBean.getUse_shi_bonus_cout());
        //如果是优惠券列表就传优惠券列表
        if (type == 0) {
            mIntent.putParcelableArrayListExtra("shopUse", shopUseBonus);
            mIntent.putParcelableArrayListExtra("shopNoUse", shopNoUseBonus);
        } else if (type == 1) {
            mIntent.putParcelableArrayListExtra("shippingUse", shippingUseBonus);
        }


        startActivityForResult(mIntent, 2);
    }

    /**
     * Rebuilds the coupon groups, one MyBonus per cart group that has a non-empty value (null
     * counts as empty) tagged with the group title and supplier id, then updates the goods and
     * shipping coupon rows.
     */
    public void getData() {
        shopUseBonus = new ArrayList<>();
        shopNoUseBonus = new ArrayList<>();
        shippingUseBonus = new ArrayList<>();

        for (TallyOrderBean.CartGoodsListBean cartGoodsListBean : myTallyOrderBean.getCart_goods_list()) {
            if (!StringUtils.nullStrToEmpty(cartGoodsListBean.getUse_bonus()).equals("")) {
                shopUseBonus.add(new MyBonus(cartGoodsListBean.getTitle(), cartGoodsListBean.getSuppliers_id(), cartGoodsListBean.getUse_bonus()));
            }
            if (!StringUtils.nullStrToEmpty(cartGoodsListBean.getNo_use_bonus()).equals("")) {
                shopNoUseBonus.add(new MyBonus(cartGoodsListBean.getTitle(), cartGoodsListBean.getSuppliers_id(), cartGoodsListBean.getNo_use_bonus()));
            }
            if (!StringUtils.nullStrToEmpty(cartGoodsListBean.getUse_shipping_bonus()).equals("")) {
                shippingUseBonus.add(new MyBonus(cartGoodsListBean.getTitle(), cartGoodsListBean.getSuppliers_id(), cartGoodsListBean.getUse_shipping_bonus()));
            }
        }


        // With no usable coupons the row stays enabled only when there are unusable ones;
        // otherwise a bonus of "0.00" means none chosen, showing e.g. "3张可用" and "请选择", and any
        // other value shows "已选1张" with the discounted amount.
        if (myTallyOrderBean.getYes_bonus() == 0) {
            llDiscount.setEnabled(myTallyOrderBean.getNo_bonus() == 0 ? false : true);
            tvDiscountMoney.setText("暂无可用");
            tvDiscountStatus.setVisibility(View.GONE);
        } else {
            llDiscount.setEnabled(true);
            if (myTallyOrderBean.getTotal().getBonus_formated().equals("0.00")) {
                tvDiscountStatus.setText(myTallyOrderBean.getYes_bonus() + "张可用");
                tvDiscountMoney.setText("请选择");
            } else {
                tvDiscountStatus.setText("已选1张");
                tvDiscountMoney.setText("-" + StringUtils.priceSymbolProcessing(myTallyOrderBean.getTotal().getBonus_formated()));
            }
        }

        // Same logic for shipping coupons, except that "none chosen" is detected by the string
        // with the currency sign, since this field is formatted that way.
        if (myTallyOrderBean.getUse_shi_bonus_cout() == 0) {
            tvFreightMoney.setText("暂无可用");
            tvFreightStatus.setVisibility(View.GONE);
        } else {
            if (myTallyOrderBean.getTotal().getShipping_bonus_formated().equals("\u00a50.00")) {
                tvFreightStatus.setText(myTallyOrderBean.getUse_shi_bonus_cout() + "张可用");
                tvFreightMoney.setText("请选择");
            } else {
                tvFreightStatus.setText("已选1张");
                tvFreightMoney.setText("- " + StringUtils.priceSymbolProcessing(myTallyOrderBean.getTotal().getShipping_bonus_formated()));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages are dropped so no queued message refetches the checkout or updates
        // views after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
