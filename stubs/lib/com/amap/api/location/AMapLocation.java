/*
 * Stand-in for the location service com.amap.api.location (not served by any registry): a device
 * location with the city it lies in, as com.wrq.library.tools.LocationAssist finds them.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final String city;

    public AMapLocation(Location location, String city) {
        super(location);
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public String toStr() {
        return getLatitude() + "," + getLongitude() + " " + city;
    }
}
