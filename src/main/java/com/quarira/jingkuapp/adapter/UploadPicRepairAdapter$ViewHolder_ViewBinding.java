/*
 * Binds the picture and delete-icon views of one UploadPicRepairAdapter.ViewHolder, and clears
 * them on unbind.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class UploadPicRepairAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UploadPicRepairAdapter.ViewHolder target;

  public UploadPicRepairAdapter$ViewHolder_ViewBinding(UploadPicRepairAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if source lacks the id or holds a view that is not an ImageView, and names the field
    // in the message.
    target.uploadPic = Utils.findRequiredViewAsType(source, R.id.iv_upload_pic, "field 'uploadPic'", ImageView.class);
    target.deletePic = Utils.findRequiredViewAsType(source, R.id.iv_delete_pic, "field 'deletePic'", ImageView.class);
  }

  @Override
  public void unbind() {
    UploadPicRepairAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uploadPic = null;
    target.deletePic = null;
  }
}
