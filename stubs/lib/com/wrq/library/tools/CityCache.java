/* Stand-in for the helper library com.wrq.library (not served by any registry): the current city. */
package com.wrq.library.tools;

public class CityCache {
    private static String city;

    public static void setCity(String city) {
        CityCache.city = city;
    }
}
