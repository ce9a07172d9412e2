package com.lorromex.aijiyuan._utils;

import com.lorromex.aijiyuan.AjyApplication;
import com.luck.picture.lib.entity.LocalMedia;
import com.wrq.library.http.bean.ListResponse;
import com.wrq.library.http.observer.BaseObserver;
import com.wrq.library.http.rx.RxSchedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads local pictures as one multipart request (a "type" field and one "file" part per
 * picture). The reply lists the uploaded files' URLs in the same order.
 */
public class ImageUploader {

    public static void upload(int type, List<LocalMedia> media, BaseObserver<ListResponse<String>> observer) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", String.valueOf(type));
        for (LocalMedia item : media) {
            File file = new File(item.getPath());
            // The file is read when OkHttp writes the request body, not here, so a path that does
            // not exist fails only once the request is sent.
            builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        AjyApplication.getApi().uploadFile(builder.build()).compose(RxSchedulers.applySchedulers())
                .subscribe(observer);
    }
}
