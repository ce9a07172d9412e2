/*
 * Callbacks through which LauncherPresenter returns launch info, its failure and a resolved
 * redirect page to the activity.
 */
package com.lorromex.aijiyuan._activity._launcher;

import com.lorromex.aijiyuan._fragment._mine.UrlBean;
import com.wrq.library.base.BaseView;

interface LauncherView extends BaseView {
    void showLaunchInfo(LauncherConfig launchInfo);

    void onInfoFailed(int code, String info);

    void openWebPage(UrlBean data);
}
