/*
 * Opens a page titled "关注" on the shared plain layout. start puts an int under "type" and a string
 * under "userId"; code that reads them must use exactly these keys and the same types.
 */
package com.lorromex.aijiyuan._activity._focus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseActivity;

public class FocusActivity extends BaseActivity {
    public static void start(Context context, int type, String userId) {
        Intent intent = new Intent(context, FocusActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_plain;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("关注");
    }
}
