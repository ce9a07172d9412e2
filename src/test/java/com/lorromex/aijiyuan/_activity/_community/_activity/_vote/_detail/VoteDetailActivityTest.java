/*
 * Checks the entry detail screen reached from a row of the vote list, reusing VoteActivityTest's
 * helpers. detail opens activity 1, taps the layout of row i on the first type page, and builds
 * VoteDetailActivity from the intent the list started. The tests change the status of the server's
 * shared first activity record to drive the phases, and tearDown puts it back to 2.
 */
package com.lorromex.aijiyuan._activity._community._activity._vote._detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.JsonObject;
import com.lorromex.aijiyuan.TestSupport;
import com.lorromex.aijiyuan._activity._community._activity._vote.VoteActivity;
import com.lorromex.aijiyuan._activity._community._activity._vote.VoteActivityTest;
import com.wrq.library.net.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VoteDetailActivityTest {
    /**
     * This is the server's live record, so a status set here is what the next request returns.
     */
    private final JsonObject activity = TestSupport.server().db.getAsJsonArray("activities").get(0).getAsJsonObject();

    @After
    public void tearDown() {
        activity.addProperty("status", 2);
    }

    /** Opens the vote activity and taps entry row i of its first type page. */
    private static VoteDetailActivity detail(int row) {
        VoteActivity list = VoteActivityTest.open("1");
        // The tap goes to the row (the button's parent), not to the button itself, which would
        // start a vote instead of opening the detail.
        VoteActivityTest.click((View) VoteActivityTest.button(list, row).getParent());
        return Robolectric.buildActivity(VoteDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void playsVideoLoadsPageAndVotesWithCaptcha() {
        TestSupport.login("13800000002", "123456");
        VoteDetailActivity d = detail(0);
        // In the open phase, row 0's detail shows the video player and hides the cover; the web
        // view loads that entry's page.
        assertEquals(View.VISIBLE + "|" + View.GONE, d.videoPlayer.getVisibility() + "|" + d.ivCover.getVisibility());
        assertEquals(ApiConfig.BASE_URL + "page/vote-entry-11.html", shadowOf(d.webView).getLastLoadedUrl());
        assertEquals("投票", d.tvVote.getText().toString());
        VoteActivityTest.vote(d.tvVote, "100211", false, "图形验证码错误");
        // With a null expectation no toast is awaited; success is read from the button, which must
        // turn to "已投票" and stop taking clicks, with no dialog left showing.
        VoteActivityTest.vote(d.tvVote, "100211", true, null);
        TestSupport.waitUntil(() -> "已投票".equals(d.tvVote.getText().toString()));
        assertFalse(d.tvVote.isClickable());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A newly opened detail for the same entry must also read "已投票", so the vote was kept on
        // the server and not only in this screen.
        assertEquals("已投票", detail(0).tvVote.getText().toString());
    }

    @Test
    public void phasesShowCoverAndDisableButton() {
        // Before voting opens, row 1 shows the cover instead of the video and the button is
        // disabled; after voting ends, a new detail reads "投票已结束".
        activity.addProperty("status", 1);
        VoteDetailActivity d = detail(1);
        assertEquals(View.GONE + "|" + View.VISIBLE, d.videoPlayer.getVisibility() + "|" + d.ivCover.getVisibility());
        assertEquals("投票未开始", d.tvVote.getText().toString());
        assertFalse(d.tvVote.isClickable());
        activity.addProperty("status", 3);
        assertEquals("投票已结束", detail(1).tvVote.getText().toString());
    }
}
