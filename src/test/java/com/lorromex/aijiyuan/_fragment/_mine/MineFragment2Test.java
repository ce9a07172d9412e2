/*
 * Tests the profile tab of the main screen. ROWS and SCREENS are parallel arrays: each row id is
 * paired with the stem of the activity it should open when logged in, and when logged out every
 * row opens LoginActivity. The test instance registers on the default EventBus to catch
 * FontSizeEvent. tearDown unregisters it and clears the token so login state does not carry into
 * other tests. openMineTab builds MainActivity directly, clicks the profile tab and returns the
 * view of the resumed MineFragment2.
 */
package com.lorromex.aijiyuan._fragment._mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorromex.aijiyuan.TestSupport;
import com.lorromex.aijiyuan._activity._login.LoginActivity;
import com.lorromex.aijiyuan._activity._main.MainActivity;
import com.lorromex.aijiyuan._utils.FontSizeDialog;
import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseApplication;
import com.wrq.library.helper.SpHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MineFragment2Test {
    /**
     * Both arrays have 13 entries in the same order. The logged-in test relies on index 0 and 1
     * for the userId extra and on index 1 for the type extra.
     */
    private static final int[] ROWS = {R.id.iv_avatar, R.id.tv_subscribe, R.id.tv_collect, R.id.tv_join,
            R.id.tv_shop, R.id.tv_message, R.id.tv_personal, R.id.rl_influence, R.id.tv_share, R.id.tv_setting,
            R.id.tv_contact, R.id.tv_feedback, R.id.tv_integral};
    private static final String[] SCREENS = {"UserHomepage", "Focus", "Collect", "MyJoin", "Shop", "Message",
            "Personal", "Auth", "Invite", "Setting", "About", "FeedBack", "Task"};

    private MainActivity main;
    /**
     * Filled by onFontSize when the font dialog posts its event.
     */
    private FontSizeDialog.FontSizeEvent event;

    @Before
    public void setUp() {
        TestSupport.useServer();
        // Registration needs the @Subscribe method below. It is paired with the unregister in
        // tearDown.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Login state stays in BaseApplication's token, so it is cleared after every test.
        BaseApplication.getInstance().setToken("");
    }

    @Subscribe
    public void onFontSize(FontSizeDialog.FontSizeEvent e) {
        event = e;
    }

    /** Opens the main screen on its last tab, the profile. */
    private View openMineTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the resumed MineFragment2 is taken, since the fragment manager also holds the other
        // tabs' fragments. findFirst().get() throws if none is resumed.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment2 && f.isResumed()).findFirst().get().getView();
    }

    private Intent tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the intent the click started, or null if it started none.
        return shadowOf(main).getNextStartedActivity();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutShowsPlaceholderAndEveryRowOpensLogin() {
        BaseApplication.getInstance().setToken("");
        View root = openMineTab();
        assertEquals("未登录", text(root, R.id.tv_name));
        assertEquals("登录内容更丰富", text(root, R.id.tv_des));
        assertEquals("0", text(root, R.id.tv_integral));
        assertEquals(R.drawable.avatar_default,
                shadowOf(((ImageView) root.findViewById(R.id.iv_avatar)).getDrawable()).getCreatedFromResId());
        // Intents started during setup are cleared so that each tap reads only its own intent.
        shadowOf(main).clearNextStartedActivities();
        for (int id : ROWS) {
            assertEquals(LoginActivity.class.getName(), tap(root, id).getComponent().getClassName());
        }
        // The font row also needs login while logged out.
        assertEquals(LoginActivity.class.getName(), tap(root, R.id.tv_font).getComponent().getClassName());
    }

    @Test
    public void loggedInShowsProfileRowsOpenScreensAndFontSizeIsSaved() {
        TestSupport.login("13800000002", "123456");
        View root = openMineTab();
        // The profile loads asynchronously, so the test waits for the name before checking the
        // other fields.
        TestSupport.waitUntil(() -> text(root, R.id.tv_name).equals("小林"));
        assertEquals("你还没有想说的话~", text(root, R.id.tv_des));
        assertEquals("30", text(root, R.id.tv_integral));
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_red).getVisibility());
        assertEquals("小林", SpHelper.get("nickName", ""));
        assertTrue(SpHelper.get("userAvatar", "").endsWith("img/avatar-1002.png"));

        shadowOf(main).clearNextStartedActivities();
        for (int i = 0; i < ROWS.length; i++) {
            Intent next = tap(root, ROWS[i]);
            // Each row must open an activity whose class name ends with its SCREENS stem, for
            // example ".FocusActivity" for tv_subscribe.
            assertTrue(next.getComponent().getClassName().endsWith("." + SCREENS[i] + "Activity"));
            if (i < 2) {
                assertEquals("1002", next.getStringExtra("userId"));
            }
            if (i == 1) {
                assertEquals(1, next.getIntExtra("type", 0));
            }
        }

        root.findViewById(R.id.tv_font).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // List item 2 picks 18. The size is both saved under FONT_SIZE and posted as a
        // FontSizeEvent.
        dialog.getListView().performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(18, SpHelper.get("FONT_SIZE", 16));
        assertEquals(18, event.getFontSize());
    }
}
