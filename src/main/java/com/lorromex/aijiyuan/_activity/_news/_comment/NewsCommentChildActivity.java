/*
 * Shows one article comment with its replies in a paged, refreshable list. start passes the
 * article id and the parent CommentItem as extras, and initData reads them. initView builds the
 * list and the reply entry, and loadData asks NewsDetailsPresenter for reply pages by pageNum.
 * Results come back through the NewsDetailsView callbacks: the first page also rebuilds the
 * parent-comment header, and a posted reply triggers a full refresh. initData must run before
 * loadData or createHeaderView, since both use comment.
 */
package com.lorromex.aijiyuan._activity._news._comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorromex.aijiyuan._activity._news._details.CommentDialog;
import com.lorromex.aijiyuan._activity._news._details.CommentItem;
import com.lorromex.aijiyuan._activity._news._details.NewsDetailInfo;
import com.lorromex.aijiyuan._activity._news._details.NewsDetailsPresenter;
import com.lorromex.aijiyuan._activity._news._details.NewsDetailsView;
import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseRefreshActivity;
import com.wrq.library.http.bean.BaseResponse;
import com.wrq.library.utils.ImageLoader;

import java.util.List;

/**
 * 描述：文章评论回复详情. The parent comment as a header, its replies, and a reply to it.
 */
public class NewsCommentChildActivity extends BaseRefreshActivity<CommentItem, NewsDetailsPresenter> implements NewsDetailsView {
    /**
     * Each reply row shows avatar, time, name and content. The parent comment is not part of this
     * list; it sits in the header.
     */
    private final BaseQuickAdapter<CommentItem, BaseViewHolder> adapter = new BaseQuickAdapter<CommentItem, BaseViewHolder>(R.layout.item_user_comment_child) {
        @Override
        protected void convert(BaseViewHolder helper, CommentItem item) {
            ImageLoader.loadImage(item.getHeadPath(), helper.getView(R.id.iv_avatar));
            helper.setText(R.id.tv_time, item.getCreateTime());
            helper.setText(R.id.tv_username, item.getNickName());
            helper.setText(R.id.tv_content, item.getContent());
        }
    };
    /**
     * The parent comment. It is set once in initData and used by the header, the reply request and
     * every page load.
     */
    private CommentItem comment;
    private String newsId;

    /**
     * comment goes in as a Serializable extra; initData reads it back with getSerializableExtra
     * and the same key.
     */
    public static void start(Context context, String newsId, CommentItem comment) {
        Intent intent = new Intent(context, NewsCommentChildActivity.class);
        intent.putExtra("newsId", newsId);
        intent.putExtra("CommentItem", comment);
        context.startActivity(intent);
    }

    /**
     * A new view is built on each call because a view can belong to only one parent. Inflating
     * with a null parent means no parent layout params are applied.
     */
    private View createHeaderView() {
        View header = LayoutInflater.from(this).inflate(R.layout.item_comment_header, null, false);
        ((TextView) header.findViewById(R.id.tv_username)).setText(comment.getNickName());
        ImageLoader.loadImage(comment.getHeadPath(), header.findViewById(R.id.iv_avatar));
        ((TextView) header.findViewById(R.id.tv_content)).setText(comment.getContent());
        ((TextView) header.findViewById(R.id.tv_time)).setText(comment.getCreateTime());
        return header;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_comment_child;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Turns on load-more in the base refresh class, so replies arrive page by page.
        enableLoadMore = true;
        initTitle("评论详情");
        initRefreshLayout(R.id.refreshLayout);
        RecyclerView rvComment = findViewById(R.id.recyclerView);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setAdapter(adapter);
        // iv_back1 acts the same as the system back button.
        findViewById(R.id.iv_back1).setOnClickListener(v -> onBackPressed());
        // Opens a CommentDialog whose callback either refuses empty text or posts a reply to the
        // parent comment.
        findViewById(R.id.tv_comment).setOnClickListener(v ->
                new CommentDialog("说说你的想法...", content -> {
                    // Empty text is refused with a toast and no request is made.
                    if (content.length() == 0) {
                        showToast("评论不能为空！");
                    } else {
                        // Loading shows and the keyboard hides before the reply is sent.
                        showLoading();
                        hideSoftInput();
                        // the parent's id makes this a reply to it
                        presenter.addComment(newsId, comment.getCommentId(), content);
                    }
                }).show(getSupportFragmentManager(), "commentList"));
    }

    @Override
    public void initPresenter() {
        presenter = new NewsDetailsPresenter();
    }

    @Override
    public void initData() {
        // Extras are read with the exact keys start used. A missing "CommentItem" leaves comment
        // null, and later uses of it throw.
        newsId = getIntent().getStringExtra("newsId");
        comment = (CommentItem) getIntent().getSerializableExtra("CommentItem");
    }

    @Override
    protected void loadData() {
        // type 2: the replies to the comment
        presenter.loadComments(comment.getCommentId(), 2, pageNum);
    }

    @Override
    public void onCommentsLoaded(List<CommentItem> comments) {
        // the header is rebuilt with the first page only
        if (pageNum == 1) {
            // The old header is removed first; without this, each refresh would stack another copy
            // above the list.
            adapter.removeAllHeaderView();
            // Rebuilt from the same comment each time, so the header shows the parent as it was
            // passed in, not as it is after new replies.
            adapter.addHeaderView(createHeaderView());
        }
        // Runs after the header is set, so the first page appears below it.
        showListData(adapter, comments);
    }

    @Override
    public void onCommentLoadFailed(int status, String errorMsg) {
        // Load errors go through the base list handler rather than a plain toast.
        showListError(adapter, status, errorMsg);
    }

    @Override
    public void onCommentAdded() {
        // A posted reply triggers a full refresh from the first page instead of inserting the item
        // locally, so the header and the list are rebuilt together.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onActionFailed(int status, String errorMsg) {
        // A failed reply only shows the message; the list is left as it was.
        showToast(errorMsg);
    }

    /**
     * Detail, removal, attention, praise, collect and generic failure callbacks belong to the
     * shared view interface and need no handling on this screen.
     */
    @Override
    public void onDetailLoaded(NewsDetailInfo detail) {
    }

    @Override
    public void onDetailLoadFailed(int status, String errorMsg) {
    }

    @Override
    public void onCommentRemoved(int position) {
    }

    @Override
    public void onAttentionChanged(BaseResponse event) {
    }

    @Override
    public void onPraiseChanged() {
    }

    @Override
    public void toggleCollect() {
    }

    @Override
    public void onRequestFailed(int status, String errorMsg) {
    }
}
