package com.lorromex.aijiyuan._activity._launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.useServer();
        shadowOf(app).grantPermissions(permissions);
    }

    private ActivityController<LauncherActivity> launch(Uri data) {
        Intent intent = new Intent(Intent.ACTION_MAIN, data).setClass(app, LauncherActivity.class);
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup();
    }

    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void countdownOpensMainWithFiveTabs() {
        LauncherActivity launcher = launch(null).get();
        assertEquals("跳过|5s", ((TextView) launcher.findViewById(R.id.tv_skip)).getText().toString());
        TestSupport.waitUntil(() -> !SpHelper.get("launcherImg", "").isEmpty());
        assertEquals(EncryptUtils.encrypt("300001" + "10002", "k3v9x2m7q4w8z1c6"), SpHelper.get("PARAM_KEY", ""));
        assertEquals("[\"api/sub/article/list\",\"api/video/list\"]", SpHelper.get("API_LIST", ""));
        assertEquals(ApiConfig.BASE_URL + "img/tab1-checked.png", SpHelper.get("bottom1_check", ""));

        TestSupport.waitUntil(() -> ((ImageView) launcher.findViewById(R.id.iv_launcher)).getDrawable() != null);
        idle(1);
        assertEquals("跳过|4s", ((TextView) launcher.findViewById(R.id.tv_skip)).getText().toString());
        idle(5);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // skip after the jump opens nothing more
        launcher.findViewById(R.id.tv_skip).performClick();
        idle(6);
        assertNull(shadowOf(launcher).getNextStartedActivity());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(5, ((RadioGroup) main.findViewById(R.id.rg_main)).getChildCount());
    }

    @Test
    public void skipJumpsAtOnceAndImagePausesCountdown() {
        LauncherActivity skipped = launch(null).get();
        skipped.findViewById(R.id.tv_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(skipped).getNextStartedActivity().getComponent().getClassName());
        idle(6);
        assertNull(shadowOf(skipped).getNextStartedActivity());

        SpHelper.put("launcherImg", "");
        ActivityController<LauncherActivity> controller = launch(null);
        LauncherActivity launcher = controller.get();
        TestSupport.waitUntil(() -> !SpHelper.get("launcherImg", "").isEmpty());
        idle(2);
        launcher.findViewById(R.id.iv_launcher).performClick();
        Intent web = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(ApiConfig.BASE_URL + "page/launch.html", web.getStringExtra("url"));
        idle(10);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // back from the web page: the remaining three seconds run on (a new countdown would take five)
        controller.pause().stop().restart().start().resume();
        idle(2);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        idle(2);
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deepLinkOpensRedirectPage() {
        LauncherActivity launcher = launch(Uri.parse("daxiangbang://open?redirectUrl=goods%2F7")).get();
        TestSupport.waitUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        Intent web = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(ApiConfig.BASE_URL + "page/duiba.html?redirect=goods%2F7", web.getStringExtra("url"));
    }

    @Test
    public void configFailureShowsCachedImageAndRefusalCloses() {
        String img = ApiConfig.BASE_URL + "img/launch.png";
        SpHelper.put("launcherImg", img);
        ApiConfig.BASE_URL = "http://127.0.0.1:1/";
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        LauncherActivity launcher;
        try {
            launcher = launch(null).get();
            TestSupport.waitUntil(() -> ((ImageView) launcher.findViewById(R.id.iv_launcher)).getDrawable() != null);
        } finally {
            TestSupport.useServer();
        }
        assertEquals(img, SpHelper.get("launcherImg", ""));
        assertEquals("", SpHelper.get("PARAM_KEY", ""));
        assertFalse(launcher.isFinishing());
        launcher.onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(launcher.isFinishing());
        shadowOf(launcher).clearNextStartedActivities();
        idle(6);
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
