/*
 * Shows one vote entry's detail page and lets the user cast a vote for it. start packs the entry,
 * its activity and a status code into an Intent, and initView reads them back. initView then shows
 * either the video player or a cover image, sets the vote button's text and clickability from
 * status and isVote, and loads the entry's web page. A click on the button submits through
 * VoteDetailPresenter, first asking for an image code when the activity's vote model is 2, and the
 * presenter's callbacks then update the button or show the error.
 */
package com.lorromex.aijiyuan._activity._community._activity._vote._detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.lorromex.aijiyuan._activity._community._activity.ActivityBean;
import com.lorromex.aijiyuan._activity._community._activity._vote.VoteInfo;
import com.lorromex.aijiyuan._utils.ImageCodeDialog;
import com.lorromex.aijiyuan._utils.UrlUtils;
import com.lorromex.aijiyuan._utils.WebSettingsHelper;
import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseActivity;
import com.wrq.library.base.BaseApplication;
import com.wrq.library.net.ApiConfig;
import com.wrq.library.http.bean.BaseResponse;
import com.wrq.library.utils.ImageLoader;
import com.wrq.library.tools.LogUtil;

public class VoteDetailActivity extends BaseActivity<VoteDetailPresenter> implements VoteDetailView {

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_vote)
    TextView tvVote;

    @BindView(R.id.video_player)
    JzvdStd videoPlayer;

    VoteInfo voteBean;
    ActivityBean activityBean;
    /**
     * Read from the type extra; start describes its values.
     */
    int status;

    /**
     * Both beans travel as Serializable extras. status 1 means not started, 3 means ended, and
     * any other value means voting is open.
     */
    public static void start(Context context, VoteInfo bean,
                             ActivityBean info, int status){
        Intent intent = new Intent(context, VoteDetailActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("activityBean", info);
        intent.putExtra("type", status);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new VoteDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vote_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("投票详情");
        voteBean = (VoteInfo) getIntent().getSerializableExtra("bean");
        activityBean = (ActivityBean) getIntent().getSerializableExtra("activityBean");
        // The field itself is the default, so a missing extra leaves 0, which falls into the
        // voting-open branch below.
        status = getIntent().getIntExtra("type", status);
        // A non-empty video URL selects the player and hides the cover; otherwise the cover image
        // is loaded from headPic.
        if (voteBean.getVideoUrl().length() != 0) {
            ivCover.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
            //隐藏返回键
            videoPlayer.backButton.setVisibility(View.GONE);
            //隐藏全屏键
            videoPlayer.fullscreenButton.setVisibility(View.GONE);
            ImageLoader.loadImage(voteBean.getHeadPic(), videoPlayer.posterImageView);
            videoPlayer.setUp(voteBean.getVideoUrl(), "", 0);
            // Playback starts as soon as the page opens, with headPic loaded as the poster.
            videoPlayer.startVideo();
        } else if (voteBean.getVideoUrl().length() == 0) {
            videoPlayer.setVisibility(View.GONE);
            ivCover.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(voteBean.getHeadPic(), ivCover);
        }
        if (status == 3){
            tvVote.setText("投票已结束");
            tvVote.setClickable(false);
            tvVote.setBackgroundResource(R.color.gray_a3);
        } else if (status == 1){
            tvVote.setText("投票未开始");
            tvVote.setClickable(false);
            tvVote.setBackgroundResource(R.color.gray_a3);
        } else {
            // With voting open, isVote 0 enables the button; any other value marks the entry as
            // already voted and disables the button.
            if (voteBean.getIsVote() == 0) {
                tvVote.setText("投票");
                tvVote.setClickable(true);
            } else {
                tvVote.setText("已投票");
                tvVote.setBackgroundResource(R.color.gray_a3);
                tvVote.setClickable(false);
            }
        }
        // The web view is configured before the entry's jumpUrl is expanded by UrlUtils.getFullUrl
        // and loaded.
        new WebSettingsHelper().initWebView(webView);
        //加载网页
        webView.loadUrl(UrlUtils.getFullUrl(voteBean.getJumpUrl()));
    }

    @Override
    public void onVoteSuccess(BaseResponse bean) {
        // Puts the button into the same disabled, already-voted state that initView uses when
        // isVote is non-zero.
        hideLoading();
        tvVote.setText("已投票");
        tvVote.setBackgroundResource(R.color.gray_a3);
        tvVote.setClickable(false);
    }

    @Override
    public void onVoteError(int code, String error) {
        hideLoading();
        showToast(error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops every Jzvd player, so video from this page does not keep playing after the
        // activity is destroyed.
        Jzvd.releaseAllVideos();
    }

    @OnClick(R.id.tv_vote)
    public void onViewClicked() {
        // Vote model 2 needs an image code; any other model submits at once with an empty code.
        if (activityBean.getVoteModel() == 2) { //图形验证
            // The image request carries the current time, so the URL differs on each click.
            // objectId is the person id followed directly by the vote id.
            final String url = ApiConfig.BASE_URL + "api/common/getCodeImgPersonObject?time=" + System.currentTimeMillis() + "&objectId=" + BaseApplication.getInstance().getPersonId() + voteBean.getVoteId();
            LogUtil.log(url);
            final ImageCodeDialog dialog = new ImageCodeDialog();
            dialog.show(VoteDetailActivity.this, url, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String code = dialog.getCode();
                    // An empty code keeps the dialog open with a prompt; only a non-empty code
                    // dismisses it and submits.
                    if (code.isEmpty()) {
                        VoteDetailActivity.this.showToast("请输入图形验证码！");
                    } else {
                        //投票
                        dialog.dismiss();
                        // This showLoading is matched by hideLoading in both onVoteSuccess and
                        // onVoteError.
                        showLoading();
                        presenter.submitVote(voteBean.getVoteId(), activityBean.getActivityId(), code);
                    }
                }
            });
        } else { //无需图形验证
            showLoading();
            presenter.submitVote(voteBean.getVoteId(), activityBean.getActivityId(), "");
        }
    }
}
