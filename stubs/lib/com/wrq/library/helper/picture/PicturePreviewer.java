/* Stand-in for the helper library com.wrq.library (not served by any registry): full-screen preview through PictureSelector. */
package com.wrq.library.helper.picture;

import android.app.Activity;
import android.content.Context;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PicturePreviewer {
    /** Shows the images at urls, starting at index; context is an Activity. */
    public static void preview(Context context, List<String> urls, int index) {
        List<LocalMedia> medias = new ArrayList<>();
        for (String url : urls) {
            LocalMedia media = new LocalMedia();
            media.setPath(url);
            media.setMimeType("image/jpeg");
            medias.add(media);
        }
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureHelper.ENGINE)
                .openExternalPreview(index, medias);
    }
}
