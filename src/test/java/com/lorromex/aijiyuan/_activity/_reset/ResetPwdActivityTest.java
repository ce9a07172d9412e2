/*
 * Checks password recovery from start to finish: a user is seeded on the test server, the
 * find-password link on the login screen opens ResetPwdActivity, a captcha is requested and a new
 * password set. Once the reset screen finishes, the same login screen signs in with the new
 * password. The open, click, type, captcha, waitToast, text and assertLoggedIn helpers come from
 * LoginActivityTest.
 */
package com.lorromex.aijiyuan._activity._reset;

import static com.lorromex.aijiyuan._activity._login.LoginActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorromex.aijiyuan.TestSupport;
import com.lorromex.aijiyuan._activity._login.LoginActivity;
import com.lorromex.daxiangbang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ResetPwdActivityTest {

    @Test
    public void findPasswordThenLogInWithTheNewOne() {
        String phone = "13955500002";
        // The user is added straight to the server's db with password 111111, so only a working
        // reset lets 222222 log in.
        TestSupport.server().db.getAsJsonArray("users").add(new Gson().fromJson(
                "{personId:'7002',telphone:'" + phone + "',password:'111111',nickName:'r'}", JsonObject.class));
        LoginActivity login = open();
        click(login, R.id.tv_find_pwd);
        ActivityController<ResetPwdActivity> reset = Robolectric.buildActivity(ResetPwdActivity.class,
                shadowOf(login).getNextStartedActivity()).setup();
        ResetPwdActivity r = reset.get();
        type(r, R.id.et_mobile, phone);
        captcha(r, phone, null);
        waitToast("验证码已发送");
        // After the captcha request succeeds, the code field must hold six characters.
        assertEquals(6, text(r, R.id.et_code).length());
        type(r, R.id.et_pwd, "222222");
        click(r, R.id.bt_reset);
        TestSupport.waitUntil(r::isFinishing);
        // The reset activity is taken through pause, stop and destroy before the login screen is
        // used again.
        reset.pause().stop().destroy();

        type(login, R.id.et_login_mobile, phone);
        type(login, R.id.et_login_pwd, "222222");
        click(login, R.id.bt_login);
        assertEquals("7002", assertLoggedIn(login));
    }
}
