/*
 * Opens a page that shows layout_plain titled 个人主页. start attaches the given user id as the
 * "userId" extra, but initView only sets the title and never reads it.
 */
package com.lorromex.aijiyuan._activity._subscribe._user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseActivity;

public class UserHomepageActivity extends BaseActivity {
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, UserHomepageActivity.class);
        // A null userId is still put under the key, and it reads back as null.
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_plain;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("个人主页");
    }
}
