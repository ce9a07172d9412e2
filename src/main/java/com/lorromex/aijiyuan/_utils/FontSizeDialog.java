/*
 * Builds three alert dialogs over shared static tables: a single-choice font size list, a list of
 * share platforms, and a combined menu whose last row opens the font size list. Picking a size
 * stores it through SpHelper before posting a FontSizeEvent on the default EventBus, so a
 * subscriber that reads the stored value already sees the new one. Sharing sends one plain-text
 * message through the Umeng ShareAction.
 */
package com.lorromex.aijiyuan._utils;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wrq.library.helper.SpHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * The font size dialog, the share dialog and the menu dialog (share platforms plus font size).
 * The chosen font size is saved under "FONT_SIZE" and posted as a FontSizeEvent.
 */
public class FontSizeDialog {
    /**
     * FONT_SIZES and FONT_NAMES are read by the same index, as are PLATFORMS and PLATFORM_NAMES,
     * so each pair must keep the same length and order.
     */
    private static final int[] FONT_SIZES = {14, 16, 18, 20};
    private static final String[] FONT_NAMES = {"小", "标准", "大", "超大"};
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA};
    private static final String[] PLATFORM_NAMES = {"微信", "朋友圈", "QQ", "QQ空间", "微博"};

    public void showDialog(Context context) {
        // A stored size missing from the table, such as 15, matches nothing and leaves index 0
        // preselected; with nothing stored, the default 16 selects index 1.
        int checked = 0;
        for (int i = 0; i < FONT_SIZES.length; i++) {
            if (FONT_SIZES[i] == SpHelper.get("FONT_SIZE", 16)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context).setTitle("字体大小")
                .setSingleChoiceItems(FONT_NAMES, checked, (dialog, which) -> {
                    SpHelper.put("FONT_SIZE", FONT_SIZES[which]);
                    EventBus.getDefault().post(new FontSizeEvent(FONT_SIZES[which]));
                    // Choosing any row closes the dialog at once, because there is no separate
                    // confirm button.
                    dialog.dismiss();
                }).show();
    }

    public void showShareDialog(Activity activity, String url, String title, String summary) {
        new AlertDialog.Builder(activity).setTitle("分享到")
                .setItems(PLATFORM_NAMES, (dialog, which) -> share(activity, PLATFORMS[which], url, title, summary))
                .show();
    }

    /**
     * The share platforms followed by a last item that opens the font size dialog.
     */
    public void showMenuDialog(Activity activity, String url, String title, String summary) {
        // With five platforms the menu has six rows: indexes 0 to 4 share, and index 5 opens the
        // font size list.
        String[] items = new String[PLATFORM_NAMES.length + 1];
        System.arraycopy(PLATFORM_NAMES, 0, items, 0, PLATFORM_NAMES.length);
        items[PLATFORM_NAMES.length] = "字体大小";
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> {
                    if (which < PLATFORMS.length) {
                        share(activity, PLATFORMS[which], url, title, summary);
                    } else {
                        showDialog(activity);
                    }
                }).show();
    }

    public void share(Activity activity, SHARE_MEDIA platform, String url, String title, String summary) {
        // The message is title, summary and url on three lines; a null argument shows up as the
        // text null.
        new ShareAction(activity).setPlatform(platform).withText(title + "\n" + summary + "\n" + url).share();
    }

    public static class FontSizeEvent {
        private final int fontSize;

        public FontSizeEvent(int fontSize) {
            this.fontSize = fontSize;
        }

        public int getFontSize() {
            return fontSize;
        }
    }
}
