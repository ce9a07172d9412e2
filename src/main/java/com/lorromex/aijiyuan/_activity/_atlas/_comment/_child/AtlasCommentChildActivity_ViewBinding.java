/*
 * Binds the reply screen's two annotated view fields and sends clicks on three views to its
 * onClick through debouncing listeners; unbind undoes the bindings and may run only once.
 */
package com.lorromex.aijiyuan._activity._atlas._comment._child;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorromex.daxiangbang.R;

public class AtlasCommentChildActivity_ViewBinding implements Unbinder {
  private AtlasCommentChildActivity target;

  private View tvCommentView;
  private View ivCommentView;
  private View ivBack1View;

  public AtlasCommentChildActivity_ViewBinding(AtlasCommentChildActivity target, View source) {
    this.target = target;

    // Required fields
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvComment'", RecyclerView.class);
    // findRequiredView throws if the id is absent from activity_video_comment_child; the text
    // names the bound method in that error.
    this.tvCommentView = Utils.findRequiredView(source, R.id.tv_comment, "method 'onClick'");
    // The debouncing listener drops taps that arrive too close together, so one burst of taps
    // opens one dialog.
    this.tvCommentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    this.ivCommentView = Utils.findRequiredView(source, R.id.iv_comment, "method 'onClick'");
    this.ivCommentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    this.ivBack1View = Utils.findRequiredView(source, R.id.iv_back1, "method 'onClick'");
    this.ivBack1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AtlasCommentChildActivity target = this.target;
    // A second unbind throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops references between the activity and its views.
    target.ivBack = null;
    target.rvComment = null;

    this.tvCommentView.setOnClickListener(null);
    this.tvCommentView = null;
    this.ivCommentView.setOnClickListener(null);
    this.ivCommentView = null;
    this.ivBack1View.setOnClickListener(null);
    this.ivBack1View = null;
  }
}
