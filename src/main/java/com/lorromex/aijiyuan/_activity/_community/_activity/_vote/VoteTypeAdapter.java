/*
 * Binds ActivityBean.VoteCategory items to rows with one CheckedTextView and highlights a single
 * selected row. selectedPosition starts at 0, so the first category is highlighted until
 * setSelectedPosition moves it. convert compares each row's layout position with it.
 */
package com.lorromex.aijiyuan._activity._community._activity._vote;

import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorromex.aijiyuan._activity._community._activity.ActivityBean;
import com.lorromex.daxiangbang.R;

public class VoteTypeAdapter extends BaseQuickAdapter<ActivityBean.VoteCategory, BaseViewHolder> {

    private int selectedPosition = 0;
    public VoteTypeAdapter() {
        super(R.layout.item_vote_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityBean.VoteCategory item) {
        helper.setText(R.id.ctv_category, item.getTypeName());
        helper.setChecked(R.id.ctv_category, helper.getLayoutPosition() == selectedPosition);
        CheckedTextView textView = helper.getView(R.id.ctv_category);
        // Resetting the typeface first leaves the fake-bold flag alone to decide boldness. The
        // selected row gets bold 18 text and the others normal 16; with selection 2, rows 0, 1 and
        // 3 are drawn at 16.
        textView.setTypeface(null);
        textView.getPaint().setFakeBoldText(helper.getLayoutPosition() == selectedPosition);
        textView.setTextSize(helper.getLayoutPosition() == selectedPosition ? 18 : 16);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinds every row, so both the previously selected row and the newly selected one are
        // redrawn.
        notifyDataSetChanged();
    }

}
