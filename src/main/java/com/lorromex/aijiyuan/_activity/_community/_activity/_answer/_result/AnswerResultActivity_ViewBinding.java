/*
 * Connects AnswerResultActivity's annotated fields and its click handler to the views of an
 * inflated layout, and undoes that in unbind. The constructor looks up each required view by id
 * and assigns it to the activity, then wires the finish button through a debouncing listener to
 * the activity's onClick. unbind may run only once: it clears the target, nulls every bound field
 * and detaches the click listener kept in overView.
 */
package com.lorromex.aijiyuan._activity._community._activity._answer._result;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorromex.daxiangbang.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wrq.library.widget.RoundImageView;

public class AnswerResultActivity_ViewBinding implements Unbinder {
    private AnswerResultActivity target;
    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View overView;

    public AnswerResultActivity_ViewBinding(AnswerResultActivity target, View source) {
        this.target = target;

        // rlTitle is the title bar, R.id.title. If the layout
        // has no view with that id, findRequiredViewAsType throws.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'rlTitle'", RelativeLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, com.lorromex.daxiangbang.R.id.iv_avatar, "field 'ivAvatar'", RoundImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, com.lorromex.daxiangbang.R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, com.lorromex.daxiangbang.R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvRate = Utils.findRequiredViewAsType(source, com.lorromex.daxiangbang.R.id.tv_rate, "field 'tvRate'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, com.lorromex.daxiangbang.R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, com.lorromex.daxiangbang.R.id.iv_over, "method 'onClick'");
        overView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
        // been handled, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AnswerResultActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching fields that
        // were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlTitle = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvRate = null;
        target.tvIntegral = null;

        overView.setOnClickListener(null);
        overView = null;
    }
}
