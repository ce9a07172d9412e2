/*
 * Fills each playbill list row from one TvModels.ProgramBean. BaseQuickAdapter inflates
 * item_playbill for every row and calls convert each time a row is bound.
 */
package com.lorromex.aijiyuan._activity._live._tv._details._playbill;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorromex.aijiyuan._activity._live._tv.TvModels;
import com.lorromex.daxiangbang.R;

public class PlaybillAdapter extends BaseQuickAdapter<TvModels.ProgramBean, BaseViewHolder> {
    public PlaybillAdapter() {
        super(R.layout.item_playbill);
    }

    @Override
    protected void convert(BaseViewHolder helper, TvModels.ProgramBean item) {
        // The time range is plain concatenation, so a start of 08:00 and an end of 09:30 show as
        // 08:00-09:30.
        helper.setText(R.id.tv_time, item.getStartTime() + "-" + item.getEndTime());
        helper.setText(R.id.tv_playbill, item.getProgramName());
    }
}
