// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62): its native library can't load on the JVM test host; the kind of a conversation.
package com.tencent.imsdk;

public enum TIMConversationType {
    Group
}
