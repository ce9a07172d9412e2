package com.lorromex.aijiyuan._activity._news;

/**
 * One news list entry. moduleId is a string, so it is matched against "6" and "7" with equals, not
 * as a number. content holds a url only when moduleId is "7".
 */
public class NewsItem {
    private String articleId;
    private String articleTitle;
    /** a url for module 7 */
    private String content;
    /** "6" special area, "7" web page, otherwise an article */
    private String moduleId;

    public String getArticleId() {
        return articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getContent() {
        return content;
    }

    public String getModuleId() {
        return moduleId;
    }
}
