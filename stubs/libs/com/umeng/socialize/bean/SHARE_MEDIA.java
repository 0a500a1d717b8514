// Stand-in for Umeng share (com.umeng.umsdk:share-core, not served on Maven Central): the share platforms the app lists.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
