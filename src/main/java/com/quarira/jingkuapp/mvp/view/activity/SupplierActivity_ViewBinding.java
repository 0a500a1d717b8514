/*
 * Connects a SupplierActivity to its layout. The constructor looks up forty-three views by
 * resource id under a root view, type-checks each one and assigns it to the matching activity
 * field. Fifteen of them get a debouncing listener that forwards every click to the activity's
 * single onViewClicked: the collect checkbox, the index, promote, new and all rows, the attention
 * and supplier info texts, the contact-seller row, four sort texts, the hot-category row, the
 * nav-more image and the back image. Those fifteen views are also held in private fields, so
 * unbind, which may run only once, can detach their listeners after nulling all of the activity's
 * fields.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.widget.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SupplierActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. unbind nulls it, which is how a repeated unbind is detected.
   */
  private SupplierActivity target;

  /**
   * First of fifteen references to the clickable views, kept apart from the activity's fields so
   * unbind can still clear their listeners after those fields are nulled.
   */
  private View viewCbCollect;

  private View viewLlIndex;

  private View viewLlPromote;

  private View viewLlNew;

  private View viewLlAll;

  private View viewTvAttention;

  private View viewTvSupplierInfo;

  private View viewLlContactSeller;

  private View viewTvSynthesize;

  private View viewTvSort;

  private View viewTvSell;

  private View viewTvPriceSort;

  private View viewLlHotCategory;

  private View viewIvNavMore;

  private View viewImgBack;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * first lookup (tv_supplier_name) throws.
   */
  public SupplierActivity_ViewBinding(SupplierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are bound in the order shown. Butter Knife's Utils throws IllegalStateException, naming
   * the field from the description string, at the first id that is missing under source or whose
   * view has a different class, and every field after it stays unassigned. For example, a layout
   * without img_back fails only at the last lookup, after the other forty-two fields are already
   * set.
   */
  public SupplierActivity_ViewBinding(final SupplierActivity target, View source) {
    this.target = target;

    View view;
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    // Clicking a CheckBox toggles its checked state before the click listener runs, so
    // onViewClicked sees the new state of cbCollect.
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'cbCollect' and method 'onViewClicked'");
    target.cbCollect = Utils.castView(view, R.id.cb_collect, "field 'cbCollect'", CheckBox.class);
    viewCbCollect = view;
    // The debouncing listener ignores a click that comes before the main thread has run the
    // re-enable it posts after the previous accepted click; otherwise it passes the clicked view
    // on. All fifteen listeners call the same onViewClicked, so that method has to tell them apart
    // by the view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logo image, like every view found with findRequiredViewAsType here, is bound without a
    // listener.
    target.imgSupplierLogo = Utils.findRequiredViewAsType(source, R.id.img_supplier_logo, "field 'imgSupplierLogo'", ImageView.class);
    // Only the llIndex row gets a listener, while imgIndex and tvIndex are bound for display.
    // Clicks on them reach onViewClicked only if the layout nests them in that row and they are
    // not clickable themselves.
    target.imgIndex = Utils.findRequiredViewAsType(source, R.id.img_index, "field 'imgIndex'", ImageView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_index, "field 'llIndex' and method 'onViewClicked'");
    target.llIndex = Utils.castView(view, R.id.ll_index, "field 'llIndex'", LinearLayout.class);
    viewLlIndex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPromote = Utils.findRequiredViewAsType(source, R.id.tv_promote, "field 'tvPromote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_promote, "field 'llPromote' and method 'onViewClicked'");
    target.llPromote = Utils.castView(view, R.id.ll_promote, "field 'llPromote'", LinearLayout.class);
    viewLlPromote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPromoteNum = Utils.findRequiredViewAsType(source, R.id.tv_promote_num, "field 'tvPromoteNum'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_new, "field 'llNew' and method 'onViewClicked'");
    target.llNew = Utils.castView(view, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    viewLlNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNewNum = Utils.findRequiredViewAsType(source, R.id.tv_new_num, "field 'tvNewNum'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    viewLlAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both goods RecyclerViews are required ids, so a layout that drops either one fails here even
    // if the activity only shows the other.
    target.rvGoodsCommonStore = Utils.findRequiredViewAsType(source, R.id.rv_goods_common_store, "field 'rvGoodsCommonStore'", RecyclerView.class);
    target.rvGoodsSpecialStore = Utils.findRequiredViewAsType(source, R.id.rv_goods_special_store, "field 'rvGoodsSpecialStore'", RecyclerView.class);
    // Cast to SmartRefreshLayout, so a different refresh container under this id fails the class
    // check.
    target.srlSupplier = Utils.findRequiredViewAsType(source, R.id.srl_supplier, "field 'srlSupplier'", SmartRefreshLayout.class);
    target.rlParentLayout = Utils.findRequiredViewAsType(source, R.id.rl_parent_layout, "field 'rlParentLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    viewTvAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_supplier_info, "field 'tvSupplierInfo' and method 'onViewClicked'");
    target.tvSupplierInfo = Utils.castView(view, R.id.tv_supplier_info, "field 'tvSupplierInfo'", TextView.class);
    viewTvSupplierInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_seller, "field 'llContactSeller' and method 'onViewClicked'");
    // llContactSeller is a LinearLayout row with its own listener, so a tap anywhere in it that no
    // clickable child consumes is forwarded.
    target.llContactSeller = Utils.castView(view, R.id.ll_contact_seller, "field 'llContactSeller'", LinearLayout.class);
    viewLlContactSeller = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlSupplierTitle, tabPromote and llGoodsNav are bound without listeners. tabPromote is
    // checked against the Material Components TabLayout class.
    target.rlSupplierTitle = Utils.findRequiredViewAsType(source, R.id.rl_supplier_title, "field 'rlSupplierTitle'", RelativeLayout.class);
    target.tabPromote = Utils.findRequiredViewAsType(source, R.id.tab_promote, "field 'tabPromote'", TabLayout.class);
    target.llGoodsNav = Utils.findRequiredViewAsType(source, R.id.ll_goods_nav, "field 'llGoodsNav'", LinearLayout.class);
    // The four sort texts tvSynthesize, tvSort, tvSell and tvPriceSort each get their own
    // listener, but all of them land in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_synthesize, "field 'tvSynthesize' and method 'onViewClicked'");
    target.tvSynthesize = Utils.castView(view, R.id.tv_synthesize, "field 'tvSynthesize'", TextView.class);
    viewTvSynthesize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    viewTvSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell, "field 'tvSell' and method 'onViewClicked'");
    target.tvSell = Utils.castView(view, R.id.tv_sell, "field 'tvSell'", TextView.class);
    viewTvSell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_sort, "field 'tvPriceSort' and method 'onViewClicked'");
    target.tvPriceSort = Utils.castView(view, R.id.tv_price_sort, "field 'tvPriceSort'", TextView.class);
    viewTvPriceSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivPriceStatus follows the price sort text in binding order but gets no listener here, so
    // only tvPriceSort's clicks are forwarded.
    target.ivPriceStatus = Utils.findRequiredViewAsType(source, R.id.iv_price_status, "field 'ivPriceStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_hot_category, "field 'llHotCategory' and method 'onViewClicked'");
    target.llHotCategory = Utils.castView(view, R.id.ll_hot_category, "field 'llHotCategory'", LinearLayout.class);
    viewLlHotCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNewPic = Utils.findRequiredViewAsType(source, R.id.ll_new_pic, "field 'llNewPic'", LinearLayout.class);
    target.llHotPic = Utils.findRequiredViewAsType(source, R.id.ll_hot_pic, "field 'llHotPic'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // Found without a cast, so viewTranslate is held as a plain View and any view class with this
    // id passes.
    target.viewTranslate = Utils.findRequiredView(source, R.id.view_translate, "field 'viewTranslate'");
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_more, "field 'ivNavMore' and method 'onViewClicked'");
    target.ivNavMore = Utils.castView(view, R.id.iv_nav_more, "field 'ivNavMore'", ImageView.class);
    viewIvNavMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The empty-page group (rlEmptyPage, ivEmptyPage, tvEmptyName) is bound like the rest, so
    // these ids must be present in the layout even when no empty state is shown.
    target.rlEmptyPage = Utils.findRequiredViewAsType(source, R.id.rl_empty_page, "field 'rlEmptyPage'", RelativeLayout.class);
    target.ivEmptyPage = Utils.findRequiredViewAsType(source, R.id.iv_empty_page, "field 'ivEmptyPage'", ImageView.class);
    target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_empty_name, "field 'tvEmptyName'", TextView.class);
    // singleGoodSearch is type-checked as the app's ClearEditText, so an ordinary EditText under
    // this id fails the cast.
    target.singleGoodSearch = Utils.findRequiredViewAsType(source, R.id.single_good_search, "field 'singleGoodSearch'", ClearEditText.class);
    // img_back is bound last, so it is the final lookup that can throw. Its listener is also the
    // last one unbind clears.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taken into a local before this.target is nulled, so the activity's fields can be cleared
    // through it while any later unbind finds null and throws.
    SupplierActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupplierName = null;
    target.cbCollect = null;
    target.imgSupplierLogo = null;
    target.imgIndex = null;
    target.tvIndex = null;
    target.llIndex = null;
    target.tvPromote = null;
    target.llPromote = null;
    target.tvPromoteNum = null;
    target.tvNew = null;
    target.llNew = null;
    target.tvNewNum = null;
    target.tvAll = null;
    target.tvAllNum = null;
    target.llAll = null;
    target.rvGoodsCommonStore = null;
    target.rvGoodsSpecialStore = null;
    target.srlSupplier = null;
    target.rlParentLayout = null;
    target.tvAttention = null;
    target.tvSupplierInfo = null;
    target.llContactSeller = null;
    target.rlSupplierTitle = null;
    target.tabPromote = null;
    target.llGoodsNav = null;
    target.tvSynthesize = null;
    target.tvSort = null;
    target.tvSell = null;
    target.tvPriceSort = null;
    target.ivPriceStatus = null;
    target.llHotCategory = null;
    target.llNewPic = null;
    target.llHotPic = null;
    target.llTitle = null;
    target.scrollView = null;
    target.viewTranslate = null;
    target.llBottom = null;
    target.ivNavMore = null;
    target.rlEmptyPage = null;
    target.ivEmptyPage = null;
    target.tvEmptyName = null;
    target.singleGoodSearch = null;
    target.imgBack = null;

    // The anonymous listeners capture target, so detaching them stops the remaining views from
    // keeping the activity reachable once unbind has returned.
    viewCbCollect.setOnClickListener(null);
    viewCbCollect = null;
    viewLlIndex.setOnClickListener(null);
    viewLlIndex = null;
    viewLlPromote.setOnClickListener(null);
    viewLlPromote = null;
    viewLlNew.setOnClickListener(null);
    viewLlNew = null;
    viewLlAll.setOnClickListener(null);
    viewLlAll = null;
    viewTvAttention.setOnClickListener(null);
    viewTvAttention = null;
    viewTvSupplierInfo.setOnClickListener(null);
    viewTvSupplierInfo = null;
    viewLlContactSeller.setOnClickListener(null);
    viewLlContactSeller = null;
    viewTvSynthesize.setOnClickListener(null);
    viewTvSynthesize = null;
    viewTvSort.setOnClickListener(null);
    viewTvSort = null;
    viewTvSell.setOnClickListener(null);
    viewTvSell = null;
    viewTvPriceSort.setOnClickListener(null);
    viewTvPriceSort = null;
    viewLlHotCategory.setOnClickListener(null);
    viewLlHotCategory = null;
    viewIvNavMore.setOnClickListener(null);
    viewIvNavMore = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
