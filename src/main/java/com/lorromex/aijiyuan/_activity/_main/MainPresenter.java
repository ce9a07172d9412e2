/*
 * Checks the server for a new app version and decides which startup dialog the view shows.
 * checkVersion sends type=android. On success it either offers the update, or compares the stored
 * accepted privacy version with the server's and asks for the privacy dialog when they differ. A
 * failure only shows the error message.
 */
package com.lorromex.aijiyuan._activity._main;

import com.lorromex.aijiyuan.AjyApplication;
import com.wrq.library.base.BasePresenter;
import com.wrq.library.http.bean.BaseResponse;
import com.wrq.library.http.json.JsonUtils;
import com.wrq.library.http.observer.BaseObserver;
import com.wrq.library.http.rx.RxSchedulers;
import com.wrq.library.tools.LogUtil;
import com.wrq.library.helper.SpHelper;

import java.util.LinkedHashMap;

class MainPresenter extends BasePresenter<MainView> {

    public void checkVersion() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("type", "android");
        AjyApplication.getApi().checkVersion(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<VersionInfo>>(context) {

                    @Override
                    protected void onFailure(int code, String err) {
                        showMessage(err);
                    }

                    @Override
                    protected void onSuccess(BaseResponse<VersionInfo> response) {
                        LogUtil.log("versionBean", JsonUtils.toJson(response));
                        // A version code above 10 shows only the update dialog, and the privacy
                        // check is skipped for this run.
                        if (response.getData().getVersionCode() > 10) {
                            view.showUpdateDialog(response.getData());
                        } else {
                            // 隐私协议对话框
                            int privacyVersion = SpHelper.get("PRIVACY111222333444", -1);
                            int serverPrivacyVersion = response.getData().getXieyiCode();
                            LogUtil.log("privacyVersion", privacyVersion + "--" + serverPrivacyVersion);
                            if (privacyVersion != serverPrivacyVersion) {
                                view.showPrivacyDialog(serverPrivacyVersion);
                            }
                        }
                    }

                });
    }
}
