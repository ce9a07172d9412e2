/*
 * Callbacks MainPresenter uses to show the update or privacy dialog.
 */
package com.lorromex.aijiyuan._activity._main;

import com.wrq.library.base.BaseView;

interface MainView extends BaseView {

    /**
     * 显示隐私协议对话框
     */
    void showPrivacyDialog(int privacyVersion);

    void showUpdateDialog(VersionInfo info);
}
