/*
 * Robolectric tests for the article detail screen, run against the TestSupport server. open()
 * launches the activity through NewsDetailsActivity.open, builds it from the recorded intent,
 * waits for newsDetail to arrive and then runs 100 ms of main looper time so posted UI work lands.
 * Helpers seed articles, comments and users straight into the server's JSON db, click with an idle
 * after each click, and find list rows by adapter position after scrolling to them. The comments
 * list starts with header rows (four for a text or photo article, two for a video one), so comment
 * positions begin after those rows. The tests cover reading, login-gated actions, commenting,
 * refusals, sharing, the floating listen window and recommendations.
 */
package com.lorromex.aijiyuan._activity._news._details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorromex.aijiyuan.TestSupport;
import com.lorromex.aijiyuan._activity._login.LoginActivity;
import com.lorromex.aijiyuan._activity._news._area.SpecialAreaActivity;
import com.lorromex.aijiyuan._activity._news._comment.NewsCommentChildActivity;
import com.lorromex.aijiyuan._activity._web.WebActivity;
import com.lorromex.daxiangbang.R;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.wrq.library.helper.SpHelper;
import com.wrq.library.net.ApiConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailsActivityTest {
    private Application app;
    /**
     * Kept as a field so a test can drive the current activity through pause, stop, restart and
     * resume.
     */
    private ActivityController<NewsDetailsActivity> controller;

    @Before
    public void setUp() {
        TestSupport.useServer();
        app = RuntimeEnvironment.getApplication();
        Jzvd.CURRENT_JZVD = null; // the player library keeps an earlier test's player
    }

    /** seed user 0 or 1 */
    private static JsonObject login(int user) {
        // The phone number is built from the index: user 0 logs in as 13800000001 and user 1 as
        // 13800000002. The returned object is the server's live record, so fields the server
        // updates, such as integralNum, can be polled.
        TestSupport.login("1380000000" + (user + 1), "123456");
        return TestSupport.server().db.getAsJsonArray("users").get(user).getAsJsonObject();
    }

    private NewsDetailsActivity open(String id) {
        NewsDetailsActivity.open(app, id);
        controller = Robolectric.buildActivity(NewsDetailsActivity.class, next()).setup();
        NewsDetailsActivity a = controller.get();
        TestSupport.waitUntil(() -> a.newsDetail != null);
        idle();
        return a;
    }

    /** a copy of article 3 (photo set) */
    private static JsonObject article(String id) {
        JsonArray articles = TestSupport.server().db.getAsJsonArray("articles");
        // deepCopy keeps edits from touching article 3. The copy is appended to the server's list
        // under the new id, and later addProperty calls on the returned object change what the
        // server serves.
        JsonObject a = articles.get(2).getAsJsonObject().deepCopy();
        a.addProperty("articleId", id);
        articles.add(a);
        return a;
    }

    private static void addComment(String id, String article, String content) {
        // JsonParser parses leniently, which accepts the unquoted keys and single-quoted values
        // built here. The comment is tied to the article by articleId.
        TestSupport.server().db.getAsJsonArray("articleComments").add(new JsonParser().parse("{commentId:'" + id
                + "',articleId:'" + article + "',referenceId:'0',personId:'1001',content:'" + content + "'}"));
    }

    private static void idle() {
        // Runs every main-looper task due within the next 100 ms of virtual time, including short
        // delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    private static View row(RecyclerView rv, int position, int id) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. Scrolling
        // there and idling makes the row exist first.
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void send(FragmentActivity a, String content) {
        click(a.findViewById(R.id.tv_comment));
        // The comment box is a DialogFragment tagged commentList that the tv_comment click adds.
        // requireView throws if the fragment has no view yet.
        View box = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("commentList")).requireView();
        ((EditText) box.findViewById(R.id.et_content)).setText(content);
        click(box.findViewById(R.id.tv_send));
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void readsArticleWithHeadersByModuleAndOrigin() {
        JsonObject user = login(0);
        int score = user.get("integralNum").getAsInt();
        // A stored font size of 18 shows up as a web view text zoom of 110.
        SpHelper.put("FONT_SIZE", 18);
        NewsDetailsActivity a = open("2");
        RecyclerView rv = a.findViewById(R.id.rv_comments);
        // Article 2 has four header rows and one comment, which gives 5 items.
        assertEquals(4 + 1, rv.getAdapter().getItemCount()); // title, admin source, web, recommend; 1 comment
        assertEquals(ApiConfig.BASE_URL + "page/article-2.html", shadowOf(a.webView).getLastLoadedUrl());
        assertEquals(110, a.webView.getSettings().getTextZoom());
        assertEquals("新闻中心", text(a.findViewById(R.id.tv_title_top)));
        assertEquals("出行更方便了", ((CommentAdapter) rv.getAdapter()).getData().get(0).getContent());
        assertEquals("1", text(a.findViewById(R.id.tv_unread_num)));
        // Ten seconds of virtual time pass on the details screen. The test then waits for the
        // server to add 2 to this user's score.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestSupport.waitUntil(() -> user.get("integralNum").getAsInt() == score + 2);

        // Forty copies of the paragraph make the content long, and 25 comments are more than one
        // page holds.
        article("many").addProperty("content", "<p>早点铺子最先亮灯。</p>".repeat(40)); // a long photo set with 25 comments
        for (int i = 0; i < 25; i++) {
            addComment("m" + i, "many", "c" + i);
        }
        NewsDetailsActivity p = open("many");
        RecyclerView list = p.findViewById(R.id.rv_comments);
        List<CommentItem> rows = ((CommentAdapter) list.getAdapter()).getData();
        // Only the first 20 of the 25 comments load at first, after the 4 headers.
        assertEquals(4 + 20, list.getAdapter().getItemCount());
        assertTrue(text(p.tvContent).contains("早点铺子最先亮灯。"));
        assertEquals("关注", text(p.tvFocus));
        // The first click scrolls so the first comment at position 4 is the last visible row. The
        // second click goes back to the top, where the top title is hidden.
        click(p.findViewById(R.id.iv_comment)); // the first comment, below the 4 headers, comes into view; and back
        assertEquals(4, ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition());
        click(p.findViewById(R.id.iv_comment));
        assertEquals(View.GONE, p.findViewById(R.id.tv_title_top).getVisibility());
        // Scrolling 300 px down brings the top title into view.
        list.scrollBy(0, 300);
        idle();
        assertEquals(View.VISIBLE, p.findViewById(R.id.tv_title_top).getVisibility());
        // Reaching the last row loads the next page, which brings the list to all 25 comments.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestSupport.waitUntil(() -> rows.size() == 25);

        a = open("1");
        // Article 1 is a video article: two header rows plus one comment, with the video panel
        // shown and its URL set on the player.
        assertEquals(2 + 1, ((RecyclerView) a.findViewById(R.id.rv_comments)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_video).getVisibility());
        assertEquals(ApiConfig.BASE_URL + "video/article-1.mp4",
                ((JzvdStd) a.findViewById(R.id.videoPlayer)).jzDataSource.getCurrentUrl().toString());
    }

    @Test
    public void followLikeAndCollectNeedLoginThenFlip() {
        NewsDetailsActivity a = open("1");
        // While logged out, follow, like, collect and comment each start LoginActivity. next()
        // consumes each intent so the following check sees a fresh one.
        for (View v : new View[]{a.tvFocus, a.tvPraiseNum, a.ivCollect, a.findViewById(R.id.tv_comment)}) {
            click(v);
            assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        }
        login(1);
        // The like count taken before the clicks is the baseline. One click shows likes+1 and
        // checked, and a second click returns to the baseline and unchecked.
        int likes = a.newsDetail.getPraiseNum();
        click(a.tvFocus);
        TestSupport.waitUntil(() -> text(a.tvFocus).equals("已关注"));
        click(a.tvPraiseNum);
        TestSupport.waitUntil(() -> text(a.tvPraiseNum).equals((likes + 1) + "点赞") && a.tvPraiseNum.isChecked());
        click(a.tvPraiseNum);
        TestSupport.waitUntil(() -> text(a.tvPraiseNum).equals(likes + "点赞") && !a.tvPraiseNum.isChecked());
        click(a.ivCollect);
        TestSupport.waitUntil(a.ivCollect::isChecked);
    }

    @Test
    public void commentsDeleteOwnRowAndReply() {
        article("talk");
        addComment("o1", "talk", "other");
        login(1);
        NewsDetailsActivity a = open("talk");
        RecyclerView rv = a.findViewById(R.id.rv_comments);
        // Each sent comment adds a row. The counts 2 and 3 include the seeded "other" comment.
        send(a, "c1");
        TestSupport.waitUntil(() -> ((CommentAdapter) rv.getAdapter()).getData().size() == 2);
        send(a, "c2");
        TestSupport.waitUntil(() -> ((CommentAdapter) rv.getAdapter()).getData().size() == 3);
        assertEquals("3", text(a.findViewById(R.id.tv_unread_num)));
        // New comments are listed first, so the order is c2, c1, other. The seeded comment at 4+2
        // shows no delete button, and the own comment c1 at 4+1 does.
        assertEquals(View.GONE, row(rv, 4 + 2, R.id.tv_delete).getVisibility());
        click(row(rv, 4 + 1, R.id.tv_delete));
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        TestSupport.waitUntil(() -> ((CommentAdapter) rv.getAdapter()).getData().size() == 2);
        List<CommentItem> rows = ((CommentAdapter) rv.getAdapter()).getData();
        assertEquals("c2other", rows.get(0).getContent() + rows.get(1).getContent());

        // Replying to c2 opens the reply screen. Its list starts with the parent row and an empty
        // view.
        click(row(rv, 4, R.id.tv_reply));
        NewsCommentChildActivity child = Robolectric.buildActivity(NewsCommentChildActivity.class, next()).setup().get();
        RecyclerView replies = child.findViewById(R.id.recyclerView);
        TestSupport.waitUntil(() -> replies.getAdapter().getItemCount() == 2); // the parent and the empty view
        assertEquals("c2", text(row(replies, 0, R.id.tv_content)));
        send(child, "r1");
        // After r1 is sent, the adapter holds one reply, shown at position 1 below the parent row.
        TestSupport.waitUntil(() -> ((BaseQuickAdapter) replies.getAdapter()).getData().size() == 1);
        assertEquals("r1", text(row(replies, 1, R.id.tv_content)));
    }

    @Test
    public void refusedWhenCommentsOffOrNotApproved() {
        JsonObject off = article("off");
        // isComment 0 turns commenting off, and state 0 marks the article as not approved.
        off.addProperty("isComment", 0);
        off.addProperty("state", 0);
        NewsDetailsActivity a = open("off");
        click(a.findViewById(R.id.tv_comment));
        assertEquals("博主设置不可评论(ノへ￣、)", ShadowToast.getTextOfLatestToast());
        RecyclerView rv = a.findViewById(R.id.rv_comments);
        // Share, the menu and the wechat button in header row 3 all give the not-approved toast.
        // Resetting before each click keeps an earlier toast from passing the check.
        for (View v : new View[]{a.findViewById(R.id.iv_share), a.findViewById(R.id.iv_menu), row(rv, 3, R.id.iv_wechat)}) {
            ShadowToast.reset();
            click(v);
            assertEquals("审核未通过，暂不可操作！", ShadowToast.getTextOfLatestToast());
        }
        // None of those clicks started any activity.
        assertNull(next());
    }

    @Test
    public void sharesReportsAndPreviewsQrCode() throws Exception {
        JsonObject user = login(0);
        int score = user.get("integralNum").getAsInt();
        NewsDetailsActivity a = open("3");
        click(a.findViewById(R.id.iv_share));
        // Share item 0 starts a chooser whose wrapped intent's text contains the article's share
        // page URL.
        dialog().getListView().performItemClick(null, 0, 0);
        assertTrue(next().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT)
                .contains(ApiConfig.BASE_URL + "page/share-3.html"));
        // Going through a stop and restart, as when coming back from the share target, is followed
        // by a 2-point score increase on the server.
        controller.pause().stop().restart().start().resume();
        TestSupport.waitUntil(() -> user.get("integralNum").getAsInt() == score + 2);
        RecyclerView rv = a.findViewById(R.id.rv_comments);
        click(row(rv, 3, R.id.iv_wechat));
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());

        click(a.findViewById(R.id.iv_menu));
        dialog().getListView().performItemClick(null, 5, 0); // after the 5 platforms: font size
        // Menu item 3 of the font-size list picks 20. The value is saved and applied to the
        // content text at once.
        dialog().getListView().performItemClick(null, 3, 0);
        assertEquals(20, SpHelper.get("FONT_SIZE", 16));
        assertEquals(20f, a.tvContent.getTextSize(), 0.1f);

        shadowOf(app).checkActivities(true); // the previews start only if the manifest declares them
        click(row(rv, 3, R.id.iv_qrcode));
        // The QR code click opens a preview whose first LocalMedia path is the article's QR image.
        assertEquals(a.newsDetail.getQrcodeImg(),
                next().<LocalMedia>getParcelableArrayListExtra("previewSelectList").get(0).getPath());
        RecyclerView photos = (RecyclerView) row(rv, 2, R.id.rv_photo);
        Thread.sleep(800); // the picker ignores an open within 800 ms of the last
        // Tapping photo 1 of the photo row opens the external preview at position 1.
        click(photos.findViewHolderForAdapterPosition(1).itemView);
        Intent preview = next();
        assertEquals(PictureExternalPreviewActivity.class.getName() + " 1",
                preview.getComponent().getClassName() + " " + preview.getIntExtra("position", -1));
    }

    @Test
    public void listensInDraggableWindowOnceOverlayAllowed() {
        NewsDetailsActivity a = open("3");
        click(a.findViewById(R.id.iv_listen_top));
        // Without overlay permission, a dialog appears, and its positive button opens the overlay
        // permission settings.
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next().getAction());

        ShadowSettings.setCanDrawOverlays(true);
        // With overlays allowed, the click adds a floating window to the WindowManager. It is the
        // last view the shadow has recorded.
        click(a.findViewById(R.id.iv_listen_top));
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews();
        View window = views.get(views.size() - 1);
        assertEquals(a.newsDetail.getArticleTitle(), text(window.findViewById(R.id.tv_float_title)));
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The shadow does not call the init listener by itself, so the test reports SUCCESS, after
        // which the article's text content is spoken.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(a.newsDetail.getTextContent(), tts.getLastSpokenText());
        // Dragging from (10,10) to (60,90) moves the window's layout position by the delta, giving
        // x 50 and y 80.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 60, 90, 0));
        WindowManager.LayoutParams at = (WindowManager.LayoutParams) window.getLayoutParams();
        assertEquals("50,80", at.x + "," + at.y);
        click(window.findViewById(R.id.tv_float_close));
        // Closing stops speech and removes the floating view from the window.
        assertTrue(tts.isStopped() && !window.isAttachedToWindow());
    }

    @Test
    public void recommendationsOpenByModule() {
        NewsDetailsActivity a = open("2");
        // The recommendation list lives in header row 3. Item 1 opens a special area with
        // articleId s1. Item 2 opens WebActivity with a URL and a title. Item 0 opens article 1
        // and finishes the current screen.
        RecyclerView recommend = (RecyclerView) row(a.findViewById(R.id.rv_comments), 3, R.id.rv_recommend);
        click(row(recommend, 1, R.id.tv_title));
        Intent i = next();
        assertEquals(SpecialAreaActivity.class.getName() + " s1", i.getComponent().getClassName() + " " + i.getStringExtra("articleId"));
        click(row(recommend, 2, R.id.tv_title));
        i = next();
        assertEquals(WebActivity.class.getName() + " " + ApiConfig.BASE_URL + "page/bus.html 公交线路查询",
                i.getComponent().getClassName() + " " + i.getStringExtra("url") + " " + i.getStringExtra("title"));
        click(row(recommend, 0, R.id.tv_title));
        assertEquals("1", next().getStringExtra("newsID"));
        assertTrue(a.isFinishing());
    }
}
