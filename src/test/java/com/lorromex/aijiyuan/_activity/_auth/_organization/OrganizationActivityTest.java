/*
 * Runs OrganizationActivity under Robolectric against the shared test server. It covers the full
 * apply flow from AuthActivity, the order in which submit reports missing input, and an upload
 * that arrives after the screen failed to load. Each test registers a fresh user with its own
 * phone number, because the server's data survives between tests, and the token is cleared after
 * every test. Helpers open the screen and wait for its info object, tap apply and return the
 * latest toast, and feed a picked image back as the album's result.
 */
package com.lorromex.aijiyuan._activity._auth._organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorromex.aijiyuan.TestSupport;
import com.lorromex.aijiyuan._activity._auth.AuthActivity;
import com.lorromex.daxiangbang.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.wrq.library.base.BaseApplication;
import com.wrq.library.net.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class OrganizationActivityTest {
    /** The text fields in the order submit checks them, each with a valid value and its message. */
    private static final int[] FIELDS = {R.id.et_name, R.id.et_des, R.id.et_city, R.id.et_company,
            R.id.et_companynum, R.id.et_legal, R.id.et_person, R.id.et_tel, R.id.et_address, R.id.et_mail,
            R.id.et_idcard};
    private static final String[] VALUES = {"城市观察号", "本地新闻", "济源", "某某公司", "91410000", "张三", "李四",
            "13900000000", "文化路1号", "a@b.cn", "410881199001011234"};
    private static final String[] MESSAGES = {"请输入订阅号名称", "请输入订阅号简介", "请输入所在城市", "请输入企业名称",
            "请输入组织机构代码", "请输入法人代表", "请输入联系人", "请输入联系人电话", "请输入地址", "请输入邮箱", "请输入身份证号"};

    @After
    public void tearDown() {
        // Clearing the login keeps a test that expects to start logged out unaffected by whichever
        // test ran before it.
        BaseApplication.getInstance().setToken("");
    }

    /** A new user on the server, logged in. */
    private static void loginNewUser(String phone) {
        JsonObject user = new JsonObject();
        // The phone doubles as the person id, so each test's user, and any application stored
        // under it, stays separate.
        user.addProperty("personId", phone);
        user.addProperty("telphone", phone);
        user.addProperty("password", "123456");
        TestSupport.server().db.getAsJsonArray("users").add(user);
        TestSupport.login(phone, "123456");
    }

    private static OrganizationActivity open(Intent intent) {
        OrganizationActivity activity = Robolectric.buildActivity(OrganizationActivity.class, intent).setup().get();
        // info is set once the screen's data request succeeds, so this helper is only used where
        // that load can succeed.
        TestSupport.waitUntil(() -> activity.info != null);
        return activity;
    }

    private static String submit(OrganizationActivity activity) {
        activity.findViewById(R.id.tv_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // If submit shows no toast, this returns the previous toast.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps an image and answers the album pick the way Android would; waits for the upload's URL. */
    private static void pick(OrganizationActivity activity, int id, Supplier<String> url) throws Exception {
        Thread.sleep(800); // the picker ignores an open within 800 ms of the last; the tap's debounce ends
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity.getApplication()).checkActivities(true); // the album starts only if the manifest declares it
        activity.findViewById(id).performClick();
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, album.requestCode);
        // A real 4 by 4 PNG, so the picked file can be read and displayed.
        File file = File.createTempFile("pick", ".png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // putIntentResult packs the list the way the picker returns it, so the activity's own
        // result handling runs.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Done once the info field holds a URL and the image view has a drawable.
        TestSupport.waitUntil(() -> !url.get().isEmpty() && ((ImageView) activity.findViewById(id)).getDrawable() != null);
        // The URL is the server's rather than the local path, which shows the file went through
        // the upload.
        assertTrue(url.get().startsWith(ApiConfig.BASE_URL + "files/"));
    }

    @Test
    public void applyFromAuthEntryThenReopenShowsLockedForm() throws Exception {
        loginNewUser("13900060001");
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // Starting from the auth screen checks that its entry opens this activity.
        auth.findViewById(R.id.tv_organization).performClick();
        Intent next = shadowOf(auth).getNextStartedActivity();
        assertEquals(OrganizationActivity.class.getName(), next.getComponent().getClassName());
        OrganizationActivity activity = open(next);
        // A user with no application sees the apply label.
        assertEquals("立即申请", ((TextView) activity.findViewById(R.id.tv_apply)).getText().toString());
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) activity.findViewById(FIELDS[i])).setText(VALUES[i]);
        }
        // With all the text filled in, the images are checked next: logo, then licence, then ID
        // card photo.
        assertEquals("请选择订阅号logo", submit(activity));
        pick(activity, R.id.iv_logo, activity.info::getSubLogo);
        assertEquals("请选择营业执照", submit(activity));
        pick(activity, R.id.iv_license, activity.info::getBusinessLicense);
        assertEquals("请选择身份证照片", submit(activity));

        // Cancelling the album shows a toast; the pick that follows then fills the ID card.
        activity.findViewById(R.id.iv_idcard).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        assertEquals("没有选择照片", ShadowToast.getTextOfLatestToast());
        pick(activity, R.id.iv_idcard, activity.info::getIdcardImg);
        // Kept to compare with the URL the reopened screen loads from the server.
        String logo = activity.info.getSubLogo();

        submit(activity);
        // A successful submit closes the screen.
        TestSupport.waitUntil(activity::isFinishing);
        assertEquals("已申请", ShadowToast.getTextOfLatestToast());

        // A fresh screen for the same user loads the stored application from the server.
        OrganizationActivity reopened = open(new Intent(auth, OrganizationActivity.class));
        TextView apply = reopened.findViewById(R.id.tv_apply);
        assertEquals("已申请", apply.getText().toString());
        // Once applied, the button and every field are disabled and show the stored values.
        assertFalse(apply.isEnabled());
        for (int i = 0; i < FIELDS.length; i++) {
            EditText field = reopened.findViewById(FIELDS[i]);
            assertEquals(VALUES[i], field.getText().toString());
            assertFalse(field.isEnabled());
        }
        assertFalse(reopened.findViewById(R.id.iv_logo).isEnabled());
        assertEquals(logo, reopened.info.getSubLogo());
    }

    @Test
    public void submitChecksFieldsInOrder() {
        loginNewUser("13900060002");
        OrganizationActivity activity = open(new Intent(BaseApplication.getInstance(), OrganizationActivity.class));
        // Each submit names the first empty field, and filling that field moves the message on to
        // the next one.
        for (int i = 0; i < FIELDS.length; i++) {
            assertEquals(MESSAGES[i], submit(activity));
            ((EditText) activity.findViewById(FIELDS[i])).setText(VALUES[i]);
        }
        ((EditText) activity.findViewById(R.id.et_tel)).setText("1390000000");
        // Ten digits fail the phone check, and that check runs before the image checks, which
        // would otherwise report the missing logo.
        assertEquals("请输入联系人电话", submit(activity));
    }

    @Test
    public void uploadAfterFailedLoadIsDropped() throws Exception {
        // Opened before any login, so the data load ends with the login prompt toast.
        OrganizationActivity activity = Robolectric.buildActivity(OrganizationActivity.class).setup().get();
        TestSupport.waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        loginNewUser("13900060003");
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.iv_logo).performClick();
        LocalMedia media = new LocalMedia();
        // An empty temp file is used because this test waits only for the upload's reply, not for
        // a readable image.
        media.setPath(File.createTempFile("pick", ".png").getPath());
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()); // the upload's reply came
        // Submit answers with the general message rather than a field-specific one.
        assertEquals("请完善信息", submit(activity));
    }
}
