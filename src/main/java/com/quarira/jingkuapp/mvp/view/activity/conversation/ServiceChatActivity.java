/*
 * Shows the activity_service_chat layout through BaseActivity and adds no views, data or listeners
 * of its own.
 */
package com.quarira.jingkuapp.mvp.view.activity.conversation;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;

public class ServiceChatActivity extends BaseActivity {
    @Override
    protected int setLayoutId() {
        return R.layout.activity_service_chat;
    }
}
