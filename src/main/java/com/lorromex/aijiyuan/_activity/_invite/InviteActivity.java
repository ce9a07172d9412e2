/*
 * Opens a page titled "邀请好友" on the shared plain layout. start passes no extras, and the page sets
 * only its title.
 */
package com.lorromex.aijiyuan._activity._invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseActivity;

public class InviteActivity extends BaseActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, InviteActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_plain;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("邀请好友");
    }
}
