/*
 * Carries a url and title for WebActivity.start; the span reacts only when the TextView holding it
 * handles link clicks, for example through LinkMovementMethod.
 */
package com.lorromex.aijiyuan._utils;

import android.text.style.ClickableSpan;
import android.view.View;

import com.lorromex.aijiyuan._activity._web.WebActivity;

/**
 * A clickable text span that opens its url in WebActivity under the given title.
 */
public class LinkedSpan extends ClickableSpan {
    private final String url;
    private final String title;

    public LinkedSpan(String url, String title) {
        this.url = url;
        this.title = title;
    }

    @Override
    public void onClick(View widget) {
        WebActivity.start(widget.getContext(), url, title);
    }
}
