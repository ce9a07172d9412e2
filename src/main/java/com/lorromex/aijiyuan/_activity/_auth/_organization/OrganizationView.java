/*
 * Callbacks the presenter uses to return the loaded application, upload URLs with their slot
 * number, errors and the apply result.
 */
package com.lorromex.aijiyuan._activity._auth._organization;

import com.wrq.library.base.BaseView;
import com.wrq.library.http.bean.BaseResponse;

import java.util.List;

public interface OrganizationView extends BaseView {
    void showInfo(OrganizationInfo info);

    void onError(int code, String message);

    void onImagesUploaded(List<String> data, int type);

    void onApplied(BaseResponse base);
}
