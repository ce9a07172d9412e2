/*
 * Hosts the app's five-tab main screen: a ViewPager of fragments kept in step with a bottom radio
 * group, where checking a button selects the page at the same index and selecting a page checks
 * the button at that index. initView builds the pages and loads remote tab icons on a single
 * background thread. initPresenter asks for location permission, and loadData has MainPresenter
 * check the server version, which calls back into showUpdateDialog or showPrivacyDialog. A granted
 * permission starts location lookups whose city is stored for other screens, and the pager is
 * published through a static field that onDestroy clears.
 */
package com.lorromex.aijiyuan._activity._main;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnPageChange;

import cn.jzvd.Jzvd;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.lorromex.aijiyuan._activity._video._player._container.ShortVideosFragment;
import com.lorromex.aijiyuan._fragment._community.CommunityFragment;
import com.lorromex.aijiyuan._fragment._convenient.ConvenientFragment;
import com.lorromex.aijiyuan._fragment._homepage.HomepageFragment;
import com.lorromex.aijiyuan._fragment._mine.MineFragment2;
import com.lorromex.aijiyuan._utils.DownLoadReceiver;
import com.lorromex.aijiyuan._utils.LinkedSpan;
import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseActivity;
import com.wrq.library.base.BaseApplication;
import com.wrq.library.base.BaseFragmentAdapter;
import com.wrq.library.net.ApiConfig;
import com.wrq.library.tools.CityCache;
import com.wrq.library.tools.LocationAssist;
import com.wrq.library.tools.LogUtil;
import com.wrq.library.utils.DensityUtils;
import com.wrq.library.helper.SpHelper;
import com.wrq.library.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView, AMapLocationListener {
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.rb_visual)
    RadioButton rbVisual;

    /**
     * Both location permissions are requested together as one group from initPresenter.
     */
    protected String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * One worker thread, so tab icon loads run one after another in the order setButtonIcons
     * queues them; onDestroy shuts it down.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Blocks until Glide finishes fetching and decoding the image at 66 by 66 pixels, so it must
     * only be called off the main thread; any failure or interruption is printed and yields null.
     */
    private Drawable loadDrawable(final String url) {
        //获取网络上的图片，直接使网络图片变为drawable形式
        Drawable drawable = null;
        try {
            drawable = Glide.with(BaseApplication.getInstance())
                    .load(url)
                    .submit(66, 66)
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * Does nothing unless both URLs are non-empty; the loads run on the executor and the result is
     * applied on the UI thread, so the button keeps its current icon until both images arrive, and
     * keeps it for good if either load fails.
     */
    public void setButtonIcons(final RadioButton button, final String normalUrl ,final String checkedUrl) {
        if (TextUtils.isEmpty(normalUrl) || TextUtils.isEmpty(checkedUrl)){
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final Drawable normal = loadDrawable(normalUrl);
                Drawable check = loadDrawable(checkedUrl);
                if (normal == null || check == null) {
                    return;
                }
                // Order matters: a StateListDrawable uses the first matching entry, and the empty
                // state set matches every state, so the checked image must be added before it.
                StateListDrawable stateListDrawable = new StateListDrawable();
                stateListDrawable.addState(new int[]{android.R.attr.state_checked}, check);
                stateListDrawable.addState(new int[]{}, normal);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Set as the top drawable, so the icon sits above the button's text.
                        button.setCompoundDrawablesWithIntrinsicBounds(null, stateListDrawable, null, null);
                    }
                });
            }
        };
        executor.execute(runnable);
    }

    /**
     * Falls back to the fixed label when the package lookup fails; the result is used as the title
     * of the download notification.
     */
    public String getAppName(){
        String labelName = "APP下载";
        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(),0);
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            labelName = applicationInfo.loadLabel(getPackageManager()).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return labelName;
    }

    private AlertDialog updateDialog;
    @Override
    public void showUpdateDialog(VersionInfo info) {
        // Not cancelable, and the only button starts the update, so the dialog leaves the screen
        // only through that button or through onStop.
        updateDialog = new AlertDialog.Builder(this)
                .setTitle("检测到新版本~")
                .setMessage(info.getAndroidInfo())
                .setCancelable(false)
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Either hands the URL to a browser or downloads it with the system
                        // DownloadManager; the receiver is given the download id so it can react
                        // to the completion broadcast for this download.
                        if (info.getIsWebDownload()){
                            openInBrowser(info.getUrl());
                        }else {
                            showToast("开始下载~");
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(info.getUrl()));
                            // The current time in the file name keeps each download distinct in
                            // the public Downloads folder.
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "jiyuan-1.0.9" + System.currentTimeMillis() + ".apk");
                            request.setTitle(getAppName());
                            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                            long downId = downloadManager.enqueue(request);
                            DownLoadReceiver downLoadReceiver = new DownLoadReceiver(MainActivity.this, downloadManager, downId);
                            registerReceiver(downLoadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                        }
                    }
                }).create();
        updateDialog.show();
    }

    private void openInBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // Checking for a handling activity first avoids the exception startActivity throws when
        // nothing can open the URL; a chooser then lets the user pick among browsers.
        if (intent.resolveActivity(getPackageManager()) != null) {
            ComponentName comp = intent.resolveActivity(getPackageManager());
            LogUtil.log("componentName = "+ comp.getClassName());
            startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // 在activity的onStop时候释放dialog
        if (updateDialog != null && updateDialog.isShowing()){
            updateDialog.dismiss();
            updateDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The icon loader's worker thread holds this activity; it ends once queued loads finish.
        executor.shutdown();
        // The static pager would keep this activity in memory; a newer MainActivity keeps its own.
        if (viewPager == findViewById(R.id.view_pager)) {
            viewPager = null;
        }
    }

    /**
     * The new-task flag lets callers start this screen from a context that is not an activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void showPrivacyDialog(int privacyVersion) {
        AlertDialog dialog = new AlertDialog.Builder(MainActivity.this).create();
        dialog.setCancelable(false);
        // A transparent window background lets the inflated layout's own background show; setView
        // later adds 40dp side margins.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View root = LayoutInflater.from(this).inflate(R.layout.dialog_privacy, null, false);
        String about = "1.在浏览使用时，我们会收集、使用设备标识信息用于推荐。\n" +
                "2.我们可能会申请位置权限，用于帮助丰富信息推荐维度。\n" +
                "3.您可以查看完整版《用户协议》和《隐私政策》以便了解我们收集、使用、共享、存储信息的情况，以及对信息的保护措施。\n\n" +
                "如果您同意请点击下面的“同意”按钮以接受我们的服务，拒绝将退出应用。";
        SpannableString spannableInfo = new SpannableString(about);
        // The first link uses fixed character offsets, so they must be changed together with the
        // wording of about; the second link computes its range from the lengths of the text before
        // and including its title.
        spannableInfo.setSpan(new LinkedSpan(ApiConfig.BASE_URL + "api/page/service", "用户协议"),
                67,
                73,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableInfo.setSpan(new LinkedSpan(ApiConfig.BASE_URL + "api/page/yinsi", "隐私政策"),
                ("1.在浏览使用时，我们会收集、使用设备标识信息用于推荐。\n" +
                        "2.我们可能会申请位置权限，用于帮助丰富信息推荐维度。\n" +
                        "3.您可以查看完整版" + "《用户协议》" + "和").length(),
                ("1.在浏览使用时，我们会收集、使用设备标识信息用于推荐。\n" +
                        "2.我们可能会申请位置权限，用于帮助丰富信息推荐维度。\n" +
                        "3.您可以查看完整版" + "《用户协议》" + "和" + "《隐私政策》").length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tvNotice = root.findViewById(R.id.tv_notice);
        tvNotice.setText(spannableInfo);
        tvNotice.setMovementMethod(LinkMovementMethod.getInstance());
        root.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the accepted version under the key that MainPresenter compares with the
                // server's, so the dialog does not show again until the server version changes.
                SpHelper.put("PRIVACY111222333444", privacyVersion);
                dialog.dismiss();
            }
        });
        root.findViewById(R.id.tv_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusing stores nothing and only sends the task to the background, so the next
                // version check shows the dialog again.
                MainActivity.this.moveTaskToBack(true);
            }
        });
        dialog.setView(root, DensityUtils.dp2px(40.0F), 0, DensityUtils.dp2px(40.0F), 0);
        dialog.show();
    }


    /**
     * 获取授权申请结果
     *
     * @param granted 是否授权
     */
    @Override
    protected void onPermissionsResult(boolean granted, List<String> permissions) {
        super.onPermissionsResult(granted, permissions);
        // Location lookup only starts when the permission request succeeded; its results arrive in
        // onLocationChanged.
        if (granted) {
            LocationAssist assist = new LocationAssist(this);
            assist.setLocationListener(this);
            assist.startLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // An error code of 0 marks a successful fix; failed or null results leave the stored city
        // unchanged.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            LogUtil.log("onLocationChanged", aMapLocation.toStr());
            String city = aMapLocation.getCity();
            // The city is kept both in preferences and in CityCache for other screens to read.
            SpHelper.put("cityLocation", city);
            CityCache.setCity(city);
        }
    }

    @Override
    public void initPresenter() {
        presenter = new MainPresenter();
        //默认选中首页tab
        rgMain.check(R.id.rb_homepage);
        requestPermissionGroups(new String[][]{locationPermissions});
    }

    //记录用户首次点击返回键的时间
    long lastBackPressTime;

    @Override
    public void onBackPressed() {

        // Lets the video player handle the key first, for example to leave full screen; the exit
        // logic runs only when the player declines.
        if (Jzvd.backPress()) {
            return;
        }

        // A second press within 2000 ms sends the app to the background: a press at t=0 shows the
        // hint and one at t=1500 leaves, while one at t=2500 shows the hint again and restarts the
        // window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            showToast("再按一次退出应用");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // The task is moved back rather than the activity being finished, so the tabs keep
            // their state.
            moveTaskToBack(true);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rbVisual.setText("百姓舞台");
        // Button i reads its icons from the preference keys "bottom"+(i+1) and that key plus
        // "_check", so the first button uses bottom1 and bottom1_check; empty values leave its
        // existing icons in place.
        for (int i = 0; i < rgMain.getChildCount(); i++) {
            RadioButton btn = (RadioButton) rgMain.getChildAt(i);
            setButtonIcons(btn,
                    SpHelper.get("bottom" + (i + 1), ""),
                    SpHelper.get("bottom" + (i + 1) + "_check", ""));
        }
        transparentStatusBar = true;
        darkStatusBarFont = false;
        viewPager = findViewById(R.id.view_pager);
        initStatusBar(false);
        // 添加Fragment集合
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(HomepageFragment.newInstance());
        fragmentList.add(CommunityFragment.newInstance());
        fragmentList.add(ShortVideosFragment.newInstance());
        fragmentList.add(ConvenientFragment.newInstance());
        fragmentList.add(MineFragment2.newInstance());
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all five fragments alive once created, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setCurrentItem(0);

    }

    @Override
    public void loadData() {
        //检测版本
        presenter.checkVersion();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    @OnCheckedChanged({R.id.rb_homepage, R.id.rb_visual,
            R.id.rb_community, R.id.rb_convenient, R.id.rb_mine})
    public void onCheckChanged(CompoundButton view, boolean isChecked) {
        // Radio groups also report the button being unchecked; only the newly checked button moves
        // the pager.
        if (!isChecked) {
            return;
        }
        int index = rgMain.indexOfChild(view);
        // Jumps straight to the page without the sliding animation.
        viewPager.setCurrentItem(index, false);
    }

    @OnPageChange(value = R.id.view_pager, callback = OnPageChange.Callback.PAGE_SELECTED)
    public void onPageSelected(int position) {
        // Keeps the bottom bar in step when the user swipes between pages.
        rgMain.setCheckedStateForView(rgMain.getChildAt(position).getId());
    }

    /**
     * Static so other classes can reach the pager through getViewPager; it is set in initView and
     * can be null before that or after onDestroy.
     */
    public static ViewPager viewPager;

    public static ViewPager getViewPager() {
        return viewPager;
    }
}
