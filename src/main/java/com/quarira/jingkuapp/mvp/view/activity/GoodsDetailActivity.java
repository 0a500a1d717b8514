/*
 * Shows one product's detail page. It reads the product id and mode from the launching Intent,
 * asks the presenter for the detail and a hot-recommendation list, and renders each reply into the
 * price, coupon, promotion, service, supplier, invoice, gallery and HTML description sections. The
 * list fields are created once and then cleared and refilled in place on every successful detail
 * reply; the pager adapter, the bottom popups and the chat launch read them afterwards. A
 * delivery-address change runs editArea and/or changeConsignee through the shared addressIndex and
 * actorAdapter that popAddress sets, so the popup must exist before those replies arrive. Cart,
 * collect, coupon and chat actions go through presenter calls whose replies update the badge or
 * the check state, or start another screen.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.AddressAdapter;
import com.quarira.jingkuapp.adapter.CouponsListAdapter;
import com.quarira.jingkuapp.adapter.GoodPromotionAdapter;
import com.quarira.jingkuapp.adapter.HotRecommendAdapter;
import com.quarira.jingkuapp.adapter.ParamListAdapter;
import com.quarira.jingkuapp.base.common.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.RxTool;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.httputils.utils.TextTool;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.ChangeNumBean;
import com.quarira.jingkuapp.mvp.model.bean.AttrBean;
import com.quarira.jingkuapp.mvp.model.bean.AttributeBean;
import com.quarira.jingkuapp.mvp.model.bean.ChangePriceBean;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.CouponBean;
import com.quarira.jingkuapp.mvp.model.bean.CuttingInfo;
import com.quarira.jingkuapp.mvp.model.bean.EditAreaBean;
import com.quarira.jingkuapp.mvp.model.bean.GoodDetailBean;
import com.quarira.jingkuapp.mvp.model.bean.HotBean;
import com.quarira.jingkuapp.mvp.model.bean.PopGoodsInfo;
import com.quarira.jingkuapp.mvp.model.bean.RegionApply;
import com.quarira.jingkuapp.mvp.model.bean.ZhuJingBean;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyPromotionBean;
import com.quarira.jingkuapp.mvp.presenter.GoodsDetailPresenter;
import com.quarira.jingkuapp.mvp.view.activity.conversation.MyChatActivity;
import com.quarira.jingkuapp.mvp.view.activity.conversation.custommsg.CustomMsg;
import com.quarira.jingkuapp.mvp.view.iview.IGoodsDetailView;
import com.quarira.jingkuapp.widget.AddBatchPop;
import com.quarira.jingkuapp.widget.AddStoreGoods;
import com.quarira.jingkuapp.widget.AddToCartPop;
import com.quarira.jingkuapp.widget.BottomCircleLinearLayout;
import com.quarira.jingkuapp.widget.MyCustomAlertDialog;
import com.quarira.jingkuapp.widget.MyPopupWindow;
import com.quarira.jingkuapp.widget.NavMoreDialog;
import com.quarira.jingkuapp.widget.RecyclerItemDecoration;
import com.quarira.jingkuapp.widget.StyledDialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds its views with ButterKnife and implements IGoodsDetailView, whose callbacks below take the
 * presenter's results. getProduct returns a new GoodsDetailPresenter for each call.
 */
public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter> implements IGoodsDetailView {
    /**
     * Prefix for the LogUtil messages written by the recommendation scroll listener and the price
     * handling.
     */
    private static final String TAG = "GoodsDetailActivity->";
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_get_coupons)
    LinearLayout llGetCoupons;
    @BindView(R.id.ll_deliver_to)
    LinearLayout llDeliverTo;
    @BindView(R.id.ll_shop_service)
    LinearLayout llShopService;
    @BindView(R.id.ll_coupons)
    LinearLayout llCoupons;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_buy_minnum)
    TextView tvBuyMinnum;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_brief)
    TextView tvGoodsBrief;
    @BindView(R.id.tv_batch)
    TextView tvBatch;
    @BindView(R.id.tv_shop_price_format)
    TextView tvShopPriceFormat;
    @BindView(R.id.tv_retail_price)
    TextView tvRetailPrice;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    /**
     * Cart-count badge. Every writer shows "99+" once the count is above 99, so 150 becomes "99+"
     * and 42 stays "42". Only getCartNum hides it, and only when the count is "0".
     */
    @BindView(R.id.tv_cart_num_hint)
    TextView tvCartNumHint;
    @BindView(R.id.btn_add_cart)
    Button btnAddCart;
    @BindView(R.id.ll_goods_price)
    LinearLayout llGoodsPrice;
    @BindView(R.id.ll_select_param)
    LinearLayout llSelectParam;

    @BindView(R.id.vp_detail)
    ViewPager vpDetail;
    @BindView(R.id.rg_bottom)
    RadioGroup rgBottom;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.rb_good_param)
    RadioButton rbGoodParam;
    @BindView(R.id.rv_good_param)
    RecyclerView rvGoodParam;
    @BindView(R.id.txt_hint)
    TextView txtHint;
    @BindView(R.id.rb_url_detail)
    RadioButton rbUrlDetail;
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.ll_goods_activities)
    LinearLayout llGoodsActivities;
    @BindView(R.id.ll_activities)
    LinearLayout llActivities;
    @BindView(R.id.rl_pic)
    RelativeLayout rlPic;
    @BindView(R.id.rl_cart)
    RelativeLayout rlCart;
    @BindView(R.id.tv_ads)
    TextView tvAds;
    @BindView(R.id.view_promotion)
    View viewPromotion;
    @BindView(R.id.view_shop_service)
    View viewShopService;

    @BindView(R.id.tv_shop_new)
    TextView tvShopNew;
    @BindView(R.id.tv_shop_promotion)
    TextView tvShopPromotion;
    @BindView(R.id.tv_shop_hot)
    TextView tvShopHot;
    //添加购物车弹窗
    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;
    @BindView(R.id.srl_goods_detail)
    SmartRefreshLayout srlGoodsDetail;

    /**
     * Product id from the "goodsId" extra. The detail reload, collect, batch, cart and
     * store-stocking calls all pass this id.
     */
    private String goodId;
    /**
     * Mode from the "goodType" extra, -1 when absent. 3 also reads cuttingId; 4 reads id and sends
     * the add button to AddStoreGoods instead of AddToCartPop.
     */
    private int goodType;
    /**
     * Read only when goodType is 3; in every other mode it stays null and is handed to
     * AddToCartPop as null.
     */
    private String cuttingId;
    /**
     * Read only when goodType is 4, and passed to AddStoreGoods together with goodId.
     */
    private String id;
    /**
     * From the "isActivity" extra, default 0. Every goodsInfos call and AddToCartPop receive this
     * value.
     */
    private int isActivity;
    private boolean isToCart = false;
    /**
     * Follows is_collect from the latest detail: 0 sets false, 1 sets true, and any other value
     * leaves the previous state. The attention click reads cbCollect, not this field.
     */
    private boolean isCollect = false;
    /**
     * Becomes true only when editArea succeeds, and is reset to false by each successful detail
     * reply. changeConsignee reloads the page only while it is true.
     */
    private boolean isEditArea = false;
    /**
     * Created on the first more-button click and reused on later clicks.
     */
    private NavMoreDialog navMoreDialog;

    @BindView(R.id.iv_nav_more)
    ImageView ivNavMore;

    //供应商相关控件数据
    @BindView(R.id.ll_supplier)
    RelativeLayout llSupplier;

    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;

    @BindView(R.id.supplier_logo)
    ImageView supplierLogo;

    @BindView(R.id.tv_store_business_hours)
    TextView tvStoreBusinessHours;
    @BindView(R.id.tv_store_watch_hour)
    TextView tvStoreWatchHour;
    @BindView(R.id.ll_invoice_type)
    LinearLayout llInvoiceType;
    @BindView(R.id.ll_no_support_mobile)
    LinearLayout llNoSupportMobile;

    @BindView(R.id.iv_stick)
    ImageView ivStick;

    @BindView(R.id.nsv_good)
    NestedScrollView nsvGood;


    //侧滑回顶部
    private int heightPixels = 0;

    /**
     * Starts as an empty bean from initData and is replaced by each successful detail reply. The
     * add-cart popups, the chat request and the chat card all read it.
     */
    private GoodDetailBean.DataBean dataBeans;
    private List<CouponBean> bonusBeans;
    /**
     * Gallery entries. DetailPageAdapter reads this list directly for its count and its images, so
     * it is refilled before a new adapter is set.
     */
    private ArrayList<GoodDetailBean.GalleryBean> galleryBeans;
    private List<GoodDetailBean.SaleCityBean> saleCityBeans;
    /**
     * Service-guarantee labels built from the three additional flags. The service row and the
     * service popup both list them.
     */
    private List<GoodDetailBean.SaleCityBean> additionalList;
    private List<MyPromotionBean> myPromotionList;
    /**
     * Set to null at the start of each successful reply and then replaced by that reply's supplier
     * info. The store links and the chat request read it.
     */
    private GoodDetailBean.SupplierInfoBean supplierInfoBeans;
    /**
     * Image URLs in gallery order, rebuilt with each new pager adapter and handed whole to
     * PictureBrowsingActivity.
     */
    private List<String> picList;
    private List<GoodDetailBean.ParameterBean> parameterBeans;
    /**
     * Holds the adapter of the most recently opened address or service popup. changeConsignee
     * notifies it after moving the selected flag.
     */
    private AddressAdapter actorAdapter;
    /**
     * Null until the coupon popup is first opened. After that, each detail reply notifies it so an
     * open coupon list redraws from the refilled bonusBeans.
     */
    private CouponsListAdapter couponsListAdapter;
    private ParamListAdapter paramListAdapter;
    /**
     * The single bottom popup. Each opener returns early while it is showing, so two popups never
     * stack. Every call to popAddress replaces it.
     */
    private PopupWindow addressPop;
    /**
     * True when goods_desc is non-empty. It decides whether the detail tab shows the WebView or
     * the hint text.
     */
    private boolean isHaveUrl;
    /**
     * True when the reply carried a non-null parameter list. The parameter tab uses it to show the
     * grid or the hint.
     */
    private boolean isHaveParam;

    /**
     * Position in saleCityBeans of the last open city tapped in the delivery popup. editArea and
     * changeConsignee both read it later, so the list must not be refilled between the tap and
     * those replies.
     */
    private int addressIndex;

    @BindView(R.id.cb_collect)
    CheckBox cbCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_place_of_dispatch)
    LinearLayout llPlaceOfDispatch;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.ll_retail_price)
    LinearLayout llRetailPrice;

    //底部轮播
    @BindView(R.id.ll_bottom_dot)
    BottomCircleLinearLayout llBottomDot;
    //模块一 猜你喜欢
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.ll_recommend_bottom_dot)
    BottomCircleLinearLayout llRecommendBottomDot;
    //底部组件
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    //获取控件偏移量
    private int range;
    /**
     * range, extend and progress are measured only while they are still 0 or less, so each is
     * measured once and then cached. offsetX and scrollIndex are recomputed on every scroll event.
     */
    private int extend;
    private int offsetX;
    private int scrollIndex;
    //头部ToolBar更改
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    //模块二 热销商品
    private List<HotBean.DataBean> dataBeanList;
    private HotRecommendAdapter recommendAdapter;
    /**
     * Estimated scroll distance per recommendation item, computed as (range - extend) / item
     * count. It stays 0 while the list is empty.
     */
    private float progress;

    /**
     * Returns a new presenter on each call.
     */
    @Override
    protected GoodsDetailPresenter getProduct() {
        return new GoodsDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    /**
     * Sets the title, shows the more icon and stores the screen height in pixels. The scroll
     * listener uses one third of that height as the threshold for the back-to-top button.
     */
    @Override
    protected void initView() {
        tvTitleName.setText("商品详情");
        ivNavMore.setVisibility(View.VISIBLE);
        //动态测量屏幕高度
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        heightPixels = dm.heightPixels;
    }

    /**
     * Reads the Intent extras before anything else, creates every list, binds the recommendation
     * and parameter adapters, then starts the first detail and recommendation loads. Later replies
     * clear and refill these same list objects rather than replacing them, and notify the adapters
     * afterwards.
     */
    @Override
    protected void initData() {

        Intent intent = getIntent();
        goodId = intent.getStringExtra("goodsId");
        goodType = intent.getIntExtra("goodType", -1);
        // Each special mode reads one extra id: 3 reads "cuttingId" and 4 reads "id". Any other
        // mode reads neither.
        if (goodType == 3) {
            cuttingId = intent.getStringExtra("cuttingId");
        } else if (goodType == 4) {
            id = intent.getStringExtra("id");
        }
        isActivity = intent.getIntExtra("isActivity", 0);
        // Only mode 4 labels the button for store stocking; every other mode, including -1, gets
        // the add-to-cart label.
        btnAddCart.setText(goodType == 4 ? "立即铺货" : "加入购物车");
        Log.i("GoodsDetailActivity", "-goodId=" + goodId + "-goodType=" + goodType);
        dataBeans = new GoodDetailBean.DataBean();
        bonusBeans = new ArrayList<>();
        galleryBeans = new ArrayList<>();
        saleCityBeans = new ArrayList<>();
        additionalList = new ArrayList<>();
        myPromotionList = new ArrayList<>();
        supplierInfoBeans = new GoodDetailBean.SupplierInfoBean();
        dataBeanList = new ArrayList<>();

        parameterBeans = new ArrayList<>();

        //初始化头部Recommend相关数据
        LinearLayoutManager stringLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvRecommend.setLayoutManager(stringLinearLayoutManager);
        recommendAdapter = new HotRecommendAdapter(this, dataBeanList);
        // A tapped recommendation opens a new instance of this screen with goodType 1 and no
        // "isActivity" extra, so that instance reads isActivity as 0.
        recommendAdapter.setOnHotClickListener(dataBean -> {
            Intent intent1 = new Intent(GoodsDetailActivity.this, GoodsDetailActivity.class);
            intent1.putExtra("goodsId", dataBean.getGoods_id());
            intent1.putExtra("goodType", 1);
            startActivity(intent1);
        });
        //初始化头部列表自定义スクロールバー数据
        rvRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //1.获取当前滑动的距离
                offsetX = recyclerView.computeHorizontalScrollOffset();
                //2.动态获取RecyclerView控件长度
                //说明：如果range 已经有值了，再获取值可能和上次获取到的值不相同
                if (range <= 0) {
                    range = recyclerView.computeHorizontalScrollRange();
                }
                //3.动态获取当前RecyclerView一屏的长度
                if (extend <= 0) {
                    extend = recyclerView.computeHorizontalScrollExtent();
                }
                //4.计算得到RecyclerView每个Item的宽度
                if (progress <= 0) {
                    if (dataBeanList.size() > 0) {
                        progress = (float) (range - extend) / dataBeanList.size();
                    }
                }
                // 5.计算得到actor的Index(position)
                if (offsetX <= progress) {
                    scrollIndex = 0;
                } else {
                    scrollIndex = (int) (offsetX / progress);
                }
                LogUtil.e(TAG, "当前屏幕之前滑过的距离=" + offsetX + "-整个RecycleView控件的宽度=" + range + "-当前屏幕显示的区域宽度=" + extend + "--每个item宽度=" + progress + "--index=" + scrollIndex);
                // The computed index moves the highlighted dot under the recommendation strip.
                llRecommendBottomDot.changePosition(scrollIndex);
            }
        });
        rvRecommend.setAdapter(recommendAdapter);
        //初始化recycleView
        GridLayoutManager gridLayout = new GridLayoutManager(this, 2);
        rvGoodParam.setLayoutManager(gridLayout);
        //设置item间隔
        if (rvGoodParam.getItemDecorationCount() == 0) {
            rvGoodParam.addItemDecoration(new RecyclerItemDecoration(context(), 10, 2));
        }
        paramListAdapter = new ParamListAdapter(this, parameterBeans);
        rvGoodParam.setAdapter(paramListAdapter);

        // The first load passes the values read above. The refresh handler, a successful address
        // change and a coupon claim repeat the same goodsInfos call.
        presenter.goodsInfos(goodId, isActivity, this, true);
        presenter.getHotRecommend();
    }

    /**
     * Calls the base listener setup first, then registers the refresh, scroll, back-to-top, pager
     * and tab listeners, and finally asks for the cart count once.
     */
    @Override
    protected void initListener() {
        super.initListener();
        //更新商品数据
        srlGoodsDetail.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the initial pair of loads. goodsInfos calls
                // finishRefresh for every reply status, which ends the refresh animation.
                // Load-more does nothing.
                presenter.goodsInfos(goodId, isActivity, mContext, true);
                presenter.getHotRecommend();
            }
        });
        nsvGood.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                                       int oldScrollY) {
                //y轴滑动的距离即scrollY
                if (scrollY > (heightPixels / 3)) {
                    if (ivStick.getVisibility() != View.VISIBLE) {
                        ivStick.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (ivStick.getVisibility() != View.GONE) {
                        ivStick.setVisibility(View.GONE);
                    }
                }
            }
        });
        ivStick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scroll is posted to a Handler created on the main thread, so it runs on a
                // later pass of the main looper rather than inside the click callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        nsvGood.fling(0);
                        nsvGood.smoothScrollTo(0, 0);
                        ivStick.setVisibility(View.GONE);
                    }
                });
            }
        });

        vpDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Dots move only when the gallery has entries. initViews creates them only for two
                // or more images.
                if (galleryBeans.size() != 0) {
                    llBottomDot.changePosition(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Both tabs share txtHint, so each branch first sets its own hint text and then chooses
        // between its content and the hint using the flag from the last detail reply.
        rgBottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_good_param:
                        txtHint.setText("该商品暂无参数");
                        wv.setVisibility(View.GONE);
                        txtHint.setVisibility(isHaveParam ? View.GONE : View.VISIBLE);
                        rvGoodParam.setVisibility(isHaveParam ? View.VISIBLE : View.GONE);
                        LogUtil.e("点击参数");
                        break;
                    case R.id.rb_url_detail:
                        txtHint.setText("该商品暂无详情介绍");
                        wv.setVisibility(isHaveUrl ? View.VISIBLE : View.GONE);
                        txtHint.setVisibility(isHaveUrl ? View.GONE : View.VISIBLE);
                        rvGoodParam.setVisibility(View.GONE);
                        LogUtil.e("点击图片" + txtHint.getVisibility() + isHaveUrl);
                        break;
                    default:
                        break;
                }
            }
        });
        // The cart badge is requested once here. After that, only the cart and batch popup
        // callbacks update it.
        presenter.getCartNumber(this, false);
    }


    /**
     * Logs the message and dismisses the loading dialog; no other view state changes.
     */
    @Override
    public void failed(Throwable throwable) {
        Log.i("GoodsDetailActivity", "failed: " + throwable.getMessage());
        hideLoader();
    }


    /**
     * Handles the detail reply. Status 1 resets the shared state and re-renders every section; any
     * other status shows the reply's info as a toast. Both paths end the pull-to-refresh.
     */
    @Override
    public void goodsInfos(GoodDetailBean goodDetailBean) {
        if (goodDetailBean.getStatus() == 1) {
            // The list fields are cleared in place and the two bean fields are set to null before
            // the new data is read, so no section keeps entries from an earlier reply.
            isEditArea = false;
            dataBeans = null;
            bonusBeans.clear();
            galleryBeans.clear();
            saleCityBeans.clear();
            supplierInfoBeans = null;
            parameterBeans.clear();
            additionalList.clear();
            myPromotionList.clear();
            dataBeans = goodDetailBean.getData();
            // Only is_batch "1" shows the batch entry, which opens AddBatchPop when tapped.
            if ("1".equals(dataBeans.getIs_batch())) {
                tvBatch.setVisibility(View.VISIBLE);
            } else {
                tvBatch.setVisibility(View.GONE);
            }
            //设置商品名称
            tvGoodsName.setText(dataBeans.getGoods_name());
            LogUtil.e(TAG, StringUtils.priceSymbolProcessing(dataBeans.getMarket_price_formated()));
            // A formatted market price equal to "¥0.00" hides the retail row. Otherwise the price
            // is set, and the second visibility call overrides the first, so the row shows only
            // when isUsable.isAuthority("1") holds.
            if (StringUtils.priceSymbolProcessing(dataBeans.getMarket_price_formated()).equals("¥0.00")) {
                LogUtil.e(TAG, StringUtils.priceSymbolProcessing(dataBeans.getMarket_price_formated()));
                llRetailPrice.setVisibility(View.GONE);
            } else {
                tvRetailPrice.setText(StringUtils.priceSymbolProcessing(dataBeans.getMarket_price_formated()));
                llRetailPrice.setVisibility(View.VISIBLE);
                llRetailPrice.setVisibility(isUsable.isAuthority("1") ? View.VISIBLE : View.GONE);
            }
            //添加goodbrief
            if (StringUtils.isStrNotEmpty(dataBeans.getGoods_brief())) {
                tvGoodsBrief.setVisibility(View.VISIBLE);
                tvGoodsBrief.setText(dataBeans.getGoods_brief());
            } else {
                tvGoodsBrief.setVisibility(View.GONE);
            }
            //显示发货时间
            tvDeliveryTime.setVisibility(!dataBeans.getDingzhitime().equals("") && !dataBeans.getDingzhitime().equals("0") ? View.VISIBLE : View.GONE);
            tvDeliveryTime.setText("发货时间：卖家保证" + dataBeans.getDingzhitime() + "小时内发货");
            // Minimum purchase: null, "" and "0" all hide the line; any other value is shown after
            // the label.
            if (dataBeans.getMinbuy_number() == null) {
                tvBuyMinnum.setVisibility(View.GONE);
            } else {
                if (dataBeans.getMinbuy_number().equals("") || dataBeans.getMinbuy_number().equals("0")) {
                    tvBuyMinnum.setVisibility(View.GONE);
                } else {
                    tvBuyMinnum.setVisibility(View.VISIBLE);
                    tvBuyMinnum.setText("最低起购量：" + dataBeans.getMinbuy_number());
                }
            }
            //添加轮播图底部小圆点，

            llBottomDot.removeAllViews();
            // One image leaves the dots hidden; two or more create one 8dp dot per image with the
            // first highlighted. A null or empty gallery shows rlPic instead.
            if (goodDetailBean.getGallery() != null && goodDetailBean.getGallery().size() != 0) {
                galleryBeans.addAll(goodDetailBean.getGallery());
                llBottomDot.setVisibility(View.GONE);
                if (galleryBeans.size() > 1) {
                    llBottomDot.setVisibility(View.VISIBLE);
                    llBottomDot.initViews(galleryBeans.size(), CrossoverTools.dip2px(this, 8), CrossoverTools.dip2px(this, 8));
                    llBottomDot.changePosition(0);
                }
            } else {
                rlPic.setVisibility(View.VISIBLE);
            }

            // Both lists were cleared above, so addAll leaves exactly the reply's sale cities and
            // coupons.
            saleCityBeans.addAll(goodDetailBean.getSale_city());///设置渲染
            bonusBeans.addAll(goodDetailBean.getBonus());//设置渲染
            // Coupon chips are rebuilt from scratch. Each chip removes "¥" from the minimum
            // amount, so a minimum of "¥100" with type_money "10" reads "满100减10". No coupons
            // hides the whole row.
            if (bonusBeans.size() == 0) {
                llGetCoupons.setVisibility(View.GONE);
            } else {
                llGetCoupons.setVisibility(View.VISIBLE);
                llCoupons.removeAllViews();
                for (int i = 0; i < bonusBeans.size(); i++) {
                    TextView tvBonus = (TextView) View.inflate(context(), R.layout.item_bonus, null);
                    tvBonus.setText("满" + bonusBeans.get(i).getMin_goods_amount().replace("¥", "") + "减" + bonusBeans.get(i).getType_money());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, CrossoverTools.dip2px(this, 5), 0);
                    tvBonus.setLayoutParams(layoutParams);
                    llCoupons.addView(tvBonus);
                }
            }
            // The adapter exists only after the coupon popup has been opened. It is given
            // bonusBeans, which was just refilled.
            if (couponsListAdapter != null) {
                couponsListAdapter.notifyDataSetChanged();
            }

            // The check reflects is_collect == 1, and the label text is the same in both cases.
            cbCollect.setChecked(dataBeans.getIs_collect() == 1);
            tvCollect.setText(dataBeans.getIs_collect() == 1 ? "收藏" : "收藏");
            myPromotionList.addAll(goodDetailBean.getPromotion());//添加渲染展示
            // The shop price is shown without "¥". When any promotion exists, the old price is
            // struck through and the promotion rows are rebuilt, each cut to one ellipsized line.
            tvShopPrice.setText(dataBeans.getShop_price_formated().replace("¥", ""));
            if (myPromotionList.size() > 0) {
                tvShopPriceFormat.setText(dataBeans.getOld_shop_price());
                tvShopPriceFormat.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvShopPriceFormat.setVisibility(View.VISIBLE);
                llGoodsActivities.setVisibility(View.VISIBLE);
                llActivities.removeAllViews();
                for (int i = 0; i < myPromotionList.size(); i++) {
                    LogUtil.d("pro", "type=" + myPromotionList.get(i).getPromotion_name() + "-value=" + myPromotionList.get(i).getTitle());
                    LinearLayout view = (LinearLayout) View.inflate(context(), R.layout.include_add_promotion, null);
                    TextView tvType = (TextView) view.findViewById(R.id.tv_promotion_type);
                    TextView tvValue = (TextView) view.findViewById(R.id.tv_promotion_value);
                    tvValue.setMaxLines(1);
                    tvValue.setEllipsize(TextUtils.TruncateAt.END);
                    tvValue.setSingleLine(true);
                    tvType.setText(TextTool.replaceSpace(myPromotionList.get(i).getType_name()));
                    tvValue.setText(TextTool.replaceSpace(myPromotionList.get(i).getTitle()));
                    llActivities.addView(view);

                }
            } else {
                llGoodsActivities.setVisibility(View.GONE);
            }
            supplierInfoBeans = goodDetailBean.getSupplier_info();
            // Parameters are appended only when the reply has them; isHaveParam is set from the
            // same null check further down.
            if (goodDetailBean.getParameter() != null) {
                parameterBeans.addAll(goodDetailBean.getParameter());//设置渲染展示
                paramListAdapter.notifyDataSetChanged();
            }
            // Each flag equal to 1 adds one label, in the order genuine, returnable, cash on
            // delivery. For example, is_true 1 and is_hdfk 1 with is_inv 0 produce two labels.
            if (goodDetailBean.getData().getAdditional().getIs_true() == 1) {
                additionalList.add(new GoodDetailBean.SaleCityBean("正品保障"));
            }
            if (goodDetailBean.getData().getAdditional().getIs_inv() == 1) {
                additionalList.add(new GoodDetailBean.SaleCityBean("可退换货"));
            }
            if (goodDetailBean.getData().getAdditional().getIs_hdfk() == 1) {
                additionalList.add(new GoodDetailBean.SaleCityBean("货到付款"));
            }

            // The service row is rebuilt. With no labels the row hides and viewShopService shows
            // in its place. Each row's icon is picked by exact match on the label text.
            llShopService.removeAllViews();
            llShopService.setVisibility(additionalList.size() > 0 ? View.VISIBLE : View.GONE);
            viewShopService.setVisibility(additionalList.size() > 0 ? View.GONE : View.VISIBLE);
            for (int i = 0; i < additionalList.size(); i++) {
                LinearLayout view = (LinearLayout) View.inflate(context(), R.layout.item_goods_guarantee, null);
                ImageView imgLogo = (ImageView) view.findViewById(R.id.iv_item_logo);
                TextView tvEssName = (TextView) view.findViewById(R.id.tv_address_name);
                tvEssName.setText(TextTool.replaceSpace(additionalList.get(i).getGuarantee()));
                if (additionalList.get(i).getGuarantee().equals("正品保障")) {
                    GlideUtils.LoadImage(mContext, R.mipmap.ic_authentic_guarantee, imgLogo);
                } else if (additionalList.get(i).getGuarantee().equals("货到付款")) {
                    GlideUtils.LoadImage(mContext, R.mipmap.ic_cash_on_delivery, imgLogo);
                } else if (additionalList.get(i).getGuarantee().equals("可退换货")) {
                    GlideUtils.LoadImage(mContext, R.mipmap.ic_can_return, imgLogo);
                }
                llShopService.addView(view);
            }

            // The first sale city whose selected flag is 1 sets the "region-address" text. If none
            // is selected, tvAds keeps its previous text.
            for (GoodDetailBean.SaleCityBean bean : saleCityBeans) {
                if (bean.getSelected() == 1) {
                    tvAds.setText(bean.getRegion() + "-" + bean.getAddress());
                    break;
                }
            }

            // JavaScript is enabled and single-column layout is applied to the WebView on every
            // successful reply.
            WebSettings settings = wv.getSettings();
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            //设置js可用
            settings.setJavaScriptEnabled(true);
            LogUtil.e(dataBeans.getGoods_desc());
            isHaveUrl = !TextUtils.isEmpty(dataBeans.getGoods_desc());
            wv.setHorizontalScrollBarEnabled(false);//水平不显示
            wv.setVerticalScrollBarEnabled(false); //垂直不显示
            //识别解决HTML标签含img无法显示的问题
            String data = StringUtils.nullStrToEmpty(dataBeans.getGoods_desc()).replace("p>", "div>").replace("<p", "<div");
            // The wrapper page forces images to full width as block elements and keeps divs at a
            // 1px minimum height. It is loaded with the base URL "about:blank" as UTF-8 HTML.
            String heml = "<html><head>" +
                    "<style>" +
                    "div{" +
                    "margin:0 -1px;" +
                    "min-height:1px;" +
                    "padding:0;" +
                    "}" +
                    "img{" +
                    "width:100% !important;" +
                    "display:block;" +
                    "margin:0;" +
                    "}" +
                    "</style>" +
                    "</head><body style='margin:1px;padding:0;min-height:1px;'>" +
                    data +
                    "</body></html>";
            wv.loadDataWithBaseURL("about:blank", heml, "text/html", "utf-8", null);
            if (dataBeans.getGoods_desc() != null) {
                LogUtil.e("HEML==", dataBeans.getGoods_desc());
                LogUtil.e("HEML==", data);
            }
            // This client returns true for every request passed to the API 24 overload, so links
            // tapped inside the description never navigate the WebView away.
            wv.setWebViewClient(new WebViewClient() {
                @TargetApi(Build.VERSION_CODES.N)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return true;
                }
            });
            // The WebView shows only when the detail tab is selected and there is description
            // HTML; otherwise the tab listener's hint handles the display.
            wv.setVisibility(rbUrlDetail.isChecked() && isHaveUrl ? View.VISIBLE : View.GONE);

            // Each reply gets a new pager adapter, with picList rebuilt to match galleryBeans. An
            // empty gallery hides the pager.
            if (galleryBeans.size() != 0) {
                DetailPageAdapter goodDetailAdapter = new DetailPageAdapter();
                picList = new ArrayList<>();
                for (int i = 0; i < galleryBeans.size(); i++) {
                    picList.add(galleryBeans.get(i).getImg_url());
                }
                vpDetail.setAdapter(goodDetailAdapter);
            } else {
                vpDetail.setVisibility(View.GONE);
            }

            //供应商信息相关数据
            tvSupplierName.setText(supplierInfoBeans.getName());
            //供应商Logo
            GlideUtils.LoadImage(context(), supplierInfoBeans.getLogo(), supplierLogo);
            //供应商上新 特价 热卖

            tvShopNew.setText(supplierInfoBeans.getNew_goods() + "");
            tvShopPromotion.setText(supplierInfoBeans.getPromote_goods() + "");
            tvShopHot.setText(supplierInfoBeans.getHot_goods() + "");

            //供应商营业时间
            if (StringUtils.nullStrToEmpty(supplierInfoBeans.getShipping_notice()).equals("")) {
                tvStoreBusinessHours.setVisibility(View.GONE);
            } else {
                tvStoreBusinessHours.setVisibility(View.VISIBLE);
                tvStoreBusinessHours.setText("营业时间：" + supplierInfoBeans.getShipping_notice().toString());
            }
            if (StringUtils.nullStrToEmpty(supplierInfoBeans.getShipping_duty_notice()).equals("")) {
                tvStoreWatchHour.setVisibility(View.GONE);
            } else {
                tvStoreWatchHour.setVisibility(View.VISIBLE);
                tvStoreWatchHour.setText("值班时间：" + supplierInfoBeans.getShipping_duty_notice().toString());
            }

            //发票类型添加

            llInvoiceType.setVisibility(supplierInfoBeans.getInv_type().equals("0") ? View.GONE : View.VISIBLE);
            // inv_type "0" hides the invoice row. "1" lists the ordinary invoice, "2" the VAT
            // invoice, and "3" both. Any other value keeps the row visible with no entries.
            List<String> invList = new ArrayList<>();
            if (supplierInfoBeans.getInv_type().equals("1")) {
                invList.add("普通发票");
            } else if (supplierInfoBeans.getInv_type().equals("2")) {
                invList.add("增值发票");
            } else if (supplierInfoBeans.getInv_type().equals("3")) {
                invList.add("普通发票");
                invList.add("增值发票");
            }
            // The first child is the row's label; the invoice kinds after it are rebuilt.
            llInvoiceType.removeViews(1, llInvoiceType.getChildCount() - 1);
            // Invoice entries reuse the guarantee item layout, with grey 12sp text and an icon
            // chosen by the entry's label.
            for (int i = 0; i < invList.size(); i++) {
                LinearLayout view = (LinearLayout) View.inflate(context(), R.layout.item_goods_guarantee, null);
                ImageView imgLogo = (ImageView) view.findViewById(R.id.iv_item_logo);
                TextView tvItemName = (TextView) view.findViewById(R.id.tv_address_name);
                tvItemName.setTextColor(Color.parseColor("#808080"));//设置颜色
                tvItemName.setTextSize(12);
                tvItemName.setText(invList.get(i));
                if (invList.get(i).equals("普通发票")) {
                    GlideUtils.LoadImage(mContext, R.mipmap.ic_commercial_invoice, imgLogo);
                } else if (invList.get(i).equals("增值发票")) {
                    GlideUtils.LoadImage(mContext, R.mipmap.ic_value_added_invoice, imgLogo);
                }
                llInvoiceType.addView(view);
            }

            // Set only here, after the grid has been filled, so the parameter tab uses the current
            // reply's value the next time it is checked.
            isHaveParam = goodDetailBean.getParameter() != null;
            //获取isCollect
            if (dataBeans.getIs_collect() == 0) {
                isCollect = false;
            } else if (dataBeans.getIs_collect() == 1) {
                isCollect = true;
            }
            // The scroll view becomes visible only on a successful reply. The hint is set to the
            // no-description text whenever there is no HTML.
            nsvGood.setVisibility(View.VISIBLE);
            if (!isHaveUrl) {
                txtHint.setText("该商品暂无详情介绍");
                txtHint.setVisibility(View.VISIBLE);
            } else {
                txtHint.setVisibility(View.GONE);
            }
            // The whole price block is shown only when isUsable.isAuthority("1") holds.
            llGoodsPrice.setVisibility(isUsable.isAuthority("1") ? View.VISIBLE : View.GONE);
            hideLoader();
        } else {
            ToastUtils.showLongToast(mContext, goodDetailBean.getInfo());
        }
        // Runs for every reply status, so a pull-to-refresh always finishes.
        srlGoodsDetail.finishRefresh();
    }

    /**
     * Page adapter over galleryBeans. Its count and images read the list directly, and a tap opens
     * PictureBrowsingActivity at that page's index with the full picList.
     */
    class DetailPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return galleryBeans.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(context());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Each page is a new ImageView filled by Glide from that position's image URL and
            // stretched with FIT_XY.
            Glide.with(context()).load(galleryBeans.get(position).getImg_url()).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // picList is always created as an ArrayList before this adapter is set, so the
                    // cast needed for putStringArrayListExtra holds.
                    startActivity(new Intent(GoodsDetailActivity.this, PictureBrowsingActivity.class).putExtra("index", position).putStringArrayListExtra("pictures", (ArrayList<String>) picList));
                }
            });
            // The view itself is the page key. isViewFromObject compares by identity, and
            // destroyItem removes the same view.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Ignores loadStr and always shows the shared loading dialog with empty text.
     */
    @Override
    public void showLoader(String loadStr) {

            StyledDialogUtils.getInstance().loading(this,"");

    }

    @Override
    public void hideLoader() {
        StyledDialogUtils.getInstance().dismissLoading();
    }


    /**
     * One handler for every bound click. Several ids share a branch: both coupon entries open the
     * same popup, three store entries open the supplier page, and the add button and the parameter
     * row share the cart flow.
     */
    @OnClick({R.id.btn_add_cart, R.id.img_back, R.id.ll_select_param
            , R.id.ll_attention, R.id.ll_coupons, R.id.ll_place_of_dispatch, R.id.ll_goods_activities
            , R.id.ll_service, R.id.ll_shop_service
            , R.id.rl_cart, R.id.ll_deliver_to, R.id.ll_store, R.id.iv_nav_more, R.id.ll_to_store, R.id.ll_get_coupons, R.id.tv_batch, R.id.ll_supplier})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the batch popup for goodId. The popup's callback passes the new cart count as
            // a string, which the badge shows, capped at "99+".
            case R.id.tv_batch:
                AddBatchPop addBatchPop = new AddBatchPop(this, parentLayout);
                addBatchPop.showBatchPop(null, goodId, 0);
                addBatchPop.setOnAddCartClickListener(new AddBatchPop.onAddCartClickListener() {
                    @Override
                    public void onAddCartClick(String str) {
                        tvCartNumHint.setVisibility(View.VISIBLE);
                        tvCartNumHint.setText(Integer.valueOf(str) > 99 ? "99+" : str);
                    }
                });
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_coupons:
            case R.id.ll_get_coupons://领券
                //获取优惠券
                if (addressPop != null && addressPop.isShowing()) {
                    return;
                }
                popAddress("优惠券");
                break;
            case R.id.iv_nav_more:
                if (navMoreDialog == null) {
                    navMoreDialog = new NavMoreDialog(this);
                }
                navMoreDialog.initView(ivNavMore);
                break;
            case R.id.ll_deliver_to://选择配送地址
                if (addressPop != null && addressPop.isShowing()) {
                    return;
                }
                popAddress("配送地址");
                break;
            case R.id.ll_goods_activities:
                if (addressPop != null && addressPop.isShowing()) {
                    return;
                }
                popAddress("促销");
                break;
            case R.id.ll_shop_service:
                if (addressPop != null && addressPop.isShowing()) {
                    return;
                }
                popAddress("商品服务保障");
                break;
            case R.id.ll_attention:
                // The current check state chooses the request: checked removes the collect,
                // unchecked adds it. The check changes only when the reply succeeds.
                if (cbCollect.isChecked()) {
                    presenter.getCollectDel(goodId, mContext, true);
                } else {
                    presenter.getGoodsCollect(goodId, mContext, true);
                }
                break;
            case R.id.ll_place_of_dispatch:
                break;
            case R.id.ll_service:
                intentChat();
                break;
            case R.id.ll_to_store:
            case R.id.ll_supplier:
            case R.id.ll_store:
                // All three store entries open the supplier page with the supplier id, the
                // new-goods count as a string, and the promotion count.
                Intent intent = new Intent(context(), SupplierActivity.class);
                intent.putExtra("supplierId", supplierInfoBeans.getId());
                intent.putExtra("newGoods", supplierInfoBeans.getNew_goods() + "");
                intent.putExtra("promoteGoods", supplierInfoBeans.getPromote_goods());
                startActivity(intent);
                break;
            case R.id.rl_cart:
                startActivity(new Intent(this, CartActivity.class));
                break;
            case R.id.btn_add_cart:
            case R.id.ll_select_param://加入购物车
                // Mode 4 opens the store-stocking popup with id, goodId and a summary of the
                // current product. Every other mode opens the cart popup configured with this
                // screen's id, cutting id and isActivity, and updates the badge from its callback.
                if (goodType == 4) {
                    AddStoreGoods store = new AddStoreGoods(mContext, parentLayout, id, goodId);
                    store.initPopView(new PopGoodsInfo(dataBeans.getGoods_name(), dataBeans.getGoods_sn(), dataBeans.getShop_price_formated(), dataBeans.getGoods_img()));
                } else {
                    AddToCartPop addToCartPop = new AddToCartPop(mContext, dataBeans, parentLayout, goodType);
                    addToCartPop.setGoodId(goodId);
                    addToCartPop.setCuttingId(cuttingId);
                    addToCartPop.setIsActivity(isActivity);
                    addToCartPop.setOnAddCartClickListener(new AddToCartPop.onAddCartClickListener() {
                        @Override
                        public void onAddCartClick(String num) {
                            tvCartNumHint.setVisibility(View.VISIBLE);
                            tvCartNumHint.setText(Integer.valueOf(num) > 99 ? "99+" : num);
                        }
                    });
                    addToCartPop.popGoodsParam();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Builds a JSON body with zero cut, d and activity values plus the product and supplier ids,
     * and sends it as UTF-8 JSON. getCustomerService handles the reply.
     */
    private void intentChat() {

        JSONObject params = new JSONObject();
        try {
            params.put("cutId", 0);
            params.put("dId", 0);
            params.put("goods_id", dataBeans.getGoods_id());
            params.put("isActivity", 0);
            params.put("supplier_id", supplierInfoBeans.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = params.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        presenter.getCustomerService(body, this, true);

    }

    @Override
    public void getZhuJing(ZhuJingBean collectBean, int tag) {

    }

    /**
     * Status 1 shows a success toast and opens the cart only while isToCart is true. Status -2
     * offers a dialog whose "sure" choice opens PersonalInfoActivity. Any other status shows the
     * reply's info.
     */
    @Override
    public void addToCartSpec(CollectBean collectBean) {
        switch (collectBean.getStatus()) {
            case 1:
                Toast.makeText(this, "成功加入购物车", Toast.LENGTH_SHORT).show();
                if (isToCart) {
                    //跳转至购物车界面
                    Intent intent = new Intent(context(), CartActivity.class);
                    startActivity(intent);
                }
                break;
            case -2:

                MyCustomAlertDialog alertDialog = new MyCustomAlertDialog();
                AlertDialog dialog = alertDialog.showCommonDialog(context(), "示例商城", "购买需医疗器械许可证，是否上传", "", false, Gravity.CENTER, true);
                alertDialog.setOnDialogItemClickListener((data, data2, data3) -> {
                    dialog.dismiss();
                    if (data.equals("sure")) {
                        startActivity(new Intent(context(), PersonalInfoActivity.class));
                    }
                });
                break;
            default:
                ToastUtils.showLongToast(context(), collectBean.getInfo());
                break;
        }
    }

    @Override
    public void getGoodsAttribute(AttributeBean collectBean) {

    }

    @Override
    public void getAttrlist(AttrBean collectBean) {

    }

    @Override
    public void getCuttingInfo(CuttingInfo collectBean) {

    }

    @Override
    public void getChangePrice(ChangePriceBean response) {

    }

    @Override
    public void changePrice(ResponseBody response, final int type) {

    }

    @Override
    public void failed(String throwable) {

    }


    /**
     * Builds the bottom popup, and the title chooses its content. The delivery title lists
     * saleCityBeans in address mode; the promotion and coupon titles switch to a RecyclerView; any
     * other title lists the service labels. Each call creates a new popup, stores it in addressPop
     * and dims the window.
     */
    private void popAddress(final String name) {
        View contentView = View.inflate(this, R.layout.pop_address_dialog, null);
        ImageView imgDismiss = (ImageView) contentView.findViewById(R.id.img_dismiss);
        ListView lvAddress = (ListView) contentView.findViewById(R.id.lv_address);
        RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.rv);
        TextView tvPopTitle = (TextView) contentView.findViewById(R.id.tv_pop_title);
        Button btnFinish = (Button) contentView.findViewById(R.id.btn_finish);
        tvPopTitle.setText(name);
        if (name.equals("配送地址")) {
            btnFinish.setText("开通更多城市");
            actorAdapter = new AddressAdapter(context(), saleCityBeans);
            actorAdapter.setmIsAddress(true);
            lvAddress.setAdapter(actorAdapter);
        } else if (name.equals("促销")) {
            btnFinish.setText("完成");
            lvAddress.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            rv.setLayoutManager(new LinearLayoutManager(context()));
            GoodPromotionAdapter goodPromotionAdapter = new GoodPromotionAdapter(mContext);
            LogUtil.e(myPromotionList.size() + "数量");
            // The RecyclerView is freshly inflated on every call, so exactly one divider is added
            // to it.
            rv.addItemDecoration(new DividerItemDecoration(context(), DividerItemDecoration.VERTICAL));
            rv.setAdapter(goodPromotionAdapter);
            goodPromotionAdapter.refreshList(myPromotionList);
        } else if (name.equals("优惠券")) {
            btnFinish.setText("完成");
            lvAddress.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            rv.setLayoutManager(new LinearLayoutManager(context()));
            //设置item间隔
            if (rv.getItemDecorationCount() == 0) {
                rv.addItemDecoration(new RecyclerItemDecoration(7, mContext, 0, 10, 10, 10, 10));
            }
            couponsListAdapter = new CouponsListAdapter(this, bonusBeans);
            LogUtil.e(bonusBeans.size() + "数量");
            couponsListAdapter.setType(1);
            couponsListAdapter.setonCouponClickListener(new CouponsListAdapter.onCouponClickListener() {
                @Override
                public void onCouponClick(String type, int position) {

                }

                @Override
                public void onCouponActionClick(CouponBean couponBean, String btnName) {
                    // The button label decides the action. The claimed label shows a toast, the
                    // claim label asks for the coupon, the store label opens that coupon's
                    // supplier, and the browse label opens a category list filtered by the
                    // coupon's type id.
                    if (btnName.equals("已领取")) {
                        ToastUtils.showShortToast(mContext, "已经领取过了哦");
                    } else if (btnName.equals("点击领券")) {
                        presenter.getCoupon(couponBean.getType_id(), mContext, false);
                    } else if (btnName.equals("去看看") || btnName.equals("进店看看")) {
                        if (btnName.equals("进店看看")) {
                            startActivity(new Intent(mContext, SupplierActivity.class)
                                    .putExtra("supplierId", couponBean.getSuppliers_id()));
                        } else {
                            startActivity(new Intent(mContext, CategoryGoodsActivity.class)
                                    .putExtra("type", "优惠券")
                                    .putExtra("bonus_id", couponBean.getType_id()));
                        }

                    }
                }

                @Override
                public void onToBuyCouponClick(int position) {

                }
            });
            rv.setAdapter(couponsListAdapter);
        } else {
            btnFinish.setText("完成");
            actorAdapter = new AddressAdapter(context(), additionalList);
            actorAdapter.setmIsAddress(false);
            lvAddress.setAdapter(actorAdapter);
        }
        imgDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPop.dismiss();
            }
        });
        // Taps act only in the delivery popup and only on cities with is_goods_city 1. The
        // already-selected city just closes the popup. A city with is_show 1 switches the
        // consignee directly; any other city runs editArea first, and its success then calls
        // changeConsignee for the same addressIndex.
        if (lvAddress != null) {
            lvAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (name.equals("配送地址") && saleCityBeans.get(position).getIs_goods_city() == 1) {
                        addressIndex = position;
                        if (saleCityBeans.get(position).getSelected() == 1) {
                            addressPop.dismiss();
                        } else {
                            //可能会点击已经开通过缓存地址
                            if (saleCityBeans.get(position).getIs_show() == 1) {
                                presenter.changeConsignee(saleCityBeans.get(addressIndex).getAddress_id(), mContext, true);

                            } else {
                                presenter.editArea(saleCityBeans.get(addressIndex).getProvince(), tvAds.getText().toString(), mContext, false);
                            }
                        }
                    }
                }
            });
        }
        // In the delivery popup the finish button closes the popup and asks for the region
        // application data; in every other popup it only closes.
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加配送地址
                if (name.equals("配送地址")) {
                    addressPop.dismiss();
                    presenter.regionApply(mContext, true);
                } else {
                    addressPop.dismiss();
                }
            }
        });
        // The click handlers above read addressPop when clicked, not when created, so they dismiss
        // this new popup.
        addressPop = new MyPopupWindow(context(), contentView, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0.7, R.style.animTranslateTranslate, Color.parseColor("#00FFFFFF"));
        addressPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the full window alpha that lightOff lowered when the popup was shown.
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
        addressPop.showAtLocation(parentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        lightOff();
    }

    /**
     * On success, marks the change as an area edit and switches the consignee to the same tapped
     * city; changeConsignee then reloads the page. On failure, shows the reply data and dismisses
     * the loader.
     */
    @Override
    public void editArea(EditAreaBean response, String areaStr) {
        if (response.getStatus() == 1) {
            isEditArea = true;
            presenter.changeConsignee(saleCityBeans.get(addressIndex).getAddress_id(), mContext, true);
        } else {
            ToastUtils.showShortToast(context(), response.getData());
            hideLoader();
        }
    }

    /**
     * The reply's info is always shown. On success the selected flag moves to addressIndex alone,
     * so with three cities and a tap on the third the flags become 0, 0, 1. The popup list and
     * tvAds are then updated, and the page reloads only after an area edit.
     */
    @Override
    public void changeConsignee(CollectBean response) {
        ToastUtils.showShortToast(context(), response.getInfo());
        if (response.getStatus() == 1) {
            for (int i = 0; i < saleCityBeans.size(); i++) {
                saleCityBeans.get(i).setSelected(0);
            }
            saleCityBeans.get(addressIndex).setSelected(1);
            actorAdapter.notifyDataSetChanged();
            tvAds.setText(saleCityBeans.get(addressIndex).getRegion() + "-" + saleCityBeans.get(addressIndex).getAddress());
            addressPop.dismiss();
            //修改配送地址成功后再次刷新列表
            if (isEditArea) {
                presenter.goodsInfos(goodId, isActivity, this, true);
                presenter.getHotRecommend();
            }
        }
        hideLoader();
    }


    /**
     * On success, opens a group chat with the reply's group id and the supplier's name. The
     * attached card uses the first gallery image or "" and prefixes the market price with "¥" when
     * it lacks one, so "99.00" becomes "¥99.00".
     */
    @Override
    public void getCustomerService(CollectBean response) {
        if (response.getStatus() == 1) {
            Intent intent;
            intent = new Intent(RxTool.getContext(), MyChatActivity.class);
            CustomMsg customMsg;
            customMsg = new CustomMsg(dataBeans.getGoods_id(), 1, galleryBeans.size() > 0 ? galleryBeans.get(0).getImg_url() : "", dataBeans.getGoods_name(), "", !dataBeans.getMarket_price().contains("¥") && !dataBeans.getMarket_price().contains("¥") ? "¥" + dataBeans.getMarket_price() : dataBeans.getMarket_price(), "");
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(TIMConversationType.Group);
            chatInfo.setId(response.getGroup_id());
            chatInfo.setChatName(supplierInfoBeans.getName());
            intent.putExtra("chatInfo", chatInfo);
            intent.putExtra("customMsg", customMsg);
            startActivity(intent);
        }
    }

    /**
     * An empty list of unopened cities stops with a toast. Otherwise the reply is posted as a
     * sticky event, which EventBus keeps for subscribers that register later, and the application
     * screen is started.
     */
    @Override
    public void regionApply(RegionApply response) {
        if (response.getStatus() == 1) {
            if (response.getNo_user_citys().size() == 0) {
                ToastUtils.showShortToast(context(), "暂无未开通城市！");
                return;
            }
            EventBus.getDefault().postSticky(response);
            startActivity(new Intent(context(), AreaApplicationActivity.class));
        } else {
            ToastUtils.showShortToast(mContext, response.getInfo());
        }
    }

    /**
     * A count of "0" hides the badge; any other count shows it, so "5" reads "5" and "120" reads
     * "99+".
     */
    @Override
    public void getCartNum(ChangeNumBean response) {
        if (response.getStatus() == 1) {
            tvCartNumHint.setVisibility(response.getData().equals("0") ? View.GONE : View.VISIBLE);
            tvCartNumHint.setText(Integer.valueOf(response.getData()) > 99 ? "99+" : response.getData());
        }
    }

    @Override
    public Context context() {
        return this;
    }

    /**
     * Halves the window alpha while a popup is open; the popup's dismiss listener sets it back to
     * 1.
     */
    private void lightOff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
    }

    /**
     * The check changes only on a success status, so a failed request leaves it as it was.
     */
    @Override
    public void getGoodsCollect(CollectBean response) {
        if (response.getStatus() == 1) {
            cbCollect.setChecked(true);
            tvCollect.setText("收藏");
        }
    }

    @Override
    public void getCollectDel(CollectBean response) {
        if (response.getStatus() == 1) {
            cbCollect.setChecked(false);
            tvCollect.setText("收藏");
        }
    }

    @Override
    public void getCouponResult(CollectBean response) {
        // Any other status shows nothing and skips the reload.
        if (response.getStatus() == 1) {
            ToastUtils.showShortToast(this, response.getInfo());
            // Reloads the detail so the claimed coupon's new state shows. This reload passes the
            // stored isActivity.
            presenter.goodsInfos(goodId, isActivity, this, true);
        }
    }

    /**
     * Refills the recommendation list, scrolls back to the start when it has items, and rebuilds
     * one dot per item (8dp by 5dp) with the first highlighted.
     */
    @Override
    public void getHotRecommend(HotBean hotBean) {
        if (hotBean.getStatus() == 1) {
            dataBeanList.clear();
            dataBeanList.addAll(hotBean.getData());
            recommendAdapter.notifyDataSetChanged();
            if (dataBeanList.size() > 0) {
                rvRecommend.scrollToPosition(0);
            }
            llRecommendBottomDot.removeAllViews();
            llRecommendBottomDot.initViews(dataBeanList.size(), CrossoverTools.dip2px(this, 8), CrossoverTools.dip2px(this, 5));
            llRecommendBottomDot.changePosition(0);
        }
    }

    /**
     * The WebView is torn down before the base class is destroyed: loading stops, it is paused,
     * its cache (disk included) and history are cleared, its child views are removed, and it is
     * destroyed. The field is then set to null.
     */
    @Override
    protected void onDestroy() {
        if (wv != null) {
            wv.stopLoading();
            wv.onPause();
            wv.clearCache(true);
            wv.clearHistory();
            wv.removeAllViews();
            wv.destroy();
            wv = null;
        }
        super.onDestroy();
    }


}
