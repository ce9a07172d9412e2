/*
 * Holds the article detail that loadNewsDetail passes to onDetailLoaded: publisher data, the
 * article body, counters, state flags, recommended items, a first set of comments and share data.
 * Most flags are ints with coded meanings noted at their fields, and unlisted values have no
 * meaning given here. Only isAtt, praiseNum, isLike, commentNum and videoUrl have setters. The
 * page can therefore update follow, like, comment count and video source in place without
 * reloading the detail.
 */
package com.lorromex.aijiyuan._activity._news._details;

import com.lorromex.aijiyuan._activity._news.NewsItem;

import java.util.List;

public class NewsDetailInfo {
    private boolean adminPublish;
    private String publishName;
    private String publishId;
    private String createTime;
    private int vType;
    private String headPath;
    /** 0: not following */
    private int isAtt;
    private String articleId;
    private String articleTitle;
    /** a url for origin 2, HTML for origin 1 */
    private String content;
    private String textContent;
    private List<String> resources;
    private int praiseNum;
    /** 1: liked */
    private int isLike;
    /**
     * Recommended articles, typed as the news list's NewsItem.
     */
    private List<NewsItem> recommend;
    private int commentNum;
    /** 4: video */
    private int moduleId;
    /** 1: photo set, 2: web page */
    private int origin;
    /**
     * Comments are the same CommentItem type that loadComments pages in, so both can feed one
     * CommentAdapter.
     */
    private List<CommentItem> commentList;
    private int isCollection;
    /** seconds */
    private int readTime;
    private String videoUrl;
    private List<String> covers;
    /** 1: approved */
    private int state;
    /**
     * Null when absent, since no default is set.
     */
    private ShareInfo share;
    private String qrcodeImg;
    /** 0: comments off */
    private int isComment;

    /**
     * A boolean field read through a get-style accessor, not an is-style one.
     */
    public boolean getAdminPublish() {
        return adminPublish;
    }

    public String getPublishName() {
        return publishName;
    }

    public String getPublishId() {
        return publishId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getvType() {
        return vType;
    }

    public String getHeadPath() {
        return headPath;
    }

    public int getIsAtt() {
        return isAtt;
    }

    /**
     * Meant to be written after a follow result so the flag matches the server. The only coded
     * value noted here is 0 for not following.
     */
    public void setIsAtt(int isAtt) {
        this.isAtt = isAtt;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getContent() {
        return content;
    }

    public String getTextContent() {
        return textContent;
    }

    public List<String> getResources() {
        return resources;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    /**
     * No bounds are checked, so callers keep the count and isLike consistent when toggling a like.
     */
    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public List<NewsItem> getRecommend() {
        return recommend;
    }

    public int getCommentNum() {
        return commentNum;
    }

    /**
     * Set locally after comments are added or removed, without a refetch.
     */
    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getModuleId() {
        return moduleId;
    }

    public int getOrigin() {
        return origin;
    }

    public List<CommentItem> getCommentList() {
        return commentList;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public int getReadTime() {
        return readTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<String> getCovers() {
        return covers;
    }

    public int getState() {
        return state;
    }

    public ShareInfo getShare() {
        return share;
    }

    public String getQrcodeImg() {
        return qrcodeImg;
    }

    public int getIsComment() {
        return isComment;
    }
}
