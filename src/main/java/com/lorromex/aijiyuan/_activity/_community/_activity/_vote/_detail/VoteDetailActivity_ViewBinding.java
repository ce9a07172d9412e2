/*
 * Connects VoteDetailActivity's @BindView fields to views found under the given root and wires the
 * vote button's click to onViewClicked; unbind reverses this. Each lookup uses ButterKnife's
 * required-view helpers, which throw when the layout lacks the id.
 */
package com.lorromex.aijiyuan._activity._community._activity._vote._detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.lorromex.daxiangbang.R;

public class VoteDetailActivity_ViewBinding implements Unbinder {
  private VoteDetailActivity target;

  /**
   * Kept so unbind can remove the click listener set on the vote button.
   */
  private View tvVoteView;

  public VoteDetailActivity_ViewBinding(VoteDetailActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, com.lorromex.daxiangbang.R.id.tv_vote, "field 'tvVote' and method 'onViewClicked'");
    target.tvVote = Utils.castView(view, com.lorromex.daxiangbang.R.id.tv_vote, "field 'tvVote'", TextView.class);
    tvVoteView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.videoPlayer = Utils.findRequiredViewAsType(source, com.lorromex.daxiangbang.R.id.video_player, "field 'videoPlayer'", JzvdStd.class);
    target.ivCover = Utils.findRequiredViewAsType(source, com.lorromex.daxiangbang.R.id.iv_cover, "field 'ivCover'", ImageView.class);
  }

  @Override
  public void unbind() {
    VoteDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvVote = null;
    target.videoPlayer = null;
    target.ivCover = null;

    // Removing the listener stops the button from calling back into an activity whose fields were
    // just cleared.
    tvVoteView.setOnClickListener(null);
    tvVoteView = null;
  }
}
