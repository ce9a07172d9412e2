/*
 * Runs the screen for phone login, phone registration, and Weibo, QQ and WeChat sign-in. Taps go
 * through onClick, which checks the fields and calls LoginPresenter. The presenter answers through
 * the LoginView callbacks here, which either store the session or move on to phone binding. A
 * radio group switches between the login and register layouts. Third-party sign-in runs from
 * UMShareAPI.getPlatformInfo through onActivityResult and authListener to
 * presenter.loginWithOpenId, and ends in onLoginResult. Opening the screen first wipes any saved
 * token and person id.
 */
package com.lorromex.aijiyuan._activity._login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lorromex.aijiyuan._activity._login._bind.BindTelActivity;
import com.lorromex.aijiyuan._activity._main.MainActivity;
import com.lorromex.aijiyuan._activity._reset.ResetPwdActivity;
import com.lorromex.aijiyuan._utils.ImageCodeDialog;
import com.lorromex.aijiyuan._utils.LinkedSpan;
import com.lorromex.daxiangbang.R;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wrq.library.base.BaseActivity;
import com.wrq.library.base.BaseApplication;
import com.wrq.library.net.ApiConfig;
import com.wrq.library.http.bean.BaseResponse;
import com.wrq.library.helper.SpHelper;
import com.wrq.library.utils.CountDownUtil;
import com.wrq.library.tools.LogUtil;

import java.util.Map;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.et_login_mobile)
    EditText etLoginMobile;
    @BindView(R.id.et_register_mobile)
    EditText etRegisterMobile;
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.et_register_pwd)
    EditText etRegisterPwd;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.layout_login)
    View viewLogin;
    @BindView(R.id.layout_register)
    View viewRegister;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.et_invite_code)
    EditText etInviteCode;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;

    /**
     * A plain launch with no extras; initView then clears the saved session.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setAuthCode(String authCode) {
        etAuthCode.setText(authCode);
    }

    @Override
    public void onLoginSuccess(LoginInfo data) {
        // The nickname and avatar are saved first, then the token and person id are set on the
        // application.
        SpHelper.put("nickName", data.getNickName());
        SpHelper.put("userAvatar", data.getHeadPath());
        //登陆成功更新必要参数
        BaseApplication.getInstance().setToken(data.getToken());
        BaseApplication.getInstance().setPersonId(data.getPersonId());
        // MainActivity is started only when BaseApplication.activityStack reports empty. In every
        // case this screen is then finished through finishActivity.
        if (BaseApplication.getInstance().activityStack.empty())
            MainActivity.start(this);
        BaseApplication.getInstance().finishActivity(this);
    }

    @Override
    public void onLoginResult(LoginInfo data, String type, String openId) {
        // If both person id and token are present, the third-party id is already linked to an
        // account. If either is null, the type and openId go to BindTelActivity so a phone can be
        // bound, and this screen closes.
        if (data.getPersonId() != null && data.getToken() != null) {
            onLoginSuccess(data);
        } else {
            BindTelActivity.start(this, type, openId);
            finish();
        }
    }

    @Override
    public void onRegisterSuccess(BaseResponse data) {
        etRegisterMobile.setText("");
        etAuthCode.setText("");
        etRegisterPwd.setText("");
        // Resets the get-code label. Checking rb_login fires onCheckChanged, which switches back
        // to the login layout.
        tvGetCode.setText("获取验证码");
        radioGroup.check(R.id.rb_login);
    }

    @Override
    public void onResetSuccess() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result on lets UMShareAPI finish the platform authorization and deliver the
        // outcome to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnCheckedChanged({R.id.rb_login, R.id.rb_register})
    public void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // Both radio buttons fire on every switch. The one being unchecked returns here, so only
        // the newly checked one sets the visibility.
        if (!isChecked)
            return;
        viewLogin.setVisibility(buttonView.getId() == R.id.rb_login ? View.VISIBLE : View.GONE);
        viewRegister.setVisibility(buttonView.getId() == R.id.rb_login ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tv_get_code, R.id.bt_login, R.id.tv_find_pwd, R.id.bt_register,
            R.id.iv_weibo, R.id.iv_wechat, R.id.iv_qq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                final String mobile = etRegisterMobile.getText().toString().trim();
                // Only the length is checked: the trimmed input must be exactly 11 characters, and
                // the code does not verify that they are digits.
                if (mobile.length() != 11) {
                    showToast("手机号不合法");
                    return;
                }
                //获取验证码
                final String imgCodeUrl = ApiConfig.BASE_URL + "api/common/getCodeImg?time=" + System.currentTimeMillis() + "&telphone=" + mobile;
                // The image URL carries the current time and the phone, so each request URL
                // differs and a fresh image is fetched.
                LogUtil.log(imgCodeUrl);
                ImageCodeDialog dialog = new ImageCodeDialog();
                dialog.show(this, imgCodeUrl, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Runs when the dialog's confirm button is pressed. An empty image code
                        // shows a toast and leaves the dialog open.
                        String imgCode = dialog.getCode();
                        if (imgCode.isEmpty()) {
                            showToast("请输入图形验证码！");
                            return;
                        }
                        dialog.dismiss();
                        // The countdown runs on view, the get-code view tapped in the outer
                        // onClick, not on v from the dialog.
                        tvGetCode.setText("");
                        presenter.getSmsCode(mobile, 1, imgCode);
                        new CountDownUtil(60, 1, (TextView) view).start(R.drawable.white_round_10_with_stroke);
                    }
                });
                break;
            case R.id.bt_login:
                //登录
                String phone = etLoginMobile.getText().toString().trim();
                String pwd = etLoginPwd.getText().toString().trim();
                // Empty fields are reported before the length check, so an empty phone shows the
                // incomplete-info toast rather than the invalid-phone one.
                if (phone.length() == 0 || pwd.length() == 0) {
                    showToast("请完善登录信息！");
                    return;
                }
                if (phone.length() != 11) {
                    showToast("手机号不合法！");
                    return;
                }
                hideSoftInput();
                // Loading stays on screen until the presenter's success or failure callback hides
                // it.
                showLoading();
                //登录
                presenter.loginByPhone(phone, pwd);
                break;
            case R.id.bt_register:
                // The agreement box must be checked before any field is read.
                if (!cbAgreement.isChecked()) {
                    showToast("注册需阅读并同意用户协议！");
                    return;
                }
                //注册
                String telPhone = etRegisterMobile.getText().toString().trim();
                String password = etRegisterPwd.getText().toString().trim();
                String authCode = etAuthCode.getText().toString().trim();
                String inviteCode = etInviteCode.getText().toString().trim();
                // Only phone and password are required; the code and invite code may be empty. A
                // non-empty password also keeps encryptPassword away from a zero bound.
                if (telPhone.length() == 0 || password.length() == 0) {
                    showToast("请完善注册信息！");
                    return;
                }
                hideSoftInput();
                showLoading();
                // The null third-party key and value make register skip that extra map entry.
                presenter.register(telPhone, authCode, password, null, null, inviteCode);
                break;
            case R.id.tv_find_pwd:
                //找回密码
                ResetPwdActivity.start(this);
                break;
            case R.id.iv_weibo:
                // Each icon asks the platform for user info using the shared authListener; the
                // answer comes back through onActivityResult.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
                break;
            case R.id.iv_qq:
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                break;
            case R.id.iv_wechat:
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            default:
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mIsLoginPage = true;
        //  清空所保存用户票据等信息
        BaseApplication.getInstance().setToken("");
        BaseApplication.getInstance().setPersonId("");
        SpHelper.remove(this, "LOGIN_TOKEN");
        SpHelper.remove(this, "LOGIN_ID");
        // 协议
        SpannableString valueSpanned = new SpannableString("注册即代表同意" + "《用户协议》");
        // The prefix 注册即代表同意 is seven characters long, so offsets 7 to 13 cover exactly the six
        // characters of 《用户协议》. Only that bracketed title becomes the link.
        valueSpanned.setSpan(new LinkedSpan(ApiConfig.BASE_URL + "api/page/service", "用户协议"), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        cbAgreement.setText(valueSpanned);
        // Without LinkMovementMethod the link span would be drawn but would not react to taps.
        cbAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    public void initData() {

    }

    /**
     * Shared by all three social icons. Only onComplete takes action; onError and onCancel just
     * log.
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // 只记录字段名，不记录令牌等内容
            LogUtil.log("onComplete", String.valueOf(data.keySet()));
            // A missing or empty uid ends the flow silently, before any loading is shown.
            String uid = data.get("uid");
            LogUtil.log("uid", platform.getName() + "---" + uid);
            if (null == uid || uid.length() == 0) {
                return;
            }
            // SDK platform names are mapped to the type keys that loginWithOpenId puts in its map:
            // sina becomes weibo, qq stays qq, and wxsession becomes wechart. Any other platform
            // is ignored.
            if (platform.getName().equals("sina")) {
                //微博
                showLoading();
                presenter.loginWithOpenId("weibo", uid);
            } else if (platform.getName().equals("qq")) {
                //QQ
                showLoading();
                presenter.loginWithOpenId("qq", uid);
            } else if (platform.getName().equals("wxsession")) {
                //微信
                showLoading();
                presenter.loginWithOpenId("wechart", uid);
            }
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            LogUtil.log("失败：" + t.getMessage());
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LogUtil.log("取消了");
        }
    };
}
