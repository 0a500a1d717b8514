// Stand-in for TUIKit 4.x (com.tencent.imsdk:tuikit, not served on Maven Central): a scrolling list of the messages sent in this screen (no names are shown); messages with a custom element are drawn by the app's listener.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * One padded row per addMessage, aligned to the end for own messages; the listener draws it only
 * when the first element is a TIMCustomElem, otherwise the extra's text shows, then the list
 * scrolls down. The name-visibility calls do nothing.
 */
public class MessageLayout extends ScrollView {

    private final LinearLayout mList;
    private IOnCustomMessageDrawListener mOnCustomMessageDrawListener;

    public MessageLayout(Context context) {
        super(context);
        mList = new LinearLayout(context);
        mList.setOrientation(LinearLayout.VERTICAL);
        addView(mList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRightNameVisibility(int visibility) {
    }

    public void setLeftNameVisibility(int visibility) {
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        mOnCustomMessageDrawListener = listener;
    }

    public void addMessage(MessageInfo info) {
        MessageItemView item = new MessageItemView(getContext(), info.isSelf());
        TIMMessage timMessage = info.getTIMMessage();
        if (timMessage != null && mOnCustomMessageDrawListener != null
                && timMessage.getElement(0) instanceof TIMCustomElem) {
            mOnCustomMessageDrawListener.onDraw(item, info);
        } else {
            TextView text = new TextView(getContext());
            text.setText(String.valueOf(info.getExtra()));
            item.addMessageItemView(text);
        }
        mList.addView(item, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        post(() -> fullScroll(FOCUS_DOWN));
    }

    private static class MessageItemView extends LinearLayout implements ICustomMessageViewGroup {

        MessageItemView(Context context, boolean self) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(self ? Gravity.END : Gravity.START);
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            setPadding(pad, pad, pad, pad);
        }

        @Override
        public void addMessageItemView(View view) {
            addView(view);
        }
    }
}
