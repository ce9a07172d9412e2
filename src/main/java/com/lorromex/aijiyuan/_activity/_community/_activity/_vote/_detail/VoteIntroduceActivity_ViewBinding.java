/*
 * Binds the webView field of VoteIntroduceActivity. The constructor looks up R.id.webView in
 * source and assigns it; unbind clears both the target and the field.
 */
package com.lorromex.aijiyuan._activity._community._activity._vote._detail;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorromex.daxiangbang.R;

public class VoteIntroduceActivity_ViewBinding implements Unbinder {
  private VoteIntroduceActivity target;

  public VoteIntroduceActivity_ViewBinding(VoteIntroduceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    VoteIntroduceActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
