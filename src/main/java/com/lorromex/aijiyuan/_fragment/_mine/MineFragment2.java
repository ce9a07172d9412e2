/*
 * Shows the user profile screen and opens other screens from its entries. When a login token
 * exists it asks MinePresenter to fetch personal-center data, and the presenter calls back
 * showUserInfo to fill name, signature, points, avatar, unread dot and background, then stores
 * nickname and avatar path in preferences. With an empty token, onResume shows placeholder text
 * and any bound click opens login instead. The presenter is assigned in initData, and onResume and
 * onLazyLoad call it, so they rely on initData having run first.
 */
package com.lorromex.aijiyuan._fragment._mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorromex.aijiyuan._activity._about.AboutActivity;
import com.lorromex.aijiyuan._activity._auth.AuthActivity;
import com.lorromex.aijiyuan._activity._collect.CollectActivity;
import com.lorromex.aijiyuan._activity._feedback.FeedBackActivity;
import com.lorromex.aijiyuan._activity._focus.FocusActivity;
import com.lorromex.aijiyuan._activity._invite.InviteActivity;
import com.lorromex.aijiyuan._activity._login.LoginActivity;
import com.lorromex.aijiyuan._activity._message.MessageActivity;
import com.lorromex.aijiyuan._activity._mine._join.MyJoinActivity;
import com.lorromex.aijiyuan._activity._personal.PersonalActivity;
import com.lorromex.aijiyuan._activity._setting.SettingActivity;
import com.lorromex.aijiyuan._activity._shop.ShopActivity;
import com.lorromex.aijiyuan._activity._shop._task.TaskActivity;
import com.lorromex.aijiyuan._activity._subscribe._user.UserHomepageActivity;
import com.lorromex.aijiyuan._activity._subscribe._user.UserInfo;
import com.lorromex.aijiyuan._utils.FontSizeDialog;
import com.lorromex.aijiyuan._witget.RoundAvatarImageView;
import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseApplication;
import com.wrq.library.base.BaseFragment;
import com.wrq.library.utils.ImageLoader;
import com.wrq.library.helper.SpHelper;
import com.wrq.library.widget.AspectRatioImageView;

public class MineFragment2 extends BaseFragment<MinePresenter> implements MineView {
  @BindView(R.id.iv_backGround)
  AspectRatioImageView ivBackGround;
  @BindView(R.id.iv_avatar)
  RoundAvatarImageView ivAvatar;

  @BindView(R.id.tv_integral)
  TextView tvIntegral;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_des)
  TextView tvDes;
  @BindView(R.id.tv_subscribe)
  TextView tvSubscribe;
  @BindView(R.id.tv_collect)
  TextView tvCollect;
  @BindView(R.id.tv_join)
  TextView tvJoin;
  @BindView(R.id.tv_shop)
  TextView tvShop;
  @BindView(R.id.tv_message)
  TextView tvMessage;
  @BindView(R.id.iv_red)
  ImageView ivRed;
  @BindView(R.id.tv_personal)
  TextView tvPersonal;
  @BindView(R.id.tv_influence)
  TextView tvInfluence;
  @BindView(R.id.rl_influence)
  RelativeLayout rlInfluence;
  @BindView(R.id.tv_share)
  TextView tvShare;
  @BindView(R.id.tv_setting)
  TextView tvSetting;
  @BindView(R.id.tv_font)
  TextView tvFont;
  @BindView(R.id.tv_contact)
  TextView tvContact;
  @BindView(R.id.tv_feedback)
  TextView tvFeedback;

  public static Fragment newInstance() {
    return new MineFragment2();
  }

  @Override
  public void showUserInfo(UserInfo userInfo) {
    tvName.setText(userInfo.getNickName());
    // A null or empty signature shows a default prompt instead of blank text.
    if (userInfo.getSignature() == null || userInfo.getSignature().length() == 0) {
      tvDes.setText("你还没有想说的话~");
    } else {
      tvDes.setText(userInfo.getSignature());
    }
    // Appending "" turns the count into a String for setText.
    tvIntegral.setText(userInfo.getIntegralNum() + "");
    ivAvatar.setvType(userInfo.getvType());
    ImageLoader.loadAvatar(userInfo.getHeadPath(), ivAvatar);
    // The red dot shows only for a positive unread count; 0 hides it.
    ivRed.setVisibility(userInfo.getReadCount() > 0 ? View.VISIBLE : View.GONE);
    // An empty background path uses the bundled drawable; any other value is loaded as an image.
    if (userInfo.getBackGround().equals("")) {
      ivBackGround.setBackgroundResource(R.drawable.mine_background);
    } else {
      ImageLoader.loadImage(userInfo.getBackGround(), ivBackGround);
    }
    // Written on every successful fetch, so the stored values follow the latest data.
    SpHelper.put("nickName", userInfo.getNickName());
    SpHelper.put("userAvatar", userInfo.getHeadPath());
  }

  @Override
  public void onResume() {
    super.onResume();
    // Checked on every resume, so a login or logout made on another screen shows up when the user
    // returns here.
    if (BaseApplication.getInstance().getToken().length() == 0) {
      tvName.setText("未登录");
      tvDes.setText("登录内容更丰富");
      tvIntegral.setText("0");
      ivAvatar.setImageResource(R.drawable.avatar_default);
    } else {
      presenter.loadUserInfo();
    }
  }

  @OnClick({R.id.iv_avatar, R.id.tv_integral, R.id.tv_subscribe, R.id.tv_collect, R.id.tv_join, R.id.tv_shop, R.id.tv_message, R.id.tv_personal, R.id.rl_influence, R.id.tv_share, R.id.tv_setting, R.id.tv_font, R.id.tv_contact, R.id.tv_feedback, R.id.tv_test})
  public void onViewClicked(View view) {
    // Gate for every bound click: without a token, the login screen opens whatever view was
    // tapped.
    if (BaseApplication.getInstance().getToken().length() == 0) {
      LoginActivity.start(getContext());
      return;
    }
    // tv_test has no case and falls to default, so after the token check it does nothing.
    switch (view.getId()) {
      case R.id.iv_avatar:
        // Passes the logged-in user's own person id, so this opens the user's own homepage.
        UserHomepageActivity.start(getContext(), BaseApplication.getInstance().getPersonId());
        break;
      case R.id.tv_subscribe:
        FocusActivity.start(getContext(), 1, BaseApplication.getInstance().getPersonId());
        break;
      case R.id.tv_collect:
        CollectActivity.start(getContext());
        break;
      case R.id.tv_join:
        MyJoinActivity.start(getContext());
        break;
      case R.id.tv_shop:
        ShopActivity.start(getContext());
        break;
      case R.id.tv_message:
        MessageActivity.start(getContext());
        break;
      case R.id.tv_personal:
        PersonalActivity.start(getContext());
        break;
      case R.id.rl_influence:
        AuthActivity.start(getContext());
        break;
      case R.id.tv_share:
        InviteActivity.start(getContext());
        break;
      case R.id.tv_setting:
        SettingActivity.start(getContext());
        break;
      case R.id.tv_font:
        new FontSizeDialog().showDialog(getContext());
        break;
      case R.id.tv_contact:
        AboutActivity.start(getContext());
        break;
      case R.id.tv_feedback:
        FeedBackActivity.start(getContext());
        break;
      case R.id.tv_integral:
        TaskActivity.start(getContext());
        break;
      default:
        break;
    }
  }

  @Override
  public void onLazyLoad() {
    // Without a token nothing is fetched; onResume shows the placeholders instead.
    if (BaseApplication.getInstance().getToken().length() == 0) {
      return;
    }
    presenter.loadUserInfo();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_mine2;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    // The share entry's label is set here rather than read from the layout.
    tvShare.setText("星河汇推广大使");
  }

  @Override
  public void initData() {
    // Assigned here, before any call that uses it.
    presenter = new MinePresenter();
  }
}
