/*
 * Connects a MineFragment to the views of its inflated layout and routes their clicks. The
 * constructor finds each view by resource id under the given root, checks that it has the expected
 * widget type, and stores it in the matching fragment field. For each clickable element it also
 * installs a debouncing listener that forwards the click to the fragment's single onViewClicked
 * method, and keeps the raw View here. unbind then reverses all of this once: it clears the
 * fragment's fields, detaches every listener and drops the fragment reference. The target field is
 * shared state between the two: non-null means the bindings are live, and null means they have
 * been released.
 */
package com.quarira.jingkuapp.mvp.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder, so a holder can release every binding through that interface alone, with no
 * knowledge of the many fields this class touches.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared only by unbind; unbind treats a null value here as proof
   * that the bindings were already released.
   */
  private MineFragment target;

  /**
   * Each of these View fields keeps a clickable element only so unbind can remove its listener
   * later. Views bound without a click handler, such as ivAvatarDecorate or srlMine, get no field
   * in this class.
   */
  private View mineLogoView;

  private View mineRankNameView;

  private View mineSetView;

  private View mineMessageView;

  private View llCollectGoodsView;

  private View llCollectSupplierView;

  private View llBrowsingHistoryView;

  private View llProcessView;

  private View mineSeeAllView;

  private View llUnPayView;

  private View llCollectView;

  private View llCommentView;

  private View llOkOrderView;

  private View llOrderRepairView;

  private View distributionSeeAllView;

  private View llDistributionExamineView;

  private View llDistributionSendView;

  private View llDistributionCollectView;

  private View llDistributionOkView;

  private View llDistributionEffectView;

  private View llDiscountCouponView;

  private View llIntegralView;

  private View llBalanceView;

  private View llSalesmanView;

  private View llInvoiceManageView;

  private View llAreaApplicationView;

  private View llHelpCenterView;

  private View llQuariraServiceView;

  /**
   * The three fields from here down are the only references kept for their views. The fragment has
   * no field for them, because they are bound for clicks alone.
   */
  private View rlPlusMemberView;

  private View llMineOrderAllView;

  private View llMineDistributionOrderAllView;

  /**
   * source is the root view that every lookup searches. If an id is missing, findRequiredView
   * fails at once with an exception whose message uses the description string, for example "field
   * 'mineLogo' and method 'onViewClicked'". A partly bound fragment therefore never escapes this
   * constructor, and after a normal return every click-view field in this class is non-null.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable element. Each use assigns it just before the cast,
    // the store and the listener, so those four steps must stay together and in that order.
    View view;
    // Clickable views with a fragment field all follow this pattern: find the raw view, cast it
    // into the fragment field, keep the raw view here, and attach the listener. For example,
    // mine_logo ends up both in target.mineLogo as an ImageView and in mineLogoView.
    view = Utils.findRequiredView(source, R.id.mine_logo, "field 'mineLogo' and method 'onViewClicked'");
    // castView checks the actual class. If the layout put, say, a TextView at mine_logo, binding
    // fails here with a message naming the field, rather than later with a bare
    // ClassCastException.
    target.mineLogo = Utils.castView(view, R.id.mine_logo, "field 'mineLogo'", ImageView.class);
    mineLogoView = view;
    // The listener is ButterKnife's debouncing base class, which ignores a click that arrives
    // while an earlier debounced click is still being handled. Its enabled flag is shared across
    // all such listeners, so two quick taps, even on different items here, produce only one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged. Because every element here calls the same
        // method, the fragment must tell them apart by the view it receives, typically by its id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check in one call. It is used for
    // views that need a fragment field but no listener, so nothing is kept in this class for them.
    target.ivAvatarDecorate = Utils.findRequiredViewAsType(source, R.id.iv_avatar_decorate, "field 'ivAvatarDecorate'", ImageView.class);
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_rank_name, "field 'mineRankName' and method 'onViewClicked'");
    target.mineRankName = Utils.castView(view, R.id.mine_rank_name, "field 'mineRankName'", TextView.class);
    mineRankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_set, "field 'mineSet' and method 'onViewClicked'");
    target.mineSet = Utils.castView(view, R.id.mine_set, "field 'mineSet'", ImageView.class);
    mineSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_message, "field 'mineMessage' and method 'onViewClicked'");
    target.mineMessage = Utils.castView(view, R.id.mine_message, "field 'mineMessage'", ImageView.class);
    mineMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Apart from the shared local above, each binding depends only on source. Moving a plain
    // binding like this one does not change behaviour, but every binding's id must still exist in
    // the layout.
    target.goodsNumber = Utils.findRequiredViewAsType(source, R.id.goods_number, "field 'goodsNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect_goods, "field 'llCollectGoods' and method 'onViewClicked'");
    target.llCollectGoods = Utils.castView(view, R.id.ll_collect_goods, "field 'llCollectGoods'", LinearLayout.class);
    llCollectGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.supplierNumber = Utils.findRequiredViewAsType(source, R.id.supplier_number, "field 'supplierNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect_supplier, "field 'llCollectSupplier' and method 'onViewClicked'");
    target.llCollectSupplier = Utils.castView(view, R.id.ll_collect_supplier, "field 'llCollectSupplier'", LinearLayout.class);
    llCollectSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.browsingHistoryNumber = Utils.findRequiredViewAsType(source, R.id.browsing_history_number, "field 'browsingHistoryNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_browsing_history, "field 'llBrowsingHistory' and method 'onViewClicked'");
    target.llBrowsingHistory = Utils.castView(view, R.id.ll_browsing_history, "field 'llBrowsingHistory'", LinearLayout.class);
    llBrowsingHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.processNumber = Utils.findRequiredViewAsType(source, R.id.process_number, "field 'processNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_process, "field 'llProcess' and method 'onViewClicked'");
    target.llProcess = Utils.castView(view, R.id.ll_process, "field 'llProcess'", LinearLayout.class);
    llProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlMineTitle is bound as a RelativeLayout with no click handling. The layout must declare
    // that class or a subclass at rl_mine_title, or the type check fails.
    target.rlMineTitle = Utils.findRequiredViewAsType(source, R.id.rl_mine_title, "field 'rlMineTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_see_all, "field 'mineSeeAll' and method 'onViewClicked'");
    target.mineSeeAll = Utils.castView(view, R.id.mine_see_all, "field 'mineSeeAll'", TextView.class);
    mineSeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order-status entries from here on (llUnPay to llOrderRepair) each get their own
    // listener. The final decision for each click is made in the fragment's shared handler.
    view = Utils.findRequiredView(source, R.id.ll_un_pay, "field 'llUnPay' and method 'onViewClicked'");
    target.llUnPay = Utils.castView(view, R.id.ll_un_pay, "field 'llUnPay'", LinearLayout.class);
    llUnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ok_order, "field 'llOkOrder' and method 'onViewClicked'");
    target.llOkOrder = Utils.castView(view, R.id.ll_ok_order, "field 'llOkOrder'", LinearLayout.class);
    llOkOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_repair, "field 'llOrderRepair' and method 'onViewClicked'");
    target.llOrderRepair = Utils.castView(view, R.id.ll_order_repair, "field 'llOrderRepair'", LinearLayout.class);
    llOrderRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llMineOrder is the container of the order entries bound above. It gets only a field: taps on
    // it reach no handler from this class unless they land on one of its listening children.
    target.llMineOrder = Utils.findRequiredViewAsType(source, R.id.ll_mine_order, "field 'llMineOrder'", LinearLayout.class);
    // distributionSeeAll and the llDistribution entries that follow repeat the order-section
    // pattern for a second group: a see-all text, five clickable entries, then a container bound
    // without a listener.
    view = Utils.findRequiredView(source, R.id.distribution_see_all, "field 'distributionSeeAll' and method 'onViewClicked'");
    target.distributionSeeAll = Utils.castView(view, R.id.distribution_see_all, "field 'distributionSeeAll'", TextView.class);
    distributionSeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_distribution_examine, "field 'llDistributionExamine' and method 'onViewClicked'");
    target.llDistributionExamine = Utils.castView(view, R.id.ll_distribution_examine, "field 'llDistributionExamine'", LinearLayout.class);
    llDistributionExamineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_distribution_send, "field 'llDistributionSend' and method 'onViewClicked'");
    target.llDistributionSend = Utils.castView(view, R.id.ll_distribution_send, "field 'llDistributionSend'", LinearLayout.class);
    llDistributionSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_distribution_collect, "field 'llDistributionCollect' and method 'onViewClicked'");
    target.llDistributionCollect = Utils.castView(view, R.id.ll_distribution_collect, "field 'llDistributionCollect'", LinearLayout.class);
    llDistributionCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_distribution_ok, "field 'llDistributionOk' and method 'onViewClicked'");
    target.llDistributionOk = Utils.castView(view, R.id.ll_distribution_ok, "field 'llDistributionOk'", LinearLayout.class);
    llDistributionOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_distribution_effect, "field 'llDistributionEffect' and method 'onViewClicked'");
    target.llDistributionEffect = Utils.castView(view, R.id.ll_distribution_effect, "field 'llDistributionEffect'", LinearLayout.class);
    llDistributionEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDistributionOrder = Utils.findRequiredViewAsType(source, R.id.ll_distribution_order, "field 'llDistributionOrder'", LinearLayout.class);
    // Here a number TextView is bound just before its clickable container. The two are independent
    // bindings, and the text view has no listener of its own.
    target.discountCouponNumber = Utils.findRequiredViewAsType(source, R.id.discount_coupon_number, "field 'discountCouponNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_discount_coupon, "field 'llDiscountCoupon' and method 'onViewClicked'");
    target.llDiscountCoupon = Utils.castView(view, R.id.ll_discount_coupon, "field 'llDiscountCoupon'", LinearLayout.class);
    llDiscountCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.integralNumber = Utils.findRequiredViewAsType(source, R.id.integral_number, "field 'integralNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'onViewClicked'");
    target.llIntegral = Utils.castView(view, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    llIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.balanceNumber = Utils.findRequiredViewAsType(source, R.id.balance_number, "field 'balanceNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    llBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llJignkuProperty is bound by that exact id and field name. Renaming either side requires the
    // layout id, the fragment field and this line to change together.
    target.llJignkuProperty = Utils.findRequiredViewAsType(source, R.id.ll_jignku_property, "field 'llJignkuProperty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_salesman, "field 'llSalesman' and method 'onViewClicked'");
    target.llSalesman = Utils.castView(view, R.id.ll_salesman, "field 'llSalesman'", LinearLayout.class);
    llSalesmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_manage, "field 'llInvoiceManage' and method 'onViewClicked'");
    target.llInvoiceManage = Utils.castView(view, R.id.ll_invoice_manage, "field 'llInvoiceManage'", LinearLayout.class);
    llInvoiceManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_area_application, "field 'llAreaApplication' and method 'onViewClicked'");
    target.llAreaApplication = Utils.castView(view, R.id.ll_area_application, "field 'llAreaApplication'", LinearLayout.class);
    llAreaApplicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_center, "field 'llHelpCenter' and method 'onViewClicked'");
    target.llHelpCenter = Utils.castView(view, R.id.ll_help_center, "field 'llHelpCenter'", LinearLayout.class);
    llHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llQuariraService is the last clickable element with a fragment field. The remaining
    // field-only bindings below are the tool container and the count hints.
    view = Utils.findRequiredView(source, R.id.ll_quarira_service, "field 'llQuariraService' and method 'onViewClicked'");
    target.llQuariraService = Utils.castView(view, R.id.ll_quarira_service, "field 'llQuariraService'", LinearLayout.class);
    llQuariraServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEssentialTool = Utils.findRequiredViewAsType(source, R.id.ll_essential_tool, "field 'llEssentialTool'", LinearLayout.class);
    // These hint TextViews and tvReturnNum are bound as fields only. This class neither reads nor
    // writes their text; it only assigns and later clears the references.
    target.unPayNumHint = Utils.findRequiredViewAsType(source, R.id.un_pay_num_hint, "field 'unPayNumHint'", TextView.class);
    target.collectNumHint = Utils.findRequiredViewAsType(source, R.id.collect_num_hint, "field 'collectNumHint'", TextView.class);
    target.commentNumHint = Utils.findRequiredViewAsType(source, R.id.comment_num_hint, "field 'commentNumHint'", TextView.class);
    target.okNumHint = Utils.findRequiredViewAsType(source, R.id.ok_num_hint, "field 'okNumHint'", TextView.class);
    target.tvReturnNum = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'tvReturnNum'", TextView.class);
    target.distributionExamineNumHint = Utils.findRequiredViewAsType(source, R.id.distribution_examine_num_hint, "field 'distributionExamineNumHint'", TextView.class);
    target.distributionSendNumHint = Utils.findRequiredViewAsType(source, R.id.distribution_send_num_hint, "field 'distributionSendNumHint'", TextView.class);
    target.distributionCollectNumHint = Utils.findRequiredViewAsType(source, R.id.distribution_collect_num_hint, "field 'distributionCollectNumHint'", TextView.class);
    target.distributionOkNumHint = Utils.findRequiredViewAsType(source, R.id.distribution_ok_num_hint, "field 'distributionOkNumHint'", TextView.class);
    target.distributionEffectNumHint = Utils.findRequiredViewAsType(source, R.id.distribution_effect_num_hint, "field 'distributionEffectNumHint'", TextView.class);
    // srlMine must be a SmartRefreshLayout, a third-party widget class. A layout that declares a
    // plain container at srl_mine fails the type check here.
    target.srlMine = Utils.findRequiredViewAsType(source, R.id.srl_mine, "field 'srlMine'", SmartRefreshLayout.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", RelativeLayout.class);
    target.tvMineMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_mine_message_num, "field 'tvMineMessageNum'", TextView.class);
    // The description names only the method, because no fragment field exists for rl_plus_member.
    // A missing id still fails the lookup, but no cast is done, so any View type is accepted.
    view = Utils.findRequiredView(source, R.id.rl_plus_member, "method 'onViewClicked'");
    rlPlusMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_mine_order_all and ll_mine_distribution_order_all are likewise click-only. Keeping them
    // in this class's fields is what allows unbind to remove their listeners.
    view = Utils.findRequiredView(source, R.id.ll_mine_order_all, "method 'onViewClicked'");
    llMineOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_distribution_order_all, "method 'onViewClicked'");
    llMineDistributionOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local because the field is nulled before the fragment's fields
    // are cleared through it.
    MineFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException. Callers that might
    // release twice must guard against that themselves.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before any other step means the instance counts as released even if a later
    // statement throws. A retry would then fail at the check above.
    this.target = null;

    // Every field assigned in the constructor is reset, so the fragment stops referring to views
    // of a discarded layout. Fragment code that dereferences these fields after unbind gets a
    // NullPointerException.
    target.mineLogo = null;
    target.ivAvatarDecorate = null;
    target.mineName = null;
    target.mineRankName = null;
    target.mineSet = null;
    target.mineMessage = null;
    target.goodsNumber = null;
    target.llCollectGoods = null;
    target.supplierNumber = null;
    target.llCollectSupplier = null;
    target.browsingHistoryNumber = null;
    target.llBrowsingHistory = null;
    target.processNumber = null;
    target.llProcess = null;
    target.rlMineTitle = null;
    target.mineSeeAll = null;
    target.llUnPay = null;
    target.llCollect = null;
    target.llComment = null;
    target.llOkOrder = null;
    target.llOrderRepair = null;
    target.llMineOrder = null;
    target.distributionSeeAll = null;
    target.llDistributionExamine = null;
    target.llDistributionSend = null;
    target.llDistributionCollect = null;
    target.llDistributionOk = null;
    target.llDistributionEffect = null;
    target.llDistributionOrder = null;
    target.discountCouponNumber = null;
    target.llDiscountCoupon = null;
    target.integralNumber = null;
    target.llIntegral = null;
    target.balanceNumber = null;
    target.llBalance = null;
    target.llJignkuProperty = null;
    target.llSalesman = null;
    target.llInvoiceManage = null;
    target.llAreaApplication = null;
    target.llHelpCenter = null;
    target.llQuariraService = null;
    target.llEssentialTool = null;
    target.unPayNumHint = null;
    target.collectNumHint = null;
    target.commentNumHint = null;
    target.okNumHint = null;
    target.tvReturnNum = null;
    target.distributionExamineNumHint = null;
    target.distributionSendNumHint = null;
    target.distributionCollectNumHint = null;
    target.distributionOkNumHint = null;
    target.distributionEffectNumHint = null;
    target.srlMine = null;
    target.barView = null;
    target.tvMineMessageNum = null;

    // Removing each listener matters because the anonymous listeners capture the fragment passed
    // to the constructor. A view that outlived the binding would otherwise keep the fragment
    // reachable. Nulling the field then drops this class's reference to the view.
    mineLogoView.setOnClickListener(null);
    mineLogoView = null;
    mineRankNameView.setOnClickListener(null);
    mineRankNameView = null;
    mineSetView.setOnClickListener(null);
    mineSetView = null;
    mineMessageView.setOnClickListener(null);
    mineMessageView = null;
    llCollectGoodsView.setOnClickListener(null);
    llCollectGoodsView = null;
    llCollectSupplierView.setOnClickListener(null);
    llCollectSupplierView = null;
    llBrowsingHistoryView.setOnClickListener(null);
    llBrowsingHistoryView = null;
    llProcessView.setOnClickListener(null);
    llProcessView = null;
    mineSeeAllView.setOnClickListener(null);
    mineSeeAllView = null;
    llUnPayView.setOnClickListener(null);
    llUnPayView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    llOkOrderView.setOnClickListener(null);
    llOkOrderView = null;
    llOrderRepairView.setOnClickListener(null);
    llOrderRepairView = null;
    distributionSeeAllView.setOnClickListener(null);
    distributionSeeAllView = null;
    llDistributionExamineView.setOnClickListener(null);
    llDistributionExamineView = null;
    llDistributionSendView.setOnClickListener(null);
    llDistributionSendView = null;
    llDistributionCollectView.setOnClickListener(null);
    llDistributionCollectView = null;
    llDistributionOkView.setOnClickListener(null);
    llDistributionOkView = null;
    llDistributionEffectView.setOnClickListener(null);
    llDistributionEffectView = null;
    llDiscountCouponView.setOnClickListener(null);
    llDiscountCouponView = null;
    llIntegralView.setOnClickListener(null);
    llIntegralView = null;
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    llSalesmanView.setOnClickListener(null);
    llSalesmanView = null;
    llInvoiceManageView.setOnClickListener(null);
    llInvoiceManageView = null;
    llAreaApplicationView.setOnClickListener(null);
    llAreaApplicationView = null;
    llHelpCenterView.setOnClickListener(null);
    llHelpCenterView = null;
    llQuariraServiceView.setOnClickListener(null);
    llQuariraServiceView = null;
    // The three click-only views are released last, in the same way. Since a normal constructor
    // return leaves every click-view field non-null, none of these setOnClickListener calls can
    // meet a null field on the first unbind.
    rlPlusMemberView.setOnClickListener(null);
    rlPlusMemberView = null;
    llMineOrderAllView.setOnClickListener(null);
    llMineOrderAllView = null;
    llMineDistributionOrderAllView.setOnClickListener(null);
    llMineDistributionOrderAllView = null;
  }
}
