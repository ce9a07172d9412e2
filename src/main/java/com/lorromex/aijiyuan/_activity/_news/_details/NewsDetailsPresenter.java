/*
 * Runs the news details page's network calls. Each public method builds an ordered parameter map,
 * calls one endpoint on AjyApplication.getApi(), and applies RxSchedulers.applySchedulers(). It
 * then subscribes a BaseObserver tied to compositeDisposable, so the base presenter's disposable
 * can cancel pending requests together. Each outcome goes to onSuccess or onFailure, which forward
 * to one NewsDetailsView callback. Comment, delete and like call hideLoading on both outcomes
 * before their result callback. Collect, follow and the loaders leave loading state to the view,
 * and the read and share reports share one helper that ignores success.
 */
package com.lorromex.aijiyuan._activity._news._details;

import com.lorromex.aijiyuan.AjyApplication;
import com.wrq.library.base.BasePresenter;
import com.wrq.library.http.bean.BaseResponse;
import com.wrq.library.http.bean.DataResponse;
import com.wrq.library.http.bean.ListResponse;
import com.wrq.library.http.observer.BaseObserver;
import com.wrq.library.http.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.LinkedHashMap;

/**
 * Requests of the news details page: the article, its comments (type 1) or a comment's replies
 * (type 2), commenting, deleting a comment, like, collect, follow, and the read and share reports.
 */
public class NewsDetailsPresenter extends BasePresenter<NewsDetailsView> {

    /**
     * The caller's newsId is sent under the key articleId, and the payload goes to the view
     * unchanged.
     */
    public void loadNewsDetail(String newsId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("articleId", newsId);
        AjyApplication.getApi().getArticleDetail(map).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<DataResponse<NewsDetailInfo>>(compositeDisposable) {
                    @Override
                    protected void onSuccess(DataResponse<NewsDetailInfo> response) {
                        view.onDetailLoaded(response.getData());
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        // Detail failures have their own callback, apart from comment and action
                        // failures.
                        view.onDetailLoadFailed(code, msg);
                    }
                });
    }

    /**
     * type 1: the comments of the article id; type 2: the replies to the comment id. 20 a page.
     */
    public void loadComments(String id, int type, int page) {
        // For example, loadComments("c9", 2, 1) sends type=2, id=c9, page=1, size=20, in that
        // order, because LinkedHashMap keeps insertion order.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("type", type);
        map.put("id", id);
        map.put("page", page);
        // The page size is fixed here, so callers choose only which page to load.
        map.put("size", 20);
        AjyApplication.getApi().getArticleCommentList(map).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ListResponse<CommentItem>>(compositeDisposable) {
                    @Override
                    protected void onSuccess(ListResponse<CommentItem> response) {
                        // Hands over the whole page. Appending it or replacing the list is the
                        // view's decision.
                        view.onCommentsLoaded(response.getData());
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        view.onCommentLoadFailed(code, msg);
                    }
                });
    }

    /**
     * A null replyId posts a comment on the article; a comment id posts a reply to that comment.
     */
    public void addComment(String newsId, String replyId, String content) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("articleId", newsId);
        // A null replyId leaves the referenceId key out entirely instead of sending a null value.
        if (replyId != null) {
            map.put("referenceId", replyId);
        }
        map.put("content", content);
        AjyApplication.getApi().commentArticle(map).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(compositeDisposable) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        view.hideLoading();
                        // Carries no data, so the view must refresh the list or counts itself.
                        view.onCommentAdded();
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        view.hideLoading();
                        view.onActionFailed(code, msg);
                    }
                });
    }

    /**
     * position is not sent to the server. It is only handed back to onCommentRemoved so the view
     * knows which row the delete came from.
     */
    public void deleteComment(String newsId, String commentId, int position) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("articleId", newsId);
        map.put("commentId", commentId);
        AjyApplication.getApi().deleteArticleComment(map).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(compositeDisposable) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        view.hideLoading();
                        view.onCommentRemoved(position);
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        view.hideLoading();
                        view.onActionFailed(code, msg);
                    }
                });
    }

    /**
     * Only articleId is sent, with no wanted state, and onPraiseChanged has no payload, so the
     * view decides the new isLike and praiseNum.
     */
    public void praise(String articleId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("articleId", articleId);
        AjyApplication.getApi().likeArticle(map).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(compositeDisposable) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        view.hideLoading();
                        view.onPraiseChanged();
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        view.hideLoading();
                        view.onActionFailed(code, msg);
                    }
                });
    }

    /**
     * On success the view flips its collect state, so the local state must match the server before
     * the call.
     */
    public void collect(String newsId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("articleId", newsId);
        AjyApplication.getApi().collectArticle(map).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(compositeDisposable) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // Unlike comment, delete and like, this path calls no hideLoading.
                        view.toggleCollect();
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        view.onActionFailed(code, msg);
                    }
                });
    }

    /**
     * The key is publishId, not articleId.
     */
    public void follow(String publishId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("publishId", publishId);
        AjyApplication.getApi().subscribeArticle(map).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(compositeDisposable) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // The full response goes to the view, so it can read whatever the follow
                        // result carries.
                        view.onAttentionChanged(response);
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        view.onActionFailed(code, msg);
                    }
                });
    }

    /**
     * readTime is sent exactly as passed; no unit conversion happens here.
     */
    public void reportReadTime(String articleId, int readTime) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("articleId", articleId);
        map.put("readTime", readTime);
        report(AjyApplication.getApi().addArticleScore(map));
    }

    public void reportShare(String articleId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("articleId", articleId);
        report(AjyApplication.getApi().addShareScore(map));
    }

    /**
     * Reports need no answer; only a failure reaches the view.
     */
    private void report(Observable<BaseResponse> request) {
        // Reports still go through compositeDisposable, so they are cancelled along with other
        // pending requests.
        request.compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(compositeDisposable) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        // Report failures use onRequestFailed rather than onActionFailed, so the
                        // view can treat background calls apart from user actions.
                        view.onRequestFailed(code, msg);
                    }
                });
    }
}
