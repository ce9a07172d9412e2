/*
 * Binds a third-party account to a phone. The user enters a phone and password, and bind checks
 * both locally before handing them, with the type and openId extras from start, to
 * LoginPresenter.bindPhone. Success returns through onLoginSuccess, which stores the profile and
 * session, opens MainActivity when the activity stack is empty, and finishes this screen. The
 * other LoginView callbacks are empty because this screen calls only bindPhone.
 */
package com.lorromex.aijiyuan._activity._login._bind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.lorromex.aijiyuan._activity._login.LoginInfo;
import com.lorromex.aijiyuan._activity._login.LoginPresenter;
import com.lorromex.aijiyuan._activity._login.LoginView;
import com.lorromex.aijiyuan._activity._main.MainActivity;
import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseActivity;
import com.wrq.library.base.BaseApplication;
import com.wrq.library.helper.SpHelper;
import com.wrq.library.http.bean.BaseResponse;

/**
 * Binds a third-party account (type: weibo, qq or wechart; its openId) to a phone number and
 * password, then logs in as the login page does.
 */
public class BindTelActivity extends BaseActivity<LoginPresenter> implements LoginView {
    private EditText etMobile;
    private EditText etPwd;

    /**
     * type and openId go in as string extras and are read back unchanged when the user taps bind.
     */
    public static void start(Context context, String type, String openId) {
        Intent intent = new Intent(context, BindTelActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("openId", openId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_tel;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mIsLoginPage = true;
        initTitle("绑定手机号");
        etMobile = findViewById(R.id.et_mobile);
        etPwd = findViewById(R.id.et_pwd);
        findViewById(R.id.bt_bind).setOnClickListener(v -> bind());
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter();
    }

    private void bind() {
        // Both inputs are trimmed, so an entry of only spaces counts as empty and the next check
        // rejects it.
        String phone = etMobile.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        if (phone.length() == 0 || pwd.length() == 0) {
            showToast("请完善信息！");
            return;
        }
        // Only the length is checked: an 11-character entry passes, and a 10-character one such as
        // "1381234567" gets the invalid-number toast.
        if (phone.length() != 11) {
            showToast("手机号不合法！");
            return;
        }
        // Hides the keyboard and shows loading before the request is sent.
        hideSoftInput();
        showLoading();
        // The extras are read at click time from the launching intent rather than kept in fields.
        presenter.bindPhone(getIntent().getStringExtra("type"), getIntent().getStringExtra("openId"), phone, pwd);
    }

    @Override
    public void onLoginSuccess(LoginInfo data) {
        // Profile values go into preferences under "nickName" and "userAvatar"; readers elsewhere
        // must use the same keys.
        SpHelper.put("nickName", data.getNickName());
        SpHelper.put("userAvatar", data.getHeadPath());
        // This token is what AjyApplication's interceptor puts in the "token" header of every
        // later request.
        BaseApplication.getInstance().setToken(data.getToken());
        BaseApplication.getInstance().setPersonId(data.getPersonId());
        // When the application's activity stack is empty, MainActivity is started before this
        // screen is finished, so closing it still leaves a screen open.
        if (BaseApplication.getInstance().activityStack.empty())
            MainActivity.start(this);
        BaseApplication.getInstance().finishActivity(this);
    }

    @Override
    public void setAuthCode(String authCode) {
    }

    @Override
    public void onLoginResult(LoginInfo data, String type, String openId) {
    }

    @Override
    public void onRegisterSuccess(BaseResponse data) {
    }

    @Override
    public void onResetSuccess() {
    }
}
