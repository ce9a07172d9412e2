/*
 * Stand-in for the location service com.amap.api.location (not served by any registry): a device
 * location with the city it lies in, as com.wrq.library.tools.LocationAssist finds them, and an
 * error code that is 0 when the city lookup worked.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final String city;
    private final int errorCode;

    public AMapLocation(Location location, String city, int errorCode) {
        super(location);
        this.city = city;
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }

    /**
     * The AMap toStr() lists many more of the location's fields; this one gives only
     * latitude,longitude and the city.
     */
    public String toStr() {
        return getLatitude() + "," + getLongitude() + " " + city;
    }
}
