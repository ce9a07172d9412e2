/*
 * Shows a paged list of comments on one photo set, lets the user post a top-level comment, and
 * opens a reply screen for a chosen comment. The photo-set id comes in through the intent built by
 * start and is read in initView. loadData sends that id, with the base class's pageNum, to
 * AtlasCommentPresenter, whose callbacks fill or fail the adapter through showListData and
 * showListError. A post goes from CommentDialog to publishComment; on success the list is
 * refreshed and an "add" event is posted.
 */
package com.lorromex.aijiyuan._activity._atlas._comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorromex.aijiyuan._activity._atlas._comment._child.AtlasCommentChildActivity;
import com.lorromex.aijiyuan._activity._login.LoginActivity;
import com.lorromex.aijiyuan._activity._news._details.CommentDialog;
import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseApplication;
import com.wrq.library.base.BaseRefreshActivity;
import com.wrq.library.http.bean.BaseResponse;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 描述：图集评论
 */
public class AtlasCommentActivity extends BaseRefreshActivity<AtlasCommentBean, AtlasCommentPresenter> implements AtlasCommentView, BaseQuickAdapter.OnItemChildClickListener {
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.recyclerView)
  RecyclerView rvComment;
  AtlasCommentAdapter commentAdapter;
  /**
   * Records only which end toggleScroll last jumped to, not where the user has scrolled by hand,
   * so the first tap after a manual scroll can jump to the end the list is already at.
   */
  private boolean scrolledToBottom = false;
  private String atlasId;

  /**
   * The adapter is registered for child clicks here; the only child view it wires is the reply
   * label, so onItemChildClick runs for reply taps.
   */
  private void initRecyclerView() {
    LinearLayoutManager manager = new LinearLayoutManager(this);
    rvComment.setLayoutManager(manager);
    commentAdapter = new AtlasCommentAdapter();
    rvComment.setAdapter(commentAdapter);
    commentAdapter.setOnItemChildClickListener(this);
  }

  // 在列表顶部和底部之间切换
  private void toggleScroll() {
    if (scrolledToBottom) {
      scrolledToBottom = false;
      rvComment.scrollToPosition(0);
    } else {
      scrolledToBottom = true;
      // Jumps to the last adapter position; with 20 items loaded that is position 19.
      rvComment.scrollToPosition(commentAdapter.getItemCount() - 1);
    }
  }

  public static void start(Context context, String atlasId) {
    Intent intent = new Intent(context, AtlasCommentActivity.class);
    // The extra key "atlasId" must match the one read in initView.
    intent.putExtra("atlasId", atlasId);
    context.startActivity(intent);
  }

  @Override
  public void onCommentSent(BaseResponse result, int position) {
    hideLoading();
    // Reloads through the refresh layout so the newly posted comment shows up in a fresh list.
    refreshLayout.autoRefresh();
    // Broadcasts the plain string "add" on the default EventBus after each successful post; any
    // listener lives outside this class.
    EventBus.getDefault().post("add");
  }

  @Override
  public void onCommentFailed(int code, String msg) {
    hideLoading();
    showToast(msg);
  }

  @Override
  public void showComments(List<AtlasCommentBean> list) {
    showListData(commentAdapter, list);
  }

  @Override
  public void onListFailed(int code, String msg) {
    showListError(commentAdapter, code, msg);
  }

  @Override
  protected void loadData() {
    // Type 1 asks for comments on the photo set itself, keyed by atlasId; pageNum is kept by the
    // base class.
    presenter.loadComments(1, atlasId, pageNum);
  }

  @OnClick({R.id.tv_comment, R.id.iv_comment, R.id.iv_back1})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_comment:
        new CommentDialog("说说你的想法...", content -> {
          // Only an empty string is rejected; any other text is sent as typed, and no request is
          // made on rejection.
          if (content.length() == 0) {
            showToast("评论不能为空！");
          } else {
            showLoading();
            hideSoftInput();
            // Reference id "0" marks a top-level comment, while the reply screen passes the parent
            // comment's id. Position -1 is not a list row, and onCommentSent ignores it.
            presenter.publishComment(content, atlasId, "0", -1);
          }
        }).show(getSupportFragmentManager(), "commentList");
        break;
      case R.id.iv_comment:
        toggleScroll();
        break;
      case R.id.iv_back1:
        onBackPressed();
        break;
    }
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // An empty token counts as logged out, so a tap on the reply label opens login instead of the
    // reply screen.
    if (BaseApplication.getInstance().getToken().length() == 0) {
      LoginActivity.start(this);
    } else {
      // Passes the whole tapped comment bean so the reply screen can draw it as a header without
      // fetching it.
      AtlasCommentChildActivity.start(this, atlasId, commentAdapter.getItem(position));
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_video_comment;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    // Paging flag for the base class, set before initRefreshLayout runs.
    enableLoadMore = true;
    ivBack.setImageResource(R.drawable.fork);
    // Read before the list is set up; every page request sends this id.
    atlasId = getIntent().getStringExtra("atlasId");
    initTitle("热门评论");
    initRefreshLayout(R.id.refreshLayout);
    initRecyclerView();
  }

  /**
   * Left empty because atlasId is already read in initView.
   */
  @Override
  public void initData() {

  }

  @Override
  public void initPresenter() {
    presenter = new AtlasCommentPresenter();
  }
}
