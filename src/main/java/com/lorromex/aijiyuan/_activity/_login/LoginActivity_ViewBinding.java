/*
 * Connects LoginActivity's view fields and handlers to the inflated layout, and undoes the
 * connection on unbind. The constructor looks up each id under source and stores the views in the
 * activity's fields. It also attaches listeners that forward to onClick or onCheckChanged. It
 * keeps its own reference to every view that gets a listener, so unbind can detach them later.
 * unbind may run only once, after the constructor.
 */
package com.lorromex.aijiyuan._activity._login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorromex.daxiangbang.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These views are kept only so their listeners can be removed in unbind.
   */
  private View tvGetCodeView;

  private View loginRadioView;

  private View registerRadioView;

  private View loginButtonView;

  private View findPwdView;

  private View registerButtonView;

  private View qqView;

  private View wechatView;

  private View weiboView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is missing, so a
    // layout mismatch fails at bind time, not on first use.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.viewLogin = Utils.findRequiredView(source, R.id.layout_login, "field 'viewLogin'");
    target.viewRegister = Utils.findRequiredView(source, R.id.layout_register, "field 'viewRegister'");
    target.etLoginMobile = Utils.findRequiredViewAsType(source, R.id.et_login_mobile, "field 'etLoginMobile'", EditText.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    target.etRegisterMobile = Utils.findRequiredViewAsType(source, R.id.et_register_mobile, "field 'etRegisterMobile'", EditText.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    target.etRegisterPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'etRegisterPwd'", EditText.class);
    // tv_get_code is both a field and a click source, so it is looked up once, cast to TextView
    // for the field, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the main thread has moved on, so a quick double tap counts as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
    // The radio buttons get a checked-change listener rather than a click listener. It passes both
    // the button and its new state, and onCheckChanged decides by the button's id.
    view = Utils.findRequiredView(source, R.id.rb_login, "method 'onCheckChanged'");
    loginRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_register, "method 'onCheckChanged'");
    registerRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(buttonView, isChecked);
      }
    });
    // Login, find-password, register and the three social icons all go to the same onClick, which
    // switches on the view id.
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onClick'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_pwd, "method 'onClick'");
    findPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_register, "method 'onClick'");
    registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onClick'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onClick'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weibo, "method 'onClick'");
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views that belong to the torn-down
    // layout.
    target.radioGroup = null;
    target.viewLogin = null;
    target.viewRegister = null;
    target.etLoginMobile = null;
    target.etLoginPwd = null;
    target.etRegisterMobile = null;
    target.etAuthCode = null;
    target.etRegisterPwd = null;
    target.tvGetCode = null;
    target.cbAgreement = null;
    target.etInviteCode = null;

    // Removing the listeners stops the views from holding the anonymous classes that capture the
    // activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ((CompoundButton) loginRadioView).setOnCheckedChangeListener(null);
    loginRadioView = null;
    ((CompoundButton) registerRadioView).setOnCheckedChangeListener(null);
    registerRadioView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    findPwdView.setOnClickListener(null);
    findPwdView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
  }
}
