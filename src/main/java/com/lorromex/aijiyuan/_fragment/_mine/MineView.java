/*
 * Contract the presenter calls to deliver fetched user info to the profile screen.
 */
package com.lorromex.aijiyuan._fragment._mine;

import com.lorromex.aijiyuan._activity._subscribe._user.UserInfo;
import com.wrq.library.base.BaseView;

public interface MineView extends BaseView {
  void showUserInfo(UserInfo userInfo);
}
