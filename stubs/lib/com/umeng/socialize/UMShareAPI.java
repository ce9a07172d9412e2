/*
 * Stand-in for the third-party sign-in and share service com.umeng.socialize (not served by any
 * registry). No platform account is reached: getPlatformInfo answers onCancel unless a test has set
 * a platform user id with setPlatformUid.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static String platformUid;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * For tests only: the user id every platform signs in with; null (the default) cancels.
     */
    public static void setPlatformUid(String uid) {
        platformUid = uid;
    }

    /**
     * The body is empty here, while the UMeng class hands the result on to the platform's sign-in
     * so that the listener gets its answer.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Here the listener is called at once on the caller's thread. The UMeng call answers only
     * after the platform's own sign-in returns.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (platformUid == null) {
            listener.onCancel(platform, 0);
        } else {
            listener.onComplete(platform, 0, Collections.singletonMap("uid", platformUid));
        }
    }
}
