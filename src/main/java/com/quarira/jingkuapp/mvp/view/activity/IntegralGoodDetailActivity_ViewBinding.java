/*
 * Connects each view field of IntegralGoodDetailActivity to its view in the layout by id and
 * routes clicks on the back image and the three buttons to the activity's onViewClicked. The
 * constructor must run after the content view is set, and unbind reverses everything once: it
 * clears the fields and listeners, and a second call throws.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.widget.BottomCircleLinearLayout;
import com.quarira.jingkuapp.widget.ItemWebView;

public class IntegralGoodDetailActivity_ViewBinding implements Unbinder {
  private IntegralGoodDetailActivity target;

  /**
   * This field and the next three keep the clickable views so unbind can remove their listeners
   * after the activity's fields are cleared.
   */
  private View view7f0900e0;

  private View view7f0900f1;

  private View view7f0900cc;

  private View view7f09029d;

  public IntegralGoodDetailActivity_ViewBinding(IntegralGoodDetailActivity target) {
    // Uses the window's decor view as the search root, so the layout has to be inflated before
    // this is called.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralGoodDetailActivity_ViewBinding(final IntegralGoodDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout; castView then checks that the view is a Button before
    // assigning it.
    view = Utils.findRequiredView(source, R.id.btn_record_good, "field 'btnRecordGood' and method 'onViewClicked'");
    target.btnRecordGood = Utils.castView(view, R.id.btn_record_good, "field 'btnRecordGood'", Button.class);
    view7f0900e0 = view;
    // The debouncing listener suppresses rapid repeated clicks before it forwards to
    // onViewClicked, which tells the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handling are looked up and type-checked in a single call.
    target.vpIntegralPics = Utils.findRequiredViewAsType(source, R.id.vp_integral_pics, "field 'vpIntegralPics'", ViewPager.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.marketPriceName = Utils.findRequiredViewAsType(source, R.id.market_price_name, "field 'marketPriceName'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.tvGoodsSn = Utils.findRequiredViewAsType(source, R.id.tv_goods_sn, "field 'tvGoodsSn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_url_detail, "field 'btnUrlDetail' and method 'onViewClicked'");
    target.btnUrlDetail = Utils.castView(view, R.id.btn_url_detail, "field 'btnUrlDetail'", Button.class);
    view7f0900f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_good_param, "field 'btnGoodParam' and method 'onViewClicked'");
    target.btnGoodParam = Utils.castView(view, R.id.btn_good_param, "field 'btnGoodParam'", Button.class);
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", ItemWebView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f09029d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivNavMore = Utils.findRequiredViewAsType(source, R.id.iv_nav_more, "field 'ivNavMore'", ImageView.class);
    target.llBottomDot = Utils.findRequiredViewAsType(source, R.id.ll_bottom_dot, "field 'llBottomDot'", BottomCircleLinearLayout.class);
  }

  @Override
  public void unbind() {
    IntegralGoodDetailActivity target = this.target;
    // Clearing target here makes a repeated unbind fail quickly instead of touching views that
    // have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRecordGood = null;
    target.vpIntegralPics = null;
    target.tvGoodsName = null;
    target.tvShopPrice = null;
    target.marketPriceName = null;
    target.tvMarketPrice = null;
    target.tvGoodsSn = null;
    target.btnUrlDetail = null;
    target.btnGoodParam = null;
    target.wv = null;
    target.tvHint = null;
    target.imgBack = null;
    target.tvTitleName = null;
    target.ivNavMore = null;
    target.llBottomDot = null;

    // Removing the listeners stops them from keeping the activity reachable through the views.
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f0900f1.setOnClickListener(null);
    view7f0900f1 = null;
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
    view7f09029d.setOnClickListener(null);
    view7f09029d = null;
  }
}
