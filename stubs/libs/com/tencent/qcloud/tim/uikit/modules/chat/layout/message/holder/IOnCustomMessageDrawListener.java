// Stand-in for TUIKit 4.x (com.tencent.imsdk:tuikit, not served on Maven Central): draws a message that carries a custom element.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface IOnCustomMessageDrawListener {

    void onDraw(ICustomMessageViewGroup parent, MessageInfo info);
}
