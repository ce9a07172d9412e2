/* Stand-in for the helper library com.wrq.library (not served by any registry): JSON through Gson. */
package com.wrq.library.http.json;

import com.google.gson.Gson;

public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
