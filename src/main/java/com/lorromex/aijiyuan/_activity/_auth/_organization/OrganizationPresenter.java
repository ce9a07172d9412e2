/*
 * Carries out the form's three server calls and reports each result back to the view. loadInfo
 * fetches the stored application for showInfo. uploadImages sends the picked files and hands back
 * the URLs together with the caller's type number. apply posts the filled-in form and calls
 * onApplied when it succeeds.
 */
package com.lorromex.aijiyuan._activity._auth._organization;

import com.lorromex.aijiyuan.AjyApplication;
import com.lorromex.aijiyuan._utils.ImageUploader;
import com.luck.picture.lib.entity.LocalMedia;
import com.wrq.library.base.BasePresenter;
import com.wrq.library.http.bean.BaseResponse;
import com.wrq.library.http.bean.ListResponse;
import com.wrq.library.http.bean.DataResponse;
import com.wrq.library.http.observer.BaseObserver;
import com.wrq.library.http.rx.RxSchedulers;

import java.util.LinkedHashMap;
import java.util.List;

public class OrganizationPresenter extends BasePresenter<OrganizationView> {

    public void loadInfo() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        AjyApplication.getApi()
                .getGroupInfo(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<DataResponse<OrganizationInfo>>(context) {
                    @Override
                    protected void onFailure(int code, String msg) {
                        // On failure only a message is shown; showInfo is not called, so the
                        // activity's info stays null.
                        showMessage(msg);
                    }

                    @Override
                    protected void onSuccess(DataResponse<OrganizationInfo> data) {
                        view.showInfo(data.getData());
                    }
                });
    }

    public void uploadImages(List<LocalMedia> selectedMedia, final int type) {
        // The type is not sent to the server. The callback keeps it and returns it with the URLs
        // so the view knows which slot to fill.
        ImageUploader.upload(8, selectedMedia, new BaseObserver<ListResponse<String>>(context) {
            @Override
            protected void onFailure(int code, String msg) {
                // Loading is hidden here because the activity only hides it after a successful
                // upload.
                hideLoading();
                showMessage(msg);
                view.onError(code, msg);
            }

            @Override
            protected void onSuccess(ListResponse<String> data) {
                view.onImagesUploaded(data.getData(), type);
            }
        });
    }

    public void apply(String name,
                      String des,
                      String logo,
                      String city,
                      String company,
                      String companyNum,
                      String license,
                      String legal,
                      String person,
                      String tel,
                      String idcard,
                      String idcardUrl,
                      String address,
                      String eMail) {

        // Keys are the server's field names and match the OrganizationInfo getters that showInfo
        // reads back. Note that idcard goes under idcardNo and idcardUrl goes under idcardImg.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("subName", name);
        params.put("subSummary", des);
        params.put("subLogo", logo);

        params.put("city", city);
        params.put("groupName", company);
        params.put("groupCode", companyNum);
        params.put("legalPerson", legal);
        params.put("contact", person);
        params.put("phone", tel);

        params.put("idcardImg", idcardUrl);
        params.put("address", address);
        params.put("eMail", eMail);

        params.put("businessLicense", license);
        params.put("idcardNo", idcard);

        AjyApplication.getApi()
                .applyGroup(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(context) {
                    @Override
                    protected void onFailure(int code, String msg) {
                        showMessage(msg);
                    }

                    @Override
                    protected void onSuccess(BaseResponse data) {
                        // Success reaches the view, which finishes the screen; failure only shows
                        // the message and leaves the form open.
                        view.onApplied(data);
                    }
                });
    }
}
