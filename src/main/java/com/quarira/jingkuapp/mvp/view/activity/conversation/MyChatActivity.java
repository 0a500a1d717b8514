/*
 * Hosts a chat screen. It reads a ChatInfo stored under chatInfo in the launching intent's extras
 * and finishes early when the extras or that entry are missing. Otherwise it places a
 * MyChatFragment, given the same bundle as its arguments, into the my_chat_view container.
 */
package com.quarira.jingkuapp.mvp.view.activity.conversation;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class MyChatActivity extends BaseActivity {

    @BindView(R.id.my_chat_view)
    RelativeLayout myChatView;
    private ChatInfo mChatInfo;
    private MyChatFragment mChatFragment;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_chat;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        //传入的参数不能为空
        if (bundle == null) {
            finish();
            return;
        }
        mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        //聊天的基本信息不能为空
        if (mChatInfo == null) {
            finish();
            return;
        }

        mChatFragment = new MyChatFragment();
        mChatFragment.setArguments(bundle);

        // Uses the platform getFragmentManager; commitAllowingStateLoss lets the replace go
        // through even after state has been saved, at the cost that it can be lost if the activity
        // is later restored.
        getFragmentManager().beginTransaction().replace(R.id.my_chat_view, mChatFragment).commitAllowingStateLoss();
    }
}
