// Stand-in for TUIKit 4.x (com.tencent.imsdk:tuikit, not served on Maven Central): custom emoji settings (none are used).
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
