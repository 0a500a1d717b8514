/*
 * Connects the home fragment's views to HomeFragment fields through ButterKnife and sends clicks
 * on twenty of them to the fragment's onViewClicked, passing the clicked view. Sixteen clickable
 * views are also stored in fragment fields. The recharge, machining, share and flash-more entries
 * are found only to attach a listener and are kept only in this class's view fields. Only the
 * two-argument constructor exists, so the caller supplies the root view. unbind must run once to
 * null the fields and detach every listener.
 */
package com.quarira.jingkuapp.mvp.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.widget.BottomCircleLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind. Null afterwards marks the binding as released and makes a second
   * unbind throw.
   */
  private HomeFragment target;

  /**
   * This and the following nineteen view fields exist so unbind can detach listeners after the
   * fragment's own fields are nulled. For the last four, they are the only reference this binding
   * keeps.
   */
  private View viewImgAdsL;

  private View viewImgJumpMessage;

  private View viewImgAdsT;

  private View viewImgAdsB;

  private View viewGoodSearch;

  private View viewLlAddress;

  private View viewLlFirst;

  private View viewLlIntegral;

  private View viewLlFlash;

  private View viewLlCoupons;

  private View viewLlMedic;

  private View viewLlBrandTitle;

  private View viewIvQrCode;

  private View viewLlDesign;

  private View viewLlBrand;

  private View viewIvStick;

  private View viewLlRecharge;

  private View viewLlMachining;

  private View viewLlShare;

  private View viewLlFlashLookMore;


  /**
   * source must be a root that contains every required id, or the first missing one throws with
   * its quoted description. Unlike the activity bindings, there is no decor-view shortcut here.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view. Each is found as a plain View, cast into
    // the fragment field where there is one, saved for unbind, then given a listener.
    View view;
    // Plain lookups with no listener. They fail if the id is missing or the view is not of the
    // stated type.
    target.rvFlashBuy = Utils.findRequiredViewAsType(source, R.id.rv_flash_buy, "field 'rvFlashBuy'", RecyclerView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlBrandParent = Utils.findRequiredViewAsType(source, R.id.rl_brand_parent, "field 'rlBrandParent'", RelativeLayout.class);
    target.rvAndoms = Utils.findRequiredViewAsType(source, R.id.rv_andoms, "field 'rvAndoms'", RecyclerView.class);
    // The order of lookups matters only for which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.img_ads_l, "field 'imgAdsL' and method 'onViewClicked'");
    target.imgAdsL = Utils.castView(view, R.id.img_ads_l, "field 'imgAdsL'", ImageView.class);
    viewImgAdsL = view;
    // The listener captures the final target, so it keeps calling this fragment until unbind
    // clears it. DebouncingOnClickListener ignores further clicks on any debounced view until the
    // main thread has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlVp = Utils.findRequiredViewAsType(source, R.id.rl_vp, "field 'rlVp'", RelativeLayout.class);
    target.bottomCircleLayout = Utils.findRequiredViewAsType(source, R.id.bottom_circle_layout, "field 'bottomCircleLayout'", BottomCircleLinearLayout.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    // tvMessageNum, bound just above, has no listener. Only this image routes clicks.
    view = Utils.findRequiredView(source, R.id.img_jump_message, "field 'imgJumpMessage' and method 'onViewClicked'");
    target.imgJumpMessage = Utils.castView(view, R.id.img_jump_message, "field 'imgJumpMessage'", ImageView.class);
    viewImgJumpMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to BGABanner from the banner library, so the fragment's bannerHome field must accept
    // that type.
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", BGABanner.class);
    view = Utils.findRequiredView(source, R.id.img_ads_t, "field 'imgAdsT' and method 'onViewClicked'");
    target.imgAdsT = Utils.castView(view, R.id.img_ads_t, "field 'imgAdsT'", ImageView.class);
    viewImgAdsT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ads_b, "field 'imgAdsB' and method 'onViewClicked'");
    target.imgAdsB = Utils.castView(view, R.id.img_ads_b, "field 'imgAdsB'", ImageView.class);
    viewImgAdsB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
    // The field is named jumpSearch while the id is good_search, and the stored view is named
    // after the id. Searching by either name alone misses the other.
    view = Utils.findRequiredView(source, R.id.good_search, "field 'jumpSearch' and method 'onViewClicked'");
    target.jumpSearch = Utils.castView(view, R.id.good_search, "field 'jumpSearch'", TextView.class);
    viewGoodSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_first, "field 'llFirst' and method 'onViewClicked'");
    target.llFirst = Utils.castView(view, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    viewLlFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llDiscount gets no listener although its neighbours do, so clicks on it do not reach
    // onViewClicked through this binding.
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'onViewClicked'");
    target.llIntegral = Utils.castView(view, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    viewLlIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_flash, "field 'llFlash' and method 'onViewClicked'");
    target.llFlash = Utils.castView(view, R.id.ll_flash, "field 'llFlash'", LinearLayout.class);
    viewLlFlash = view;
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
    view = Utils.findRequiredView(source, R.id.ll_medic, "field 'llMedic' and method 'onViewClicked'");
    target.llMedic = Utils.castView(view, R.id.ll_medic, "field 'llMedic'", LinearLayout.class);
    viewLlMedic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brand_title, "field 'llBrandTitle' and method 'onViewClicked'");
    target.llBrandTitle = Utils.castView(view, R.id.ll_brand_title, "field 'llBrandTitle'", LinearLayout.class);
    viewLlBrandTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to RelativeLayout, so the fragment field's declared type must accept a RelativeLayout.
    target.llHomeParentLayout = Utils.findRequiredViewAsType(source, R.id.ll_home_parent_layout, "field 'llHomeParentLayout'", RelativeLayout.class);
    // Bound to the field ivQRCode, whose capitalisation differs from the id iv_qr_code and from
    // the stored viewIvQrCode.
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQRCode' and method 'onViewClicked'");
    target.ivQRCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQRCode'", ImageView.class);
    viewIvQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBannerBg = Utils.findRequiredViewAsType(source, R.id.iv_banner_bg, "field 'ivBannerBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_design, "field 'llDesign' and method 'onViewClicked'");
    target.llDesign = Utils.castView(view, R.id.ll_design, "field 'llDesign'", LinearLayout.class);
    viewLlDesign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brand, "field 'llBrand' and method 'onViewClicked'");
    target.llBrand = Utils.castView(view, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    viewLlBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAds = Utils.findRequiredViewAsType(source, R.id.ll_ads, "field 'llAds'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // cslParent must be a ConsecutiveScrollerLayout and srlHome a SmartRefreshLayout. Changing the
    // layout to another container type makes these casts throw at bind time.
    target.cslParent = Utils.findRequiredViewAsType(source, R.id.csl_parent, "field 'cslParent'", ConsecutiveScrollerLayout.class);
    // ivStick is the last view stored in both a fragment field and a view field. The four after it
    // are listener-only.
    view = Utils.findRequiredView(source, R.id.iv_stick, "field 'ivStick' and method 'onViewClicked'");
    target.ivStick = Utils.castView(view, R.id.iv_stick, "field 'ivStick'", ImageView.class);
    viewIvStick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the four descriptions name only the method, because no fragment field receives
    // these views.
    view = Utils.findRequiredView(source, R.id.ll_recharge, "method 'onViewClicked'");
    viewLlRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_machining, "method 'onViewClicked'");
    viewLlMachining = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding. A new clickable view added here also needs a view field above and a removal at
    // the end of unbind, or its listener keeps referring to the fragment after unbind.
    view = Utils.findRequiredView(source, R.id.ll_flash_look_more, "method 'onViewClicked'");
    viewLlFlashLookMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Works in three steps: it releases the target, nulls the fragment's view fields, then removes
   * listeners through the stored views.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's fields are null, so fragment code that runs after unbind must not
    // touch them.
    target.rvFlashBuy = null;
    target.tvAddress = null;
    target.rlBrandParent = null;
    target.rvAndoms = null;
    target.imgAdsL = null;
    target.rlVp = null;
    target.bottomCircleLayout = null;
    target.tvMessageNum = null;
    target.imgJumpMessage = null;
    target.bannerHome = null;
    target.imgAdsT = null;
    target.imgAdsB = null;
    target.rvBrand = null;
    target.imgTwo = null;
    target.srlHome = null;
    target.jumpSearch = null;
    target.llAddress = null;
    target.llFirst = null;
    target.llDiscount = null;
    target.llIntegral = null;
    target.llFlash = null;
    target.llCoupons = null;
    target.llMedic = null;
    target.llBrandTitle = null;
    target.llHomeParentLayout = null;
    target.ivQRCode = null;
    target.ivBannerBg = null;
    target.llDesign = null;
    target.llBrand = null;
    target.llAds = null;
    target.llTitle = null;
    target.cslParent = null;
    target.ivStick = null;

    // Detaches all twenty listeners through the stored views, since the fragment fields above are
    // already null and the last four views were never in fragment fields.
    viewImgAdsL.setOnClickListener(null);
    viewImgAdsL = null;
    viewImgJumpMessage.setOnClickListener(null);
    viewImgJumpMessage = null;
    viewImgAdsT.setOnClickListener(null);
    viewImgAdsT = null;
    viewImgAdsB.setOnClickListener(null);
    viewImgAdsB = null;
    viewGoodSearch.setOnClickListener(null);
    viewGoodSearch = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewLlFirst.setOnClickListener(null);
    viewLlFirst = null;
    viewLlIntegral.setOnClickListener(null);
    viewLlIntegral = null;
    viewLlFlash.setOnClickListener(null);
    viewLlFlash = null;
    viewLlCoupons.setOnClickListener(null);
    viewLlCoupons = null;
    viewLlMedic.setOnClickListener(null);
    viewLlMedic = null;
    viewLlBrandTitle.setOnClickListener(null);
    viewLlBrandTitle = null;
    viewIvQrCode.setOnClickListener(null);
    viewIvQrCode = null;
    viewLlDesign.setOnClickListener(null);
    viewLlDesign = null;
    viewLlBrand.setOnClickListener(null);
    viewLlBrand = null;
    viewIvStick.setOnClickListener(null);
    viewIvStick = null;
    // These four have no fragment field, so this is the only place their listeners are removed.
    viewLlRecharge.setOnClickListener(null);
    viewLlRecharge = null;
    viewLlMachining.setOnClickListener(null);
    viewLlMachining = null;
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewLlFlashLookMore.setOnClickListener(null);
    viewLlFlashLookMore = null;
  }
}
