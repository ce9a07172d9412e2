/*
 * Tests the login page and provides helpers that BindTelActivityTest imports. open starts
 * LoginActivity from a host activity; click, type and text act on views by id; waitToast polls for
 * a toast; captcha handles the image dialog; assertLoggedIn checks a finished login. phoneLogin
 * runs from the local input checks, through a wrong password refused by the server, to a
 * successful login. registration covers the agreement link, the phone check, the captcha dialog,
 * the SMS countdown, a wrong SMS code, success, and a phone that is already registered.
 */
package com.lorromex.aijiyuan._activity._login;

import static com.lorromex.aijiyuan.TestSupport.server;
import static com.lorromex.aijiyuan.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorromex.aijiyuan.TestSupport;
import com.lorromex.aijiyuan._activity._main.MainActivity;
import com.lorromex.aijiyuan._activity._web.WebActivity;
import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseApplication;
import com.wrq.library.helper.SpHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        // Points the app at the fake server before each test.
        TestSupport.useServer();
    }

    public static LoginActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginActivity.start(host);
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs what the click posted, so a toast from a local check can be read right
        // after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void waitToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps "get code", waits for the captcha image and confirms the given text (null: the server's captcha). */
    public static void captcha(Activity a, String phone, String text) {
        click(a, R.id.tv_get_code);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The server stores captcha text keyed by the phone when the image is fetched, so this
        // wait means the dialog's image request has completed.
        waitUntil(() -> server().captchas.containsKey(phone));
        ((EditText) dialog.findViewById(R.id.et_code)).setText(text != null ? text : server().captchas.get(phone));
        dialog.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the page to close on a login that opened MainActivity; returns the kept user id. */
    public static String assertLoggedIn(Activity a) {
        waitUntil(a::isFinishing);
        // Only the stored token's length of 32 is checked, not its value.
        assertEquals(32, SpHelper.get("LOGIN_TOKEN", "").length());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        return SpHelper.get("LOGIN_ID", "");
    }

    @Test
    public void phoneLogin() {
        // Opening the login page must clear a token left from an earlier session.
        BaseApplication.getInstance().setToken("old");
        LoginActivity a = open();
        assertEquals("", BaseApplication.getInstance().getToken());
        click(a, R.id.bt_login);
        assertEquals("请完善登录信息！", ShadowToast.getTextOfLatestToast());
        // The ten-digit phone is refused locally even though the password is also bad, so the
        // phone check comes first.
        type(a, R.id.et_login_mobile, "1380000000");
        type(a, R.id.et_login_pwd, "bad");
        click(a, R.id.bt_login);
        assertEquals("手机号不合法！", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_login_mobile, "13800000001");
        click(a, R.id.bt_login);
        // With a valid phone, the wrong password reaches the server and its refusal keeps the page
        // open.
        waitToast("密码错误");
        assertFalse(a.isFinishing());

        type(a, R.id.et_login_pwd, "123456");
        click(a, R.id.bt_login);
        // 13800000001 logs in as user "1001", whose nickname is also stored.
        assertEquals("1001", assertLoggedIn(a));
        assertEquals("城市观察", SpHelper.get("nickName", ""));
    }

    @Test
    public void registration() {
        String phone = "13955500001";
        LoginActivity a = open();
        click(a, R.id.rb_register);
        click(a, R.id.bt_register);
        assertEquals("注册需阅读并同意用户协议！", ShadowToast.getTextOfLatestToast());
        CheckBox agreement = a.findViewById(R.id.cb_agreement);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("api/page/service"));
        agreement.setChecked(true);

        // A six-digit phone is refused before any dialog opens, and the button keeps its label, so
        // no countdown started.
        type(a, R.id.et_register_mobile, "139555");
        click(a, R.id.tv_get_code);
        assertEquals("手机号不合法", ShadowToast.getTextOfLatestToast());
        assertEquals("获取验证码", text(a, R.id.tv_get_code));
        type(a, R.id.et_register_mobile, phone);
        // An empty captcha is refused locally and the dialog stays open; the wrong text "x" then
        // goes to the server.
        captcha(a, phone, "");
        assertEquals("请输入图形验证码！", ShadowToast.getTextOfLatestToast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_code)).setText("x");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitToast("图形验证码错误");
        // After the failed captcha the button stays disabled for 60 s and is enabled again once
        // that time has passed.
        assertFalse(a.findViewById(R.id.tv_get_code).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(a.findViewById(R.id.tv_get_code).isEnabled());

        captcha(a, phone, null);
        waitToast("验证码已发送");
        // The SMS code is filled into the field on success, and the button shows the 60-second
        // countdown.
        String code = text(a, R.id.et_auth_code);
        assertEquals(6, code.length());
        assertEquals("60s", text(a, R.id.tv_get_code));
        type(a, R.id.et_register_pwd, "abc123");
        type(a, R.id.et_auth_code, "1");
        click(a, R.id.bt_register);
        waitToast("短信验证码错误");
        type(a, R.id.et_auth_code, code);
        click(a, R.id.bt_register);
        // A successful registration switches to the login tab and clears all three register
        // fields.
        waitUntil(() -> ((RadioButton) a.findViewById(R.id.rb_login)).isChecked());
        assertEquals("", text(a, R.id.et_register_mobile) + text(a, R.id.et_auth_code) + text(a, R.id.et_register_pwd));

        // Registering the same phone again is refused by the server even with the code field left
        // empty.
        click(a, R.id.rb_register);
        type(a, R.id.et_register_mobile, phone);
        type(a, R.id.et_register_pwd, "abc123");
        click(a, R.id.bt_register);
        waitToast("该手机号已注册");
    }
}
