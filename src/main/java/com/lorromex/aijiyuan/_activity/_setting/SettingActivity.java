/*
 * Opens a page that shows layout_plain titled 设置. start passes no extras, and initView does
 * nothing beyond setting that title.
 */
package com.lorromex.aijiyuan._activity._setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseActivity;

public class SettingActivity extends BaseActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_plain;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("设置");
    }
}
