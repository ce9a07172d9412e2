/*
 * Runs the answer-result screen end to end under Robolectric. It logs in against the test server
 * and starts the screen the way the app does, through AnswerResultActivity.start. It waits for the
 * result text to load and checks the greeting, time, rate and points against the server's data. It
 * then taps the close icon while an Events subscriber is registered on the default EventBus, and
 * expects the screen to finish after posting exactly one "FRESHFRESH" string.
 */
package com.lorromex.aijiyuan._activity._community._activity._answer._result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lorromex.aijiyuan.TestSupport;
import com.lorromex.aijiyuan._activity._community._activity._vote.VoteActivityTest;
import com.lorromex.daxiangbang.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnswerResultActivityTest {
    /**
     * Collects every String posted on the default EventBus while registered, in posting order, so
     * the final list assertion also catches a second post.
     */
    public static class Events {
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(String event) {
            got.add(event);
        }
    }

    @Test
    public void showsResultAndCloseAsksForRefresh() {
        TestSupport.login("13800000001", "123456");
        // start takes an Activity, so a plain host is set up; the launch intent it records is then
        // used to build the real screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AnswerResultActivity.start(from, "2");
        AnswerResultActivity a = Robolectric.buildActivity(AnswerResultActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // The result comes back asynchronously; a non-empty name view marks that the response was
        // applied, and by then the loading dialog must be hidden.
        TestSupport.waitUntil(() -> a.tvName.length() > 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The nickname is read from the fake server's first user record instead of being written
        // out, so the greeting tracks that record.
        String nick = TestSupport.server().db.getAsJsonArray("users").get(0).getAsJsonObject().get("nickName").getAsString();
        assertEquals("恭喜你" + nick + "，完成答题！", a.tvName.getText().toString());
        assertEquals("01:35|80.0%|+10积分", a.tvTime.getText() + "|" + a.tvRate.getText() + "|" + a.tvIntegral.getText());

        Events events = new Events();
        // Registering only around the click keeps any events posted while the screen loaded out of
        // the list.
        EventBus.getDefault().register(events);
        VoteActivityTest.click(a.findViewById(R.id.iv_over));
        EventBus.getDefault().unregister(events);
        assertTrue(a.isFinishing());
        assertEquals(Collections.singletonList("FRESHFRESH"), events.got);
    }
}
