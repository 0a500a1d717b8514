/*
 * Connects the PLUS home screen's views to fields of PlusHomeActivity through ButterKnife and
 * routes clicks on eleven of them to the activity's single onViewClicked method, passing the
 * clicked view. The constructor looks up every view. For each clickable view it also keeps a
 * reference in its own view fields, because unbind needs those to remove the listeners after the
 * activity's fields are nulled. unbind reverses both steps and may run only once.
 */
package com.quarira.jingkuapp.mvp.view.activity.plus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class PlusHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. Null afterwards marks the binding as
   * released.
   */
  private PlusHomeActivity target;

  /**
   * This and the following ten view fields keep the clickable views only so unbind can detach
   * their listeners. They are independent of the activity's fields, which unbind nulls first.
   */
  private View viewTvExchangeDredge;

  private View viewTvToBuyOne;

  private View viewTvToBuyTwo;

  private View viewTvToBuyThree;

  private View viewTvToBuyFour;

  private View viewTvToBuyFive;

  private View viewTvUnknown;

  private View viewTvBottomToBuy;

  private View viewRlPlusRenew;

  private View viewImgBack;

  private View viewIvNavMore;

  public PlusHomeActivity_ViewBinding(PlusHomeActivity target) {
    // Convenience form that uses the activity window's decor view as the lookup root.
    // setContentView must have run before this constructor, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener captures it. The listeners keep calling
   * this activity until unbind removes them.
   */
  public PlusHomeActivity_ViewBinding(final PlusHomeActivity target, View source) {
    this.target = target;

    // Reused scratch variable. Each clickable view is found once as a plain View, then cast for
    // the activity field, stored for unbind, and given its listener.
    View view;
    // Required lookups throw if the id is absent or the view has another type. The quoted text
    // names the field in that error message.
    target.noPlusLogo = Utils.findRequiredViewAsType(source, R.id.no_plus_logo, "field 'noPlusLogo'", ImageView.class);
    target.tvPlusFreightCoupon = Utils.findRequiredViewAsType(source, R.id.tv_plus_freight_coupon, "field 'tvPlusFreightCoupon'", TextView.class);
    target.tvPlusFreightCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_plus_freight_coupon_num, "field 'tvPlusFreightCouponNum'", TextView.class);
    target.rlPlusNoHeader = Utils.findRequiredViewAsType(source, R.id.rl_plus_no_header, "field 'rlPlusNoHeader'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    // The description names both the field and onViewClicked, so a missing id reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_exchange_dredge, "field 'tvExchangeDredge' and method 'onViewClicked'");
    target.tvExchangeDredge = Utils.castView(view, R.id.tv_exchange_dredge, "field 'tvExchangeDredge'", TextView.class);
    viewTvExchangeDredge = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMemberLabel = Utils.findRequiredViewAsType(source, R.id.tv_member_label, "field 'tvMemberLabel'", TextView.class);
    target.tvDateDue = Utils.findRequiredViewAsType(source, R.id.tv_date_due, "field 'tvDateDue'", TextView.class);
    target.rlPlusMemberInfo = Utils.findRequiredViewAsType(source, R.id.rl_plus_member_info, "field 'rlPlusMemberInfo'", RelativeLayout.class);
    // Cast to TableLayout, so the activity's llTopInfo field must be declared with a type that
    // accepts a TableLayout.
    target.llTopInfo = Utils.findRequiredViewAsType(source, R.id.ll_top_info, "field 'llTopInfo'", TableLayout.class);
    target.llPlusYesHeader = Utils.findRequiredViewAsType(source, R.id.ll_plus_yes_header, "field 'llPlusYesHeader'", LinearLayout.class);
    target.rvPlusExclusiveBonus = Utils.findRequiredViewAsType(source, R.id.rv_plus_exclusive_bonus, "field 'rvPlusExclusiveBonus'", RecyclerView.class);
    target.rvPlusBonus = Utils.findRequiredViewAsType(source, R.id.rv_plus_bonus, "field 'rvPlusBonus'", RecyclerView.class);
    target.noPlusTxt = Utils.findRequiredViewAsType(source, R.id.no_plus_txt, "field 'noPlusTxt'", TextView.class);
    // All eleven clickable views share onViewClicked: the five numbered buy entries, tvUnknown,
    // the bottom buy button, the renew row, back, the more icon and the exchange entry. Adding
    // another clickable view needs a matching view field here and a listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_to_buy_one, "field 'tvToBuyOne' and method 'onViewClicked'");
    target.tvToBuyOne = Utils.castView(view, R.id.tv_to_buy_one, "field 'tvToBuyOne'", TextView.class);
    viewTvToBuyOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_buy_two, "field 'tvToBuyTwo' and method 'onViewClicked'");
    target.tvToBuyTwo = Utils.castView(view, R.id.tv_to_buy_two, "field 'tvToBuyTwo'", TextView.class);
    viewTvToBuyTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_buy_three, "field 'tvToBuyThree' and method 'onViewClicked'");
    target.tvToBuyThree = Utils.castView(view, R.id.tv_to_buy_three, "field 'tvToBuyThree'", TextView.class);
    viewTvToBuyThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_buy_four, "field 'tvToBuyFour' and method 'onViewClicked'");
    target.tvToBuyFour = Utils.castView(view, R.id.tv_to_buy_four, "field 'tvToBuyFour'", TextView.class);
    viewTvToBuyFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_buy_five, "field 'tvToBuyFive' and method 'onViewClicked'");
    target.tvToBuyFive = Utils.castView(view, R.id.tv_to_buy_five, "field 'tvToBuyFive'", TextView.class);
    viewTvToBuyFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unknown, "field 'tvUnknown' and method 'onViewClicked'");
    target.tvUnknown = Utils.castView(view, R.id.tv_unknown, "field 'tvUnknown'", TextView.class);
    viewTvUnknown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_to_buy, "field 'tvBottomToBuy' and method 'onViewClicked'");
    target.tvBottomToBuy = Utils.castView(view, R.id.tv_bottom_to_buy, "field 'tvBottomToBuy'", TextView.class);
    viewTvBottomToBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDateDueSmall has no listener, so it has no stored view field and nothing to detach.
    target.tvDateDueSmall = Utils.findRequiredViewAsType(source, R.id.tv_date_due_small, "field 'tvDateDueSmall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_plus_renew, "field 'rlPlusRenew' and method 'onViewClicked'");
    target.rlPlusRenew = Utils.castView(view, R.id.rl_plus_renew, "field 'rlPlusRenew'", RelativeLayout.class);
    viewRlPlusRenew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // Back is not wired to finish here. Its click goes to onViewClicked like the others.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_more, "field 'ivNavMore' and method 'onViewClicked'");
    target.ivNavMore = Utils.castView(view, R.id.iv_nav_more, "field 'ivNavMore'", ImageView.class);
    viewIvNavMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlusHomeActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views. Any activity code that
    // touches these fields after unbind sees null.
    target.noPlusLogo = null;
    target.tvPlusFreightCoupon = null;
    target.tvPlusFreightCouponNum = null;
    target.rlPlusNoHeader = null;
    target.ivAvatar = null;
    target.tvMemberName = null;
    target.tvExchangeDredge = null;
    target.tvMemberLabel = null;
    target.tvDateDue = null;
    target.rlPlusMemberInfo = null;
    target.llTopInfo = null;
    target.llPlusYesHeader = null;
    target.rvPlusExclusiveBonus = null;
    target.rvPlusBonus = null;
    target.noPlusTxt = null;
    target.tvToBuyOne = null;
    target.tvToBuyTwo = null;
    target.tvToBuyThree = null;
    target.tvToBuyFour = null;
    target.tvToBuyFive = null;
    target.tvUnknown = null;
    target.tvBottomToBuy = null;
    target.tvDateDueSmall = null;
    target.rlPlusRenew = null;
    target.rlTop = null;
    target.imgBack = null;
    target.tvTitleName = null;
    target.ivNavMore = null;

    // Listeners are removed through the stored views because the activity's fields were nulled
    // above. Removing them breaks each view's link back to the activity through the captured
    // target.
    viewTvExchangeDredge.setOnClickListener(null);
    viewTvExchangeDredge = null;
    viewTvToBuyOne.setOnClickListener(null);
    viewTvToBuyOne = null;
    viewTvToBuyTwo.setOnClickListener(null);
    viewTvToBuyTwo = null;
    viewTvToBuyThree.setOnClickListener(null);
    viewTvToBuyThree = null;
    viewTvToBuyFour.setOnClickListener(null);
    viewTvToBuyFour = null;
    viewTvToBuyFive.setOnClickListener(null);
    viewTvToBuyFive = null;
    viewTvUnknown.setOnClickListener(null);
    viewTvUnknown = null;
    viewTvBottomToBuy.setOnClickListener(null);
    viewTvBottomToBuy = null;
    viewRlPlusRenew.setOnClickListener(null);
    viewRlPlusRenew = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewIvNavMore.setOnClickListener(null);
    viewIvNavMore = null;
  }
}
