/*
 * Returned by NewsDetailInfo.getShare(). All three strings have getters only, so nothing in this
 * class changes them after they are filled.
 */
package com.lorromex.aijiyuan._activity._news._details;

/**
 * The share link, title and summary of an article.
 */
public class ShareInfo {
    private String shareUrl;
    private String shareTitle;
    private String shareSummary;

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareSummary() {
        return shareSummary;
    }
}
