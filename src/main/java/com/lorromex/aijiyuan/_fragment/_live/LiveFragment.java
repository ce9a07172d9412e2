/*
 * Hosts three child pages (TV, broadcast, scene) in a ViewPager and keeps a radio group in step
 * with it both ways. Checking a button moves the pager to the page whose index equals that
 * button's position in the group, and selecting a page checks the group child at the same index.
 * The page list and the group's children must therefore stay in the same order and count. initData
 * checks the TV button after initView has built the pager.
 */
package com.lorromex.aijiyuan._fragment._live;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnPageChange;

import com.lorromex.aijiyuan._activity._live._broadcast.BroadcastLiveFragment;
import com.lorromex.aijiyuan._activity._live._scene.SceneFragment;
import com.lorromex.aijiyuan._activity._live._tv.TVLiveFragment;
import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseFragment;
import com.wrq.library.base.BaseFragmentAdapter;
import com.wrq.library.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment extends BaseFragment {
  @BindView(R.id.rg_live)
  RadioGroup rgLive;
  @BindView(R.id.view_pager)
  ViewPager viewPager;

  @OnCheckedChanged({R.id.rb_tv, R.id.rb_broadcast, R.id.rb_scene})
  public void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
    // Unchecking also fires this callback, for the button losing its check; ignoring it keeps the
    // pager from being moved a second time.
    if (!isChecked) {
      return;
    }
    // The button's child index in the group is the page index; false jumps straight to the page
    // without a scroll animation.
    viewPager.setCurrentItem(rgLive.indexOfChild(buttonView), false);
  }

  @OnPageChange(R.id.view_pager)
  public void onPageSelected(int position) {
    // The page position maps back to the group child at the same index, so the group needs at
    // least as many children as there are pages.
    rgLive.setCheckedStateForView(rgLive.getChildAt(position).getId());
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    List<Fragment> fragmentList = new ArrayList<>();
    fragmentList.add(TVLiveFragment.newInstance());
    fragmentList.add(BroadcastLiveFragment.newInstance());
    fragmentList.add(SceneFragment.newInstance());
    BaseFragmentAdapter liveAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragmentList);
    viewPager.setAdapter(liveAdapter);
    // The limit equals the page count (3), so all three child fragments stay alive while off
    // screen.
    viewPager.setOffscreenPageLimit(fragmentList.size());
    viewPager.setCurrentItem(0);
  }

  @Override
  public void onLazyLoad() {

  }

  @Override
  public void initData() {
    // Checking this button fires onCheckChanged, which moves the pager to that button's index.
    rgLive.check(R.id.rb_tv);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_live;
  }
}
