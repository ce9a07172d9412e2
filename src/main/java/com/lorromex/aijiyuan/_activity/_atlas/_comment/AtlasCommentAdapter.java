/*
 * Fills one comment row from an AtlasCommentBean: name, text, time, avatar and reply count.
 */
package com.lorromex.aijiyuan._activity._atlas._comment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorromex.daxiangbang.R;
import com.wrq.library.utils.ImageLoader;

public class AtlasCommentAdapter extends BaseQuickAdapter<AtlasCommentBean, BaseViewHolder> {

  public AtlasCommentAdapter() {
    super(R.layout.item_video_comment);
  }

  @Override
  protected void convert(BaseViewHolder helper, AtlasCommentBean item) {
    helper.setText(R.id.tv_username, item.getNickName());
    helper.setText(R.id.tv_content, item.getContent());
    helper.setText(R.id.tv_time, item.getCreateTime());
    ImageView imageView = helper.getView(R.id.iv_avatar);
    ImageLoader.loadImage(item.getHeadPath(), imageView);
    // A replyNum of 3 shows as "3回复".
    helper.setText(R.id.tv_reply, item.getReplyNum() + "回复");
    // Makes the reply label a child click target, which the activity receives with the row
    // position.
    helper.addOnClickListener(R.id.tv_reply);
  }
}
