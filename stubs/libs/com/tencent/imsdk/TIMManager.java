// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62): its native library can't load on the JVM test host; login state and conversations kept in memory, with nothing to initialise and no server.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps login state and conversations in memory: isInited always holds, autoLogin and logout call
 * onSuccess at once on the calling thread, logout drops all conversations, and getConversation
 * creates one per type and peer.
 */
public class TIMManager {

    public static final int TIM_STATUS_LOGINED = 1;
    public static final int TIM_STATUS_LOGOUT = 3;

    private static final TIMManager INSTANCE = new TIMManager();

    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private int loginStatus = TIM_STATUS_LOGOUT;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean isInited() {
        return true;
    }

    public synchronized int getLoginStatus() {
        return loginStatus;
    }

    public void autoLogin(String identifier, TIMCallBack callback) {
        synchronized (this) {
            loginStatus = TIM_STATUS_LOGINED;
        }
        callback.onSuccess();
    }

    public void logout(TIMCallBack callback) {
        synchronized (this) {
            loginStatus = TIM_STATUS_LOGOUT;
            conversations.clear();
        }
        callback.onSuccess();
    }

    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation();
            conversations.put(key, conversation);
        }
        return conversation;
    }

    public synchronized List<TIMConversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }
}
