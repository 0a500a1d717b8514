/*
 * Connects the five views of one UploadPicturesAdapter.ViewHolder to its item layout, and clears
 * them again on unbind. The constructor and unbind touch the same fields, so a field added to the
 * holder needs a line in both.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class UploadPicturesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UploadPicturesAdapter.ViewHolder target;

  public UploadPicturesAdapter$ViewHolder_ViewBinding(UploadPicturesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or holds a view of another type, and the quoted
    // text names the field in that error. The item layout must therefore contain both the picture
    // block and the choice block.
    target.ivUploadPic = Utils.findRequiredViewAsType(source, R.id.iv_upload_pic, "field 'ivUploadPic'", ImageView.class);
    target.ivDeletePic = Utils.findRequiredViewAsType(source, R.id.iv_delete_pic, "field 'ivDeletePic'", ImageView.class);
    target.rlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
    target.ivChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'ivChoice'", ImageView.class);
    target.llChoice = Utils.findRequiredViewAsType(source, R.id.ll_choice, "field 'llChoice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UploadPicturesAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUploadPic = null;
    target.ivDeletePic = null;
    target.rlPic = null;
    target.ivChoice = null;
    target.llChoice = null;
  }
}
