/*
 * Shows one comment as a header above a paged list of its replies, and lets the user post a reply
 * to it. start packs the photo-set id and the Serializable parent comment into the intent, and
 * initData unpacks them. loadData asks for type 2 with the parent's component id, and showComments
 * rebuilds the header on page 1 before handing the page to the adapter. A reply is posted with the
 * parent's component id as its reference id, and a successful post refreshes the list.
 */
package com.lorromex.aijiyuan._activity._atlas._comment._child;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorromex.aijiyuan._activity._atlas._comment.AtlasCommentBean;
import com.lorromex.aijiyuan._activity._atlas._comment.AtlasCommentPresenter;
import com.lorromex.aijiyuan._activity._atlas._comment.AtlasCommentView;
import com.lorromex.aijiyuan._activity._news._details.CommentDialog;
import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseRefreshActivity;
import com.wrq.library.http.bean.BaseResponse;
import com.wrq.library.utils.ImageLoader;

import java.util.List;

/**
 * 描述：图集评论回复详情
 */
public class AtlasCommentChildActivity extends BaseRefreshActivity<AtlasCommentBean, AtlasCommentPresenter> implements AtlasCommentView {
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.recyclerView)
  RecyclerView rvComment;
  AtlasCommentChildAdapter adapter;
  private boolean scrolledToBottom = false;
  /**
   * The parent comment, set in initData; createHeaderView, loadData and the reply dialog all
   * dereference it.
   */
  private AtlasCommentBean comment;
  private String atlasId;

  private View createHeaderView() {
    // Inflated without a parent and rebuilt from comment on each call, so each refresh shows a
    // fresh copy.
    View header = LayoutInflater.from(this).inflate(R.layout.item_comment_header, null, false);
    TextView tvUsername = header.findViewById(R.id.tv_username);
    ImageView ivAvatar = header.findViewById(R.id.iv_avatar);
    TextView tvContent = header.findViewById(R.id.tv_content);
    TextView tvTime = header.findViewById(R.id.tv_time);
    tvUsername.setText(comment.getNickName());
    ImageLoader.loadImage(comment.getHeadPath(), ivAvatar);
    tvContent.setText(comment.getContent());
    tvTime.setText(comment.getCreateTime());
    return header;
  }

  private void initRecyclerView() {
    LinearLayoutManager manager = new LinearLayoutManager(this);
    rvComment.setLayoutManager(manager);
    adapter = new AtlasCommentChildAdapter();
    rvComment.setAdapter(adapter);
  }

  // 在列表顶部和底部之间切换
  private void toggleScroll() {
    if (scrolledToBottom) {
      scrolledToBottom = false;
      rvComment.scrollToPosition(0);
    } else {
      scrolledToBottom = true;
      // Jumps to the last adapter position, which counts the header row too.
      rvComment.scrollToPosition(adapter.getItemCount() - 1);
    }
  }

  public static void start(Context context, String atlasId, AtlasCommentBean comment) {
    Intent intent = new Intent(context, AtlasCommentChildActivity.class);
    intent.putExtra("atlasId", atlasId);
    // Sent as Serializable, matching the getSerializableExtra cast in initData.
    intent.putExtra("AtlasCommentBean", comment);
    context.startActivity(intent);
  }

  @Override
  public void onCommentSent(BaseResponse result, int position) {
    hideLoading();
    // Unlike the photo-set screen, a reply posts no EventBus event; it only reloads the list.
    refreshLayout.autoRefresh();
  }

  @Override
  public void onCommentFailed(int code, String msg) {
    hideLoading();
    showToast(msg);
  }

  @Override
  public void showComments(List<AtlasCommentBean> list) {
    hideLoading();
    hideSoftInput();
    // On page 1 any old header is removed before a new one is added, so a refresh does not stack
    // two headers; later pages keep the existing one.
    if (pageNum == 1) {
      adapter.removeAllHeaderView();
      adapter.addHeaderView(createHeaderView());
    }
    showListData(adapter, list);
  }

  @Override
  public void onListFailed(int code, String msg) {
    showListError(adapter, code, msg);
  }

  @Override
  protected void loadData() {
    // Type 2 asks for replies to a comment, keyed by the parent's component id, not the photo-set
    // id.
    presenter.loadComments(2, comment.getComponentId(), pageNum);
  }

  @OnClick({R.id.tv_comment, R.id.iv_comment, R.id.iv_back1})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_comment:
        new CommentDialog("说说你的想法...", content -> {
          if (content.length() == 0) {
            showToast("评论不能为空！");
          } else {
            showLoading();
            hideSoftInput();
            // The reply still carries the photo-set id, and its reference id is the parent's
            // component id.
            presenter.publishComment(content, atlasId, comment.getComponentId(), -1);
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
  public int getLayoutId() {
    return R.layout.activity_video_comment_child;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    enableLoadMore = true;
    ivBack.setImageResource(R.drawable.fork);
    initTitle("评论详情");
    initRefreshLayout(R.id.refreshLayout);
    initRecyclerView();
  }

  @Override
  public void initData() {
    Intent intent = getIntent();
    atlasId = getIntent().getStringExtra("atlasId");
    // Both extras are read here, not in initView; loadData and the header need comment to be set.
    comment = (AtlasCommentBean) intent.getSerializableExtra("AtlasCommentBean");
  }

  @Override
  public void initPresenter() {
    presenter = new AtlasCommentPresenter();
  }
}
