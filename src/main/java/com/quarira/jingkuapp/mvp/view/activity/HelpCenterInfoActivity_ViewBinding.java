/*
 * Looks up the help article screen's five views by id and assigns them to HelpCenterInfoActivity's
 * fields; unbind nulls the same five fields. The one-argument constructor searches the window's
 * decor view, so the content view must already be set.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class HelpCenterInfoActivity_ViewBinding implements Unbinder {
  private HelpCenterInfoActivity target;

  public HelpCenterInfoActivity_ViewBinding(HelpCenterInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpCenterInfoActivity_ViewBinding(HelpCenterInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the string
    // names the field for that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    target.myPb = Utils.findRequiredViewAsType(source, R.id.my_pb, "field 'myPb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HelpCenterInfoActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.wv = null;
    target.myPb = null;
  }
}
