// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62): its native library can't load on the JVM test host; a conversation held in memory; no message ever arrives, so nothing is unread.
package com.tencent.imsdk;

public class TIMConversation {

    TIMConversation() {
    }

    public long getUnreadMessageNum() {
        return 0;
    }
}
