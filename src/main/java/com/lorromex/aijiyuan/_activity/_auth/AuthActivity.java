/*
 * Launched by start with no extras. initView sets the title and wires tv_organization to
 * OrganizationActivity.start.
 */
package com.lorromex.aijiyuan._activity._auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorromex.aijiyuan._activity._auth._organization.OrganizationActivity;
import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseActivity;

/**
 * Authentication: its one entry, "机构入驻", opens the organization application.
 */
public class AuthActivity extends BaseActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, AuthActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("认证");
        // Passes this activity as the context, so the application page opens on top of this one in
        // the same task.
        findViewById(R.id.tv_organization).setOnClickListener(v -> OrganizationActivity.start(this));
    }
}
