/*
 * Binds each CommentItem to one item_news_comment row: name, text, time, avatar and a reply count.
 * The delete button appears only when the comment's author id equals the signed-in person's id.
 * Reply and delete taps are registered as item child clicks, so the screen that owns the list
 * handles them through the adapter's child click listener.
 */
package com.lorromex.aijiyuan._activity._news._details;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseApplication;
import com.wrq.library.utils.ImageLoader;

/**
 * One row per article comment. "回复" and, on the user's own comments, "删除" go to the activity as
 * item child clicks.
 */
public class CommentAdapter extends BaseQuickAdapter<CommentItem, BaseViewHolder> {

    public CommentAdapter() {
        super(R.layout.item_news_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentItem item) {
        helper.setText(R.id.tv_username, item.getNickName());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getCreateTime());
        ImageLoader.loadImage(item.getHeadPath(), helper.getView(R.id.iv_avatar));
        // The count is joined to the label, so a replyNum of 3 shows as "3回复".
        helper.setText(R.id.tv_reply, item.getReplyNum() + "回复");
        // equals is called on the comment's personId, so every row needs a non-null author id. A
        // null signed-in id only hides the delete button.
        boolean own = item.getPersonId().equals(BaseApplication.getInstance().getPersonId());
        helper.getView(R.id.tv_delete).setVisibility(own ? View.VISIBLE : View.GONE);
        // Registering both ids on every bind means rows recycled from another comment still send
        // their taps.
        helper.addOnClickListener(R.id.tv_reply);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
