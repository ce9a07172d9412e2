/*
 * Robolectric tests for the main screen, run against the local test server from TestSupport.
 * start() has the activity launch itself through MainActivity.start and then builds it from the
 * intent the application recorded, so every test uses the same launch path. The server's version
 * reply brings either the privacy dialog or the update dialog, and dialog() waits for it. The
 * update test edits the server's shared version record and restores it in finally. The tests cover
 * tab and pager sync, remote tab icons, leaving on a second back press, the privacy links and
 * stored agreement, APK download or the browser fallback, and the city lookup.
 */
package com.lorromex.aijiyuan._activity._main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.StateListDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lorromex.aijiyuan.TestSupport;
import com.lorromex.aijiyuan._activity._web.WebActivity;
import com.lorromex.aijiyuan._utils.LinkedSpan;
import com.lorromex.daxiangbang.R;
import com.wrq.library.helper.SpHelper;
import com.wrq.library.net.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity start() {
        // useServer must run before the launch so the activity's requests reach the test server.
        TestSupport.useServer();
        MainActivity.start(app);
        // getNextStartedActivity consumes the intent that MainActivity.start recorded. setup()
        // runs create, start and resume, so the activity has already sent its requests when this
        // returns.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** The dialog the version reply brings. */
    private static Dialog dialog() {
        // The dialog appears only after the asynchronous version reply, so this polls until a
        // dialog has been recorded.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void tabsFollowPagerIconsLoadAndBackTwiceLeaves() {
        // Stores icon URLs for tabs 1 to 5 under bottomN and bottomN_check. The checked URL is the
        // normal one plus a query, for example .../img/tab2.png?checked, so the two states load
        // different addresses.
        for (int i = 1; i <= 5; i++) {
            SpHelper.put("bottom" + i, "http://127.0.0.1:" + TestSupport.server().port() + "/img/tab" + i + ".png");
            SpHelper.put("bottom" + i + "_check", SpHelper.get("bottom" + i, "") + "?checked");
        }
        // The preferences are written before the launch so they are in place when the activity
        // builds its tabs.
        MainActivity main = start();
        ViewPager pager = main.findViewById(R.id.view_pager);
        RadioButton home = main.findViewById(R.id.rb_homepage);
        assertTrue(home.isChecked());
        assertEquals("百姓舞台", ((TextView) main.findViewById(R.id.rb_visual)).getText().toString());
        ((RadioButton) main.findViewById(R.id.rb_convenient)).setChecked(true);
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_community)).isChecked());
        // Index 1 is the top compound drawable. It becomes a StateListDrawable once the normal and
        // checked icons have loaded, which happens off the main thread, hence the wait.
        TestSupport.waitUntil(() -> home.getCompoundDrawables()[1] instanceof StateListDrawable);

        // The first back press only shows the toast and leaves the task in place. A second press
        // moves the task to the back.
        main.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(main).isTaskMovedToBack());
        main.onBackPressed();
        assertTrue(shadowOf(main).isTaskMovedToBack());
    }

    @Test
    public void privacyDialogUntilAgreedToItsVersion() {
        MainActivity main = start();
        // With no agreed version stored, the first launch shows the privacy dialog.
        Dialog dialog = dialog();
        TextView notice = dialog.findViewById(R.id.tv_notice);
        // The notice text carries LinkedSpan links. Span 0 opens the service page and span 1 opens
        // the privacy page in WebActivity, each passing its page URL as the "url" extra.
        LinkedSpan[] links = ((Spanned) notice.getText()).getSpans(0, notice.length(), LinkedSpan.class);
        links[0].onClick(notice);
        assertEquals(ApiConfig.BASE_URL + "api/page/service", shadowOf(app).getNextStartedActivity().getStringExtra("url"));
        links[1].onClick(notice);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(ApiConfig.BASE_URL + "api/page/yinsi", web.getStringExtra("url"));
        // Refusing sends the task to the back. The same dialog still takes the agree click
        // afterwards.
        dialog.findViewById(R.id.tv_refuse).performClick();
        assertTrue(shadowOf(main).isTaskMovedToBack());
        dialog.findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing());
        // The default of -1 tells whether anything was stored. After agreeing, the value must be
        // 1.
        assertEquals(1, SpHelper.get("PRIVACY111222333444", -1));

        // Clearing the recorded dialog means the null check below can only see a dialog from the
        // second launch.
        ShadowDialog.reset();
        start();
        // The expected outcome is that no dialog appears, so there is no condition to wait on. The
        // test lets a full second of wall time pass instead.
        long end = System.currentTimeMillis() + 1000; // the version reply has come by then
        TestSupport.waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Clicks the update dialog's positive button, then idles the main looper so the work posted by
     * the click runs.
     */
    private static void download() {
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void updateDialogDownloadsThenInstallsOrOpensBrowser() {
        JsonObject version = TestSupport.server().db.getAsJsonObject("version");
        // Setting versionCode to 11 makes the version reply bring the update dialog. The finally
        // block puts back 10 and false, because other tests read this same server record.
        version.addProperty("versionCode", 11);
        try {
            MainActivity main = start();
            String apk = ApiConfig.BASE_URL + "files/app-release.apk";
            download();
            assertEquals("开始下载~", ShadowToast.getTextOfLatestToast());
            DownloadManager downloads = app.getSystemService(DownloadManager.class);
            // The shadow DownloadManager records the first enqueued request under id 0, and its
            // URI must be the APK under BASE_URL.
            assertEquals(apk, shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
            // A completion broadcast with id 0 matches that request. Idling delivers it to the
            // receiver, which then starts an intent typed as an Android package archive.
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("application/vnd.android.package-archive", shadowOf(main).getNextStartedActivity().getType());

            // With isWebDownload set, the download goes through a browser instead. Registering a
            // ResolveInfo for ACTION_VIEW on the APK URL gives the package manager a browser that
            // can handle it.
            version.addProperty("isWebDownload", true);
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new android.content.pm.ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "browser.Browser";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(apk)), browser);
            // The reset keeps dialog() from returning the first activity's update dialog.
            ShadowDialog.reset();
            MainActivity second = start();
            download();
            // The browser path starts a chooser whose wrapped VIEW intent carries the APK URL as
            // its data.
            Intent chooser = shadowOf(second).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(apk, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        } finally {
            version.addProperty("versionCode", 10);
            version.addProperty("isWebDownload", false);
        }
    }

    @Test
    public void grantedLocationSavesCity() {
        // The permissions are granted and a last known GPS fix is set, so the activity can locate
        // without any prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        start();
        // The default "none" would come back if nothing were written. Getting "" proves the
        // activity stored a city value.
        assertEquals("", SpHelper.get("cityLocation", "none")); // Robolectric's Geocoder names no city
    }
}
