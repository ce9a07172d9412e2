/*
 * Inflates the plain layout shared with ConvenientFragment and writes this tab's name into its
 * title view; it has no other content.
 */
package com.lorromex.aijiyuan._fragment._community;

import android.os.Bundle;
import android.widget.TextView;

import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseFragment;

public class CommunityFragment extends BaseFragment {
    public static CommunityFragment newInstance() {
        return new CommunityFragment();
    }

    @Override
    public int getLayoutId() {
        // Changing layout_plain changes this tab and ConvenientFragment alike.
        return R.layout.layout_plain;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) getView().findViewById(R.id.title)).setText("社区");
    }
}
