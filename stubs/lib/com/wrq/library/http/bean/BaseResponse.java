/* Stand-in for the helper library com.wrq.library (not served by any registry): the server's reply envelope {"code":200,"msg":...,"data":...}. */
package com.wrq.library.http.bean;

/** code 200 is success; any other code is a failure described by msg. */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
