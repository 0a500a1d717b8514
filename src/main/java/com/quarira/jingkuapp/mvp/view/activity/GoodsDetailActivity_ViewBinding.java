/*
 * Attaches GoodsDetailActivity's widget fields to its layout and wires seventeen views to the
 * activity's single click handler. The constructor searches one root view, assigning each id to a
 * typed field on the activity. Clickable views are also remembered in this object's own View
 * fields and given a debounced listener that forwards the clicked view to target.onViewClicked.
 * The ll_to_store view is the only listener with no matching activity field. unbind undoes all of
 * it in one allowed call: it clears the activity's fields and then removes every listener.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.widget.BottomCircleLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound fields and the click callbacks. unbind nulls it, and a second
   * unbind call then throws.
   */
  private GoodsDetailActivity target;

  /**
   * One field per clicked view, seventeen in all. They are kept only so that unbind can detach the
   * listeners.
   */
  private View viewLlGetCoupons;

  private View viewLlDeliverTo;

  private View viewLlShopService;

  private View viewLlCoupons;

  private View viewTvBatch;

  private View viewBtnAddCart;

  private View viewLlSelectParam;

  private View viewLlGoodsActivities;

  private View viewRlCart;

  private View viewIvNavMore;

  private View viewLlSupplier;

  private View viewLlAttention;

  private View viewLlService;

  private View viewLlPlaceOfDispatch;

  private View viewLlStore;

  private View viewImgBack;

  /**
   * The only clicked view without an activity field. This reference is the sole handle unbind has
   * on it, so its listener can be removed.
   */
  private View viewLlToStore;

  /**
   * Searches from the window's decor view, so it must be called after the activity's content view
   * is set; otherwise the first required lookup throws.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener captures it. Construction stops at the first
   * missing or mistyped id with an IllegalStateException whose message includes the description
   * string. Fields that come later in the sequence are then left unset.
   */
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // This local is reused for each id that needs both a field and a listener. It holds the raw
    // View long enough to cast it, save it and attach the listener.
    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // findRequiredView followed by castView makes the same checks as findRequiredViewAsType. The
    // two steps are split so the uncast View can also be saved for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_get_coupons, "field 'llGetCoupons' and method 'onViewClicked'");
    target.llGetCoupons = Utils.castView(view, R.id.ll_get_coupons, "field 'llGetCoupons'", LinearLayout.class);
    viewLlGetCoupons = view;
    // The listener ignores further clicks on any debounced view until a runnable it has posted to
    // the main thread runs. Because it captures target, the view keeps the activity reachable
    // until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deliver_to, "field 'llDeliverTo' and method 'onViewClicked'");
    target.llDeliverTo = Utils.castView(view, R.id.ll_deliver_to, "field 'llDeliverTo'", LinearLayout.class);
    viewLlDeliverTo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_service, "field 'llShopService' and method 'onViewClicked'");
    target.llShopService = Utils.castView(view, R.id.ll_shop_service, "field 'llShopService'", LinearLayout.class);
    viewLlShopService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupons, "field 'llCoupons' and method 'onViewClicked'");
    target.llCoupons = Utils.castView(view, R.id.ll_coupons, "field 'llCoupons'", LinearLayout.class);
    viewLlCoupons = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only widgets use findRequiredViewAsType, which finds and casts in one call. Nothing
    // is kept on this object for them, because unbind only has to null the activity field.
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    target.tvBuyMinnum = Utils.findRequiredViewAsType(source, R.id.tv_buy_minnum, "field 'tvBuyMinnum'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsBrief = Utils.findRequiredViewAsType(source, R.id.tv_goods_brief, "field 'tvGoodsBrief'", TextView.class);
    // tv_batch is a TextView, yet it is bound as a clickable view. Its taps reach the same handler
    // as the buttons and layouts.
    view = Utils.findRequiredView(source, R.id.tv_batch, "field 'tvBatch' and method 'onViewClicked'");
    target.tvBatch = Utils.castView(view, R.id.tv_batch, "field 'tvBatch'", TextView.class);
    viewTvBatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopPriceFormat = Utils.findRequiredViewAsType(source, R.id.tv_shop_price_format, "field 'tvShopPriceFormat'", TextView.class);
    target.tvRetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_retail_price, "field 'tvRetailPrice'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.tvCartNumHint = Utils.findRequiredViewAsType(source, R.id.tv_cart_num_hint, "field 'tvCartNumHint'", TextView.class);
    // Like every other clickable view here, the add-cart button calls onViewClicked with itself as
    // the argument. The handler must tell the seventeen sources apart by that view.
    view = Utils.findRequiredView(source, R.id.btn_add_cart, "field 'btnAddCart' and method 'onViewClicked'");
    target.btnAddCart = Utils.castView(view, R.id.btn_add_cart, "field 'btnAddCart'", Button.class);
    viewBtnAddCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGoodsPrice = Utils.findRequiredViewAsType(source, R.id.ll_goods_price, "field 'llGoodsPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_param, "field 'llSelectParam' and method 'onViewClicked'");
    target.llSelectParam = Utils.castView(view, R.id.ll_select_param, "field 'llSelectParam'", LinearLayout.class);
    viewLlSelectParam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast type comes from each class passed here, such as ViewPager, RadioGroup and
    // RecyclerView. The matching activity field must be declared as that class or a supertype, and
    // the layout element must be an instance of it.
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
    target.rgBottom = Utils.findRequiredViewAsType(source, R.id.rg_bottom, "field 'rgBottom'", RadioGroup.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.rbGoodParam = Utils.findRequiredViewAsType(source, R.id.rb_good_param, "field 'rbGoodParam'", RadioButton.class);
    target.rvGoodParam = Utils.findRequiredViewAsType(source, R.id.rv_good_param, "field 'rvGoodParam'", RecyclerView.class);
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'txtHint'", TextView.class);
    target.rbUrlDetail = Utils.findRequiredViewAsType(source, R.id.rb_url_detail, "field 'rbUrlDetail'", RadioButton.class);
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_activities, "field 'llGoodsActivities' and method 'onViewClicked'");
    target.llGoodsActivities = Utils.castView(view, R.id.ll_goods_activities, "field 'llGoodsActivities'", LinearLayout.class);
    viewLlGoodsActivities = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llActivities = Utils.findRequiredViewAsType(source, R.id.ll_activities, "field 'llActivities'", LinearLayout.class);
    target.rlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_cart, "field 'rlCart' and method 'onViewClicked'");
    target.rlCart = Utils.castView(view, R.id.rl_cart, "field 'rlCart'", RelativeLayout.class);
    viewRlCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAds = Utils.findRequiredViewAsType(source, R.id.tv_ads, "field 'tvAds'", TextView.class);
    // viewPromotion and viewShopService are fetched with findRequiredView and no cast. They are
    // checked only for presence and stored as plain View.
    target.viewPromotion = Utils.findRequiredView(source, R.id.view_promotion, "field 'viewPromotion'");
    target.viewShopService = Utils.findRequiredView(source, R.id.view_shop_service, "field 'viewShopService'");
    target.tvShopNew = Utils.findRequiredViewAsType(source, R.id.tv_shop_new, "field 'tvShopNew'", TextView.class);
    target.tvShopPromotion = Utils.findRequiredViewAsType(source, R.id.tv_shop_promotion, "field 'tvShopPromotion'", TextView.class);
    target.tvShopHot = Utils.findRequiredViewAsType(source, R.id.tv_shop_hot, "field 'tvShopHot'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    // The pull-to-refresh container is cast to SmartRefreshLayout, so the layout must use that
    // class for srl_goods_detail.
    target.srlGoodsDetail = Utils.findRequiredViewAsType(source, R.id.srl_goods_detail, "field 'srlGoodsDetail'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_more, "field 'ivNavMore' and method 'onViewClicked'");
    target.ivNavMore = Utils.castView(view, R.id.iv_nav_more, "field 'ivNavMore'", ImageView.class);
    viewIvNavMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supplier, "field 'llSupplier' and method 'onViewClicked'");
    // Cast to RelativeLayout, so the element with id ll_supplier must be a RelativeLayout or a
    // subclass of it; any other type makes castView throw.
    target.llSupplier = Utils.castView(view, R.id.ll_supplier, "field 'llSupplier'", RelativeLayout.class);
    viewLlSupplier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.supplierLogo = Utils.findRequiredViewAsType(source, R.id.supplier_logo, "field 'supplierLogo'", ImageView.class);
    target.tvStoreBusinessHours = Utils.findRequiredViewAsType(source, R.id.tv_store_business_hours, "field 'tvStoreBusinessHours'", TextView.class);
    target.tvStoreWatchHour = Utils.findRequiredViewAsType(source, R.id.tv_store_watch_hour, "field 'tvStoreWatchHour'", TextView.class);
    target.llInvoiceType = Utils.findRequiredViewAsType(source, R.id.ll_invoice_type, "field 'llInvoiceType'", LinearLayout.class);
    target.llNoSupportMobile = Utils.findRequiredViewAsType(source, R.id.ll_no_support_mobile, "field 'llNoSupportMobile'", LinearLayout.class);
    target.ivStick = Utils.findRequiredViewAsType(source, R.id.iv_stick, "field 'ivStick'", ImageView.class);
    // The nested scroll view and the collect check box are only bound here. Scrolling and
    // check-state handling, if any, belong to the activity.
    target.nsvGood = Utils.findRequiredViewAsType(source, R.id.nsv_good, "field 'nsvGood'", NestedScrollView.class);
    target.cbCollect = Utils.findRequiredViewAsType(source, R.id.cb_collect, "field 'cbCollect'", CheckBox.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_attention, "field 'llAttention' and method 'onViewClicked'");
    target.llAttention = Utils.castView(view, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
    viewLlAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    viewLlService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place_of_dispatch, "field 'llPlaceOfDispatch' and method 'onViewClicked'");
    target.llPlaceOfDispatch = Utils.castView(view, R.id.ll_place_of_dispatch, "field 'llPlaceOfDispatch'", LinearLayout.class);
    viewLlPlaceOfDispatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store, "field 'llStore' and method 'onViewClicked'");
    target.llStore = Utils.castView(view, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    viewLlStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRetailPrice = Utils.findRequiredViewAsType(source, R.id.ll_retail_price, "field 'llRetailPrice'", LinearLayout.class);
    // BottomCircleLinearLayout is an app widget. Both dot-row ids must be that class, or the cast
    // fails.
    target.llBottomDot = Utils.findRequiredViewAsType(source, R.id.ll_bottom_dot, "field 'llBottomDot'", BottomCircleLinearLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.llRecommendBottomDot = Utils.findRequiredViewAsType(source, R.id.ll_recommend_bottom_dot, "field 'llRecommendBottomDot'", BottomCircleLinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // Each lookup starts again from source, so the order of the binding steps does not affect
    // which view is found. It only decides which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    // The description names only the method, so the view is checked only for presence and is not
    // cast. It is never exposed to the activity as a field.
    view = Utils.findRequiredView(source, R.id.ll_to_store, "method 'onViewClicked'");
    viewLlToStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local and nulls the field before clearing anything else. A second call
    // therefore fails at the null check.
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every activity field lets the widgets be garbage-collected with the layout. Any
    // later use of these fields in the activity then fails with NullPointerException instead of
    // reaching stale views.
    target.tvTitleName = null;
    target.llGetCoupons = null;
    target.llDeliverTo = null;
    target.llShopService = null;
    target.llCoupons = null;
    target.tvDeliveryTime = null;
    target.tvBuyMinnum = null;
    target.tvGoodsName = null;
    target.tvGoodsBrief = null;
    target.tvBatch = null;
    target.tvShopPriceFormat = null;
    target.tvRetailPrice = null;
    target.tvShopPrice = null;
    target.tvCartNumHint = null;
    target.btnAddCart = null;
    target.llGoodsPrice = null;
    target.llSelectParam = null;
    target.vpDetail = null;
    target.rgBottom = null;
    target.llRecommend = null;
    target.rbGoodParam = null;
    target.rvGoodParam = null;
    target.txtHint = null;
    target.rbUrlDetail = null;
    target.wv = null;
    target.llGoodsActivities = null;
    target.llActivities = null;
    target.rlPic = null;
    target.rlCart = null;
    target.tvAds = null;
    target.viewPromotion = null;
    target.viewShopService = null;
    target.tvShopNew = null;
    target.tvShopPromotion = null;
    target.tvShopHot = null;
    target.parentLayout = null;
    target.srlGoodsDetail = null;
    target.ivNavMore = null;
    target.llSupplier = null;
    target.tvSupplierName = null;
    target.supplierLogo = null;
    target.tvStoreBusinessHours = null;
    target.tvStoreWatchHour = null;
    target.llInvoiceType = null;
    target.llNoSupportMobile = null;
    target.ivStick = null;
    target.nsvGood = null;
    target.cbCollect = null;
    target.tvCollect = null;
    target.llAttention = null;
    target.llService = null;
    target.llPlaceOfDispatch = null;
    target.llStore = null;
    target.llRetailPrice = null;
    target.llBottomDot = null;
    target.rvRecommend = null;
    target.llRecommendBottomDot = null;
    target.llBottom = null;
    target.rlTop = null;
    target.imgBack = null;
    target.tvTitleDelete = null;

    // Each of the seventeen listeners must be removed because each one holds the activity. The
    // order of removal has no effect.
    viewLlGetCoupons.setOnClickListener(null);
    viewLlGetCoupons = null;
    viewLlDeliverTo.setOnClickListener(null);
    viewLlDeliverTo = null;
    viewLlShopService.setOnClickListener(null);
    viewLlShopService = null;
    viewLlCoupons.setOnClickListener(null);
    viewLlCoupons = null;
    viewTvBatch.setOnClickListener(null);
    viewTvBatch = null;
    viewBtnAddCart.setOnClickListener(null);
    viewBtnAddCart = null;
    viewLlSelectParam.setOnClickListener(null);
    viewLlSelectParam = null;
    viewLlGoodsActivities.setOnClickListener(null);
    viewLlGoodsActivities = null;
    viewRlCart.setOnClickListener(null);
    viewRlCart = null;
    viewIvNavMore.setOnClickListener(null);
    viewIvNavMore = null;
    viewLlSupplier.setOnClickListener(null);
    viewLlSupplier = null;
    viewLlAttention.setOnClickListener(null);
    viewLlAttention = null;
    viewLlService.setOnClickListener(null);
    viewLlService = null;
    viewLlPlaceOfDispatch.setOnClickListener(null);
    viewLlPlaceOfDispatch = null;
    viewLlStore.setOnClickListener(null);
    viewLlStore = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    // The ll_to_store listener is cleared here even though the activity never had a field for it,
    // since this object holds the only reference.
    viewLlToStore.setOnClickListener(null);
    viewLlToStore = null;
  }
}
