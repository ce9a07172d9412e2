/*
 * Stand-in for the third-party sign-in and share service com.umeng.socialize (not served by any
 * registry): sharing hands the text on to Android's share sheet, where the user picks the app.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {
    private final Activity activity;
    private String text;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /**
     * The share sheet offers every app, so the platform only names the user's intent.
     */
    public ShareAction setPlatform(SHARE_MEDIA platform) {
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    /**
     * The UMeng ShareAction shares straight to the platform set with setPlatform; this one always
     * opens the system chooser.
     */
    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, null));
    }
}
