/*
 * A fragment on the plain layout that sets its title view to "广播". newInstance sets no arguments.
 * initView reaches R.id.title through getView(), so it can work only once the fragment's view has
 * been created.
 */
package com.lorromex.aijiyuan._activity._live._broadcast;

import android.os.Bundle;
import android.widget.TextView;

import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseFragment;

public class BroadcastLiveFragment extends BaseFragment {
    public static BroadcastLiveFragment newInstance() {
        return new BroadcastLiveFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_plain;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) getView().findViewById(R.id.title)).setText("广播");
    }
}
