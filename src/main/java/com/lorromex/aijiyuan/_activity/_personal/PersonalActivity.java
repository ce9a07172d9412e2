/*
 * Opens a page that shows layout_plain under the title 个人资料. start launches it from any Context
 * with no extras, and initView only sets the title.
 */
package com.lorromex.aijiyuan._activity._personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseActivity;

public class PersonalActivity extends BaseActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, PersonalActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_plain;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("个人资料");
    }
}
