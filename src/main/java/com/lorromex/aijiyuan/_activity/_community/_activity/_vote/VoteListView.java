package com.lorromex.aijiyuan._activity._community._activity._vote;

import com.wrq.library.base.BaseView;
import com.wrq.library.http.bean.BaseResponse;

import java.util.List;

/**
 * Callbacks for VotePresenter. Each of the three requests reports failure through its own method.
 */
interface VoteListView extends BaseView {
    void onCategoryError(int code, String message);
    void showCategories(VoteCategoryList voteTypeList);
    void onVoteListError(int code, String message);
    void showVoteList(List<VoteInfo> bean);
    void onVoteSubmitError(int code, String message);
    /**
     * position is the entry position that was passed to submitVote, returned unchanged.
     */
    void onVoteSubmitSuccess(BaseResponse bean, int position);
}
