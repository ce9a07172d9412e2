/*
 * Binds VoteFragment's grid RecyclerView from the inflated layout and clears it in unbind; a
 * missing rv_vote view throws during binding, and a second unbind throws because the target is
 * already cleared.
 */
package com.lorromex.aijiyuan._activity._community._activity._vote;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorromex.daxiangbang.R;

public class VoteFragment_ViewBinding implements Unbinder {
    private VoteFragment target;

    public VoteFragment_ViewBinding(VoteFragment target, View source) {
        this.target = target;

        target.rvVote = Utils.findRequiredViewAsType(source, R.id.rv_vote, "field 'rvVote'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VoteFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvVote = null;
    }
}
