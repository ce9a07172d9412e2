/*
 * Callbacks the presenter uses to report a post's outcome, a loaded page of comments, or a failed
 * page load.
 */
package com.lorromex.aijiyuan._activity._atlas._comment;

import com.wrq.library.base.BaseView;
import com.wrq.library.http.bean.BaseResponse;

import java.util.List;

public interface AtlasCommentView extends BaseView {
    void onCommentSent(BaseResponse result, int position);

    void onCommentFailed(int code, String msg);

    void showComments(List<AtlasCommentBean> list);

    void onListFailed(int code, String msg);
}
