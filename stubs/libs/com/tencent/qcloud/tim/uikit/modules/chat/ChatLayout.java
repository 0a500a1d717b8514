// Stand-in for TUIKit 4.x (com.tencent.imsdk:tuikit, not served on Maven Central): the chat screen: title bar, notice strip, message list and text input, built in code by initDefault().
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.notice.NoticeLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Child views exist only after initDefault, which builds the title bar, notice strip, message list
 * (taking the leftover height) and input; a second call does nothing, and before it the getters
 * return null. sendMessage ignores retry and only appends to the list, as the send button does.
 */
public class ChatLayout extends LinearLayout {

    private TitleBarLayout mTitleBar;
    private TextView mTitle;
    private NoticeLayout mNoticeLayout;
    private MessageLayout mMessageLayout;
    private InputLayout mInputLayout;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void initDefault() {
        if (mTitleBar != null) {
            return;
        }
        Context context = getContext();
        mTitleBar = new TitleBarLayout(context);
        mTitleBar.setGravity(Gravity.CENTER);
        mTitle = new TextView(context);
        mTitleBar.addView(mTitle);
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mNoticeLayout = new NoticeLayout(context);
        addView(mNoticeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMessageLayout = new MessageLayout(context);
        addView(mMessageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mInputLayout = new InputLayout(context);
        mInputLayout.setMessageHandler(msg -> mMessageLayout.addMessage(msg));
        addView(mInputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setChatInfo(ChatInfo chatInfo) {
        if (mTitle != null) {
            mTitle.setText(chatInfo.getChatName());
        }
    }

    public void sendMessage(MessageInfo msg, boolean retry) {
        mMessageLayout.addMessage(msg);
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public NoticeLayout getNoticeLayout() {
        return mNoticeLayout;
    }

    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    public InputLayout getInputLayout() {
        return mInputLayout;
    }
}
