/*
 * Fetches personal-center user data through the app's API with an empty parameter map and the
 * shared schedulers. On success it passes the response's data to the view's showUserInfo; on
 * failure it shows the error message.
 */
package com.lorromex.aijiyuan._fragment._mine;

import com.lorromex.aijiyuan.AjyApplication;
import com.lorromex.aijiyuan._activity._subscribe._user.UserInfo;
import com.wrq.library.base.BasePresenter;
import com.wrq.library.http.observer.BaseObserver;
import com.wrq.library.http.bean.BaseResponse;
import com.wrq.library.http.rx.RxSchedulers;

import java.util.LinkedHashMap;

public class MinePresenter extends BasePresenter<MineView> {
  public void loadUserInfo() {
    // The map is passed with no entries.
    LinkedHashMap<String, Object> map = new LinkedHashMap<>();
    AjyApplication.getApi().getPersonalCenter(map).compose(RxSchedulers.applySchedulers())
        .subscribe(new BaseObserver<BaseResponse<UserInfo>>(context) {
          @Override
          protected void onSuccess(BaseResponse<UserInfo> data) {
            // The payload goes straight to the view, and showUserInfo reads it without a null
            // check.
            view.showUserInfo(data.getData());
          }

          @Override
          protected void onFailure(int error, String errorMsg) {
            showMessage(errorMsg);
          }
        });
  }
}
