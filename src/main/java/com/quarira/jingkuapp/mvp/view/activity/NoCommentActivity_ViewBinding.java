/*
 * Connects the nine view fields of NoCommentActivity to views in its layout and disconnects them
 * again. The single-argument constructor searches the activity window's decor view; the
 * two-argument one searches any given root. Each lookup finds the view by id and casts it to the
 * field's type, and the quoted field name appears in the error raised when a required view is
 * missing or has the wrong type. unbind clears the target reference and every field, and may be
 * called only once.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoCommentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private NoCommentActivity target;

  public NoCommentActivity_ViewBinding(NoCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoCommentActivity_ViewBinding(NoCommentActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.rvNoComment = Utils.findRequiredViewAsType(source, R.id.rv_no_comment, "field 'rvNoComment'", RecyclerView.class);
    target.ivEmptyPage = Utils.findRequiredViewAsType(source, R.id.iv_empty_page, "field 'ivEmptyPage'", ImageView.class);
    target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_empty_name, "field 'tvEmptyName'", TextView.class);
    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'tvPageNum'", TextView.class);
    target.rlEmptyPage = Utils.findRequiredViewAsType(source, R.id.rl_empty_page, "field 'rlEmptyPage'", RelativeLayout.class);
    target.srlComment = Utils.findRequiredViewAsType(source, R.id.srl_comment, "field 'srlComment'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoCommentActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.rvNoComment = null;
    target.ivEmptyPage = null;
    target.tvEmptyName = null;
    target.tvPageNum = null;
    target.rlEmptyPage = null;
    target.srlComment = null;
  }
}
