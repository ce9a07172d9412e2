/*
 * Describes one vote activity: its timing, rule text, cover, sharing data and the vote categories
 * in typeList. status and voteModel decide how voting behaves, as their field comments state.
 * joinNum and totalNum are plain counts that default to 0. Each VoteCategory extends VoteTypeBean,
 * so an entry carries its typeId from the parent class and its own typeName. Because VoteTypeBean
 * is Serializable, the whole category list travels with the bean when it is put into an extra.
 */
package com.lorromex.aijiyuan._activity._community._activity;

import com.lorromex.aijiyuan._activity._community._activity.bean.VoteTypeBean;

import java.io.Serializable;
import java.util.List;

/**
 * A vote activity. Serializable: it is passed to the vote pages as an extra.
 */
public class ActivityBean implements Serializable {
    private String activityId;
    private String title;
    private int joinNum;
    private int totalNum;
    private String beginTime;
    private String endTime;
    private String rule;
    private String coverUrl;
    /**
     * Holds VoteCategory entries. A List<VoteCategory> is not a List<VoteTypeBean>, so code
     * wanting the base type must take a List<? extends VoteTypeBean>.
     */
    private List<VoteCategory> typeList;
    private String shareUrl;
    private String shareDes;
    private String jumpUrl;
    /** 1 not started, 3 ended, otherwise open */
    private int status;
    private int voteType;
    /** 2: an image captcha is needed to vote */
    private int voteModel;

    public String getActivityId() {
        return activityId;
    }

    public String getTitle() {
        return title;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRule() {
        return rule;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show in this bean. It is null
     * when no list was filled in.
     */
    public List<VoteCategory> getTypeList() {
        return typeList;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareDes() {
        return shareDes;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    /**
     * Compare against 1 and 3 as the field comment gives; every other value, 0 included, counts as
     * open.
     */
    public int getStatus() {
        return status;
    }

    public int getVoteType() {
        return voteType;
    }

    /**
     * 0 when unset, so a captcha is asked for only on an explicit 2.
     */
    public int getVoteModel() {
        return voteModel;
    }

    /**
     * One vote type; the list is read both as VoteCategory and as VoteTypeBean.
     */
    public static class VoteCategory extends VoteTypeBean {
        /**
         * Only the name is added here; the id comes from getTypeId in VoteTypeBean.
         */
        private String typeName;

        public String getTypeName() {
            return typeName;
        }
    }
}
