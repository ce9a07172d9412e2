/*
 * A fragment on the plain layout that writes "现场" into its title view. newInstance adds no
 * arguments. getView() in initView returns null until the fragment's view exists.
 */
package com.lorromex.aijiyuan._activity._live._scene;

import android.os.Bundle;
import android.widget.TextView;

import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseFragment;

public class SceneFragment extends BaseFragment {
    public static SceneFragment newInstance() {
        return new SceneFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_plain;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) getView().findViewById(R.id.title)).setText("现场");
    }
}
