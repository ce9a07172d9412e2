/*
 * Runs the splash screen: it shows a cached or freshly fetched launch image under a skip label
 * that counts down from five seconds, then opens the main screen. initView reads an optional
 * redirectUrl from the launch URI, and it closes at once if the task already holds other
 * activities and no redirect was given. initData asks for permissions and starts the
 * LauncherPresenter requests, whose results come back through the LauncherView callbacks. The
 * countdown runs as messages on LauncherHandler. jumpStarted is shared by the handler, the click
 * handler and onRestart, and it stops the main screen from being opened twice.
 */
package com.lorromex.aijiyuan._activity._launcher;

import android.Manifest;
import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorromex.aijiyuan._activity._main.MainActivity;
import com.lorromex.aijiyuan._activity._web.WebActivity;
import com.lorromex.aijiyuan._fragment._mine.UrlBean;
import com.lorromex.daxiangbang.R;
import com.wrq.library.utils.ImageLoader;
import com.wrq.library.helper.SpHelper;
import com.wrq.library.base.BaseActivity;
import com.wrq.library.base.BaseApplication;
import com.wrq.library.tools.CityCache;
import com.wrq.library.tools.LogUtil;

import java.util.List;

/**
 * describe:启动页
 */
public class LauncherActivity extends BaseActivity<LauncherPresenter> implements LauncherView {
    @BindView(R.id.iv_launcher)
    AppCompatImageView ivLauncher;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    private LauncherConfig launchInfo;
    /**
     * Remaining time, lowered by 1000 on each tick and shown in whole seconds. onRestart does not
     * reset it, so a countdown paused at 3000 resumes from there.
     */
    private int countdownMillis = 5000;
    /**
     * Holds the redirectUrl query parameter. When it is non-empty, the page stays open even when
     * it is not the task root, and the page is resolved through loadRedirectPage.
     */
    private String redirectUrl;

    private boolean jumpStarted = false;

    /**
     * Message what=1 is one countdown tick and what=2 is an immediate skip. The field is nulled in
     * onDestroy and on the early exit in initView, so later uses check for null.
     */
    LauncherHandler handler = new LauncherHandler();

    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    /**
     * The first tick is queued one second after permissions are granted. Refusing them closes the
     * splash screen without opening the main screen.
     */
    @Override
    protected void onPermissionsResult(boolean success, List permissions) {
        super.onPermissionsResult(success, permissions);
        if (success) {
            if (null != handler) {
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        } else {
            finish();
        }
    }

    @Override
    public void showLaunchInfo(LauncherConfig info) {
        launchInfo = info;
        // Caching the image URL lets the next launch show it in initView before this request
        // returns. An empty or absent value clears the cache.
        if (TextUtils.isEmpty(info.getImgUrl())) {
            SpHelper.put("launcherImg", "");
        } else {
            SpHelper.put("launcherImg", info.getImgUrl());
            ImageLoader.loadImage(info.getImgUrl(), ivLauncher);
        }
    }

    @Override
    public void onInfoFailed(int code, String info) {
        String launcherImg = SpHelper.get("launcherImg", "");
        if (launcherImg.length() != 0) {
            ImageLoader.loadImage(launcherImg, ivLauncher);
        }
    }

    /**
     * Removing both message kinds pauses the countdown and drops a queued skip while the web page
     * is in front. onRestart resumes the countdown when the user comes back.
     */
    @Override
    public void openWebPage(UrlBean data) {
        jumpStarted = false;
        handler.removeMessages(1);
        handler.removeMessages(2);
        WebActivity.start(this, data.getUrl(), "");
    }

    /**
     * Countdown driver. With the default 5000, ticks one to four show 4, 3, 2 and 1 seconds, and
     * the fifth brings the value to 0 and opens the main screen.
     */
    @SuppressLint("HandlerLeak")
    private class LauncherHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    countdownMillis = countdownMillis - 1000;
                    if (countdownMillis <= 0) {
                        if (jumpStarted) {
                            return;
                        }
                        jumpStarted = true;
                        MainActivity.start(LauncherActivity.this);
                        BaseApplication.getInstance().finishActivity(LauncherActivity.this);
                        handler.removeMessages(1);
                        handler.removeMessages(2);
                        return;
                    }
                    if (null != tvSkip) {
                        tvSkip.setText(String.format("跳过|%ss", countdownMillis / 1000));
                    }
                    // Each tick queues the next, so removing message 1 stops the chain.
                    handler.sendEmptyMessageDelayed(1, 1000);
                    break;
                // Skip ignores the remaining time but goes through the same jumpStarted check as
                // the final tick.
                case 2:
                    if (jumpStarted) {
                        return;
                    }
                    jumpStarted = true;
                    handler.removeMessages(1);
                    handler.removeMessages(2);
                    MainActivity.start(LauncherActivity.this);
                    BaseApplication.getInstance().finishActivity(LauncherActivity.this);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // handler is already null when the page was closed right away in initView
        if (null != handler) {
            handler.removeMessages(1);
            handler.removeMessages(2);
        }
        handler = null;
    }

    @Override
    public void onBackPressed() {
        //不执行父类点击事件
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        jumpStarted = false;
        if (null != handler) {
            // A tick still queued from before the stop is dropped, so only one chain runs.
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * An image tap opens the jump link only if launch info has arrived, the link is non-empty and
     * no jump has started, and it pauses the countdown. getJumpUrl never returns null, so isEmpty
     * is safe to call.
     */
    @OnClick({R.id.iv_launcher, R.id.tv_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_launcher:
                if (null != launchInfo && !launchInfo.getJumpUrl().isEmpty() && !jumpStarted) {
                    jumpStarted = false;
                    handler.removeMessages(1);
                    handler.removeMessages(2);
                    WebActivity.start(this, launchInfo.getJumpUrl());
                }
                break;
            case R.id.tv_skip:
                handler.sendEmptyMessage(2);
                break;
        }
    }

    @Override
    public void initPresenter() {
        setStatusBarEnabled(false);
        presenter = new LauncherPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        Uri uri = getIntent().getData();
        if (uri != null) {
            LogUtil.log("parameters", String.valueOf(uri));
            LogUtil.log("parameters", uri.getQueryParameter("redirectUrl"));
            redirectUrl = uri.getQueryParameter("redirectUrl");
        }
        // Before closing, handler is nulled and jumpStarted is set, so this instance runs no
        // countdown and no jump.
        if (!isTaskRoot() && TextUtils.isEmpty(redirectUrl)) {
            handler = null;
            jumpStarted = true;
            finish();
            return;
        }
        tvSkip.setText(String.format("跳过|%ss", countdownMillis / 1000));
        String img = SpHelper.get("launcherImg", "");
        if (img.length() != 0) {
            ImageLoader.loadImage(img, ivLauncher);
        }
        CityCache.setCity(SpHelper.get("cityLocation", "郑州"));
    }

    @Override
    public void initData() {
        // The countdown waits only on the permission result, not on either network request.
        requestPermissionGroups(new String[][]{permissions});
        presenter.loadLaunchInfo();
        if (!TextUtils.isEmpty(redirectUrl)) {
            presenter.loadRedirectPage(redirectUrl);
        }
    }
}
