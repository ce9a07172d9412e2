package com.lorromex.aijiyuan._utils;

import com.wrq.library.net.ApiConfig;

import java.net.URI;

/**
 * Turns the paths the server sends into absolute URLs. A relative path is resolved against
 * ApiConfig.BASE_URL; an absolute URL is returned unchanged.
 */
public class UrlUtils {

    public static String getFullUrl(String url) {
        // A string that is not a valid URI, for example one containing a space, makes this throw
        // IllegalArgumentException.
        return URI.create(ApiConfig.BASE_URL).resolve(url).toString();
    }

    public static String buildUrl(String shareUrl) {
        return getFullUrl(shareUrl);
    }

    public static String getContentUrl(String content) {
        return getFullUrl(content);
    }

    public static String getShareUrl(String shareUrl) {
        return getFullUrl(shareUrl);
    }
}
