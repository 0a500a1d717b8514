/*
 * Binds MyChatActivity's my_chat_view RelativeLayout into its myChatView field, from a given root
 * view or from the window's decor view, and clears that field again on unbind.
 */
package com.quarira.jingkuapp.mvp.view.activity.conversation;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class MyChatActivity_ViewBinding implements Unbinder {
  private MyChatActivity target;

  public MyChatActivity_ViewBinding(MyChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyChatActivity_ViewBinding(MyChatActivity target, View source) {
    this.target = target;

    target.myChatView = Utils.findRequiredViewAsType(source, R.id.my_chat_view, "field 'myChatView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyChatActivity target = this.target;
    // A second unbind throws, because the first call has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myChatView = null;
  }
}
