// Stand-in for the QQ open SDK (com.tencent.tauth:qqopensdk, not served on Maven Central): only the privacy-permission call the app makes; there is no QQ login or share.
package com.tencent.tauth;

public class Tencent {

    public static void setIsPermissionGranted(boolean isPermissionGranted) {
    }
}
