/*
 * Builds a new captcha dialog on each call to show and keeps the latest dialog and input box in
 * fields. getCode and dismiss therefore act on the most recent dialog and must only be called
 * after show.
 */
package com.lorromex.aijiyuan._utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.lorromex.daxiangbang.R;

/**
 * Shows an image captcha loaded from a URL with an input for its text. The confirm button runs the
 * caller's listener, which reads getCode() and dismisses the dialog itself.
 */
public class ImageCodeDialog {
    private AlertDialog dialog;
    private EditText etCode;

    public void show(Context context, String imageUrl, View.OnClickListener onConfirm) {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_image_code, null, false);
        etCode = root.findViewById(R.id.et_code);
        // Glide loads the picture asynchronously, so the dialog can appear before the captcha
        // image does.
        Glide.with(context).load(imageUrl).into((ImageView) root.findViewById(R.id.iv_code));
        root.findViewById(R.id.tv_confirm).setOnClickListener(onConfirm);
        dialog = new AlertDialog.Builder(context).setView(root).show();
    }

    public String getCode() {
        return etCode.getText().toString();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
