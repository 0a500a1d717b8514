/*
 * Connects BonusChooseActivity's annotated fields and click method to the views in its layout. The
 * constructor finds each required view by id, casts it to the field's type and assigns it straight
 * into the activity. The four views marked for clicks get debounced listeners that forward to
 * onViewClicked, and they are kept so unbind can detach those listeners. unbind then clears every
 * bound field and may run only once.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class BonusChooseActivity_ViewBinding implements Unbinder {
  private BonusChooseActivity target;

  /**
   * The click views are kept separately because unbind must remove their listeners after the
   * activity's fields are already null.
   */
  private View imgBackClickView;

  private View rbUseBonusClickView;

  private View rbUnUseBonusClickView;

  private View btnSureClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public BonusChooseActivity_ViewBinding(BonusChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BonusChooseActivity_ViewBinding(final BonusChooseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout. The text names the field and
    // method so that failure points to this binding.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // The debouncing listener forwards to onViewClicked, so rapid repeat taps do not all reach the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_use_bonus, "field 'rbUseBonus' and method 'onViewClicked'");
    target.rbUseBonus = Utils.castView(view, R.id.rb_use_bonus, "field 'rbUseBonus'", RadioButton.class);
    rbUseBonusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_un_use_bonus, "field 'rbUnUseBonus' and method 'onViewClicked'");
    target.rbUnUseBonus = Utils.castView(view, R.id.rb_un_use_bonus, "field 'rbUnUseBonus'", RadioButton.class);
    rbUnUseBonusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgSelectBonus = Utils.findRequiredViewAsType(source, R.id.rg_select_bonus, "field 'rgSelectBonus'", RadioGroup.class);
    target.rvBonus = Utils.findRequiredViewAsType(source, R.id.rv_bonus, "field 'rvBonus'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEmptyPage = Utils.findRequiredViewAsType(source, R.id.iv_empty_page, "field 'ivEmptyPage'", ImageView.class);
    target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_empty_name, "field 'tvEmptyName'", TextView.class);
    target.rlEmptyPage = Utils.findRequiredViewAsType(source, R.id.rl_empty_page, "field 'rlEmptyPage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BonusChooseActivity target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.rlTop = null;
    target.rbUseBonus = null;
    target.rbUnUseBonus = null;
    target.rgSelectBonus = null;
    target.rvBonus = null;
    target.btnSure = null;
    target.ivEmptyPage = null;
    target.tvEmptyName = null;
    target.rlEmptyPage = null;

    // Listeners are removed so that the views no longer point back to the activity through these
    // callbacks.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    rbUseBonusClickView.setOnClickListener(null);
    rbUseBonusClickView = null;
    rbUnUseBonusClickView.setOnClickListener(null);
    rbUnUseBonusClickView = null;
    btnSureClickView.setOnClickListener(null);
    btnSureClickView = null;
  }
}
