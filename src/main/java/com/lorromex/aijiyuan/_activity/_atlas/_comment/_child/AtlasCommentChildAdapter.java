/*
 * Fills one reply row with avatar, time, name and text; unlike AtlasCommentAdapter it shows no
 * reply count and registers no child clicks.
 */
package com.lorromex.aijiyuan._activity._atlas._comment._child;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorromex.aijiyuan._activity._atlas._comment.AtlasCommentBean;
import com.lorromex.daxiangbang.R;
import com.wrq.library.utils.ImageLoader;

public class AtlasCommentChildAdapter extends BaseQuickAdapter<AtlasCommentBean, BaseViewHolder> {

  public AtlasCommentChildAdapter() {
    super(R.layout.item_user_comment_child);
  }

  @Override
  protected void convert(BaseViewHolder helper, AtlasCommentBean item) {
    ImageView imageView = helper.getView(R.id.iv_avatar);
    ImageLoader.loadImage(item.getHeadPath(), imageView);
    helper.setText(R.id.tv_time, item.getCreateTime());
    helper.setText(R.id.tv_username, item.getNickName());
    helper.setText(R.id.tv_content, item.getContent());
  }
}
