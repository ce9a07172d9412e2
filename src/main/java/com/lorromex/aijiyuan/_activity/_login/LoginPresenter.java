/*
 * Sends the login screen's requests to the server and reports the results to LoginView. Each
 * method fills a LinkedHashMap of form fields, calls one endpoint of AjyApplication.getApi(),
 * applies RxSchedulers.applySchedulers() and subscribes a BaseObserver. On failure the server
 * message is shown and loading is hidden; on success the matching view callback runs. Every
 * password field goes through encryptPassword first. Callers show loading before calling, because
 * every outcome here hides it.
 */
package com.lorromex.aijiyuan._activity._login;

import android.util.Base64;

import com.lorromex.aijiyuan.AjyApplication;
import com.wrq.library.base.BasePresenter;
import com.wrq.library.http.observer.BaseObserver;
import com.wrq.library.http.bean.BaseResponse;
import com.wrq.library.http.bean.DataResponse;
import com.wrq.library.http.rx.RxSchedulers;

import java.util.LinkedHashMap;
import java.util.Random;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Base64-encodes password and phone without line breaks, then inserts the phone block at a
     * random index inside the password block. For example, abc encodes to YWJj, so the index falls
     * between 0 and 3; an index of 2 gives YW, then the phone block, then Jj. The index never
     * reaches the end, so at least one password character always follows the phone block. The same
     * input gives different strings on different calls. An empty password makes nextInt(0) throw
     * IllegalArgumentException, so callers must pass a non-empty one.
     */
    private String encryptPassword(String cellphone, String password) {
        //1.对password base64编码
        String pwdBase64 = Base64.encodeToString(password.getBytes(), Base64.NO_WRAP);
        //2.对phone base64编码
        String phoneBase64 = Base64.encodeToString(cellphone.getBytes(), Base64.NO_WRAP);
        //3.将phone插到pwd中
        int index = new Random().nextInt(pwdBase64.length());
        return pwdBase64.substring(0, index) + phoneBase64 + pwdBase64.substring(index);
    }

    public void loginByPhone(String telPhone, String password) {
        //手机登录
        final LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("telphone", telPhone);
        map.put("password", encryptPassword(telPhone, password));
        // On success the LoginInfo goes to onLoginSuccess before loading is hidden. On the login
        // screen, that callback stores the session and finishes the activity.
        AjyApplication.getApi().login(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<DataResponse<LoginInfo>>(context) {
                    @Override
                    protected void onFailure(int code, String msg) {
                        showMessage(msg);
                        view.hideLoading();
                    }

                    @Override
                    protected void onSuccess(DataResponse<LoginInfo> data) {
                        view.onLoginSuccess(data.getData());
                        view.hideLoading();
                    }
                });
    }


    public void register(String telPhone, String authCode, String password, String thirdKey, String thirdValue, String inviteCode) {
        //手机注册
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("telphone", telPhone);
        // The user name is the letter u followed by the phone number.
        map.put("userName", "u" + telPhone);
        map.put("code", authCode);
        // The third-party pair is added only when both key and value are non-null. The login
        // screen passes nulls, so a plain registration sends telphone, userName, code and
        // password.
        if (thirdKey != null && thirdValue != null)
            map.put(thirdKey, thirdValue);
        map.put("password", encryptPassword(telPhone, password));
        AjyApplication.getApi().registerUser(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(context) {
                    @Override
                    protected void onFailure(int code, String msg) {
                        showMessage(msg);
                        view.hideLoading();
                    }

                    @Override
                    protected void onSuccess(BaseResponse data) {
                        view.onRegisterSuccess(data);
                        view.hideLoading();
                    }
                });
    }


    /**
     * Follows the same flow as register. On success it calls onResetSuccess, which does nothing on
     * LoginActivity.
     */
    public void resetPassword(String telPhone, String authCode, String password) {
        //重置密码
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("telphone", telPhone);
        map.put("code", authCode);
        map.put("password", encryptPassword(telPhone, password));
        AjyApplication.getApi().resetPassword(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(context) {
                    @Override
                    protected void onFailure(int code, String msg) {
                        showMessage(msg);
                        view.hideLoading();
                    }

                    @Override
                    protected void onSuccess(BaseResponse data) {
                        view.onResetSuccess();
                        view.hideLoading();
                    }
                });
    }


    public void getSmsCode(String telPhone, int type, String imgCode) {
        final LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // Keys are sent exactly as written here: telPhone, type, and sms_code, which carries the
        // image code.
        map.put("telPhone", telPhone);
        map.put("type", type);
        map.put("sms_code", imgCode);
        AjyApplication.getApi().getVerificationCode(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<DataResponse<String>>(context) {
                    @Override
                    protected void onFailure(int code, String msg) {
                        showMessage(msg);
                        view.hideLoading();
                    }

                    @Override
                    protected void onSuccess(DataResponse<String> data) {
                        // The server message is shown even on success. A non-null data string is
                        // put into the code field through setAuthCode.
                        showMessage(data.getMsg());
                        view.hideLoading();
                        if (data.getData() != null) {
                            view.setAuthCode(data.getData());
                        }
                    }
                });
    }

    /**
     * Links the openId to a phone account. openIdKey is a type key such as qq, and a successful
     * response is treated as a login.
     */
    public void bindPhone(String openIdKey, String openIdValue, String phone, String password) {
        //绑定手机号
        final LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("telphone", phone);
        map.put("password", encryptPassword(phone, password));
        map.put(openIdKey, openIdValue);
        AjyApplication.getApi().checkBindAlready(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<DataResponse<LoginInfo>>(context) {
                    @Override
                    protected void onFailure(int code, String msg) {
                        showMessage(msg);
                        view.hideLoading();
                    }

                    @Override
                    protected void onSuccess(DataResponse<LoginInfo> data) {
                        // Here loading is hidden before onLoginSuccess runs, the opposite order
                        // from loginByPhone.
                        view.hideLoading();
                        view.onLoginSuccess(data.getData());
                    }
                });
    }

    public void loginWithOpenId(final String type, final String openId) {
        //根据openid登录
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The map has a single entry keyed by the type, for example qq mapped to the platform uid.
        map.put(type, openId);
        AjyApplication.getApi().checkThirdParty(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<DataResponse<LoginInfo>>(context) {
                    @Override
                    protected void onFailure(int code, String msg) {
                        showMessage(msg);
                        view.hideLoading();
                    }

                    @Override
                    protected void onSuccess(DataResponse<LoginInfo> data) {
                        view.hideLoading();
                        // type and openId are passed through unchanged so the view can start
                        // BindTelActivity when no account is linked yet.
                        view.onLoginResult(data.getData(), type, openId);
                    }
                });
    }
}
