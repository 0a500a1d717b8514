/*
 * Binding class for ConversationAdapter's view fields. The constructor looks up the cover, name,
 * message and send time views by type and the divider as a plain View. unbind clears all five
 * fields and throws if it is called a second time.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class ConversationAdapter_ViewBinding implements Unbinder {
  private ConversationAdapter target;

  public ConversationAdapter_ViewBinding(ConversationAdapter target, View source) {
    this.target = target;

    target.messageCover = Utils.findRequiredViewAsType(source, R.id.message_cover, "field 'messageCover'", ImageView.class);
    target.tvConvrName = Utils.findRequiredViewAsType(source, R.id.tv_convr_name, "field 'tvConvrName'", TextView.class);
    target.tvConvrMsg = Utils.findRequiredViewAsType(source, R.id.tv_convr_msg, "field 'tvConvrMsg'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    // findRequiredView only checks that the view exists, because this field is a plain View and
    // needs no cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    ConversationAdapter target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageCover = null;
    target.tvConvrName = null;
    target.tvConvrMsg = null;
    target.tvSendTime = null;
    target.viewLine = null;
  }
}
