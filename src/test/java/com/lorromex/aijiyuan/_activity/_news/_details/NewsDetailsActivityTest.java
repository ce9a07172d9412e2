package com.lorromex.aijiyuan._activity._news._details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorromex.aijiyuan.TestSupport;
import com.lorromex.aijiyuan._activity._login.LoginActivity;
import com.lorromex.aijiyuan._activity._news._area.SpecialAreaActivity;
import com.lorromex.aijiyuan._activity._news._comment.NewsCommentChildActivity;
import com.lorromex.aijiyuan._activity._web.WebActivity;
import com.lorromex.aijiyuan._utils.FontSizeDialog;
import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseApplication;
import com.wrq.library.helper.SpHelper;
import com.wrq.library.net.ApiConfig;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailsActivityTest {
    private Application app;
    private ActivityController<NewsDetailsActivity> controller;

    @Before
    public void setUp() {
        TestSupport.useServer();
        app = RuntimeEnvironment.getApplication();
    }

    /** Logs in through the server stand-in as a seed user (password 123456). */
    private JsonObject login(String phone) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiConfig.BASE_URL + "api/user/loginNew").openConnection();
        c.setDoOutput(true);
        Base64.Encoder b64 = Base64.getEncoder();
        String pw = b64.encodeToString("123456".getBytes()) + b64.encodeToString(phone.getBytes());
        c.getOutputStream().write(("telphone=" + phone + "&password=" + URLEncoder.encode(pw, "UTF-8")).getBytes());
        JsonObject data = new JsonParser().parse(new InputStreamReader(c.getInputStream(), "UTF-8"))
                .getAsJsonObject().getAsJsonObject("data");
        BaseApplication.getInstance().setToken(data.get("token").getAsString());
        BaseApplication.getInstance().setPersonId(data.get("personId").getAsString());
        return TestSupport.server().db.getAsJsonArray("users").get(phone.endsWith("1") ? 0 : 1).getAsJsonObject();
    }

    private NewsDetailsActivity open(String id) {
        NewsDetailsActivity.open(app, id);
        controller = Robolectric.buildActivity(NewsDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        NewsDetailsActivity a = controller.get();
        TestSupport.waitUntil(() -> a.newsDetail != null);
        idle();
        return a;
    }

    /** A copy of article 3 under a new id, with the given changes. */
    private JsonObject article(String id) {
        JsonArray articles = TestSupport.server().db.getAsJsonArray("articles");
        JsonObject a = articles.get(2).getAsJsonObject().deepCopy();
        a.addProperty("articleId", id);
        articles.add(a);
        return a;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    private static View row(RecyclerView rv, int position, int id) {
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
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
    public void readsArticleWithHeadersByModuleAndOrigin() throws Exception {
        JsonObject user = login("13800000002");
        int score = user.get("integralNum").getAsInt();
        SpHelper.put("FONT_SIZE", 18);
        NewsDetailsActivity a = open("2");
        RecyclerView rv = a.findViewById(R.id.rv_comments);
        // title, admin source, web page, recommendations, 1 comment
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals(ApiConfig.BASE_URL + "page/article-2.html", shadowOf(a.webView).getLastLoadedUrl());
        assertEquals(110, a.webView.getSettings().getTextZoom());
        EventBus.getDefault().post(new FontSizeDialog.FontSizeEvent(20));
        assertEquals(120, a.webView.getSettings().getTextZoom());
        assertEquals("新闻中心", text(a.findViewById(R.id.tv_title_top)));
        assertEquals("出行更方便了", ((CommentAdapter) rv.getAdapter()).getData().get(0).getContent());
        assertEquals("1", text(a.findViewById(R.id.tv_unread_num)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestSupport.waitUntil(() -> user.get("integralNum").getAsInt() == score + 2);

        a = open("3");
        rv = a.findViewById(R.id.rv_comments);
        assertEquals(4, rv.getAdapter().getItemCount() - 1);
        assertEquals("清晨六点，老城区的街巷慢慢醒来。\n\n早点铺子最先亮灯。", a.tvContent.getText().toString().trim());
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.rv_photo)).getAdapter().getItemCount());
        assertEquals("关注", text(a.tvFocus));

        a = open("1");
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.rv_comments)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_video).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl_title).getVisibility());
        assertEquals(ApiConfig.BASE_URL + "video/article-1.mp4",
                ((JzvdStd) a.findViewById(R.id.videoPlayer)).jzDataSource.getCurrentUrl().toString());
    }

    @Test
    public void commentsPageByPageAndTopBarFollowsScroll() {
        article("many");
        JsonArray comments = TestSupport.server().db.getAsJsonArray("articleComments");
        for (int i = 0; i < 25; i++) {
            comments.add(new JsonParser().parse("{commentId:'m" + i + "',articleId:'many',referenceId:'0',"
                    + "personId:'1001',content:'c" + i + "',createTime:''}"));
        }
        NewsDetailsActivity a = open("many");
        RecyclerView rv = a.findViewById(R.id.rv_comments);
        assertEquals(View.GONE, a.findViewById(R.id.tv_title_top).getVisibility());
        rv.scrollBy(0, 300);
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_title_top).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_avatar_top).getVisibility());
        assertEquals(20, ((CommentAdapter) rv.getAdapter()).getData().size());
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        TestSupport.waitUntil(() -> ((CommentAdapter) rv.getAdapter()).getData().size() == 25);
    }

    @Test
    public void followLikeAndCollectNeedLoginThenFlip() throws Exception {
        NewsDetailsActivity a = open("1");
        for (View v : new View[]{a.tvFocus, a.tvPraiseNum, a.ivCollect, a.findViewById(R.id.tv_comment)}) {
            click(v);
            assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        }
        login("13800000002");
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
    public void commentDeleteOwnAndReply() throws Exception {
        article("talk");
        TestSupport.server().db.getAsJsonArray("articleComments").add(new JsonParser().parse(
                "{commentId:'o1',articleId:'talk',referenceId:'0',personId:'1001',content:'other',createTime:''}"));
        login("13800000002");
        NewsDetailsActivity a = open("talk");
        RecyclerView rv = a.findViewById(R.id.rv_comments);
        CommentAdapter adapter = (CommentAdapter) rv.getAdapter();
        for (String c : new String[]{"c1", "c2"}) {
            click(a.findViewById(R.id.tv_comment));
            DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("commentList");
            ((EditText) d.requireView().findViewById(R.id.et_content)).setText(c);
            click(d.requireView().findViewById(R.id.tv_send));
            TestSupport.waitUntil(() -> adapter.getData().size() > 0 && adapter.getData().get(0).getContent().equals(c));
        }
        assertEquals("3", text(a.findViewById(R.id.tv_unread_num)));
        assertEquals(View.GONE, row(rv, 6, R.id.tv_delete).getVisibility());
        click(row(rv, 5, R.id.tv_delete));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> adapter.getData().size() == 2);
        assertEquals("c2", adapter.getData().get(0).getContent());
        assertEquals("other", adapter.getData().get(1).getContent());

        click(row(rv, 4, R.id.tv_reply));
        NewsCommentChildActivity child = Robolectric.buildActivity(NewsCommentChildActivity.class, next()).setup().get();
        RecyclerView replies = child.findViewById(R.id.recyclerView);
        TestSupport.waitUntil(() -> replies.getAdapter().getItemCount() == 2);
        assertEquals("c2", text(row(replies, 0, R.id.tv_content)));
        click(child.findViewById(R.id.tv_comment));
        DialogFragment d = (DialogFragment) child.getSupportFragmentManager().findFragmentByTag("commentList");
        ((EditText) d.requireView().findViewById(R.id.et_content)).setText("r1");
        click(d.requireView().findViewById(R.id.tv_send));
        TestSupport.waitUntil(() -> replies.getAdapter().getItemCount() == 2 && "r1".equals(text(row(replies, 1, R.id.tv_content))));
    }

    @Test
    public void refusedWhenCommentsOffOrNotApproved() throws Exception {
        JsonObject off = article("off");
        off.addProperty("isComment", 0);
        off.addProperty("state", 0);
        login("13800000002");
        NewsDetailsActivity a = open("off");
        click(a.findViewById(R.id.tv_comment));
        assertEquals("博主设置不可评论(ノへ￣、)", ShadowToast.getTextOfLatestToast());
        for (int id : new int[]{R.id.iv_share, R.id.iv_menu, R.id.iv_wechat}) {
            ShadowToast.reset();
            click(a.findViewById(id));
            assertEquals("审核未通过，暂不可操作！", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(null, next());
    }

    @Test
    public void sharesReportsAndPreviewsQrCode() throws Exception {
        JsonObject user = login("13800000001");
        int score = user.get("integralNum").getAsInt();
        NewsDetailsActivity a = open("3");
        click(a.findViewById(R.id.iv_share));
        dialog().getListView().performItemClick(null, 0, 0);
        Intent share = next();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT)
                .contains(ApiConfig.BASE_URL + "page/share-3.html"));
        controller.pause().stop().restart().start().resume();
        TestSupport.waitUntil(() -> user.get("integralNum").getAsInt() == score + 2);
        click(a.findViewById(R.id.iv_wechat));
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());

        click(a.findViewById(R.id.iv_menu));
        assertEquals(6, dialog().getListView().getCount());
        dialog().getListView().performItemClick(null, 5, 0);
        dialog().getListView().performItemClick(null, 3, 0);
        assertEquals(20, SpHelper.get("FONT_SIZE", 16));
        assertEquals(20f, a.tvContent.getTextSize(), 0.1f);

        click(a.findViewById(R.id.iv_qrcode));
        assertEquals("", next().getComponent().getClassName());
    }

    @Test
    public void listensInDraggableWindowOnceOverlayAllowed() {
        NewsDetailsActivity a = open("3");
        click(a.findViewById(R.id.iv_listen_top));
        assertEquals("您的手机没有授予悬浮窗权限，请开启后再试",
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next().getAction());

        ShadowSettings.setCanDrawOverlays(true);
        click(a.findViewById(R.id.iv_listen_top));
        View window = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews().get(0);
        assertEquals(a.newsDetail.getArticleTitle(), text(window.findViewById(R.id.tv_float_title)));
        assertEquals(a.newsDetail.getTextContent(),
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 60, 90, 0));
        assertEquals(50, ((WindowManager.LayoutParams) window.getLayoutParams()).x);
        assertEquals(80, ((WindowManager.LayoutParams) window.getLayoutParams()).y);
        click(window.findViewById(R.id.tv_float_close));
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isStopped());
    }

    @Test
    public void recommendationsOpenByModule() {
        NewsDetailsActivity a = open("2");
        RecyclerView rv = a.findViewById(R.id.rv_comments);
        RecyclerView recommend = (RecyclerView) row(rv, 3, R.id.rv_recommend);
        click(row(recommend, 1, R.id.tv_title));
        Intent i = next();
        assertEquals(SpecialAreaActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("s1", i.getStringExtra("articleId"));
        click(row(recommend, 2, R.id.tv_title));
        i = next();
        assertEquals(WebActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(ApiConfig.BASE_URL + "page/bus.html", i.getStringExtra("url"));
        assertEquals("公交线路查询", i.getStringExtra("title"));
        click(row(recommend, 0, R.id.tv_title));
        assertEquals("1", next().getStringExtra("newsID"));
        assertTrue(a.isFinishing());
    }
}
