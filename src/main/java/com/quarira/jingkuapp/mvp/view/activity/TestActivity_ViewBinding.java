/*
 * Connects TestActivity's annotated fields to views. The two-argument constructor finds each id
 * under source, checks its type and assigns it to the matching field, and unbind clears those
 * fields again. The one-argument form searches the activity's whole window through its decor view.
 * A lookup throws when an id is absent or the view has another type, and the message names the
 * field; unbind may run once, and a second call throws.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.widget.ClearEditText;
import com.quarira.jingkuapp.widget.MyListView;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MyListView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.iimage = Utils.findRequiredViewAsType(source, R.id.iimage, "field 'iimage'", ImageView.class);
    target.etClear = Utils.findRequiredViewAsType(source, R.id.et_clear, "field 'etClear'", ClearEditText.class);
    target.canEdit = Utils.findRequiredViewAsType(source, R.id.can_edit, "field 'canEdit'", Button.class);
    target.noCanEdit = Utils.findRequiredViewAsType(source, R.id.no_can_edit, "field 'noCanEdit'", Button.class);
    target.rvA = Utils.findRequiredViewAsType(source, R.id.rv_a, "field 'rvA'", RecyclerView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The lookup uses R.id.a and reports failures as field 'a', although the assigned field is
    // cornerImage.
    target.cornerImage = Utils.findRequiredViewAsType(source, R.id.a, "field 'a'", ImageView.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // target doubles as the bound flag: it is nulled before the fields are cleared, so a repeated
    // unbind fails at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.ratingBar = null;
    target.iimage = null;
    target.etClear = null;
    target.canEdit = null;
    target.noCanEdit = null;
    target.rvA = null;
    target.fl = null;
    target.horizontalScrollView = null;
    target.rv = null;
    target.cornerImage = null;
  }
}
