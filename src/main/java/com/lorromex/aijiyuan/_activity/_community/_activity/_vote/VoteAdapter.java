/*
 * Binds each vote option to a grid cell showing its name, vote count, avatar and a vote button
 * whose label and checked state depend on the activity status set through setStatus and on whether
 * the user has already voted for that option.
 */
package com.lorromex.aijiyuan._activity._community._activity._vote;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorromex.daxiangbang.R;
import com.wrq.library.utils.DensityUtils;
import com.wrq.library.utils.ImageLoader;

public class VoteAdapter extends BaseQuickAdapter<VoteInfo, BaseViewHolder> {
    /**
     * Defaults to 0, which falls into the open branch, so setStatus must run before data is bound
     * for the ended or not-started labels to appear.
     */
    private int status;

    public VoteAdapter() {
        super(R.layout.item_vote);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteInfo item) {
        helper.setText(R.id.tv_name, item.getVoteName());
        helper.setText(R.id.tv_votenum, "" + item.getVoteNum() + "票");
        // status 3: voting has ended, status 1: voting has not started yet
        if (status == 3) {
            helper.setText(R.id.tv_vote, "已结束");
            helper.setChecked(R.id.tv_vote, false);
        } else if (status == 1) {
            helper.setText(R.id.tv_vote, "未开始");
            helper.setChecked(R.id.tv_vote, false);
        } else {
            // Child clicks on the vote button are registered only in this open branch.
            helper.addOnClickListener(R.id.tv_vote);
            // An option with isVote 0 shows "投票" and is checked; with isVote 1 it shows "已投票"
            // unchecked.
            helper.setText(R.id.tv_vote, item.getIsVote() == 0 ? "投票" : "已投票");
            helper.setChecked(R.id.tv_vote, item.getIsVote() == 0);
        }
        ImageLoader.loadAvatar(item.getHeadPic(), helper.getView(R.id.iv_avatar));

        // Every cell gets 6dp left and right margins and 12dp below, written back into the cell's
        // RecyclerView layout params.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        if (helper.getLayoutPosition() % 2 == 1) {
            lp.setMargins(DensityUtils.dp2px(6.0F), 0, DensityUtils.dp2px(6.0F), DensityUtils.dp2px(12.0F));
        } else {
            lp.setMargins(DensityUtils.dp2px(6.0F), 0, DensityUtils.dp2px(6.0F), DensityUtils.dp2px(12.0F));
        }
        helper.itemView.setLayoutParams(lp);
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
