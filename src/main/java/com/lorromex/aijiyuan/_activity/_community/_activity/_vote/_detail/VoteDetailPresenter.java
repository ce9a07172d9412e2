/*
 * Sends a single vote for VoteDetailActivity and reports the outcome to VoteDetailView. submitVote
 * posts voteId, activityId and the image code through voteActivity with the shared schedulers,
 * then calls onVoteSuccess or onVoteError. Unlike VotePresenter.submitVote, it carries no list
 * position.
 */
package com.lorromex.aijiyuan._activity._community._activity._vote._detail;

import com.lorromex.aijiyuan.AjyApplication;
import com.wrq.library.base.BasePresenter;
import com.wrq.library.http.bean.BaseResponse;
import com.wrq.library.http.observer.BaseObserver;
import com.wrq.library.http.rx.RxSchedulers;

import java.util.LinkedHashMap;

public class VoteDetailPresenter extends BasePresenter<VoteDetailView> {

    public void submitVote(String voteId, String activityId, String code){
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("voteId", voteId);
        map.put("activityId", activityId);
        // VoteDetailActivity sends an empty string here when the activity needs no image check.
        map.put("voteImgCode", code);
        AjyApplication.getApi().voteActivity(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(context) {
                    @Override
                    protected void onFailure(int code, String error) {
                        view.onVoteError(code, error);
                    }

                    @Override
                    protected void onSuccess(BaseResponse bean) {
                        view.onVoteSuccess(bean);
                    }
                });
    }

}
