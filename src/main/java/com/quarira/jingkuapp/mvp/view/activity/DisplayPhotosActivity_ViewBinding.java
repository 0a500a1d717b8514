/*
 * Connects DisplayPhotosActivity's annotated view fields to the views in its layout. Taps on the
 * back button and the operation button go to onViewClicked with the tapped view, so the activity
 * can switch on its id. The constructor must run before the activity reads any of these fields.
 * unbind nulls the fields and detaches both listeners, and it may run only once.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class DisplayPhotosActivity_ViewBinding implements Unbinder {
  private DisplayPhotosActivity target;

  /**
   * Both clickable views are kept so that unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View imgBackView;

  private View btnOperationView;

  public DisplayPhotosActivity_ViewBinding(DisplayPhotosActivity target) {
    // Binding against the decor view searches for every id across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public DisplayPhotosActivity_ViewBinding(final DisplayPhotosActivity target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, findRequiredView fails at bind time with a message naming the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.rvDisplayPhotos = Utils.findRequiredViewAsType(source, R.id.rv_display_photos, "field 'rvDisplayPhotos'", RecyclerView.class);
    target.rvUploadDisplayPhotos = Utils.findRequiredViewAsType(source, R.id.rv_upload_display_photos, "field 'rvUploadDisplayPhotos'", RecyclerView.class);
    target.feedbackInfor = Utils.findRequiredViewAsType(source, R.id.feedback_infor, "field 'feedbackInfor'", TextView.class);
    target.feedbackSatisficing = Utils.findRequiredViewAsType(source, R.id.feedback_satisficing, "field 'feedbackSatisficing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_operation, "field 'btnOperation' and method 'onViewClicked'");
    target.btnOperation = Utils.castView(view, R.id.btn_operation, "field 'btnOperation'", Button.class);
    btnOperationView = view;
    // Both buttons share one handler method. Debouncing drops a tap that arrives before the
    // previous one has been handled, which keeps a quick double tap from sending a second update
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DisplayPhotosActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than touch views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.rvDisplayPhotos = null;
    target.rvUploadDisplayPhotos = null;
    target.feedbackInfor = null;
    target.feedbackSatisficing = null;
    target.btnOperation = null;
    target.layoutParent = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnOperationView.setOnClickListener(null);
    btnOperationView = null;
  }
}
