/*
 * Inflates the plain layout shared with CommunityFragment and writes this tab's name into its
 * title view; it has no other content.
 */
package com.lorromex.aijiyuan._fragment._convenient;

import android.os.Bundle;
import android.widget.TextView;

import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseFragment;

public class ConvenientFragment extends BaseFragment {
    public static ConvenientFragment newInstance() {
        return new ConvenientFragment();
    }

    @Override
    public int getLayoutId() {
        // Changing layout_plain changes this tab and CommunityFragment alike.
        return R.layout.layout_plain;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) getView().findViewById(R.id.title)).setText("便民");
    }
}
