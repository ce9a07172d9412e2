/*
 * Wires PlaybillFragment's recyclerView field to the view with id recyclerView under the given
 * root, and clears that field again on unbind.
 */
package com.lorromex.aijiyuan._activity._live._tv._details._playbill;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorromex.daxiangbang.R;

public class PlaybillFragment_ViewBinding implements Unbinder {
  private PlaybillFragment target;

  public PlaybillFragment_ViewBinding(PlaybillFragment target, View source) {
    this.target = target;

    // Throws if the layout has no such id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlaybillFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
