/*
 * Read-only login result: nickname, avatar path, token and personId. Getters return exactly what
 * was filled in, null included.
 */
package com.lorromex.aijiyuan._activity._login;

/**
 * token and personId are null when a third-party account is not bound to a phone yet.
 */
public class LoginInfo {
    private String nickName;
    private String headPath;
    private String token;
    private String personId;

    public String getNickName() {
        return nickName;
    }

    public String getHeadPath() {
        return headPath;
    }

    public String getToken() {
        return token;
    }

    public String getPersonId() {
        return personId;
    }
}
