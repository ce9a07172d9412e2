/*
 * Read-only holder for one comment on a photo set. With no setters, its values can only be filled
 * by reflection or deserialization. replyNum is a primitive, so it reads 0 when no value was
 * filled in.
 */
package com.lorromex.aijiyuan._activity._atlas._comment;

import java.io.Serializable;

/**
 * A photo-set comment. Serializable: it is passed to the reply page as an extra.
 */
public class AtlasCommentBean implements Serializable {
    private String componentId;
    private String nickName;
    private String headPath;
    private String content;
    private String createTime;
    /**
     * An int, so a missing count reads as 0 rather than null.
     */
    private int replyNum;

    public String getComponentId() {
        return componentId;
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
