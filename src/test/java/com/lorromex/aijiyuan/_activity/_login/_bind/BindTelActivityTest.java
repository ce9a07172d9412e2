/*
 * Tests third-party sign-in and phone binding. UMShareAPI.setPlatformUid makes a platform login
 * return a fixed uid; each icon tap finishes the login page and starts a screen whose type extra
 * names the platform. An unbound uid lands on BindTelActivity with the uid as openId. Binding a
 * new phone completes a login, and afterwards the same qq uid logs straight in as the same user.
 */
package com.lorromex.aijiyuan._activity._login._bind;

import static com.lorromex.aijiyuan._activity._login.LoginActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorromex.aijiyuan.TestSupport;
import com.lorromex.aijiyuan._activity._login.LoginActivity;
import com.lorromex.daxiangbang.R;
import com.umeng.socialize.UMShareAPI;
import com.wrq.library.helper.SpHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindTelActivityTest {

    @After
    public void tearDown() {
        // Clears the fixed uid so later tests run without it.
        UMShareAPI.setPlatformUid(null);
    }

    /** Signs in with the platform behind the icon; returns what the login page opened. */
    private static Intent thirdParty(LoginActivity a, int icon) {
        click(a, icon);
        // The page finishes on its own once the platform login returns; the screen it started is
        // then read back.
        TestSupport.waitUntil(a::isFinishing);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void unboundAccountBindsAPhoneThenLogsStraightIn() {
        TestSupport.useServer();
        UMShareAPI.setPlatformUid("j2-uid");
        assertEquals("wechart", thirdParty(open(), R.id.iv_wechat).getStringExtra("type"));
        assertEquals("weibo", thirdParty(open(), R.id.iv_weibo).getStringExtra("type"));
        Intent bind = thirdParty(open(), R.id.iv_qq);
        assertEquals("qq", bind.getStringExtra("type"));
        assertEquals("j2-uid", bind.getStringExtra("openId"));

        // Binding takes the type and openId from the intent the login page built.
        BindTelActivity b = Robolectric.buildActivity(BindTelActivity.class, bind).setup().get();
        type(b, R.id.et_mobile, "13955500003");
        type(b, R.id.et_pwd, "abc123");
        click(b, R.id.bt_bind);
        String personId = assertLoggedIn(b);
        // A new account bound this way gets "u" followed by the phone as its nickname.
        assertEquals("u13955500003", SpHelper.get("nickName", ""));

        LoginActivity a = open();
        click(a, R.id.iv_qq);
        // The second qq login skips binding and opens MainActivity directly, as the same person
        // id.
        assertEquals(personId, assertLoggedIn(a));
    }
}
