/*
 * Connects the category goods screen's layout to JKDesignActivity. The binding constructor finds
 * each required view under a root view and stores it in the activity's fields. The back button and
 * the six design tiles get a debounced listener that calls target.onViewClicked. Those seven
 * clickable views are also held here so unbind can remove their listeners, and unbind may run only
 * once.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JKDesignActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses the null value to reject a second call.
   */
  private JKDesignActivity target;

  /**
   * One field per clickable view whose listener this binding set; unbind clears each listener and
   * each field.
   */
  private View view2131296925;

  private View view2131297218;

  private View view2131297219;

  private View view2131297217;

  private View view2131297215;

  private View view2131297216;

  private View view2131297214;

  /**
   * Looks up views from the window's decor view, which covers the whole activity window.
   */
  public JKDesignActivity_ViewBinding(JKDesignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JKDesignActivity_ViewBinding(final JKDesignActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with the description text if img_back is missing from the
    // layout, so a wrong layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296925 = view;
    // All seven listeners route to the same onViewClicked and pass the clicked view, so the
    // activity's switch on its id picks the tile.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // tvPageNum must exist because the activity writes the page/pages label into it on each
    // successful reply.
    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'tvPageNum'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    // castView below throws if ll_design_site is not a LinearLayout, matching the field's declared
    // type.
    view = Utils.findRequiredView(source, R.id.ll_design_site, "field 'llDesignSite' and method 'onViewClicked'");
    target.llDesignSite = Utils.castView(view, R.id.ll_design_site, "field 'llDesignSite'", LinearLayout.class);
    view2131297218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_design_vi_design, "field 'llDesignViDesign' and method 'onViewClicked'");
    target.llDesignViDesign = Utils.castView(view, R.id.ll_design_vi_design, "field 'llDesignViDesign'", LinearLayout.class);
    view2131297219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_design_product_photograph, "field 'llDesignProductPhotograph' and method 'onViewClicked'");
    target.llDesignProductPhotograph = Utils.castView(view, R.id.ll_design_product_photograph, "field 'llDesignProductPhotograph'", LinearLayout.class);
    view2131297217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_design_idcard, "field 'llDesignIdcard' and method 'onViewClicked'");
    target.llDesignIdcard = Utils.castView(view, R.id.ll_design_idcard, "field 'llDesignIdcard'", LinearLayout.class);
    view2131297215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_design_print_ads, "field 'llDesignPrintAds' and method 'onViewClicked'");
    target.llDesignPrintAds = Utils.castView(view, R.id.ll_design_print_ads, "field 'llDesignPrintAds'", LinearLayout.class);
    view2131297216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_design_details, "field 'llDesignDetails' and method 'onViewClicked'");
    target.llDesignDetails = Utils.castView(view, R.id.ll_design_details, "field 'llDesignDetails'", LinearLayout.class);
    view2131297214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no listener; the activity sets up their adapters and the refresh
    // listener itself.
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.srlJkDesign = Utils.findRequiredViewAsType(source, R.id.srl_jk_design, "field 'srlJkDesign'", SmartRefreshLayout.class);
    target.vpJkDesignBanner = Utils.findRequiredViewAsType(source, R.id.vp_jk_design_banner, "field 'vpJkDesignBanner'", ViewPager.class);
  }

  @Override
  public void unbind() {
    JKDesignActivity target = this.target;
    // Target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views; any use of them after
    // unbind then hits null.
    target.imgBack = null;
    target.tvTitleName = null;
    target.tvPageNum = null;
    target.tvTitleDelete = null;
    target.llDesignSite = null;
    target.llDesignViDesign = null;
    target.llDesignProductPhotograph = null;
    target.llDesignIdcard = null;
    target.llDesignPrintAds = null;
    target.llDesignDetails = null;
    target.rvGoods = null;
    target.srlJkDesign = null;
    target.vpJkDesignBanner = null;

    // Detaches each listener so the clickable views stop holding the anonymous listeners that
    // reference the activity.
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131297218.setOnClickListener(null);
    view2131297218 = null;
    view2131297219.setOnClickListener(null);
    view2131297219 = null;
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131297215.setOnClickListener(null);
    view2131297215 = null;
    view2131297216.setOnClickListener(null);
    view2131297216 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
  }
}
