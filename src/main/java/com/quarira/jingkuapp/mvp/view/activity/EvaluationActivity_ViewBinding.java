/*
 * Connects EvaluationActivity's annotated fields and click handler to its layout. Each required
 * view is found by id in the source view and cast to its field type. The back, submit and
 * anonymous-label views get debouncing listeners that all call onViewClicked. unbind clears the
 * fields, detaches those listeners, and throws if it is called again.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class EvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the activity's fields; set to null there to mark the binding as
   * cleared.
   */
  private EvaluationActivity target;

  /**
   * Click-bound views are kept apart from the activity fields because unbind removes their
   * listeners after those fields are already null.
   */
  private View imgBackView;

  private View tvTitleDeleteView;

  private View tvAnonymousView;

  public EvaluationActivity_ViewBinding(EvaluationActivity target) {
    // Searches the whole window's view tree, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationActivity_ViewBinding(final EvaluationActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // or has the wrong view type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Repeat clicks arriving in quick succession are dropped, so a double tap on submit does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_delete, "field 'tvTitleDelete' and method 'onViewClicked'");
    target.tvTitleDelete = Utils.castView(view, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    tvTitleDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.accordRatingBar = Utils.findRequiredViewAsType(source, R.id.accord_rating_bar, "field 'accordRatingBar'", AppCompatRatingBar.class);
    target.serviceRatingBar = Utils.findRequiredViewAsType(source, R.id.service_rating_bar, "field 'serviceRatingBar'", AppCompatRatingBar.class);
    target.deliveryRatingBar = Utils.findRequiredViewAsType(source, R.id.delivery_rating_bar, "field 'deliveryRatingBar'", AppCompatRatingBar.class);
    target.cbAnonymous = Utils.findRequiredViewAsType(source, R.id.cb_anonymous, "field 'cbAnonymous'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_anonymous, "field 'tvAnonymous' and method 'onViewClicked'");
    target.tvAnonymous = Utils.castView(view, R.id.tv_anonymous, "field 'tvAnonymous'", TextView.class);
    tvAnonymousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluationActivity target = this.target;
    // A second unbind fails at once instead of working on fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.rvComment = null;
    target.accordRatingBar = null;
    target.serviceRatingBar = null;
    target.deliveryRatingBar = null;
    target.cbAnonymous = null;
    target.tvAnonymous = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvTitleDeleteView.setOnClickListener(null);
    tvTitleDeleteView = null;
    tvAnonymousView.setOnClickListener(null);
    tvAnonymousView = null;
  }
}
