/* Stand-in for the helper library com.wrq.library (not served by any registry): the application base. */
package com.wrq.library.base;

import android.app.Activity;
import android.app.Application;

import com.wrq.library.helper.SpHelper;

import java.util.Stack;

/**
 * Keeps the login token and the user's person id (saved under LOGIN_TOKEN and LOGIN_ID) and the stack of open
 * screens (every BaseActivity except the login page).
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    public Stack<Activity> activityStack = new Stack<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public String getToken() {
        return SpHelper.get("LOGIN_TOKEN", "");
    }

    public void setToken(String token) {
        SpHelper.put("LOGIN_TOKEN", token);
    }

    /** Named personId: Context already has a getUserId() returning int. */
    public String getPersonId() {
        return SpHelper.get("LOGIN_ID", "");
    }

    public void setPersonId(String personId) {
        SpHelper.put("LOGIN_ID", personId);
    }

    public void finishActivity(Activity activity) {
        activityStack.remove(activity);
        activity.finish();
    }
}
