/*
 * A fragment that shows layout_plain and writes 百姓舞台 into its title view. newInstance creates it
 * without arguments, and initView does only that.
 */
package com.lorromex.aijiyuan._activity._video._player._container;

import android.os.Bundle;
import android.widget.TextView;

import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseFragment;

public class ShortVideosFragment extends BaseFragment {
    public static ShortVideosFragment newInstance() {
        return new ShortVideosFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_plain;
    }

    /**
     * getView() is dereferenced, so the base fragment must call initView after the layout has been
     * created.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) getView().findViewById(R.id.title)).setText("百姓舞台");
    }
}
