/* Stand-in for the helper library com.wrq.library (not served by any registry): the server address. */
package com.wrq.library.net;

import java.util.List;

public class ApiConfig {
    /** Ends in "/"; the system property api.base.url overrides it, and tests set it to their server. */
    public static String BASE_URL = System.getProperty("api.base.url", "http://127.0.0.1:8080/");
    /** The API list of the last launch config. */
    public static List<String> apiList;
}
