/*
 * Binds MineFragment2's fields to views in its layout by id, failing if a required view is missing
 * or of the wrong type. Clicks on fifteen views are routed through debouncing listeners to the
 * fragment's single onViewClicked, which switches on the view id. Each clickable view is also kept
 * in a private field so unbind can remove its listener. unbind nulls every bound field on the
 * fragment, clears the listeners, drops the references and may run only once.
 */
package com.lorromex.aijiyuan._fragment._mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorromex.aijiyuan._witget.RoundAvatarImageView;
import com.lorromex.daxiangbang.R;
import com.wrq.library.widget.AspectRatioImageView;

public class MineFragment2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * cleared.
   */
  private MineFragment2 target;

  /**
   * Clickable views are kept in these fields; the views that only fill a fragment field get no
   * listener, so nothing here needs to hold them.
   */
  private View ivAvatarView;

  private View tvIntegralView;

  private View tvSubscribeView;

  private View tvCollectView;

  private View tvJoinView;

  private View tvShopView;

  private View tvMessageView;

  private View tvPersonalView;

  private View rlInfluenceView;

  private View tvShareView;

  private View tvSettingView;

  private View tvFontView;

  private View tvContactView;

  private View tvFeedbackView;

  /**
   * tv_test has no field on the fragment; this reference exists only so its listener can be
   * removed.
   */
  private View tvTestView;

  public MineFragment2_ViewBinding(final MineFragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step; it is used for views that need a
    // field but no listener.
    target.ivBackGround = Utils.findRequiredViewAsType(source, R.id.iv_backGround, "field 'ivBackGround'", AspectRatioImageView.class);
    // For a view that is both a field and a click target, it is found once and then cast, so the
    // same instance gets the listener; the description string names both for error messages.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", RoundAvatarImageView.class);
    ivAvatarView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not start the
    // same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    // Same pattern as the avatar: find once, cast into the field, keep the reference and attach a
    // forwarding click listener.
    tvIntegralView = Utils.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral' and method 'onViewClicked'");
    target.tvIntegral = Utils.castView(tvIntegralView, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    tvIntegralView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Name and description are display only, so they are bound without a listener or a kept
    // reference.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    tvSubscribeView = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onViewClicked'");
    target.tvSubscribe = Utils.castView(tvSubscribeView, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
    tvSubscribeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvCollectView = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(tvCollectView, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvJoinView = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onViewClicked'");
    target.tvJoin = Utils.castView(tvJoinView, R.id.tv_join, "field 'tvJoin'", TextView.class);
    tvJoinView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvShopView = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(tvShopView, R.id.tv_shop, "field 'tvShop'", TextView.class);
    tvShopView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvMessageView = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(tvMessageView, R.id.tv_message, "field 'tvMessage'", TextView.class);
    tvMessageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The unread dot is display only; showUserInfo toggles its visibility.
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    tvPersonalView = Utils.findRequiredView(source, R.id.tv_personal, "field 'tvPersonal' and method 'onViewClicked'");
    target.tvPersonal = Utils.castView(tvPersonalView, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
    tvPersonalView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The influence text is bound without a listener; clicks are taken on its container,
    // rl_influence, instead.
    target.tvInfluence = Utils.findRequiredViewAsType(source, R.id.tv_influence, "field 'tvInfluence'", TextView.class);
    rlInfluenceView = Utils.findRequiredView(source, R.id.rl_influence, "field 'rlInfluence' and method 'onViewClicked'");
    target.rlInfluence = Utils.castView(rlInfluenceView, R.id.rl_influence, "field 'rlInfluence'", RelativeLayout.class);
    rlInfluenceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvShareView = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(tvShareView, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvSettingView = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(tvSettingView, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvFontView = Utils.findRequiredView(source, R.id.tv_font, "field 'tvFont' and method 'onViewClicked'");
    target.tvFont = Utils.castView(tvFontView, R.id.tv_font, "field 'tvFont'", TextView.class);
    tvFontView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvContactView = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = Utils.castView(tvContactView, R.id.tv_contact, "field 'tvContact'", TextView.class);
    tvContactView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvFeedbackView = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(tvFeedbackView, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for its click only: no field is set, so there is no cast, and the click reaches
    // onViewClicked, which handles it only through the login check.
    tvTestView = Utils.findRequiredView(source, R.id.tv_test, "method 'onViewClicked'");
    tvTestView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment2 target = this.target;
    // A second call finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the work below so any later call hits the check above.
    this.target = null;

    // Nulling every bound field leaves the fragment holding no views after unbinding; tv_test has
    // no field, so it is absent here.
    target.ivBackGround = null;
    target.ivAvatar = null;
    target.tvIntegral = null;
    target.tvName = null;
    target.tvDes = null;
    target.tvSubscribe = null;
    target.tvCollect = null;
    target.tvJoin = null;
    target.tvShop = null;
    target.tvMessage = null;
    target.ivRed = null;
    target.tvPersonal = null;
    target.tvInfluence = null;
    target.rlInfluence = null;
    target.tvShare = null;
    target.tvSetting = null;
    target.tvFont = null;
    target.tvContact = null;
    target.tvFeedback = null;

    // Each click listener is removed before its reference is dropped, so the views stop calling
    // into the fragment.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvIntegralView.setOnClickListener(null);
    tvIntegralView = null;
    tvSubscribeView.setOnClickListener(null);
    tvSubscribeView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvJoinView.setOnClickListener(null);
    tvJoinView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    tvPersonalView.setOnClickListener(null);
    tvPersonalView = null;
    rlInfluenceView.setOnClickListener(null);
    rlInfluenceView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvFontView.setOnClickListener(null);
    tvFontView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    // tv_test is detached here too, even though it never had a fragment field.
    tvTestView.setOnClickListener(null);
    tvTestView = null;
  }
}
