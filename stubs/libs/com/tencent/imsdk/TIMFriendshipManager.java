// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62): its native library can't load on the JVM test host; the own profile, kept in memory.
package com.tencent.imsdk;

import java.util.HashMap;

public class TIMFriendshipManager {

    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    private final HashMap<String, Object> selfProfile = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void modifySelfProfile(HashMap<String, Object> profile, TIMCallBack callback) {
        synchronized (this) {
            selfProfile.putAll(profile);
        }
        callback.onSuccess();
    }
}
