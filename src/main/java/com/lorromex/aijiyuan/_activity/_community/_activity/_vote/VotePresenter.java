/*
 * Runs the three network calls of the vote list screen and hands each result to the attached
 * VoteListView. Each method builds an ordered parameter map and sends it through the application's
 * API with the shared RxSchedulers transformer. It then routes success and failure to a matching
 * pair of view callbacks: categories, the vote list, or vote submission. The presenter keeps no
 * state of its own beyond the context and view supplied by BasePresenter, and it does not order
 * responses against each other.
 */
package com.lorromex.aijiyuan._activity._community._activity._vote;

import com.lorromex.aijiyuan.AjyApplication;
import com.wrq.library.base.BasePresenter;
import com.wrq.library.http.bean.BaseResponse;
import com.wrq.library.http.bean.DataResponse;
import com.wrq.library.http.bean.ListResponse;
import com.wrq.library.http.observer.BaseObserver;
import com.wrq.library.http.rx.RxSchedulers;

import java.util.LinkedHashMap;

public class VotePresenter extends BasePresenter<VoteListView> {

    /**
     * Asks getVoteDetail for the categories of one activity. The category id goes out under the
     * key typeId, and only the response's data object reaches showCategories.
     */
    public void loadVoteTypes(String activityId, String categoryId){
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("activityId", activityId);
        map.put("typeId", categoryId);
        AjyApplication.getApi().getVoteDetail(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<DataResponse<VoteCategoryList>>(context) {
                    @Override
                    protected void onFailure(int code, String error) {
                        view.onCategoryError(code, error);
                    }

                    @Override
                    protected void onSuccess(DataResponse<VoteCategoryList> bean) {
                        view.showCategories(bean.getData());
                    }
                });
    }

    public void loadVotes(String activityId, String categoryId, int voteType){
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("activityId", activityId);
        map.put("typeId", categoryId);
        // voteType is sent as a number alongside the same activityId and typeId pair used for
        // categories.
        map.put("voteType", voteType);
        AjyApplication.getApi().getVoteList(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ListResponse<VoteInfo>>(context) {
                    @Override
                    protected void onFailure(int code, String error) {
                        view.onVoteListError(code, error);
                    }

                    @Override
                    protected void onSuccess(ListResponse<VoteInfo> bean) {
                        view.showVoteList(bean.getData());
                    }
                });
    }

    /**
     * position is not sent to the server. It is only carried through to onVoteSubmitSuccess.
     */
    public void submitVote(String voteId, String activityId, int position, String code){
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("voteId", voteId);
        map.put("activityId", activityId);
        // The image verification text goes under voteImgCode; callers with no image check pass an
        // empty string.
        map.put("voteImgCode", code);
        AjyApplication.getApi().voteActivity(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(context) {
                    @Override
                    protected void onFailure(int code, String error) {
                        view.onVoteSubmitError(code, error);
                    }

                    @Override
                    protected void onSuccess(BaseResponse bean) {
                        // position is captured from the method argument when the request is made,
                        // so the view gets back the index it asked with, whatever the list looks
                        // like when the reply arrives.
                        view.onVoteSubmitSuccess(bean, position);
                    }
                });
    }
}
