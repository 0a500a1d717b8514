// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62): its native library can't load on the JVM test host; a callback of an operation with no result.
package com.tencent.imsdk;

public interface TIMCallBack {

    void onError(int code, String desc);

    void onSuccess();
}
