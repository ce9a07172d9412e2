/*
 * Shows one channel. start puts the TvModels into the "tv" extra, and initView reads it back to
 * set the title. On first creation only, initView adds a PlaybillFragment built from the channel's
 * program list into fl_playbill.
 */
package com.lorromex.aijiyuan._activity._live._tv._details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorromex.aijiyuan._activity._live._tv.TvModels;
import com.lorromex.aijiyuan._activity._live._tv._details._playbill.PlaybillFragment;
import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseActivity;

/**
 * A TV channel: its name and its playbill.
 */
public class TVDetailsActivity extends BaseActivity {
    public static void start(Context context, TvModels tv) {
        Intent intent = new Intent(context, TVDetailsActivity.class);
        intent.putExtra("tv", tv);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tv_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Needs the "tv" extra that start sets. Without it, tv is null and the next line throws.
        TvModels tv = (TvModels) getIntent().getSerializableExtra("tv");
        initTitle(tv.getTvName());
        // After recreation the fragment manager restores the earlier PlaybillFragment by itself;
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_playbill, PlaybillFragment.newInstance(tv.getProgramList())).commit();
        }
    }
}
