/*
 * The callbacks LoginPresenter invokes on the login screen: filling the SMS code, finishing a
 * login, routing a third-party result, and reporting a completed registration or reset.
 */
package com.lorromex.aijiyuan._activity._login;

import com.wrq.library.base.BaseView;
import com.wrq.library.http.bean.BaseResponse;

public interface LoginView extends BaseView {
    void setAuthCode(String authCode);

    void onLoginSuccess(LoginInfo data);

    void onLoginResult(LoginInfo data, String type, String openId);

    void onRegisterSuccess(BaseResponse data);

    void onResetSuccess();
}
