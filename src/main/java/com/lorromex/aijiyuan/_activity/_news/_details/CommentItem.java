/*
 * A comment or reply record, used by the comment list and paged by
 * NewsDetailsPresenter.loadComments. Every field has a getter and none has a setter, so the class
 * itself never changes its values.
 */
package com.lorromex.aijiyuan._activity._news._details;

import java.io.Serializable;

/**
 * An article comment. Serializable: it is passed to the reply page as an extra.
 */
public class CommentItem implements Serializable {
    private String commentId;
    private String personId;
    private String nickName;
    private String headPath;
    private String content;
    private String createTime;
    /**
     * A plain int, so a missing value reads as 0, which CommentAdapter shows as "0回复".
     */
    private int replyNum;

    public String getCommentId() {
        return commentId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadPath() {
        return headPath;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getReplyNum() {
        return replyNum;
    }
}
