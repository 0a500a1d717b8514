// Stand-in for TUIKit 4.x (com.tencent.imsdk:tuikit, not served on Maven Central): the notice strip above the messages, hidden unless always shown.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.notice;

import android.content.Context;
import android.widget.LinearLayout;

public class NoticeLayout extends LinearLayout {

    public NoticeLayout(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void alwaysShow(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }
}
