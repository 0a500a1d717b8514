// Stand-in for TUIKit 4.x (com.tencent.imsdk:tuikit, not served on Maven Central): the message row a custom message draws into.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {

    void addMessageItemView(View view);
}
