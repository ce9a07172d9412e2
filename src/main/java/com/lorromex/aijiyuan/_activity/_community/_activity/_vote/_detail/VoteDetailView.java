/*
 * Callbacks that VoteDetailPresenter uses to report whether a vote submission succeeded or failed.
 */
package com.lorromex.aijiyuan._activity._community._activity._vote._detail;

import com.wrq.library.base.BaseView;
import com.wrq.library.http.bean.BaseResponse;

public interface VoteDetailView extends BaseView {
    void onVoteSuccess(BaseResponse bean);
    void onVoteError(int code, String msg);
}
