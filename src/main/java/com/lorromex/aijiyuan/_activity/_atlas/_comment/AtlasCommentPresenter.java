/*
 * Posts comments and loads comment pages through the app API, then reports results to the attached
 * AtlasCommentView. Both the photo-set screen and the reply screen use it, differing only in the
 * type, id and reference id they pass. Each subscription is handed to compositeDisposable through
 * BaseObserver.
 */
package com.lorromex.aijiyuan._activity._atlas._comment;

import com.lorromex.aijiyuan.AjyApplication;
import com.wrq.library.base.BasePresenter;
import com.wrq.library.http.bean.BaseResponse;
import com.wrq.library.http.bean.ListResponse;
import com.wrq.library.http.observer.BaseObserver;
import com.wrq.library.http.rx.RxSchedulers;

import java.util.LinkedHashMap;

public class AtlasCommentPresenter extends BasePresenter<AtlasCommentView> {
  /**
   * The map keys are the request's parameter names; atlasId is sent as photoId.
   */
  public void publishComment(String content, String atlasId, String replyId, int position) {
    LinkedHashMap<String, Object> map = new LinkedHashMap<>();
    map.put("content", content);
    map.put("photoId", atlasId);
    // "0" from the photo-set screen, or the parent comment's component id from the reply screen.
    map.put("referenceId", replyId);
    // applySchedulers delivers onSuccess and onFailure back on the main thread, where the view callbacks
    // touch the UI.
    AjyApplication.getApi().commentPhoto(map).compose(RxSchedulers.applySchedulers())
        .subscribe(new BaseObserver<BaseResponse>(compositeDisposable) {
          @Override
          protected void onSuccess(BaseResponse result) {
            // Position is passed through unchanged; both callers pass -1.
            view.onCommentSent(result, position);
          }

          @Override
          protected void onFailure(int code, String msg) {
            view.onCommentFailed(code, msg);
          }
        });
  }

  public void loadComments(int type, String id, int page) {
    // type：1 表示图集，2 表示评论
    LinkedHashMap<String, Object> map = new LinkedHashMap<>();
    map.put("type", type);
    map.put("id", id);
    map.put("page", page);
    // Page size is fixed at 20 and is not taken as an argument.
    map.put("size", 20);
    AjyApplication.getApi().getPhotoCommentList(map).compose(RxSchedulers.applySchedulers())
        .subscribe(new BaseObserver<ListResponse<AtlasCommentBean>>(compositeDisposable) {
          @Override
          protected void onSuccess(ListResponse<AtlasCommentBean> response) {
            view.showComments(response.getData());
          }

          @Override
          protected void onFailure(int code, String msg) {
            // A failure is both shown as a message here and passed to the view, which shows it as
            // the list's error state.
            showMessage(msg);
            view.onListFailed(code, msg);
          }
        });
  }
}
