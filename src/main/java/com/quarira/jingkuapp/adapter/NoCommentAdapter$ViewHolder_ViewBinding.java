/*
 * Assigns a NoCommentAdapter.ViewHolder's picture, name and comment-entry views from the given
 * item view, and unbind sets them back to null.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class NoCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoCommentAdapter.ViewHolder target;

  public NoCommentAdapter$ViewHolder_ViewBinding(NoCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent from source or the view found is not of the named type.
    target.goodPic = Utils.findRequiredViewAsType(source, R.id.good_pic, "field 'goodPic'", ImageView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.llToComment = Utils.findRequiredViewAsType(source, R.id.ll_to_comment, "field 'llToComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NoCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw.
    this.target = null;

    target.goodPic = null;
    target.goodName = null;
    target.llToComment = null;
  }
}
