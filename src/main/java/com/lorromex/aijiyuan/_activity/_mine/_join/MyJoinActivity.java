package com.lorromex.aijiyuan._activity._mine._join;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseActivity;

/**
 * Opens a page titled "我的活动" on the shared plain layout. start passes no extras, and the page sets
 * only its title.
 */
public class MyJoinActivity extends BaseActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyJoinActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_plain;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("我的活动");
    }
}
