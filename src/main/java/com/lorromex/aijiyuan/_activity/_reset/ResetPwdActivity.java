/*
 * Resets a password through the login code. LoginPresenter makes the requests, and this activity
 * implements LoginView. Only setAuthCode and onResetSuccess do work; the login and register
 * callbacks stay empty. The get-code tap checks the number, shows an image captcha, asks for the
 * SMS code and starts a countdown on the tapped view. The reset button checks that all three
 * fields are filled, shows loading and calls resetPassword, and success closes the page.
 */
package com.lorromex.aijiyuan._activity._reset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorromex.aijiyuan._activity._login.LoginInfo;
import com.lorromex.aijiyuan._activity._login.LoginPresenter;
import com.lorromex.aijiyuan._activity._login.LoginView;
import com.lorromex.aijiyuan._utils.ImageCodeDialog;
import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseActivity;
import com.wrq.library.http.bean.BaseResponse;
import com.wrq.library.net.ApiConfig;
import com.wrq.library.utils.CountDownUtil;

/**
 * Find password: number, SMS code (the registration's captcha and SMS flow) and new password.
 */
public class ResetPwdActivity extends BaseActivity<LoginPresenter> implements LoginView {
    /**
     * Assigned in initView, before either click listener can fire.
     */
    private EditText etMobile;
    private EditText etCode;
    private EditText etPwd;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ResetPwdActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("找回密码");
        etMobile = findViewById(R.id.et_mobile);
        etCode = findViewById(R.id.et_code);
        etPwd = findViewById(R.id.et_pwd);
        // The method reference passes the tapped view on, and getCode later casts it to TextView
        // for the countdown.
        findViewById(R.id.tv_get_code).setOnClickListener(this::getCode);
        findViewById(R.id.bt_reset).setOnClickListener(v -> reset());
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter();
    }

    private void getCode(View view) {
        String mobile = etMobile.getText().toString().trim();
        // Only length is checked, after trimming. " 12345678901 " passes, while a 10-character
        // entry, digits or not, is rejected.
        if (mobile.length() != 11) {
            showToast("手机号不合法");
            return;
        }
        ImageCodeDialog dialog = new ImageCodeDialog();
        // Adding the current time makes each captcha URL differ, and the mobile number ties the
        // image to that number.
        dialog.show(this, ApiConfig.BASE_URL + "api/common/getCodeImg?time=" + System.currentTimeMillis() + "&telphone=" + mobile, v -> {
            String imgCode = dialog.getCode();
            // An empty captcha shows a toast and keeps the dialog open for another try.
            if (imgCode.isEmpty()) {
                showToast("请输入图形验证码！");
                return;
            }
            dialog.dismiss();
            presenter.getSmsCode(mobile, 1, imgCode);
            // The countdown starts as soon as the request is sent, without waiting for its result.
            new CountDownUtil(60, 1, (TextView) view).start(R.drawable.white_round_10_with_stroke);
        });
    }

    private void reset() {
        String phone = etMobile.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        // Each value is trimmed first, so a password typed as " ab " is sent as "ab", and a blank
        // field stops the reset.
        if (phone.length() == 0 || code.length() == 0 || pwd.length() == 0) {
            showToast("请完善信息！");
            return;
        }
        // The keyboard is hidden and loading is shown before the request, so the result arrives
        // with the loading state on.
        hideSoftInput();
        showLoading();
        presenter.resetPassword(phone, code, pwd);
    }

    /**
     * Writes the presenter's code into the field, replacing anything the user typed.
     */
    @Override
    public void setAuthCode(String authCode) {
        etCode.setText(authCode);
    }

    @Override
    public void onResetSuccess() {
        // Closing the page is the only reaction to a successful reset.
        finish();
    }

    /**
     * Left empty because this page starts no login or registration of its own.
     */
    @Override
    public void onLoginSuccess(LoginInfo data) {
    }

    @Override
    public void onLoginResult(LoginInfo data, String type, String openId) {
    }

    @Override
    public void onRegisterSuccess(BaseResponse data) {
    }
}
