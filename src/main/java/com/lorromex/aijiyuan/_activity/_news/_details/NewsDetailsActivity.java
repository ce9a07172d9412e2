/*
 * Shows one news article and its comments in a single RecyclerView. The article parts (title,
 * source, web or photo body, and a recommend-and-share block) are added as header views of the
 * comment adapter, and the comments are its list items. initView reads the article id and
 * registers for EventBus events, and initData asks the presenter for the detail. The presenter
 * answers through the NewsDetailsView callbacks. onDetailLoaded builds the headers and starts a
 * read-time timer. Later clicks go to the presenter, and its callbacks update the shared
 * newsDetail fields and the views locally. newsDetail is null until the detail arrives, which is
 * why many click paths check it first.
 */
package com.lorromex.aijiyuan._activity._news._details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorromex.aijiyuan._activity._login.LoginActivity;
import com.lorromex.aijiyuan._activity._news.NewsAdapter;
import com.lorromex.aijiyuan._activity._news.NewsItem;
import com.lorromex.aijiyuan._activity._news._area.SpecialAreaActivity;
import com.lorromex.aijiyuan._activity._news._comment.NewsCommentChildActivity;
import com.lorromex.aijiyuan._activity._subscribe._user.UserHomepageActivity;
import com.lorromex.aijiyuan._activity._web.WebActivity;
import com.lorromex.aijiyuan._utils.FontSizeDialog;
import com.lorromex.aijiyuan._utils.UrlUtils;
import com.lorromex.aijiyuan._utils.WebSettingsHelper;
import com.lorromex.aijiyuan._witget.DraggableFloatWindow;
import com.lorromex.aijiyuan._witget.RoundAvatarImageView;
import com.lorromex.daxiangbang.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wrq.library.base.BaseActivity;
import com.wrq.library.base.BaseApplication;
import com.wrq.library.base.BaseRefreshActivity;
import com.wrq.library.helper.picture.PicturePreviewer;
import com.wrq.library.helper.picture.adapter.PhotoAdapter;
import com.wrq.library.tools.LogUtil;
import com.wrq.library.http.bean.BaseResponse;
import com.wrq.library.utils.DensityUtils;
import com.wrq.library.utils.ImageLoader;
import com.wrq.library.helper.SpHelper;
import com.wrq.library.widget.CheckedImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is the presenter's view and the click listener for its own views, for the comment
 * rows and for the recommended-news list. The paging fields pageNum and totalCount and the
 * showListData/showListError helpers are inherited from BaseRefreshActivity.
 */
public class NewsDetailsActivity extends
        BaseRefreshActivity<CommentItem, NewsDetailsPresenter> implements
        NewsDetailsView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        View.OnClickListener {
    /**
     * Set in createRecommendView, so it is null until the detail loads. Its checked state mirrors
     * newsDetail's like flag.
     */
    CheckedTextView tvPraiseNum;
    /**
     * Assigned only for photo-album articles (origin 1). receiveMessage checks it for null before
     * resizing text.
     */
    TextView tvContent;
    /**
     * Assigned only for web-body articles (origin 2). It stays null otherwise, and receiveMessage
     * skips it then.
     */
    WebView webView;
    private NewsAdapter newsAdapter;
    /**
     * Exists only for non-admin publishers. It is checked while the user does NOT follow the
     * publisher, the inverse of the follow flag.
     */
    CheckedTextView tvFocus;
    private CommentAdapter commentAdapter;
    @BindView(R.id.iv_avatar_top)
    ImageView ivAvatarTop;
    @BindView(R.id.iv_bottom_back)
    ImageView ivBottomBack;
    @BindView(R.id.iv_collect)
    CheckedImageView ivCollect;
    @BindView(R.id.rv_comments)
    RecyclerView rvComments;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_unread_num)
    TextView tvUnreadNum;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Taken from the "newsID" extra that open() puts in the intent. Every presenter call for
     * comments, collect and delete uses it.
     */
    private String newsId;
    /**
     * Null from creation until onDetailLoaded, and then the single in-memory copy that the praise,
     * follow and comment-count callbacks mutate.
     */
    protected NewsDetailInfo newsDetail;
    /**
     * Running sum of vertical scroll deltas. The scroll listener uses it to decide whether the
     * top-bar avatar and title show.
     */
    private int scrollOffset;
    LinearLayoutManager layoutManager;
    /**
     * Created in onDetailLoaded. onDestroy clears its pending message so no read-time report fires
     * after the page is gone.
     */
    private ReadTimeHandler readHandler;
    // 分享后回到页面时为 true
    private boolean needRefresh = false;
    // 评论列表是否已跳转到评论位置
    private boolean commentScrolledDown = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_details1;
    }

    @Override
    public void initPresenter() {
        presenter = new NewsDetailsPresenter();
    }

    /**
     * Showing the loading state here pairs with hideLoading in onDetailLoaded or
     * onDetailLoadFailed, whichever the presenter calls.
     */
    @Override
    public void initData() {
        showLoading();
        presenter.loadNewsDetail(newsId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The first page of comments comes inside the detail response, through setNewData in
        // onDetailLoaded, not through a separate list request.
        autoRefresh = false;
        // Null if the activity is started without the extra. The presenter then receives null for
        // every request.
        newsId = getIntent().getStringExtra("newsID");
        // 初始化评论列表
        initCommentList();
        // 初始化刷新控件
        initRefreshLayout(R.id.refreshLayout);
        // The empty view sits below the headers, so it gets full width and a fixed 200 dp
        // height instead of filling the list.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(200));
        emptyViewHolder.contentView.setLayoutParams(params);
        ivBottomBack.setVisibility(View.VISIBLE);
        // Zeroing the left margin keeps the comment input flush with the left of its row in this
        // layout.
        RelativeLayout.LayoutParams commentParams = (RelativeLayout.LayoutParams) tvComment.getLayoutParams();
        commentParams.leftMargin = 0;
        tvComment.setLayoutParams(commentParams);

        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // initView from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Item and child clicks on comment rows both come back to this activity, which tells them
     * apart by adapter type and view id.
     */
    private void initCommentList() {
        layoutManager = new LinearLayoutManager(this);
        rvComments.setLayoutManager(layoutManager);
        commentAdapter = new CommentAdapter();
        commentAdapter.setOnItemClickListener(this);
        commentAdapter.setOnItemChildClickListener(this);
        rvComments.setAdapter(commentAdapter);
    }

    /**
     * Two header layouts are used. An admin publisher gets no avatar or follow button, and the
     * top-bar avatar is hidden for good. Any other publisher gets an avatar, loaded into both the
     * header and the top bar, plus a follow button. Both branches set tvTitleTop to the publisher
     * name, and the scroll listener controls whether it shows.
     */
    private View createSourceView(NewsDetailInfo newsDetailInfo) {
        View headerSource;
        if (newsDetailInfo.getAdminPublish()) {
            headerSource = LayoutInflater.from(this).inflate(R.layout.layout_news_source_admin, null, false);
            ivAvatarTop.setVisibility(View.GONE);
            TextView publish = headerSource.findViewById(R.id.tv_publish);
            publish.setText(newsDetailInfo.getPublishName());
            tvTitleTop.setText(newsDetailInfo.getPublishName());
            //日期
            TextView date = headerSource.findViewById(R.id.tv_date);
            date.setText(newsDetailInfo.getCreateTime());
        } else {
            headerSource = LayoutInflater.from(this).inflate(R.layout.layout_news_source, null, false);
            RoundAvatarImageView ivAvatar = headerSource.findViewById(R.id.iv_avatar);
            ivAvatar.setvType(newsDetailInfo.getvType());
            ImageLoader.loadImage(newsDetailInfo.getHeadPath(), ivAvatar);
            ImageLoader.loadImage(newsDetailInfo.getHeadPath(), ivAvatarTop);
            TextView publish = headerSource.findViewById(R.id.tv_publish);
            publish.setText(newsDetailInfo.getPublishName());
            tvTitleTop.setText(newsDetailInfo.getPublishName());
            //日期
            TextView date = headerSource.findViewById(R.id.tv_date);
            date.setText(newsDetailInfo.getCreateTime());
            // 关注
            tvFocus = headerSource.findViewById(R.id.tv_focus);
            // 头像点击
            headerSource.findViewById(R.id.iv_avatar).setOnClickListener(this);
            // The header avatar (R.id.iv_avatar) and tv_focus are not Butterknife-bound, so they
            // reach onClick only through these setOnClickListener(this) calls.
            tvFocus.setOnClickListener(this);
            tvFocus.setText(newsDetailInfo.getIsAtt() == 0 ? "关注" : "已关注");
            // Example: isAtt 0 gives the unfollowed label and checked true. isAtt 1 gives the
            // followed label and checked false.
            tvFocus.setChecked(newsDetailInfo.getIsAtt() == 0);
        }
        return headerSource;
    }

    private View createTitleView(NewsDetailInfo newsDetailInfo) {
        View headerTitle = LayoutInflater.from(this).inflate(R.layout.layout_news_title, null, false);
        TextView tvTitle = headerTitle.findViewById(R.id.tv_title);
        tvTitle.setText(newsDetailInfo.getArticleTitle());
        // Fake bold draws the title heavier through the paint, without needing a bold typeface.
        tvTitle.getPaint().setFakeBoldText(true);
        return headerTitle;
    }

    /**
     * Builds the web-body header. The page is loaded from a URL derived from the article content.
     */
    private View createWebView(NewsDetailInfo newsDetail) {
        View headerWeb = LayoutInflater.from(this).inflate(R.layout.layout_news_web, null, false);
        // webView must be assigned before receiveMessage runs below, because that method skips a
        // null webView and no zoom would apply.
        webView = headerWeb.findViewById(R.id.webView);
        WebSettingsHelper webSettingsHelper = new WebSettingsHelper();
        webSettingsHelper.initWebSettings(webView);
        // The stored font size defaults to 16 when never set, which maps to 100 percent zoom.
        int fontSize = SpHelper.get("FONT_SIZE", 16);
        receiveMessage(new FontSizeDialog.FontSizeEvent(fontSize));
        // The bridge is registered before loadUrl so the page's script can already call getSrc as
        // it loads. Page scripts reach it under the name "imageListener".
        webView.addJavascriptInterface(new VideoJsBridge(), "imageListener");
        webView.loadUrl(UrlUtils.getContentUrl(newsDetail.getContent()));
        return headerWeb;
    }

    /**
     * The recommended list shares this activity as item-click listener. onItemClick handles only
     * clicks whose adapter is a NewsAdapter.
     */
    private void initRecommendList(RecyclerView rvRecommend, List<NewsItem> recommendList) {
        rvRecommend.setLayoutManager(new LinearLayoutManager(this));
        newsAdapter = new NewsAdapter(recommendList,true);
        newsAdapter.setNewData(recommendList);
        newsAdapter.setOnItemClickListener(this);
        rvRecommend.setAdapter(newsAdapter);
    }

    private View createPhotoView(NewsDetailInfo newsDetailInfo) {
        View headerPhoto = LayoutInflater.from(this).inflate(R.layout.layout_news_photo, null, false);
        // tvContent is assigned before the font-size call so the stored size is applied to it
        // right away.
        tvContent = headerPhoto.findViewById(R.id.tv_content);
        int fontSize = SpHelper.get("FONT_SIZE", 16);
        receiveMessage(new FontSizeDialog.FontSizeEvent(fontSize));
        // The article content is treated as HTML and rendered as styled text rather than shown
        // raw.
        tvContent.setText(Html.fromHtml(newsDetailInfo.getContent()));
        RecyclerView rvPhoto = headerPhoto.findViewById(R.id.rv_photo);
        initPhotoList(newsDetailInfo.getResources(), rvPhoto);
        return headerPhoto;
    }

    /**
     * PhotoAdapter attaches itself to the given RecyclerView through bindRecyclerView, so no
     * adapter is set here.
     */
    private void initPhotoList(List<String> resources, RecyclerView rvPhoto) {
        PhotoAdapter gridPhotoAdapter = new PhotoAdapter(resources);
        gridPhotoAdapter.bindRecyclerView(rvPhoto.getContext(), rvPhoto);
    }

    /**
     * Builds the last header: share shortcuts, the praise toggle and the recommended-news list.
     * All its clickable views route to onClick.
     */
    private View createRecommendView(NewsDetailInfo newsDetailInfo) {
        View headerRecommend = LayoutInflater.from(this).inflate(R.layout.layout_news_recommend, null, false);
        RecyclerView rvRecommend = headerRecommend.findViewById(R.id.rv_recommend);
        TextView tvHotComment = headerRecommend.findViewById(R.id.tv_hot_comment);
        // 分享
        headerRecommend.findViewById(R.id.iv_circle).setOnClickListener(this);
        headerRecommend.findViewById(R.id.iv_wechat).setOnClickListener(this);
        headerRecommend.findViewById(R.id.iv_qq).setOnClickListener(this);
        headerRecommend.findViewById(R.id.iv_weibo).setOnClickListener(this);
        headerRecommend.findViewById(R.id.iv_qzone).setOnClickListener(this);
        headerRecommend.findViewById(R.id.iv_qrcode).setOnClickListener(this);
        tvPraiseNum = headerRecommend.findViewById(R.id.tv_praise_num);
        tvPraiseNum.setOnClickListener(this);
        // Label is the count followed by a fixed suffix, rebuilt the same way in onPraiseChanged.
        tvPraiseNum.setText(newsDetailInfo.getPraiseNum() + "点赞");
        // Reads the field rather than the parameter. This relies on onDetailLoaded assigning
        // newsDetail before it calls this method.
        tvPraiseNum.setChecked(newsDetail.getIsLike() == 1);
        TextView tvWatchNum = headerRecommend.findViewById(R.id.tv_watch_num);
        tvWatchNum.setVisibility(View.GONE);

        initRecommendList(rvRecommend, newsDetailInfo.getRecommend());
        return headerRecommend;
    }

    @Override
    public void onRequestFailed(int status, String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * Flips the local follow flag instead of reading it from the response, so it assumes the
     * request toggled the server state.
     */
    @Override
    public void onAttentionChanged(BaseResponse event) {
        // Example: 1 becomes 0. Any other value, including 0, becomes 1.
        newsDetail.setIsAtt(newsDetail.getIsAtt() == 1 ? 0 : 1);
        tvFocus.setText(newsDetail.getIsAtt() == 0 ? "关注" : "已关注");
        tvFocus.setChecked(newsDetail.getIsAtt() == 0);
    }

    /**
     * Runs after the presenter reports a successful praise toggle. The flag, count and view are
     * updated without reloading.
     */
    @Override
    public void onPraiseChanged() {
        // 如果未点赞，则点赞，如果已点赞，则取消点赞
        newsDetail.setIsLike(newsDetail.getIsLike() == 0 ? 1 : 0);
        boolean isLike = newsDetail.getIsLike() == 1;
        // 点赞则数量加一，取消点赞则数量减一
        int praise = -1;
        if (isLike) {
            praise = 1;
        }
        // Example: isLike 0 with 10 likes becomes isLike 1 and 11. Tapping again returns to 0 and
        // 10.
        int praiseNum = newsDetail.getPraiseNum() + praise;
        newsDetail.setPraiseNum(praiseNum);
        tvPraiseNum.setChecked(isLike);
        tvPraiseNum.setText(praiseNum + "点赞");
    }

    @Override
    public void onActionFailed(int status, String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onCommentsLoaded(List<CommentItem> comments) {
        showListData(commentAdapter, comments);
    }

    @Override
    public void onCommentLoadFailed(int status, String errorMsg) {
        showListError(commentAdapter, status, errorMsg);
    }

    /**
     * After a new comment, the count is bumped locally and the list is reloaded from page one, so
     * the new comment appears in server order.
     */
    @Override
    public void onCommentAdded() {
        // 评论数加一并重新加载评论
        newsDetail.setCommentNum(newsDetail.getCommentNum() + 1);
        tvUnreadNum.setText(String.valueOf(newsDetail.getCommentNum()));
        tvUnreadNum.setVisibility(newsDetail.getCommentNum() == 0 ? View.GONE : View.VISIBLE);
        // Paging state is inherited. It is reset before the request so later load-more calls
        // continue from page one.
        pageNum = 1;
        totalCount = 654654;
        // The old rows are dropped here. The reloaded page replaces them when onCommentsLoaded
        // calls showListData.
        commentAdapter.getData().clear();
        presenter.loadComments(newsId, 1, pageNum);
    }

    /**
     * Header order is the add order, and it fixes the list positions. An article gets title,
     * source, body, then recommend. A video (moduleId 4) gets source, then recommend, while the
     * player shows in rlVideo outside the list.
     */
    @Override
    public void onDetailLoaded(NewsDetailInfo detail) {
        hideLoading();
        newsDetail = detail;
        if (detail.getModuleId() == 4) {
            // 视频
            commentAdapter.addHeaderView(createSourceView(detail));
            playVideo(detail);
        } else {
            // Only non-video articles get the collapsing top bar. Video pages leave rlTitle as the
            // layout defines it.
            addCommentScrollListener();
            rlVideo.setVisibility(View.GONE);
            commentAdapter.addHeaderView(createTitleView(detail));
            commentAdapter.addHeaderView(createSourceView(detail));
            // Origin 2 gets a web body and origin 1 a photo body. Any other origin adds no body
            // header.
            if (detail.getOrigin() == 2) {
                commentAdapter.addHeaderView(createWebView(detail));
            } else if (detail.getOrigin() == 1) {
                // 图集新闻
                commentAdapter.addHeaderView(createPhotoView(detail));
            }
        }
        commentAdapter.addHeaderView(createRecommendView(detail));
        // The detail's own comment list becomes the first page shown under the headers.
        commentAdapter.setNewData(detail.getCommentList());

        // 收藏
        ivCollect.setChecked(detail.getIsCollection() == 1);
        // The badge shows the comment count and is hidden at zero. onCommentAdded updates it the
        // same way.
        tvUnreadNum.setText(String.valueOf(detail.getCommentNum()));
        tvUnreadNum.setVisibility(detail.getCommentNum() == 0 ? View.GONE : View.VISIBLE);

        readHandler = new ReadTimeHandler();
        // Read time is in seconds and the delay in milliseconds. Example: 30 gives 30000 ms, after
        // which message 1 triggers the report.
        readHandler.sendEmptyMessageDelayed(1, detail.getReadTime() * 1000);
    }

    /**
     * The loading state opened in initData is closed here as well, so the spinner does not stay
     * after a failed load.
     */
    @Override
    public void onDetailLoadFailed(int status, String errorMsg) {
        hideLoading();
        showToast(errorMsg);
    }

    /**
     * 加载数据
     */
    @Override
    protected void loadData() {
        // Uses the inherited pageNum. onCommentAdded resets it to 1 and issues the same request
        // directly.
        presenter.loadComments(newsId, 1, pageNum);
    }

    /**
     * 添加滚动监听
     */
    private void addCommentScrollListener() {
        // Shows the bar holding the top-bar avatar and title. The listener below toggles those two
        // views.
        rlTitle.setVisibility(View.VISIBLE);
        rvComments.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
                // Example: at a density of 3, 85 dp is 255 px. Once the summed offset passes 255
                // the top bar shows, and at 255 or below it hides.
                if (scrollOffset > DensityUtils.dp2px(85)) {
                    // The null check covers scroll events before the detail arrives. An admin
                    // publisher's avatar stays hidden even past the threshold.
                    if (newsDetail != null) {
                        if (!newsDetail.getAdminPublish()) {
                            ivAvatarTop.setVisibility(View.VISIBLE);
                        }
                    }
                    tvTitleTop.setVisibility(View.VISIBLE);
                } else {
                    ivAvatarTop.setVisibility(View.GONE);
                    tvTitleTop.setVisibility(View.GONE);
                }

                // scrollOffset is a running sum of dy values. Resetting it whenever the list's
                // first row sits at y 0 clears drift, so the top bar hides again once the list
                // is back at the top.
                if (layoutManager.findFirstVisibleItemPosition() == 0 && layoutManager.getChildAt(0).getY() == 0) {
                    // Resets the running sum (see the comment above).
                    scrollOffset = 0;
                }
            }
        });
    }


    /**
     * Called both for video articles and from VideoJsBridge when the web page reports a video
     * source. Either way the player in rlVideo starts at once.
     */
    private void playVideo(NewsDetailInfo newsDetailInfo) {
        rlVideo.setVisibility(View.VISIBLE);
        JzvdStd jzvdStd = findViewById(R.id.videoPlayer);
        jzvdStd.setUp(newsDetailInfo.getVideoUrl(), newsDetailInfo.getArticleTitle(), 0);
        jzvdStd.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // An empty cover list skips the poster, and the player shows without one.
        if (newsDetailInfo.getCovers().size() != 0) {
            ImageLoader.loadImage(newsDetailInfo.getCovers().get(0), jzvdStd.posterImageView);
        }
        jzvdStd.startVideo();
    }

    /**
     * When Jzvd.backPress returns true the video player handled the press, and the activity stays
     * open.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Butterknife binds only these ids. The header views (avatar, follow, share icons, praise, QR
     * code) reach this same method through setOnClickListener(this).
     */
    @OnClick({R.id.iv_bottom_back, R.id.iv_avatar_top, R.id.iv_listen_top, R.id.iv_comment, R.id.iv_share, R.id.iv_menu, R.id.iv_collect, R.id.tv_comment})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bottom_back:
                finish();
                break;
            case R.id.iv_avatar:
            case R.id.iv_avatar_top:
                // An empty token is treated as not logged in. The login screen opens and the rest
                // of the case is skipped.
                if (BaseApplication.getInstance().getToken().length() == 0) {
                    LoginActivity.start(this);
                    return;
                }
                if (newsDetail != null) {
                    UserHomepageActivity.start(this, newsDetail.getPublishId());
                }
                break;
            case R.id.iv_listen_top:
                if (newsDetail == null) return;
                // Settings.canDrawOverlays exists only from API 23. Older systems open the
                // floating window without a check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(this)) {
                        showOverlayPermissionDialog();
                    } else {
                        DraggableFloatWindow.show(this,newsDetail.getArticleTitle(),newsDetail.getTextContent(),1, true);
                    }
                } else {
                    DraggableFloatWindow.show(this,newsDetail.getArticleTitle(),newsDetail.getTextContent(),1, true);
                }
                break;
            case R.id.iv_comment:
                // 切换到评论位置
                toggleCommentScroll();
                break;
            case R.id.iv_share:
                // Sharing is blocked with a toast unless the article state is 1. The menu case and
                // shareTo apply the same gate.
                if (newsDetail != null) {
                    // 分享
                    if (newsDetail.getState() != 1) {
                        showToast("审核未通过，暂不可操作！");
                        return;
                    }
                    ShareInfo share = newsDetail.getShare();
                    new FontSizeDialog().showShareDialog(this, UrlUtils.getShareUrl(share.getShareUrl()),
                            share.getShareTitle(), share.getShareSummary());
                    // Makes onRestart report the share once the user comes back from the share
                    // target.
                    needRefresh = true;
                }
                break;
            case R.id.iv_circle:
                // 分享到朋友圈
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.iv_wechat:
                // 分享到微信
                shareTo(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_qq:
                // 分享到QQ
                shareTo(SHARE_MEDIA.QQ);
                break;
            case R.id.iv_weibo:
                // 分享到新浪微博
                shareTo(SHARE_MEDIA.SINA);
                break;
            case R.id.iv_qzone:
                // 分享到QQ空间
                shareTo(SHARE_MEDIA.QZONE);
                break;
            case R.id.iv_qrcode:
                if (newsDetail != null) {
                    // 显示二维码
                    List<String> urlList = new ArrayList<>();
                    // The QR image is previewed as a one-item list starting at index 0.
                    urlList.add(newsDetail.getQrcodeImg());
                    PicturePreviewer.preview(this, urlList, 0);
                }
                break;
            case R.id.iv_menu:
                if (newsDetail != null) {
                    // 分享
                    if (newsDetail.getState() != 1) {
                        showToast("审核未通过，暂不可操作！");
                        return;
                    }
                    ShareInfo share = newsDetail.getShare();
                    new FontSizeDialog().showMenuDialog(this, UrlUtils.getShareUrl(share.getShareUrl()),
                            share.getShareTitle(), share.getShareSummary());
                    needRefresh = true;
                }
                break;
            case R.id.iv_collect:
                if (BaseApplication.getInstance().getToken().length() == 0) {
                    LoginActivity.start(this);
                    return;
                }
                // The result comes back through toggleCollect, which flips the icon.
                presenter.collect(newsId);
                break;
            case R.id.tv_comment:
                // The comment-permission check comes before the login check, so a logged-out user
                // on a no-comment article sees the toast and not the login screen.
                if (newsDetail == null || newsDetail.getIsComment() == 0) {
                    showToast("博主设置不可评论(ノへ￣、)");
                    return;
                }
                if (BaseApplication.getInstance().getToken().length() == 0) {
                    LoginActivity.start(this);
                    return;
                }
                // The text is sent through presenter.addComment. On success onCommentAdded reloads
                // the list.
                CommentDialog editDialog = new CommentDialog("优质评论将会被优先展示",
                        new CommentDialog.OnSendListener() {
                    @Override
                    public void onSend(String content) {
                        showLoading();
                        presenter.addComment(newsId, null, content);
                    }
                });
                editDialog.show(getSupportFragmentManager(), "commentList");
                break;
            case R.id.tv_focus:
                if (BaseApplication.getInstance().getToken().length() == 0) {
                    LoginActivity.start(this);
                    return;
                }
                if (newsDetail != null) {
                    // 关注
                    presenter.follow(newsDetail.getPublishId());
                }
                break;
            case R.id.tv_praise_num:
                if (BaseApplication.getInstance().getToken().length() == 0) {
                    LoginActivity.start(this);
                    return;
                }
                if (newsDetail != null) {
                    // 点赞
                    showLoading();
                    // The loading state is shown before the request, and onPraiseChanged updates
                    // the count when it succeeds.
                    presenter.praise(newsDetail.getArticleId());
                }
                break;
            default:
                break;
        }
    }


    /**
     * Inverts the current icon state instead of reading a value from the server, matching the
     * toggle done by presenter.collect.
     */
    @Override
    public void toggleCollect() {
        ivCollect.setChecked(!ivCollect.isChecked());
    }

    /**
     * 在顶部和评论位置之间切换
     */
    private void toggleCommentScroll() {
        // The flag changes only in this method, so it tracks this method's own jumps and not
        // manual scrolling.
        if (commentScrolledDown) {
            commentScrolledDown = false;
            rvComments.scrollToPosition(0);
        } else {
            // Example: with 4 header views, position 4 is the first comment row.
            commentScrolledDown = true;
            // Scroll positions include header views, so the first comment comes after all of them.
            rvComments.scrollToPosition(commentAdapter.getHeaderLayoutCount());
        }
    }

    /**
     * Shares straight to the given platform under the same state-1 gate as the dialog-based share.
     */
    private void shareTo(SHARE_MEDIA platform) {
        if (newsDetail != null) {
            if (newsDetail.getState() != 1) {
                showToast("审核未通过，暂不可操作！");
                return;
            }
            ShareInfo share = newsDetail.getShare();
            new FontSizeDialog().share(this, platform, UrlUtils.getShareUrl(share.getShareUrl()),
                    share.getShareTitle(), share.getShareSummary());
            // Only a share that was started here is reported to the server in onRestart.
            needRefresh = true;
        }
    }

    /**
     * Non-static inner handler that reports read time once, when message 1 arrives after the
     * article's read-time delay.
     */
    @SuppressLint("HandlerLeak")
    private class ReadTimeHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is the only one sent, from onDetailLoaded, and onDestroy removes any
            // pending copy.
            if (msg.what == 1) {
                // 到达阅读时长
                presenter.reportReadTime(newsDetail.getArticleId(), newsDetail.getReadTime());
            }
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers that are not activities start the page.
     */
    public static void open(Context context, String newsId) {
        Intent intent = new Intent(context, NewsDetailsActivity.class);
        intent.putExtra("newsID", newsId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
       // If the caller is itself a news detail page (compared by simple class name), it is backed
       // out of, so opening a recommended article replaces the current one instead of stacking.
       if(context.getClass().getSimpleName().equals(NewsDetailsActivity.class.getSimpleName())){
           ((BaseActivity)context).onBackPressed();
       }
    }

    /**
     * Resumes the video paused in onPause. It also reports a share at most once per started share,
     * because the flag is cleared before the request.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Jzvd.goOnPlayOnResume();
        if (needRefresh) {
            needRefresh = false;
            presenter.reportShare(newsDetail.getArticleId());
        }
    }

    /**
     * position is used as an index into the comment data, not as an adapter position, for both
     * reply and delete.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_reply:
                NewsCommentChildActivity.start(this, newsId, commentAdapter.getItem(position));
                break;
            case R.id.tv_delete:
                // 删除评论
                new AlertDialog.Builder(this).setTitle("提示").setMessage("确认删除评论？")
                        .setNegativeButton("取消", null).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoading();
                        // The data index goes through the presenter and returns in
                        // onCommentRemoved, so the removed row can be found again.
                        presenter.deleteComment(newsId, commentAdapter.getItem(position).getCommentId(), position);
                    }
                }).create().show();
                break;
            default:
                break;
        }
    }

    /**
     * Removes the row by data index but notifies by adapter position, which counts the header
     * views first. Example: with 4 headers, data index 2 is adapter position 6.
     */
    @Override
    public void onCommentRemoved(int position) {
        LogUtil.log("position", String.valueOf(position));
        commentAdapter.getData().remove(position);
        commentAdapter.notifyItemRemoved(position + commentAdapter.getHeaderLayoutCount());
    }

    /**
     * Comment-row item clicks also arrive here but fail the instanceof test and do nothing. The
     * module id is a string, parsed before the switch.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof NewsAdapter) {
            NewsItem item = newsAdapter.getItem(position);
            // 6 opens a special area and 7 opens a web page with the item's content and title.
            // Every other module opens another detail page through open, which also closes this
            // one.
            switch (Integer.valueOf(item.getModuleId())) {
                case 6:
                    SpecialAreaActivity.start(this, item.getArticleId());
                    break;
                case 7:
                    WebActivity.start(this, item.getContent(), item.getArticleTitle());
                    break;
                default:
                    open(this, item.getArticleId());
                    break;
            }
        }
    }

    public class VideoJsBridge implements Serializable {
        @JavascriptInterface
        public void getSrc(String src) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtil.log("getSrc", "javascript:" + src);
                    newsDetail.setVideoUrl(src);
                    playVideo(newsDetail);
                }
            });
        }
    }


    /**
     * Runs on the main thread for posted events, and is also called directly from createWebView
     * and createPhotoView. Sizes 14, 16, 18 and 20 map to zoom 90, 100, 110 and 120 percent for
     * the web view, or the same number of sp for the text. Any other size leaves both unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(FontSizeDialog.FontSizeEvent event) {
        if (event != null) {
            if (webView != null) {
                WebSettings webViewSettings = webView.getSettings();
                if (event.getFontSize() == 14) {
                    webViewSettings.setTextZoom(90);
                } else if (event.getFontSize() == 16) {
                    webViewSettings.setTextZoom(100);
                } else if (event.getFontSize() == 18) {
                    webViewSettings.setTextZoom(110);
                } else if (event.getFontSize() == 20) {
                    webViewSettings.setTextZoom(120);
                }
            }
            if (tvContent != null) {
                if (event.getFontSize() == 14) {
                    tvContent.setTextSize(14);
                } else if (event.getFontSize() == 16) {
                    tvContent.setTextSize(16);
                } else if (event.getFontSize() == 18) {
                    tvContent.setTextSize(18);
                } else if (event.getFontSize() == 20) {
                    tvContent.setTextSize(20);
                }
            }
        }
    }

    /**
     * Removing message 1 stops a read-time report from firing after the page is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the registration in initView, so events stop arriving after the page is gone.
        EventBus.getDefault().unregister(this);
        if (this.readHandler != null){
            readHandler.removeMessages(1);
            readHandler = null;
        }

    }

    /**
     * Pairs with Jzvd.goOnPlayOnResume in onRestart, so video pauses while the page is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    /**
     * Offers to open the system overlay-permission screen for this package, started with request
     * code 1.
     */
    private void showOverlayPermissionDialog(){
        new AlertDialog.Builder(this).setTitle("")
                .setMessage("您的手机没有授予悬浮窗权限，请开启后再试")
                .setCancelable(true)
                .setNegativeButton("暂不开启", null)
                .setPositiveButton("现在去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 1);
                    }
                }).create().show();
    }

}
