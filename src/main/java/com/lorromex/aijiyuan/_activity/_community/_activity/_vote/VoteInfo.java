/*
 * Holds one vote entry's data as a Serializable bean, so VoteDetailActivity can pass it through an
 * Intent extra and VotePresenter can receive lists of it from the vote-list request. Every field
 * has a plain getter and setter, and only getHeadPic substitutes a value, returning an empty
 * string when no image is set.
 */
package com.lorromex.aijiyuan._activity._community._activity._vote;

import java.io.Serializable;

public class VoteInfo implements Serializable {

    private String activityId;
    private String career;
    private String content;
    private String headPic;
    /**
     * VoteDetailActivity reads this while voting is open: 0 leaves the vote button enabled, and
     * any other value shows the entry as already voted.
     */
    private int isVote;
    private String jumpUrl;
    /**
     * A non-empty value makes VoteDetailActivity show the video player instead of the cover image;
     * an empty string shows the cover.
     */
    private String videoUrl;
    private String voteAge;
    private String voteId;
    private String voteName;
    private int voteNum;

    public String getActivityId() {
        return activityId;
    }

    public String getCareer() {
        return career;
    }

    public String getContent() {
        return content;
    }

    public String getHeadPic() {
        // Null becomes an empty string, so callers such as ImageLoader.loadImage receive a String
        // rather than null.
        return headPic == null ? "" : headPic;
    }

    public int getIsVote() {
        return isVote;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVoteAge() {
        return voteAge;
    }

    public String getVoteId() {
        return voteId;
    }

    public String getVoteName() {
        return voteName;
    }

    public int getVoteNum() {
        return voteNum;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setIsVote(int isVote) {
        this.isVote = isVote;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVoteAge(String voteAge) {
        this.voteAge = voteAge;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public void setVoteName(String voteName) {
        this.voteName = voteName;
    }

    public void setVoteNum(int voteNum) {
        this.voteNum = voteNum;
    }
}
