// Stand-in for Umeng share (com.umeng.umsdk:share-core, not served on Maven Central): the application context, set by UMShareAPI.get.
package com.umeng.socialize.utils;

import android.content.Context;

public class DeviceConfigInternal {

    public static Context context;
}
