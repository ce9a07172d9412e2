/*
 * Wires LiveFragment to its layout: it looks up the required radio group and pager by id, forwards
 * page selection to onPageSelected and check changes from three radio buttons to onCheckChanged.
 * Every view that gets a listener is kept in a field so unbind can detach exactly those listeners
 * and null the fragment's view fields. The constructor must run before unbind, and unbind works
 * only once.
 */
package com.lorromex.aijiyuan._fragment._live;

import android.view.View;
import android.widget.CompoundButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorromex.daxiangbang.R;
import com.wrq.library.widget.RadioGroup;

public class LiveFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private LiveFragment target;

  private View viewPagerView;

  /**
   * Kept so unbind can remove this exact listener from the pager.
   */
  private ViewPager.OnPageChangeListener viewPagerListener;

  private View rbTvView;

  private View rbBroadcastView;

  private View rbSceneView;

  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;

    View view;
    target.rgLive = Utils.findRequiredViewAsType(source, R.id.rg_live, "field 'rgLive'", RadioGroup.class);
    // Found once and then cast, so the same view both fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    // Only page selection is forwarded; scroll progress and scroll state changes are ignored.
    viewPagerListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageSelected(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerListener);
    // Each button gets its own listener that passes the button back, so onCheckChanged can look up
    // its index in the group.
    rbTvView = Utils.findRequiredView(source, R.id.rb_tv, "method 'onCheckChanged'");
    ((CompoundButton) rbTvView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(buttonView, isChecked);
      }
    });
    rbBroadcastView = Utils.findRequiredView(source, R.id.rb_broadcast, "method 'onCheckChanged'");
    ((CompoundButton) rbBroadcastView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(buttonView, isChecked);
      }
    });
    rbSceneView = Utils.findRequiredView(source, R.id.rb_scene, "method 'onCheckChanged'");
    ((CompoundButton) rbSceneView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(buttonView, isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    LiveFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the work below so any later call hits the check above.
    this.target = null;

    // Nulling the fragment's fields leaves it holding no views after unbinding.
    target.rgLive = null;
    target.viewPager = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerListener);
    viewPagerListener = null;
    viewPagerView = null;
    ((CompoundButton) rbTvView).setOnCheckedChangeListener(null);
    rbTvView = null;
    ((CompoundButton) rbBroadcastView).setOnCheckedChangeListener(null);
    rbBroadcastView = null;
    ((CompoundButton) rbSceneView).setOnCheckedChangeListener(null);
    rbSceneView = null;
  }
}
