/*
 * Runs the two launch requests and hands their results to LauncherView. loadLaunchInfo sends an
 * empty parameter map and derives and stores PARAM_KEY. It then updates the API list in memory and
 * in storage, passes the info to the view, and writes the Topic navigation values into SpHelper.
 * loadRedirectPage resolves a deep-link URL into a page for the view to open. Both requests go
 * through RxSchedulers.applySchedulers and a BaseObserver that splits the response into onSuccess
 * and onFailure.
 */
package com.lorromex.aijiyuan._activity._launcher;

import android.text.TextUtils;

import com.lorromex.aijiyuan.AjyApplication;
import com.lorromex.aijiyuan._fragment._mine.UrlBean;
import com.wrq.library.helper.SpHelper;
import com.wrq.library.net.ApiConfig;
import com.wrq.library.http.rx.RxSchedulers;
import com.wrq.library.http.json.JsonUtils;
import com.wrq.library.http.observer.BaseObserver;
import com.wrq.library.http.bean.BaseResponse;
import com.wrq.library.base.BasePresenter;
import com.wrq.library.utils.EncryptUtils;

import java.util.LinkedHashMap;

public class LauncherPresenter extends BasePresenter<LauncherView> {
    /*获取启动页信息*/
    public void loadLaunchInfo() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        AjyApplication.getApi().getStartImage(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<LauncherConfig>>(context) {
                    @Override
                    protected void onSuccess(BaseResponse<LauncherConfig> data) {
                        LauncherConfig info = data.getData();
                        // If either value is empty, the PARAM_KEY from an earlier response is left
                        // in place. Otherwise code, with the fixed suffix appended, is encrypted
                        // with cloudAppKey.
                        if (!TextUtils.isEmpty(info.getCode()) && !TextUtils.isEmpty(info.getCloudAppKey())) {
                            String appKey = EncryptUtils.encrypt(info.getCode() + "10002", info.getCloudAppKey());
                            SpHelper.put("PARAM_KEY", appKey);
                        }
                        // The list is set on ApiConfig for the running process and also saved as
                        // JSON under API_LIST.
                        ApiConfig.apiList = info.getApiList();
                        SpHelper.put("API_LIST", JsonUtils.toJson(info.getApiList()));
                        // showLaunchInfo runs before the Topic values below are written, so
                        // anything it triggers cannot rely on the new keys yet.
                        view.showLaunchInfo(info);
                        LauncherConfig.Topic topic = info.getTopic();
                        if (topic != null) {
                            SpHelper.put("bottom1", topic.getBottom1());
                            SpHelper.put("bottom2", topic.getBottom2());
                            SpHelper.put("bottom3", topic.getBottom3());
                            SpHelper.put("bottom4", topic.getBottom4());
                            SpHelper.put("bottom5", topic.getBottom5());
                            SpHelper.put("bottom1_check", topic.getBottom1_check());
                            SpHelper.put("bottom2_check", topic.getBottom2_check());
                            SpHelper.put("bottom3_check", topic.getBottom3_check());
                            SpHelper.put("bottom4_check", topic.getBottom4_check());
                            SpHelper.put("bottom5_check", topic.getBottom5_check());
                            SpHelper.put("topNav", topic.getTopNav());
                            SpHelper.put("topLeft", topic.getTopLeft());
                            SpHelper.put("GRAY_MODULE", topic.getIsBlack());
                        } else {
                            SpHelper.put("bottom1", "");
                            SpHelper.put("bottom2", "");
                            SpHelper.put("bottom3", "");
                            SpHelper.put("bottom4", "");
                            SpHelper.put("bottom5", "");
                            SpHelper.put("bottom1_check", "");
                            SpHelper.put("bottom2_check", "");
                            SpHelper.put("bottom3_check", "");
                            SpHelper.put("bottom4_check", "");
                            SpHelper.put("bottom5_check", "");
                            SpHelper.put("topNav", "");
                            SpHelper.put("topLeft", "");
                            SpHelper.put("GRAY_MODULE", false);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String info) {
                        view.onInfoFailed(code, info);
                    }
                });
    }

    /**
     * Sends type "2" with the URL. On success the returned UrlBean goes to openWebPage; on failure
     * only a message is shown and the countdown keeps running.
     */
    public void loadRedirectPage(String url) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("type", "2");
        map.put("url", url);
        AjyApplication.getApi().getDuibaHomePageUrl(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<UrlBean>>(context) {
                    @Override
                    protected void onSuccess(BaseResponse<UrlBean> data) {
                        view.openWebPage(data.getData());
                    }

                    @Override
                    protected void onFailure(int code, String info) {
                        showMessage(info);
                    }
                });
    }
}
