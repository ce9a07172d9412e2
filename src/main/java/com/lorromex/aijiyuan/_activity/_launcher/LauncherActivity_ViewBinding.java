/*
 * Connects LauncherActivity's two view fields to the inflated layout and sends clicks on both
 * views to onViewClicked. unbind undoes this and can run only once.
 */
package com.lorromex.aijiyuan._activity._launcher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorromex.daxiangbang.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  /**
   * The views are kept apart from the target's fields, so unbind can still detach their listeners
   * after those fields are cleared.
   */
  private View ivLauncherView;

  private View tvSkipView;

  @UiThread
  public LauncherActivity_ViewBinding(final LauncherActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_launcher, "field 'ivLauncher' and method 'onViewClicked'");
    target.ivLauncher = Utils.castView(view, R.id.iv_launcher, "field 'ivLauncher'", AppCompatImageView.class);
    ivLauncherView = view;
    // ButterKnife's debouncing listener drops taps that arrive before the current click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLauncher = null;
    target.tvSkip = null;

    ivLauncherView.setOnClickListener(null);
    ivLauncherView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
