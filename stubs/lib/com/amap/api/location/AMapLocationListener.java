/*
 * Stand-in for the location service com.amap.api.location (not served by any registry): the
 * listener MainActivity implements; com.wrq.library.tools.LocationAssist calls it.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
