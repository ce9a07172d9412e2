/*
 * Wires MainActivity's bottom bar and pager to their views. The constructor looks up each required
 * view in source, fills the activity's rgMain and rbVisual fields, and attaches listeners that
 * forward every tab check change to onCheckChanged and every page selection to onPageSelected. The
 * found views and the page listener are kept in fields so that unbind can detach exactly what was
 * attached. unbind must be called at most once, and afterwards the activity's fields are null
 * again.
 */
package com.lorromex.aijiyuan._activity._main;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorromex.daxiangbang.R;
import com.wrq.library.widget.RadioGroup;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second call is detected.
     */
    private MainActivity target;

    private View rbVisualView;
    private View rbHomepageView;
    private View rbCommunityView;
    private View rbConvenientView;
    private View rbMineView;
    private View viewPagerView;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // The description strings only name the field or method in the error thrown when a
        // required view is missing from the layout.
        target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
        View view;
        // The stage button is both a field and a listener source, so it is looked up once, cast
        // and kept.
        view = Utils.findRequiredView(source, R.id.rb_visual, "field 'rbVisual' and method 'onCheckChanged'");
        target.rbVisual = Utils.castView(view, R.id.rb_visual, "field 'rbVisual'", RadioButton.class);
        rbVisualView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckChanged(buttonView, isChecked);
            }
        });
        // The other buttons only need the listener, so they are not stored on the activity; all
        // five share onCheckChanged, which tells them apart by their index in the group.
        view = Utils.findRequiredView(source, R.id.rb_homepage, "method 'onCheckChanged'");
        rbHomepageView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_community, "method 'onCheckChanged'");
        rbCommunityView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_convenient, "method 'onCheckChanged'");
        rbConvenientView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_mine, "method 'onCheckChanged'");
        rbMineView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_pager, "method 'onPageSelected'");
        viewPagerView = view;
        // Only page selection is forwarded; scroll progress and scroll state changes are ignored.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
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
        ((ViewPager) view).addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind fails fast instead of clearing listeners that are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rgMain = null;
        target.rbVisual = null;

        ((CompoundButton) rbVisualView).setOnCheckedChangeListener(null);
        rbVisualView = null;
        ((CompoundButton) rbHomepageView).setOnCheckedChangeListener(null);
        rbHomepageView = null;
        ((CompoundButton) rbCommunityView).setOnCheckedChangeListener(null);
        rbCommunityView = null;
        ((CompoundButton) rbConvenientView).setOnCheckedChangeListener(null);
        rbConvenientView = null;
        ((CompoundButton) rbMineView).setOnCheckedChangeListener(null);
        rbMineView = null;
        ((ViewPager) viewPagerView).removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = null;
        viewPagerView = null;
    }
}
