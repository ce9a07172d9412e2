/*
 * Connects NewsDetailsActivity to its layout. It looks up each required view in the source tree
 * and casts the nine typed ones into the activity's fields. Taps on eight views are sent to the
 * activity's single onClick, which tells them apart by the View it receives. Views used only for
 * taps are kept in private fields, so unbind can detach every listener. The binding is created
 * against an inflated layout and unbound once; a second unbind throws.
 */
package com.lorromex.aijiyuan._activity._news._details;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorromex.daxiangbang.R;
import com.wrq.library.widget.CheckedImageView;

public class NewsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there, so null marks bindings that are already released.
   */
  private NewsDetailsActivity target;

  /**
   * These references stay separate from the activity's fields, so listeners can still be removed
   * after those fields are nulled.
   */
  private View viewIvAvatarTop;

  private View viewIvBottomBack;

  private View viewIvCollect;

  private View viewTvComment;

  private View viewIvListenTop;

  private View viewIvComment;

  private View viewIvShare;

  private View viewIvMenu;

  /**
   * findRequiredView throws when an id is absent from source, so a layout without any of these
   * views fails here and not on a later tap.
   */
  public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.iv_avatar_top, "field 'ivAvatarTop' and method 'onClick'");
    target.ivAvatarTop = Utils.castView(view, R.id.iv_avatar_top, "field 'ivAvatarTop'", ImageView.class);
    viewIvAvatarTop = view;
    // The debouncing listener drops repeat taps that come before the previous one has been let
    // through, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom_back, "field 'ivBottomBack' and method 'onClick'");
    target.ivBottomBack = Utils.castView(view, R.id.iv_bottom_back, "field 'ivBottomBack'", ImageView.class);
    viewIvBottomBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onClick'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", CheckedImageView.class);
    viewIvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound for access only and given no click listener.
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rvComments'", RecyclerView.class);
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUnreadNum = Utils.findRequiredViewAsType(source, R.id.tv_unread_num, "field 'tvUnreadNum'", TextView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Bound only for its click; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_listen_top, "method 'onClick'");
    viewIvListenTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment, "method 'onClick'");
    viewIvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onClick'");
    viewIvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases in this order: activity fields first, then the listeners on the stored click views.
   */
  @Override
  public void unbind() {
    NewsDetailsActivity target = this.target;
    // Guards against a double unbind, because the view fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second call hits the guard even if a later step throws.
    this.target = null;

    // Nulling the activity's view fields stops the activity from holding the view tree after
    // unbind.
    target.ivAvatarTop = null;
    target.ivBottomBack = null;
    target.ivCollect = null;
    target.rvComments = null;
    target.tvTitleTop = null;
    target.tvComment = null;
    target.tvUnreadNum = null;
    target.rlVideo = null;
    target.rlTitle = null;

    // Each anonymous listener captures the activity, so removing it breaks the view-to-activity
    // reference.
    viewIvAvatarTop.setOnClickListener(null);
    viewIvAvatarTop = null;
    viewIvBottomBack.setOnClickListener(null);
    viewIvBottomBack = null;
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewIvListenTop.setOnClickListener(null);
    viewIvListenTop = null;
    viewIvComment.setOnClickListener(null);
    viewIvComment = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvMenu.setOnClickListener(null);
    viewIvMenu = null;
  }
}
