/*
 * Holds a single url string, which only getUrl exposes.
 */
package com.lorromex.aijiyuan._fragment._mine;

public class UrlBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
