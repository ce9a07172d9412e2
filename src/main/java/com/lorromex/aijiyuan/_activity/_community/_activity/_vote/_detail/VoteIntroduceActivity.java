/*
 * Shows an activity's introduction page in a web view. start puts the ActivityBean into an Intent,
 * and initView reads it back, sets up the web view and loads the activity's jumpUrl after
 * UrlUtils.getFullUrl expands it.
 */
package com.lorromex.aijiyuan._activity._community._activity._vote._detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.lorromex.aijiyuan._activity._community._activity.ActivityBean;
import com.lorromex.aijiyuan._utils.UrlUtils;
import com.lorromex.aijiyuan._utils.WebSettingsHelper;
import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseActivity;

public class VoteIntroduceActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    ActivityBean activityBean;

    public static void start(Context context, ActivityBean info){
        Intent intent = new Intent(context, VoteIntroduceActivity.class);
        intent.putExtra("activityBean", info);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Reuses VoteDetailPresenter, though no method in this class calls it.
        presenter = new VoteDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vote_details;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("活动介绍");
        activityBean = (ActivityBean) getIntent().getSerializableExtra("activityBean");
        // The settings are applied before the page load so that they take effect for it.
        new WebSettingsHelper().initWebView(webView);
        //加载网页
        webView.loadUrl(UrlUtils.getFullUrl(activityBean.getJumpUrl()));
    }
}
