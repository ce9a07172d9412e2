/*
 * Read-only result of one answer session. useTime is whole seconds, so 125 reads as 2 min 5 s.
 * rightRate is a fraction to scale by 100 for display.
 */
package com.lorromex.aijiyuan._activity._community._activity._answer._result;

public class AnswerResultBean {
    private String headPath;
    private String nickName;
    /** seconds */
    private long useTime;
    /** 0.8 means 80% */
    private double rightRate;
    /**
     * An int, so a missing value reads as 0.
     */
    private int integral;

    public String getHeadPath() {
        return headPath;
    }

    public String getNickName() {
        return nickName;
    }

    public long getUseTime() {
        return useTime;
    }

    public double getRightRate() {
        return rightRate;
    }

    public int getIntegral() {
        return integral;
    }
}
