/*
 * Stand-in for the third-party sign-in and share service com.umeng.socialize (not served by any
 * registry): the platforms the app signs in with and shares to.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA("sina"), QQ("qq"), QZONE("qzone"), WEIXIN("wxsession"), WEIXIN_CIRCLE("wxcircle");

    private final String name;

    SHARE_MEDIA(String name) {
        this.name = name;
    }

    /**
     * The key LoginActivity compares: "sina", "qq" or "wxsession".
     */
    public String getName() {
        return name;
    }
}
