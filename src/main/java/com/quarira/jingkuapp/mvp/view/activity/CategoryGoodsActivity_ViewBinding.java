/*
 * Connects CategoryGoodsActivity's view fields and click handling to the views in its layout, and
 * later disconnects them. The constructor looks up each required id under the given root view and
 * checks its type with ButterKnife's Utils helpers. It then assigns the view to the matching field
 * of the activity. Thirteen of the views also get a debounced click listener that forwards to the
 * activity's single onViewClicked method. Those thirteen views are kept in this object's own
 * fields, so that unbind, which may run only once, can detach each listener and drop every
 * reference to the activity and its views.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CategoryGoodsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; the constructor sets it and unbind clears it, and unbind's null
   * check relies on it to catch a second call.
   */
  private CategoryGoodsActivity target;

  /**
   * Each View field below holds a view that received a click listener, kept only so that unbind
   * can remove that listener again.
   */
  private View imgShowTypeView;

  private View imgBackView;

  private View tvSynthesizeView;

  private View tvSellView;

  private View tvPriceSortView;

  private View drawerContentView;

  private View btnResetView;

  private View btnSureView;

  private View jumpSearchView;

  private View tvRecommendView;

  private View tvNewProductView;

  private View rlToCartView;

  private View llFilterView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole activity window;
   * the layout must already be set, or the first required lookup throws.
   */
  public CategoryGoodsActivity_ViewBinding(CategoryGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The anonymous listeners below capture the final target parameter, not this.target, so they
   * would keep calling into the activity after unbind if they were not detached there.
   */
  public CategoryGoodsActivity_ViewBinding(final CategoryGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field and method if the id
    // is absent under source, and castView throws if the view is not an ImageView; binding stops
    // at the first failure, leaving later fields unset.
    view = Utils.findRequiredView(source, R.id.img_show_type, "field 'imgShowType' and method 'onViewClicked'");
    target.imgShowType = Utils.castView(view, R.id.img_show_type, "field 'imgShowType'", ImageView.class);
    imgShowTypeView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable step has run on
    // the main thread, and that flag is shared by all such listeners, so two fast taps reach
    // onViewClicked once; the clicked view is passed on so the activity can tell sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so unbind only nulls their activity
    // fields and this object keeps no reference to them.
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.srlGoods = Utils.findRequiredViewAsType(source, R.id.srl_goods, "field 'srlGoods'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_synthesize, "field 'tvSynthesize' and method 'onViewClicked'");
    target.tvSynthesize = Utils.castView(view, R.id.tv_synthesize, "field 'tvSynthesize'", TextView.class);
    tvSynthesizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'tvPageNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sell, "field 'tvSell' and method 'onViewClicked'");
    target.tvSell = Utils.castView(view, R.id.tv_sell, "field 'tvSell'", TextView.class);
    tvSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_sort, "field 'tvPriceSort' and method 'onViewClicked'");
    target.tvPriceSort = Utils.castView(view, R.id.tv_price_sort, "field 'tvPriceSort'", TextView.class);
    tvPriceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGoodsNav = Utils.findRequiredViewAsType(source, R.id.ll_goods_nav, "field 'llGoodsNav'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.drawer_content, "field 'drawerContent' and method 'onViewClicked'");
    target.drawerContent = Utils.castView(view, R.id.drawer_content, "field 'drawerContent'", LinearLayout.class);
    drawerContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myDrawerLayout = Utils.findRequiredViewAsType(source, R.id.my_drawer_layout, "field 'myDrawerLayout'", DrawerLayout.class);
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
    // The id good_search is stored in the field jumpSearch; the quoted names are only what an
    // exception reports, and they follow the field name rather than the id.
    view = Utils.findRequiredView(source, R.id.good_search, "field 'jumpSearch' and method 'onViewClicked'");
    target.jumpSearch = Utils.castView(view, R.id.good_search, "field 'jumpSearch'", TextView.class);
    jumpSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_product, "field 'tvNewProduct' and method 'onViewClicked'");
    target.tvNewProduct = Utils.castView(view, R.id.tv_new_product, "field 'tvNewProduct'", TextView.class);
    tvNewProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icPriceSort = Utils.findRequiredViewAsType(source, R.id.ic_price_sort, "field 'icPriceSort'", ImageView.class);
    target.llPriceSort = Utils.findRequiredViewAsType(source, R.id.ll_price_sort, "field 'llPriceSort'", LinearLayout.class);
    target.ivEmptyPage = Utils.findRequiredViewAsType(source, R.id.iv_emptyPage, "field 'ivEmptyPage'", ImageView.class);
    target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_empty_name, "field 'tvEmptyName'", TextView.class);
    target.rlEmptyPage = Utils.findRequiredViewAsType(source, R.id.rl_empty_page, "field 'rlEmptyPage'", RelativeLayout.class);
    target.tvCartNumHint = Utils.findRequiredViewAsType(source, R.id.tv_cart_num_hint, "field 'tvCartNumHint'", TextView.class);
    target.nsvGoodsList = Utils.findRequiredViewAsType(source, R.id.nsv_goods_list, "field 'nsvGoodsList'", NestedScrollView.class);
    target.ivStick = Utils.findRequiredViewAsType(source, R.id.iv_stick, "field 'ivStick'", ImageView.class);
    // rl_to_cart and ll_filter are looked up only to attach click handling; the activity has no
    // field for them, so the references kept here are the only way unbind can reach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.rl_to_cart, "method 'onViewClicked'");
    rlToCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onViewClicked'");
    llFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CategoryGoodsActivity target = this.target;
    // A second unbind throws here instead of running into the view fields below, which the first
    // call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps means any later call hits the check above.
    this.target = null;

    // Nulling the activity's fields lets the views be released while the activity object lives on;
    // any activity code that reads these fields after unbind sees null.
    target.imgShowType = null;
    target.rvGoods = null;
    target.srlGoods = null;
    target.imgBack = null;
    target.llTitle = null;
    target.tvSynthesize = null;
    target.tvPageNum = null;
    target.tvSell = null;
    target.tvPriceSort = null;
    target.llGoodsNav = null;
    target.drawerContent = null;
    target.btnReset = null;
    target.btnSure = null;
    target.myDrawerLayout = null;
    target.rvFilter = null;
    target.jumpSearch = null;
    target.tvRecommend = null;
    target.tvNewProduct = null;
    target.icPriceSort = null;
    target.llPriceSort = null;
    target.ivEmptyPage = null;
    target.tvEmptyName = null;
    target.rlEmptyPage = null;
    target.tvCartNumHint = null;
    target.nsvGoodsList = null;
    target.ivStick = null;

    // Detaching each listener removes the path from the view back to the activity through the
    // listener's captured target; the held view is then dropped from this object too.
    imgShowTypeView.setOnClickListener(null);
    imgShowTypeView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvSynthesizeView.setOnClickListener(null);
    tvSynthesizeView = null;
    tvSellView.setOnClickListener(null);
    tvSellView = null;
    tvPriceSortView.setOnClickListener(null);
    tvPriceSortView = null;
    drawerContentView.setOnClickListener(null);
    drawerContentView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    jumpSearchView.setOnClickListener(null);
    jumpSearchView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    tvNewProductView.setOnClickListener(null);
    tvNewProductView = null;
    rlToCartView.setOnClickListener(null);
    rlToCartView = null;
    llFilterView.setOnClickListener(null);
    llFilterView = null;
  }
}
