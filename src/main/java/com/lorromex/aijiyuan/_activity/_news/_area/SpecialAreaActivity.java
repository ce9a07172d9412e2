/*
 * Opens a page titled "专区" on the plain layout. start stores the given id under the "articleId"
 * extra; any reader must use that exact key.
 */
package com.lorromex.aijiyuan._activity._news._area;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseActivity;

public class SpecialAreaActivity extends BaseActivity {
    public static void start(Context context, String articleId) {
        Intent intent = new Intent(context, SpecialAreaActivity.class);
        intent.putExtra("articleId", articleId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_plain;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("专区");
    }
}
