package com.umeng.socialize.bean;

/**
 * Stand-in for the UMeng share and sign-in SDK, which Maven Central does not serve: the
 * platforms the app shares to and signs in with.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
