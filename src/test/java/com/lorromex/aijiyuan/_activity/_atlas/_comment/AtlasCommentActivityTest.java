/*
 * Drives AtlasCommentActivity and AtlasCommentChildActivity under Robolectric against the shared
 * test server. Each test adds a photo with a unique id and writes its comments straight into the
 * server's photoComments array. It then opens the screen through its own start method and reads
 * rows from the RecyclerView by layout position. Posting goes through the CommentDialog that the
 * comment bar opens, and pause and waitUntil let layout run and the server's replies reach the
 * main looper before anything is asserted.
 */
package com.lorromex.aijiyuan._activity._atlas._comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorromex.aijiyuan.TestSupport;
import com.lorromex.aijiyuan._activity._atlas._comment._child.AtlasCommentChildActivity;
import com.lorromex.aijiyuan._activity._login.LoginActivity;
import com.lorromex.aijiyuan._activity._news._details.CommentDialog;
import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseApplication;
import com.wrq.library.widget.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AtlasCommentActivityTest {
    /**
     * Collects strings posted on the default EventBus while this test object is registered; only
     * the posting test registers it.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    @Test
    public void listsCommentsAndPostsOne() {
        String photo = photo();
        // One top-level comment, photo-0-0, and two replies under it, which the first row counts
        // in its reply label.
        comments(photo, "0", 1);
        comments(photo, photo + "-0-0", 2);
        TestSupport.login("13800000001", "123456");
        AtlasCommentActivity activity = open(photo);
        assertEquals("热门评论", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        View row = row(activity, 0);
        assertEquals("城市观察", text(row, R.id.tv_username));
        assertEquals("评论0", text(row, R.id.tv_content));
        assertEquals("2024-05-01 10:00", text(row, R.id.tv_time));
        assertEquals("2回复", text(row, R.id.tv_reply));

        // Registered after the list has loaded, so only events from the send are recorded; the
        // finally block unregisters even when an assertion fails.
        EventBus.getDefault().register(this);
        try {
            send(activity, "新评论");
            TestSupport.waitUntil(() -> adapter(activity).getData().size() == 2);
            // The new comment sits at position 0 because the list runs newest first.
            assertEquals("新评论", text(row(activity, 0), R.id.tv_content));
            // Posting sends exactly one add event.
            assertEquals(List.of("add"), events);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void pagingAndCommentIconToggle() {
        String photo = photo();
        // Twenty-five comments: the first page holds twenty, leaving five for page 2.
        comments(photo, "0", 25);
        AtlasCommentActivity activity = open(photo);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        assertEquals(20, adapter(activity).getData().size());

        // To the bottom: reaching the end loads page 2, which is appended.
        click(activity, R.id.iv_comment);
        // The icon scrolled to the last of the 20 rows, and reaching the end triggers the next
        // page.
        assertEquals(19, manager.findLastVisibleItemPosition());
        TestSupport.waitUntil(() -> adapter(activity).getData().size() == 25);
        // Page 2 is appended after page 1, so the whole list stays newest first: 评论24 at 0 and 评论0
        // at 24.
        assertEquals("评论24", ((AtlasCommentBean) adapter(activity).getData().get(0)).getContent());
        assertEquals("评论0", ((AtlasCommentBean) adapter(activity).getData().get(24)).getContent());
        click(activity, R.id.iv_comment);
        // A second tap on the same icon scrolls back to the top.
        assertEquals(0, manager.findFirstVisibleItemPosition());

        // Page 2 was short, so it was the last: the bottom asks for nothing more.
        comments(photo, "0", 20);
        click(activity, R.id.iv_comment);
        // Gives a request that should not happen time to come back before the count is checked.
        pause();
        assertEquals(24, manager.findLastVisibleItemPosition());
        assertEquals(25, adapter(activity).getData().size());
    }

    @Test
    public void emptyListAndEmptyComment() {
        String photo = photo();
        TestSupport.login("13800000001", "123456");
        AtlasCommentActivity activity = open(photo);
        // With no comments, the adapter's empty view takes position 0.
        assertEquals("暂无数据", ((TextView) row(activity, 0)).getText().toString());

        send(activity, "");
        // An empty comment is rejected with a toast before any request is made.
        assertEquals("评论不能为空！", ShadowToast.getTextOfLatestToast());
        pause();
        assertTrue(adapter(activity).getData().isEmpty());
        // Checks the server's data directly: no comment with this photo id was stored.
        for (JsonElement c : TestSupport.server().db.getAsJsonArray("photoComments")) {
            assertNotEquals(photo, c.getAsJsonObject().get("photoId").getAsString());
        }
    }

    @Test
    public void repliesOpenWhenLoggedInAndTakeAReply() {
        String photo = photo();
        comments(photo, "0", 1);
        comments(photo, photo + "-0-0", 2);
        // An empty token counts as logged out, so tapping reply must open LoginActivity instead of
        // the replies.
        BaseApplication.getInstance().setToken("");
        AtlasCommentActivity activity = open(photo);
        row(activity, 0).findViewById(R.id.tv_reply).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A different user logs in, so the posted reply can be told apart by its user name.
        TestSupport.login("13800000002", "123456");
        row(activity, 0).findViewById(R.id.tv_reply).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Built from the intent the tap produced, so the extras the parent passes reach the child
        // as they do in the app.
        AtlasCommentChildActivity child = Robolectric.buildActivity(AtlasCommentChildActivity.class, intent).setup().get();
        TestSupport.waitUntil(() -> adapter(child).getData().size() == 2);
        assertEquals("评论详情", ((TextView) child.findViewById(R.id.title)).getText().toString());
        // The parent comment is the single header at position 0, and the replies follow it newest
        // first.
        assertEquals(1, adapter(child).getHeaderLayoutCount());
        assertEquals("评论0", text(row(child, 0), R.id.tv_content));
        assertEquals("评论1", text(row(child, 1), R.id.tv_content));

        send(child, "回复一下");
        TestSupport.waitUntil(() -> adapter(child).getData().size() == 3);
        // Posting a reply adds a row but no second header, and the new row lands at position 1,
        // right under the header.
        assertEquals(1, adapter(child).getHeaderLayoutCount());
        assertEquals("小林", text(row(child, 1), R.id.tv_username));
        assertEquals("回复一下", text(row(child, 1), R.id.tv_content));
    }

    private static AtlasCommentActivity open(String photo) {
        // A plain host Activity captures the Intent that start builds, so the extras come from the
        // app's own code.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AtlasCommentActivity.start(host, photo);
        Intent intent = shadowOf(host).getNextStartedActivity();
        AtlasCommentActivity activity = Robolectric.buildActivity(AtlasCommentActivity.class, intent).setup().get();
        // The first page has arrived once the refresh indicator stops.
        TestSupport.waitUntil(() -> !((RefreshLayout) activity.findViewById(R.id.refreshLayout)).isRefreshing());
        return activity;
    }

    private static BaseQuickAdapter<?, ?> adapter(AppCompatActivity activity) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
    }

    /** The row view at an adapter position (header rows hold their content in a frame). */
    private static View row(AppCompatActivity activity, int position) {
        // Pauses first so pending layout and replies land before the lookup; a position that is
        // not laid out yields null.
        pause();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View view = list.getLayoutManager().findViewByPosition(position);
        return view instanceof FrameLayout ? ((FrameLayout) view).getChildAt(0) : view;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void click(AppCompatActivity activity, int id) {
        activity.findViewById(id).performClick();
        pause();
    }

    /** Types into the comment box the comment bar opens and taps send. */
    private static void send(AppCompatActivity activity, String content) {
        click(activity, R.id.tv_comment);
        // The activity shows CommentDialog under the tag commentList, and this lookup depends on
        // that tag.
        CommentDialog dialog = (CommentDialog) activity.getSupportFragmentManager().findFragmentByTag("commentList");
        EditText input = dialog.requireView().findViewById(R.id.et_content);
        assertEquals("说说你的想法...", input.getHint().toString());
        input.setText(content);
        dialog.requireView().findViewById(R.id.tv_send).performClick();
        // Runs the send's main-thread work; callers wait for the server's reply separately.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets layout run and any reply arrive. */
    private static void pause() {
        // Ten rounds of 50 ms on Robolectric's clock plus 30 ms of real time let delayed
        // main-thread tasks run and give server threads time to answer.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static String photo() {
        // nanoTime makes each photo id new, so tests sharing one server process never see each
        // other's comments.
        String id = "t" + System.nanoTime();
        JsonObject photo = new JsonObject();
        photo.addProperty("photoId", id);
        TestSupport.server().db.getAsJsonArray("photos").add(photo);
        return id;
    }

    /** n comments on the photo under ref ("0": top level), "评论0" oldest; ids photo-ref-i (the first: photo-0-0). */
    private static void comments(String photo, String ref, int n) {
        for (int i = 0; i < n; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("componentId", photo + "-" + ref + "-" + i);
            c.addProperty("photoId", photo);
            c.addProperty("referenceId", ref);
            // Every comment belongs to person 1001, so every row shows the same user name.
            c.addProperty("personId", "1001");
            c.addProperty("content", "评论" + i);
            // A fixed time string that the row displays unchanged.
            c.addProperty("createTime", "2024-05-01 10:00");
            TestSupport.server().db.getAsJsonArray("photoComments").add(c);
        }
    }
}
