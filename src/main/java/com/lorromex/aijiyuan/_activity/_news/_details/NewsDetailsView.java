/*
 * The callbacks NewsDetailsPresenter invokes on the page. Each load has a success and a failure
 * callback, and each user action has one result callback. onActionFailed covers actions and
 * onRequestFailed covers the background read and share reports.
 */
package com.lorromex.aijiyuan._activity._news._details;

import com.wrq.library.base.BaseView;
import com.wrq.library.http.bean.BaseResponse;

import java.util.List;

/**
 * Callbacks of NewsDetailsPresenter.
 */
public interface NewsDetailsView extends BaseView {
    void onDetailLoaded(NewsDetailInfo detail);

    void onDetailLoadFailed(int status, String errorMsg);

    void onCommentsLoaded(List<CommentItem> comments);

    void onCommentLoadFailed(int status, String errorMsg);

    void onCommentAdded();

    /**
     * position is the index the view gave to deleteComment.
     */
    void onCommentRemoved(int position);

    void onAttentionChanged(BaseResponse event);

    void onPraiseChanged();

    /**
     * Called with no value, so the view flips its own collect state.
     */
    void toggleCollect();

    void onActionFailed(int status, String errorMsg);

    void onRequestFailed(int status, String errorMsg);
}
