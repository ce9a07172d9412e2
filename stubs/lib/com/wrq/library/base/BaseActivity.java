/* Stand-in for the helper library com.wrq.library (not served by any registry): the activity base. */
package com.wrq.library.base;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.wrq.library.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * onCreate sets the layout, binds the views, styles the status bar, then calls initView,
 * initPresenter (the presenter is then attached), initData and loadData, in that order.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    private static final int PERMISSION_REQUEST = 100;
    protected P presenter;
    /** The login page is not kept in BaseApplication's activity stack. */
    protected boolean mIsLoginPage;
    protected boolean transparentStatusBar;
    protected boolean darkStatusBarFont = true;
    private Dialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    public void initPresenter() {
    }

    public void initData() {
    }

    protected void loadData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initStatusBar(true);
        initView(savedInstanceState);
        if (!mIsLoginPage) {
            BaseApplication.getInstance().activityStack.push(this);
        }
        initPresenter();
        if (presenter != null) {
            presenter.attachView(this, this);
        }
        initData();
        firstLoad();
    }

    /** BaseRefreshActivity loads its first page through the refresh layout instead. */
    void firstLoad() {
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        BaseApplication.getInstance().activityStack.remove(this);
    }

    /** Status bar styling from transparentStatusBar and darkStatusBarFont; the content starts below the bar if fitsSystemWindows. */
    protected void initStatusBar(boolean fitsSystemWindows) {
        if (transparentStatusBar) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        getWindow().getDecorView().setSystemUiVisibility(
                (transparentStatusBar ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE : 0)
                        | (darkStatusBarFont ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0));
        ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).setFitsSystemWindows(fitsSystemWindows);
    }

    /** false hides the status bar (full screen). */
    protected void setStatusBarEnabled(boolean enabled) {
        if (enabled) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Sets the text of the title bar (id title): itself if a TextView, else its first TextView child. */
    public void initTitle(String title) {
        View bar = findViewById(R.id.title);
        if (bar instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) bar).getChildCount(); i++) {
                if (((ViewGroup) bar).getChildAt(i) instanceof TextView) {
                    bar = ((ViewGroup) bar).getChildAt(i);
                    break;
                }
            }
        }
        ((TextView) bar).setText(title);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /** Asks for every permission of the groups not yet granted; the answer comes to onPermissionsResult. */
    public void requestPermissionGroups(String[]... groups) {
        List<String> missing = new ArrayList<>();
        for (String[] group : groups) {
            for (String permission : group) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            onPermissionsResult(true, missing);
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        onPermissionsResult(denied.isEmpty(), denied);
    }

    /** allGranted is true when nothing was refused; deniedPermissions lists what was. */
    protected void onPermissionsResult(boolean allGranted, List<String> deniedPermissions) {
    }
}
