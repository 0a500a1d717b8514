// Stand-in for TUIKit 4.x (com.tencent.imsdk:tuikit, not served on Maven Central): holds the configuration the app sets at login.
package com.tencent.qcloud.tim.uikit;

import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

public class TUIKit {

    private static final TUIKitConfigs sConfigs = new TUIKitConfigs();

    public static TUIKitConfigs getConfigs() {
        return sConfigs;
    }
}
