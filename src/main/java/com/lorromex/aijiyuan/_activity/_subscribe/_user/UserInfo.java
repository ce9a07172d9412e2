/*
 * Profile values exposed through getters only. Nothing in the class writes them, so they keep
 * whatever a deserializer sets or their defaults.
 */
package com.lorromex.aijiyuan._activity._subscribe._user;

public class UserInfo {
    private String nickName;
    private String signature;
    private int integralNum;
    private int vType;
    private String headPath;
    private int readCount;
    /**
     * Starts as an empty string rather than null, so getBackGround returns "" when nothing sets
     * it.
     */
    private String backGround = "";

    public String getNickName() {
        return nickName;
    }

    public String getSignature() {
        return signature;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public int getvType() {
        return vType;
    }

    public String getHeadPath() {
        return headPath;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getBackGround() {
        return backGround;
    }
}
