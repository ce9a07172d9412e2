/*
 * Connects VoteActivity's annotated fields and handlers to its inflated layout and removes those
 * links in unbind. The share icon and the detail text are each bound both as a field and as a
 * click source for onViewClicked, and the pager is bound as a field with a page-change listener
 * that forwards only page selection to onPageSelected. The views and the listener are kept in
 * fields because unbind needs the same objects to detach them; unbind may run only once and throws
 * if called again.
 */
package com.lorromex.aijiyuan._activity._community._activity._vote;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorromex.aijiyuan._witget.SongTextView;
import com.lorromex.daxiangbang.R;
import com.wrq.library.widget.AspectRatioImageView;

public class VoteActivity_ViewBinding implements Unbinder {
    private VoteActivity target;
    private View ivRightView;
    private View tvDetailView;
    private View viewPagerView;
    /**
     * Held so unbind can remove this exact listener; ViewPager keeps a list of listeners, so
     * removal needs the same instance.
     */
    private ViewPager.OnPageChangeListener pageListener;

    public VoteActivity_ViewBinding(VoteActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView gives one lookup that serves both the field and
        // the click listener; a missing or wrongly typed view throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        // The debouncing listener lets a fast double tap reach onViewClicked once, so the share
        // dialog or detail screen opens once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", AspectRatioImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", SongTextView.class);
        target.tvJoinNum = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'tvJoinNum'", SongTextView.class);
        target.tvVoteNum = Utils.findRequiredViewAsType(source, R.id.tv_vote_num, "field 'tvVoteNum'", SongTextView.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", SongTextView.class);
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", SongTextView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", SongTextView.class);
        target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
        target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", SongTextView.class);
        tvDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager' and method 'onPageSelected'");
        target.viewPager = Utils.castView(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        viewPagerView = view;
        pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int p0) {
                target.onPageSelected(p0);
            }

            // Scroll-state and scroll-offset events are ignored; only the selected page is
            // forwarded to the activity.
            @Override
            public void onPageScrollStateChanged(int p0) {
            }

            @Override
            public void onPageScrolled(int p0, float p1, int p2) {
            }
        };
        ((ViewPager) view).addOnPageChangeListener(pageListener);
    }

    @Override
    public void unbind() {
        VoteActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind hit the check above and throw.
        this.target = null;

        target.ivRight = null;
        target.ivBanner = null;
        target.tvTitle = null;
        target.tvJoinNum = null;
        target.tvVoteNum = null;
        target.tvStart = null;
        target.tvEnd = null;
        target.tvIntroduce = null;
        target.rvDetail = null;
        target.tvDetail = null;
        target.viewPager = null;

        ivRightView.setOnClickListener(null);
        ivRightView = null;
        tvDetailView.setOnClickListener(null);
        tvDetailView = null;
        ((ViewPager) viewPagerView).removeOnPageChangeListener(pageListener);
        pageListener = null;
        viewPagerView = null;
    }
}
