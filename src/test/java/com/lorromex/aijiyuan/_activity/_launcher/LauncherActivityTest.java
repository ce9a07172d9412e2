/*
 * Tests the launch screen against the fake server. Its config request caches the launch image URL,
 * an encrypted parameter key and the tab icon URLs in SpHelper, then a countdown opens
 * MainActivity. Skipping, tapping the image, a config without an image, a deep link and a failed
 * request each change that path. Time is driven by idling the main looper for a set span, and next
 * reads the screen started by then. setUp points the app at the fake server and grants the storage
 * and phone-state permissions.
 */
package com.lorromex.aijiyuan._activity._launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorromex.aijiyuan.TestSupport;
import com.lorromex.aijiyuan._activity._main.MainActivity;
import com.lorromex.aijiyuan._activity._web.WebActivity;
import com.lorromex.daxiangbang.R;
import com.wrq.library.helper.SpHelper;
import com.wrq.library.net.ApiConfig;
import com.wrq.library.utils.EncryptUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Each test starts with BASE_URL on the fake server; the failure test moves it to a silent
        // socket and restores it in its own finally block.
        TestSupport.useServer();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    private ActivityController<LauncherActivity> launch(Uri data) {
        // The launch is an ACTION_MAIN intent with an optional data Uri, the same shape a deep
        // link arrives in.
        return Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_MAIN, data).setClass(app, LauncherActivity.class)).setup();
    }

    /** After some seconds of the clock, the screen the launcher opened next, if any. */
    private static Intent next(LauncherActivity launcher, double seconds) {
        // Seconds become milliseconds, so 2.5 gives 2500 ms and fractional waits work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
        return shadowOf(launcher).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void countdownOpensMainWithFiveTabs() {
        LauncherActivity launcher = launch(null).get();
        TestSupport.waitUntil(() -> ((ImageView) launcher.findViewById(R.id.iv_launcher)).getDrawable() != null);
        assertEquals(ApiConfig.BASE_URL + "img/launch.png", SpHelper.get("launcherImg", ""));
        // The stored key must equal the library's encryption of the two concatenated id strings
        // under the given key; changing either input or the cipher fails this line.
        assertEquals(EncryptUtils.encrypt("300001" + "10002", "k3v9x2m7q4w8z1c6"), SpHelper.get("PARAM_KEY", ""));
        assertEquals(ApiConfig.BASE_URL + "img/tab1-checked.png", SpHelper.get("bottom1_check", ""));

        // After one second nothing has opened yet, and the skip label shows four seconds left.
        assertNull(next(launcher, 1));
        assertEquals("跳过|4s", ((TextView) launcher.findViewById(R.id.tv_skip)).getText().toString());
        // Five more seconds run past the end of the countdown, so the launcher opens MainActivity
        // and finishes; MainActivity then builds five tabs.
        Intent main = next(launcher, 5);
        assertOpens(MainActivity.class, main);
        assertTrue(launcher.isFinishing());
        assertEquals(5, ((RadioGroup) Robolectric.buildActivity(MainActivity.class, main).setup().get().findViewById(R.id.rg_main)).getChildCount());
    }

    @Test
    public void skipJumpsOnceAndImagePausesCountdown() {
        LauncherActivity skipped = launch(null).get();
        skipped.findViewById(R.id.tv_skip).performClick();
        // Skipping opens MainActivity at once, and six more seconds start nothing else, so the
        // countdown does not open it a second time.
        assertOpens(MainActivity.class, next(skipped, 0));
        assertNull(next(skipped, 6));

        SpHelper.put("launcherImg", ""); // so the image shows once this launcher's config came
        ActivityController<LauncherActivity> controller = launch(null);
        LauncherActivity launcher = controller.get();
        TestSupport.waitUntil(() -> ((ImageView) launcher.findViewById(R.id.iv_launcher)).getDrawable() != null);
        // Two seconds into the countdown the image is tapped; it opens WebActivity with the launch
        // page URL, and ten seconds with no new start show the countdown is on hold.
        assertNull(next(launcher, 2));
        launcher.findViewById(R.id.iv_launcher).performClick();
        Intent web = next(launcher, 0);
        assertOpens(WebActivity.class, web);
        assertEquals(ApiConfig.BASE_URL + "page/launch.html", web.getStringExtra("url"));
        assertNull(next(launcher, 10));
        // back from the web page the three (or four) seconds left run on; a new countdown would take five
        controller.pause().stop().restart().start().resume();
        // After returning, nothing has started at 2 s and MainActivity is open by 4.5 s; a fresh
        // five-second countdown would not have fired by then.
        assertNull(next(launcher, 2));
        assertOpens(MainActivity.class, next(launcher, 2.5));
    }

    @Test
    public void configWithoutImageClearsCacheAndCountsDown() {
        // imgUrl is removed from the server config; the launcher must clear the cached URL and
        // still count down to MainActivity, and finally puts imgUrl back for the other tests.
        JsonObject config = TestSupport.server().db.getAsJsonObject("launch");
        JsonElement img = config.remove("imgUrl");
        try {
            SpHelper.put("launcherImg", ApiConfig.BASE_URL + "img/launch.png");
            LauncherActivity launcher = launch(null).get();
            TestSupport.waitUntil(() -> SpHelper.get("launcherImg", "").isEmpty());
            assertOpens(MainActivity.class, next(launcher, 6));
        } finally {
            config.add("imgUrl", img);
        }
    }

    @Test
    public void deepLinkOpensRedirectPage() {
        // The redirectUrl query value is passed on still encoded, as the redirect parameter of the
        // web page URL.
        LauncherActivity launcher = launch(Uri.parse("daxiangbang://open?redirectUrl=goods%2F7")).get();
        TestSupport.waitUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        Intent web = next(launcher, 0);
        assertOpens(WebActivity.class, web);
        assertEquals(ApiConfig.BASE_URL + "page/duiba.html?redirect=goods%2F7", web.getStringExtra("url"));
    }

    @Test
    public void configFailureShowsCachedImageAndRefusalCloses() throws IOException {
        String img = ApiConfig.BASE_URL + "img/launch.png";
        // With phone state denied, the launcher asks for it, and the test answers that request
        // itself below.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        LauncherActivity launcher;
        // a server that takes the config request and drops it: the request fails
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Port 0 picks a free port and the backlog is 1; only the config request is expected.
            ApiConfig.BASE_URL = "http://127.0.0.1:" + silent.getLocalPort() + "/";
            SpHelper.put("launcherImg", ""); // nothing cached when the page opens
            launcher = launch(null).get();
            // accept blocks until the request arrives. The cache is then set after the screen read
            // it at start but before the request fails on close, so the image shown must come from
            // the cache.
            Socket request = silent.accept();
            SpHelper.put("launcherImg", img); // cached by an earlier launch
            request.close();
            silent.close();
            TestSupport.waitUntil(() -> ((ImageView) launcher.findViewById(R.id.iv_launcher)).getDrawable() != null);
        } finally {
            TestSupport.useServer();
        }
        assertEquals(img, SpHelper.get("launcherImg", ""));
        // No config arrived, so no parameter key was stored.
        assertEquals("", SpHelper.get("PARAM_KEY", ""));
        assertFalse(launcher.isFinishing());
        // Denying the phone-state request finishes the launcher; once the recorded starts are
        // cleared, six seconds of idling must open nothing.
        launcher.onRequestPermissionsResult(shadowOf(launcher).getLastRequestedPermission().requestCode, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(launcher.isFinishing());
        shadowOf(launcher).clearNextStartedActivities();
        assertNull(next(launcher, 6));
    }
}
