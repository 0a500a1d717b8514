// Stand-in for TUIKit 4.x (com.tencent.imsdk:tuikit, not served on Maven Central): a text field and a send button; only text input exists, so the disable switches do nothing.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Text only: send wraps non-blank text as the extra of a MessageInfo marked as own, timed in
 * seconds, passes it to the handler, then clears the field; the disable calls do nothing.
 */
public class InputLayout extends LinearLayout {

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    private final EditText mTextInput;
    private MessageHandler mMessageHandler;

    public InputLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        mTextInput = new EditText(context);
        addView(mTextInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = mTextInput.getText().toString();
            if (text.trim().isEmpty() || mMessageHandler == null) {
                return;
            }
            MessageInfo info = new MessageInfo();
            info.setExtra(text);
            info.setSelf(true);
            info.setMsgTime(System.currentTimeMillis() / 1000);
            mMessageHandler.sendMessage(info);
            mTextInput.setText("");
        });
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMessageHandler(MessageHandler handler) {
        mMessageHandler = handler;
    }

    public void disableAudioInput(boolean disable) {
    }

    public void disableCaptureAction(boolean disable) {
    }

    public void disableSendFileAction(boolean disable) {
    }

    public void disableSendPhotoAction(boolean disable) {
    }

    public void disableVideoRecordAction(boolean disable) {
    }
}
