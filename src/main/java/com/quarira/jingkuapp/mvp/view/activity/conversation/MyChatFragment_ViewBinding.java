/*
 * Binds MyChatFragment's chat layout, back image, title texts and top bar from the fragment's
 * inflated view into its fields, and sets all five back to null on unbind.
 */
package com.quarira.jingkuapp.mvp.view.activity.conversation;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public class MyChatFragment_ViewBinding implements Unbinder {
  private MyChatFragment target;

  /**
   * Each lookup fails with an exception naming the field if its id is missing from source or holds
   * a view of another type.
   */
  public MyChatFragment_ViewBinding(MyChatFragment target, View source) {
    this.target = target;

    target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chatLayout'", ChatLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleDelete = Utils.findRequiredViewAsType(source, R.id.tv_title_delete, "field 'tvTitleDelete'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyChatFragment target = this.target;
    // Unbinding twice throws, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatLayout = null;
    target.imgBack = null;
    target.tvTitleName = null;
    target.tvTitleDelete = null;
    target.rlTop = null;
  }
}
