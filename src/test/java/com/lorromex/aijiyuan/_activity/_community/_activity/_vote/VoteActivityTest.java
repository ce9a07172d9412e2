/*
 * Tests the vote screen against the fake server and supplies helpers that other test classes
 * reuse. open starts VoteActivity through its own start method, button waits for an entry row's
 * vote button, click advances the clock and drains the main looper, and vote walks the captcha
 * dialog. The server's first activity record is shared mutable state: tests set its status to 1, 2
 * or 3 and its voteModel to 1 or 2 to drive the phases, and tearDown restores both to 2. As the
 * tests show, status 1 reads "未开始", status 3 reads "已结束", and voteModel 1 votes without a captcha.
 */
package com.lorromex.aijiyuan._activity._community._activity._vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorromex.aijiyuan.TestSupport;
import com.lorromex.aijiyuan._activity._community._activity._vote._detail.VoteIntroduceActivity;
import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseFragmentAdapter;
import com.wrq.library.net.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VoteActivityTest {
    /**
     * This is the server's live record, so addProperty changes what the next request returns; that
     * is why tearDown has to put the values back.
     */
    private final JsonObject activity = TestSupport.server().db.getAsJsonArray("activities").get(0).getAsJsonObject();

    @After
    public void tearDown() {
        // Status 2 with voteModel 2 is the open, captcha-protected state the other tests expect,
        // so later tests see the record as it was.
        activity.addProperty("status", 2);
        activity.addProperty("voteModel", 2);
    }

    public static VoteActivity open(String id) {
        // The application is the caller here, so the started intent is read from the application's
        // shadow rather than from an activity.
        VoteActivity.start(RuntimeEnvironment.getApplication(), id);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(VoteActivity.class, intent).setup().get();
    }

    /** The vote button of entry row i of the first type page, once the list is in. */
    public static CheckedTextView button(VoteActivity a, int i) {
        // A one-element array lets the lambda hand back the RecyclerView it found, because locals
        // captured by a lambda must be effectively final.
        RecyclerView[] rv = new RecyclerView[1];
        // Polls until the pager has an adapter and the first page's fragment has laid out row i;
        // both appear only after the network load, and returning earlier would give a null view
        // holder.
        TestSupport.waitUntil(() -> a.viewPager.getAdapter() != null && (rv[0] = ((VoteFragment)
                ((BaseFragmentAdapter) a.viewPager.getAdapter()).getItem(0)).rvVote).findViewHolderForAdapterPosition(i) != null);
        return rv[0].findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_vote);
    }

    public static void click(View v) {
        // a new second, so each captcha image URL is new; the click debouncer is reset
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        // Runs whatever the click posted, such as showing the dialog or sending the request,
        // before the caller looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps; with a captcha key answers the dialog with the server's text or a wrong one; waits for the toast. */
    public static void vote(View button, String key, boolean right, String expect) {
        // Removing the stored captcha first makes the wait below succeed only once this tap's
        // dialog has fetched a new image, not on text left over from an earlier vote.
        TestSupport.server().captchas.remove(key);
        click(button);
        Dialog d = ShadowDialog.getLatestDialog();
        if (key != null) {
            // The server stores the captcha text under the key when the image is requested; only
            // after that is there a right answer to type.
            TestSupport.waitUntil(() -> TestSupport.server().captchas.containsKey(key));
            ((EditText) d.findViewById(R.id.et_code)).setText(right ? TestSupport.server().captchas.get(key) : "x");
            d.findViewById(R.id.tv_confirm).performClick();
        }
        // A null expectation returns at once, for callers that read the outcome some other way, as
        // VoteDetailActivityTest does.
        TestSupport.waitUntil(() -> expect == null || expect.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsActivityTypePagesShareAndIntroduction() {
        // "404" matches no activity on the server; after the error toast, the share icon and the
        // detail link must do nothing: no dialog shows and no screen starts.
        VoteActivity failed = open("404");
        TestSupport.waitUntil(() -> "活动不存在".equals(ShadowToast.getTextOfLatestToast()));
        click(failed.ivRight);
        click(failed.tvDetail);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(failed).getNextStartedActivity());

        VoteActivity a = open("1");
        TestSupport.waitUntil(() -> a.tvTitle.length() > 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The six header texts are joined with "|" so that one assertion compares them all; the
        // join count, vote total and rule are taken from the server record.
        assertEquals("最美家乡摄影大赛|参与人数\n" + activity.get("joinNum") + "|累计投票\n" + activity.get("totalNum")
                        + "|开始时间：2024-01-01 00:00|截止时间：2030-12-31 23:59|活动规则：" + activity.get("rule").getAsString(),
                a.tvTitle.getText() + "|" + a.tvJoinNum.getText() + "|" + a.tvVoteNum.getText() + "|"
                        + a.tvStart.getText() + "|" + a.tvEnd.getText() + "|" + a.tvIntroduce.getText());

        // There is one pager page per type row. Tapping type row 1 moves the pager, and moving the
        // pager back to 0 moves the checked state in the type list, so both directions stay in
        // sync.
        assertEquals(2, a.viewPager.getAdapter().getCount());
        click(a.rvDetail.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(1, a.viewPager.getCurrentItem());
        a.viewPager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckedTextView) a.rvDetail.findViewHolderForAdapterPosition(0).itemView).isChecked());
        assertFalse(((CheckedTextView) a.rvDetail.findViewHolderForAdapterPosition(1).itemView).isChecked());

        click(a.ivRight);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(ApiConfig.BASE_URL + "page/vote-share-1.html"));

        // The introduction link opens VoteIntroduceActivity, whose WebView must load the rule page
        // for the same activity id.
        click(a.tvDetail);
        VoteIntroduceActivity intro = Robolectric.buildActivity(VoteIntroduceActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals(ApiConfig.BASE_URL + "page/vote-rule-1.html",
                shadowOf((WebView) intro.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void votesThroughCaptchaAndShowsRefusals() {
        TestSupport.login("13800000001", "123456");
        VoteActivity a = open("1");
        CheckedTextView button = button(a, 0);
        View row = (View) button.getParent();
        assertEquals("投票", button.getText().toString());
        // The count label reads like "12票"; stripping the suffix gives 12, so after one vote the
        // row must read "13票".
        int count = Integer.parseInt(text(row, R.id.tv_votenum).replace("票", ""));

        // Confirming with an empty captcha field is refused before any request; dismissing that
        // dialog lets vote open a new one.
        click(button);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入图形验证码！", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        vote(button, "100111", false, "图形验证码错误");
        vote(button, "100111", true, "投票成功！");
        // The button is fetched again after the vote so the assertion reads the row as it is bound
        // now.
        View voted = (View) button(a, 0).getParent();
        assertEquals("已投票|" + (count + 1) + "票", text(voted, R.id.tv_vote) + "|" + text(voted, R.id.tv_votenum));
        // A second vote by the same user gets past the captcha and is then refused by the server.
        vote(button(a, 0), "100111", true, "您已经投过票了");
    }

    @Test
    public void phasesDisableVotingAndClosedRefuses() {
        // The phase is read when the screen loads, so each status change is followed by a fresh
        // open; in the ended phase a tap opens no dialog.
        activity.addProperty("status", 3);
        CheckedTextView ended = button(open("1"), 0);
        assertEquals("已结束", ended.getText().toString());
        click(ended);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        activity.addProperty("status", 1);
        assertEquals("未开始", button(open("1"), 1).getText().toString());

        // A different user; with voteModel 1 the vote goes through with no captcha dialog, hence
        // the null key.
        TestSupport.login("13800000002", "123456");
        activity.addProperty("status", 2);
        activity.addProperty("voteModel", 1);
        VoteActivity a = open("1");
        vote(button(a, 1), null, true, "投票成功！");
        // The screen was loaded while voting was open, so its button still sends the vote; the
        // server checks the phase again and refuses it.
        activity.addProperty("status", 3);
        vote(button(a, 0), null, true, "投票已结束");
    }
}
